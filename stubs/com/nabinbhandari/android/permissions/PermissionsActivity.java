// Stand-in for com.nabinbhandari.android.permissions.PermissionsActivity (nabinbhandari
// Android-Permissions, not served): asks for the missing permissions through the Activity API and
// hands the answer to the PermissionHandler of Permissions.check, then finishes.
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;

public class PermissionsActivity extends Activity {
    static final String EXTRA_PERMISSIONS = "permissions";
    static PermissionHandler handler;

    /** The permissions still asked for. */
    public ArrayList<String> t;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        t = getIntent().getStringArrayListExtra(EXTRA_PERMISSIONS);
        requestPermissions(b(t), 6937);
    }

    public String[] b(ArrayList<String> permissions) {
        return permissions.toArray(new String[0]);
    }

    /** Reports the permissions in t as denied and closes. */
    public void a() {
        PermissionHandler current = handler;
        handler = null;
        finish();
        if (current != null) {
            current.onDenied(this, t);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (!denied.isEmpty() || permissions.length == 0) {
            t = permissions.length == 0 ? t : denied;
            a();
            return;
        }
        PermissionHandler current = handler;
        handler = null;
        finish();
        if (current != null) {
            current.onGranted();
        }
    }
}
