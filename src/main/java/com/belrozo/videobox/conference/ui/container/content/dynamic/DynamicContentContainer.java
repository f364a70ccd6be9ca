/*
 * Manages one container view that hosts dynamic panels: the FECC panel, the companion mode panel
 * and the device test panel, which all get the same view from an anonymous DynamicViewHost.
 * attachContainer registers LiveData observers for conf state, UI commands, conf commands and
 * share events. Each observer turns its event into inflate, switchPanel or panel calls on that
 * host. Incoming camera control requests are either approved at once or shown as an
 * approve/decline dialog that cannot be cancelled, tracked per participant key until it is
 * dismissed. releaseContainer releases the host and dismisses the tracked dialogs; if no activity
 * exists at attach time, nothing is registered.
 */
package com.belrozo.videobox.conference.ui.container.content.dynamic;

import android.Manifest;
import android.content.DialogInterface;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.belrozo.nydus.camera.ZMCameraMgr;
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.conference.helper.AudioStateHelper;
import com.belrozo.videobox.conference.model.data.ZmConfViewMode;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.multiinst.companionmode.CompanionModeHelper;
import com.belrozo.videobox.conference.ui.container.BaseContainer;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmShareLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.ActiveUserModel2;
import com.belrozo.videobox.conference.viewmodel.model.ui.FlagPairInfo;
import com.belrozo.videobox.conference.viewmodel.model.ui.ParticipantInfo;
import com.belrozo.videobox.utils.MeetingCommonUtils;
import com.belrozo.videobox.utils.MeetingWebWhiteboardUtils;

import java.util.ArrayList;
import java.util.HashMap;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.share.base.ShareComponent;
import us.zoom.share.base.utils.CommonShareUtilImpl;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.videomeetings.R;

/**
 * 动态内容的容器，比如FECC区域,companion mode 模式的相关控件
 */
public class DynamicContentContainer extends BaseContainer {
    private static final String TAG = "ZmDynamicContentContainers";

    /**
     * Built in the constructor as an anonymous host; it reads containerView at call time, so
     * panels always see this container's current view.
     */
    @NonNull
    private final DynamicViewHost containerFactory;

    //记录已弹出的摄像头控制请求弹窗
    private final HashMap<Long, ZMAlertDialog> pendingRequestDialogs = new HashMap<>();


    /**
     * Holds the most recently shown request dialog; older dialogs stay open and stay tracked only
     * in pendingRequestDialogs. It is dismissed when the view mode turns to SILENT_VIEW.
     */
    @Nullable
    private ZMAlertDialog confirmDialog;

    public DynamicContentContainer() {
        containerFactory = new DynamicViewHost() {
            @Override
            @Nullable
            public ViewGroup getContainerView() {
                return DynamicContentContainer.this.containerView;
            }

            @Override
            @NonNull
            public String getTag() {
                return TAG;
            }

            @Override
            @Nullable
            public ViewGroup createContainerView(int layoutId) {
                // Layouts not registered in viewIds are rejected before the per-layout checks,
                // and the miss is reported.
                if (viewIds.get(layoutId) == 0) {
                    ErrorReporter.logNullPointer("ZmDynamicContentContainerFactory getViewGroup");
                    return null;
                }
                // Each of the three accepted layouts resolves to this container's own view, so the
                // panels share it. A layout that is registered in viewIds but is not one of these
                // three still reaches the report and returns null.
                if (layoutId == R.layout.zm_dynamic_fecc_panel) {
                    return DynamicContentContainer.this.containerView;
                } else if (layoutId == R.layout.zm_conf_state_companion_mode) {
                    return DynamicContentContainer.this.containerView;
                } else if (layoutId == R.layout.zm_dynamic_view_device_test_state_panel) {
                    return DynamicContentContainer.this.containerView;
                }
                ErrorReporter.logNullPointer("ZmDynamicContentContainerFactory getViewGroup");
                return null;
            }
        };
    }

    @Override
    public void attachContainer(@NonNull ViewGroup containerView) {
        // Super runs first so containerView is set before any observer or panel can use it.
        super.attachContainer(containerView);
        ZMActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        initCompanionModeLiveData(activity);
        initConfLiveData(activity);
        initConfUICmdLiveData(activity);
        initShareLiveData(activity);

        // Pip mode is seeded from the activity's current state before initDeviceTestLiveData,
        // which can inflate the device test panel immediately.
        containerFactory.setPipMode(activity.isInPictureInPictureMode());
        initDeviceTestLiveData(activity);
    }


