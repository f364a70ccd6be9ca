package us.zoom.zimmsg.fragment;

import us.zoom.zmsg.view.mm.PreviewGroupFragment;

/**
 * Preview of a channel before joining of team chat.
 */
public class IMPreviewGroupFragment extends PreviewGroupFragment {
}
