package us.zoom.zimmsg.fragment;

import us.zoom.zmsg.view.mm.MMContentFileViewerFragment;

/**
 * Viewer of a chat file of team chat.
 */
public class IMContentFileViewerFragment extends MMContentFileViewerFragment {
}
