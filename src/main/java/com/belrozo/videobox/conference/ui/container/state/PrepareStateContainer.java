/*
 * Shows the waiting view before joining. init sets up the inherited leave container against
 * tipLayerForPreparing, enables it, and finds the top bar. applyPadding extends the base padding
 * to the top bar, updateContent does nothing, and showLeaveTip hands the leave container to
 * LeaveContainerMgr under this container's name.
 */
package com.belrozo.videobox.conference.ui.container.state;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.ui.container.leave.LeaveContainerMgr;
import com.belrozo.videobox.conference.ui.container.leave.ZmLeaveContainer;
import com.belrozo.videobox.conference.viewmodel.model.ui.PaddingInfo;
import com.belrozo.videobox.view.panel.LeaveMeetingType;

import us.zoom.videomeetings.R;

/**
 * The preparing status container, that is the waiting view
 */
public class PrepareStateContainer extends BaseStateContainer {

    @Nullable
    private View topBar;

    @Override
    public void init(@NonNull ViewGroup root) {
        super.init(root);
        leaveContainer.init(root,
                LeaveMeetingType.NORMAL_MEETING_LEAVE,
                ZmLeaveContainer.Priority.HIGH,
                "ZmPrepareStateContainer",
                R.id.tipLayerForPreparing);
        leaveContainer.setEnabled(true);
        // If the layout has no topbar view, applyPadding skips its extra step.
        topBar = root.findViewById(R.id.topbar);
    }

    @Override
    public void applyPadding(@NonNull PaddingInfo paddingInfo) {
        super.applyPadding(paddingInfo);
        // Padding that arrives before init or after uninit stops after the base call, so a
        // released top bar is never touched.
        if (!isInitialized || topBar == null) {
            return;
        }
        topBar.setPadding(paddingInfo.getPaddingLeft(), paddingInfo.getPaddingTop(),
                paddingInfo.getPaddingRight(), paddingInfo.getPaddingBottom());
    }

    @Override
    @NonNull
    public String getContainerName() {
        return "ZmPrepareStateContainer";
    }

    @Override
    public void updateContent() {
    }

    public void showLeaveTip() {
        // The activation key is the same name that is passed to leaveContainer.init and returned
        // by getContainerName.
        LeaveContainerMgr.getInstance().activate(leaveContainer, "ZmPrepareStateContainer");
    }
}
