package us.zoom.zmsg.view.mm;

import us.zoom.uicommon.fragment.BaseDialogFragment;

/**
 * Shares a file ("fileId" or web link "wblink") with the chosen sharees ("sharee"), with an optional note.
 */
public abstract class FileShareFragment extends BaseDialogFragment {
}
