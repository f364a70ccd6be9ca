/*
 * Handles a push that carries only a positive badge count. It sets the app badge and stops other
 * strategies from handling the message. Anything else sets the next-handle flag so later
 * strategies process the message.
 */
package com.belrozo.videobox.push.strategy;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.RemoteMessage;
import com.belrozo.videobox.ZMFirebaseMessagingService;
import com.belrozo.videobox.push.PushKeys;

import java.util.Map;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.utils.BadgeUtils;

public class ZMPushBadgeStrategy extends ZMPushBaseNeedNextHandleStrategy {
    private static final String TAG = "ZMPushBadgeStrategy";
    private static final long serialVersionUID = 1L;

    @Override
    public void execute(@NonNull Context context, @NonNull Map<String, String> infoMap, @NonNull RemoteMessage remoteMessage) {
        String badge = infoMap.get(PushKeys.BADGE);
        // Null, empty or whitespace-only badges skip straight to passing the message on.
        if (!StringUtils.isEmptyOrSpace(badge)) {
            int count = 0;
            try {
                // A value that cannot be parsed, such as abc, leaves count at 0 and is passed on.
                count = Integer.parseInt(badge);
            } catch (Exception ignored) {
            }
            // Example: a map holding just badge=3 sets the badge to 3 and stops here. Adding any
            // second key makes the size 2, so the message is passed on unchanged.
            if (count > 0 && infoMap.size() == 1) {
                ZMFirebaseMessagingService.PushLogger.logInfo(TAG, "only badge:" + badge);
                BadgeUtils.setBadgeCount(context, null, count);
                setNeedNextStrategyHandle(false);
                return;
            }
        }
        setNeedNextStrategyHandle(true);
    }

    @Override
    @NonNull
    public String getServerPushTag() {
        return PushKeys.BADGE;
    }
}
