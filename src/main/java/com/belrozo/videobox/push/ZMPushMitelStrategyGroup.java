/*
 * Builds the strategies for each ZMPushMitelEntry and dispatches a push to the first one whose
 * server tag is active, with the CALL entry as fallback. init, called from the base constructor,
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
import com.belrozo.videobox.push.type.ZMPushMitelEntry;

import java.util.List;
import java.util.Map;

import us.zoom.core.helper.LogHelper;

public class ZMPushMitelStrategyGroup extends ZMPushBaseStrategyGroup {
    private static final String TAG = "ZMPushMitelStrategyGroup";

    private static final long serialVersionUID = 1L;

    @Override
    public void init() {
        LogHelper.logDebug(TAG, "init: ");
        ZMPushMitelEntry[] entries = ZMPushMitelEntry.values();
        // Clearing first drops entries from any earlier init call and keeps tag i paired with
        // strategy i.
        serverPushTagList.clear();
        strategyList.clear();
        for (ZMPushMitelEntry entry : entries) {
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
        List<ZMPushBaseStrategy> strategyList = getStrategyList();
        // Enum order sets precedence when several tags are active in one push.
        for (ZMPushBaseStrategy curStrategy : strategyList) {
            String curServerPushTag = curStrategy.getServerPushTag();
            if (activePushTagMap.containsKey(curServerPushTag)) {
                curStrategy.execute(context, activePushTagMap, remoteMessage);
                // A strategy that passes handling on skips the recovery check here, and the scan
                // continues.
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
        handleMitelDefaultPush(context, activePushTagMap, remoteMessage);
    }

    /**
     * Runs the CALL strategy regardless of the tag map, then its recovery check.
     */
    public void handleMitelDefaultPush(@NonNull Context context, @NonNull Map<String, String> activePushTagMap,
            @NonNull RemoteMessage remoteMessage) {
        LogHelper.logDebug(TAG, "handleChatDefaultPush: ");
        ZMPushBaseStrategy chatStrategy = ZMPushMitelEntry.CALL.getExecuteStrategy();
        chatStrategy.execute(context, activePushTagMap, remoteMessage);
        chatStrategy.checkIsNeedRecoveryToAutoLogin();
    }
}
