package us.zoom.zimmsg.fragment;

import us.zoom.zmsg.view.mm.AttachmentFragment;

/**
 * Share-to-chat dialog of an attachment of team chat.
 */
public class IMAttachmentFragment extends AttachmentFragment {
}
