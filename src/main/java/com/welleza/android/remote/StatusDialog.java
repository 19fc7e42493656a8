/*
 * Scans the Wi-Fi subnet for servers and reports the result in a dialog. show() reads the device's
 * Wi-Fi address. With none it reports an error, and when already connected it shows the current
 * server. Otherwise it fills ADDRESSES and starts Server.scan. setProgress takes each progress
 * value and whether a server was found, counts finds and retries scans that end with none. Every
 * dismissal calls Server.connect(), whether it comes from the button or the one-second timer.
 */
package com.welleza.android.remote;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

public class StatusDialog extends Dialog implements
		DialogInterface.OnDismissListener,
		View.OnClickListener {

	private final TextView info;
	private final ProgressBar progressBar;
	private final Button button;
	private final Handler handler;
	private final Resources res;

	private final WifiManager wifiManager;

	private static final int RETRIES = 2;
	private static final int TIMEOUT = 10;
	private static final int RETRY_TIMEOUT_INCREMENT = 8;
	private static final int SERVERS_MAX = 2;
	private static final int PORT = 8082;
	/**
	 * Static, so all instances share the array and each scan start refills it.
	 */
	private static final String[] ADDRESSES = new String[254]; // host addresses .1 to .254 of the subnet
	
	private int retry;
	/**
	 * Servers counted in the current scan. Reset by show() and on retry.
	 */
	private int found;

	private Runnable dismissRunnable = new Runnable() {
		@Override
	    public void run() {
			dismiss();
	    }
	};

	public StatusDialog(Context context) {
		super(context);

		res = context.getResources();
		setContentView(R.layout.status_dialog);
		info = findViewById(R.id.scan_info);
		progressBar = findViewById(R.id.scan_progress);
		progressBar.setMax(100);
		button = findViewById(R.id.scan_button);
		button.setOnClickListener(this);
		setOnDismissListener(this);

		wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		handler = new Handler();
	}

	public void setProgress(int progress, boolean foundServer) {

		if (foundServer) {
			info.setText(res.getString(R.string.status_info_scanning, ++found));
			if (found == 1) // the first server found becomes the selected one
				App.setServer("1");
		}

		// Once SERVERS_MAX servers are found, the dialog closes one second later without updating
		// the bar.
		if (found == SERVERS_MAX) {
			handler.postDelayed(dismissRunnable, 1000);
		} else {
			// The animated overload needs API 24.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				progressBar.setProgress(progress, true);
			} else {
				progressBar.setProgress(progress);
			}

			if (progress == 100) {

				// Timeouts grow on retry: retry 1 gives 10 * 1 * 8 = 80 and retry 2 gives 160.
				// After that, an empty result shows the not-found text.
				if (found == 0 && retry < RETRIES) {
					retry++;
					found = 0;
					setProgress(0, false);
					Server.scan(TIMEOUT * retry * RETRY_TIMEOUT_INCREMENT, PORT, ADDRESSES);
					return;
				}

				if (found > 0) {
					info.setText(res.getString(R.string.status_info_connected, App.getServer()));
					button.setText(R.string.button_ok);
					handler.postDelayed(dismissRunnable, 1000);
				} else {
					info.setText(R.string.status_info_not_found);
					button.setText(R.string.button_ok);
				}
			}
		}
	}

	@Override
	public void show() {
		super.show();

		String ipAddress = Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());
		if ("0.0.0.0".equals(ipAddress)) {
			info.setText(R.string.status_info_error);
			progressBar.setProgress(0);
			button.setText(R.string.button_ok);
		} else if (Server.isConnected()) {
			info.setText(res.getString(R.string.status_info_connected, App.getServer()));
			progressBar.setProgress(100);
			button.setText(R.string.button_ok);
		} else {
			retry = 0;
			found = 0;
			info.setText(res.getString(R.string.status_info_scanning, found));
			button.setText(R.string.button_stop);
			// Must run before Server.scan so ADDRESSES holds this subnet.
			setAddresses(ipAddress);
			setProgress(0,false);
			Server.scan(TIMEOUT, PORT, ADDRESSES);
		}
	}

	@Override
	public void onClick(View view) {
		// Stop and OK both just dismiss, and onDismiss then reconnects.
		dismiss();
	}
	
	@Override
	public void onDismiss(DialogInterface dialog) {
		Server.connect();
	}

	// Fills ADDRESSES with the subnet's hosts, alternating outwards from the own address
	private void setAddresses(String ipAddress) {
		String[] octets = ipAddress.split("\\.");
		String subnet = octets[0] + '.' + octets[1] + '.' + octets[2] + '.';
		int host = Integer.parseInt(octets[3]);
		int down = host;
		int up = host + 1;
		int i = 0;
		// Each pass adds the next host below and the next above, skipping .0 and .255, so 254
		// passes fill all 254 slots. For own host .10 the order is .10, .11, .9, .12, .8, and so
		// on.
		for (int index = 0; index < ADDRESSES.length; ++index) {
			if (down >= 1) {// skip the network address .0
				ADDRESSES[i] = subnet + down;
				++i;
			}
			--down;
			if (up <= 254) {// skip the broadcast address .255
				ADDRESSES[i] = subnet + up;
				++i;
			}
			++up;
		}
	}
}
