package us.zoom.zmeetingmsg;

import us.zoom.zmsg.MMImageListActivity;

/**
 * Image list viewer of the in-meeting chat.
 */
public class MeetingImageListActivity extends MMImageListActivity {
}
