package com.belrozo.videobox.conference.model;

/**
 * The common type of the conference's event handlers (UI-command handlers and the like), by which
 * they are registered together.
 */
public interface ConferenceEventListener {
}
