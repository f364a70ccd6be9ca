package us.zoom.internal.helper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Follows the host app's activities while the SDK runs: the activity in front, the newest one
 * still alive, and whether the whole app went to the background (the meeting's video then wants
 * resuming when an activity comes back).
 */
public class MeetingEventHelper implements Application.ActivityLifecycleCallbacks {
    private static final MeetingEventHelper instance = new MeetingEventHelper();

    private final List<WeakReference<Activity>> activities = new ArrayList<>();
    @Nullable
    private WeakReference<Activity> current;
    private int startedCount;
    private boolean wentToBackground;

    @NonNull
    public static MeetingEventHelper getInstance() {
        return instance;
    }

    public void register(Application application) {
        if (application != null) {
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    public void unregister(Application application) {
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
        }
        synchronized (this) {
            activities.clear();
            current = null;
            startedCount = 0;
        }
        reset();
    }

    /** The activity resumed last and not paused since, or null. */
    @Nullable
    public synchronized Activity getCurrentActivity() {
        return current == null ? null : current.get();
    }

    /** The newest activity still alive, or null. */
    @Nullable
    public synchronized Activity getTopActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i).get();
            if (activity != null) {
                return activity;
            }
        }
        return null;
    }

    /** The app went to the background since the last reset. */
    public synchronized boolean shouldResumeVideo() {
        return wentToBackground;
    }

    /** A new meeting (or the end of one) starts from the foreground. */
    public synchronized void reset() {
        wentToBackground = false;
    }

    private void remove(Activity activity) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (a == null || a == activity) {
                activities.remove(i);
            }
        }
    }

    @Override
    public synchronized void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        remove(activity);
        activities.add(new WeakReference<>(activity));
    }

    @Override
    public synchronized void onActivityStarted(@NonNull Activity activity) {
        startedCount++;
    }

    @Override
    public synchronized void onActivityResumed(@NonNull Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public synchronized void onActivityPaused(@NonNull Activity activity) {
        if (getCurrentActivity() == activity) {
            current = null;
        }
    }

    @Override
    public synchronized void onActivityStopped(@NonNull Activity activity) {
        if (startedCount > 0) {
            startedCount--;
        }
        if (startedCount == 0 && !activity.isChangingConfigurations()) {
            wentToBackground = true;
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(@NonNull Activity activity) {
        remove(activity);
    }
}
