package us.zoom.switchscene.usecase;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import us.zoom.core.helper.LogHelper;
import us.zoom.switchscene.repository.ExternalUiInfoRepository;

/**
 * UseCase for handling external UI events.
 * Manages external UI interactions, particularly related to share focus whitelist changes
 * and UI visibility control.
 *
 * <p>This class is responsible for:
 * <ul>
 * <li>Handling share focus whitelist changes
 * <li>Managing external UI visibility
 * <li>Coordinating with drive scene state
 * <li>Managing activity binding
 * </ul>
 */
public class ExternalUiEventUseCase {

    @NonNull
    private static final String TAG = "ExternalUiEventUseCase";

    @NonNull
    private final ExternalUiInfoRepository repository;

    /**
     * Attaches an activity to the repository.
     * 将活动附加到仓库
     *
     * @param activity 要附加的活动
     */
    public void attachActivity(@NonNull FragmentActivity activity) {
        repository.bindActivity(activity);
    }

    /**
     * Checks if attendees waiting tip should be shown.
     * Updates external UI state based on drive scene status and current UI visibility.
     *
     * @param isInDriveScene 是否处于驱动场景
     */
    public void checkToShowAttendeesWaitingTip(boolean isInDriveScene) {
        boolean isExternalUiShowing = repository.isExternalUiShowing();
        LogHelper.e(TAG, "[checkToShowAttendeesWaitingTip]"
                + " isInDriveScene" + isInDriveScene + ", "
                + "should show tip:"+ isExternalUiShowing
        );
        // Only while the external UI is showing does it get enabled, and only in the drive scene;
        // otherwise it is left as it is.
        if (isExternalUiShowing) {
            repository.setExternalUiEnabled(isInDriveScene);
        }
    }

    /**
     * Handles changes in share focus whitelist.
     * Triggers a refresh of the external UI state.
     */
    public void handleShareFocusWhitelistChanged() {
        LogHelper.e(TAG, "[handleShareFocusWhitelistChanged]");
        // A whitelist change only refreshes the external UI and asks for no scene switch.
        repository.refreshExternalUi();
    }

    public ExternalUiEventUseCase(@NonNull ExternalUiInfoRepository repository) {
        this.repository = repository;
    }
}
