package us.zoom.zimmsg.view.mm;

import us.zoom.uicommon.fragment.BaseDialogFragment;

/**
 * The group screen (a chat group's settings) that the tablet GroupDialogFragment shows as a dialog; the group comes in its arguments.
 */
public class MMBaseDialogFragment extends BaseDialogFragment {
    /** The tag the group screen is shown under. */
    public static final String TAG = MMBaseDialogFragment.class.getName();
}
