package com.welleza.android.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Starts the app from its launcher entry against a TV box on 127.0.0.1 that the test holds: a
 * ServerSocket that server 1 points at through App's settings.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {

    protected ServerSocket box;
    protected ActivityController<AppActivity> controller;
    protected AppActivity activity;
    private Socket connection;
    private BufferedReader lines;

    @Before
    public void startBox() throws Exception {
        // the app's classes keep static state between tests in one sandbox
        set(Firebase.class, "initialized", false);
        for (String list : new String[]{"channelsCustom", "channelsVodafone", "channelsMeo"}) {
            ((List<?>) get(Channels.class, list)).clear();
        }
        Channels.select(App.getChannels());
        box = listen();
        App.setServerAddress("1", "127.0.0.1");
        App.setServerPort("1", String.valueOf(box.getLocalPort()));
    }

    @After
    public void stopBox() throws Exception {
        Server.disconnect();
        box.close();
        if (connection != null) {
            connection.close();
        }
        // the serial AsyncTask executor runs this only after the task of this test has ended
        CountDownLatch ended = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(ended::countDown);
        assertTrue(ended.await(10, TimeUnit.SECONDS));
        ((SparseArray<?>) get(Server.class, "keycodes")).clear();
        set(Server.class, "keyToGetKeycodes", get(Server.class, "keyToPutKeycodes"));
    }

    /** A box on the first free port from 8082 on, as App caps ports at 9999. */
    private static ServerSocket listen() throws IOException {
        for (int port = 8082; ; port++) {
            try {
                return new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
            } catch (IOException busy) {
                if (port == 9999) {
                    throw busy;
                }
            }
        }
    }

    /** Opens the activity that the manifest names for the launcher, created, started, resumed. */
    protected AppActivity launch() throws Exception {
        controller = Start.launch();
        activity = controller.get();
        return activity;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, while background tasks go on. */
    protected static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            SystemClock.sleep(5);
            idle();
        }
    }

    protected void connected() {
        until("the connection", Server::isConnected);
    }

    /** The next line that the box got from the app. */
    protected String line() throws IOException {
        if (connection == null) {
            connection = box.accept();
            connection.setSoTimeout(5000);
            lines = new BufferedReader(new InputStreamReader(connection.getInputStream()));
        }
        return lines.readLine();
    }

    protected List<String> lines(int count) throws IOException {
        List<String> result = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            result.add(line());
        }
        return result;
    }

    protected void assertLines(String... expected) throws IOException {
        assertEquals(List.of(expected), lines(expected.length));
    }

    /** Touches a view at (x, y) in its own coordinates. */
    protected static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        idle();
    }

    protected static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    /** Clicks a toolbar item as the toolbar does. */
    protected void menu(int id) {
        ((Toolbar) view(R.id.main_toolbar)).getMenu().performIdentifierAction(id, 0);
        idle();
    }

    protected int statusIcon() {
        ImageView status = view(R.id.main_toolbar_status);
        return shadowOf(status.getDrawable()).getCreatedFromResId();
    }

    protected <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    protected static Object get(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    protected static void set(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
