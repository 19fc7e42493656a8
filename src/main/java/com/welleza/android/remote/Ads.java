package com.welleza.android.remote;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * Banner container of MainActivity: init loads one banner the given delay after the ads SDK
 * reports that it is ready, and shows the container then.
 */
public class Ads extends FrameLayout {

    private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";

    public Ads(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(int delay) {
        MobileAds.initialize(getContext(), initializationStatus -> postDelayed(() -> {
            AdView adView = new AdView(getContext());
            adView.setAdUnitId(AD_UNIT_ID);
            adView.setAdSize(AdSize.BANNER);
            adView.loadAd(new AdRequest.Builder().build());
            addView(adView);
            setVisibility(VISIBLE);
        }, delay));
    }
}
