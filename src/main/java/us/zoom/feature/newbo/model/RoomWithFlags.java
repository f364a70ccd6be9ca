/*
 * An immutable pairing of a BoRoom with a list of RoomFlag values. Either one may be null, and
 * both are stored as given, without copying.
 */
package us.zoom.feature.newbo.model;

import androidx.annotation.Nullable;

import java.util.List;

import us.zoom.feature.newbo.enums.RoomFlag;

/**
 * ZmBORoom with BORoomFlags
 */
public class RoomWithFlags {

    /**
     * 房间room对象
     */
    @Nullable
    private final BoRoom room;

    /**
     * 房间标志
     */
    @Nullable
    private final List<RoomFlag> flags;

    public RoomWithFlags(@Nullable BoRoom room, @Nullable List<RoomFlag> flags) {
        this.room = room;
        this.flags = flags;
    }

    @Nullable
    public BoRoom getRoom() {
        return room;
    }

    @Nullable
    public List<RoomFlag> getFlags() {
        return flags;
    }
}
