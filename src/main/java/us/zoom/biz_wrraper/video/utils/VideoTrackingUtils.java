/*
 * Sends one monitor-log event recording the video state, using event id 6 when on and 7 when off.
 */
package us.zoom.biz_wrraper.video.utils;

import com.belrozo.videobox.monitorlog.MonitorLogInfo;
import com.belrozo.videobox.ptapp.MonitorLogService;

public class VideoTrackingUtils {
    public static void trackVideoState(boolean isOn) {
        MonitorLogService.eventTrack(new MonitorLogInfo.Builder().setEventIds(0, 1, 4, isOn ? 6 : 7).putBoolean(12, true).create());
    }
}
