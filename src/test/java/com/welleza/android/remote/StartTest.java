package com.welleza.android.remote;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;

public class StartTest extends AppTestBase {

    private int statusIcon() {
        ImageView status = view(R.id.main_toolbar_status);
        return shadowOf(status.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void launcherOpensClassicRemoteAndConnectsToTheBox() throws Exception {
        launch();
        assertEquals(View.VISIBLE, view(R.id.main_remote_classic).getVisibility());
        assertEquals("Classic", ((TextView) view(R.id.main_toolbar_title)).getText().toString());
        connected();
        until("the connected icon", () -> statusIcon() == R.drawable.ic_status_connected);
        box.setSoTimeout(5000);
        box.accept().close();
    }
}
