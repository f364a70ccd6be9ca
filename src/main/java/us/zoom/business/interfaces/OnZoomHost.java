package us.zoom.business.interfaces;

import androidx.annotation.NonNull;

import us.zoom.module.api.zr.IZmZRService;

/**
 * The page hosting the events (onzoom) lobby, as the lobby logic reaches it: it starts or stops
 * pairing with a meeting room when the page asks, and hears how detecting a room stands.
 */
public interface OnZoomHost {

    void onStartPairing();

    void onStopPairing();

    void onDetectState(@NonNull IZmZRService.ZRDetectState state);
}
