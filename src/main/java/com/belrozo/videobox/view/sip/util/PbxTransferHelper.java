/*
 * Starts a PBX call transfer, first showing a confirm dialog when the transfer type or the meeting
 * state calls for one, then reporting the outcome. The public entry points transferCall,
 * transferCallWithPrompt and transferCallInMeeting pass a type of 0, 1 or 2 to confirmAndTransfer.
 * That method either calls doTransfer directly or defers the call to a dialog button. doTransfer
 * asks BillingDispatcher to transfer. On success it shows a loading toast, calls the listener and
 * informs SipTransferTracker; on failure it reports through SipCallReporter. The context and
 * listener are held until release() clears them.
 */
package com.belrozo.videobox.view.sip.util;

import android.content.Context;
import android.graphics.drawable.AnimatedVectorDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.dialog.ConfirmDialog;
import com.belrozo.videobox.sip.server.AudioSessionManager;
import com.belrozo.videobox.sip.server.BillingDispatcher;
import com.belrozo.videobox.sip.server.CallParkManager;
import com.belrozo.videobox.sip.server.CmmSIPCallManager;
import com.belrozo.videobox.sip.server.ISIPCallConfigration;
import com.belrozo.videobox.sip.server.SipCallReporter;
import com.belrozo.videobox.sip.server.SipTransferTracker;

import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.interfaces.DialogButtonAdapter;
import us.zoom.uicommon.interfaces.DialogButtonListener;
import us.zoom.videomeetings.R;

public class PbxTransferHelper {

    private static final String TAG = "PBXTransferHelper";

    /**
     * Duration passed to showToast for the "transferring" toast, so the toast stays up for 9
     * seconds.
     */
    private static final int TRANSFER_TIMEOUT_MS = 9000;

    /**
     * Cleared by release(). confirmAndTransfer and transferCallInMeeting check it before building
     * any dialog.
     */
    @Nullable
    private Context context;

    public interface TransferListener {
        /**
         * 转接请求发出成功后回调转接类型
         * @param type
         */
        void onTransferResult(int type);
    }

    @Nullable
    private TransferListener listener;

