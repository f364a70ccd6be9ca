/*
 * Holds one room's identity, copied from a PZRInfo message, together with presence fields that
 * callers set directly. isRoomInMeeting combines an explicit inMeeting flag with a static presence
 * rule that PairedRoomInfo also uses. The object is Serializable so it can travel with
 * PairedRoomInfo.
 */
package com.belrozo.videobox.zr.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PTAppProtos;

import java.io.Serializable;

import us.zoom.core.helper.LogHelper;

public class PZRItem implements Serializable {

    private static final String TAG = "PZRItem";
    @NonNull
    public String jid = "";
    public int presence;
    public int presenceStatus;
    public boolean inMeeting;
    private int type;
    @Nullable
    public String name;
    @Nullable
    public String email;
    @Nullable
    public String displayName;
    @Nullable
    public String deviceId;
    @Nullable
    private String resourceId;

    /**
     * Only identity fields are copied. presence, presenceStatus and inMeeting keep their defaults
     * of 0 and false until a caller assigns them.
     */
    public PZRItem(@NonNull PTAppProtos.PZRInfo pzrInfo) {
        this.type = pzrInfo.getType();
        this.name = pzrInfo.getName();
        this.email = pzrInfo.getEmail();
        this.displayName = pzrInfo.getDisplayName();
        this.deviceId = pzrInfo.getDeviceId();
        this.jid = pzrInfo.getJid();
        this.resourceId = pzrInfo.getResourceId();
    }

    // in meeting only with presence 2 and presence status 0, 1 or 4
    public static boolean isInMeeting(int presence, int presenceStatus) {
        if (presence != 2) {
            return false;
        }
        // For example, presence 2 with status 4 gives true, and presence 2 with status 3 gives
        // false.
        if (presenceStatus != 1) {
            return presenceStatus == 0
                    || presenceStatus == 4;
        }
        return true;
    }

    @Nullable
    public String getDeviceId() {
        return deviceId;
    }

    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    @NonNull
    public String getJid() {
        return jid;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public int getPresence() {
        return presence;
    }

    @Nullable
    public String getResourceId() {
        return resourceId;
    }

    public int getType() {
        return type;
    }

    public boolean isRoomInMeeting() {
        LogHelper.e(TAG, "isRoomInMeeting, [PZRItem]mPresence=" + presence + ";mPresenceStatus=" + presenceStatus);

        // A set inMeeting flag wins regardless of presence. The presence values are logged on
        // every call.
        return inMeeting || isInMeeting(presence, presenceStatus);
    }

    public void setResourceId(@Nullable String resId) {
        this.resourceId = resId;
    }

    @NonNull
    @Override
    public String toString() {
        // presenceStatus and inMeeting are not part of this text, and the label reads "ZRItem".
        return "ZRItem{" +
                "type=" + type +
                ", name='" + name + '\'' +
                ", email='" + email + '\'' +
                ", displayName='" + displayName + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", jid='" + jid + '\'' +
                ", resourceId='" + resourceId + '\'' +
                ", presence=" + presence +
                '}';
    }
}
