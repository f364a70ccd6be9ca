/*
 * Turns a PBX text-message push into a phone-message notification. execute acts only when the data
 * map has a phoneMessage key and records memory-log entries. It takes the display text from mb or,
 * when loc-key and loc-args are present, from the formatted loc-key. It then passes sender id,
 * sender name, text and body to PhoneMessageNotifier.onNewPhoneMessage.
 */
package com.belrozo.videobox.push.strategy;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.messaging.RemoteMessage;
import com.belrozo.cmmlib.MemLogEx;
import com.belrozo.videobox.ZMFirebaseMessagingService;
import com.belrozo.videobox.sip.server.PhoneMessageNotifier;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

import us.zoom.libtools.utils.StringUtils;

public class ZMPushPhoneMessageStrategy extends ZMPushBaseStrategy {

    private static final String TAG = "ZMPushPhoneMessageParseStrategy";
    private static final long serialVersionUID = 1;

    @Override
    public void execute(@Nullable Context context, @NonNull Map<String, String> mapData, @NonNull RemoteMessage remoteMessage) {
        // Without the phoneMessage key nothing happens; a key that is present with an empty value
        // still goes through.
        if (mapData.containsKey("phoneMessage")) {
            ZMFirebaseMessagingService.PushLogger.logInfo(TAG, "[PBX] On received new message");
            MemLogEx.memlog("2HZESvmjxlw",
                    1001,
                    2,
                    "ZMFirebaseMessagingService->ZMPushPhoneMessageStrategy.execute: [PBX]received new message", ", messageId=",
                    StringUtils.safeString(remoteMessage.getMessageId()), ", priority=", remoteMessage.getPriority(),
                    ", original=", remoteMessage.getOriginalPriority());

            String messageBody = mapData.get("phoneMessage");
            String pushMessage = mapData.get("mb");
            String callFrom = mapData.get("senderid");
            String senderName = mapData.get("sendername");
            String loc_key = mapData.get("loc-key");
            String loc_args = mapData.get("loc-args");
            // Each %1$@, %2$@ or %3$@ in loc-key becomes %s and is filled in order from the
            // loc-args array, replacing the mb text. Example: key "%1$@ sent %2$@" with args
            // ["Ann","a photo"] gives "Ann sent a photo". A key without a placeholder or an empty
            // array keeps mb; invalid JSON or too few args throw, are logged, and also keep mb.
            if (!StringUtils.isEmptyOrNull(loc_key) && !StringUtils.isEmptyOrNull(loc_args)) {
                try {
                    MemLogEx.memlog("2HZESvmjxlx",
                            1001,
                            2,
                        "ZMPushPhoneMessageStrategy.execute:The message received from a group");
                    Pattern LOC_ARG_PATTERN = Pattern.compile("%[123][$]@");
                    String loc_key_regex = loc_key;
                    Matcher m = LOC_ARG_PATTERN.matcher(loc_key);
                    JSONArray jsonArray = new JSONArray(loc_args);
                    if (m.find()) {
                        int count = jsonArray.length();
                        if (count > 0) {
                            Object[] args = new Object[count];
                            for (int i = 0; i < count; i++) {
                                args[i] = jsonArray.get(i);
                            }
                            String key = loc_key.trim();
                            loc_key_regex = key.replaceAll("%[123][$]@", "%s");
                            pushMessage = String.format(loc_key_regex, args);
                        }
                    }
                } catch (Exception e) {
                    ZMFirebaseMessagingService.PushLogger.logException(TAG, e, "");
                }
            }
            // context may be null here; senderid and sendername are passed exactly as read from
            // the map.
            PhoneMessageNotifier.onNewPhoneMessage(context, callFrom, senderName, pushMessage, messageBody);
            ZMFirebaseMessagingService.PushLogger.logInfo(TAG, "[PBX] On received new message finish");
        }
    }

    @Override
    @NonNull
    public String getServerPushTag() {
        return "phoneMessage";
    }

    @Override
    public boolean isNeedRecoveryToAutoLogin() {
        return false;
    }
}
