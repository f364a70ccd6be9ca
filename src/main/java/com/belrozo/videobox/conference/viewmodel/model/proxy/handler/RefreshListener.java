/*
 * Callback with a single no-argument method signalling that some status was updated.
 */
package com.belrozo.videobox.conference.viewmodel.model.proxy.handler;

public interface RefreshListener {

    void onStatusUpdated();
}
