package com.belrozo.videobox.model;

/**
 * Tags of the normal message tips; a tip is shown and dismissed under its constant's name.
 */
public enum ZmNormalTipMessageType {
    TIP_INVITATIONS_SENT
}
