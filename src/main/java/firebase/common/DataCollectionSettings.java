/*
 * Works out whether data collection starts enabled: a value stored in a preferences file wins,
 * then a flag in the app's manifest meta-data, and otherwise true. On API 24 and above the
 * preferences are read from device-protected storage, and the result is kept in
 * dataCollectionEnabled.
 */
package firebase.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import events.SettingsCallback;

public class DataCollectionSettings {

    public final SharedPreferences preferences;
    public final Context context;
    public boolean dataCollectionEnabled;
    public final SettingsCallback callback;

    public DataCollectionSettings(Context context, String prefsName, SettingsCallback callback) {
        // Device-protected storage can be read before the user unlocks the device; it exists only
        // from API 24.
        if (Build.VERSION.SDK_INT >= 24) {
            context = ContextCompat.createDeviceProtectedStorageContext(context);
        }

        this.context = context;
        // The file name is the fixed prefix plus the caller's name, opened with mode 0, which is
        // private.
        this.preferences = this.context.getSharedPreferences("com.google.firebase.common.prefs:" + prefsName, 0);
        this.callback = callback;

        // Stays true when neither the preferences nor the meta-data hold the key, or when the
        // package lookup fails.
        boolean defaultEnabled = true;
        if (this.preferences.contains("firebase_data_collection_default_enabled")) {
            defaultEnabled = this.preferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    // 128 is PackageManager.GET_META_DATA; without it metaData is not filled in.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                    if (applicationInfo != null && applicationInfo.metaData != null && applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled")) {
                        defaultEnabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                    }
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }

        this.dataCollectionEnabled = defaultEnabled;
    }
}
