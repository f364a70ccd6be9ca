/*
 * Shows a prompt for a request, identified by reqId and sent by sendId, to start AI query
 * features. The user can deny this request, deny all requests by turning AIC off, or start.
 * showDialog stores the conference info, reqId and sendId in the arguments, and onCreate restores
 * them. prepareContent reads the confirm-dialog info and the current meeting flags to pick the
 * title, the start-button label and an optional host-specific description. createDialog and
 * updateContent both render from these fields, and the click handlers answer the request through
 * agreeRequest.
 */
package us.zoom.aicplus.conf.dialog.receive;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.conference.helper.ConfHelper;

import us.zoom.aicplus.conf.data.AicDialogFragmentType;
import us.zoom.aicplus.conf.dialog.AicBaseDialogFragment;
import us.zoom.aicplus.conf.dialog.internal.AicPlusSdkHelper;
import us.zoom.aicplus.conf.mgr.AicConfUniteManager;
import us.zoom.aicplus.conf.mgr.AicDialogManager;
import us.zoom.aicplus.conf.utils.AiCompanionStatus;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.utils.ConfInstBundleUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.videomeetings.R;

public class ReceiveRequestToStartQueryDialog extends AicBaseDialogFragment {

    /**
     * May be null when the arguments lack "req_id"; the handlers pass it through
     * StringUtils.safeString.
     */
    @Nullable
    private String reqId;
    private long sendId;

    /**
     * Setting id from the confirm-dialog info; onStartClick applies it through
     * ConfHelper.applyQuerySetting.
     */
    private int recommandQuerySettingId;
    /**
     * A snapshot of the AI companion state taken when prepareContent ran; onStartClick reads this
     * value, not the live state.
     */
    private boolean aiFeatureEnabled = false;

    /**
     * Host-specific text from the confirm-dialog info, or null when it is hidden.
     */
    @Nullable
    private String description;

    @StringRes
    private int titleRes;
    @StringRes
    private int buttonRes;

    public static void showDialog(@NonNull FragmentManager fm,
                                  @NonNull ConfInstInfo meetingApi,
                                  @NonNull String reqId,
                                  long sendId) {
        Bundle bundle = new Bundle();
        ConfInstBundleUtils.putConfInstInfo(bundle, "conf_info", meetingApi);
        bundle.putString("req_id", reqId);
        bundle.putLong("send_id", sendId);
        ReceiveRequestToStartQueryDialog dialog = new ReceiveRequestToStartQueryDialog();
        dialog.setArguments(bundle);
        dialog.show(fm, ReceiveRequestToStartQueryDialog.class.getName());
    }

