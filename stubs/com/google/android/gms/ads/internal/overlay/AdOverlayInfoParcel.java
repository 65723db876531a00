// Stand-in for AdMob's overlay parcel (play-services-ads internals): carries nothing.
package com.google.android.gms.ads.internal.overlay;

public class AdOverlayInfoParcel {
}
