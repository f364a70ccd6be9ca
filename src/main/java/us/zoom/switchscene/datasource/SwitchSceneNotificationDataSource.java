/*
 * Turns drive scene entry and exit into one native call with true or false, logging the bound
 * activity each time. The activity is only logged, so the notification is still sent when it is
 * null.
 */
package us.zoom.switchscene.datasource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import us.zoom.core.helper.LogHelper;

/**
 * Tells the meeting engine when the drive scene is entered or left.
 */
public class SwitchSceneNotificationDataSource {
    private static final String TAG = "SwitchSceneNotificationDataSource";

    /**
     * Set in the constructor or replaced by bindActivity; only the log lines read it.
     */
    @Nullable
    private FragmentActivity activity;

    public SwitchSceneNotificationDataSource(@Nullable FragmentActivity activity) {
        this.activity = activity;
    }

    public void bindActivity(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    public void notifyEnterDriveScene() {
        LogHelper.info(TAG, "[notifyEnterDriveScene] activity:" + activity);
        notifyDriveSceneImpl(true);
    }

    public void notifyLeaveDriveScene() {
        LogHelper.info(TAG, "[notifyLeaveDriveScene] activity:" + activity);
        notifyDriveSceneImpl(false);
    }

    private native void notifyDriveSceneImpl(boolean inDriveScene);
}