    public PbxTransferHelper(@Nullable Context context, @Nullable TransferListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Static, so it can be called without a helper. It returns early on a null context or a
     * missing drawable. Otherwise it sizes the animated icon to a square of zm_padding_normal
     * pixels, tints it and shows the transferring toast.
     */
    public static void showTransferLoading(@Nullable Context context) {
        if (context == null) {
            return;
        }

        AnimatedVectorDrawable loadingDrawable = (AnimatedVectorDrawable) context.getDrawable(R.drawable.zm_ic_loading_animated);
        if (loadingDrawable == null) {
            return;
        }
        int visibleSize = context.getResources().getDimensionPixelSize(R.dimen.zm_padding_normal);
        loadingDrawable.setBounds(0, 0, visibleSize, visibleSize);
        loadingDrawable.setTint(context.getResources().getColor(R.color.zm_v2_alert_view_loading_bg));

        CmmSIPCallManager.getInstance().showToast(context.getString(R.string.zm_sip_transferring_31432), TRANSFER_TIMEOUT_MS,
                false, loadingDrawable);
    }

    public void transferCallWithPrompt(@Nullable final String callNumber, @NonNull final String transferCallType,
                               @Nullable final String countryCode, int areaCode) {
        // Differs from transferCall only in the type it passes, 1 instead of 0. That type later
        // selects the failure report mode.
        confirmAndTransfer(callNumber, transferCallType, countryCode, areaCode, 1);
    }

    private void confirmAndTransfer(@Nullable final String callNumber, @NonNull final String transferCallType,
            @Nullable final String countryCode, int areaCode, int type) {
        if (this.context == null) {
            return;
        }
        // Only transfer types starting with *67 or *mp can lead to a prompt. Every other type goes
        // straight to doTransfer below.
        final ISIPCallConfigration config = BillingDispatcher.getCallConfiguration();
        // 以 *67 或 *mp 开头时，可能需要先弹出确认框
        if (transferCallType.startsWith("*67")
            || transferCallType.startsWith("*mp")) {
            // When isBroadsoftMDEnabled is true, the prompt appears only if a configuration exists
            // and isTransferPromptEnabled returns true. Otherwise it appears unless the
            // configuration is missing or isTransferPromptSkipped returns true.
            boolean isBroadsoftMDEnabled = CallParkManager.getInstance().isBroadsoftMDEnabled();
            if (isBroadsoftMDEnabled) {
                if (config == null || !config.isTransferPromptEnabled()) {
                    doTransfer(callNumber, transferCallType, countryCode, areaCode, type);
                } else {
                    ConfirmDialog.show(context, context.getString(R.string.zm_sip_hide_my_caller_id_may_not_work_dialog_title_155207),
                            context.getString(R.string.zm_sip_hide_my_caller_id_may_not_work_dialog_msg_155207),
                            context.getString(R.string.zm_sip_hide_my_caller_id_may_not_work_dialog_show_btn_155207),
                            context.getString(R.string.zm_btn_ok), new DialogButtonListener() {
                        @Override
                        public void onPositiveClick() {
                            // config is non-null here because the dialog is only built when it
                            // exists. The positive button turns the prompt off for later
                            // transfers, and both buttons go on to transfer, so the dialog informs
                            // rather than cancels.
                            config.setTransferPromptEnabled(false);
                            invokeTransfer(PbxTransferHelper.this, callNumber, transferCallType, countryCode, areaCode, type);
                        }

                        @Override
                        public void onNegativeClick() {
                            invokeTransfer(PbxTransferHelper.this, callNumber, transferCallType, countryCode, areaCode, type);
                        }
                    });
                }
            } else {
                if (config == null || config.isTransferPromptSkipped()) {
                    doTransfer(callNumber, transferCallType, countryCode, areaCode, type);
                } else {
                    ConfirmDialog.show(context, context.getString(R.string.zm_sip_hide_my_caller_id_may_not_work_dialog_title_155207),
                            context.getString(R.string.zm_sip_hide_my_caller_id_may_not_work_dialog_msg_155207),
                            context.getString(R.string.zm_sip_hide_my_caller_id_may_not_work_dialog_show_btn_155207),
                            context.getString(R.string.zm_btn_ok), new DialogButtonListener() {
                        @Override
                        public void onPositiveClick() {
                            // Same behaviour as the dialog in the other branch: turns the prompt
                            // off, then transfers with the captured arguments.
                            config.setTransferPromptEnabled(false);
                            invokeTransfer(PbxTransferHelper.this, callNumber, transferCallType, countryCode, areaCode, type);
                        }

                        @Override
                        public void onNegativeClick() {
                            invokeTransfer(PbxTransferHelper.this, callNumber, transferCallType, countryCode, areaCode, type);
                        }
                    });
                }
            }
        } else {
            doTransfer(callNumber, transferCallType, countryCode, areaCode, type);
        }
    }

    public void transferCall(@Nullable final String callNumber, @NonNull final String transferCallType,
                             @Nullable final String countryCode,
                               int areaCode) {
        confirmAndTransfer(callNumber, transferCallType, countryCode, areaCode, 0);
    }

    /**
     * A true result means only that BillingDispatcher.transferCall accepted the request. The
     * listener is told the type at that point, not when the transfer completes.
     */
    private void doTransfer(@Nullable String callNumber, @NonNull String transferCallType,
                            String countryCode, int areaCode, int type) {
        LogHelper.log(TAG, "doTransfer, type:%d", type);
        boolean result = BillingDispatcher.transferCall(callNumber, transferCallType, countryCode, areaCode, type);
        if (result) {
            // All three types used in this class show the loading toast. Any other value skips the
            // toast but still notifies the listener and the tracker.
            if (type == 1 ||
                    type == 0 || type == 2) {
                showTransferLoading(context);
            }

            if (listener != null) {
                listener.onTransferResult(type);
            }

            SipTransferTracker.getInstance().onTransferStarted(callNumber, transferCallType);
            return;
        } else {
            notifyTransferFailed(callNumber, type, transferCallType);
            LogHelper.log(TAG, "transfer fail, type:%d", type);
        }
    }

    /**
     * Maps the type to a report mode: 0 to 16, 2 to 13, 1 to 17, and any other value to 0. The
     * report always carries the localised transfer-failed text and a false flag.
     */
    private void notifyTransferFailed(@Nullable String callNumber, int type, @NonNull String transferCallType) {
        int transferMode;
        String failedMessage = VideoBoxApplication.getNonNullInstance().getString(R.string.zm_third_party_res_transfer_failed_410246);
        if (type == 0) {
            transferMode = 16;
        } else if (type == 2) {
            transferMode = 13;
        } else if (type == 1) {
            transferMode = 17;
        } else {
            transferMode = 0;
        }
        SipCallReporter.INSTANCE.reportCallAction(callNumber, transferMode, false, failedMessage, transferCallType);
    }

    /**
     * After this, confirmAndTransfer returns at once, and doTransfer skips the toast and the
     * listener. A dialog shown earlier can still reach doTransfer and start a transfer.
     */
    public void release() {
        this.context = null;
        this.listener = null;
    }

    public static void invokeTransfer(PbxTransferHelper helper, String callNumber, String transferCallType,
                                          String countryCode, int areaCode, int type) {
        helper.doTransfer(callNumber, transferCallType, countryCode, areaCode, type);
    }

    public static void invokeConfirmedTransfer(PbxTransferHelper helper, String callNumber, String transferCallType,
                                      String countryCode, int areaCode, int type) {
        helper.confirmAndTransfer(callNumber, transferCallType, countryCode, areaCode, type);
    }

    /**
     * 在会议中转接电话时先弹出确认对话框
     */
    public void transferCallInMeeting(@Nullable final String callNumber, @NonNull final String transferCallType,
            @Nullable final String countryCode, int areaCode) {
        // The meeting dialog appears only when in a meeting with meeting audio connected and a
        // context present. Confirming continues into confirmAndTransfer with type 2, so a second
        // prompt can follow. Only the positive button is handled, so any other dismissal transfers
        // nothing.
        if (CmmSIPCallManager.getInstance().isInMeeting() && AudioSessionManager.getInstance().isMeetingAudioConnected() && context != null) {
            ConfirmDialog.show(context, context.getString(R.string.zm_sip_callpeer_inmeeting_title_108086),
                    context.getString(R.string.zm_sip_transfer_inmeeting_msg_108086), new DialogButtonAdapter() {
                @Override
                public void onPositiveClick() {
                    invokeConfirmedTransfer(PbxTransferHelper.this, callNumber, transferCallType, countryCode, areaCode, 2);
                }
            });
        } else {
            confirmAndTransfer(callNumber, transferCallType, countryCode, areaCode, 2);
        }
    }

}
