/* Time-server stand-in (test scope): an NTP responder on this machine's loopback that answers
 * every request with this machine's clock plus a fixed offset. */
package phone;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.nio.ByteBuffer;

import org.apache.commons.net.ntp.TimeStamp;

public class NtpResponder {
    private final DatagramSocket socket;

    public NtpResponder(final long offsetMillis) {
        try {
            socket = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        } catch (SocketException e) {
            throw new IllegalStateException(e);
        }
        Thread thread = new Thread(() -> {
            byte[] request = new byte[48];
            while (!socket.isClosed()) {
                try {
                    DatagramPacket in = new DatagramPacket(request, request.length);
                    socket.receive(in);
                    long now = TimeStamp.getNtpTime(System.currentTimeMillis() + offsetMillis).ntpValue();
                    ByteBuffer answer = ByteBuffer.allocate(48);
                    answer.put(0, (byte) 0x24).put(1, (byte) 1);
                    // Receive and transmit stamps are the same instant, so the reply reports no
                    // time spent in the server; a real server stamps them separately.
                    answer.putLong(24, ByteBuffer.wrap(request).getLong(40)).putLong(32, now).putLong(40, now);
                    socket.send(new DatagramPacket(answer.array(), 48, in.getSocketAddress()));
                } catch (Exception e) {
                    return;
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    public int port() {
        return socket.getLocalPort();
    }

    public void close() {
        socket.close();
    }
}
