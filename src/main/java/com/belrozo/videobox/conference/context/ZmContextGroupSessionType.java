package com.belrozo.videobox.conference.context;

/**
 * The kinds of context session group a conference screen runs in; screens pass the ordinal as an
 * intent extra. Callers name only the normal conference.
 */
public enum ZmContextGroupSessionType {
    CONF_NORMAL
}
