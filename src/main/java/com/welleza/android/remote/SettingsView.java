/*
 * Drives the settings screen: two server rows, three channel-list rows, a vibration switch,
 * version text, a banner and a privacy link. onFinishInflate finds and wires the child views that
 * the other methods use. Each time the view becomes visible, it reloads every check mark from App.
 * Rows are identified by their view tags, which are the values handed to App and Channels. Tapping
 * an already checked server row or custom channel row opens its edit dialog instead of reselecting
 * it.
 */
package com.welleza.android.remote;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SettingsView extends LinearLayout implements
		View.OnClickListener {

	private CheckedTextView server1, server2;
	private CheckedTextView channelsCustom, channelsVodafone, channelsMeo;
	private CheckedTextView vibration;
	private TextView version;
	private TextView privacy;
	/**
	 * Both dialogs are created on first need in onClick and reused afterwards.
	 */
	private SettingsChannelsDialog channelsDialog;
	private SettingsServerDialog serverDialog;

	public SettingsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		server1 = findViewById(R.id.settings_server_1);
		server1.setOnClickListener(this);
		server2 = findViewById(R.id.settings_server_2);
		server2.setOnClickListener(this);
		channelsCustom = findViewById(R.id.settings_channels_custom);
		channelsCustom.setOnClickListener(this);
		channelsMeo = findViewById(R.id.settings_channels_meo);
		channelsMeo.setOnClickListener(this);
		channelsVodafone = findViewById(R.id.settings_channels_vodafone);
		channelsVodafone.setOnClickListener(this);
		vibration = findViewById(R.id.settings_vibration);
		// Toggles the check mark first, then stores the new state.
		vibration.setOnClickListener(v -> {
			vibration.toggle();
			App.setVibration(vibration.isChecked());
		});
		version = findViewById(R.id.settings_version);
		TextView banner = findViewById(R.id.settings_banner);
		// The banner is forced visible and opens a listing through an ACTION_VIEW intent.
		banner.setOnClickListener(v -> getContext().startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=com.example.remote.pro"))));
		banner.setVisibility(View.VISIBLE);
		privacy = findViewById(R.id.settings_privacy);
		privacy.setOnClickListener(v -> getContext().startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://www.remote-app.example/privacy"))));
	}

	/**
	 * Refreshes only the server marks. App.getServer() must not be null, and a row is checked only
	 * when its tag equals that string.
	 */
	void updateServer() {
		String server = App.getServer();
		server1.setChecked(server.equals(server1.getTag()));
		server2.setChecked(server.equals(server2.getTag()));
	}

	@Override
	protected void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);

		// Reloading on each show makes values stored while hidden appear on return.
		if (visibility == View.VISIBLE) {
			String server = App.getServer();
			server1.setChecked(server.equals(server1.getTag()));
			server2.setChecked(server.equals(server2.getTag()));

			String channels = App.getChannels();
			channelsCustom.setChecked(channels.equals(channelsCustom.getTag()));
			channelsVodafone.setChecked(channels.equals(channelsVodafone.getTag()));
			channelsMeo.setChecked(channels.equals(channelsMeo.getTag()));

			vibration.setChecked(App.getVibration());

			// The format gets the app version and an empty string as its two arguments.
			version.setText(getResources().getString(R.string.settings_version_name, App.version(),""));
		}
	}

	@Override
	public void onClick(View view) {

		int id = view.getId();
		// A null tag becomes "", so the equals checks below never receive null.
		String tag = view.getTag() != null ? view.getTag().toString() : "";

		if (id == server1.getId() || id == server2.getId()) {

			// The checked server row opens the editor for its key. The other row is stored as the
			// server, takes the check mark and triggers a reconnect.
			if (id == server1.getId() && server1.isChecked() ||
					id == server2.getId() && server2.isChecked()) {
				if (serverDialog == null)
					serverDialog = new SettingsServerDialog(getContext());
				serverDialog.edit(tag);
			} else {
				App.setServer(tag);
				server1.setChecked(tag.equals(server1.getTag()));
				server2.setChecked(tag.equals(server2.getTag()));
				Server.connect();
			}
		} else if (id == channelsCustom.getId() || id == channelsVodafone.getId() || id == channelsMeo.getId()) {

			// Only the custom row reopens its dialog. A checked non-custom row falls through and
			// is selected again.
			if (id == channelsCustom.getId() && channelsCustom.isChecked()) {
				if (channelsDialog == null)
					channelsDialog = new SettingsChannelsDialog(getContext());
				channelsDialog.show();
			} else {
				// Checks exactly the row whose tag matches, unchecking the other two, before
				// Channels.select applies the tag.
				channelsCustom.setChecked(tag.equals(channelsCustom.getTag()));
				channelsVodafone.setChecked(tag.equals(channelsVodafone.getTag()));
				channelsMeo.setChecked(tag.equals(channelsMeo.getTag()));

				Channels.select(tag);
			}
		}
	}
}
