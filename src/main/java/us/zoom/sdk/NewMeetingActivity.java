package us.zoom.sdk;

import us.zoom.component.businessline.meeting.ZmMainMeetingActivity;

/**
 * The in-meeting activity an app may extend and hand to ZoomUIService.setNewMeetingUI, so the
 * meeting shows in the app's own subclass.
 */
public class NewMeetingActivity extends ZmMainMeetingActivity {
}
