/*
 * Forwards a push-to-talk push to CmmPttManager. execute parses the JSON under the ptt key,
 * URL-decodes the user name and converts speech_id to a long before calling pushNotify, then logs
 * the fields. Any failure is caught and logged.
 */
package com.belrozo.videobox.push.strategy;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.RemoteMessage;
import com.belrozo.videobox.ZMFirebaseMessagingService;
import com.belrozo.videobox.sip.ptt.CmmPttManager;

import java.net.URLDecoder;
import java.util.Map;

import org.json.JSONObject;

import us.zoom.libtools.utils.StringUtils;

public class ZMPushPTTStrategy extends ZMPushBaseStrategy {

    private static final String TAG = "ZMPushPTTStrategy";
    private static final long serialVersionUID = 1;

    @Override
    public void execute(@NonNull Context context, @NonNull Map<String, String> mapData, @NonNull RemoteMessage remoteMessage) {

        try {
            String plainText = mapData.get("ptt");
            ZMFirebaseMessagingService.PushLogger.logInfo(TAG, "ZMPushPTTStrategy execute, info for ptt: " + plainText);
            if (StringUtils.isEmptyOrNull(plainText)) {
                return;
            }
            JSONObject jobject = new JSONObject(plainText);
            // getString throws when any of the five keys is missing, which skips pushNotify
            // through the catch; instance_id only reaches the log.
            String instanceId = jobject.getString("instance_id");
            String userId = jobject.getString("user_id");
            String speechId = jobject.getString("speech_id");
            String groupId = jobject.getString("group_id");
            // Decodes UTF-8 URL encoding, so "Ann%20Lee" or "Ann+Lee" becomes "Ann Lee"; a
            // malformed escape throws and skips pushNotify.
            String userName = URLDecoder.decode(jobject.getString("user_name"), "UTF-8");
            // A non-numeric speech_id throws here and skips pushNotify; an empty one gives 0, and
            // the check below then fails.
            long speechIdLong = !StringUtils.isEmptyOrNull(speechId) ? Long.parseLong(speechId) : 0;
            // pushNotify runs only when the speech, user and group ids are all non-empty.
            if (!StringUtils.isEmptyOrNull(speechId) && !StringUtils.isEmptyOrNull(userId) && !StringUtils.isEmptyOrNull(groupId) && userName != null) {
                CmmPttManager.INSTANCE.pushNotify(userId, userName, speechIdLong, groupId);
            }
            ZMFirebaseMessagingService.PushLogger.logInfo(TAG,
                    "ZMPushPTTStrategy get info from FCM: , " + ": "
                            + "instance_id:" + instanceId + ","
                            + "user_id:" + userId + ","
                            + "speech_id:" + speechIdLong + ","
                            + "user_name:" + userName + ","
                            + "group_id:" + groupId);
        } catch (Exception e) {
            ZMFirebaseMessagingService.PushLogger.logInfo(TAG, "plain text for ptt , decode userName or parse speechId exception :" + e.toString());
        }
    }

    @Override
    @NonNull
    public String getServerPushTag() {
        return "ptt";
    }

    @Override
    public boolean isNeedRecoveryToAutoLogin() {
        return true;
    }

}
