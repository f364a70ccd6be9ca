/*
 * Carries one invitation across a Parcel as the serialized bytes of its protobuf message. On
 * startConfrence it passes the invitation to IntegrationActivity to accept the call. A null
 * invitation is written as a null byte array and reads back as null. Bytes that fail to parse also
 * read back as null, and startConfrence then returns 1 without acting.
 */
package com.belrozo.videobox.confapp.meeting.premeeting.confIntent;

import android.content.Context;
import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.IntegrationActivity;
import com.belrozo.videobox.ptapp.PTAppProtos;

/**
 * A new incoming call for the meeting screen: the screen shows the incoming-call dialog for the
 * invitation; startConfrence accepts the invitation.
 */
public class ZMNewIncomingCallConfIntentWrapper extends ZMConfIntentWrapper {

    @Nullable
    private final PTAppProtos.InvitationItem minvitationItem;

    /**
     * Android's Parcelable contract needs this field; it calls createFromParcel when the meeting
     * screen reads the intent extra back.
     */
    public static final Creator<ZMNewIncomingCallConfIntentWrapper> CREATOR = new Creator<ZMNewIncomingCallConfIntentWrapper>() {
        @Override
        public ZMNewIncomingCallConfIntentWrapper createFromParcel(Parcel in) {
            return new ZMNewIncomingCallConfIntentWrapper(in);
        }

        @Override
        public ZMNewIncomingCallConfIntentWrapper[] newArray(int size) {
            return new ZMNewIncomingCallConfIntentWrapper[size];
        }
    };

    public ZMNewIncomingCallConfIntentWrapper(@Nullable PTAppProtos.InvitationItem invitationItem) {
        this.minvitationItem = invitationItem;
    }

    protected ZMNewIncomingCallConfIntentWrapper(@NonNull Parcel in) {
        PTAppProtos.InvitationItem item = null;
        byte[] bytes = in.createByteArray();
        if (bytes != null) {
            try {
                // Any parse failure is caught and leaves the field null, so a damaged extra never
                // fails the unparcel itself.
                item = PTAppProtos.InvitationItem.parseFrom(bytes);
            } catch (Exception e) {
                item = null;
            }
        }
        minvitationItem = item;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Must stay in step with the reading constructor: exactly one byte array, which may be
        // null.
        dest.writeByteArray(minvitationItem == null ? null : minvitationItem.toByteArray());
    }

    /** Accepts the invitation; 0 when it was handed on, else 1. */
    @Override
    public int startConfrence(Context context) {
        // When either the context or the invitation is missing, nothing is accepted and the result
        // is 1.
        if (context == null || minvitationItem == null) {
            return 1;
        }
        IntegrationActivity.acceptNewIncomingCall(context, minvitationItem);
        return 0;
    }

    @Nullable
    public PTAppProtos.InvitationItem getMinvitationItem() {
        return minvitationItem;
    }
}
