// Stand-in for the ad service's overlay launcher (AdMob internals): ads are not shown, so it opens nothing.
package app.overlay;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public class AdOverlay {
    public static void show(Context context, AdOverlayInfoParcel parcel, boolean allowed) {
    }
}
