/*
 * Pre-meeting service that supplies a direct share helper. The helper is created as
 * DirectShareServiceEventTrack on the first call and the same instance is returned afterward.
 */
package us.zoom.internal.impl;

import us.zoom.internal.eventtrack.DirectShareServiceEventTrack;
import us.zoom.sdk.IDirectShareServiceHelper;
import us.zoom.sdk.PreMeetingService;

public class DirectSharePreMeetingService implements PreMeetingService {

    private IDirectShareServiceHelper directShareService;

    @Override
    public IDirectShareServiceHelper getDirectShareService() {
        if (directShareService == null) {
            directShareService = new DirectShareServiceEventTrack();
        }
        return directShareService;
    }
}
