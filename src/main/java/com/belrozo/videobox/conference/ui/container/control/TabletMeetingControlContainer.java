/*
 * Tablet version of the meeting control bar, adding a switch-camera button and a button that moves
 * between the main scene and the gallery scene. The scene button's visibility and label are
 * recomputed in refreshSwitchSceneButton, which runs only as the handler of backPressHelper;
 * onRefresh, onPostCreateLayout and the meeting event handler all feed requests into that helper.
 * bindViews registers the event handler with the view model provider and restyles the bottom
 * panel. It must run before onCreateLayout, which only updates the switch-camera button that
 * bindViews found. Clicks go to the base class, then to the camera or scene action.
 */
package com.belrozo.videobox.conference.ui.container.control;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.belrozo.nydus.camera.ZMCameraCharacteristic;
import com.belrozo.videobox.confapp.meeting.immersive.BackPressLatestHelper;
import com.belrozo.videobox.confapp.meeting.immersive.IRequestHandler;
import com.belrozo.videobox.conference.context.eventmodule.UserEventInfo;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.model.data.ChatMessage;
import com.belrozo.videobox.conference.model.handler.UICommandHandler;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.model.ConfViewModel;
import com.belrozo.videobox.conference.viewmodel.model.ui.ConfUIParams;
import com.belrozo.videobox.utils.MeetingCommonUtils;
import com.belrozo.videobox.utils.ZmUtils;

import java.util.List;

