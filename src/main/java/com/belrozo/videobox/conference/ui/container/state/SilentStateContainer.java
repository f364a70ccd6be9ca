/*
 * Shows one of three silent-mode sub-containers (onHoldContainer, noHostContainer,
 * waitingRoomContainer) inside the conference layout, and keeps a picture-in-picture status line
 * in step with the one chosen. init binds each sub-container to its view, draws once, then
 * subscribes to several conference command codes whose observers all just call updateUI. updateUI
 * reads the default conference context and status from ConfInstMgr, makes exactly one
 * sub-container visible, and then re-applies the stored padding so that the newly shown one
 * receives it. applyPadding and uninit forward to the sub-containers.
 */
package com.belrozo.videobox.conference.ui.container.state;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.confapp.meeting.scene.uservideo.UserVideoSceneHelper;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.ui.container.BaseContainer;
import com.belrozo.videobox.conference.ui.container.state.silent.NoHostContainer;
import com.belrozo.videobox.conference.ui.container.state.silent.OnHoldContainer;
import com.belrozo.videobox.conference.ui.container.state.silent.WaitingRoomStateContainer;
import com.belrozo.videobox.conference.viewmodel.model.ui.PaddingInfo;
import com.belrozo.videobox.utils.ZmUtils;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class SilentStateContainer extends BaseContainer {

    /**
     * 容器Tag
     */
    private static final String TAG = "ZmSilentStateContainer";

    /**
     * onHoldView 对应的状态组件
     */
    @NonNull
    private OnHoldContainer onHoldContainer = new OnHoldContainer();

    /**
     * vNoHostView 对应的状态组件
     */
    @NonNull
    private NoHostContainer noHostContainer = new NoHostContainer();

    /**
     * vWaitingRoomView 对应的状态组件
     */
    @NonNull
    private WaitingRoomStateContainer waitingRoomContainer = new WaitingRoomStateContainer();

    /**
     * Covers the silent-mode tip area: set INVISIBLE in PiP mode, so it keeps its layout space,
     * and VISIBLE otherwise.
     */
    @Nullable
    private View tipLayer;
    /**
     * Shown only in PiP mode (GONE otherwise); each updateUI sets its text to match whichever
     * sub-container was made visible.
     */
    @Nullable
    private TextView pipStatusText;

    /**
     * 初始化数据
     *
     * @param container parent
     */
    @Override
    public void init(@NonNull ViewGroup container) {
        ZmUtils.trace("ZmSilentStateContainerinit");
        // The base class must run first so that lifecycleHelper and isInitialized are ready before the
        // sub-containers and observers are set up.
        super.init(container);

        (onHoldContainer).init(container.findViewById(R.id.onHoldView));
        (noHostContainer).init(container.findViewById(R.id.vNoHostView));
        (waitingRoomContainer).init(container.findViewById(R.id.vWaitingRoomView));
        tipLayer = container.findViewById(R.id.tipLayerForSilentMode);
        pipStatusText = container.findViewById(R.id.txtPipStatus);
        // Draws the current state once before any command observer exists, so the screen is
        // correct even if no command arrives.
        updateUI();

        // Maps int command codes to observers for liveDataHelper. Every observer below follows the
        // same rule: a null payload is reported and ignored, and any non-null value, true or
        // false, triggers a full updateUI, because updateUI rereads all state itself.
        SparseArray<Observer> cmd2Observer = new SparseArray<>();
        cmd2Observer.put(8, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_READY");
                    return;
                }
                LogHelper.debug(TAG, "CMD_CONF_READY updateUI");
                updateUI();
            }
        });

        cmd2Observer.put(198, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_NON_HOST_LOCKED_CHANGED");
                    return;
                }
                LogHelper.debug(TAG, "CMD_CONF_NON_HOST_LOCKED_CHANGED updateUI");
                updateUI();
            }
        });

        cmd2Observer.put(163,
                new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean aBoolean) {
                        if (aBoolean == null) {
                            ErrorReporter.logNullPointer("CMD_CONF_WAITING_ROOM_LOGO_DOWNLOAD_STATUS_CHANGED");
                            return;
                        }
                        LogHelper.debug(TAG, "CMD_CONF_WAITING_ROOM_LOGO_DOWNLOAD_STATUS_CHANGED updateUI");
                        updateUI();
                    }
                });

        cmd2Observer.put(164,
                new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean aBoolean) {
                        if (aBoolean == null) {
                            ErrorReporter.logNullPointer("CMD_CONF_WAITING_ROOM_VIDEO_DOWNLOAD_STATUS_CHANGED");
                            return;
                        }
                        LogHelper.debug(TAG, "CMD_CONF_WAITING_ROOM_VIDEO_DOWNLOAD_STATUS_CHANGED updateUI");
                        updateUI();
                    }
                });

        cmd2Observer.put(308, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_WAITING_ROOM_TITLE_AND_DESC_CHANGED");
                    return;
                }
                LogHelper.debug(TAG, "CMD_CONF_WAITING_ROOM_TITLE_AND_DESC_CHANGED updateUI");
                updateUI();
            }
        });

        // 绑定事件
        ZMActivity activity = getActivity();
        liveDataHelper.addConfCmdLiveData(activity, activity, cmd2Observer);
    }

    @NonNull
    @Override
    public String getContainerName() {
        return TAG;
    }

    @Override
    public void applyPadding(@NonNull PaddingInfo paddingInfo) {
        super.applyPadding(paddingInfo);

        // Before init the sub-containers have no views bound, so only the base class handles the
        // padding.
        if (!isInitialized) {
            return;
        }

        // Only the first visible sub-container, checked in the order waiting room, no host, on
        // hold, gets the padding. updateUI leaves exactly one VISIBLE, so normally one branch
        // matches; after hideAllViews none does.
        if ((waitingRoomContainer).getVisibility() == View.VISIBLE) {
            (waitingRoomContainer).applyPadding(paddingInfo);
        } else if ((noHostContainer).getVisibility() == View.VISIBLE) {
            (noHostContainer).applyPadding(paddingInfo);
        } else if ((onHoldContainer).getVisibility() == View.VISIBLE) {
            (onHoldContainer).applyPadding(paddingInfo);
        }
    }


    @Override
    public void updateUI() {
        if (tipLayer != null) {
            tipLayer.setVisibility(UserVideoSceneHelper.isPipMode() ? View.INVISIBLE : View.VISIBLE);
        }

        if (pipStatusText != null) {
            pipStatusText.setVisibility(UserVideoSceneHelper.isPipMode() ? View.VISIBLE : View.GONE);
        }

        // Both objects are reread on every call, so each command observer only needs to trigger
        // this method.
        IDefaultConfContext defaultConfContext = ConfInstMgr.getInstance().getDefaultConfContext();
        IDefaultConfStatus confStatus = ConfInstMgr.getInstance().getDefaultConfStatus();

        // With either object missing, the PiP visibility above has already been applied, but the
        // panel choice and the padding are left as they were.
        if (defaultConfContext == null || confStatus == null) {
            return;
        }

        LogHelper.debug(TAG, "updateUI");

        // Priority order: non-host-locked beats the waiting-list feature, and on hold is the
        // fallback. For example, if isNonHostLocked() and
        // supportPutUserinWaitingListUponEntryFeature() are both true, only noHostContainer is
        // shown, with the host-connection PiP text.
        if (confStatus.isNonHostLocked()) {
            (waitingRoomContainer).setVisibility2(View.GONE);
            (onHoldContainer).setVisibility2(View.GONE);
            (noHostContainer).setVisibility2(View.VISIBLE);
            (noHostContainer).updateUI();

            if (pipStatusText != null) {
                pipStatusText.setText(R.string.zm_msg_host_lot_connection_801295);
            }
        } else if (defaultConfContext.supportPutUserinWaitingListUponEntryFeature()) {
            (waitingRoomContainer).setVisibility2(View.VISIBLE);
            (onHoldContainer).setVisibility2(View.GONE);
            (noHostContainer).setVisibility2(View.GONE);
            (waitingRoomContainer).updateUI();

            if (pipStatusText != null) {
                pipStatusText.setText(R.string.zm_msg_waiting_meeting_nitification_277592);
            }
        } else {
            (waitingRoomContainer).setVisibility2(View.GONE);
            (onHoldContainer).setVisibility2(View.VISIBLE);
            (noHostContainer).setVisibility2(View.GONE);
            (onHoldContainer).updateUI();

            if (pipStatusText != null) {
                pipStatusText.setText(R.string.zm_msg_you_are_in_silent_mode);
            }
        }

        // Padding has to be re-applied after the switch because applyPadding only reaches the
        // visible sub-container. Going from on hold to waiting room, for example, would otherwise
        // leave the waiting room without padding.
        PaddingInfo paddingInfo = getPaddingInfo();
        if (paddingInfo != null) {
            applyPadding(paddingInfo);
        }
    }

    /**
     * Hides the three sub-containers without touching tipLayer or pipStatusText; the next updateUI
     * makes one of them visible again.
     */
    public void hideAllViews() {
        (waitingRoomContainer).setVisibility2(View.GONE);
        (onHoldContainer).setVisibility2(View.GONE);
        (noHostContainer).setVisibility2(View.GONE);
    }

    @Override
    public void uninit() {
        // Guards against a repeated uninit, so the sub-containers are not torn down twice.
        if (!isInitialized) {
            LogHelper.debug(TAG, "uninit again");
            return;
        }
        super.uninit();
        (onHoldContainer).uninit();
        (noHostContainer).uninit();
        (waitingRoomContainer).uninit();
    }
}
