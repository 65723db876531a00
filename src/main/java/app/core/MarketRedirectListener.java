package app.core;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.util.Objects;

import zenneren.videodownloader.mediaplayer.ruui.activities.StartActivity;

public final class MarketRedirectListener implements DialogInterface.OnClickListener {
    public final StartActivity host;
    public MarketRedirectListener(StartActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface di, int i) {
        Activity host = this.host;
        int requestCode = StartActivity.requestCode;
        Objects.requireNonNull(host);
        // If no installed app handles market: URIs, startActivity throws ActivityNotFoundException
        // to the caller.
        host.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + host.getPackageName())));
    }
}
