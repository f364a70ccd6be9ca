package us.zoom.module.api.zapp.internal;

import us.zoom.bridge.template.IZmService;

/**
 * Internal Zapp service shared by the PT and conf processes.
 */
public interface IZmZappInternalService extends IZmService {
    /** Turns a Zapp feature (by its feature id) on or off in the Zapp module. */
    void onToggleFeature(int feature, boolean enabled);
}
