/*
 * Fills the group with one initialized strategy per ZmPushMeetingEntry, in declaration order, so
 * the base handlePush runs every strategy whose tag is active.
 */
package com.belrozo.videobox.push;

import com.belrozo.videobox.push.strategy.ZMPushBaseStrategy;
import com.belrozo.videobox.push.type.ZmPushMeetingEntry;

import us.zoom.core.helper.LogHelper;

public class ZMPushMeetingStrategyGroup extends ZMPushBaseStrategyGroup {
    private static final String TAG = "ZMPushMeetingStrategyGroup";

    private static final long serialVersionUID = 1L;

    @Override
    public void init() {
        LogHelper.logDebug(TAG, "init: ");
        ZmPushMeetingEntry[] entries = ZmPushMeetingEntry.values();
        // Clearing keeps a repeated init from duplicating tags or strategies.
        serverPushTagList.clear();
        strategyList.clear();
        for (ZmPushMeetingEntry entry : entries) {
            ZMPushBaseStrategy curStrategy = entry.getExecuteStrategy();
            // Each strategy is initialized before its tag is read.
            curStrategy.init();
            serverPushTagList.add(curStrategy.getServerPushTag());
            strategyList.add(curStrategy);
        }
    }

}
