/*
 * Phone version of the meeting control bar: it binds the switch-camera button, stretches the
 * bottom control panel to full width, and keeps the button's visibility and spoken description in
 * line with the camera state. bindViews must run before onCreateLayout, because
 * refreshSwitchCameraButton only updates the button that bindViews found. Clicks go to the base
 * class first and then, for the switch-camera button, to onSwitchCameraClicked. When the feature
 * helper reports the bottom bar disabled, onResume hides that bar instead of running the base
 * resume.
 */
package com.belrozo.videobox.conference.ui.container.control;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.nydus.camera.ZMCameraCharacteristic;
import com.belrozo.videobox.MeetingFeatureHelper;
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper;
import com.belrozo.videobox.conference.ui.view.ZmMobileMeetingBottomControlLayout;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.model.ConfViewModel;
import com.belrozo.videobox.conference.viewmodel.model.ui.ConfUIParams;
import com.belrozo.videobox.utils.MeetingCommonUtils;
import com.belrozo.videobox.utils.ZmUtils;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.VisibilityUtils;
import us.zoom.share.base.ShareComponent;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class MobileMeetingControlContainer extends BaseMeetingControlContainer
        implements View.OnClickListener {
    /**
     * Null until bindViews finds it; the refresh method checks for null before touching it.
     */
    @Nullable
    private View switchCameraButton;

    @Override
    public void onCreateLayout() {
        refreshSwitchCameraButton();
    }

    @Override
    public void onResume() {
        if (!MeetingFeatureHelper.isBottomBarEnabled()) {
            // With the bar disabled, super.onResume is skipped entirely, so none of the base
            // resume work runs.
            VisibilityUtils.setViewVisibilityInFlow(buttonFlow, bottomBarView, View.GONE);
        } else {
            super.onResume();
        }
    }

    @Override
    public void onPostCreateLayout() {
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void bindViews(@NonNull ViewGroup rootView) {
        super.bindViews(rootView);
        switchCameraButton = rootView.findViewById(R.id.btnSwitchCamera);
        // A missing button stops binding here, so the click listener, panel width and content
        // description are all skipped.
        if (switchCameraButton == null) {
            ErrorReporter.logNullPointer("init");
            return;
        }
        switchCameraButton.setOnClickListener(this);
        UiUtils.setPressAlphaEffect(switchCameraButton);
        Context context = getActivity();
        // Without an activity there is no context for strings, so the panel width and description
        // steps below are skipped too.
        if (context == null) {
            return;
        }

        View bottomControlPanel = rootView.findViewById(R.id.bottomControlPanel);
        // Only the phone bottom layout class gets a full-width panel; other panel types keep their
        // layout width.
        if (bottomControlPanel instanceof ZmMobileMeetingBottomControlLayout) {
            ViewGroup.LayoutParams layoutParams = bottomControlPanel.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            bottomControlPanel.setLayoutParams(layoutParams);
        }

        // Set here whatever the accessibility settings; getCameraFacing is asked with true and the
        // current sharing state, and a front-facing result picks the front-camera string, anything
        // else the back-camera string.
        switchCameraButton.setContentDescription(context.getString(
                MeetingCommonUtils.getCameraFacing(
                        true,
                        ShareComponent
                                .INSTANCE
                                .getCommonShareUtil()
                                .isSharing()
                ) == ZMCameraCharacteristic.FACING_FRONT ? R.string.zm_accessibility_current_front_camera_23059
                        : R.string.zm_accessibility_current_back_camera_23059
        ));
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first for every view; the switch-camera action is added only when
        // the view is this button.
        super.onClick(v);
        if (v == switchCameraButton) {
            onSwitchCameraClicked(v);
        }
    }

    /**
     * 切换摄像头按钮的刷新
     */
    private void refreshSwitchCameraButton() {
        LogHelper.e("ZmMobileMeetingControlContainer", "refreshSwitchCameraButton");
        ZMActivity activity = getActivity();
        if (activity == null) {
            ZmUtils.logUnexpectedState("Please note : Exception happens refreshSwitchCameraButton");
            return;
        }
        ConfViewModel viewModel = (ConfViewModel) ConfViewModelProvider.getInstance()
                .getViewModel(activity, ConfViewModel.class.getName());
        if (viewModel == null) {
            ZmUtils.logUnexpectedState("Please note : Exception happens refreshSwitchCameraButton");
            return;
        }
        ConfUIParams confParams = viewModel.getConfParams();
        // Shown only when the multi-instance video helper allows switching and the conference
        // params do not disable the button; for example, switching allowed but the disabled flag
        // true gives GONE.
        boolean switchCameraEnable = ZmVideoMultiInstHelper.canSwitchCamera() && !confParams.isSwitchCameraButtonDisabled();
        if (switchCameraButton != null) {
            switchCameraButton.setVisibility(switchCameraEnable ? View.VISIBLE : View.GONE);
            // Unlike bindViews, this refreshes the description only while spoken feedback is on.
            if (AccessibilityUtils.isSpokenFeedbackEnabled(activity)) {
                String contentDescription = MeetingCommonUtils.getCameraFacing(
                        true,
                        ShareComponent.INSTANCE.getCommonShareUtil().isSharing()) == ZMCameraCharacteristic.FACING_FRONT
                        ? activity.getString(R.string.zm_accessibility_current_front_camera_23059)
                        : activity.getString(R.string.zm_accessibility_current_back_camera_23059);
                switchCameraButton.setContentDescription(contentDescription);
            }
        }
    }

    @NonNull
    @Override
    public String getLogTag() {
        return "ZmMobileMeetingControlContainer";
    }
}
