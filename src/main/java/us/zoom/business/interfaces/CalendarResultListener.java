package us.zoom.business.interfaces;

import us.zoom.core.interfaces.FeatureMarker;

/**
 * Result of a calendar request (authorize, sync ...), by response id.
 */
public interface CalendarResultListener extends FeatureMarker {
    void onCalendarEventResult(int respondId, int requestResult);
}
