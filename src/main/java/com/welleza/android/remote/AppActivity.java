/*
 * Hosts the toolbar and switches between the classic keypad, the player keypad, the channel grid
 * or list, and settings. show() picks the visible panel, updates the toolbar menu through
 * setIcons, and stores the chosen remote in App, except for settings. Key presses from the remote
 * views arrive in onRemoteKey and go to Server.send, with a short vibration when the send is
 * accepted. The activity listens to Server for connection events and turns them into status icons.
 * It connects in onResume and disconnects in onPause, so the link exists only while the screen is
 * in front.
 */
package com.welleza.android.remote;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Acts as the key listener for all three remote views and as the single server listener.
 */
public class AppActivity extends AppCompatActivity implements RemoteListener, Server.OnServerListener {

    private ScrollView scroll;
    private TextView title;
    private ImageView status;
    /**
     * Menu items exist only after onCreateOptionsMenu has run, so they stay null until then and
     * setIcons checks for that.
     */
    private MenuItem menuView1;
    private MenuItem menuView2;
    private MenuItem menuSettings;
    private MenuItem menuClose;
    private RemoteView viewClassic;
    private RemoteView viewPlayer;
    private RemoteChannelsView viewChannels;
    private SettingsView viewSettings;
    /**
     * Created on the first tap of the status icon and reused afterwards, so scan updates reach it
     * only once it exists.
     */
    private StatusDialog statusDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        Toolbar toolbar = findViewById(R.id.main_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        // Status
        status = findViewById(R.id.main_toolbar_status);
        // The dialog is built lazily with the clicked view's context.
        status.setOnClickListener(view -> {
            if (statusDialog == null) {
                statusDialog = new StatusDialog(view.getContext());
            }
            statusDialog.show();
        });

        // Title
        title = findViewById(R.id.main_toolbar_title);

        // Scroll
        scroll = findViewById(R.id.main_scroll);

        // View classic
        viewClassic = findViewById(R.id.main_remote_classic);
        viewClassic.setRemoteListener(this);
        // Each key gets a position and size, an optional drawable and colour, and the keycodes it
        // sends through up() or down(); keys with neither, such as the large one behind the
        // arrows, send nothing.
        viewClassic.setKeys(
                new RemoteView.Key(0.8f, 0.18f, 0.1f).drawable(R.drawable.ic_key_power).up(Keycode.POWER),

                new RemoteView.Key(0.2f, 0.45f, 0.1f).drawable(R.drawable.ic_key_1).up(Keycode.NUM_1),
                new RemoteView.Key(0.5f, 0.45f, 0.1f).drawable(R.drawable.ic_key_2).up(Keycode.NUM_2),
                new RemoteView.Key(0.8f, 0.45f, 0.1f).drawable(R.drawable.ic_key_3).up(Keycode.NUM_3),

                new RemoteView.Key(0.2f, 0.7f, 0.1f).drawable(R.drawable.ic_key_4).up(Keycode.NUM_4),
                new RemoteView.Key(0.5f, 0.7f, 0.1f).drawable(R.drawable.ic_key_5).up(Keycode.NUM_5),
                new RemoteView.Key(0.8f, 0.7f, 0.1f).drawable(R.drawable.ic_key_6).up(Keycode.NUM_6),

                new RemoteView.Key(0.2f, 0.95f, 0.1f).drawable(R.drawable.ic_key_7).up(Keycode.NUM_7),
                new RemoteView.Key(0.5f, 0.95f, 0.1f).drawable(R.drawable.ic_key_8).up(Keycode.NUM_8),
                new RemoteView.Key(0.8f, 0.95f, 0.1f).drawable(R.drawable.ic_key_9).up(Keycode.NUM_9),

                new RemoteView.Key(0.2f, 1.2f, 0.1f).drawable(R.drawable.ic_key_backspace).up(Keycode.BACK),
                new RemoteView.Key(0.5f, 1.2f, 0.1f).drawable(R.drawable.ic_key_0).up(Keycode.NUM_0),
                new RemoteView.Key(0.8f, 1.2f, 0.1f).drawable(R.drawable.ic_key_return).up(Keycode.ENTER),

                new RemoteView.Key(0.5f, 1.45f, 0.08f).drawable(R.drawable.ic_key_channel_last).up(Keycode.CHANNEL_LAST),
                new RemoteView.Key(0.5f, 1.72f, 0.1f, 0.06f).drawable(R.drawable.ic_key_menu).up(Keycode.MENU),

                new RemoteView.Key(0.18f, 1.88f, 0.07f).drawable(R.drawable.ic_key_info).up(Keycode.INFO),
                new RemoteView.Key(0.82f, 1.88f, 0.07f).drawable(R.drawable.ic_key_options).up(Keycode.OPTIONS),

                new RemoteView.Key(0.18f, 2.42f, 0.07f).drawable(R.drawable.ic_key_back).up(Keycode.BACK),
                new RemoteView.Key(0.82f, 2.42f, 0.07f).drawable(R.drawable.ic_key_screen).up(Keycode.SCREEN),

                new RemoteView.Key(0.50f, 2.15f, 0.32f),
                new RemoteView.Key(0.50f, 1.93f, 0.10f).drawable(R.drawable.ic_key_up).up(Keycode.UP),
                new RemoteView.Key(0.28f, 2.15f, 0.10f).drawable(R.drawable.ic_key_left).up(Keycode.LEFT),
                new RemoteView.Key(0.50f, 2.15f, 0.12f).drawable(R.drawable.ic_key_ok).color(0x33000000).up(Keycode.OK),
                new RemoteView.Key(0.72f, 2.15f, 0.10f).drawable(R.drawable.ic_key_right).up(Keycode.RIGHT),
                new RemoteView.Key(0.50f, 2.37f, 0.10f).drawable(R.drawable.ic_key_down).up(Keycode.DOWN),

                new RemoteView.Key(0.20f, 2.70f, 0.10f, 0.06f).drawable(R.drawable.ic_key_epg).up(Keycode.EPG),
                new RemoteView.Key(0.50f, 2.70f, 0.10f, 0.06f).drawable(R.drawable.ic_key_dvr).up(Keycode.DVR),
                new RemoteView.Key(0.80f, 2.70f, 0.10f, 0.06f).drawable(R.drawable.ic_key_vod).up(Keycode.VOD),

                new RemoteView.Key(0.20f, 3.00f, 0.10f).drawable(R.drawable.ic_key_stop).up(Keycode.STOP),
                new RemoteView.Key(0.50f, 3.00f, 0.10f).drawable(R.drawable.ic_key_play_pause).up(Keycode.PLAY),
                new RemoteView.Key(0.80f, 3.00f, 0.10f).drawable(R.drawable.ic_key_record).up(Keycode.RECORD),

                new RemoteView.Key(0.20f, 3.25f, 0.06f).drawable(R.drawable.ic_key_prev).up(Keycode.PREV),
                new RemoteView.Key(0.40f, 3.25f, 0.06f).drawable(R.drawable.ic_key_rewind).up(Keycode.REWIND),
                new RemoteView.Key(0.60f, 3.25f, 0.06f).drawable(R.drawable.ic_key_forward).up(Keycode.FORWARD),
                new RemoteView.Key(0.80f, 3.25f, 0.06f).drawable(R.drawable.ic_key_next).up(Keycode.NEXT),

                new RemoteView.Key(0.25f, 3.55f, 0.10f, 0.10f).drawable(R.drawable.ic_key_volume_up).down(Keycode.VOLUME_UP),
                new RemoteView.Key(0.75f, 3.55f, 0.10f, 0.10f).drawable(R.drawable.ic_key_channel_next).up(Keycode.CHANNEL_NEXT),
                new RemoteView.Key(0.25f, 3.80f, 0.10f, 0.10f).drawable(R.drawable.ic_key_volume_down).down(Keycode.VOLUME_DOWN),
                new RemoteView.Key(0.75f, 3.80f, 0.10f, 0.10f).drawable(R.drawable.ic_key_channel_prev).up(Keycode.CHANNEL_PREV),

                new RemoteView.Key(0.50f, 3.55f, 0.06f).drawable(R.drawable.ic_key_teletext).up(Keycode.TELETEXT),
                new RemoteView.Key(0.50f, 3.80f, 0.06f).drawable(R.drawable.ic_key_mute).down(Keycode.MUTE),

                new RemoteView.Key(0.20f, 4.10f, 0.06f).color(0xAAFF0000).up(Keycode.RED),
                new RemoteView.Key(0.40f, 4.10f, 0.06f).color(0xAA00FF00).up(Keycode.GREEN),
                new RemoteView.Key(0.60f, 4.10f, 0.06f).color(0xAAFFFF00).up(Keycode.YELLOW),
                new RemoteView.Key(0.80f, 4.10f, 0.06f).color(0xAA0000FF).up(Keycode.BLUE)
        );

        // View player
        viewPlayer = findViewById(R.id.main_remote_player);
        viewPlayer.setRemoteListener(this);
        // Here most transport keys send on down(), and rewind and forward also send PLAY through
        // up(); the frame key sends PLAY, PLAY, SCREEN as one sequence.
        viewPlayer.setKeys(
                new RemoteView.Key(0.50f, 0.18f, 0.10f).drawable(R.drawable.ic_key_record).up(Keycode.RECORD),

                new RemoteView.Key(0.20f, 0.45f, 0.10f).drawable(R.drawable.ic_key_rewind).down(Keycode.REWIND).up(Keycode.PLAY),
                new RemoteView.Key(0.50f, 0.45f, 0.10f).drawable(R.drawable.ic_key_stop).down(Keycode.STOP),
                new RemoteView.Key(0.80f, 0.45f, 0.10f).drawable(R.drawable.ic_key_forward).down(Keycode.FORWARD).up(Keycode.PLAY),

                new RemoteView.Key(0.20f, 0.70f, 0.10f).drawable(R.drawable.ic_key_prev).down(Keycode.PREV),
                new RemoteView.Key(0.50f, 0.70f, 0.10f).drawable(R.drawable.ic_key_play_pause).down(Keycode.PLAY),
                new RemoteView.Key(0.80f, 0.70f, 0.10f).drawable(R.drawable.ic_key_next).down(Keycode.NEXT),

                new RemoteView.Key(0.50f, 0.98f, 0.09f).drawable(R.drawable.ic_key_frame).down(Keycode.PLAY, Keycode.PLAY, Keycode.SCREEN),

                new RemoteView.Key(0.50f, 1.50f, 0.32f),
                new RemoteView.Key(0.50f, 1.28f, 0.10f).drawable(R.drawable.ic_key_up).up(Keycode.UP),
                new RemoteView.Key(0.28f, 1.50f, 0.10f).drawable(R.drawable.ic_key_left).up(Keycode.LEFT),
                new RemoteView.Key(0.50f, 1.50f, 0.12f).drawable(R.drawable.ic_key_ok).color(0x33000000).up(Keycode.OK),
                new RemoteView.Key(0.72f, 1.50f, 0.10f).drawable(R.drawable.ic_key_right).up(Keycode.RIGHT),
                new RemoteView.Key(0.50f, 1.72f, 0.10f).drawable(R.drawable.ic_key_down).up(Keycode.DOWN),

                new RemoteView.Key(0.20f, 2.05f, 0.08f).drawable(R.drawable.ic_key_mute).down(Keycode.MUTE),
                new RemoteView.Key(0.50f, 2.05f, 0.08f).drawable(R.drawable.ic_key_sound_down).down(Keycode.VOLUME_DOWN),
                new RemoteView.Key(0.80f, 2.05f, 0.08f).drawable(R.drawable.ic_key_sound_up).down(Keycode.VOLUME_UP)
        );

        // View channels
        viewChannels = findViewById(R.id.main_remote_channels);
        // The channel view reports channel taps through the same onRemoteKey path as the keypads.
        viewChannels.setRemoteListener(this);

        // View settings
        viewSettings = findViewById(R.id.main_settings);

        // Set events
        Server.setOnServerListener(this);

        // Google Ads
        Firebase.ads(this, findViewById(R.id.main_ads));

    }

