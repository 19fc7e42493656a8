package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Google Mobile Ads SDK, which the registry does not serve: only the members that
 * Firebase and Ads call. initialize reports ready on the main thread, as the SDK does once it has
 * started; no ad service is reached.
 */
public final class MobileAds {

    public interface OnInitializationCompleteListener {
        void onInitializationComplete(boolean ready);
    }

    private MobileAds() {
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        // no ad service to configure
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(true));
    }
}
