package app.bridge;

import app.config.PlatformCheck;
import app.core.Logger;
import app.dispatch.Dispatcher;

import org.greenrobot.eventbus.android.AndroidComponentsImpl;

abstract public class PlatformBridge
{
    public static final PlatformBridge instance;

    /**
     * Any failure while constructing the Android implementation is swallowed, so instance stays
     * null off Android or when construction throws.
     */
    static
    {
        boolean isAndroid = PlatformCheck.isAvailable();
        PlatformBridge impl = null;
        if (isAndroid)
        {
            try
            {
                impl = (PlatformBridge)AndroidComponentsImpl.class.getConstructor().newInstance();
            }
            catch (Throwable ignored) {}
        }

        instance = impl;
    }

    public final Logger primary;

    public final Dispatcher secondary;


    public PlatformBridge(Logger primary, Dispatcher secondary)
    {
        this.primary = primary;
        this.secondary = secondary;
    }

}
