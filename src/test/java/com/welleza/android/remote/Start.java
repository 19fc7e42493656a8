package com.welleza.android.remote;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * Starts the app as Android would, under Robolectric (its host here): App, then the launcher
 * activity that the manifest names, created, started and resumed, with server 1 pointed through
 * App's settings at the box given as -Dbox=ADDRESS:PORT. Writes a PNG of the screen to
 * -Dscreen=FILE, then ends. It is a start, not a test; see README.md.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    /** The launcher activity of the manifest, created, started and resumed. */
    @SuppressWarnings("unchecked")
    static ActivityController<AppActivity> launch() throws ClassNotFoundException {
        App app = (App) RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<AppActivity> launcher = (Class<AppActivity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(launcher, intent).setup();
    }

    @Test
    public void start() throws Exception {
        String[] box = System.getProperty("box", "127.0.0.1:8082").split(":");
        App.setServerAddress("1", box[0]);
        App.setServerPort("1", box[1]);
        ActivityController<AppActivity> controller = launch();
        // the connection runs in the background; the ads banner comes 2 s after the SDK is ready
        for (int i = 0; i < 30 && !Server.isConnected(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        System.out.println("Connected to " + String.join(":", box) + ": " + Server.isConnected());

        View screen = controller.get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        String file = System.getProperty("screen", "target/screen.png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + file);
        controller.pause().stop().destroy();
    }
}
