/*
 * Constant route path strings for the schedule fragments and the services that replace those two
 * paths, all under /zschedule.
 */
package com.belrozo.videobox.constant;

public class ZScheduleRoutes {
   public static final String imMeetingPath = "/zschedule/fragment/imMeeting";
   public static final String imMyMeetingPath = "/zschedule/fragment/imMyMeeting";
   public static final String imMyMeetingReplacePath = "/zschedule/service/pathReplaceForIMMyMeeting";
   public static final String imMeetingReplacePath = "/zschedule/service/pathReplaceForIMMeeting";
}