    /**
     * show() restores the last stored remote on every return to the foreground, then the server
     * connection is opened.
     */
    @Override
    protected void onResume() {
        super.onResume();
        show(App.getRemote());
        Server.connect();
    }

    /**
     * Disconnecting before super.onPause keeps the connection tied to the visible activity.
     */
    @Override
    protected void onPause() {
        Server.disconnect();
        super.onPause();
    }

    /**
     * Settings is never stored as the remote, so getRemote gives back the view that was open
     * before settings.
     */
    @Override
    public void onBackPressed() {
        if (viewSettings.isShown()) {
            show(App.getRemote());
        } else {
            super.onBackPressed();
        }
    }

    /**
     * onResume usually runs before the menu exists, so setIcons did nothing then and is called
     * again here with the stored remote.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar, menu);
        menuView1 = menu.findItem(R.id.menu_view_1);
        menuView2 = menu.findItem(R.id.menu_view_2);
        menuSettings = menu.findItem(R.id.menu_settings);
        menuClose = menu.findItem(R.id.menu_close);
        setIcons(App.getRemote());
        // Shows the current connection state right away, since the listener reports only later
        // changes.
        status.setImageResource(Server.isConnected() ? R.drawable.ic_status_connected : R.drawable.ic_status_error);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The stored remote is read before show() replaces it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String selected = App.getRemote();
        int id = item.getItemId();
        // menuView1's title tells which keypad was last shown. If the stored remote is "classic"
        // and the title is classic, this shows "player". From "grid", whose title stayed "player",
        // classic is false, so this shows "player" again, returning to the last keypad.
        if (id == R.id.menu_view_1) {
            boolean classic = selected.equals("classic") || selected.equals("player");
            if (menuView1.getTitle().equals(getResources().getString(R.string.title_classic))) {
                show(classic ? "player" : "classic");
            } else {
                show(classic ? "classic" : "player");
            }
            return true;
        }
        // Same toggle for the channel views: inside grid or list it switches between them,
        // otherwise it reopens the last one named in menuView2's title.
        if (id == R.id.menu_view_2) {
            boolean grid = selected.equals("grid") || selected.equals("list");
            if (menuView2.getTitle().equals(getResources().getString(R.string.title_grid))) {
                show(grid ? "list" : "grid");
            } else {
                show(grid ? "grid" : "list");
            }
            return true;
        }
        if (id == R.id.menu_settings) {
            show("settings");
            return true;
        }
        // Close leaves settings for the stored remote, as the back key does.
        if (id == R.id.menu_close) {
            show(App.getRemote());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onServerScanning(int progress, String address, String port, boolean found) {
        // Every scan report shows the connecting icon, whether or not a server was found.
        status.setImageResource(R.drawable.ic_status_connecting);
        // A scan report can reach a screen recreated since the scan began, with no dialog yet.
        if (statusDialog != null) {
            statusDialog.setProgress(progress, found);
        }
        if (found) {
            // The server choice in settings is refreshed only when the scan reports a server
            // found.
            viewSettings.updateServer();
        }
    }

    @Override
    public void onServerConnecting() {
        status.setImageResource(R.drawable.ic_status_connecting);
    }

    @Override
    public void onServerConnected(String address, String port) {
        status.setImageResource(R.drawable.ic_status_connected);
    }

    /**
     * A true result means the keys were written, so the connected icon comes back.
     */
    @Override
    public void onServerSend(boolean success) {
        // A queued send shows its own icon until it is written.
        status.setImageResource(success ? R.drawable.ic_status_connected : R.drawable.ic_status_send);
    }

