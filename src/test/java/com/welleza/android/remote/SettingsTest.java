/*
 * Drives the settings screen opened from the toolbar menu: choosing and editing servers, choosing
 * channel lists, editing the custom list, and the version, banner and privacy rows. Most checks
 * click a row and then read App's saved settings. The channel checks return to the main screen and
 * count the items of the grid remote. Dialogs are reached through ShadowDialog.getLatestDialog, so
 * each check works on the dialog opened last.
 */
package com.welleza.android.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The settings screen: servers, the server dialog, channel lists, version and links. */
public class SettingsTest extends AppTestBase {

    private void settings() throws Exception {
        launch();
        idle();
        menu(R.id.menu_settings);
    }

    private boolean checked(int id) {
        return ((CheckedTextView) view(id)).isChecked();
    }

    @Test
    public void tappingTheOtherServerSelectsItAndTheSelectedOneOpensItsDialog() throws Exception {
        App.setServerAddress("2", "127.0.0.1");
        App.setServerPort("2", String.valueOf(box.getLocalPort()));
        settings();
        assertTrue(checked(R.id.settings_server_1));
        connected();
        // Servers 1 and 2 point at the same box, so the first socket accepted is server 1's and
        // the next one, after the switch, is server 2's.
        box.accept().close();

        // Clicking the server that is not selected selects it and connects to it.
        view(R.id.settings_server_2).performClick();
        assertEquals("2", App.getServer());
        assertTrue(checked(R.id.settings_server_2));
        assertFalse(checked(R.id.settings_server_1));
        connected();
        box.setSoTimeout(5000);
        box.accept().close(); // the new connection

        // A click on the server that is already selected opens its dialog, filled from its saved
        // address.
        view(R.id.settings_server_2).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SettingsServerDialog && dialog.isShowing());
        assertEquals("127.0.0.1", ((EditText) dialog.findViewById(R.id.settings_server_address)).getText().toString());
    }

    private static void type(EditText field, String keys) {
        for (char key : keys.toCharArray()) {
            // Inserting at the cursor one character at a time lets the field accept or refuse each
            // key on its own, as typing does.
            field.getText().insert(field.getSelectionEnd(), String.valueOf(key));
        }
    }

    @Test
    public void serverDialogTakesPartialAddressesAndSavesOnlyOnOk() throws Exception {
        App.setServerPort("1", "1"); // nothing listens there
        settings();
        view(R.id.settings_server_1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText address = dialog.findViewById(R.id.settings_server_address);
        EditText port = dialog.findViewById(R.id.settings_server_port);

        address.setText("");
        type(address, "12");
        // An edit that would make a group larger than 255 is refused as a whole, leaving the field
        // as it was.
        address.getText().insert(0, "3");
        assertEquals("12", address.getText().toString()); // 312 is past 255
        type(address, "700");
        // The dots in the result were not typed; the field adds them as the groups fill.
        assertEquals("127.0.0.", address.getText().toString());
        type(address, "1.");
        assertEquals("127.0.0.1", address.getText().toString()); // no fifth group
        port.setText(String.valueOf(box.getLocalPort()));
        // OK saves the port to App's settings and the app then connects to the box.
        dialog.findViewById(R.id.settings_server_dialog_ok).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(String.valueOf(box.getLocalPort()), App.getServerPort("1"));
        connected();

        // any other close discards what was typed
        view(R.id.settings_server_1).performClick();
        port.setText("1");
        dialog.cancel();
        assertEquals(String.valueOf(box.getLocalPort()), App.getServerPort("1"));

        // the keyboard action saves too
        view(R.id.settings_server_1).performClick();
        // The same dialog and fields come back on each opening, refilled from the saved settings,
        // so the port typed before the cancel is gone.
        assertEquals(String.valueOf(box.getLocalPort()), port.getText().toString());
        port.setText("1");
        // The keyboard's done action closes the dialog and saves, like OK.
        port.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertFalse(dialog.isShowing());
        assertEquals("1", App.getServerPort("1"));
    }

    private String grid(int position) {
        menu(R.id.menu_view_2);
        // menu_view_2 switches between grid and list, so a second press reaches grid when the
        // first did not.
        if (!"grid".equals(App.getRemote())) {
            menu(R.id.menu_view_2);
        }
        idle();
        RecyclerView channels = view(R.id.main_remote_channels);
        String item = ((TextView) channels.findViewHolderForAdapterPosition(position).itemView).getText().toString();
        // Gives the item count, then the item text, as in "248 009\nSPORT TV +".
        return channels.getAdapter().getItemCount() + " " + item;
    }

    @Test
    public void channelListChoiceShowsItsChannels() throws Exception {
        settings();
        assertTrue(checked(R.id.settings_channels_custom));
        view(R.id.settings_channels_vodafone).performClick();
        assertTrue(checked(R.id.settings_channels_vodafone));
        assertFalse(checked(R.id.settings_channels_custom));
        // The Vodafone list holds 248 channels, and its ninth item is position 009.
        assertEquals("248 009\nSPORT TV +", grid(8));
        int i = 0;
        // Finds position 200 and checks that the next entry is 201, so the list keeps position
        // order there.
        while (!Channels.getChannel(i).getPosition().equals("200")) {
            i++;
        }
        assertEquals("201", Channels.getChannel(i + 1).getPosition());

        menu(R.id.menu_settings);
        view(R.id.settings_channels_meo).performClick();
        assertEquals("meo", App.getChannels());
        assertEquals("293 009\nSIC MULHER", grid(8));

        menu(R.id.menu_settings);
        view(R.id.settings_channels_custom).performClick();
        // Back on the custom list, the grid shows the eight defaults again.
        assertEquals("8 008\nCMTV", grid(7));
    }

    /** Picks the image at index image of Channels.IMAGES for the custom position at index position. */
    private void pick(int position, int image) {
        menu(R.id.menu_settings);
        view(R.id.settings_channels_custom).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView title = dialog.findViewById(R.id.channels_dialog_title);
        RecyclerView grid = dialog.findViewById(R.id.channels_dialog_recycler_view);
        // The editor lists all 1000 positions.
        assertEquals(1000, grid.getAdapter().getItemCount());
        // The first click picks a position; the same grid then asks for a channel.
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        assertEquals("Choose a channel", title.getText().toString());
        // The second click on the same grid picks image index image, and the title goes back to
        // asking for a position.
        grid.findViewHolderForAdapterPosition(image).itemView.performClick();
        idle();
        assertEquals("Choose a position", title.getText().toString());
        dialog.findViewById(R.id.channels_dialog_button).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void customEditorAssignsAndRemovesChannels() throws Exception {
        settings();
        assertEquals("8 001\nRTP 1", grid(0));
        // Image 2 at position 9 gives 24 KITCHEN and adds a ninth channel to the custom grid.
        pick(9, 2);
        assertEquals("009:24 KITCHEN", App.getCustomChannel("009"));
        assertEquals("9 009\n24 KITCHEN", grid(8));
        // Image 0 clears the assignment: the saved value becomes empty and the grid is back to
        // eight channels.
        pick(9, 0);
        assertEquals("", App.getCustomChannel("009"));
        assertEquals("8 008\nCMTV", grid(7));
    }

    @Test
    public void versionBannerAndPrivacy() throws Exception {
        settings();
        assertEquals("Version 1.0", ((TextView) view(R.id.settings_version)).getText().toString());
        view(R.id.settings_banner).performClick();
        // Each row starts an ACTION_VIEW intent, and getNextStartedActivity returns them in the
        // order they were started.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.remote.pro", store.getDataString());
        view(R.id.settings_privacy).performClick();
        Intent privacy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://www.remote-app.example/privacy", privacy.getDataString());
    }
}
