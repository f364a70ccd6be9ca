/*
 * Shows a one-time-passcode notification from a push. execute reads os, browser, location, code
 * and from as they are, parses operateTime to a long, and passes all of them to
 * NotificationMgr.showOTPNotification. Missing keys arrive there as null.
 */
package com.belrozo.videobox.push.strategy;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.RemoteMessage;
import com.belrozo.videobox.ZMFirebaseMessagingService;
import com.belrozo.videobox.util.NotificationMgr;

import java.util.Map;

import us.zoom.libtools.utils.StringUtils;

public class ZMPushOTPStrategy extends ZMPushBaseStrategy {

    private static final String TAG = "ZMPushOTPStrategy";
    private static final long serialVersionUID = 1;

    @Override
    public void execute(@NonNull Context context, @NonNull Map<String, String> mapData, @NonNull RemoteMessage remoteMessage) {
        ZMFirebaseMessagingService.PushLogger.logInfo(TAG,  "onOTPNotiMsgReceived");
        String os = mapData.get("os");
        String browser = mapData.get("browser");
        String location = mapData.get("location");
        // An absent or non-numeric operateTime makes parsing throw, which is swallowed, so the
        // notification gets 0.
        long operateTime = 0;
        try {
            operateTime = Long.parseLong(StringUtils.safeString(mapData.get("operateTime")));
        } catch (Exception e) {
            //ignore
        }
        String code = mapData.get("code");
        String from = mapData.get("from");
        NotificationMgr.showOTPNotification(context, os, browser, location, Long.valueOf(operateTime), code, from);
    }

    @Override
    @NonNull
    public String getServerPushTag() {
        return "otp";
    }
}
