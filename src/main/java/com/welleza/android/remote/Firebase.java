/*
 * Starts analytics and shows one banner ad. ads() runs only on its first call per process: it sets
 * the test device list, starts the ads SDK, and after initialisation waits DELAY ms before adding
 * a banner to the given layout and making it visible.
 */
package com.welleza.android.remote;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Collections;
import java.util.List;

public class Firebase {

    private static final int DELAY = 2000; // Milliseconds

    private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
    private static final List<String> TEST_DEVICES = Collections.singletonList("YOUR_TEST_DEVICE_ID");
    private static boolean initialized = false;

    public static void analytics(Context context) {
        FirebaseAnalytics.getInstance(context);
    }
    
    public static void ads(Context context, FrameLayout layout) {
        // A later call, such as from a recreated activity, returns here and adds no banner to its
        // layout.
        if (initialized) {
            return;
        }
        // Set before the SDK starts, so a second call during initialisation also returns early.
        initialized = true;
        RequestConfiguration configuration = new RequestConfiguration.Builder()
                .setTestDeviceIds(TEST_DEVICES)
                .build();
        MobileAds.setRequestConfiguration(configuration);
        // The banner is built only after the SDK reports initialisation, then posted with a delay
        // on a Handler.
        MobileAds.initialize(context, initializationStatus -> new Handler().postDelayed(() -> {
            AdRequest request = new AdRequest.Builder().build();
            AdView adView = new AdView(context);
            adView.setAdUnitId(AD_UNIT_ID);
            adView.setAdSize(AdSize.BANNER);
            adView.loadAd(request);
            layout.addView(adView);
            layout.setVisibility(View.VISIBLE);
        }, DELAY));
    }

}
