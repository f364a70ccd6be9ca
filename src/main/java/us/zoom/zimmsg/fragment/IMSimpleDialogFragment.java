package us.zoom.zimmsg.fragment;

import us.zoom.zmsg.fragment.SimpleDialogFragment;

/**
 * Plain message dialog of team chat.
 */
public class IMSimpleDialogFragment extends SimpleDialogFragment {
}