    /**
     * show is true when a share is active, and then the companion panel is switched. When show is
     * false, the companion panel is inflated and told it is hidden only if video companion mode or
     * a companion session is active; both branches do the same work. Example: show false with only
     * a session active takes the second branch, and with neither active the call does nothing.
     */
    public void setCompanionMode(boolean show) {
        if (!show && CompanionModeHelper.isInVideoCompanionMode()) {//处于companion mode 并且没有开启分享,显示共享的companion mode
            containerFactory.inflate(getActivity(), R.layout.zm_conf_state_companion_mode);
            BaseContainer fragment = containerFactory.getPanel(R.layout.zm_conf_state_companion_mode);
            if (fragment != null) {
                fragment.onContainerHidden();
            }
        } else if (!show && CompanionModeHelper.isCompanionModeSessionActive()) { //处于comanion mode session 并且没有开启分享, 则显示共享logo的companion mode
            containerFactory.inflate(getActivity(), R.layout.zm_conf_state_companion_mode);
            BaseContainer fragment = containerFactory.getPanel(R.layout.zm_conf_state_companion_mode);
            if (fragment != null) {
                fragment.onContainerHidden();
            }
        } else if (show) { //开启分享
            containerFactory.switchPanel(R.layout.zm_conf_state_companion_mode);
        }
    }

    /**
     * Only forwards the flag to the host's pip mode; it inflates or removes no panel.
     */
    public void setDeviceTestMode(boolean show) {
        containerFactory.setPipMode(show);
    }

    @NonNull
    @Override
    public String getContainerName() {
        return TAG;
    }

    @Override
    public void releaseContainer() {
        // The host is released before the dialogs are dismissed and before super clears the base
        // state.
        containerFactory.release();
        // Request dialogs that are still open are dismissed, and their references are cleared.
        for (ZMAlertDialog dialog : new ArrayList<>(pendingRequestDialogs.values())) {
            dialog.dismiss();
        }
        // Empties the map now even if dismiss listeners run later; their remove calls then find no
        // entry and do nothing.
        pendingRequestDialogs.clear();
        confirmDialog = null;
        super.releaseContainer();
    }

    @Override
    public void onContainerHidden() {

    }

