package us.zoom.zmsg.view.mm;

import us.zoom.uicommon.fragment.BaseDialogFragment;

/**
 * Tells the user that some emoji of a message cannot be shown on this device.
 */
public abstract class UnSupportEmojiDialog extends BaseDialogFragment {
}
