/*
 * Shows the connecting view. init sets up the inherited leave container with the normal
 * meeting-leave type, high priority and the tipLayerForConnecting layer, enables it, and applies
 * padding at once. updateContent copies the current PaddingInfo onto the whole container view;
 * teardown is left to BaseStateContainer.
 */
package com.belrozo.videobox.conference.ui.container.state;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.ui.container.leave.ZmLeaveContainer;
import com.belrozo.videobox.conference.viewmodel.model.ui.PaddingInfo;
import com.belrozo.videobox.view.panel.LeaveMeetingType;

import us.zoom.videomeetings.R;

/**
 * The connecting status container, that is the connecting view
 */
public class ConnectingStateContainer extends BaseStateContainer {

    @Override
    public void init(@NonNull ViewGroup root) {
        super.init(root);
        leaveContainer.init(root,
                LeaveMeetingType.NORMAL_MEETING_LEAVE,
                ZmLeaveContainer.Priority.HIGH,
                "ZmConnectingStateContainer",
                R.id.tipLayerForConnecting);
        // Stays enabled until BaseStateContainer.uninit disables it.
        leaveContainer.setEnabled(true);
        updateContent();
    }

    @Override
    @NonNull
    public String getContainerName() {
        return "ZmConnectingStateContainer";
    }

    @Override
    public void updateContent() {
        // If there is no padding info or no container view yet, the padding is left unchanged.
        PaddingInfo paddingInfo = getPaddingInfo();
        if (containerView != null && paddingInfo != null) {
            containerView.setPadding(paddingInfo.getPaddingLeft(), paddingInfo.getPaddingTop(),
                    paddingInfo.getPaddingRight(), paddingInfo.getPaddingBottom());
        }
    }
}
