/*
 * Shows a prompt for a request, identified by reqId and sent by sendId, to start a meeting
 * summary. Its flow matches the query prompt: arguments restored in onCreate, content computed by
 * prepareContent, rendering in createDialog or updateContent. Answers go through
 * ConfHelper.respondToStartSummaryRequest, with true passed from both deny buttons and false from
 * start. Title, description and button label depend on whether the AI companion is on, whether a
 * summary has already started, webinar mode and original-host status.
 */
package us.zoom.aicplus.conf.dialog.receive;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.conference.helper.ConfHelper;

import us.zoom.aicplus.conf.data.AicDialogFragmentType;
import us.zoom.aicplus.conf.dialog.AicBaseDialogFragment;
import us.zoom.aicplus.conf.dialog.internal.AicPlusSdkHelper;
import us.zoom.aicplus.conf.mgr.AicConfUniteManager;
import us.zoom.aicplus.conf.mgr.AicDialogManager;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.utils.ConfInstBundleUtils;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.videomeetings.R;

public class ReceiveRequestToStartSummaryMsgDialog extends AicBaseDialogFragment {

    @Nullable
    private String reqId;
    private long sendId;

    /**
     * Kept from the last prepareContent call and replaced on every call.
     */
    @Nullable
    ConfAppProtos.RequestToStartAICompanionConfirmDialogInfo startInfo;

    private int recommandQuerySettingId;
    private boolean aiFeatureEnabled = false;
    @Nullable
    private String description;

    private int titleRes;
    private int buttonRes;

    public static void showDialog(@NonNull FragmentManager fm,
                                  @NonNull ConfInstInfo meetingApi,
                                  @NonNull String reqId,
                                  long sendId) {
        Bundle bundle = new Bundle();
        ConfInstBundleUtils.putConfInstInfo(bundle, "conf_info", meetingApi);
        bundle.putString("req_id", reqId);
        bundle.putLong("send_id", sendId);
        ReceiveRequestToStartSummaryMsgDialog dialog = new ReceiveRequestToStartSummaryMsgDialog();
        dialog.setArguments(bundle);
        dialog.show(fm, ReceiveRequestToStartSummaryMsgDialog.class.getName());
    }

    public void updateContent(@NonNull ConfInstInfo meetingApi,
                              @NonNull String reqId,
                              long sendId) {
        this.meetingApi = meetingApi;
        this.reqId = reqId;
        this.sendId = sendId;
        if (prepareContent()) {
            Dialog dlg = getDialog();
            if (!(dlg instanceof ZMAlertDialog)) {
                return;
            }
            Context context = getActivity();
            if (context == null) {
                return;
            }
            ZMAlertDialog alertDialog = (ZMAlertDialog) dlg;
            alertDialog.updateTitle(context.getString(titleRes));
            if (description != null) {
                alertDialog.updateMessage(description);
            }
            else {
                alertDialog.updateMessageText("");
            }
            TextView btnPositive = alertDialog.getButtonView(DialogInterface.BUTTON_POSITIVE);
            if (btnPositive != null) {
                btnPositive.setText(context.getString(buttonRes));
            }
        }
    }

    /**
     * Responds only when reqId is set; a null reqId makes this a no-op.
     */
    private void onDenyRecordingClick() {
        if (reqId != null) {
            ConfHelper.respondToStartSummaryRequest(reqId, sendId, true);
        }
    }

    /**
     * AIC is turned off only when meetingApi is present; the request is answered separately when
     * reqId is set.
     */
    private void onDenyAllClick() {
        if (meetingApi != null) {
            AicPlusSdkHelper.getAicPlusApi(MeetingSdkManager.instance).allowAic(meetingApi, false);
        }
        if (reqId != null) {
            ConfHelper.respondToStartSummaryRequest( reqId, sendId, true);
        }
    }

    /**
     * Answers the request, then stops the AIC session. When aiFeatureEnabled was true at prepare
     * time, it restarts the session and applies the recommended query setting.
     */
    private void onStartClick() {
        if (reqId != null) {
            ConfHelper.respondToStartSummaryRequest( reqId, sendId, false);
        }
        if (meetingApi != null) {
            AicConfUniteManager.getInstance().stopAicSession(meetingApi);
            if (aiFeatureEnabled) {
                AicConfUniteManager.getInstance().startAicSession(meetingApi);
                ConfHelper.applyQuerySetting(recommandQuerySettingId);
            }
        }
    }

