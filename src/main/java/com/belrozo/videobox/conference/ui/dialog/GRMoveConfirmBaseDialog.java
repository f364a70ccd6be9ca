/*
 * Builds a dialog for moving the local user into or out of GR. At creation time it picks one of
 * four layouts from GRMgr, based on whether the user is in GR and whether the entrance currently
 * allows joining or leaving. An allowed move gets a confirm button that calls joinGR or leaveGR; a
 * barred move gets OK plus a button that messages the host. onCreateDialog records expectedState
 * as the opposite of the ability it saw, and dismissIfStateUnchanged later compares the live
 * ability against that value to decide whether to close the dialog.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.belrozo.videobox.confapp.gr.GRMgr;
import com.belrozo.videobox.confapp.meeting.confhelper.ConfUserHelper;
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.module.AudioStatusMgrFactory;
import com.belrozo.videobox.utils.meeting.MeetingAudioStatus;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;

import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * 进出GR Dialog
 */
public abstract class GRMoveConfirmBaseDialog extends BaseDialogFragment {
    //期望进入的状态（和当前状态相反）
    private boolean expectedState = false;

    /**
     * 判断当前状态与Dialog弹出时预期的状态是否一致
     */
    private boolean isStateUnchanged() {
        // Reads the same three values as onCreateDialog; with no local user, both abilities stay
        // false.
        boolean isInGR = GRMgr.getInstance().isInGR();
        boolean canJoin = false, canLeave = false;
        if (ConfUserHelper.getMyself() != null) {
            canJoin = GRMgr.getInstance().canIJoinViaEntrance();
            canLeave = GRMgr.getInstance().canILeaveViaEntrance();
        }
        // Returns true when the ability for the current side equals expectedState, meaning it now
        // differs from what onCreateDialog saw. For example, opening the dialog in GR with
        // canLeave true stores false; if leaving later becomes barred, canLeave false equals that
        // value and the method returns true, while an unchanged canLeave true returns false. Once
        // the user is outside GR, canJoin is compared instead.
        if (isInGR) {
            //还处在在GR中
            if (expectedState != canLeave) {
                return false;
            }
        } else {
            //还处在不在GR中
            if (expectedState != canJoin) {
                return false;
            }
        }
        return true;
    }

    /**
     * 如果状态与预期一致则关闭对话框
     */
    public void dismissIfStateUnchanged() {
        // Closes a dialog whose offered action has flipped since it was built; before
        // onCreateDialog runs, expectedState is still false.
        if (isStateUnchanged()) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context activity = getActivity();
        if (activity == null) {
            // Without an activity, an empty dialog is returned and expectedState keeps its
            // default.
            return createEmptyDialog();
        }
        boolean isInGR = GRMgr.getInstance().isInGR();
        boolean canJoin = false, canLeave = false;
        if (ConfUserHelper.getMyself() != null) {
            canJoin = GRMgr.getInstance().canIJoinViaEntrance();
            canLeave = GRMgr.getInstance().canILeaveViaEntrance();
        }
        // Held in a final local so the message-host listeners below can pass it to messageHost.
        final long traceId = MeetingUtils2.getHostUserId(1);
        ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(activity);
        builder.setShowDivider(true);
        if (isInGR) {
            //还处在GR
            expectedState = !canLeave;
            if (canLeave) {
                //当前能直接离开GR
                boolean isAudioMuted = !AudioStatusMgrFactory.getInstance().getAudioStatusMgr().isAudioUnMuted(4);
                // The message combines an audio string chosen by the current mute state with a
                // video string chosen by whether local video is started.
                String audioStatus = isAudioMuted ? activity.getString(R.string.zm_msg_audio_be_unmuted_267913) : activity.getString(R.string.zm_msg_audio_be_muted_267913);
                boolean isVideoOn = ConfMultiInstStorageManagerForJava.getSharedStorage().isMyVideoStarted();
                int videoStatusResId = isVideoOn ? R.string.zm_msg_video_be_shown_267913 : R.string.zm_msg_video_not_be_shown_267913;
                String videoStatus = activity.getString(videoStatusResId);
                String message = activity.getString(R.string.zm_gr_leave_gr_txt_267913, audioStatus, videoStatus);
                if (!MeetingAudioStatus.hasAudio()) {
                    //没有音频，需要特殊的提示
                    message = activity.getString(R.string.zm_gr_leave_gr_no_audio_txt_267913, videoStatus);
                }
                // On a simulive session, a fixed tip replaces either message.
                builder.setMessage(ConfHelper.isSimulive() ? activity.getString(R.string.zm_new_now_start_go_live_simulive_enter_webinar_tip) : message);
                builder.setPositiveButton(R.string.zm_btn_enter_webinar_753931, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog,
                                        final int which) {
                        GRMgr.getInstance().leaveGR();
                    }
                });
                builder.setNegativeButton(R.string.zm_btn_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismiss();
                    }
                });
            } else {
                //当前不能离开GR，只能询问主持人
                builder.setMessage(activity.getString(R.string.zm_gr_leave_gr_barred_txt_267913));
                builder.setPositiveButton(R.string.zm_btn_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog,
                                        final int which) {
                        dismiss();
                    }
                });
                // A barred layout offers messaging the host instead of moving, passing the traceId
                // captured above.
                builder.setNegativeButton(R.string.zm_gr_message_host_267913, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MeetingUtils2.messageHost(getActivity(), 0, traceId);
                        dismiss();
                    }
                });
            }
        } else {
            //不在GR
            expectedState = !canJoin;
            if (canJoin) {
                //当前能进入GR
                builder.setTitleResource(R.string.zm_gr_enter_gr_txt_267913);
                // The join layout sets only a title, with no message body.
                builder.setPositiveButton(R.string.zm_gr_menu_enter_backstage_267913, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog,
                                        final int which) {
                        GRMgr.getInstance().joinGR();
                    }
                });
                builder.setNegativeButton(R.string.zm_btn_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismiss();
                    }
                });
            } else {
                //当前不能进入GR，只能询问主持人
                builder.setMessage(activity.getString(R.string.zm_gr_enter_gr_barred_txt_267913));
                builder.setPositiveButton(R.string.zm_btn_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog,
                                        final int which) {
                        dismiss();
                    }
                });
                builder.setNegativeButton(R.string.zm_gr_message_host_267913, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MeetingUtils2.messageHost(getActivity(), 0, traceId);
                        dismiss();
                    }
                });
            }
        }
        return builder.create();
    }

    @NonNull
    public abstract String getLogTag();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogHelper.e("ZmNewGRMoveConfirmDialog", "onDestroyView");
    }
}
