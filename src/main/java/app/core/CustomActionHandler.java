package app.core;

import android.content.Context;

import java.util.ArrayList;

import zenneren.videodownloader.mediaplayer.ruui.activities.StartActivity;

/**
 * The constructor ignores the activity. b only forwards to super, and c does nothing.
 */
public class CustomActionHandler extends e7.c_2 {
    public CustomActionHandler(StartActivity activity) {
    }

    @Override
    public void b(Context context, ArrayList<String> arrayList) {
        super.b(context, arrayList);
    }

    @Override
    public void c() {
    }
}
