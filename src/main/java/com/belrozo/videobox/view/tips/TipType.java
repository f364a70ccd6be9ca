package com.belrozo.videobox.view.tips;

/**
 * Tips anchored to the meeting toolbar and status bar; a tip is shown, found and dismissed by
 * its name.
 */
public enum TipType {
    TIP_CHAT,
    TIP_INTERPRETATION,
    TIP_MICROPHONE,
    TIP_NEW_AUDIO,
    TIP_NEW_LOBBY,
    TIP_NEW_RAISE_HAND,
    TIP_NEW_VIDEO,
    TIP_NEW_WEBINAR_CARD
}
