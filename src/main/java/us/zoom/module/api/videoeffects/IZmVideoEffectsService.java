package us.zoom.module.api.videoeffects;

import us.zoom.bridge.template.IZmService;

/**
 * The video effects module's service (virtual backgrounds, filters, avatars).
 */
public interface IZmVideoEffectsService extends IZmService {
}
