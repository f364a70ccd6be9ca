package us.zoom.zmsg.fragment;

import us.zoom.uicommon.fragment.BaseDialogFragment;

/**
 * Base of the dialogs opened over a chat message (shown as dialogs on tablets).
 */
public abstract class MessageBaseFragment extends BaseDialogFragment {
}
