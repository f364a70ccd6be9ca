package com.belrozo.videobox.push.strategy;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.RemoteMessage;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.ZMFirebaseMessagingService;
import com.belrozo.videobox.util.NotificationMgr;
import com.belrozo.videobox.utils.pbx.PbxUtils;

import java.util.Map;

import us.zoom.business.utils.EmailFieldListLambda;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;

/**
 * Handles a "voiceMail" push: it parses the badge count, checks that the voiceMail flag is "true",
 * and shows a voice-mail notification only when both the sender name and "mb" are present. An
 * anonymous sender name is replaced with a localized label first.
 */
public class ZMPushPhoneVoiceMailStrategy extends ZMPushBaseStrategy {

    private static final String TAG = "ZMPushPhoneVoiceMail";
    private static final long serialVersionUID = 1L;


    /**
     * push message which contains tag voiceMail
     *
     * @param data data which obeys the strategy: contain tag This.getServerPushTag();
     */
    @Override
    public void execute(@NonNull Context context, @NonNull Map<String, String> data, @NonNull RemoteMessage message) {
        // A missing, blank or non-numeric badge counts as 0.
        int badge = 0;
        String strBadge = data.get("badge");
        if (!StringUtils.isEmptyOrSpace(strBadge)) {
            try {
                badge = Integer.parseInt(strBadge);
            } catch (Exception e) {
                badge = 0;
                ZMFirebaseMessagingService.PushLogger.logInfo(TAG, "onSipNewVoiceMailReceived exception:" + strBadge);
            }
        }

        String voiceMailStr = data.get("voiceMail");
        ZMFirebaseMessagingService.PushLogger.logInfo(TAG, "voice badge:" + voiceMailStr);
        boolean sipNewVoiceMailReceived = false;
        try {
            // Boolean.parseBoolean gives true only for "true" in any letter case; null, "1" or
            // "yes" all give false, so no notification is shown.
            sipNewVoiceMailReceived = Boolean.parseBoolean(voiceMailStr);
        } catch (Exception e) {
            sipNewVoiceMailReceived = false;

        }

        if (sipNewVoiceMailReceived) {
            String mb = data.get("mb");
            String senderName = data.get("sendername");
            // Both values are needed for SenderInfo; without them the push is dropped silently,
            // even when the flag is true.
            if (StringUtils.isEmptyOrSpace(mb) || StringUtils.isEmptyOrSpace(senderName)) {
                return;
            }
            ZMFirebaseMessagingService.PushLogger.logInfo(TAG, "voice badge:" + voiceMailStr + ",sender:" + senderName + ",mb:" + mb);
            // Anonymous senders are shown under the localized label, and the replaced name also
            // goes into senderInfo below.
            if (PbxUtils.isAnonymousName(senderName)) {
                senderName = VideoBoxApplication.getNonNullInstance().
                    getString(R.string.zm_sip_anonymous_display_name_778065);
            }
            EmailFieldListLambda.SenderInfo senderInfo = new EmailFieldListLambda.SenderInfo(senderName, mb);
            // The sender name is used as the notification text; the badge count is passed separately.
            NotificationMgr.showVoiceMailNotification(context, badge, senderName, senderInfo);
        }
    }

    @NonNull
    @Override
    public String getServerPushTag() {
        // Data key that holds the new-voice-mail flag read in execute.
        return "voiceMail";
    }


}
