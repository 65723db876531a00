package zenneren.videodownloader.mediaplayer;

import android.app.Application;
import android.os.RemoteException;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import b5.h1_2;

import c1.a_2;

import ads.InitializationListener;

import g7.d_2;

import java.util.HashSet;
import java.util.Objects;

import v0.e0_2;
import v0.k;
import v0.v_2;

import x5.b_2;

import app.callback.d20;
import app.callback.g20;
import app.callback.ir;
import app.callback.jr;
import app.callback.kr;
import app.callback.lr;
import app.callback.ms;
import app.callback.rs;
import app.callback.uo;
import app.callback.xa0;

public class MyApplication extends MultiDexApplication {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate() {
        super.onCreate();

        MultiDex.install(this);


        d_2.e(this);
        HashSet<v_2> behaviors = k.a;
        e0_2.b_2 setting = e0_2.d;
        setting.b = Boolean.TRUE;
        setting.d = System.currentTimeMillis();
        if (e0_2.a.get()) {
            e0_2.f(e0_2.d);
        } else {
            e0_2.b();
        }
        a_2.c((Application) k.i, k.c);

        k.k(this);

        // Mobile ads SDK initialization
        InitializationListener listener = InitializationListener.INSTANCE;
        lr settings = lr.b();
        // Under the settings lock: if initialization is in progress, the listener is queued. If it
        // has finished, the listener is called at once. Otherwise this call marks it in progress
        // and starts it.
        synchronized (settings.b) {
            if (settings.d) {
                lr.b().a.add(listener);
            } else if (settings.e) {
                listener.a(settings.a());
            } else {
                settings.d = true;
                lr.b().a.add(listener);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // Creates the d20 singleton on first use only.
                    if (d20.b == null) {
                        d20.b = new d20();
                    }
                    d20.b.a(this, null);
                    settings.d(this);
                    settings.c.W0(new kr(settings));
                    settings.c.v2(new g20());
                    settings.c.i();
                    settings.c.P3(null, new b_2<>(null));
                    Objects.requireNonNull(settings.f);
                    Objects.requireNonNull(settings.f);
                    rs.c(this);
                    ms<Boolean> flag = rs.n3;
                    // When the flag is off and settings.c() does not end in "0", settings.g is
                    // replaced and the listener is notified through a post on xa0.b.
                    if (!uo.d.c.a(flag).booleanValue() && !settings.c().endsWith("0")) {
                        h1_2.g("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settings.g = new ir(settings);
                        xa0.b.post(new jr(settings, listener, 0));
                    }
                } catch (RemoteException e) {
                    // The failure is logged and swallowed. settings.d stays true, so later
                    // listeners are queued rather than starting initialization again.
                    h1_2.k("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        // Created last, after ad initialization has started. Its constructor registers it, so no
        // reference needs to be kept.
        new AppOpenManager(this);
    }
}
