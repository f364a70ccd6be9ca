package us.zoom.zimmsg.view.mm.contentfile;

import us.zoom.uicommon.fragment.BaseDialogFragment;

/**
 * The screen listing the chats a shared file was sent to (the file's chat list), shown as a dialog
 * by the tablet TabletContentFileChatListDialog; the file comes in its arguments.
 */
public class ContentFileBaseFragment extends BaseDialogFragment {
}