    public void updateContent(@NonNull ConfInstInfo meetingApi,
                              @NonNull String reqId,
                              long sendId) {
        this.meetingApi = meetingApi;
        this.reqId = reqId;
        this.sendId = sendId;
        // The shown dialog is changed only when prepareContent succeeds; otherwise it keeps its
        // earlier content.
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
            // A null description clears the message with an empty string, so the previous
            // request's text does not stay visible.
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
     * Declines this request only, by calling agreeRequest with false; AIC stays allowed.
     */
    private void onDenyRecordingClick() {
        MeetingSdkManager mgr = MeetingSdkManager.instance;
        AicPlusSdkHelper.getAicPlusApi(mgr).agreeRequest(meetingApi, StringUtils.safeString(reqId), sendId, false);
    }

    /**
     * Turns AIC off before declining this request.
     */
    private void onDenyAllClick() {
        MeetingSdkManager mgr = MeetingSdkManager.instance;
        AicPlusSdkHelper.getAicPlusApi(mgr).allowAic(meetingApi, false);
        AicPlusSdkHelper.getAicPlusApi(mgr).agreeRequest(meetingApi, StringUtils.safeString(reqId), sendId, false);
    }

    /**
     * Accepts the request and starts the AIC session, then applies the recommended query setting.
     * If aiFeatureEnabled was true when prepareContent ran, it stops the session again.
     */
    private void onStartClick() {
        MeetingSdkManager mgr = MeetingSdkManager.instance;
        AicPlusSdkHelper.getAicPlusApi(mgr).agreeRequest(meetingApi, StringUtils.safeString(reqId), sendId, true);
        AicConfUniteManager.getInstance().startAicSession(meetingApi);
        {
            ConfHelper.applyQuerySetting(recommandQuerySettingId);
        }
        if (aiFeatureEnabled) {
            AicConfUniteManager.getInstance().stopAicSession(meetingApi);
        }
    }

    @Override
    @NonNull
    public AicDialogFragmentType getDialogType() {
        return AicDialogFragmentType.ZmAicReceiveRequestToStartQueryDialogFragment;
    }

    /**
     * Needs meetingApi and non-null confirm-dialog info; all other inputs are flags read fresh on
     * each call, so each call fully recomputes the title, label and description.
     */
    public boolean prepareContent() {
        if (meetingApi == null) {
            return false;
        }
        MeetingSdkManager mgr = MeetingSdkManager.instance;
        ConfAppProtos.RequestToStartAICompanionConfirmDialogInfo startInfo = AicPlusSdkHelper.getAicPlusApi(mgr).getConfirmDialogInfo(meetingApi);
        if (startInfo == null) {
            return false;
        }

        recommandQuerySettingId = startInfo.getRecommandQuerySettingId();
        boolean isAiSpecialFlag = ConfHelper.isAiQueryStarted();
        aiFeatureEnabled = AiCompanionStatus.isAiCompanionEnabled(meetingApi);
        boolean isOriginalHost = ConfHelper.isOriginalHost();
        // The description appears only when the AIC API reports AIC as not enabled for this
        // conference; the original-host or normal-host variant is then chosen.
        boolean showOtherDescription = !AicPlusSdkHelper.getAicPlusApi(mgr).isAicEnabled(meetingApi);
        // description is cleared when it is hidden, so a value from an earlier call does not
        // remain.
        if (showOtherDescription) {
            description = isOriginalHost ? startInfo.getDescriptionForOriginalHost() : startInfo.getDescriptionForNormalHost();
        }
        else {
            description = null;
        }
        // The default "Start" label is set first, so only the features branch overrides it.
        buttonRes = R.string.zm_btn_start;
        // Example: companion enabled and query not yet started gives the turn-on-features title
        // (webinar variant if needed) and the AIC start label; companion enabled with a query
        // already started falls to the start-query title with plain "Start".
        if (aiFeatureEnabled && !isAiSpecialFlag) {
            titleRes = ConfHelper.isWebinar() ? R.string.zm_aic_plus_webinar_ask_start_ai_features_793510 : R.string.zm_aic_plus_receive_turn_on_features_title_806694;
            buttonRes = R.string.zm_aic_plus_start_806694;
        }
        else {
            titleRes = ConfHelper.isWebinar() ? R.string.zm_aic_plus_webinar_ask_start_questions_793510 : R.string.zm_aic_plus_receive_start_meeting_query_title_806694;
        }
        return true;
    }

    @Override
    @Nullable
    public Dialog createDialog(@Nullable Bundle savedInstanceState) {
        if (!prepareContent()) {
            return createEmptyDialog();
        }
        if (meetingApi == null) {
            return createEmptyDialog();
        }
        // titleRes goes to setMessageRes, and the description is passed to setTitle only when
        // present.
        AicDialogManager.ConfirmDialog.Builder builder = new AicDialogManager.ConfirmDialog.Builder()
                .setMessageRes(titleRes);
        if (description != null) {
            builder.setTitle(description);
        }
        ReceiveRequestToStartQueryDialog dialog = this;
        AicDialogManager.ConfirmDialog confirmDialog = builder
                .setAutoDismiss(true)
                .setNegativeButton(new AicDialogManager.ConfirmDialog.ButtonConfig(true, R.string.zm_btn_deny_recording_460872, () -> dialog.onDenyRecordingClick()))
                .setPositiveButton(new AicDialogManager.ConfirmDialog.ButtonConfig(true, R.string.zm_aic_plus_deny_all_806694, () -> dialog.onDenyAllClick()))
                .setNeutralButton(new AicDialogManager.ConfirmDialog.ButtonConfig(true, buttonRes, () -> dialog.onStartClick()))
                .build();
        // A null result from create falls back to createEmptyDialog.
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
            // Without arguments, reqId stays null and sendId stays 0.
            meetingApi = ConfInstBundleUtils.getConfInstInfo(args, "conf_info");
            reqId = args.getString("req_id");
            sendId = args.getLong("send_id");
        }
    }
}
