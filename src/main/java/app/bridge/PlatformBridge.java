/*
 * Holds one process-wide platform implementation, chosen once when the class loads, that pairs a
 * logger with main-thread support.
 */
package app.bridge;

import org.greenrobot.eventbus.Logger;
import org.greenrobot.eventbus.MainThreadSupport;
import org.greenrobot.eventbus.android.AndroidDependenciesDetector;

abstract public class PlatformBridge
{
    public static final PlatformBridge instance;

    static
    {
        // The Android components class is loaded by reflection only when the Android SDK is
        // present; elsewhere, or if loading or construction throws, instance stays null, so
        // callers must handle a null instance.
        boolean isAndroid = AndroidDependenciesDetector.isAndroidSDKAvailable();
        PlatformBridge impl = null;
        if (isAndroid)
        {
            try
            {
                impl = (PlatformBridge)Class.forName("org.greenrobot.eventbus.android.AndroidComponentsImpl").getConstructor().newInstance();
            }
            catch (Throwable ignored) {}
        }

        instance = impl;
    }

    public final Logger primary;

    public final MainThreadSupport secondary;


    public PlatformBridge(Logger primary, MainThreadSupport secondary)
    {
        this.primary = primary;
        this.secondary = secondary;
    }

}
