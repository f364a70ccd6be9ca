package com.belrozo.videobox.service;

import androidx.annotation.NonNull;

import com.belrozo.videobox.model.ActivityShowRequest;

import us.zoom.bridge.template.ServiceTemplate;

/**
 * Starts the activity a show request names; the host registers it with the bridge.
 */
public interface SimpleActivityService extends ServiceTemplate {
    void show(@NonNull ActivityShowRequest request);
}
