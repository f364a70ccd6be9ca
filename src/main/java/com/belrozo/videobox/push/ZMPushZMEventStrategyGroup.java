/*
 * Fills the inherited tag and strategy lists from every ZMPushZMEventEntry constant. Each entry's
 * strategy is initialized before its tag and the strategy itself are appended, so both lists stay
 * index-aligned.
 */
package com.belrozo.videobox.push;

import com.belrozo.videobox.push.strategy.ZMPushBaseStrategy;
import com.belrozo.videobox.push.type.ZMPushZMEventEntry;

import us.zoom.core.helper.LogHelper;

public class ZMPushZMEventStrategyGroup extends ZMPushBaseStrategyGroup {
    private static final String TAG = "ZMPushZMEventStrategyGroup";
    private static final long serialVersionUID = 1L;

    @Override
    public void init() {
        LogHelper.info(TAG, "init: ");
        ZMPushZMEventEntry[] array = ZMPushZMEventEntry.values();
        // Clearing first means a repeated init rebuilds the lists rather than adding duplicates.
        serverPushTagList.clear();
        strategyList.clear();
        for (ZMPushZMEventEntry entry : array) {
            ZMPushBaseStrategy strategy = entry.getExecuteStrategy();
            strategy.init();
            serverPushTagList.add(strategy.getServerPushTag());
            strategyList.add(strategy);
        }
    }

}
