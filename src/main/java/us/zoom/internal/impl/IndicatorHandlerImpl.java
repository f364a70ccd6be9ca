/*
 * Represents one indicator tab and opens or closes its bottom-sheet panel through the panel
 * helper, using a fragment activity's fragment manager. The controller creates it with the tab's
 * id, name and icon, and later hides and disables it; once it is disabled, both show and hide
 * return wrong-usage. The last activity passed to showIndicatorPanel is kept in a weak reference
 * shared by all instances, and hideIndicatorPanel closes the panel in that activity.
 */
package us.zoom.internal.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.conference.ui.bottomsheet.IndicatorPanelHelper;

import java.lang.ref.WeakReference;

import us.zoom.core.helper.LogHelper;
import us.zoom.internal.SDKFeatureHelper;
import us.zoom.sdk.InMeetingIndicatorController;
import us.zoom.sdk.MobileRTCSDKError;

public class IndicatorHandlerImpl implements InMeetingIndicatorController.InMeetingIndicatorHandler {
    private static final String TAG = "InMeetingIndicatorHandlerImpl";

    @NonNull
    private final String itemId;
    @NonNull
    private final String itemName;
    @NonNull
    private final String itemIcon;
    /**
     * Static, so hiding any handler's panel uses whichever activity was most recently shown by any
     * handler. The reference is weak so the activity can still be garbage collected.
     */
    @Nullable
    private static WeakReference<FragmentActivity> activityRef = null;

    private boolean visible = true;

    public IndicatorHandlerImpl(@NonNull String itemId,@NonNull String itemName,
                                @NonNull String itemIcon) {
        this.itemId = itemId;
        this.itemName = itemName;
        this.itemIcon = itemIcon;
    }

    public void disable() {
        visible = false;
    }

    @NonNull
    public String getIndicatorItemId() {
        return itemId;
    }

    @NonNull public String getIndicatorName() {
        return itemName;
    }

    @NonNull public String getIndicatorIcon() {
        return itemIcon;
    }

    @NonNull
    public MobileRTCSDKError showIndicatorPanel(@Nullable FragmentActivity activity) {
        if (!visible) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        if (activity == null) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }

        // The checks run in order: disabled, null activity, meeting state, then feature support.
        // The first failure decides the returned error.
        boolean localStatus = us.zoom.internal.helper.MeetingStateHelper.checkMeetingState(false, true);
        if (!localStatus) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        boolean indicatorMeeting = SDKFeatureHelper.isIndicatorSupported();
        if (!indicatorMeeting) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        if (!visible) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        // The reference is stored before showPanel is called, so it is updated even if showing
        // throws.
        activityRef = new WeakReference<FragmentActivity>(activity);
        try {
            IndicatorPanelHelper.showPanel(itemId, activity.getSupportFragmentManager());
        } catch (Throwable e) {
            LogHelper.error(TAG, e, "showIndicatorPanel exception");
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @NonNull
    public MobileRTCSDKError hideIndicatorPanel() {
        if (!visible) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        FragmentActivity activity = activityRef == null ? null : activityRef.get();
        // If there was no earlier successful show, or the activity has been collected, there is
        // nothing to hide and wrong-usage is returned.
        if (activity == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        boolean indicatorMeeting = SDKFeatureHelper.isIndicatorSupported();
        if (!indicatorMeeting) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        try{
            IndicatorPanelHelper.hidePanel(activity.getSupportFragmentManager());
        } catch (Throwable e) {
            LogHelper.error(TAG, e, "hideIndicatorPanel exception");
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public void dismiss() {
    }
}
