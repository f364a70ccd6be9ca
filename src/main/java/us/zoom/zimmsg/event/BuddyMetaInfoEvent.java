/*
 * Event holding a buddy meta info, possibly null, that is set once in the constructor and read
 * back through the getter.
 */
package us.zoom.zimmsg.event;

import androidx.annotation.Nullable;

import us.zoom.zmsg.model.ZmBuddyMetaInfo;

public class BuddyMetaInfoEvent {
    @Nullable
    private ZmBuddyMetaInfo buddyMetaInfo;

    public BuddyMetaInfoEvent(@Nullable ZmBuddyMetaInfo buddyMetaInfo) {
        this.buddyMetaInfo = buddyMetaInfo;
    }

    @Nullable
    public ZmBuddyMetaInfo getBuddyMetaInfo() {
        return buddyMetaInfo;
    }
}
