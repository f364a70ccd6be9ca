/*
 * Keeps a single process-wide instance, created by initialize over the host's application context
 * and reached through the static getters; the SDK path also stores a separate SDK context and
 * starts the SDK main board. Meeting-side state is a flag whose changes are broadcast to
 * registered ConfProcessListeners. Foreground state comes from activity lifecycle callbacks
 * registered on the host Application, counting started activities. unInitializeForSDK tears the
 * main board down, unregisters the callbacks and clears the statics, after which initialize can
 * run again.
 */
package com.belrozo.videobox;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.belrozo.videobox.denpendent.ZmBizDependentProvider;
import com.belrozo.videobox.mainboard.ZmMainBoardMgr;
import com.belrozo.videobox.mainboard.module.ZmLoadParam;
import com.belrozo.videobox.mainboard.module.ZmSdkMainBoard;

import us.zoom.bridge.routes.ZmServiceRoutes;
import us.zoom.component.sdk.loader.LoaderManager;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.libtools.ZmBaseApplication;

/**
 * The SDK's application object: the host app's context, wrapped, plus the state of the
 * meeting side and of the app's foreground.
 */
public class VideoBoxApplication extends ZmBaseApplication {

    private static final String TAG = "VideoBoxApplication";

    /**
     * Set once by initialize and cleared only by unInitializeForSDK; while unset the getters
     * return null or throw.
     */
    private static VideoBoxApplication sInstance;
    /**
     * Takes priority over sInstance in getZoomSDKApplicatonContext.
     */
    private static Context sZoomSDKApplicationContext;

    /**
     * Copy-on-write, so a listener can add or remove listeners while setConfProcessRunning is
     * iterating.
     */
    private final List<ConfProcessListener> confProcessListeners = new CopyOnWriteArrayList<>();
    private boolean isConfProcessRunning;
    private boolean isConfUIPreloaded;
    private boolean isPTMainboardInitialized;
    /**
     * Started minus stopped activities, floored at 0; stays 0 when the context was not an
     * Application and no callbacks were registered.
     */
    private int startedActivities;
    private ZmBizDependentProvider bizDependentProvider;

    private VideoBoxApplication(Context base) {
        super(base);
    }

    /** Sets up the SDK's application object over the host's application context. */
    public static synchronized void initialize(Context context, boolean isConf, int processType) {
        // A second call, or a null context, returns without change, so the first caller's context
        // is kept.
        if (sInstance != null || context == null) {
            return;
        }
        // Falls back to the given context when it has no application context.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        VideoBoxApplication app = new VideoBoxApplication(appContext);
        sInstance = app;
        setInstance(app);
        // Only an Application can register lifecycle callbacks; with any other context the
        // foreground count never moves.
        if (appContext instanceof Application) {
            ((Application) appContext).registerActivityLifecycleCallbacks(app.lifecycleCallbacks);
        }
        ZmServiceRoutes.registerAll();
        LogHelper.i(TAG, "initialize isConf=%b processType=%d", isConf, processType);
    }

    public static void initializeForSDK(Context context, boolean enableLog, int logSize, int appLocal, boolean enableGenerateDump) {
        setZoomSDKApplicationContext(context);
        // The context must be non-null: otherwise initialize returns early and
        // getNonNullSelfInstance below throws IllegalStateException.
        initialize(context, false, 0);
        LogHelper.i(TAG, "initializeForSDK enableLog=%b logSize=%d appLocal=%d", enableLog, logSize, appLocal);
        getNonNullSelfInstance().initPTMainboard();
        LoaderManager.INSTANCE.getApi().enableDefaultLog(enableLog, logSize);
    }

    public static void unInitializeForSDK() {
        VideoBoxApplication app = sInstance;
        if (app != null) {
            ZmMainBoardMgr.termConfAppForSDK();
            ZmSdkMainBoard sdkMainBoard = ZmMainBoardMgr.getSdkMainBoard();
            if (sdkMainBoard != null) {
                sdkMainBoard.unInitialize();
            }
            app.isPTMainboardInitialized = false;
            if (app.getBaseContext() instanceof Application) {
                ((Application) app.getBaseContext()).unregisterActivityLifecycleCallbacks(app.lifecycleCallbacks);
            }
        }
        // The statics are cleared even when no instance existed, and clearing sInstance lets a
        // later initialize create a fresh one.
        sInstance = null;
        setInstance(null);
        sZoomSDKApplicationContext = null;
    }

