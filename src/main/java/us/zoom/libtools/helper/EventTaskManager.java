package us.zoom.libtools.helper;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.Vector;

import us.zoom.core.event.EventInfo;
import us.zoom.core.event.EventRunnable;
import us.zoom.core.helper.LogHelper;

/**
 * EventTaskManager solves the problems of posting delayed messages in a safe way.<br>
 * In some cases, when you want to do an async call to get results and to update the UI,
 * rogue UI updates may occur since the controlling fragment or activity has been stopped/recreated/destroyed.
 * <p>
 * In such cases, EventTaskManager can conduct runnable at a safe time
 */
public final class EventTaskManager {

    /**
     * The tag for log messages
     */
    private final static String TAG = "EventTaskManager";

    /**
     * handler
     */
    @NonNull
    private Handler mainHandler = new Handler();

    /**
     * true if preparing to recreate activity/fragment
     */
    private boolean recreating = false;

    private boolean destroyed = false;

    /**
     * a vector to store all pending actions to be run later, once a host is available
     * 	in {@link #onResume(EventInfo)}
     */
    private Vector<PendingTask> pendingTasks = new Vector<>();
    /**
     * the host (activity/fragment) that the actions are run on
     */
    @Nullable
    private EventInfo owner;

    /**
     * true if actions that are not marked to be processed in pip mode should be deferred
     */
    private boolean deferOnPip;

    public static class PendingTask {
        /**
         * an optional identifier for this task
         */
        @Nullable
        String uniqueId;

        /**
         * the implementation of event action
         */
        @Nullable
        EventRunnable action;

        /**
         * sometimes the host activity might be entered picture in picture mode,
         * 	this things happen when an app activity is running and its previous activity/fragment
         * 	is still alive (but stopped)
         */
        boolean processInPip;

        public PendingTask(@Nullable String uniqueId,
                           @Nullable EventRunnable action,
                           boolean processInPip) {
            this.uniqueId = uniqueId;
            this.action = action;
            this.processInPip = processInPip;
        }

        @Override
        @NonNull
        public String toString() {
            return "EventTask{" +
                    "id='" + uniqueId + '\'' +
                    ", action=" + action +
                    ", isProcessInPip=" + processInPip +
                    '}';
        }
    }

    /**
     * Called when the activity is going to finish.
     */
    public void destroy() {
        // After this, pushes are rejected until onResume resets the destroyed flag.
        pendingTasks.clear();
        destroyed = true;
        owner = null;
    }

    public void onResume(@Nullable EventInfo owner) {
        LogHelper.info(TAG, "onResume isRecreating=%b this=" + (this), recreating);
        // While recreating, resume is ignored and tasks stay cached. onRecreated clears the flag
        // and resumes only when its recreating argument is true.
        if (!recreating) {
            // Resuming clears the destroyed flag, so a manager that was destroyed accepts tasks
            // again after the next onResume.
            destroyed = false;
            this.owner = owner;
            flushCachedTasks();
        }
    }

    public void onPause(EventInfo owner) {}

    /**
     * Called when the owner is detached from the Activity.
     */
    public void onDetach(EventInfo owner) {
        // With no owner, later posts are cached until the next onResume.
        this.owner = null;
    }

    /**
     * Set if actions that are not marked to be processed in pip mode should be cached instead of run
     * @param deferOnPip true if the host is in pip mode
     */
    public void setDeferOnPip(boolean deferOnPip) {
        this.deferOnPip = deferOnPip;
    }

    /**
     * Indicates if this EventTaskManager contains pending tasks.
     * @return true if pending task is in the queue.
     */
    public boolean hasPendingTasks() {
        return pendingTasks.size() > 0;
    }

    /**
     * Indicates if this EventTaskManager has a host(host: an activity/fragment or something like that)
     * @return true if EventTaskManager has a valid host
     */
    public boolean hasHost() {
        return owner != null;
    }

    /**
     * Runs a task right away if a host is available, otherwise pushes it into {@link #pendingTasks}.
     * Nothing is done once {@link #destroyed} is true.
     * @param uniqueId a optional unique id to identify
     * @param runnable the EventRunnable instance
     * @param processInPip set if the action may run while in pip mode, this affects if the runnable
     * 	should be executed immediately or deferred to a later time
     */
    private void pushTask(@Nullable String uniqueId,
                          @NonNull EventRunnable runnable,
                          boolean processInPip) {
        if (destroyed) {
            LogHelper.error(TAG, "cannot push an EventAction after it being destroyed");
            return;
        }

        // Tasks that may run in pip are executed at once whenever a host exists. The others are
        // cached while deferOnPip is set.
        if (!hasHost() || (!processInPip && deferOnPip)) {
            /*
            If there is no host or the host is in pip mode (indicated by deferOnPip)
            Cache the task, run it later in onResume
             */
            cacheTask(uniqueId, runnable, processInPip);
            return;
        }

        executeTask(runnable);
    }

    /**
     * Clear pending tasks in {@link #pendingTasks}
     */
    public void clearPendingTasks() {
        pendingTasks.clear();
    }

    public void onStop(EventInfo owner) {
        this.owner = null;
    }

    /**
     * Clearing the owner makes tasks queue during recreation. Setting the flag makes onResume
     * ignore the old host until onRecreated runs.
     */
    public void onRecreating(EventInfo owner) {
        this.owner = null;
        recreating = true;
    }

    public void onRecreated(EventInfo owner, boolean recreating) {
        this.recreating = false;
        if (recreating) {
            onResume(owner);
        }
    }

    public void postAction(EventRunnable runnable) {
        pushImpl(null, runnable, false, true);
    }

    public void postUnique(String uniqueId, EventRunnable runnable) {
        pushImpl(uniqueId, runnable, false,true);
    }

