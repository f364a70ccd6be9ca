package com.belrozo.videobox.conference.model.data;

/**
 * Which top-level view the meeting screen shows. MeetingCommonUtils.getConfViewMode maps the
 * engine's mode number to these by ordinal.
 */
public enum ZmConfViewMode {
    CONF_VIEW,
    SILENT_VIEW,
    WAITING_JOIN_VIEW,
    CALL_CONNECTING_VIEW,
    VERIFYING_MEETING_VIEW,
    PRESENT_ROOM_LAYER
}