    @Override
    public void onServerError() {
        status.setImageResource(R.drawable.ic_status_error);
    }

    /**
     * Vibration confirms only sends that Server.send accepts.
     */
    @Override
    public void onRemoteKey(String label, int[] keycodes) {
        if (Server.send(keycodes)) {
            App.vibrate();
        }
    }

    /**
     * setIcons runs first, so the menu matches the panel even when the name has no case below, in
     * which case only the menu is touched.
     */
    private void show(String remote) {
        setIcons(remote);
        switch (remote) {
            // The keypads sit inside the scroll view, which is reset to the top and made visible
            // each time.
            case "classic":
                title.setText(R.string.title_classic);
                viewChannels.setVisibility(View.GONE);
                viewPlayer.setVisibility(View.GONE);
                viewSettings.setVisibility(View.GONE);
                viewClassic.setVisibility(View.VISIBLE);
                scroll.scrollTo(0, 0);
                scroll.setVisibility(View.VISIBLE);
                App.setRemote("classic");
                break;
            case "player":
                title.setText(R.string.title_player);
                viewChannels.setVisibility(View.GONE);
                viewClassic.setVisibility(View.GONE);
                viewSettings.setVisibility(View.GONE);
                viewPlayer.setVisibility(View.VISIBLE);
                scroll.scrollTo(0, 0);
                scroll.setVisibility(View.VISIBLE);
                App.setRemote("player");
                break;
            // Grid and list hide only the scroll container, leaving the keypads' and settings' own
            // visibility as it was until a scroll-based case resets it.
            case "grid":
                title.setText(R.string.title_grid);
                scroll.setVisibility(View.GONE);
                viewChannels.setVisibility(View.VISIBLE);
                viewChannels.setGridMode();
                App.setRemote("grid");
                break;
            case "list":
                title.setText(R.string.title_list);
                scroll.setVisibility(View.GONE);
                viewChannels.setListMode();
                viewChannels.setVisibility(View.VISIBLE);
                App.setRemote("list");
                break;
            // Unlike the other cases, settings is not stored with App.setRemote, so back and close
            // can return to the prior view.
            case "settings":
                title.setText(R.string.title_settings);
                viewChannels.setVisibility(View.GONE);
                viewClassic.setVisibility(View.GONE);
                viewPlayer.setVisibility(View.GONE);
                viewSettings.setVisibility(View.VISIBLE);
                scroll.scrollTo(0, 0);
                scroll.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Every case first shows the three view items and hides close, then updates only the item for
     * the chosen group, so the other item keeps the last title it was given.
     */
    private void setIcons(String remote) {
        // Returns early until the menu has been inflated.
        if (menuView1 == null || menuView2 == null || menuClose == null || menuSettings == null) {
            return;
        }
        menuView1.setVisible(true);
        menuView2.setVisible(true);
        menuSettings.setVisible(true);
        menuClose.setVisible(false);
        switch (remote) {
            case "classic":
                menuView1.setTitle(R.string.title_classic);
                menuView1.setIcon(R.drawable.ic_remote_classic);
                break;
            case "player":
                menuView1.setTitle(R.string.title_player);
                menuView1.setIcon(R.drawable.ic_remote_player);
                break;
            case "grid":
                menuView2.setTitle(R.string.title_grid);
                menuView2.setIcon(R.drawable.ic_remote_grid);
                break;
            case "list":
                menuView2.setTitle(R.string.title_list);
                menuView2.setIcon(R.drawable.ic_remote_list);
                break;
            // Settings swaps the whole menu for the close item.
            case "settings":
                menuView1.setVisible(false);
                menuView2.setVisible(false);
                menuSettings.setVisible(false);
                menuClose.setVisible(true);
                break;
        }
    }

}
