package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.commonObjects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.DatagramSocket;

import org.junit.After;
import org.junit.Test;

import phone.NtpResponder;

public class NTPClientTest {
    private static final long HOUR = 3_600_000;

    @After
    public void clearSetting() {
        System.clearProperty(NTPClient.SERVER_SETTING);
    }

    @Test
    public void answersTheServersTime() {
        NtpResponder server = new NtpResponder(HOUR);
        System.setProperty(NTPClient.SERVER_SETTING, "127.0.0.1:" + server.port());
        long time = NTPClient.getPresentTime();
        assertEquals(System.currentTimeMillis() + HOUR, time, 1000);
        server.close();
        // Once answered, the server's time goes on without asking it again.
        assertEquals(System.currentTimeMillis() + HOUR, NTPClient.getPresentTime(), 1000);
    }

    @Test
    public void withoutAServerAnswersTheDeviceClockAndStopsAsking() throws Exception {
        int silentPort;
        try (DatagramSocket socket = new DatagramSocket()) {
            silentPort = socket.getLocalPort();
        }
        System.setProperty(NTPClient.SERVER_SETTING, "127.0.0.1:" + silentPort);
        assertEquals(System.currentTimeMillis(), NTPClient.getPresentTime(), 1000);
        long start = System.nanoTime();
        assertEquals(System.currentTimeMillis(), NTPClient.getPresentTime(), 1000);
        assertTrue("a silent server holds up later calls", System.nanoTime() - start < 100_000_000L);
    }
}
