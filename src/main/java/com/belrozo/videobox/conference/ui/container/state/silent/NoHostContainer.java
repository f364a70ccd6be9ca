/*
 * Silent-mode screen for a meeting with no host: a top bar, a centre title area driven by a
 * MeetingTitleContainer, the meeting topic and a leave button. bindViews wires the views and the
 * leave flow, applyPadding insets the top bar, and updateUI refreshes the title area and topic.
 * setVisibility2 forwards real show and hide changes to the leave container. uninit releases the
 * title helper.
 */
package com.belrozo.videobox.conference.ui.container.state.silent;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.ui.container.control.MeetingTitleContainer;
import com.belrozo.videobox.conference.ui.container.leave.ZmLeaveContainer;
import com.belrozo.videobox.conference.viewmodel.model.ui.PaddingInfo;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;
import com.belrozo.videobox.view.panel.LeaveMeetingType;

import us.zoom.core.helper.LogHelper;
import us.zoom.videomeetings.R;

public class NoHostContainer extends BaseSilentContainer implements View.OnClickListener {

    private static final String TAG = "ZmNoHostStateContainer";

    @Nullable
    private View leaveButton = null;

    @Nullable
    private ViewGroup centerContainer = null;

    @Nullable
    private TextView meetingNumberView = null;

    @Nullable
    private TextView meetingTopicView = null;

    @Nullable
    private View topBar = null;

    @NonNull
    private MeetingTitleContainer controlHelper = new MeetingTitleContainer();

    public NoHostContainer() {
    }

    @Override
    public void bindViews(@NonNull ViewGroup container) {
        super.bindViews(container);

        // The leave container is initialised before any view lookups, so it is ready when a leave
        // click or visibility change reaches it.
        leaveContainer.init(container, LeaveMeetingType.NORMAL_MEETING_LEAVE, ZmLeaveContainer.Priority.HIGH, TAG, R.id.tipLayerForSilentMode);
        leaveButton = container.findViewById(R.id.btnLeave);

        centerContainer = container.findViewById(R.id.center);
        controlHelper.bindViews(centerContainer);

        meetingNumberView = container.findViewById(R.id.txtMeetingNumber);
        meetingTopicView = container.findViewById(R.id.txtMeetingTopic);
        topBar = container.findViewById(R.id.topbar);

        if (leaveButton != null) {
            leaveButton.setOnClickListener(this);
        }
    }

    @Override
    public void applyPadding(@NonNull PaddingInfo paddingInfo) {
        super.applyPadding(paddingInfo);
        // The base padding is applied first; the top-bar padding is skipped until views exist,
        // because topBar is still null or stale before then.
        if (!isViewCreated) {
            return;
        }
        if (topBar != null) {
            topBar.setPadding(paddingInfo.getPaddingLeft(),
                    paddingInfo.getPaddingTop(),
                    paddingInfo.getPaddingRight(),
                    paddingInfo.getPaddingBottom());
        }
    }

    @Override
    public void setVisibility2(int visibility) {
        // The current visibility is read before the base call changes it, so the comparison is
        // against the previous state. For example, GONE then VISIBLE notifies the leave container
        // with true, while VISIBLE then VISIBLE sends nothing. If views are not created, the base
        // call throws before any notification.
        int curVisibility = getVisibility();
        boolean isVisibilityChanged = visibility != curVisibility;

        super.setVisibility2(visibility);

        if (isVisibilityChanged) {
            leaveContainer.onParentVisibilityChanged(visibility == View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public String getContainerName() {
        return TAG;
    }

    @Override
    public void uninit() {
        super.uninit();
        controlHelper.onDestroy();
    }

    /**
     * Update the UI
     */
    @Override
    public void updateUI() {
        // With no activity, only the meeting number is cleared. Otherwise the title helper is
        // refreshed with both flags false and the centre's content description is reset to null.
        // The topic text is set in both cases.
        LogHelper.debug(TAG, "updateUI");
        Context ctx = getActivity();
        if (ctx == null) {
            if (meetingNumberView != null) {
                meetingNumberView.setText("");
            }
        } else {
            controlHelper.refresh2(false, false);
            if (centerContainer != null) {
                centerContainer.setContentDescription(null);
            }
        }

        if (meetingTopicView != null) {
            meetingTopicView.setText(MeetingUtils2.getMeetingTopic());
        }
    }

    @Override
    public void onClick(View v) {
        // Only the leave button is registered with this listener, so other views are ignored.
        if (v == leaveButton) {
            leaveContainer.onClickLeave();
        }
    }

}
