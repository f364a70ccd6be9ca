package us.zoom.switchscene.datasource;

import us.zoom.core.helper.LogHelper;

/**
 * Sends scene switching tracking events to the meeting engine.
 */
public class SwitchSceneEventDataSource {
    private static final String TAG = "SwitchSceneEventDataSource";

    public void dispatchEvent(int eventId) {
        LogHelper.info(TAG, "[dispatchEvent] eventId:" + eventId);
        trackSwitchSceneEventImpl(eventId);
    }

    private native void trackSwitchSceneEventImpl(int eventId);
}
