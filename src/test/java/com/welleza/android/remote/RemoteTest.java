/*
 * Drives each remote layout with touches on a launched activity and reads, on the box socket, the
 * key lines that the app sends. Touch points are given in screen-width units so that they land on
 * the same keys at any display width. Some keys send on press, some on release and some on both,
 * and vibration is read through Robolectric's vibrator shadow.
 */
package com.welleza.android.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVibrator;

import java.time.Duration;

/** The classic, player, grid and list remotes send their keys to the box. */
public class RemoteTest extends AppTestBase {

    private ShadowVibrator vibrator() {
        return shadowOf((Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE));
    }

    /** Touches the key whose centre is at (x, y) in screen-width units. */
    private void key(int remote, int action, float x, float y) {
        // Both coordinates scale by the display width, so a y above 1, such as 3.55, reaches keys
        // more than one width down the remote.
        float unit = activity.getResources().getDisplayMetrics().widthPixels;
        touch(view(remote), action, x * unit, y * unit);
    }

    @Test
    public void classicKeysSendTheirCodesAndVibrateOnlyWhenSent() throws Exception {
        launch();
        connected();
        key(R.id.main_remote_classic, MotionEvent.ACTION_DOWN, 0.2f, 0.45f);
        // Nothing has been sent yet, so the press alone does not vibrate; key=49 goes out only on
        // the release.
        assertFalse(vibrator().isVibrating());
        key(R.id.main_remote_classic, MotionEvent.ACTION_UP, 0.2f, 0.45f);
        assertLines("key=49");
        assertTrue(vibrator().isVibrating());
        // Each sent key vibrates for 50 ms.
        assertEquals(50, vibrator().getMilliseconds());
        // This key sends as soon as it is pressed, before its release.
        key(R.id.main_remote_classic, MotionEvent.ACTION_DOWN, 0.25f, 3.55f);
        assertLines("key=175");
        key(R.id.main_remote_classic, MotionEvent.ACTION_UP, 0.25f, 3.55f);

        // paused, the app is not connected: nothing is accepted and nothing vibrates
        controller.pause();
        // Advancing the paused clock by a second ends the earlier 50 ms vibration, so the checks
        // below see only new ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(vibrator().isVibrating());
        key(R.id.main_remote_classic, MotionEvent.ACTION_DOWN, 0.5f, 0.45f);
        key(R.id.main_remote_classic, MotionEvent.ACTION_UP, 0.5f, 0.45f);
        assertFalse(vibrator().isVibrating());
    }

    @Test
    public void playerRewindAndFrameKeys() throws Exception {
        App.setRemote("player");
        launch();
        connected();
        assertEquals(View.VISIBLE, view(R.id.main_remote_player).getVisibility());
        // This player key sends one code on press and another on release.
        key(R.id.main_remote_player, MotionEvent.ACTION_DOWN, 0.2f, 0.45f);
        assertLines("key=118");
        key(R.id.main_remote_player, MotionEvent.ACTION_UP, 0.2f, 0.45f);
        assertLines("key=179");
        // Between its press and its release, this bottom key sends three lines in all.
        key(R.id.main_remote_player, MotionEvent.ACTION_DOWN, 0.5f, 0.98f);
        key(R.id.main_remote_player, MotionEvent.ACTION_UP, 0.5f, 0.98f);
        assertLines("key=179", "key=179", "key=27");
    }

    private View channel(int position) {
        RecyclerView channels = view(R.id.main_remote_channels);
        // findViewHolderForAdapterPosition gives null for items that are not laid out, so callers
        // idle the looper before asking.
        return channels.findViewHolderForAdapterPosition(position).itemView;
    }

    private void sendsChannel(int position, String... digits) throws Exception {
        View item = channel(position);
        touch(item, MotionEvent.ACTION_DOWN, 1, 1);
        touch(item, MotionEvent.ACTION_UP, 1, 1);
        // The first digit is read before timing starts, so the measured span still holds at least
        // the pauses after the second and third digits, 100 ms in all.
        assertEquals(digits[0], line());
        long first = System.nanoTime();
        assertLines(digits[1], digits[2], "key=43");
        // 50 ms pauses follow each digit
        assertTrue(System.nanoTime() - first >= 100_000_000L);
        assertLines("key=27");
    }

    @Test
    public void gridAndListChannelsSendTheirDigits() throws Exception {
        App.setRemote("grid");
        launch();
        connected();
        idle();
        // The grid remote hides main_scroll.
        assertEquals(View.GONE, view(R.id.main_scroll).getVisibility());
        assertEquals("001\nRTP 1", ((TextView) channel(0)).getText().toString());
        // Position 001 sends the same three digit codes as in Channel's key sequence for that
        // position.
        sendsChannel(0, "key=48", "key=48", "key=49");

        // menu_view_2 switches from grid to list here; SettingsTest's grid helper presses it a
        // second time when it lands on list.
        menu(R.id.menu_view_2);
        assertEquals("list", App.getRemote());
        // The list item shows position and name on one line, with spaces between them.
        assertEquals("005       SIC NOTICIAS", ((TextView) channel(4)).getText().toString());
        sendsChannel(4, "key=48", "key=48", "key=53");
    }

    @Test
    public void vibrationOffStopsTheVibration() throws Exception {
        launch();
        connected();
        menu(R.id.menu_settings);
        TextView vibration = view(R.id.settings_vibration);
        // The click turns vibration off and saves it in App at once.
        vibration.performClick();
        assertFalse(App.getVibration());
        menu(R.id.menu_close);
        key(R.id.main_remote_classic, MotionEvent.ACTION_DOWN, 0.2f, 0.45f);
        key(R.id.main_remote_classic, MotionEvent.ACTION_UP, 0.2f, 0.45f);
        assertLines("key=49");
        // The key is still sent, only without vibration.
        assertFalse(vibrator().isVibrating());
    }
}
