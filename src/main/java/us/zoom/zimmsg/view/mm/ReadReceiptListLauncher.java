package us.zoom.zimmsg.view.mm;

import us.zoom.uicommon.fragment.BaseDialogFragment;

/**
 * The list of a message's readers (the session members who read it) that the tablet MMSessionJidsDialogFragment shows as a dialog; the session and message come in its arguments.
 */
public class ReadReceiptListLauncher extends BaseDialogFragment {
}
