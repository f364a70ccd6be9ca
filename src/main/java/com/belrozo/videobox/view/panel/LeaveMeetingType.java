package com.belrozo.videobox.view.panel;

/**
 * The kind of meeting a leave container offers leaving; the leave container manager orders
 * containers of equal priority by it.
 */
public enum LeaveMeetingType {
    NORMAL_MEETING_LEAVE
}
