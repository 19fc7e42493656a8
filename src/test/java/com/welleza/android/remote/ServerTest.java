/*
 * Tests Server's send queue and its error reporting against AppTestBase's box, most of them after
 * a launch has connected.
 */
package com.welleza.android.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Server's send queue and its error reporting. */
public class ServerTest extends AppTestBase {

    @Test
    public void atMostThreeSendsWaitAndNegativeValuesPause() throws Exception {
        launch();
        connected();
        long start = System.nanoTime();
        // The -300 makes the queue wait 300 ms before it sends 49, so the next three sends are
        // made while it still waits.
        assertTrue(Server.send(new int[]{-300, 49}));
        assertTrue(Server.send(new int[]{50}));
        assertTrue(Server.send(new int[]{51}));
        // Three sends already wait behind the pause, so this fourth finds the queue full; only 50
        // and 51 follow 49.
        assertTrue(Server.send(new int[]{52})); // dropped, yet accepted
        assertEquals("key=49", line());
        assertTrue(System.nanoTime() - start >= 300_000_000L);
        assertLines("key=50", "key=51");
        assertTrue(Server.send(new int[]{53}));
        assertLines("key=53");
    }

    @Test
    public void brokenConnectionIsReportedAsError() throws Exception {
        launch();
        connected();
        box.setSoTimeout(5000);
        // Accepting and closing the app's socket breaks the connection, but the app notices only
        // on a later send, so the loop keeps sending until the error icon shows.
        box.accept().close();
        until("the error icon", () -> {
            Server.send(new int[]{49});
            return statusIcon() == R.drawable.ic_status_error;
        });
        assertFalse(Server.isConnected());
        // Once disconnected, send returns false.
        assertFalse(Server.send(new int[]{49}));
    }

    @Test
    public void portsAreParsedEmptyAsZeroAndCappedAt9999() throws Exception {
        // An empty port reads as 0, and one above 9999, such as 65535, reads as 9999.
        App.setServerPort("1", "");
        assertEquals(0, App.getServerPortInt("1"));
        App.setServerPort("1", "65535");
        assertEquals(9999, App.getServerPortInt("1"));
        // no port, no connection: the error shows at once
        App.setServerPort("1", "");
        launch();
        assertEquals(R.drawable.ic_status_error, statusIcon());
    }
}