    public static void setZoomSDKApplicationContext(Context context) {
        sZoomSDKApplicationContext = context;
    }

    public static Context getZoomSDKApplicatonContext() {
        // Falls back to the application instance itself, which is null before initialize.
        return sZoomSDKApplicationContext != null ? sZoomSDKApplicationContext : sInstance;
    }

    public static VideoBoxApplication getInstance() {
        return sInstance;
    }

    /**
     * Throws instead of returning null, for callers that need initialize to have run.
     */
    public static VideoBoxApplication getNonNullInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("VideoBoxApplication is not initialized");
        }
        return sInstance;
    }

    public static VideoBoxApplication getNonNullSelfInstance() {
        return getNonNullInstance();
    }

    public static Context getGlobalContext() {
        return sInstance;
    }

    public static Context getNonNullAppContext() {
        return getNonNullInstance();
    }

    /** The biz layer's dependent APIs, made on first request and reused. */
    public synchronized ZmBizDependentProvider getBizDependentProvider() {
        // Created lazily under the instance lock, so concurrent first calls still share one
        // provider.
        if (bizDependentProvider == null) {
            bizDependentProvider = new ZmBizDependentProvider();
        }
        return bizDependentProvider;
    }

    /** Launches the SDK app's native main board (once); the flag follows whether it is up. */
    public void initPTMainboard() {
        ZmSdkMainBoard sdkMainBoard = ZmMainBoardMgr.getSdkMainBoard();
        // Initialization is skipped when the board is already up, so a repeated call does not
        // initialize it twice.
        if (sdkMainBoard != null && !sdkMainBoard.isInitialized()) {
            sdkMainBoard.initialize(new ZmLoadParam(ZmMainboardType.zSdkApp.name(), null, null));
        }
        // Recomputed on every call: false when there is no SDK main board or its initialization
        // did not take.
        isPTMainboardInitialized = sdkMainBoard != null && sdkMainBoard.isInitialized();
    }

    public boolean isConfProcessRunning() {
        return isConfProcessRunning;
    }

    public boolean isConfServiceAlive() {
        return isConfProcessRunning;
    }

    /** The meeting side started (true) or ended (false): tells the listeners. */
    public void setConfProcessRunning(boolean running) {
        // Listeners hear only real changes: the sequence true, true, false gives one started and
        // one stopped notification.
        if (isConfProcessRunning == running) {
            return;
        }
        isConfProcessRunning = running;
        for (ConfProcessListener listener : confProcessListeners) {
            if (running) {
                listener.onConfProcessStarted();
            } else {
                listener.onConfProcessStopped();
            }
        }
    }

    public void stopConfService() {
        setConfProcessRunning(false);
    }

    public void addConfProcessListener(ConfProcessListener listener) {
        // Null and duplicate listeners are ignored, so each listener is called at most once per
        // change.
        if (listener != null && !confProcessListeners.contains(listener)) {
            confProcessListeners.add(listener);
        }
    }

    public void removeConfProcessListener(ConfProcessListener listener) {
        confProcessListeners.remove(listener);
    }

    public void setConfUIPreloaded(boolean preloaded) {
        isConfUIPreloaded = preloaded;
    }

    public boolean isAppInFront() {
        // Example: two activities started and one stopped leave 1, so the app still counts as in
        // front.
        return startedActivities > 0;
    }

    public boolean isPTInFront() {
        return isAppInFront();
    }

    public void notifyStabilityServiceCrashInfo() {
        LogHelper.i(TAG, "notifyStabilityServiceCrashInfo");
    }

    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedActivities++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // The floor keeps the count from going negative when a stop arrives without a matching
            // start, such as for an activity started before registration.
            if (startedActivities > 0) {
                startedActivities--;
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };
}
