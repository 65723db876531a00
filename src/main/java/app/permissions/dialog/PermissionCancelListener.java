/*
 * Cancel handler for a permission dialog. A dialog dismissed by back press or an outside touch
 * just forwards to the activity's a() method.
 */
package app.permissions.dialog;

import android.content.DialogInterface;

import com.nabinbhandari.android.permissions.PermissionsActivity;

/**
 * The dialog argument is ignored; only the stored activity matters.
 */
public class PermissionCancelListener implements DialogInterface.OnCancelListener {

  public final PermissionsActivity activity;

  public PermissionCancelListener(PermissionsActivity activity) {
    this.activity = activity;
  }

  @Override public void onCancel(final DialogInterface dialog) {
    activity.a();
  }
}
