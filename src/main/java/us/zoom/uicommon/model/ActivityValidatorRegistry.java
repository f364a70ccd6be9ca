/*
 * Keeps one process-wide list of waiting ActivityValidator tasks and runs each accepted one once.
 * On first getInstance the registry registers itself as a global activity listener, so each
 * activity that moves to the front triggers runValid. addValidator also tries the current front
 * activity at once. unregister retries the front activity when it is not the one leaving. All
 * access to the list goes through its lock, but tasks run after the lock is released.
 */
package us.zoom.uicommon.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import us.zoom.uicommon.activity.ZMActivity;

/**
 * Tasks waiting for an activity they can run on (to show a dialog, for example): each runs once,
 * on the front activity when it accepts it, else on the first activity that comes to the front
 * and accepts it.
 */
public class ActivityValidatorRegistry implements ZMActivity.GlobalActivityListener {
    @Nullable
    private static ActivityValidatorRegistry instance;

    @NonNull
    private final List<ActivityValidator> pending = new ArrayList<>();

    private ActivityValidatorRegistry() {
    }

    @NonNull
    public static synchronized ActivityValidatorRegistry getInstance() {
        // The listener is registered only here, once, when the singleton is built; the
        // synchronized method keeps two threads from building two instances.
        if (instance == null) {
            instance = new ActivityValidatorRegistry();
            ZMActivity.addGlobalActivityListener(instance);
        }
        return instance;
    }

    public void addValidator(@NonNull ActivityValidator validator) {
        synchronized (pending) {
            // With single instances, earlier waiting tasks of an equal name are dropped first;
            // Objects.equals makes two null names match too.
            if (!validator.isMultipleInstancesAllowed()) {
                for (Iterator<ActivityValidator> it = pending.iterator(); it.hasNext(); ) {
                    if (Objects.equals(it.next().getActivityClazz(), validator.getActivityClazz())) {
                        it.remove();
                    }
                }
            }
            pending.add(validator);
        }
        // Checked outside the lock: with an active front activity that accepts the task, it runs
        // at once and never waits.
        ZMActivity front = ZMActivity.getFrontActivity();
        if (front != null && front.isActive()) {
            runValid(front);
        }
    }

    public void addTask(@NonNull ActivityValidator validator) {
        addValidator(validator);
    }

    public void post(@NonNull ActivityValidator validator) {
        addValidator(validator);
    }

    public void runWhenValid(@NonNull ActivityValidator validator) {
        addValidator(validator);
    }

    /** The activity goes away: the tasks waiting for it wait for the next front activity. */
    public void unregister(@Nullable ZMActivity activity) {
        ZMActivity front = ZMActivity.getFrontActivity();
        // The leaving activity itself is skipped, so only another active front activity is tried.
        if (front != null && front != activity && front.isActive()) {
            runValid(front);
        }
    }

    @Override
    public void onActivityMoveToFront(ZMActivity activity) {
        runValid(activity);
    }

    @Override
    public void onUIMoveToBackground() {
    }

    /**
     * Accepted tasks leave the list before running, so each runs at most once; a task that adds
     * another task does not change the list being walked.
     */
    private void runValid(@NonNull ZMActivity activity) {
        String name = activity.getClass().getName();
        List<ActivityValidator> toRun = new ArrayList<>();
        synchronized (pending) {
            for (Iterator<ActivityValidator> it = pending.iterator(); it.hasNext(); ) {
                ActivityValidator validator = it.next();
                if (validator.isValidActivity(name)) {
                    it.remove();
                    toRun.add(validator);
                }
            }
        }
        for (ActivityValidator validator : toRun) {
            validator.run(activity);
        }
    }
}
