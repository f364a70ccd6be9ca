package us.zoom.zmeetingmsg.fragment;

import us.zoom.zmsg.fragment.MessageBaseFragment;

/**
 * Schedules a meeting from the in-meeting chat; the plan comes as "schedule_meeting_bean".
 */
public class MeetingScheduleFragment extends MessageBaseFragment {
}
