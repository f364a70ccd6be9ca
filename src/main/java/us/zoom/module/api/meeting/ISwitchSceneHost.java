package us.zoom.module.api.meeting;

import us.zoom.bridge.template.IZmService;

/**
 * The meeting UI's scene switching, as a service other modules look up through ServiceLocator.
 */
public interface ISwitchSceneHost extends IZmService {
}
