/*
 * Fills the group with one initialized strategy per ZMPushWorkspaceEntry in declaration order,
 * logging through the push logger. It relies on the base handlePush to run every strategy whose
 * tag is active.
 */
package com.belrozo.videobox.push;

import com.belrozo.videobox.ZMFirebaseMessagingService;
import com.belrozo.videobox.push.strategy.ZMPushBaseStrategy;
import com.belrozo.videobox.push.type.ZMPushWorkspaceEntry;

public class ZMPushWorkspaceStrategyGroup extends ZMPushBaseStrategyGroup {

    private static final String TAG = "ZMPushWorkspaceStrategyGroup";

    private static final long serialVersionUID = 1L;

    @Override
    public void init() {
        ZMFirebaseMessagingService.PushLogger.logInfo(TAG, "initialize workspace strategy");
        ZMPushWorkspaceEntry[] entries = ZMPushWorkspaceEntry.values();
        // Clearing keeps a repeated init from duplicating tags or strategies.
        serverPushTagList.clear();
        strategyList.clear();
        for (ZMPushWorkspaceEntry entry : entries) {
            ZMPushBaseStrategy curStrategy = entry.getExecuteStrategy();
            // Each strategy is initialized before its tag is read.
            curStrategy.init();
            serverPushTagList.add(curStrategy.getServerPushTag());
            strategyList.add(curStrategy);
        }
    }

}
