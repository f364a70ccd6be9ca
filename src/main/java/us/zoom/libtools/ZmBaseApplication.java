/*
 * Two static fields hold the host's Application and a ContextWrapper around it. They are filled by
 * setApplication from the host or by setInstance from a subclass. Each getter returns one of these
 * fields, so it returns null until a setter has run; getAppContext, getContext and getApp hand
 * back the same wrapper as getInstance.
 */
package us.zoom.libtools;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Holds the application context for the SDK's libraries. The host app owns the real
 * Application; the SDK wraps its context here.
 */
public class ZmBaseApplication extends ContextWrapper {

    private static Application sApplication;
    private static ZmBaseApplication sInstance;

    /**
     * Protected, so only a subclass builds its own wrapper, which it then passes to setInstance.
     */
    protected ZmBaseApplication(Context base) {
        super(base);
    }

    public static void setApplication(Application application) {
        sApplication = application;
        // Only the first non-null application builds the wrapper; later calls update sApplication
        // but keep the earlier wrapper.
        if (sInstance == null && application != null) {
            sInstance = new ZmBaseApplication(application);
        }
    }

    protected static void setInstance(ZmBaseApplication instance) {
        sInstance = instance;
        // sApplication changes only when the wrapped context's application context is an
        // Application; otherwise the previous value stays.
        if (instance != null && instance.getBaseContext().getApplicationContext() instanceof Application) {
            sApplication = (Application) instance.getBaseContext().getApplicationContext();
        }
    }

    public static Application getApplication() {
        return sApplication;
    }

    public static ZmBaseApplication getInstance() {
        return sInstance;
    }

    public static Context getAppContext() {
        return sInstance;
    }

    public static Context getContext() {
        return sInstance;
    }

    public static Context getApp() {
        return sInstance;
    }
}
