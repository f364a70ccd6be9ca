package us.zoom.zmeetingmsg.fragment;

import us.zoom.zmsg.view.mm.AttachmentFragment;

/**
 * The share panel of an in-meeting chat attachment.
 */
public class MeetingAttachmentFragment extends AttachmentFragment {
}
