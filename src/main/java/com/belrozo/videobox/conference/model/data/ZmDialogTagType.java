package com.belrozo.videobox.conference.model.data;

/**
 * Tags of the meeting screen's dialogs (their names are the fragment tags).
 */
public enum ZmDialogTagType {
    /** The waiting dialog shown while the apps' signaling list loads. */
    APPS_SIGNALING_TAG
}
