package com.homework.answeryq;

import com.homework.answeryq.https.Urls;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import server.ReplacementServer;

import static org.junit.Assert.fail;

/**
 * Points the app at a replacement server on this machine and waits for its replies.
 */
public final class TestSupport {
    private static ReplacementServer server;

    public static void startServer() {
        if (server == null) {
            server = ReplacementServer.start(0);
        }
        Urls.BASE_URL = server.getBaseUrl();
    }

    /** Runs the main looper until condition holds, as replies arrive from background threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not reached in time");
    }
}
