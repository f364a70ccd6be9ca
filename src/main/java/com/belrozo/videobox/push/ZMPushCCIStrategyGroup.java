/*
 * Fills the group with one strategy per ZMPushCCIEntry in declaration order. Dispatch is left to
 * the base class, which runs every strategy whose tag is active.
 */
package com.belrozo.videobox.push;

import com.belrozo.videobox.push.strategy.ZMPushBaseStrategy;
import com.belrozo.videobox.push.type.ZMPushCCIEntry;

import us.zoom.core.helper.LogHelper;

public class ZMPushCCIStrategyGroup extends ZMPushBaseStrategyGroup {
    private static final String TAG = "ZMPushCCIStrategyGroup";

    private static final long serialVersionUID = 1L;

    @Override
    public void init() {
        LogHelper.logDebug(TAG, "init: ");
        ZMPushCCIEntry[] entries = ZMPushCCIEntry.values();
        // Clearing keeps a repeated init call from duplicating entries in either list.
        serverPushTagList.clear();
        strategyList.clear();
        for (ZMPushCCIEntry entry : entries) {
            ZMPushBaseStrategy curStrategy = entry.getExecuteStrategy();
            serverPushTagList.add(curStrategy.getServerPushTag());
            strategyList.add(curStrategy);
        }
    }
}
