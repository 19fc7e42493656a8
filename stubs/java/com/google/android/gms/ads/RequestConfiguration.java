package com.google.android.gms.ads;

import java.util.List;

/**
 * Stand-in for the Google Mobile Ads SDK's request settings; with no ad service behind it, the
 * test device ids it is given change nothing.
 */
public final class RequestConfiguration {

    private RequestConfiguration() {
    }

    public static final class Builder {

        public Builder setTestDeviceIds(List<String> ids) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
