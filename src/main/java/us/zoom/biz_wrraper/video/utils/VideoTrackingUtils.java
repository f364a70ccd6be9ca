package us.zoom.biz_wrraper.video.utils;

import com.belrozo.videobox.monitorlog.MonitorLogEvent;
import com.belrozo.videobox.ptapp.MonitorLogService;

public class VideoTrackingUtils {
    public static void trackVideoState(boolean isOn) {
        // The last event code is 6 when isOn is true and 7 when it is false, and flag 12 is always
        // set.
        MonitorLogService.eventTrack(new MonitorLogEvent.Builder().setEventCodes(0, 1, 4, isOn ? 6 : 7).setFlag(12, true).build());
    }
}