    /**
     * Both observers use the Boolean only for a null check. They look up ActiveUserModel2 on every
     * event and skip the call when no model exists.
     */
    private void initConfUICmdLiveData(@NonNull ZMActivity activity) {
        HashMap<ZmConfUICmdType, Observer> observerHashMap = new HashMap<>();
        observerHashMap.put(ZmConfUICmdType.VIDEO_FECC_CMD, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean data) {
                if (data == null) {
                    ErrorReporter.logNullPointer("initConfUICmdLiveData VIDEO_FECC_CMD");
                    return;
                }
                ActiveUserModel2 activeUserModel2 = (ActiveUserModel2) ConfViewModelProvider.getInstance().getConfModel(getActivity(), ActiveUserModel2.class.getName());
                if (activeUserModel2 != null) {
                    activeUserModel2.onFeccCommand();
                }
            }
        });
        observerHashMap.put(ZmConfUICmdType.VIDEO_FECC_GROUP_CHANGED, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean data) {

                if (data == null) {
                    ErrorReporter.logNullPointer("initConfUICmdLiveData VIDEO_FECC_GROUP_CHANGED");
                    return;
                }
                ActiveUserModel2 activeUserModel2 = (ActiveUserModel2) ConfViewModelProvider.getInstance().getConfModel(getActivity(), ActiveUserModel2.class.getName());
                if (activeUserModel2 != null) {
                    activeUserModel2.onFeccGroupChanged();
                }
            }
        });
        liveDataHelper.addUICmdObservers(activity, activity, observerHashMap);
    }

    /**
     * Runs after the other observers are registered, from attachContainer.
     */
    private void initDeviceTestLiveData(@NonNull ZMActivity activity) {
        LogHelper.e(TAG, "CMD_AUTO_SHOW_DEVICE_WIZARD initDeviceTestLiveData");
        SparseArray<Observer> uiCmdLiveData = new SparseArray<>();
        // CMD_AUTO_SHOW_DEVICE_WIZARD
        uiCmdLiveData.put(41, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean show) {
                // Both true and false call showDeviceTest; the value is only checked for null.
                if (show == null) {
                    ErrorReporter.logNullPointer("CMD_AUTO_SHOW_DEVICE_WIZARD");
                    return;
                }
                LogHelper.e(TAG, "CMD_AUTO_SHOW_DEVICE_WIZARD");
                showDeviceTest();
            }
        });

        // If shared storage already says device test mode, the panel is shown right away instead
        // of waiting for the command.
        if (ConfMultiInstStorageManagerForJava.getSharedStorage().isInDeviceTestMode()) {
            showDeviceTest();
        }
        liveDataHelper.addConfCmdLiveData(activity, activity, uiCmdLiveData);
    }

    private void initShareLiveData(@NonNull ZMActivity activity) {
        HashMap<ZmShareLiveDataType, Observer> observerHashMap = new HashMap<>();
        //其他人是否分享, 只有在其他人分享开始和结束时候回调
        observerHashMap.put(ZmShareLiveDataType.SHARE_EVENT_OTHER_SHARE_STATUS_CHANGED, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean active) {
                if (active == null) {
                    ErrorReporter.logNullPointer("SHARE_EVENT_OTHER_SHARE_STATUS_CHANGED");
                    return;
                }
                //当前前用户的分享优先级会比较高
                setCompanionMode(isScreenSharing() || active);
            }
        });
        liveDataHelper.addShareObservers(activity, activity, observerHashMap);
    }

    /**
     * 初始化会议的动态布局中的状态回调
     *
     * @param activity 主Activity
     */
    private void initConfLiveData(@NonNull ZMActivity activity) {

        HashMap<ZmConfLiveDataType, Observer> observerHashMap = new HashMap<>();
        observerHashMap.put(ZmConfLiveDataType.ON_LEAVE_VIDEO_COMPANION_MODE, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean show) {
                if (show == null) {
                    ErrorReporter.logNullPointer("ON_LEAVE_VIDEO_COMPANION_MODE");
                    return;
                }
                // Example: show false while a screen share is active still passes true, so the
                // companion panel is switched and not inflated as hidden.
                boolean shouldShow = isScreenSharing() || show;
                setCompanionMode(shouldShow);
            }
        });
        observerHashMap.put(ZmConfLiveDataType.FECC_SWITCH_CAMERA_AX, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isFacingFront) {
                ZMActivity activity = getActivity();
                if (isFacingFront == null || activity == null) {
                    ErrorReporter.logNullPointer("FECC_SWITCH_CAMERA_AX");
                    return;
                }

                // The camera-facing announcement is queued on containerView only when an
                // accessibility service is on; otherwise the event is ignored.
                if (AccessibilityUtils.isAccessibilityServiceEnabled(activity)) {
                    int stringId = isFacingFront ? R.string.zm_accessibility_selected_front_camera_23059 : R.string.zm_accessibility_selected_back_camera_23059;
                    AccessibilityUtils.announceResourceQueued(containerView, stringId);
                }
            }
        });
        observerHashMap.put(ZmConfLiveDataType.REFRESH_FECC_UI, new Observer<FlagPairInfo>() {
            @Override
            public void onChanged(@Nullable FlagPairInfo info) {
                if (info == null) {
                    ErrorReporter.logNullPointer("REFRESH_FECC_UI");
                    return;
                }
                // A null activity skips the event without reporting it. The inflate below uses the
                // activity captured when the observers were registered, not the one checked here.
                if (getActivity() != null) {
                    // Not visible switches the FECC panel. Visible inflates it and then sets its
                    // controls from isActive; the instanceof check skips a null panel or a panel
                    // of another type.
                    if (!info.isVisible()) {
                        containerFactory.switchPanel(R.layout.zm_dynamic_fecc_panel);
                    } else {
                        containerFactory.inflate(activity, R.layout.zm_dynamic_fecc_panel);
                        BaseContainer fragment = containerFactory.getPanel(R.layout.zm_dynamic_fecc_panel);
                        if (fragment instanceof DynamicFeccContainer) {
                            ((DynamicFeccContainer) fragment).setControlsVisible(info.isActive());
                        }
                    }
                }
            }
        });
        observerHashMap.put(ZmConfLiveDataType.FECC_USER_REQEST_CONTROL_MY_CAM, new Observer<ParticipantInfo>() {
            @Override
            public void onChanged(@Nullable ParticipantInfo participant) {
                if (participant == null) {
                    ErrorReporter.logNullPointer("FECC_USER_REQEST_CONTROL_MY_CAM");
                    return;
                }
                handleFeccRequest(participant);
            }
        });
        observerHashMap.put(ZmConfLiveDataType.ON_CONF_VIEW_MODE_CHANGED, new Observer<ZmConfViewMode>() {
            @Override
            public void onChanged(@Nullable ZmConfViewMode mode) {
                ZMActivity activity = getActivity();
                if (mode == null || activity == null) {
                    ErrorReporter.logNullPointer("ON_CONF_VIEW_MODE_CHANGED");
                    return;
                }
                // CONF_VIEW recomputes companion mode from the current share state. SILENT_VIEW
                // dismisses the latest request dialog, and its dismiss listener clears the field
                // and the map entry. Other modes are ignored.
                if (mode == ZmConfViewMode.CONF_VIEW) {
                    setCompanionMode(isScreenSharing());
                }
                if (mode == ZmConfViewMode.SILENT_VIEW) {
                    ZMAlertDialog dialog = confirmDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            }
        });
        liveDataHelper.addObservers(activity, activity, observerHashMap);
    }

    private void initCompanionModeLiveData(@NonNull ZMActivity activity) {
        SparseArray<Observer> uiCmdLiveData = new SparseArray<>();
        // CMD_CONF_DOWNLOAD_ZE_COMPANION_MODE_SESSION_IMAGE_RESULT
        uiCmdLiveData.put(274, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean success) {
                if (success == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_DOWNLOAD_ZE_COMPANION_MODE_SESSION_IMAGE_RESULT");
                    return;
                }
                // The logo is refreshed for any non-null result, whether the download succeeded or
                // failed.
                containerFactory.refreshCompanionLogo();
            }
        });
        liveDataHelper.addConfCmdLiveData(activity, activity, uiCmdLiveData);
    }

    /**
     * participant.getStartTime() serves as the participant key throughout: for the group check,
     * for approval and for the dialog map. With no activity the request is dropped without a
     * dialog or approval.
     */
    private void handleFeccRequest(@NonNull ParticipantInfo participant) {
        ZMActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // When both checks pass, the request is approved at once with no dialog and nothing is
        // tracked.
        if (MeetingCommonUtils.isUserInCameraGroup(1, participant.getStartTime())
                && participant.getEndTime() == 1) {
            ActiveUserModel2 activeUserModel = (ActiveUserModel2) ConfViewModelProvider.getInstance().getConfModel(activity, ActiveUserModel2.class.getName());
            if (activeUserModel != null) {
                activeUserModel.setFeccApproval(true, participant.getStartTime());
            }
        } else {
            // Only one dialog per participant key: a repeat request while one is open is ignored.
            if (pendingRequestDialogs.containsKey(participant.getStartTime())) {
                return;
            }
            String label = AudioStateHelper.getParticipantLabel(activity, participant);
            ZMAlertDialog dialog = new ZMAlertDialog.Builder(activity)
                    .setMessage((CharSequence) label)
                    .setPositiveButton(R.string.zm_fecc_btn_approve,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int
                                        which) {
                                    // The model is looked up when the button is clicked, not when
                                    // the dialog is built, so it reflects the activity at that
                                    // moment.
                                    ActiveUserModel2 activeUserModel = (ActiveUserModel2) ConfViewModelProvider.getInstance().getConfModel(getActivity(), ActiveUserModel2.class.getName());
                                    if (activeUserModel != null) {
                                        activeUserModel.setFeccApproval(true, participant.getStartTime());
                                    }
                                }
                            })
                    .setNegativeButton(R.string.zm_fecc_btn_decline,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int
                                        which) {
                                    ActiveUserModel2 activeUserModel = (ActiveUserModel2) ConfViewModelProvider.getInstance().getConfModel(getActivity(), ActiveUserModel2.class.getName());
                                    if (activeUserModel != null) {
                                        activeUserModel.setFeccApproval(false, participant.getStartTime());
                                    }
                                }
                            }).create();
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Removing the entry lets a later request from the same participant open a new
                    // dialog.
                    pendingRequestDialogs.remove(participant.getStartTime());
                    // Compares the instance so that dismissing an older dialog does not clear the
                    // reference to a newer one.
                    if (confirmDialog == dialog) {
                        confirmDialog = null;
                    }
                }
            });
            // Back press and outside touch cannot close it, so it ends only through a button or a
            // programmatic dismiss (SILENT_VIEW or release).
            dialog.setCancelable(false);
            pendingRequestDialogs.put(participant.getStartTime(), dialog);
            // A newer request replaces the reference; the earlier dialog stays on screen and in
            // the map.
            confirmDialog = dialog;
            confirmDialog.show();
        }
    }

    private boolean isScreenSharing() {
        CommonShareUtilImpl commonShareUtil = ShareComponent.INSTANCE.getCommonShareUtil();
        // True if sharing is enabled for the current share type, or if a web whiteboard share is
        // active.
        return commonShareUtil.isShareEnabledForConf(commonShareUtil.getCurrentShareType()) ||
                MeetingWebWhiteboardUtils.isSharingActive();
    }

    private void showDeviceTest() {
        LogHelper.e(TAG, "showDeviceTest, ");
        ZMActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        String[] permissions;
        // A device that reports zero or fewer cameras asks for audio only; otherwise it asks for
        // camera and audio together.
        if (ZMCameraMgr.getNumberOfCameras() <= 0) {
            permissions = new String[]{Manifest.permission.RECORD_AUDIO};
        } else {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        }
        activity.zm_requestPermissions(permissions, 2101);
        // The panel is inflated right after the request is made, without waiting for the
        // permission result.
        containerFactory.inflate(activity, R.layout.zm_dynamic_view_device_test_state_panel);
    }
}
