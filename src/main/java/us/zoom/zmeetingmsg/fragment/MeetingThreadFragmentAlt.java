package us.zoom.zmeetingmsg.fragment;

/**
 * The meeting chat thread screen of the alternate (sub-chat) chat UI.
 */
public class MeetingThreadFragmentAlt extends MeetingThreadFragment {
}
