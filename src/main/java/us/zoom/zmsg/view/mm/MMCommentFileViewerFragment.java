package us.zoom.zmsg.view.mm;

/**
 * Viewer of a file opened from a thread's comments; it reads the same arguments as the chat's
 * file viewer.
 */
public abstract class MMCommentFileViewerFragment extends MMContentFileViewerFragment {
}
