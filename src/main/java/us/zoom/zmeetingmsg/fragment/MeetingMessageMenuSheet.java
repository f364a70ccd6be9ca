package us.zoom.zmeetingmsg.fragment;

import us.zoom.zmsg.view.mm.MessageMenuSheet;

/**
 * The in-meeting chat's message menu sheet.
 */
public class MeetingMessageMenuSheet extends MessageMenuSheet {
}
