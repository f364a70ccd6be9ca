package us.zoom.uicommon.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import us.zoom.core.event.EventInfo;
import us.zoom.libtools.helper.EventTaskManager;

/**
 * Base activity of the SDK's screens: keeps the stack of live activities, tells global
 * listeners which one comes to the front, and runs queued events while resumed.
 */
public class ZMActivity extends AppCompatActivity implements EventInfo {

    /** Told when an SDK activity comes to the front and when the SDK's UI goes to the background. */
    public interface GlobalActivityListener {
        void onActivityMoveToFront(ZMActivity activity);

        void onUIMoveToBackground();
    }

    private static final List<ZMActivity> sActivityStack = new ArrayList<>();
    private static final List<GlobalActivityListener> sGlobalListeners = new CopyOnWriteArrayList<>();
    private static int sStartedCount;

    @Nullable
    private EventTaskManager eventTaskManager = new EventTaskManager();
    private boolean isActive;
    private boolean disableFinishByGesture;

    public static void addGlobalActivityListener(GlobalActivityListener listener) {
        if (listener != null && !sGlobalListeners.contains(listener)) {
            sGlobalListeners.add(listener);
        }
    }

    public static void removeGlobalActivityListener(GlobalActivityListener listener) {
        sGlobalListeners.remove(listener);
    }

    /** The activity on top of the stack, or null. */
    @Nullable
    public static ZMActivity getFrontActivity() {
        synchronized (sActivityStack) {
            return sActivityStack.isEmpty() ? null : sActivityStack.get(sActivityStack.size() - 1);
        }
    }

    /** The topmost live activity of the given class name, or null. */
    @Nullable
    public static ZMActivity getActivity(String className) {
        synchronized (sActivityStack) {
            for (int i = sActivityStack.size() - 1; i >= 0; i--) {
                ZMActivity activity = sActivityStack.get(i);
                if (activity.getClass().getName().equals(className)) {
                    return activity;
                }
            }
        }
        return null;
    }

    public static int getInProcessActivityCountInStack() {
        synchronized (sActivityStack) {
            return sActivityStack.size();
        }
    }

    /** The activity at index (0 is the bottom of the stack), or null. */
    @Nullable
    public static ZMActivity getInProcessActivityInStackAt(int index) {
        synchronized (sActivityStack) {
            return index >= 0 && index < sActivityStack.size() ? sActivityStack.get(index) : null;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        synchronized (sActivityStack) {
            sActivityStack.add(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        sStartedCount++;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActive = true;
        synchronized (sActivityStack) {
            sActivityStack.remove(this);
            sActivityStack.add(this);
        }
        for (GlobalActivityListener listener : sGlobalListeners) {
            listener.onActivityMoveToFront(this);
        }
        if (eventTaskManager != null) {
            eventTaskManager.onResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActive = false;
        if (eventTaskManager != null) {
            eventTaskManager.onPause(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (eventTaskManager != null) {
            eventTaskManager.onStop(this);
        }
        if (sStartedCount > 0 && --sStartedCount == 0) {
            for (GlobalActivityListener listener : sGlobalListeners) {
                listener.onUIMoveToBackground();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        synchronized (sActivityStack) {
            sActivityStack.remove(this);
        }
        if (eventTaskManager != null) {
            eventTaskManager.destroy();
            eventTaskManager = null;
        }
    }

    /** Whether the activity is resumed. */
    public boolean isActive() {
        return isActive;
    }

    @Nullable
    public EventTaskManager getEventTaskManager() {
        return eventTaskManager;
    }

    @NonNull
    public EventTaskManager getNonNullEventTaskManagerOrThrowException() {
        if (eventTaskManager == null) {
            throw new IllegalStateException("EventTaskManager is null: the activity is destroyed");
        }
        return eventTaskManager;
    }

    /** Stops (true) or allows (false) the back gesture from finishing the activity. */
    public void disableFinishActivityByGesture(boolean disable) {
        disableFinishByGesture = disable;
    }

    public void zm_requestPermissions(@NonNull String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    /** The app's dark mode setting changed: the screen takes the new night mode (AppCompat rebuilds it). */
    public void recreateForDarkMode(int localNightMode) {
        getDelegate().setLocalNightMode(localNightMode);
    }
}
