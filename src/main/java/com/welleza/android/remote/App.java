/*
 * Wraps the app's stored settings and a few process-wide services behind static helpers. onCreate
 * fills the static fields first, then moves old single-server settings to numbered server keys
 * once, records the version code, and hands the stored channel-set name to Channels before
 * starting analytics. Each setter writes its value with commit(), so the value is on disk when the
 * call returns. The getters fall back to fixed defaults when a key is absent.
 */
package com.welleza.android.remote;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Vibrator;

import androidx.preference.PreferenceManager;

import java.util.Arrays;

public class App extends Application {

    /**
     * Set only in onCreate, so every static helper below needs the Application to have been
     * created first.
     */
    private static App app;
    private static Vibrator vibrator;
    private static SharedPreferences preferences;
    private static String versionName;
    private static int versionCode;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        preferences = PreferenceManager.getDefaultSharedPreferences(app);
        // If the package lookup fails, both version values fall back to 1, so the stored "version"
        // key is still written below.
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            versionCode = 1;
            versionName = "1";
        }
        // Migrate the old single-server settings when no version is stored yet
        if (!preferences.contains("version")) {
            // The old values are read before clear() wipes every stored key, then written back as
            // server 1, so any other old setting is dropped.
            String address = preferences.getString("server_address", "192.168.1.64");
            String port = preferences.getString("server_port", "8082");
            preferences.edit()
                    .clear()
                    .putString("server_address_1", address)
                    .putString("server_port_1", port)
                    .commit();
        }
        // Written on every start, so the migration above runs only while no "version" key exists.
        preferences.edit().putInt("version", versionCode).commit();
        // Needs the preferences opened above; the stored channel-set name is "custom" when none
        // was saved.
        Channels.select(getChannels());
        Firebase.analytics(this);
    }

    static Context context() {
        return app.getApplicationContext();
    }

    static String version() {
        return versionName;
    }

    static void log(String tag, int... values) {
        log(tag + Arrays.toString(values));
    }

    static void log(String message) {
    }

    static void setRemote(String remote) {
        preferences.edit().putString("remote", remote).commit();
    }

    static String getRemote() {
        return preferences.getString("remote", "classic");
    }

    static void setServer(String value) {
        preferences.edit().putString("server", value).commit();
    }

    static String getServer() {
        return preferences.getString("server", "1");
    }

    /**
     * Keys carry the server id as a suffix, so server "2" is stored under "server_address_2";
     * unknown servers read back as an empty string.
     */
    static void setServerAddress(String server, String value) {
        preferences.edit().putString("server_address_" + server, value).commit();
    }

    static void setServerPort(String server, String value) {
        preferences.edit().putString("server_port_" + server, value).commit();
    }

    static String getServerAddress(String server) {
        return preferences.getString("server_address_" + server, "");
    }

    static String getServerPort(String server) {
        return preferences.getString("server_port_" + server, "");
    }

    /**
     * An empty port becomes 0 and larger values are capped, so "12345" gives 9999; non-numeric
     * text makes Integer.parseInt throw NumberFormatException.
     */
    static int getServerPortInt(String server) {
        String port = getServerPort(server);
        if ("".equals(port)) {
            port = "0";
        }
        return Math.min(Integer.parseInt(port), 9999);
    }

    static void setChannels(String value) {
        preferences.edit().putString("channels", value).commit();
    }

    static String getChannels() {
        return preferences.getString("channels", "custom");
    }

    static void setCustomChannel(String value, String name) {
        preferences.edit().putString("channels_custom_" + value, name).commit();
    }

    static void removeCustomChannel(String value) {
        preferences.edit().remove("channels_custom_" + value).commit();
    }

    static String getCustomChannel(String value) {
        return preferences.getString("channels_custom_" + value, "");
    }

    static void setVibration(boolean enabled) {
        preferences.edit().putBoolean("vibration", enabled).commit();
    }

    static boolean getVibration() {
        return preferences.getBoolean("vibration", true);
    }

    /**
     * Vibrates for 50 ms only when the vibration setting is on, which is the default.
     */
    static void vibrate() {
        if (getVibration()) {
            vibrator.vibrate(50);
        }
    }

}
