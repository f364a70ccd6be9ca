package us.zoom.uicommon.model;

import androidx.annotation.Nullable;

import us.zoom.uicommon.activity.ZMActivity;

/**
 * A task that waits for an activity it can run on: ActivityValidatorRegistry runs it on the first
 * front activity whose class name it accepts.
 */
public abstract class ActivityValidator {
    @Nullable
    private final String activityClazz;

    public ActivityValidator() {
        this(null);
    }

    public ActivityValidator(@Nullable String activityClazz) {
        this.activityClazz = activityClazz;
    }

    /** The name the task is known by (for example its class); tasks of one name may be kept once. */
    @Nullable
    public String getActivityClazz() {
        return activityClazz;
    }

    /** Whether several tasks of this name may wait at once; else a new one replaces the waiting one. */
    public boolean isMultipleInstancesAllowed() {
        return true;
    }

    /** Whether the task may also run in a process other than the one it was posted in. */
    public boolean isOtherProcessSupported() {
        return true;
    }

    public abstract boolean isValidActivity(@Nullable String activityClazzName);

    public abstract void run(@Nullable ZMActivity activity);
}
