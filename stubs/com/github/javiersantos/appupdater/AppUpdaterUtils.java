// Stand-in for javiersantos AppUpdater's AppUpdaterUtils (com.github.javiersantos:AppUpdater is not
// served). There is no store to ask here: the latest version known is the installed one, so the
// comparison reports that no update is available.
package com.github.javiersantos.appupdater;

import android.content.Context;
import android.content.pm.PackageManager;

import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.objects.Update;

public class AppUpdaterUtils {
    private final Context context;
    private UpdateListener listener;

    public AppUpdaterUtils(Context context) {
        this.context = context;
    }

    public AppUpdaterUtils withListener(UpdateListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        String installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            if (listener != null) listener.onFailed(AppUpdaterError.UPDATE_VARIES_BY_DEVICE);
            return;
        }
        Update latest = new Update(installed);
        if (listener != null) listener.onSuccess(latest, !installed.equals(latest.getLatestVersion()));
    }

    public interface UpdateListener {
        void onSuccess(Update update, Boolean isUpdateAvailable);

        void onFailed(AppUpdaterError error);
    }
}
