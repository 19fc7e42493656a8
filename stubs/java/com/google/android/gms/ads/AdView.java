package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the Google Mobile Ads SDK's banner: a plain grey box of the banner's height that
 * says "Ad" once an ad is loaded; it fetches nothing.
 */
public class AdView extends TextView {

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
    }

    public void setAdUnitId(String adUnitId) {
        // no ad service to ask for this unit's ads
    }

    public void setAdSize(AdSize size) {
        setMinimumHeight((int) (size.height * getResources().getDisplayMetrics().density));
    }

    public void loadAd(AdRequest request) {
        setText("Ad");
    }
}
