package us.zoom.zmsg.view.mm;

import us.zoom.uicommon.fragment.BaseDialogFragment;

/**
 * Preview of a group (channel) linked from a chat message, before joining it.
 */
public abstract class PreviewGroupFragment extends BaseDialogFragment {
}
