/*
 * Handles a "transferPayload" push: it reads transferEventType and sessionId from the JSON
 * payload, maps "process" to 1 and "autoCancel" to 0, and forwards the raw payload with the sender
 * name and "mb" to PhoneMessageNotifier.handleTransferEvent.
 */
package com.belrozo.videobox.push.strategy;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.RemoteMessage;
import com.belrozo.videobox.ZMFirebaseMessagingService;
import com.belrozo.videobox.sip.server.PhoneMessageNotifier;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.libtools.utils.StringUtils;

public class ZMPushPhoneTransferPayloadStrategy extends ZMPushBaseStrategy {

    private static final String TAG = "ZMPushPhoneTransferPayload";
    private static final long serialVersionUID = 1L;

    /**
     * @param context App Context
     * @param data    data which obeys the strategy: contain tag This.getServerPushTag();
     * @param message the original remote message
     */
    @Override
    public void execute(@NonNull Context context, @NonNull Map<String, String> data, @NonNull RemoteMessage message) {
        ZMFirebaseMessagingService.PushLogger.logInfo(TAG, "[PBX] On received transfer event start");
        String mb = data.get("mb");
        String senderName = data.get("sendername");
        String transferPayload = data.get("transferPayload");
        // A missing or empty payload returns before the closing log line.
        if (StringUtils.isEmptyOrNull(transferPayload)) {
            return;
        }
        try {
            JSONObject payload = new JSONObject(transferPayload);
            // JSONObject.getString throws JSONException when a key is missing; the catch below
            // logs it and nothing is forwarded.
            String transferEventType = payload.getString("transferEventType");
            String sessionId = payload.getString("sessionId");

            int transferEvent = -1; // means unknown
            if (StringUtils.isSameString(transferEventType, "process")) {
                transferEvent = 1;  // means transfer process
            } else if (StringUtils.isSameString(transferEventType, "autoCancel")) {
                transferEvent = 0;  // means transfer cancel
            }
            // Any other event type leaves -1 and is dropped without a log entry.
            if (transferEvent != -1) {
                // The original payload string is forwarded, not the parsed object.
                PhoneMessageNotifier.handleTransferEvent(context, sessionId, transferPayload, senderName, mb, transferEvent);
            }
        } catch (JSONException e) {
            ZMFirebaseMessagingService.PushLogger.logException(TAG, e, "");
        }
        ZMFirebaseMessagingService.PushLogger.logInfo(TAG, "[PBX] On received transfer event finish");
    }

    @NonNull
    @Override
    public String getServerPushTag() {
        // Data key that holds the JSON payload read in execute.
        return "transferPayload";
    }


}
