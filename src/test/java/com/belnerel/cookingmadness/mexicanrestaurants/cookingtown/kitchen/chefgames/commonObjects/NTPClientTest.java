/*
 * Calls NTPClient.getPresentTime against a local NTP responder chosen through a system property.
 * With a server an hour ahead, the answer follows that server even after it closes. With a port
 * nobody answers, the answer is the device clock, and a second call returns quickly.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.commonObjects;

import static org.junit.Assert.assertTrue;

import java.net.DatagramSocket;

import org.junit.After;
import org.junit.Test;

import phone.NtpResponder;

public class NTPClientTest {
    /**
     * An hour apart from the device clock, so a server answer can't be mistaken for a local
     * reading.
     */
    private static final long HOUR = 3_600_000;
    private static final long MARGIN = 1000;

    @After
    public void clearSetting() {
        // Clears the server setting so one test's address doesn't leak into the next.
        System.clearProperty(NTPClient.SERVER_SETTING);
    }

    @Test
    public void answersTheServersTime() {
        NtpResponder server = new NtpResponder(HOUR);
        System.setProperty(NTPClient.SERVER_SETTING, "127.0.0.1:" + server.port());
        long before = System.currentTimeMillis();
        long time = NTPClient.getPresentTime();
        assertAround(before + HOUR, time, System.currentTimeMillis() + HOUR);
        server.close();
        // Once answered, the server's time goes on without asking it again.
        before = System.currentTimeMillis();
        time = NTPClient.getPresentTime();
        assertAround(before + HOUR, time, System.currentTimeMillis() + HOUR);
    }

    @Test
    public void withoutAServerAnswersTheDeviceClockAndStopsAsking() throws Exception {
        // Binds a free port and closes it at once, so requests sent there get no answer.
        int silentPort;
        try (DatagramSocket socket = new DatagramSocket()) {
            silentPort = socket.getLocalPort();
        }
        System.setProperty(NTPClient.SERVER_SETTING, "127.0.0.1:" + silentPort);
        long before = System.currentTimeMillis();
        long time = NTPClient.getPresentTime();
        assertAround(before, time, System.currentTimeMillis());
        long start = System.nanoTime();
        before = System.currentTimeMillis();
        time = NTPClient.getPresentTime();
        assertAround(before, time, System.currentTimeMillis());
        // 100_000_000 ns is 100 ms, so the second call must not wait on the silent server again.
        assertTrue("a silent server holds up later calls", System.nanoTime() - start < 100_000_000L);
    }

    /** Asserts that time lies between the clock as read just before and just after the call,
     * give or take MARGIN milliseconds. */
    public static void assertAround(long before, long time, long after) {
        // With before 1000 and after 1005, any time from 0 to 2005 passes.
        assertTrue(time + " is not within " + MARGIN + " ms of " + before + ".." + after,
                before - MARGIN <= time && time <= after + MARGIN);
    }
}
