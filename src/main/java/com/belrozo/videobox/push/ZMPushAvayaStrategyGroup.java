/*
 * Builds the strategies for each ZMPushAvayaEntry and dispatches a push to the first one whose
 * server tag is active, with the CALL entry as fallback. init, which the base constructor calls,
 * initializes each strategy and fills the tag and strategy lists in enum declaration order. A
 * matching strategy ends dispatch unless it is a ZMPushBaseNeedNextHandleStrategy asking for the
 * next handler.
 */
package com.belrozo.videobox.push;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.RemoteMessage;
import com.belrozo.videobox.push.strategy.ZMPushBaseNeedNextHandleStrategy;
import com.belrozo.videobox.push.strategy.ZMPushBaseStrategy;
import com.belrozo.videobox.push.type.ZMPushAvayaEntry;

import java.util.List;
import java.util.Map;

import us.zoom.core.helper.LogHelper;

public class ZMPushAvayaStrategyGroup extends ZMPushBaseStrategyGroup {
    private static final String TAG = "ZMPushAvayaStrategyGroup";

    private static final long serialVersionUID = 1L;

    @Override
    public void init() {
        LogHelper.logDebug(TAG, "init: ");
        ZMPushAvayaEntry[] entries = ZMPushAvayaEntry.values();
        // Clearing first drops entries from any earlier init call and keeps tag i paired with
        // strategy i.
        serverPushTagList.clear();
        strategyList.clear();
        for (ZMPushAvayaEntry entry : entries) {
            ZMPushBaseStrategy curStrategy = entry.getExecuteStrategy();
            curStrategy.init();
            serverPushTagList.add(curStrategy.getServerPushTag());
            strategyList.add(curStrategy);
        }
    }

    @Override
    public void handlePush(@NonNull Context context, @NonNull Map<String, String> activePushTagMap,
            @NonNull RemoteMessage remoteMessage) {
        LogHelper.logDebug(TAG, "handlePush: ");
        // Enum order sets precedence when several tags are active in one push.
        List<ZMPushBaseStrategy> strategyList = getStrategyList();
        for (ZMPushBaseStrategy curStrategy : strategyList) {
            String curServerPushTag = curStrategy.getServerPushTag();
            if (activePushTagMap.containsKey(curServerPushTag)) {
                curStrategy.execute(context, activePushTagMap, remoteMessage);
                // A strategy that passes handling on skips the auto-login recovery check here, and
                // the scan continues.
                if (curStrategy instanceof ZMPushBaseNeedNextHandleStrategy
                        && ((ZMPushBaseNeedNextHandleStrategy) curStrategy).isNeedNextStrategyHandle()) {
                    LogHelper.logDebug(TAG, "handlePush: %s strategy NeedNextStrategyHandle",
                            curStrategy.getServerPushTag());
                } else {
                    curStrategy.checkIsNeedRecoveryToAutoLogin();
                    return;
                }
            }
        }
        // Reached when no tag matched or every matching strategy passed handling on.
        handleAvayaDefaultPush(context, activePushTagMap, remoteMessage);
    }

    /**
     * Runs the CALL strategy regardless of the tag map, then its recovery check.
     */
    public void handleAvayaDefaultPush(@NonNull Context context, @NonNull Map<String, String> activePushTagMap,
            @NonNull RemoteMessage remoteMessage) {
        LogHelper.logDebug(TAG, "handleAvayaDefaultPush: ");
        ZMPushBaseStrategy callStrategy = ZMPushAvayaEntry.CALL.getExecuteStrategy();
        callStrategy.execute(context, activePushTagMap, remoteMessage);
        callStrategy.checkIsNeedRecoveryToAutoLogin();
    }
}
