/*
 * Turns Application activity lifecycle callbacks into foreground and background notifications for
 * one ActivityListener and a set of UiStateListeners. The singleton forwards each callback to a
 * nested ActivityTracker, which keeps a newest-first stack of created activities, a set of visible
 * ones and a count of started ones. A change of the started count from 0 to 1 or from 1 to 0 fires
 * the process-level listener calls at once. Resume, pause and stop post runnables on a Handler,
 * and those runnables later report a settled foreground or background. Listener methods expect the
 * main thread; a call from another thread is reported through ErrorReporter and still goes ahead.
 */
package us.zoom.libtools.helper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.annoation.MethodEntry;
import us.zoom.libtools.annoation.MethodMonitor;
import us.zoom.libtools.model.ActivityListener;
import us.zoom.libtools.model.UiStateListener;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.ThreadUtils;
import us.zoom.libtools.utils.ZmOsUtils;
import com.belrozo.videobox.confapp.feature.LogMessageBuilder;

/**
 * Monitors the activity lifecycle and notifies listeners when the UI moves to the foreground or background.
 */
public class ActivityLifecycleMgr implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "ZmActivityLifecycleMgr";

    /**
     * Created lazily by getInstance; the tracker's runnables also reach the manager through
     * getInstance.
     */
    private static ActivityLifecycleMgr instance = null;

    @NonNull
    private final ActivityTracker activityTracker;

    /**
     * Starts true; the compareAndSet in notifyUiForeground turns it false, so
     * commitAppLaunchFinish runs only on the first settled foreground of a launch activity while
     * the flag is still true.
     */
    @NonNull
    protected AtomicBoolean appLaunchPending = new AtomicBoolean(true);

    /**
     * Each dispatch iterates a copy of this set, so a listener can add or remove listeners from
     * inside its callback.
     */
    @NonNull
    private final HashSet<UiStateListener> uiStateListeners = new HashSet<>();

    /**
     * Receives the process-level, settled-foreground and per-stop events; while it is null those
     * events are dropped.
     */
    @Nullable
    private ActivityListener listener;

    /**
     * A class used to monitor activity state.
     * Includes logic to determine which activity is currently visible to the user in both multi-window and single-window scenarios.
     * Monitors the number of activities that are currently started in the app
     * and notifies ActivityLifecycleMgr when it changes from 0 to 1 or from 1 to 0.
     */
    public static class ActivityTracker implements Application.ActivityLifecycleCallbacks {

        /**
         * In multi-window mode there might be more than one activity visible
         */
        @NonNull
        private final HashSet<Activity> visibleActivities = new HashSet<>();

        /**
         * All created activities
         */
        @NonNull
        private final LinkedList<Activity> activityStack = new LinkedList<>();

        /**
         * Set on every resume, and in multi-window on every start; it is cleared only when that
         * same activity is destroyed, so it can still point to a paused or stopped activity.
         */
        @Nullable
        private Activity resumedActivity;

        /**
         * Built with no Looper argument, so it posts to the thread that creates the tracker, which
         * the manager's constructor expects to be the main thread.
         */
        @NonNull
        private final Handler handler = new Handler();

        /**
         * Goes up on each start and down on each stop; switching between two of the app's
         * activities goes 1 to 2 to 1, so no process event fires.
         */
        private volatile int startedCount = 0;

        /**
         * Set on the first create and never reset, even after every activity is destroyed.
         */
        private boolean activityCreated = false;

        /**
         * The visible set is checked when the task runs, not when it is posted, so a resume
         * followed by a pause before the post runs reports nothing.
         */
        @NonNull
        private final Runnable moveToFrontTask = new Runnable() {
            @Override
            public void run() {
                Activity activity = getVisibleActivity();
                if (activity != null) {
                    // notify UI state listeners that we are in foreground
                    ActivityLifecycleMgr.getInstance().notifyMoveToFrontInStable(activity);
                }
            }
        };

        /**
         * Runs 500 ms after the latest pause or multi-window stop and reports only if no live
         * activity is visible then; pausing A and resuming B within that window gives no
         * background event.
         */
        @NonNull
        private final Runnable moveToBackgroundTask = new Runnable() {
            @Override
            public void run() {
                if (getVisibleActivity() == null) {
                    // notify UI state listeners that we are in background
                    ActivityLifecycleMgr.getInstance().notifyUiStateListenersStable();
                }
            }
        };

        private ActivityTracker() {
        }

        /**
         * Multi-window mode is only queried on API 24 (N) and later; on older devices every
         * activity counts as single-window.
         */
        private boolean isMultiWindow(@NonNull Activity activity) {
            if (ZmOsUtils.isAtLeastN()) {
                return activity.isInMultiWindowMode();
            }
            return false;
        }

        /**
         * Removing the pending task first merges repeated pauses into one check 500 ms after the
         * last of them.
         */
        private void scheduleMoveToBackground() {
            LogHelper.e(TAG, "performMoveToBackground");
            handler.removeCallbacks(moveToBackgroundTask);
            handler.postDelayed(moveToBackgroundTask, 500);
        }

        /**
         * Posting rather than calling directly runs the check after the current lifecycle callback
         * returns; removeCallbacks merges several resumes into one run.
         */
        private void scheduleMoveToFront() {
            LogHelper.e(TAG, "performMoveToFront");
            handler.removeCallbacks(moveToFrontTask);
            handler.post(moveToFrontTask);
        }

        @Nullable
        public Activity getResumedActivity() {
            return resumedActivity;
        }

        /**
         * Returns the tracker's own list rather than a copy, so callers iterate live state ordered
         * newest first.
         */
        @NonNull
        public LinkedList<Activity> getActivityStack() {
            return activityStack;
        }

        public boolean hasCreatedActivity() {
            return activityCreated;
        }

        public boolean hasVisibleActivity() {
            return getVisibleActivity() != null;
        }

        public boolean isStarted() {
            return startedCount > 0;
        }

        /**
         * HashSet order is unspecified, so when several activities are visible in multi-window any
         * live one may come back; finishing or destroyed entries are skipped.
         */
        @Nullable
        public Activity getVisibleActivity() {
            if (!visibleActivities.isEmpty()) {
                for (Activity activity : visibleActivities) {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        return activity;
                    }
                }
            }
            return null;
        }


        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
            LogHelper.e(TAG, LogMessageBuilder.build("onActivityCreated activity=", activity));
            activityCreated = true;
            // push adds at the head, so iterating the stack goes from newest to oldest.
            activityStack.push(activity);
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            LogHelper.e(TAG, LogMessageBuilder.build("onActivityDestroyed activity=", activity));
            // Clearing only on a match keeps a newer resumed activity when an older one is
            // destroyed.
            if (resumedActivity == activity) {
                resumedActivity = null;
            }
            visibleActivities.remove(activity);
            activityStack.remove(activity);
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
            LogHelper.e(TAG, LogMessageBuilder.build("onActivityPaused activity=", activity));
            // In multi-window a paused activity can still be on screen, so it leaves the visible
            // set only on stop.
            if (!isMultiWindow(activity)) {
                visibleActivities.remove(activity);
                scheduleMoveToBackground();
            }
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            LogHelper.e(TAG, LogMessageBuilder.build("onActivityResumed activity=", activity));
            resumedActivity = activity;
            if (!isMultiWindow(activity)) {
                visibleActivities.add(activity);
                scheduleMoveToFront();
            }
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
            LogHelper.e(TAG, LogMessageBuilder.build("onActivitySaveInstanceState activity=", activity));
            // Saving state drops the activity from the visible set but schedules no background
            // check.
            visibleActivities.remove(activity);
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            LogHelper.e(TAG, LogMessageBuilder.build("onActivityStarted activity=", activity));
            startedCount++;
            // Only the first started activity reports a process move to front; the check runs
            // before the multi-window handling below.
            if (startedCount == 1) {
                ActivityLifecycleMgr.getInstance().processMoveToFront(activity);
            }
            // In multi-window an activity counts as visible from start rather than from resume.
            if (isMultiWindow(activity)) {
                resumedActivity = activity;
                visibleActivities.add(activity);
                scheduleMoveToFront();
            }
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            LogHelper.e(TAG, LogMessageBuilder.build("onActivityStopped activity=", activity));
            startedCount--;
            // Only the last stopped activity reports a process move to background, and that
            // happens before the per-activity notifyMoveToBackground call, which runs on every
            // stop.
            if (startedCount == 0) {
                ActivityLifecycleMgr.getInstance().processMoveToBackground(activity);
            }
            ActivityLifecycleMgr.getInstance().notifyMoveToBackground(activity);
            visibleActivities.remove(activity);
            // Single-window activities already scheduled this check when they were paused.
            if (isMultiWindow(activity)) {
                scheduleMoveToBackground();
            }
        }
    }

    /**
     * Get the singleton instance of this class.
     *
     * @return the ActivityLifecycleMgr instance
     */
    @NonNull
    public static ActivityLifecycleMgr getInstance() {
        // Double-checked creation, so the lock is only taken while no instance exists yet.
        if (instance == null) {
            synchronized (ActivityLifecycleMgr.class) {
                if (instance == null) {
                    instance = new ActivityLifecycleMgr();
                }
            }
        }
        return instance;
    }

    private void notifyUiForeground(@NonNull Activity activity) {
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState("onUIMoveToForegroundInStable");
        }
        LogHelper.e(TAG, LogMessageBuilder.build("onUIMoveToForegroundInStable activity=", activity));

        // The exact class names are matched with getName, so a subclass of either activity does
        // not count as the launch finishing.
        if (("com.belrozo.videobox.IMActivity".equals(activity.getClass().getName())
                || "com.belrozo.videobox.WelcomeActivity".equals(activity.getClass().getName()))
                && appLaunchPending.compareAndSet(true, false)) {
            // app launched
            commitAppLaunchFinish();
        }

        // Iterates a copy of the HashSet so a listener may add or remove listeners from its
        // callback; callers are expected to stay on the main thread.
        for (UiStateListener listener : new HashSet<>(uiStateListeners)) {
            // add is annotated NonNull, but a null entry is still reported and skipped so the
            // other listeners are called.
            if (listener == null) {
                ErrorReporter.logNullPointer("onUIMoveToForegroundInStable");
                continue;
            }
            listener.onMoveToForeground(activity);
        }
    }

    /**
     * A call from another thread is only reported; the tracker is still built, and its Handler is
     * bound to that thread.
     */
    private ActivityLifecycleMgr() {
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState(TAG);
        }
        activityTracker = new ActivityTracker();
    }

    @MethodMonitor(entry = MethodEntry.END, name = "AppLaunch")
    private void commitAppLaunchFinish() {
        LogHelper.e(TAG, "commitAppLaunchFinish");
    }

    /**
     * Forwards user interaction to the single ActivityListener; UiStateListeners are not told.
     */
    public void notifyUserInteraction() {
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState("onUserInteraction");
        }
        LogHelper.e(TAG, "onUserInteraction");
        if (listener != null) {
            listener.onUserInteraction();
        }
    }

    /**
     * These seven callbacks forward unchanged, and the tracker receives lifecycle events only
     * through them.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        activityTracker.onActivityCreated(activity, bundle);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        activityTracker.onActivityDestroyed(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        activityTracker.onActivityPaused(activity);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        activityTracker.onActivityResumed(activity);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        activityTracker.onActivitySaveInstanceState(activity, bundle);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        activityTracker.onActivityStarted(activity);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        activityTracker.onActivityStopped(activity);
    }

    /**
     * Called once the move to the foreground has settled, after the process move-to-front notification.
     *
     * @param activity The activity that has finished the transition to the foreground.
     */
    private void notifyMoveToFrontInStable(@NonNull Activity activity) {
        // The ActivityListener is told first, then notifyUiForeground runs the launch check and
        // the UiStateListeners.
        LogHelper.e(TAG, LogMessageBuilder.build("notifyMoveToFrontInStable activity=", activity));
        if (listener != null) {
            // notify the listener that we have moved to foreground after it is stable
            listener.onMoveToFrontInStable(activity);
        }
        notifyUiForeground(activity);
    }

    /**
     * Should be called later than notifyProcessMoveToBackground
     */
    private void notifyUiStateListenersStable() {
        // Reached from moveToBackgroundTask only when nothing is visible after the delay; only the
        // UiStateListeners are told, not the ActivityListener.
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState("notifyMoveToFrontInStable");
        }
        LogHelper.e(TAG, "notifyMoveToFrontInStable");

        for (UiStateListener listener : new HashSet<>(uiStateListeners)) {
            if (listener == null) {
                ErrorReporter.logNullPointer("notifyMoveToBackground");
                continue;
            }
            listener.onMoveToBackground();
        }
    }

    /**
     * Called on every stop, whatever the started count is, so it fires even when another of the
     * app's activities is still on screen.
     */
    private void notifyMoveToBackground(@NonNull Activity activity) {
        LogHelper.e(TAG, LogMessageBuilder.build("notifyMoveToBackground activity=", activity));
        if (listener != null) {
            listener.onMoveToBackground(activity);
        }
    }

    @Nullable
    public ActivityListener getListener() {
        return listener;
    }

    public void setListener(@Nullable ActivityListener listener) {
        this.listener = listener;
    }

    /**
     * Returns any live visible activity, which in multi-window need not be the top one.
     */
    @Nullable
    public Activity getFirstLiveActivity() {
        return activityTracker.getVisibleActivity();
    }

    /**
     * Returns the last resumed activity, which may already be paused or stopped.
     */
    @Nullable
    public Activity getTopActivity() {
        return activityTracker.getResumedActivity();
    }

    /**
     * True from the first start, before the settled foreground notification has run.
     */
    public boolean isAppForeground() {
        return activityTracker.isStarted();
    }

    /**
     * HashSet ignores duplicates, so adding the same listener twice still gives one callback.
     */
    public void addUiStateListener(@NonNull UiStateListener listener) {
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState("addUIStateListener");
        }
        uiStateListeners.add(listener);
    }

    public void removeUiStateListener(@NonNull UiStateListener listener) {
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState("removeUIStateListener");
        }
        uiStateListeners.remove(listener);
    }

    private void processMoveToFront(@NonNull Activity activity) {
        LogHelper.e(TAG, LogMessageBuilder.build("onProcessMoveToFront activity=", activity));
        if (listener != null) {
            // notify the listener that the process has moved to foreground
            listener.onProcessMoveToFront(activity);
        }
    }

    private void processMoveToBackground(@NonNull Activity activity) {
        LogHelper.e(TAG, LogMessageBuilder.build("onProcessMoveToBackground activity=", activity));
        if (listener != null) {
            // notify the listener that the process has moved to background
            listener.onProcessMoveToBackground(activity);
        }
    }

    public void notifyListenerProcessEvent(@NonNull Activity activity) {
        if (listener != null) {
            listener.onProcessEvent(activity);
        }
    }

    /**
     * Walks the stack from newest to oldest and skips activities already finishing or destroyed;
     * with the flag set, the last resumed activity is kept.
     */
    public void finishActivities(boolean exceptResumedActivity) {
        for (Activity activity : activityTracker.getActivityStack()) {
            if (activity == null) {
                continue;
            }
            if (activity.isFinishing() || activity.isDestroyed()) {
                continue;
            }
            if (exceptResumedActivity && activity == activityTracker.getResumedActivity()) {
                continue;
            }
            activity.finish();
        }
    }

    /**
     * Keeps every activity whose fully qualified class name is in the set and finishes the rest.
     */
    public void finishActivitiesExcept(@NonNull HashSet<String> classNames) {
        for (Activity activity : activityTracker.getActivityStack()) {
            if (activity == null) {
                continue;
            }
            if (activity.isFinishing() || activity.isDestroyed()) {
                continue;
            }
            if (classNames.contains(activity.getClass().getName())) {
                continue;
            }
            activity.finish();
        }
    }

    /**
     * The walk stops at the first whitelisted activity, so it and everything older survive; for a
     * stack C, B (whitelisted), A only C is finished. Blacklisted classes above that point are
     * skipped one by one.
     */
    public void finishActivitiesExceptWhitelist(@NonNull HashSet<String> blackList, @NonNull HashSet<String> whiteList) {
        for (Activity activity : activityTracker.getActivityStack()) {
            if (activity == null) {
                continue;
            }
            // This check comes before the finishing check, so a whitelisted activity that is
            // already finishing still ends the walk.
            if (whiteList.contains(activity.getClass().getName())) {
                break;
            }
            if (activity.isFinishing() || activity.isDestroyed()) {
                continue;
            }
            if (blackList.contains(activity.getClass().getName())) {
                continue;
            }
            activity.finish();
        }
    }

    /** Whether any activity of the app is alive (created and not yet destroyed). */
    public boolean hasActivities() {
        return !activityTracker.getActivityStack().isEmpty();
    }

    /**
     * Returns the newest activity with that exact class name; a null name never matches and gives
     * null.
     */
    @Nullable
    public Activity getActivityByClassName(@Nullable String className) {
        for (Activity activity : activityTracker.getActivityStack()) {
            if (activity.getClass().getName().equals(className)) {
                return activity;
            }
        }
        return null;
    }

}
