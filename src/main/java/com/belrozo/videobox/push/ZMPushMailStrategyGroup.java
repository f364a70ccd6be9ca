/*
 * Fills the group with one initialized strategy per ZMPushMailEntry, in declaration order, so the
 * base handlePush runs every strategy whose tag is active.
 */
package com.belrozo.videobox.push;

import com.belrozo.videobox.push.strategy.ZMPushBaseStrategy;
import com.belrozo.videobox.push.type.ZMPushMailEntry;

import us.zoom.core.helper.LogHelper;

public class ZMPushMailStrategyGroup extends ZMPushBaseStrategyGroup {
    private static final String TAG = "ZMPushMailStrategyGroup";

    private static final long serialVersionUID = 1L;

    @Override
    public void init() {
        LogHelper.logDebug(TAG, "init: ");
        ZMPushMailEntry[] entries = ZMPushMailEntry.values();
        // Clearing keeps a repeated init from duplicating tags or strategies.
        serverPushTagList.clear();
        strategyList.clear();
        for (ZMPushMailEntry entry : entries) {
            ZMPushBaseStrategy curStrategy = entry.getExecuteStrategy();
            // Each strategy is initialized before its tag is read.
            curStrategy.init();
            serverPushTagList.add(curStrategy.getServerPushTag());
            strategyList.add(curStrategy);
        }
    }

}
