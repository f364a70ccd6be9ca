package com.belrozo.videobox.sip;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PhoneProtos;

/**
 * One entry of a third-party phone system's (PSI) call history: its id, the other party's number, when it
 * happened and its type; an id the app made before the server knew the entry is "locally generated".
 */
public class CallHistory {
    @Nullable
    private final String id;
    @Nullable
    private final String number;
    private final long time;
    private final int type;
    private final boolean localGeneratedId;
    private int state;
    private int direction;
    @Nullable
    private String buddyJid;
    @Nullable
    private String zoomDisplayName;

    private CallHistory(@Nullable String id, @Nullable String number, long time, int type, boolean localGeneratedId) {
        this.id = id;
        this.number = number;
        this.time = time;
        this.type = type;
        this.localGeneratedId = localGeneratedId;
    }

    /** Null for an entry without an id, which cannot stand in the history. */
    @Nullable
    public static CallHistory fromProto(@Nullable PhoneProtos.CallHistoryProto proto) {
        if (proto == null || proto.getId().isEmpty()) {
            return null;
        }
        CallHistory call = new CallHistory(proto.getId(), proto.getNumber(), proto.getTime(), proto.getType(),
                proto.getIsLocalGeneratedId());
        call.state = proto.getState();
        call.direction = proto.getDirection();
        return call;
    }

    @Nullable
    public String getId() {
        return id;
    }

    @Nullable
    public String getNumber() {
        return number;
    }

    public long getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public boolean isLocalGeneratedId() {
        return localGeneratedId;
    }

    public int getState() {
        return state;
    }

    public int getDirection() {
        return direction;
    }

    /** The jid of the contact whose phone number this entry's number is; null until found. */
    @Nullable
    public String getBuddyJid() {
        return buddyJid;
    }

    /** That contact's name as the app shows it; null until found. */
    @Nullable
    public String getZoomDisplayName() {
        return zoomDisplayName;
    }

    /** Looks up the contact that has this entry's number as phone number and takes its jid and name. */
    public void updateZOOMDisplayName() {
        if (number == null || number.isEmpty()) {
            return;
        }
        us.zoom.zmsg.ptapp.trigger.ZoomMessenger messenger =
                us.zoom.zimmsg.module.ZmMessengerModule.getInstance().getZoomMessenger();
        if (messenger == null) {
            return;
        }
        us.zoom.zmsg.ptapp.jnibean.ZoomBuddy buddy = messenger.getBuddyWithSipPhone(number);
        if (buddy == null) {
            return;
        }
        buddyJid = buddy.getJid();
        zoomDisplayName = buddy.getScreenName();
    }
}
