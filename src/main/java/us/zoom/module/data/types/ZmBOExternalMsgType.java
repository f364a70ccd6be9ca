package us.zoom.module.data.types;

/**
 * The breakout-room module's bridge messages to the other modules, by ordinal.
 */
public enum ZmBOExternalMsgType {
    EXT_MSG_BO_PENDING_START_REQUEST,
    EXT_MSG_BO_COUNTDOWN
}
