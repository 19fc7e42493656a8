/*
 * Sends remote key codes over a plain TCP socket, with a one-off scan mode that probes a list of
 * addresses on a port and saves every one that accepts a connection. All state is static: scan()
 * or connect() stores parameters and starts an AsyncTask, whose background loop drains a small
 * queue of code arrays that send() fills from the UI thread. Results come back through
 * publishProgress as string-tagged messages, which onProgressUpdate turns into OnServerListener
 * calls on the UI thread. setOnServerListener must be called first, because scan, connect and send
 * call the listener without a null check.
 */
package com.welleza.android.remote;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;

@SuppressWarnings("unused")
public class Server {

    public interface OnServerListener {
        void onServerScanning(int progress, @Nullable String address, @Nullable String port, boolean found);
        void onServerConnecting();
        void onServerConnected(@Nullable String address, @Nullable String port);
        void onServerSend(boolean success);
        void onServerError();
    }

    private static Task task;
    private static OnServerListener listener;
    /**
     * Pending code arrays, keyed by a rising counter. send() stores under keyToPutKeycodes, and
     * the worker reads and removes keyToGetKeycodes, so arrays go out in the order they were
     * queued.
     */
    private static final SparseArray<int[]> keycodes = new SparseArray<>();

    private static String address;
    private static int port;
    /**
     * Volatile because the worker thread sets it and the UI thread reads it in send() and
     * isConnected().
     */
    private static volatile boolean connected;

    private static String[] addresses;
    private static boolean scan;
    private static int timeout;

    private static int keyToPutKeycodes;
    private static int keyToGetKeycodes;

    private Server() {
        // NOOP
    }

    public static void setOnServerListener(OnServerListener onServerListener) {
        listener = onServerListener;
    }

    public static void scan(int timeout, int port, String... addresses) {
        App.log("Server.scan");
        Server.scan = true;
        Server.timeout = timeout;
        Server.port = port;
        Server.addresses = addresses;
        // The first address is reported at 0% before the task starts, so addresses must not be
        // empty.
        listener.onServerScanning(0, addresses[0], String.valueOf(port), false);
        start();
    }

    public static void connect() {
        App.log("Server.connect");
        Server.scan = false;
        // Connection attempts wait up to 2000 ms. A scan uses the timeout passed to scan()
        // instead.
        timeout = 2000;
        String server = App.getServer();
        address = App.getServerAddress(server);
        port = App.getServerPortInt(server);
        // With no stored address or port, the error is reported and any running task is stopped,
        // without opening a socket.
        if ("".equals(address) || port == 0) {
            listener.onServerError();
            disconnect();
        } else {
            listener.onServerConnecting();
            start();
        }
    }

    public static boolean isConnected() {
        return connected;
    }

    public static void disconnect() {
        App.log("Server.disconnect");
        // Clearing the flag makes the worker's send loop exit. Cancelling alone would not stop the
        // loop, because it never checks isCancelled.
        connected = false;
        if (task != null) {
            task.cancel(true);
        }
    }

    public static boolean send(int[] values) {
        if (connected) {
            // At most 3 arrays are pending. Further sends are dropped yet still return true.
            // onServerSend(false) marks the array as queued, not yet written.
            // The worker thread reads and removes entries, so each access holds the queue's lock.
            synchronized (keycodes) {
                if (keycodes.size() < 3) {
                    listener.onServerSend(false);
                    keycodes.put(keyToPutKeycodes, values);
                    keyToPutKeycodes++;
                }
            }
            return true;
        } else {
            App.log("Server.send: error");
            return false;
        }
    }

    private static void start() {
        // Stops the previous task before creating a new one, so the old worker leaves its loop.
        disconnect();
        task = new Task();
        task.execute();
    }

    private static class Task extends AsyncTask<String, String, Boolean> {

