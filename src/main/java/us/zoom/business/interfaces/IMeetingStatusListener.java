package us.zoom.business.interfaces;

import us.zoom.business.model.SourceMeetingList;
import us.zoom.core.interfaces.FeatureMarker;

/**
 * Hears when a meeting list finished loading.
 */
public interface IMeetingStatusListener extends FeatureMarker {
    void onMeetingListLoadDone(SourceMeetingList sourceMeetingList);
}
