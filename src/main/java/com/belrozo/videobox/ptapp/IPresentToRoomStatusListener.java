package com.belrozo.videobox.ptapp;

import us.zoom.core.interfaces.FeatureMarker;

/**
 * Status of sharing to a room system, delivered through PTUI.
 */
public interface IPresentToRoomStatusListener extends FeatureMarker {
    void presentToRoomStatusUpdate(int status);
}
