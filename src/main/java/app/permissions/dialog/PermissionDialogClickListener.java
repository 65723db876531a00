/*
 * Click handler for a permission dialog button. Every press, whatever its which value, calls the
 * activity's a() method.
 */
package app.permissions.dialog;

import android.content.DialogInterface;

import com.nabinbhandari.android.permissions.PermissionsActivity;

public class PermissionDialogClickListener implements DialogInterface.OnClickListener {

  public final PermissionsActivity activity;

  public PermissionDialogClickListener(PermissionsActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(final DialogInterface dialog, final int which) {
    activity.a();
  }
}
