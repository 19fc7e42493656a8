/*
 * Tests the scan dialog that the status icon opens once server 1 has failed. Robolectric's Wi-Fi
 * shadows set the device's address, and a socket on port 8082 at that same address plays a box
 * found on the subnet. Each test closes AppTestBase's box first, so the icon shows the error
 * before it is tapped.
 */
package com.welleza.android.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;

/** The status icon opens the dialog that scans the Wi-Fi subnet for boxes on port 8082. */
public class StatusDialogTest extends AppTestBase {

    /**
     * Sets the address that WifiManager reports for the current connection; the scan works out its
     * subnet from it.
     */
    private void wifi(String address) throws Exception {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName(address));
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setConnectionInfo(info);
    }

    /** Taps the status icon while server 1 answers nowhere. */
    private void tapStatus() throws Exception {
        box.close();
        launch();
        // The tap waits for the error icon, so the dialog opens only after server 1 has failed.
        until("the error icon", () -> statusIcon() == R.drawable.ic_status_error);
        view(R.id.main_toolbar_status).performClick();
    }

    /** Opens the dialog while server 1 answers nowhere, and returns its text. */
    private TextView open() throws Exception {
        tapStatus();
        idle();
        return ShadowDialog.getLatestDialog().findViewById(R.id.scan_info);
    }

    @Test
    public void scanSavesTheBoxInSlotOneAndReconnectsOnClose() throws Exception {
        wifi("127.0.0.77");
        // The found box listens on 8082 at the Wi-Fi address itself, inside the scanned subnet.
        try (ServerSocket found = new ServerSocket(8082, 50, InetAddress.getByName("127.0.0.77"))) {
            TextView info = open();
            // Finding the box saves it in slot 1 and connects before this message shows.
            until("the end of the scan", () -> info.getText().toString().equals("Connected to server 1"));
            assertEquals("127.0.0.77", App.getServerAddress("1"));
            assertEquals("8082", App.getServerPort("1"));
            // A second later the dialog has closed on its own, and the app connects to the saved
            // box.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            connected();
        }
    }

    @Test
    public void scanRetriesThenSaysNoneWasFound() throws Exception {
        // Nothing listens on 8082 at this address, so the scan finds no box.
        wifi("127.0.0.78");
        TextView info = open();
        until("the end of the retries", () -> info.getText().toString().equals("No server found"));
        // Server 1 keeps the address that AppTestBase set.
        assertEquals("127.0.0.1", App.getServerAddress("1"));
    }

    @Test
    public void scanReportsThatReachTheRecreatedScreenAreDropped() throws Exception {
        wifi("127.0.0.78");
        tapStatus();
        // the reports of the scan wait behind the recreation, as on rotation
        SystemClock.sleep(200);
        // recreate replaces the activity, so activity is read again from the controller, and the
        // scan's reports arrive at a screen that did not start the scan.
        controller.recreate();
        activity = controller.get();
        // The new screen still reaches its own error icon, and the old scan's reports are dropped
        // without an exception.
        until("the error icon", () -> statusIcon() == R.drawable.ic_status_error);
    }

    @Test
    public void withoutWifiItSaysSo() throws Exception {
        // With no Wi-Fi connection info set, the dialog shows this text.
        TextView info = open();
        assertEquals("No Wi-Fi connection", info.getText().toString());
    }
}