    public void push(EventRunnable runnable) {
        postAction(runnable);
    }

    public void push(String uniqueId, EventRunnable runnable) {
        postUnique(uniqueId, runnable);
    }

    public void post(String uniqueId, EventRunnable runnable) {
        postUnique(uniqueId, runnable);
    }

    public void postEvent(String uniqueId, EventRunnable runnable) {
        postUnique(uniqueId, runnable);
    }

    public void post(EventRunnable runnable) {
        postAction(runnable);
    }

    /** Pushes on a later pass of the main loop, even when called on the main thread. */
    public void pushLater(EventRunnable runnable) {
        postImmediate(runnable);
    }

    public void pushLater(String uniqueId, EventRunnable runnable) {
        postImmediateUnique(uniqueId, runnable);
    }

    public void clear() {
        clearPendingTasks();
    }

    public void postImmediate(EventRunnable runnable) {
        pushImpl(null, runnable, true, true);
    }

    public void postImmediateUnique(String uniqueId, EventRunnable runnable) {
        pushImpl(uniqueId, runnable, true,true);
    }

    public void postActionAt(EventRunnable runnable, boolean processInPip) {
        pushImpl(null, runnable, false,processInPip);
    }

    public void postUniqueAction(String uniqueId, EventRunnable runnable, boolean processInPip) {
        pushImpl(uniqueId, runnable, false,processInPip);
    }

    public void postImmediateAt(EventRunnable runnable, boolean processInPip) {
        pushImpl(null, runnable, true, processInPip);
    }

    public void postImmediateUniqueAt(String uniqueId, EventRunnable runnable, boolean processInPip) {
        pushImpl(uniqueId, runnable, true, processInPip);
    }

    // pushes directly when called on the main thread without immediate, otherwise posts to the main handler
    private void pushImpl(@Nullable final String uniqueId,
                          @Nullable final EventRunnable runnable,
                          boolean immediate,
                          final boolean isProcessInPip) {
        if (runnable == null) {
            return;
        }
        // The posted runnable may run after destroy(), so pushTask repeats this check when it is
        // dispatched.
        if (destroyed) {
            LogHelper.error(TAG, "cannot push an EventAction after it being destroyed");
            return;
        }
        // Only non-immediate posts made on the main thread are pushed synchronously. Immediate
        // posts always go through the handler, even on the main thread, so they run on a later
        // loop pass.
        if (!immediate && Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId()) {
            pushTask(uniqueId, runnable, isProcessInPip);
        } else {
            LogHelper.info(TAG, "pushImpl: uniqueId: %s, name: %s isProcessInPip=%b",
                    uniqueId, runnable.getName(), isProcessInPip);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    dispatchPush(EventTaskManager.this, uniqueId, runnable, isProcessInPip);
                }
            });
        }
    }

    public static void dispatchPush(EventTaskManager manager, final String uniqueId,
                                    final EventRunnable runnable, boolean isProcessInPip) {
        manager.pushTask(uniqueId, runnable, isProcessInPip);
    }

    private void flushCachedTasks() {
        LogHelper.info(TAG, "executeCachedTasks isRecreating=%b", recreating);
        // Every cached action runs here, whether or not deferOnPip is set. executeTask can still
        // drop an action if the owner is a Fragment that is not added.
        for (PendingTask task : new Vector<>(pendingTasks)) {
            if (pendingTasks.remove(task) && task.action != null) {
                executeTask(task.action);
            }
        }
    }

    public void cancelUnique(@NonNull String uniqueId) {
        removePendingTask(uniqueId);
    }

    public void onDestroy(EventInfo owner) {
        // Clears recreating so a later onResume can attach a host again. Pending tasks are kept,
        // unlike in destroy().
        recreating = false;
        this.owner = null;
    }

    private void removePendingTask(@NonNull String uniqueId) {
        for (int i = 0; i < pendingTasks.size(); ++i) {
            PendingTask pendingTask = pendingTasks.get(i);
            if (uniqueId.equals(pendingTask.uniqueId)) {
                if (pendingTask.action != null) {
                    LogHelper.info(TAG, "removePrevUniqueTask: uniqueId: %s, name: %s",
                            uniqueId, pendingTask.action.getName());
                }
                pendingTasks.remove(i);
                // Stopping at the first match is enough, because cacheTask keeps at most one task
                // per non-empty id.
                break;
            }
        }
    }

    private void executeTask(@NonNull EventRunnable runnable) {
        LogHelper.info(TAG, "executeTask: %s", runnable.getName());
        // A task for a detached fragment is dropped here, not cached, so it never runs later.
        if ((owner instanceof Fragment) && !((Fragment) owner).isAdded()) {
            LogHelper.warn(TAG, "executeTask: %s , fragment is removed from UI", runnable.getName());
            return;
        }
        EventInfo hostCompat = owner;
        if (hostCompat == null) {
            return;
        }
        runnable.run(hostCompat);
    }

    private void cacheTask(@Nullable String uniqueId, @NonNull EventRunnable runnable,
                           boolean isProcessInPip) {
        LogHelper.info(TAG, "cacheTask: uniqueId: %s, name: %s isProcessInPip=%b this=" + this,
                uniqueId, runnable.getName(), isProcessInPip);
        PendingTask pendingTask = new PendingTask(uniqueId, runnable, isProcessInPip);
        // A null or empty id means no de-duplication, so repeated anonymous tasks all queue up.
        if (uniqueId == null || uniqueId.length() == 0) {
            pendingTasks.add(pendingTask);
            return;
        }
        // ensure the queue only holds the last added task:
        removePendingTask(uniqueId);
        pendingTasks.add(pendingTask);
    }
}