import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.VisibilityUtils;
import us.zoom.share.base.ShareComponent;
import us.zoom.switchscene.data.SwitchPrincipleSceneReason;
import us.zoom.switchscene.helper.SwitchSceneHelper;
import us.zoom.switchscene.ui.data.GalleryInsideScene;
import us.zoom.switchscene.ui.data.PrincipleScene;
import us.zoom.switchscene.ui.intent.SwitchPrincipleSceneIntent;
import us.zoom.switchscene.viewmodel.SwitchSceneViewModel;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class TabletMeetingControlContainer extends BaseMeetingControlContainer
        implements View.OnClickListener {
    @Nullable
    private View switchCameraButton;
    @Nullable
    private View switchSceneButton;
    @Nullable
    private TextView switchSceneText;
    /**
     * Every refresh request goes through this helper, built with 2000 and a handler that
     * recomputes the scene button; the handler ignores the Boolean it is passed.
     */
    @NonNull
    private final BackPressLatestHelper<Boolean> backPressHelper =
            new BackPressLatestHelper<>(2000, new IRequestHandler<Boolean>() {
                @Override
                public void handler(Boolean data) {
                    refreshSwitchSceneButton();
                }
            });

    @NonNull
    private final UICommandHandler meetingEventHandler = new UICommandHandler() {
        @Override
        public boolean onUserEvents(int confInstType, boolean success, int event,
                                    @NonNull List<UserEventInfo> userEventInfoList) {
            // User event codes 0 and 1 request a scene-button refresh through the helper.
            if (event == 0 || event == 1) {
                backPressHelper.request(true);
                return true;
            }
            return false;
        }

        @Override
        public boolean onChatMessagesReceived(int reqID, boolean isMyNotes, @NonNull List<ChatMessage> chatMsgForThreadIDList) {
            return false;
        }

        @Override
        public boolean onUserStatusChanged(int event, int status, long userId, int hostId) {
            // Status code 84 or 85 for one user calls onRefresh, which also goes through the
            // helper.
            if (status == 84 || status == 85) {
                onRefresh();
                return true;
            }
            return false;
        }

        @Override
        public boolean onUsersStatusChanged(int event, boolean success, int status,
                                            @NonNull List<Long> UserIds) {
            // Same path as the single-user case, here for status 5 on a list of users.
            if (status == 5) {
                onRefresh();
                return true;
            }
            return false;
        }

        @Override
        public <T> boolean handleUICommand(@NonNull ConfUICommand<T> cmd) {
            return false;
        }
    };

    /**
     * 切换视图按钮的逻辑
     */
    private void onSwitchSceneClicked() {
        ZMActivity zmActivity = getActivity();
        if (zmActivity == null) {
            return;
        }
        // Without a view model the click is dropped without any effect.
        SwitchSceneViewModel viewModel = SwitchSceneHelper.getSwitchSceneViewModel(zmActivity);
        if (viewModel == null) {
            return;
        }
        // The intent carries only the reason and names no target scene.
        SwitchPrincipleSceneIntent intent = new SwitchPrincipleSceneIntent(SwitchPrincipleSceneReason.SwitchBetweenMainSceneAndGalleryScene);
        viewModel.sendUiIntent(intent);
    }

    /**
     * 刷新更换视图的按钮
     */
    private void refreshSwitchSceneButton() {
        // The checks run in order: missing views, activity or view model leave the button as it
        // is, while hidden or locked switching, no meeting in progress, a non-gallery scene or no
        // tablet switching hide it.
        if (switchSceneText == null || switchSceneButton == null) {
            return;
        }
        if (ConfHelper.shouldHideSceneSwitch() || ConfHelper.isSceneSwitchLocked()) {
            VisibilityUtils.setViewVisibilityInFlow(buttonFlow, switchSceneButton, View.GONE);
            return;
        }
        ZMActivity zmActivity = getActivity();
        if (zmActivity == null) {
            return;
        }
        SwitchSceneViewModel switchSceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(zmActivity);
        if (switchSceneViewModel == null) {
            return;
        }

        // The button needs a meeting in progress, the gallery scene showing in either immersive or
        // normal form, and tablet switching allowed; failing any one of these hides it.
        if (!isMeetingInProgress() || (!switchSceneViewModel.isSceneShowing(PrincipleScene.GalleryViewScene, GalleryInsideScene.ImmersiveScene)
                && !switchSceneViewModel.isSceneShowing(PrincipleScene.GalleryViewScene, GalleryInsideScene.NormalScene))
                || !switchSceneViewModel.canSwitchSceneInTablet()) {
            VisibilityUtils.setViewVisibilityInFlow(buttonFlow, switchSceneButton, View.GONE);
            return;
        }

        // Shown only when isSceneShowingRequest is true for the main or the gallery scene;
        // otherwise it is hidden and its label left as it was.
        if (switchSceneViewModel.isSceneShowingRequest(PrincipleScene.MainScene)
                || switchSceneViewModel.isSceneShowingRequest(PrincipleScene.GalleryViewScene)) {
            VisibilityUtils.setViewVisibilityInFlow(buttonFlow, switchSceneButton, View.VISIBLE);
        } else {
            VisibilityUtils.setViewVisibilityInFlow(buttonFlow, switchSceneButton, View.GONE);
            return;
        }
        // Example: with the gallery scene requested the label offers speaker view, and with the
        // main scene requested it offers gallery view.
        switchSceneText.setText(switchSceneViewModel.isSceneShowingRequest(PrincipleScene.GalleryViewScene) ?
                R.string.zm_switch_to_speaker_view_271773 :
                R.string.zm_switch_to_gallery_view_271773);
    }

    @Override
    public void onCreateLayout() {
        // Depends on bindViews having found the button; before that the camera button is left
        // unchanged.
        if (switchCameraButton == null) {
            return;
        }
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
        // Visible only if switching is allowed and the conf params do not disable it; visibility
        // is set through buttonFlow, as for the other bar buttons.
        boolean switchCameraEnable = ZmVideoMultiInstHelper.canSwitchCamera() && !confParams.isSwitchCameraButtonDisabled();

        VisibilityUtils.setViewVisibilityInFlow(buttonFlow, switchCameraButton, switchCameraEnable ? View.VISIBLE : View.GONE);
        // The facing description is updated only while spoken feedback is on; a front-facing
        // result picks the front-camera string.
        if (AccessibilityUtils.isSpokenFeedbackEnabled(activity)) {
            String contentDescription = MeetingCommonUtils.getCameraFacing(
                    true,
                    ShareComponent
                            .INSTANCE
                            .getCommonShareUtil()
                            .isSharing()) == ZMCameraCharacteristic.FACING_FRONT
                    ? activity.getString(R.string.zm_accessibility_current_front_camera_23059)
                    : activity.getString(R.string.zm_accessibility_current_back_camera_23059);
            switchCameraButton.setContentDescription(contentDescription);
        }
    }

    @Override
    public void onPostCreateLayout() {
        // Runs the first scene-button refresh once the layout is ready, through the same helper as
        // later events.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        backPressHelper.request(true);
    }

    @Override
    public void bindViews(@NonNull ViewGroup rootView) {
        super.bindViews(rootView);
        // 切换摄像头
        switchCameraButton = rootView.findViewById(R.id.largeBtnSwitchCamera);
        // 切换视图
        switchSceneButton = rootView.findViewById(R.id.btnSwitchScence);
        // 切换视图文案
        switchSceneText = rootView.findViewById(R.id.switchToText);
        // If any of the three views is missing, binding stops before the listeners, the event
        // handler registration and the panel styling.
        if (switchCameraButton == null || switchSceneButton == null || switchSceneText == null) {
            ErrorReporter.logNullPointer("init");
            return;
        }
        switchCameraButton.setOnClickListener(this);
        switchSceneButton.setOnClickListener(this);

        AppCompatActivity activity = getActivity();
        // Without an activity the event handler is not registered, so meeting events will not
        // refresh the scene button.
        if (activity == null) {
            return;
        }
        // Keyed by this class's name.
        ConfViewModelProvider.getInstance().addUICommandHandler(getClass().getName(), meetingEventHandler);
        View nonDriverView = rootView.findViewById(R.id.nonDriveMode);
        if (nonDriverView instanceof ConstraintLayout) {
            ConstraintSet constraintSet = new ConstraintSet();
            ConstraintLayout constraintLayout = (ConstraintLayout) nonDriverView;
            // Cloning copies the current constraints first, so applyTo changes only the panel's
            // bottom margin and height.
            constraintSet.clone(constraintLayout);
            constraintSet.setMargin(R.id.bottomControlPanel, ConstraintSet.BOTTOM,
                    activity.getResources().getDimensionPixelSize(R.dimen.zm_margin_small_size)
            );
            constraintSet.constrainHeight(
                    R.id.bottomControlPanel,
                    activity.getResources().getDimensionPixelSize(R.dimen.zm_btn_small_min_width)
            );
            constraintSet.applyTo(constraintLayout);
        }
        if (recycleBottomControlLayout != null) {
            recycleBottomControlLayout.setBackground(getActivity().getResources().getDrawable(R.drawable.zm_round_rect_gray_r16));
            // Alpha 150 of 255 leaves the rounded background about 59% opaque; the same value is
            // used for the bottom layout and the expand icon.
            recycleBottomControlLayout.getBackground().setAlpha(150);
        }
        if (bottomControlLayout != null) {
            bottomControlLayout.setBackground(getActivity().getResources().getDrawable(R.drawable.zm_round_rect_gray_r16));
            bottomControlLayout.getBackground().setAlpha(150);
        }
        if (expandIcon != null) {
            expandIcon.setBackground(getActivity().getResources().getDrawable(R.drawable.zm_meeting_toolbar_expand_btn_tablet_bg));
            expandIcon.getBackground().setAlpha(150);
        }
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first for every view; then the camera or scene action runs if the
        // view matches.
        super.onClick(v);
        if (v == switchCameraButton) {
            onSwitchCameraClicked(v);
        } else if (v == switchSceneButton) {
            onSwitchSceneClicked();
        }
    }


    @NonNull
    @Override
    public String getLogTag() {
        return "ZmTabletMeetingControlContainer";
    }

}
