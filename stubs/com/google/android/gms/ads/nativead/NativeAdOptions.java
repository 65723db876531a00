// Stand-in for com.google.android.gms.ads.nativead.NativeAdOptions (Google Mobile Ads SDK).
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    NativeAdOptions(Builder builder) {
    }

    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
