/*
 * Retry button for the no-internet dialog. On each click it checks connectivity through
 * HomePageActivity.isNetworkAvailable, then either shows a short toast asking the user to connect
 * or dismisses the host's internetDialog.
 */
package app.core;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import java.util.Objects;

import zenneren.videodownloader.mediaplayer.ruui.activities.HomePageActivity;
import zenneren.videodownloader.mediaplayer.ruui.activities.StartActivity;

public final class InternetCheckClickListener implements View.OnClickListener {
    public final StartActivity host;
    public final Activity context;
    public InternetCheckClickListener(StartActivity host, Activity context) {
        this.host = host;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        StartActivity host = this.host;
        Activity context = this.context;
        int requestCode = StartActivity.requestCode;
        Objects.requireNonNull(host);
        // Connectivity is checked with context, which may be a different activity from host; the
        // dialog stays open until a check succeeds.
        if (!HomePageActivity.isNetworkAvailable(context)) {
            Toast.makeText(context, "Please Connect Internet Connection", Toast.LENGTH_SHORT).show();
        } else {
            host.internetDialog.dismiss();
        }
    }
}
