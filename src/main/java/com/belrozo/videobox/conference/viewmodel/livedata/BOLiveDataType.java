package com.belrozo.videobox.conference.viewmodel.livedata;

/**
 * Live data of breakout rooms: a pending start request, a stop request (with the seconds left),
 * the room title, and whether the main session is the current one.
 */
public enum BOLiveDataType {
    PENDING_BOSTART_REQUEST,
    BO_STOP_REQUEST,
    BO_ROOM_TITLE_UPDATE,
    ON_MAIN_SESSION_STATE_CHANGED
}