        @SuppressLint("WrongThread")
        @Override
        protected Boolean doInBackground(String... params) {
            if (scan) {
                // The flag is one-shot, so a later connect() runs the connect branch even though
                // it reuses this task class.
                scan = false;
                App.log("Server.scanning...");
                int index = 1;
                for (int i = 0; i < addresses.length; i++) {
                    String address = addresses[i];
                    String port = String.valueOf(Server.port);
                    // Percent of addresses tried so far. With 5 addresses, i=2 gives 100*2/4 = 50,
                    // and a single address reports 100.
                    String progress = String.valueOf(addresses.length > 1 ? 100 * i / (addresses.length - 1) : 100);
                    if (isCancelled()) {
                        break;
                    }
                    try {
                        Socket socket = new Socket();
                        socket.connect(new InetSocketAddress(address, Server.port), timeout);
                        socket.close();
                        App.log("Server.scanning: " + address + " OK");
                        publishProgress("SCANNING", progress, address, port, "OK");
                        // Working addresses are saved under the keys "1", "2", and so on, in the
                        // order they answer, and all share the scanned port.
                        String key = String.valueOf(index++);
                        App.setServerAddress(key, address);
                        App.setServerPort(key, port);
                    } catch (IOException e) {
                        App.log("Server.scanning: " + address + " ERROR: " + e.getMessage());
                        publishProgress("SCANNING", progress, address, port, "ERROR");
                    }
                }
            } else {
                App.log("Server.connecting: " + address);
                Socket socket = null;
                PrintWriter printWriter = null;
                try {
                    socket = new Socket();
                    socket.connect(new InetSocketAddress(address, port), timeout);
                    printWriter = new PrintWriter(socket.getOutputStream(), true);
                    App.log("Server.connected: " + address + " OK");
                    publishProgress("CONNECTED", address, String.valueOf(port));
                    connected = true;
                } catch (IOException e) {
                    connected = false;
                    publishProgress("ERROR");
                    App.log("Server.connecting: " + address + " ERROR: " + e.getMessage());
                }
                App.log("Server.ready");
                // Polls the queue every 100 ms until disconnected or a write error.
                while (connected && printWriter != null) {
                    int[] values;
                    synchronized (keycodes) {
                        values = keycodes.get(keyToGetKeycodes, null);
                    }
                    if (values != null) {
                        App.log("Server.send.keycodes: ", values);
                        // positive values are key codes, negative values are delays in milliseconds
                        for (int value : values) {
                            if (value > 0) {
                                printWriter.println("key=" + value);
                                printWriter.flush();
                            } else {
                                SystemClock.sleep(-value);
                            }
                        }
                        synchronized (keycodes) {
                            // The entry is removed only after its codes, delays included, have
                            // been written. While it is being sent, it still counts toward
                            // send()'s limit of 3.
                            keycodes.remove(keyToGetKeycodes);
                        }
                        keyToGetKeycodes++;
                        // PrintWriter does not throw on I/O failure. checkError flushes and
                        // reports whether any error occurred, and that is how a dropped connection
                        // is noticed.
                        if (printWriter.checkError()) {
                            publishProgress("ERROR");
                            connected = false;
                        } else {
                            publishProgress("SEND");
                        }
                    } else {
                        SystemClock.sleep(100);
                    }
                }
                try {
                    App.log("Server.disconnecting...");
                    // socket was created before connect was tried, so it is non-null here even
                    // after a failed connection.
                    socket.close();
                } catch (IOException e) {
                    App.log("Server.disconnecting: ERROR" + e.getMessage());
                }
                if (printWriter != null) {
                    printWriter.close();
                }
            }
            App.log("Server.cancel");
            // Every path ends here, marking the link down and the task cancelled. The Boolean
            // result is always false.
            connected = false;
            cancel(true);
            return false;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            // Runs on the UI thread. values[0] is the tag, and the rest are the strings passed
            // with it in publishProgress.
            switch (values[0]) {
                case "SCANNING": {
                    listener.onServerScanning(Integer.parseInt(values[1]), values[2], values[3], "OK".equals(values[4]));
                    break;
                }
                case "CONNECTED": {
                    listener.onServerConnected(values[1], values[2]);
                    break;
                }
                case "SEND": {
                    listener.onServerSend(true);
                    break;
                }
                case "ERROR": {
                    listener.onServerError();
                    break;
                }
            }
        }
    }
}
