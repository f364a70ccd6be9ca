package com.belrozo.videobox.conference.context;

/**
 * Kinds of UI session that register for conference UI commands and listeners.
 */
public enum ZmUISessionType {
    Context,
    Dialog,
    Immersive,
    Main_Thumbnail,
    Texture,
    Video_Effects,
    View;
}
