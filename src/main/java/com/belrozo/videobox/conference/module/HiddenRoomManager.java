package com.belrozo.videobox.conference.module;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;

/**
 * The smart-gallery rooms (by their parent node id) that I hid from my gallery view. The
 * participant list offers "show room" for these and "hide room" for the others.
 */
public class HiddenRoomManager {

    @NonNull
    private static final HiddenRoomManager sInstance = new HiddenRoomManager();

    @NonNull
    private final Set<Long> mHiddenRoomIds = new HashSet<>();

    private HiddenRoomManager() {
    }

    @NonNull
    public static HiddenRoomManager getInstance() {
        return sInstance;
    }

    /** The live set: hiding or showing a room adds or removes its parent node id here. */
    @NonNull
    public Set<Long> getHiddenRoomIds() {
        return mHiddenRoomIds;
    }
}
