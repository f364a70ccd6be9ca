/*
 * Maps eleven push families, from CCI to MITEL, to one strategy-group instance each. Every group
 * is constructed when this enum class first initializes, so each constant's group is a single
 * shared object for the life of the process. Declaration order fixes the ordinals and the order
 * that values() returns, so reordering constants changes any iteration that relies on it. The
 * field is final and non-null, so a constant's group cannot be swapped at run time.
 */
package com.belrozo.videobox.push.type;

import androidx.annotation.NonNull;

import com.belrozo.videobox.push.ZMPushAvayaStrategyGroup;
import com.belrozo.videobox.push.ZMPushBaseStrategyGroup;
import com.belrozo.videobox.push.ZMPushCCIStrategyGroup;
import com.belrozo.videobox.push.ZMPushChatStrategyGroup;
import com.belrozo.videobox.push.ZMPushFLWStrategyGroup;
import com.belrozo.videobox.push.ZMPushMailStrategyGroup;
import com.belrozo.videobox.push.ZMPushMarketStrategyGroup;
import com.belrozo.videobox.push.ZMPushMeetingStrategyGroup;
import com.belrozo.videobox.push.ZMPushMitelStrategyGroup;
import com.belrozo.videobox.push.ZMPushPhoneStrategyGroup;
import com.belrozo.videobox.push.ZMPushWorkspaceStrategyGroup;
import com.belrozo.videobox.push.ZMPushZMEventStrategyGroup;

public enum ZMPushHandleFactoryType {

    CCI(new ZMPushCCIStrategyGroup()),
    PHONE(new ZMPushPhoneStrategyGroup()),
    MARKET(new ZMPushMarketStrategyGroup()),
    MAIL(new ZMPushMailStrategyGroup()),
    ZOOM_EVENT(new ZMPushZMEventStrategyGroup()),
    MEETING(new ZMPushMeetingStrategyGroup()),
    CHAT(new ZMPushChatStrategyGroup()),
    WORKSPACE(new ZMPushWorkspaceStrategyGroup()),
    FLW(new ZMPushFLWStrategyGroup()),
    AVAYA(new ZMPushAvayaStrategyGroup()),
    MITEL(new ZMPushMitelStrategyGroup()),;

    @NonNull
    private final ZMPushBaseStrategyGroup mZMPushHandleStrategyGroup;

    ZMPushHandleFactoryType(@NonNull ZMPushBaseStrategyGroup handleStrategyGroup) {
        this.mZMPushHandleStrategyGroup = handleStrategyGroup;
    }

    @NonNull
    public ZMPushBaseStrategyGroup getStrategyGroup() {
        // Returns the same group instance on every call for a given constant.
        return mZMPushHandleStrategyGroup;
    }
}
