/*
 * Routed service that adds and removes PTUIListener instances by delegating both calls to the PTUI
 * singleton.
 */
package com.belrozo.videobox.provider;

import androidx.annotation.NonNull;

import com.belrozo.videobox.ptapp.PTUI;

import us.zoom.annotation.ZmRoute;
import us.zoom.business.interfaces.IListenerAddOrRemoveService;
import us.zoom.business.interfaces.PTUIListener;

/**
 * Callers that resolve this route path reach this class, so the string must match what they
 * request.
 */
@ZmRoute(path = "/videobox/service/listenerAddOrRemove")
public class ListenerAddOrRemoveProvider implements IListenerAddOrRemoveService {

    @Override
    public void addPTUIListener(@NonNull PTUIListener listener) {
        PTUI.getInstance().addPTUIListener(listener);
    }

    @Override
    public void removePTUIListener(@NonNull PTUIListener listener) {
        PTUI.getInstance().removePTUIListener(listener);
    }
}
