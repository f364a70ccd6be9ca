/*
 * Asks the current user whether to unmute, with a title and message chosen by meeting kind and
 * audio setup; subclasses decide what unmuting does through onUnmuteConfirmed. onCreateDialog
 * first requires an activity and a current user, then loadUnmuteTexts fills unmuteTitle and
 * unmuteMessage, which the builder reads right away. The stay-muted button calls onReset.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.CustomizeInfo;
import com.belrozo.videobox.confapp.meeting.audio.ZmAudioMultiInstHelper;
import com.belrozo.videobox.confapp.meeting.confhelper.ConfUserHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;

import us.zoom.biz_wrraper.audio.utils.MeetingAudioUtils;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

public abstract class AbstractUnmuteRequestDialog extends BaseDialogFragment {
    /**
     * Both texts are computed by loadUnmuteTexts and read immediately afterwards by
     * onCreateDialog.
     */
    @Nullable
    private String unmuteTitle;
    @Nullable
    private String unmuteMessage;

    private void onReset() {
    }

    /**
     * Builds the texts in two stages: a base description picked by meeting kind, then, for one
     * audio type, extra paragraphs from the VoIP and telephony strings appended after it.
     */
    private void loadUnmuteTexts() {
        CmmUser myself = ConfUserHelper.getCurrentUser();
        if (myself == null) {
            return;
        }
        unmuteTitle = this.getResources().getString(R.string.zm_alert_remind_ask_speak_title_267230);
        ConfAppProtos.CmmAudioStatus audioStatus = null;
        // Starts from the previous message, so when no branch below sets a description (not an ASL
        // meeting and not a webinar with a context) the earlier value, initially null, is kept.
        String strDesc = unmuteMessage;
        boolean isWebinar = ConfHelper.isWebinar();
        // ASL meetings use a fixed text for webinar or meeting and never read the customized
        // disclaimer.
        if (MeetingUtils2.isAslMeeting()) {
            if (isWebinar) {
                strDesc = getResources().getString(R.string.zm_ai_host_ask_to_speaker_asl_webinar_578995);
            } else {
                strDesc = getResources().getString(R.string.zm_ai_host_ask_to_speaker_asl_meeting_578995);
            }
        } else {
            IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
            if (confContext != null && isWebinar) {
                strDesc = getResources().getString(R.string.zm_ai_host_ask_to_speaker_msg_578995);
                // The disclaimer can override the title and the description, each only when its
                // own text is non-empty; a disclaimer with a title but an empty description
                // changes only the title.
                if (confContext.getWebinarUnmuteAttendeeDisclaimer() != null) {
                    CustomizeInfo customizeInfo = confContext.getWebinarUnmuteAttendeeDisclaimer();
                    if (customizeInfo != null && !TextUtils.isEmpty(customizeInfo.getTitle())) {
                        unmuteTitle = customizeInfo.getTitle();
                    }

                    if (customizeInfo != null && !TextUtils.isEmpty(customizeInfo.getDescription())) {
                        strDesc = customizeInfo.getDescription();
                    }
                }
            }
        }

        IDefaultConfContext conf = ConfInstMgr.getInstance().getDefaultConfContext();
        if (conf != null) {
            audioStatus = MeetingAudioUtils.getAudioStatus(
                    ZmAudioMultiInstHelper.getInstance().getCurrentConfInstType());
            // Extra paragraphs are added only when the audio status exists and its type equals 2.
            if (audioStatus != null && audioStatus.getAudiotype() == 2) {
                String strDesc3 = getString(R.string.zm_ai_viewer_allow_to_talk_not_support_voip_des_578995);
                String strDesc2 =
                        getString(R.string.zm_ai_viewer_allow_to_talk_telephoney_user_578995,
                                myself.getAttendeeID());
                // isVoip is true when the conference does not support VoIP, so !isVoip below means
                // VoIP is supported.
                boolean isVoip = conf.notSupportVoIP();
                // isCall needs at least one view-only telephony user and notSupportTelephony
                // returning false.
                boolean isCall = ConfInstMgr.getInstance().getDefaultConfInst()
                        .getViewOnlyTelephonyUserCount() > 0 && !conf.notSupportTelephony();
                // VoIP supported and isCall gives both paragraphs; only VoIP supported gives
                // strDesc3; only isCall gives strDesc2; neither leaves the description unchanged.
                // Every added paragraph is preceded by a blank line.
                if (!isVoip || isCall) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("\n\n");
                    if (!isVoip && isCall) {
                        sb.append(strDesc3);
                        sb.append("\n\n");
                        sb.append(strDesc2);
                    } else if (!isVoip) {
                        sb.append(strDesc3);
                    } else if (isCall) {
                        sb.append(strDesc2);
                    }
                    // The base description goes in front of the appended parts; a null base
                    // becomes empty, so the result then starts with the blank line.
                    sb.insert(0, StringUtils.nullToEmpty(strDesc));
                    strDesc = sb.toString();
                }
            }
        }

        unmuteMessage = strDesc;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return createEmptyDialog();
        }
        CmmUser myself = ConfUserHelper.getCurrentUser();
        if (myself == null) {
            return createEmptyDialog();
        }
        loadUnmuteTexts();
        ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(activity)
                .setTitle(unmuteTitle);

        // A null or empty message leaves a dialog with only a title and buttons.
        if (!StringUtils.isEmpty(unmuteMessage)) {
            builder.setMessage(unmuteMessage);
        }
        builder.setPositiveButton(R.string.zm_btn_unmute,
                        (dialog, which) -> onUnmuteConfirmed())
                .setNegativeButton(R.string.zm_btn_stay_muted_15294,
                        (dialog, which) -> onReset());
        return builder.create();
    }

    public abstract void onUnmuteConfirmed();
}
