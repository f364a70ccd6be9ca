/*
 * Enum binding meeting and reminder pushes to one strategy each. Initializing it constructs
 * ZMPushReminderStrategy, whose constructor registers a listener with PTUI, so that registration
 * happens here once.
 */
package com.belrozo.videobox.push.type;

import androidx.annotation.NonNull;

import com.belrozo.videobox.push.strategy.ZMPushBaseStrategy;
import com.belrozo.videobox.push.strategy.ZMPushMeetingStrategy;
import com.belrozo.videobox.push.strategy.ZMPushReminderStrategy;

public enum ZmPushMeetingEntry {

    MEETING(new ZMPushMeetingStrategy()),
    REMINDER(new ZMPushReminderStrategy());

    @NonNull
    private final ZMPushBaseStrategy mExecuteStrategy;

    @NonNull
    public ZMPushBaseStrategy getExecuteStrategy() {
        return mExecuteStrategy;
    }

    ZmPushMeetingEntry(@NonNull ZMPushBaseStrategy strategy) {
        this.mExecuteStrategy = strategy;
    }
}