    @Override
    @NonNull
    public AicDialogFragmentType getDialogType() {
        return AicDialogFragmentType.ZmAicReceiveRequestToStartSummaryMsgDialogFragment;
    }

    /**
     * Unlike the query prompt, this also needs an activity, because the original-host summary text
     * is loaded from a string resource here.
     */
    public boolean prepareContent() {
        if (meetingApi == null) {
            return false;
        }
        MeetingSdkManager mgr = MeetingSdkManager.instance;
        startInfo = AicPlusSdkHelper.getAicPlusApi(mgr).getConfirmDialogInfo(meetingApi);
        if (startInfo == null) {
            return false;
        }

        Context context = getActivity();
        if (context == null) {
            return false;
        }
        recommandQuerySettingId = startInfo.getRecommandQuerySettingId();
        boolean isAiSpecialFlag = ConfHelper.isAiSummaryStarted();
        aiFeatureEnabled = ConfHelper.isAiCompanionEnabled();
        boolean isOriginalHost = ConfHelper.isOriginalHost();

        // The description, title and label are reset before branching, so values from an earlier
        // request never remain.
        description = null;
        titleRes = 0;
        buttonRes = R.string.zm_btn_start;
        // Example: companion on and no summary yet gives the turn-on-features title and the AIC
        // start label; otherwise the start-summary title and the "start summary" label are used.
        if (aiFeatureEnabled && !isAiSpecialFlag) {
            titleRes = ConfHelper.isWebinar() ? R.string.zm_aic_plus_webinar_ask_start_ai_features_793510 : R.string.zm_aic_plus_receive_turn_on_features_title_806694;
            // In the features branch, the description is shown only when the AIC API reports AIC
            // as not enabled.
            boolean showOtherDescription = !AicPlusSdkHelper.getAicPlusApi(mgr).isAicEnabled(meetingApi);
            if (showOtherDescription) {
                description = isOriginalHost ? startInfo.getDescriptionForOriginalHost() : startInfo.getDescriptionForNormalHost();
            }
            buttonRes = R.string.zm_aic_plus_start_806694;
        } else {
            titleRes = ConfHelper.isWebinar() ? R.string.zm_aic_plus_webinar_ask_start_summary_793510 : R.string.zm_aic_plus_receive_start_meeting_summary_title_806694;
            // In the summary branch, only the original host gets a description; a normal host sees
            // none.
            if (isOriginalHost) {
                description = context.getString(R.string.zm_aic_plus_receive_request_to_start_summary_806694);
            }
            buttonRes = R.string.zm_aic_plus_start_summary_806694;
        }
        return true;
    }

    @Override
    @NonNull
    public Dialog createDialog(@Nullable Bundle savedInstanceState) {
        // prepareContent already returns false when meetingApi is null, so no separate check
        // follows.
        if (!prepareContent()) {
            return createEmptyDialog();
        }
        AicDialogManager.ConfirmDialog.Builder builder = new AicDialogManager.ConfirmDialog.Builder()
                .setMessageRes(titleRes);
        if (description != null) {
            builder.setTitle(description);
        }
        ReceiveRequestToStartSummaryMsgDialog dialog = this;
        AicDialogManager.ConfirmDialog confirmDialog = builder
                .setAutoDismiss(true)
                .setNegativeButton(new AicDialogManager.ConfirmDialog.ButtonConfig(true, R.string.zm_btn_deny_recording_460872, () -> dialog.onDenyRecordingClick()))
                .setPositiveButton(new AicDialogManager.ConfirmDialog.ButtonConfig(true, R.string.zm_aic_plus_deny_all_806694, () -> dialog.onDenyAllClick()))
                .setNeutralButton(new AicDialogManager.ConfirmDialog.ButtonConfig(true, buttonRes, () -> dialog.onStartClick()))
                .build();
        Dialog dialogView = confirmDialog.create(getActivity());
        if (dialogView == null) {
            dialogView = createEmptyDialog();
        }
        return dialogView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            meetingApi = ConfInstBundleUtils.getConfInstInfo(args, "conf_info");
            reqId = args.getString("req_id");
            sendId = args.getLong("send_id");
        }
    }
}
