/*
 * Passes drive scene enter and leave notifications to a notification data source, logging each one
 * first. bindActivity forwards the activity to that same source; no other state is kept.
 */
package us.zoom.switchscene.repository;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import us.zoom.core.helper.LogHelper;
import us.zoom.switchscene.datasource.SwitchSceneNotificationDataSource;

public class SwitchSceneNotificationRepository {

    @NonNull
    private static final String TAG = "SwitchSceneNotificationRepository";

    @NonNull
    private final SwitchSceneNotificationDataSource notificationDataSource;

    public SwitchSceneNotificationRepository(
            @NonNull SwitchSceneNotificationDataSource notificationDataSource) {
        this.notificationDataSource = notificationDataSource;
    }

    public void bindActivity(@NonNull FragmentActivity activity) {
        this.notificationDataSource.bindActivity(activity);
    }

    public void notifyEnterDriveScene() {
        LogHelper.info(TAG, "[notifyEnterDriveScene]");
        this.notificationDataSource.notifyEnterDriveScene();
    }

    public void notifyLeaveDriveScene() {
        LogHelper.info(TAG, "[notifyLeaveDriveScene]");
        this.notificationDataSource.notifyLeaveDriveScene();
    }
}
