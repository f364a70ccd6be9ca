/*
 * Builds a CallHistoryProto from a CallHistory, copying the time, type, state, direction and
 * local-id flag unchanged.
 */
package com.belrozo.videobox.sip;

import androidx.annotation.NonNull;

import com.belrozo.videobox.ptapp.PhoneProtos;

/**
 * Turns a third-party phone system's (PSI) call history entry back into the proto the engine stores.
 */
public final class CallHistoryMgr {

    private CallHistoryMgr() {
    }

    @NonNull
    public static PhoneProtos.CallHistoryProto toCallHistoryProto(@NonNull CallHistory call) {
        PhoneProtos.CallHistoryProto.Builder builder = PhoneProtos.CallHistoryProto.newBuilder()
                .setTime(call.getTime())
                .setType(call.getType())
                .setState(call.getState())
                .setDirection(call.getDirection())
                .setIsLocalGeneratedId(call.isLocalGeneratedId());
        // Id and number are set only when they are non-null, because the protobuf builder's string
        // setters reject null; a missing one stays unset in the proto. The contact's jid and
        // display name are not copied.
        if (call.getId() != null) {
            builder.setId(call.getId());
        }
        if (call.getNumber() != null) {
            builder.setNumber(call.getNumber());
        }
        return builder.build();
    }
}
