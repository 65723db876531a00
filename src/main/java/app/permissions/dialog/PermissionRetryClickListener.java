/*
 * Button handler for a permission dialog that either retries the request or gives up, depending on
 * the button pressed.
 */
package app.permissions.dialog;

import android.content.DialogInterface;

import com.nabinbhandari.android.permissions.PermissionsActivity;

public class PermissionRetryClickListener implements DialogInterface.OnClickListener {

  public final PermissionsActivity activity;

  public PermissionRetryClickListener(PermissionsActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(final DialogInterface dialog, final int which) {

    // Positive re-requests the permissions built by b(t) with request code 6937; negative or
    // neutral calls a() instead.
    if(which == DialogInterface.BUTTON_POSITIVE)
      activity.requestPermissions(activity.b(activity.t), 6937);

    else
      activity.a();
  }
}
