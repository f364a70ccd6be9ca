package us.zoom.feature.newbo.enums;

/**
 * Marks a breakout room carries in the room list.
 */
public enum RoomFlag {
    /** The room the user is in now. */
    CURRENT,
    /** The room the host assigned the user to. */
    ASSIGNED,
    /** The room has reached its participant limit. */
    FULL
}
