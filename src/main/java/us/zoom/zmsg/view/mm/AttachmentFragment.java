package us.zoom.zmsg.view.mm;

import us.zoom.uicommon.fragment.BaseDialogFragment;

/**
 * Sends a chat session's attachment to the chosen sharees ("sharee", "xmppid", "sessionid", optional "note").
 */
public abstract class AttachmentFragment extends BaseDialogFragment {
}
