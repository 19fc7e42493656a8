/*
 * Drives the main activity through its toolbar menu and, after each step, checks the toolbar title
 * and which view is on screen. The first menu item toggles between the Classic and Player remotes.
 * The second toggles the channel remote between Grid and List. Settings hides the view items and
 * shows Close. Close, Back, and a pause and resume each return to the last remote.
 */
package com.welleza.android.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;

/** The toolbar switches the remotes and settings; Back and resume bring the last remote back. */
public class SwitchingTest extends AppTestBase {

    /**
     * isShown is true only if the view and all its ancestors are visible, so a remote inside a
     * hidden container fails here.
     */
    private void shows(String title, int visible) {
        assertEquals(title, ((TextView) view(R.id.main_toolbar_title)).getText().toString());
        assertTrue(view(visible).isShown());
    }

    @Test
    public void toolbarTogglesRemotesAndSettings() throws Exception {
        launch();
        idle();
        Menu menu = ((Toolbar) view(R.id.main_toolbar)).getMenu();
        shows("Classic", R.id.main_remote_classic);
        menu(R.id.menu_view_1);
        shows("Player", R.id.main_remote_player);
        assertFalse(view(R.id.main_remote_classic).isShown());
        menu(R.id.menu_view_1);
        shows("Classic", R.id.main_remote_classic);

        menu(R.id.menu_view_2);
        shows("Grid", R.id.main_remote_channels);
        // In grid mode the scroll container is hidden, so no remote beneath it can show.
        assertFalse(view(R.id.main_scroll).isShown());
        menu(R.id.menu_view_2);
        shows("List", R.id.main_remote_channels);
        assertEquals("List", menu.findItem(R.id.menu_view_2).getTitle().toString());
        // from list, the first item reopens the classic remote that its title names
        menu(R.id.menu_view_1);
        shows("Classic", R.id.main_remote_classic);
        menu(R.id.menu_view_2);
        shows("List", R.id.main_remote_channels);

        menu(R.id.menu_settings);
        shows("Settings", R.id.main_settings);
        assertFalse(menu.findItem(R.id.menu_view_1).isVisible());
        assertTrue(menu.findItem(R.id.menu_close).isVisible());
        // Opening settings keeps "list" as the stored remote, so Close and Back below both land on
        // List.
        assertEquals("list", App.getRemote());
        menu(R.id.menu_close);
        shows("List", R.id.main_remote_channels);
        assertFalse(menu.findItem(R.id.menu_close).isVisible());

        menu(R.id.menu_settings);
        activity.onBackPressed();
        shows("List", R.id.main_remote_channels);

        menu(R.id.menu_view_1);
        menu(R.id.menu_settings);
        // Classic was chosen just before settings opened, so the resume restores it and leaves
        // settings GONE, not merely hidden.
        controller.pause().resume();
        idle();
        shows("Classic", R.id.main_remote_classic);
        assertEquals(View.GONE, view(R.id.main_settings).getVisibility());
    }
}
