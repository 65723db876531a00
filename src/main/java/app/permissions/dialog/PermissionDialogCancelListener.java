/*
 * Cancel handler that forwards a permission dialog's cancellation to the activity's a() method. It
 * never uses the dialog passed in.
 */
package app.permissions.dialog;

import android.content.DialogInterface;

import com.nabinbhandari.android.permissions.PermissionsActivity;

public class PermissionDialogCancelListener implements DialogInterface.OnCancelListener {

  public final PermissionsActivity activity;

  public PermissionDialogCancelListener(PermissionsActivity activity) {
    this.activity = activity;
  }

  @Override public void onCancel(final DialogInterface dialog) {
    activity.a();
  }
}
