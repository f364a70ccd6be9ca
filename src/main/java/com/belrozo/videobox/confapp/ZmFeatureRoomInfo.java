package com.belrozo.videobox.confapp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import us.google.protobuf.CodedInputStream;

/**
 * A room of a feature switch as the engine sends it: the feature type (1 backstage, 2 breakout room) and the room id.
 */
public final class ZmFeatureRoomInfo {
    private final int featureType;
    @NonNull
    private final String roomId;

    private ZmFeatureRoomInfo(int featureType, @NonNull String roomId) {
        this.featureType = featureType;
        this.roomId = roomId;
    }

    public int getFeatureType() {
        return featureType;
    }

    @NonNull
    public String getRoomId() {
        return roomId;
    }

    /** The room in data (field 1 feature type, field 2 room id); null for no data or data that does not parse. */
    @Nullable
    public static ZmFeatureRoomInfo parseFrom(@Nullable byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        int featureType = 0;
        String roomId = "";
        try {
            CodedInputStream in = CodedInputStream.newInstance(data);
            while (true) {
                int tag = in.readTag();
                if (tag == 0) {
                    break;
                } else if (tag == 8) {
                    featureType = in.readInt32();
                } else if (tag == 18) {
                    roomId = in.readString();
                } else if (!in.skipField(tag)) {
                    break;
                }
            }
        } catch (IOException e) {
            return null;
        }
        return new ZmFeatureRoomInfo(featureType, roomId);
    }
}
