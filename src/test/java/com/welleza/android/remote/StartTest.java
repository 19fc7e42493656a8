/*
 * Checks the app right after a launch: the classic remote shown by default and its connection to
 * the box, the move of old single-server settings into slot 1, the delayed ads banner, and the
 * error icon when nothing listens.
 */
package com.welleza.android.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class StartTest extends AppTestBase {

    @Test
    public void launcherOpensClassicRemoteAndConnectsToTheBox() throws Exception {
        launch();
        idle();
        assertEquals(View.VISIBLE, view(R.id.main_remote_classic).getVisibility());
        assertEquals("Classic", ((TextView) view(R.id.main_toolbar_title)).getText().toString());
        connected();
        // The icon can change later than isConnected does, so it gets a wait of its own.
        until("the connected icon", () -> statusIcon() == R.drawable.ic_status_connected);
        box.setSoTimeout(5000);
        box.accept().close();
    }

    @Test
    public void oldSingleServerSettingsMoveIntoSlotOne() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear()
                .putString("server_address", "127.0.0.1")
                .putString("server_port", String.valueOf(box.getLocalPort()))
                .putString("remote", "player")
                .commit();
        // Running App's start-up again makes it read the old keys that were just written.
        app.onCreate();
        assertEquals("127.0.0.1", App.getServerAddress("1"));
        assertEquals(String.valueOf(box.getLocalPort()), App.getServerPort("1"));
        assertEquals("classic", App.getRemote()); // the rest is cleared
        launch();
        connected();
        until("the connected icon", () -> statusIcon() == R.drawable.ic_status_connected);
        // each resume connects again, showing the connecting icon until the box answers
        controller.pause();
        controller.resume();
        // Right after the resume, before the looper runs, the icon already shows connecting.
        assertEquals(R.drawable.ic_status_connecting, statusIcon());
        connected();
        until("the connected icon", () -> statusIcon() == R.drawable.ic_status_connected);
    }

    @Test
    public void bannerAppearsOnceTheAdsSdkIsReady() throws Exception {
        launch();
        FrameLayout ads = view(R.id.main_ads);
        // The banner container starts hidden.
        assertEquals(View.GONE, ads.getVisibility());
        idle();
        // Idling lets the SDK's ready callback run, and the two seconds then cover the delay that
        // Ads.init waits before it adds the banner and shows the container.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, ads.getVisibility());
        assertEquals(1, ads.getChildCount());
        assertTrue(ads.getChildAt(0) instanceof AdView);
    }

    @Test
    public void statusShowsErrorWhenNothingListens() throws Exception {
        // With the box closed before the launch, the first connection fails.
        box.close();
        launch();
        until("the error icon", () -> statusIcon() == R.drawable.ic_status_error);
        assertEquals(false, Server.isConnected());
    }
}
