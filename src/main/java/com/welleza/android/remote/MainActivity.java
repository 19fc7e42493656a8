/*
 * Hosts four remote layouts (classic keypad, media player, channel grid and channel list) plus a
 * settings panel in one screen. Visibility between them is switched by the drawer and two toolbar
 * toggle items. Every key press, from any of the three remote views, goes through onRemoteKey to
 * the shared static Server. Server then reports connection progress back through the status
 * toolbar icon and the optional status dialog. The selected remote name is persisted through App,
 * so resume and back navigation can return to it. The server connection is opened in onResume and
 * closed in onPause, so it lives only while the screen is in the foreground.
 */
package com.welleza.android.remote;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public class MainActivity extends AppCompatActivity implements
	NavigationView.OnNavigationItemSelectedListener,
	RemoteListener,
	Server.OnServerListener
{
	/**********************************************************************************************/
	/************************************ PRIVATE ATTRIBUTES **************************************/
	/**********************************************************************************************/

	private DrawerLayout layout;
	/**
	 * Toolbar menu items stay null until onCreateOptionsMenu runs, which can be after onResume and
	 * after server callbacks; setIcons and setStatus skip their work while they are null.
	 */
	private MenuItem menuRemoteToggle1;
	private MenuItem menuRemoteToggle2;
	private MenuItem menuStatus;
	private NavigationView drawer;
	private ScrollView scroll;
	/**
	 * Created on the first tap of the status item and reused afterwards; it stays null until then,
	 * so scan reports must check it.
	 */
	private StatusDialog statusDialog;
	/**
	 * Kept so toggle titles can be compared with string resources in onOptionsItemSelected.
	 */
	private Resources res;
	private RemoteChannelsView viewChannels;
	private RemoteView viewClassic;
	private RemoteView viewPlayer;
	private SettingsView viewSettings;
	private Toolbar toolbar;

	/**********************************************************************************************/
	/**************************************** PUBLIC METHODS **************************************/
	/**********************************************************************************************/

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Window background
		getWindow().setBackgroundDrawableResource(R.color.primary_dark);

		res = getResources();

		setContentView(R.layout.main);

		// Layout
		layout = findViewById(R.id.main_layout);
		toolbar = findViewById(R.id.main_toolbar);

		// Makes the toolbar the action bar, so the items inflated in onCreateOptionsMenu appear in
		// it.
		setSupportActionBar(toolbar);

		// Drawer
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, layout, this.toolbar, R.string.drawer_open, R.string.drawer_close);
		// Keeps the toggle icon static while the drawer slides instead of morphing it during the
		// drag.
		toggle.setDrawerSlideAnimationEnabled(false);

		layout.addDrawerListener(toggle);
		// Matches the toggle icon to the drawer's current open or closed state, which matters when
		// the activity is recreated with the drawer already open.
		toggle.syncState();

		drawer = findViewById(R.id.main_drawer);
		drawer.setNavigationItemSelectedListener(this);

		scroll = findViewById(R.id.main_scroll);

		// Classic remote
		viewClassic = findViewById(R.id.main_remote_classic);
		viewClassic.setRemoteListener(this);
		// Clear and Back both send Keycode.BACK. The Key pad entry sets no drawable and no
		// keycode. Volume and mute register their codes with down(), while every other key here
		// uses up().
		viewClassic.setKeys(
			// Power
			new RemoteView.Key(0.80f, 0.18f, 0.10f)
				.drawable(R.drawable.ic_key_power)
				.up(Keycode.POWER),
			// 1
			new RemoteView.Key(0.20f, 0.45f, 0.10f)
				.drawable(R.drawable.ic_key_1)
				.up(Keycode.NUM_1),
			// 2
			new RemoteView.Key(0.50f, 0.45f, 0.10f)
				.drawable(R.drawable.ic_key_2)
				.up(Keycode.NUM_2),
			// 3
			new RemoteView.Key(0.80f, 0.45f, 0.10f)
				.drawable(R.drawable.ic_key_3)
				.up(Keycode.NUM_3),
			// 4
			new RemoteView.Key(0.20f, 0.70f, 0.10f)
				.drawable(R.drawable.ic_key_4)
				.up(Keycode.NUM_4),
			// 5
			new RemoteView.Key(0.50f, 0.70f, 0.10f)
				.drawable(R.drawable.ic_key_5)
				.up(Keycode.NUM_5),
			// 6
			new RemoteView.Key(0.80f, 0.70f, 0.10f)
				.drawable(R.drawable.ic_key_6)
				.up(Keycode.NUM_6),
			// 7
			new RemoteView.Key(0.20f, 0.95f, 0.10f)
				.drawable(R.drawable.ic_key_7)
				.up(Keycode.NUM_7),
			// 8
			new RemoteView.Key(0.50f, 0.95f, 0.10f)
				.drawable(R.drawable.ic_key_8)
				.up(Keycode.NUM_8),
			// 9
			new RemoteView.Key(0.80f, 0.95f, 0.10f)
				.drawable(R.drawable.ic_key_9)
				.up(Keycode.NUM_9),
			// Clear
			new RemoteView.Key(0.20f, 1.20f, 0.10f)
				.drawable(R.drawable.ic_key_backspace)
				.up(Keycode.BACK),
			// 0
			new RemoteView.Key(0.50f, 1.20f, 0.10f)
				.drawable(R.drawable.ic_key_0)
				.up(Keycode.NUM_0),
			// Enter
			new RemoteView.Key(0.80f, 1.20f, 0.10f)
				.drawable(R.drawable.ic_key_return)
				.up(Keycode.ENTER),
			// Last channel
			new RemoteView.Key(0.50f, 1.45f, 0.08f)
				.drawable(R.drawable.ic_key_channel_last)
				.up(Keycode.CHANNEL_LAST),
			// Menu
			new RemoteView.Key(0.50f, 1.72f, 0.10f, 0.06f)
				.drawable(R.drawable.ic_key_menu)
				.up(Keycode.MENU),
			// Information
			new RemoteView.Key(0.18f, 1.88f, 0.07f)
				.drawable(R.drawable.ic_key_info)
				.up(Keycode.INFO),
			// Options
			new RemoteView.Key(0.82f, 1.88f, 0.07f)
				.drawable(R.drawable.ic_key_options)
				.up(Keycode.OPTIONS),
			// Back
			new RemoteView.Key(0.18f, 2.42f, 0.07f)
				.drawable(R.drawable.ic_key_back)
				.up(Keycode.BACK),
			// Escape
			new RemoteView.Key(0.82f, 2.42f, 0.07f)
				.drawable(R.drawable.ic_key_screen)
				.up(Keycode.SCREEN),
			// Key pad
			new RemoteView.Key(0.50f, 2.15f, 0.32f),
			// Up
			new RemoteView.Key(0.50f, 1.93f, 0.10f)
				.drawable(R.drawable.ic_key_up)
				.up(Keycode.UP),
			// Left
			new RemoteView.Key(0.28f, 2.15f, 0.10f)
				.drawable(R.drawable.ic_key_left)
				.up(Keycode.LEFT),
			// Enter
			new RemoteView.Key(0.50f, 2.15f, 0.12f)
				.drawable(R.drawable.ic_key_ok)
				.color(0x33000000)
				.up(Keycode.OK),
			// Right
			new RemoteView.Key(0.72f, 2.15f, 0.10f)
				.drawable(R.drawable.ic_key_right)
				.up(Keycode.RIGHT),
			// Down
			new RemoteView.Key(0.50f, 2.37f, 0.10f)
				.drawable(R.drawable.ic_key_down)
				.up(Keycode.DOWN),
			// Guide
			new RemoteView.Key(0.20f, 2.70f, 0.10f, 0.06f)
				.drawable(R.drawable.ic_key_epg)
				.up(Keycode.EPG),
			// Recordings
			new RemoteView.Key(0.50f, 2.70f, 0.10f, 0.06f)
				.drawable(R.drawable.ic_key_dvr)
				.up(Keycode.DVR),
			// Movies
			new RemoteView.Key(0.80f, 2.70f, 0.10f, 0.06f)
				.drawable(R.drawable.ic_key_vod)
				.up(Keycode.VOD),
			// Stop
			new RemoteView.Key(0.20f, 3.00f, 0.10f)
				.drawable(R.drawable.ic_key_stop)
				.up(Keycode.STOP),
			// Play/Pause
			new RemoteView.Key(0.50f, 3.00f, 0.10f)
				.drawable(R.drawable.ic_key_play_pause)
				.up(Keycode.PLAY),
			// Record
			new RemoteView.Key(0.80f, 3.00f, 0.10f)
				.drawable(R.drawable.ic_key_record)
				.up(Keycode.RECORD),
			// Previous
			new RemoteView.Key(0.20f, 3.25f, 0.06f)
				.drawable(R.drawable.ic_key_prev)
				.up(Keycode.PREV),
			// Rewind
			new RemoteView.Key(0.40f, 3.25f, 0.06f)
				.drawable(R.drawable.ic_key_rewind)
				.up(Keycode.REWIND),
			// Fast Forward
			new RemoteView.Key(0.60f, 3.25f, 0.06f)
				.drawable(R.drawable.ic_key_forward)
				.up(Keycode.FORWARD),
			// Next
			new RemoteView.Key(0.80f, 3.25f, 0.06f)
				.drawable(R.drawable.ic_key_next)
				.up(Keycode.NEXT),
			// Volume Up
			new RemoteView.Key(0.25f, 3.55f, 0.10f, 0.10f)
				.drawable(R.drawable.ic_key_volume_up)
				.down(Keycode.VOLUME_UP),
			// Channel Up
			new RemoteView.Key(0.75f, 3.55f, 0.10f, 0.10f)
				.drawable(R.drawable.ic_key_channel_next)
				.up(Keycode.CHANNEL_NEXT),
			// Volume Down
			new RemoteView.Key(0.25f, 3.80f, 0.10f, 0.10f)
				.drawable(R.drawable.ic_key_volume_down)
				.down(Keycode.VOLUME_DOWN),
			// Channel Down
			new RemoteView.Key(0.75f, 3.80f, 0.10f, 0.10f)
				.drawable(R.drawable.ic_key_channel_prev)
				.up(Keycode.CHANNEL_PREV),
			// Teletext
			new RemoteView.Key(0.50f, 3.55f, 0.06f)
				.drawable(R.drawable.ic_key_teletext)
				.up(Keycode.TELETEXT),
			// Mute
			new RemoteView.Key(0.50f, 3.80f, 0.06f)
				.drawable(R.drawable.ic_key_mute)
				.down(Keycode.MUTE),
			// Red
			new RemoteView.Key(0.20f, 4.10f, 0.06f)
				.color(0xaaff0000)
				.up(Keycode.RED),
			// Green
			new RemoteView.Key(0.40f, 4.10f, 0.06f)
				.color(0xaa00ff00)
				.up(Keycode.GREEN),
			// Yellow
			new RemoteView.Key(0.60f, 4.10f, 0.06f)
				.color(0xaaffff00)
				.up(Keycode.YELLOW),
			// Blue
			new RemoteView.Key(0.80f, 4.10f, 0.06f)
				.color(0xaa0000ff)
				.up(Keycode.BLUE));

		// Player remote
		viewPlayer = findViewById(R.id.main_remote_player);
		viewPlayer.setRemoteListener(this);
		// Unlike the classic layout, most keys here use down(). Rewind and Fast Forward also send
		// PLAY through up(). Aspect Ratio passes three codes to down(): PLAY, PLAY, then SCREEN.
		viewPlayer.setKeys(
			// Record
			new RemoteView.Key(0.50f, 0.18f, 0.10f)
				.drawable(R.drawable.ic_key_record)
				.up(Keycode.RECORD),
			// Rewind
			new RemoteView.Key(0.20f, 0.45f, 0.10f)
				.drawable(R.drawable.ic_key_rewind)
				.down(Keycode.REWIND)
				.up(Keycode.PLAY),
			// Stop
			new RemoteView.Key(0.50f, 0.45f, 0.10f)
				.drawable(R.drawable.ic_key_stop)
				.down(Keycode.STOP),
			// Fast Forward
			new RemoteView.Key(0.80f, 0.45f, 0.10f)
				.drawable(R.drawable.ic_key_forward)
				.down(Keycode.FORWARD)
				.up(Keycode.PLAY),
			// Previous
			new RemoteView.Key(0.20f, 0.70f, 0.10f)
				.drawable(R.drawable.ic_key_prev)
				.down(Keycode.PREV),
			// Play/Pause
			new RemoteView.Key(0.50f, 0.70f, 0.10f)
				.drawable(R.drawable.ic_key_play_pause)
				.down(Keycode.PLAY),
			// Next
			new RemoteView.Key(0.80f, 0.70f, 0.10f)
				.drawable(R.drawable.ic_key_next)
				.down(Keycode.NEXT),
			// Aspect Ratio
			new RemoteView.Key(0.50f, 0.98f, 0.09f)
				.drawable(R.drawable.ic_key_frame)
				.down(Keycode.PLAY, Keycode.PLAY, Keycode.SCREEN),
			// Key pad
			new RemoteView.Key(0.50f, 1.50f, 0.32f),
			// Up
			new RemoteView.Key(0.50f, 1.28f, 0.10f)
				.drawable(R.drawable.ic_key_up)
				.up(Keycode.UP),
			// Left
			new RemoteView.Key(0.28f, 1.50f, 0.10f)
				.drawable(R.drawable.ic_key_left)
				.up(Keycode.LEFT),
			// Enter
			new RemoteView.Key(0.50f, 1.50f, 0.12f)
				.drawable(R.drawable.ic_key_ok)
				.color(0x33000000)
				.up(Keycode.OK),
			// Right
			new RemoteView.Key(0.72f, 1.50f, 0.10f)
				.drawable(R.drawable.ic_key_right)
				.up(Keycode.RIGHT),
			// Down
			new RemoteView.Key(0.50f, 1.72f, 0.10f)
				.drawable(R.drawable.ic_key_down)
				.up(Keycode.DOWN),
			// Mute
			new RemoteView.Key(0.20f, 2.05f, 0.08f)
				.drawable(R.drawable.ic_key_mute)
				.down(Keycode.MUTE),
			// Volume Down
			new RemoteView.Key(0.50f, 2.05f, 0.08f)
				.drawable(R.drawable.ic_key_sound_down)
				.down(Keycode.VOLUME_DOWN),
			// Volume Up
			new RemoteView.Key(0.80f, 2.05f, 0.08f)
				.drawable(R.drawable.ic_key_sound_up)
				.down(Keycode.VOLUME_UP));

		// Channels remote
		viewChannels = findViewById(R.id.main_remote_channels);
		// The channel view reports through the same onRemoteKey as the keypads. The settings view
		// gets no remote listener.
		viewChannels.setRemoteListener(this);

		// Settings
		viewSettings = findViewById(R.id.main_settings);

		// Server
		Server.setOnServerListener(this);

		// Banner
		((Ads) findViewById(R.id.main_ads)).init(4000);
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		// Restores the remote persisted by App. If the menu is not created yet, setIcons returns
		// early and onCreateOptionsMenu applies the icons later.
		show(App.getRemote());

		// Reconnects on every resume, matching the disconnect in onPause.
		Server.connect();
	}

	@Override
	protected void onPause()
	{
		// Disconnects before calling super, so no server traffic continues once the screen leaves
		// the foreground.
		Server.disconnect();

		super.onPause();
	}

	@Override
	public void onBackPressed()
	{
		// Checked in order: an open drawer is closed first. Settings then returns to the last
		// remote, which show("settings") never overwrites in App. Only otherwise does the default
		// back action run.
		if(layout.isDrawerOpen(Gravity.LEFT))
		{
			layout.closeDrawers();
		}
		else if(viewSettings.isShown())
		{
			show(App.getRemote());
		}
		else
		{
			super.onBackPressed();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.toolbar, menu);

		// These three lookups are what lift the null guards in setIcons and setStatus.
		menuRemoteToggle1 = menu.findItem(R.id.menu_remote_toggle_1);
		menuRemoteToggle2 = menu.findItem(R.id.menu_remote_toggle_2);
		menuStatus = menu.findItem(R.id.menu_status);

		// Reapplies the current remote's icons and connection status, because show() and server
		// callbacks may have run before these items existed.
		setIcons(App.getRemote());
		setStatus(Server.isConnected() ? R.drawable.ic_status_connected : R.drawable.ic_status_error);

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		String remote;
		boolean toggle;

		// Get vars
		remote = App.getRemote();
		toggle = false;

		// Handle item selection
		switch(item.getItemId())
		{
			case R.id.menu_remote_toggle_1 :
				// Toggle 1 flips between classic and player when one of them is showing. From
				// grid, list or settings it reopens the remote named by its title. For example, on
				// "classic" the title is title_classic, so toggle is true and player is shown. On
				// "grid", with the title still title_player from earlier, toggle is false and
				// player is shown.
				toggle = (remote.equals("classic") || remote.equals("player"));

				// The title comparison depends on setIcons having set the title from the same
				// string resources.
				if(menuRemoteToggle1.getTitle().equals(res.getString(R.string.title_classic)))
				{
					show(toggle ? "player" : "classic");
				}
				else
				{
					show(toggle ? "classic" : "player");
				}

				return true;

			case R.id.menu_remote_toggle_2 :
				// Same logic for grid and list. On "list" the title is title_list, so toggle is
				// true and the else branch shows grid.
				toggle = (remote.equals("grid") || remote.equals("list"));

				if(menuRemoteToggle2.getTitle().equals(res.getString(R.string.title_grid)))
				{
					show(toggle ? "list" : "grid");
				}
				else
				{
					show(toggle ? "grid" : "list");
				}

				return true;

			case R.id.menu_status :
				// Built lazily on the first tap and reused, so its state persists between
				// openings.
				if(statusDialog == null)
				{
					statusDialog = new StatusDialog(this);
				}

				statusDialog.show();
				return true;

			default :
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public boolean onNavigationItemSelected(MenuItem item)
	{
		// Closed before switching, so the drawer never covers the newly shown view.
		layout.closeDrawers();

		switch(item.getItemId())
		{
			case R.id.menu_remote_classic :
				show("classic");
				return true;

			case R.id.menu_remote_player :
				show("player");
				return true;

			case R.id.menu_remote_grid :
				show("grid");
				return true;

			case R.id.menu_remote_list :
				show("list");
				return true;

			case R.id.menu_settings :
				show("settings");
				return true;

			default :
				// Returning false leaves an unknown drawer item unselected.
				return false;
		}
	}

	/**********************************************************************************************/
	/******************************* REMOTE INTERFACE IMPLEMENTATION ******************************/
	/**********************************************************************************************/

	@Override
	public void onRemoteKey(String label, int[] keycodes)
	{
		// The device vibrates only when Server.send returns true. Other outcomes are reported
		// through the server callbacks.
		if(Server.send(keycodes))
		{
			App.vibrate();
		}
	}

	/**********************************************************************************************/
	/****************************** SERVER INTERFACE IMPLEMENTATION *******************************/
	/**********************************************************************************************/

	@Override
	public void onServerScanning(int progress, String address, String port, boolean found)
	{
		// Any scan report, found or not, shows the connecting icon until a connected or error
		// callback replaces it.
		setStatus(R.drawable.ic_status_connecting);

		// A scan report can reach a screen recreated since the scan began, with no dialog yet.
		if(statusDialog != null)
		{
			statusDialog.setProgress(progress, found);
		}

		// When a scan finds a server, the settings view is told to refresh its server details.
		if(found)
		{
			viewSettings.updateServer();
		}
	}

	@Override
	public void onServerConnecting()
	{
		setStatus(R.drawable.ic_status_connecting);
	}

	@Override
	public void onServerConnected(String address, String port)
	{
		setStatus(R.drawable.ic_status_connected);
	}

	@Override
	public void onServerSend(boolean success)
	{
		// A queued send shows the send icon until it is written. A written one restores the
		// connected icon.
		setStatus(success ? R.drawable.ic_status_connected : R.drawable.ic_status_send);
	}

	@Override
	public void onServerError()
	{
		setStatus(R.drawable.ic_status_error);
	}

	/**********************************************************************************************/
	/************************************* PRIVATE METHODS ****************************************/
	/**********************************************************************************************/

	private void show(String remote)
	{
		// Set icons
		setIcons(remote);

		// Show remote
		switch(remote)
		{
			case "classic" :
				toolbar.setTitle(R.string.title_classic);
				// Drawer entries are checked by position, so indexes 0 to 3 must match the order
				// of the four remotes in the drawer menu. Settings checks none.
				drawer.getMenu().getItem(0).setChecked(true);
				viewChannels.setVisibility(View.GONE);
				viewPlayer.setVisibility(View.GONE);
				viewSettings.setVisibility(View.GONE);
				viewClassic.setVisibility(View.VISIBLE);
				// Classic, player and settings share one scroll view, so its scroll position is
				// reset to the top on each switch.
				scroll.scrollTo(0, 0);
				scroll.setVisibility(View.VISIBLE);
				// Only the four remotes are persisted. Settings is never saved, so resume and back
				// return to the last remote.
				App.setRemote(remote);
				break;

			case "player" :
				toolbar.setTitle(R.string.title_player);
				drawer.getMenu().getItem(1).setChecked(true);
				viewChannels.setVisibility(View.GONE);
				viewClassic.setVisibility(View.GONE);
				viewSettings.setVisibility(View.GONE);
				viewPlayer.setVisibility(View.VISIBLE);
				scroll.scrollTo(0, 0);
				scroll.setVisibility(View.VISIBLE);
				App.setRemote(remote);
				break;

			case "grid" :
				toolbar.setTitle(R.string.title_grid);
				drawer.getMenu().getItem(2).setChecked(true);
				// The channel views sit outside the scroll view, so it is hidden instead of reset.
				scroll.setVisibility(View.GONE);
				viewChannels.setVisibility(View.VISIBLE);
				viewChannels.setGridMode();
				App.setRemote(remote);
				break;

			case "list" :
				toolbar.setTitle(R.string.title_list);
				drawer.getMenu().getItem(3).setChecked(true);
				scroll.setVisibility(View.GONE);
				viewChannels.setListMode();
				viewChannels.setVisibility(View.VISIBLE);
				App.setRemote(remote);
				break;

			// Toolbar toggles are hidden for settings by setIcons, and no drawer item is checked.
			case "settings" :
				toolbar.setTitle(R.string.title_settings);
				viewChannels.setVisibility(View.GONE);
				viewClassic.setVisibility(View.GONE);
				viewPlayer.setVisibility(View.GONE);
				viewSettings.setVisibility(View.VISIBLE);
				scroll.scrollTo(0, 0);
				scroll.setVisibility(View.VISIBLE);
				break;
		}
	}

	private void setIcons(String remote)
	{
		// Called from show() before the menu exists, for example from onResume on first launch.
		// onCreateOptionsMenu redoes this later.
		if((menuRemoteToggle1 == null) || (menuRemoteToggle2 == null))
		{
			return;
		}

		// Both toggles are made visible each time because the settings case hides them. Each
		// remote case then updates only its own toggle, and the other keeps its last title and
		// icon.
		menuRemoteToggle1.setVisible(true);
		menuRemoteToggle2.setVisible(true);

		switch(remote)
		{
			case "classic" :
				menuRemoteToggle1.setTitle(R.string.title_classic);
				menuRemoteToggle1.setIcon(R.drawable.ic_remote_classic);
				break;

			case "player" :
				menuRemoteToggle1.setTitle(R.string.title_player);
				menuRemoteToggle1.setIcon(R.drawable.ic_remote_player);
				break;

			case "grid" :
				menuRemoteToggle2.setTitle(R.string.title_grid);
				menuRemoteToggle2.setIcon(R.drawable.ic_remote_grid);
				break;

			case "list" :
				menuRemoteToggle2.setTitle(R.string.title_list);
				menuRemoteToggle2.setIcon(R.drawable.ic_remote_list);
				break;

			case "settings" :
				menuRemoteToggle1.setVisible(false);
				menuRemoteToggle2.setVisible(false);
				break;
		}
	}

	private void setStatus(int resId)
	{
		// Server callbacks can arrive before the menu is inflated. The status is then shown once
		// onCreateOptionsMenu reads Server.isConnected.
		if(menuStatus != null)
		{
			menuStatus.setIcon(resId);
		}
	}
}
