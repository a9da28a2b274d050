package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.commonObjects;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;

import java.net.InetAddress;
import java.time.Duration;

/**
 * The present time in epoch milliseconds, from an NTP server. The server is the setting
 * "ntp.server" (host or host:port). A server is asked once: its answer is kept as an offset from
 * the device clock, and when it gives none within the timeout the device clock is used, so later
 * calls on the render thread never wait on it again.
 */
public class NTPClient {
    public static final String SERVER_SETTING = "ntp.server";
    static final String DEFAULT_SERVER = "pool.ntp.org";
    static final int TIMEOUT_MS = 1500;

    private static String askedServer;
    private static long offset;

    public static synchronized long getPresentTime() {
        String server = System.getProperty(SERVER_SETTING, DEFAULT_SERVER);
        if (!server.equals(askedServer)) {
            askedServer = server;
            offset = askOffset(server);
        }
        return System.currentTimeMillis() + offset;
    }

    /**
     * The server's clock less the device clock, or 0 when the server does not answer.
     */
    private static long askOffset(String server) {
        int colon = server.lastIndexOf(':');
        String host = colon < 0 ? server : server.substring(0, colon);
        int port = colon < 0 ? 123 : Integer.parseInt(server.substring(colon + 1));
        NTPUDPClient client = new NTPUDPClient();
        client.setDefaultTimeout(Duration.ofMillis(TIMEOUT_MS));
        try {
            client.open();
            TimeInfo info = client.getTime(InetAddress.getByName(host), port);
            return info.getMessage().getTransmitTimeStamp().getTime() - info.getReturnTime();
        } catch (Exception e) {
            return 0;
        } finally {
            client.close();
        }
    }
}
