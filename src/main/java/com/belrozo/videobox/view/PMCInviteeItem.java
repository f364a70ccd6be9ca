/*
 * Holds one invitee as four immutable fields and moves it between three forms: Java serialization,
 * an Android Parcel and the InviteeInfo proto. Parcel writing and reading must use the same field
 * order. The proto form drops the buddy meta info, so fromProto always yields null for it.
 */
package com.belrozo.videobox.view;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.MeetingInfoProtos;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import us.zoom.zmsg.model.ZmBuddyMetaInfo;

/**
 * One invitee of a meeting with persistent chat: the contact's name, id (jid) and email, with the
 * contact it was picked from. Kept in the schedule screen's state and in the meeting item.
 */
public class PMCInviteeItem implements Serializable, Parcelable {

    /**
     * Fixed so that saved serialized forms still read after compatible class changes; an
     * incompatible change to the fields calls for a new value.
     */
    private static final long serialVersionUID = 1L;

    @Nullable
    private final String screenName;
    @Nullable
    private final String userId;
    @Nullable
    private final String email;
    /**
     * Written to parcels with writeSerializable, so it travels as serialized bytes in both forms.
     */
    @Nullable
    private final ZmBuddyMetaInfo zmBuddyMetaInfo;

    public PMCInviteeItem(@Nullable String screenName, @Nullable String userId, @Nullable String email,
                          @Nullable ZmBuddyMetaInfo zmBuddyMetaInfo) {
        this.screenName = screenName;
        this.userId = userId;
        this.email = email;
        this.zmBuddyMetaInfo = zmBuddyMetaInfo;
    }

    /**
     * Reads in the order writeToParcel writes: name, id, email, then meta info.
     */
    protected PMCInviteeItem(@NonNull Parcel in) {
        screenName = in.readString();
        userId = in.readString();
        email = in.readString();
        zmBuddyMetaInfo = (ZmBuddyMetaInfo) in.readSerializable();
    }

    @Nullable
    public String getScreenName() {
        return screenName;
    }

    @Nullable
    public String getUserId() {
        return userId;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    @Nullable
    public ZmBuddyMetaInfo getZmBuddyMetaInfo() {
        return zmBuddyMetaInfo;
    }

    /** The invitee as the meeting item carries it to the engine. */
    @NonNull
    public MeetingInfoProtos.InviteeInfo toProto() {
        // Null fields are left unset because protobuf builder setters reject null.
        MeetingInfoProtos.InviteeInfo.Builder builder = MeetingInfoProtos.InviteeInfo.newBuilder();
        if (email != null) {
            builder.setEmail(email);
        }
        if (userId != null) {
            builder.setUserId(userId);
        }
        if (screenName != null) {
            builder.setScreenName(screenName);
        }
        return builder.build();
    }

    @NonNull
    public static PMCInviteeItem fromProto(@NonNull MeetingInfoProtos.InviteeInfo info) {
        // Proto getters return an empty string for unset fields, so a null email sent through
        // toProto comes back empty rather than null.
        return new PMCInviteeItem(info.getScreenName(), info.getUserId(), info.getEmail(), null);
    }

    @NonNull
    public static List<MeetingInfoProtos.InviteeInfo> getProtoList(@Nullable List<PMCInviteeItem> items) {
        List<MeetingInfoProtos.InviteeInfo> list = new ArrayList<>();
        // A null list gives an empty list, and null entries are skipped, so the result never holds
        // null.
        if (items == null) {
            return list;
        }
        for (PMCInviteeItem item : items) {
            if (item != null) {
                list.add(item.toProto());
            }
        }
        return list;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The order here must match the Parcel constructor.
        dest.writeString(screenName);
        dest.writeString(userId);
        dest.writeString(email);
        dest.writeSerializable(zmBuddyMetaInfo);
    }

    /**
     * Rebuilds items through the Parcel constructor when Android unparcels them.
     */
    public static final Creator<PMCInviteeItem> CREATOR = new Creator<PMCInviteeItem>() {
        @Override
        public PMCInviteeItem createFromParcel(Parcel in) {
            return new PMCInviteeItem(in);
        }

        @Override
        public PMCInviteeItem[] newArray(int size) {
            return new PMCInviteeItem[size];
        }
    };
}
