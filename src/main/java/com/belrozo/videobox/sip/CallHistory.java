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
        return new CallHistory(proto.getId(), proto.getNumber(), proto.getTime(), proto.getType(),
                proto.getIsLocalGeneratedId());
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
}
