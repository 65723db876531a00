/*
 * Dialog button handler that opens the system app-details settings screen for this app's own
 * package. It starts the screen from the given permissions activity, so the result comes back to
 * that activity.
 */
package app.permissions.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.nabinbhandari.android.permissions.PermissionsActivity;

public class OpenAppSettingsClickListener implements DialogInterface.OnClickListener {

  public final PermissionsActivity activity;

  public OpenAppSettingsClickListener(PermissionsActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(final DialogInterface dialog, final int which) {
    final Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
        Uri.fromParts("package", activity.getPackageName(), null));
    // The result arrives at the activity's onActivityResult with request code 6739.
    activity.startActivityForResult(intent, 6739);
  }
}
