package app.core;

import com.nabinbhandari.android.permissions.PermissionHandler;

import android.content.Context;

import java.util.ArrayList;

import zenneren.videodownloader.mediaplayer.ruui.activities.StartActivity;

/**
 * The constructor ignores the activity. onDenied only forwards to super, and onGranted does nothing.
 */
public class CustomActionHandler extends PermissionHandler {
    public CustomActionHandler(StartActivity activity) {
    }

    @Override
    public void onDenied(Context context, ArrayList<String> arrayList) {
        super.onDenied(context, arrayList);
    }

    @Override
    public void onGranted() {
    }
}
