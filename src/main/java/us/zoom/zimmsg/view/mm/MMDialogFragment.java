package us.zoom.zimmsg.view.mm;

import us.zoom.uicommon.fragment.BaseDialogFragment;

/**
 * The channel-type screen (public or private channel) that the tablet ChannelTypeDialogFragment shows as a dialog; it reads its choice from its arguments.
 */
public class MMDialogFragment extends BaseDialogFragment {
}
