/*
 * Stateless object that reads a database's schema version, reports the app's minimum SDK level as
 * text, and parses SDK info JSON through JsonHelpers. s and t are identical instances.
 */
package androidx.room;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.detect.Detector;
import app.json.JsonHelpers;

import java.io.IOException;

final public class p_2 implements Function<SupportSQLiteDatabase, Integer>, Detector.Source, JsonHelpers.Parser
{
    public static final p_2 s = new p_2();
    public static final p_2 t = new p_2();

    @Override
    public Integer apply(SupportSQLiteDatabase db)
    {
        return db.getVersion();
    }

    @Override
    public String provide(Object context)
    {
        String minSdkVersion = "";
        ApplicationInfo applicationInfo = ((Context) context).getApplicationInfo();
        // ApplicationInfo exposes minSdkVersion only from API 24, so a null info or an older
        // release yields an empty string; e.g. minSdkVersion 21 on API 30 gives "21".
        if (applicationInfo != null && Build.VERSION.SDK_INT >= 24)
        {
            minSdkVersion = String.valueOf(applicationInfo.minSdkVersion);
        }
        return minSdkVersion;
    }

    @Override
    public Object parse(JsonReader reader) throws IOException
    {
        return JsonHelpers.readSdkInfo(reader);
    }
}
