package us.zoom.zimmsg.chats.session;

import us.zoom.uicommon.fragment.BaseDialogFragment;

/**
 * The screen that picks a custom group (a personal chat group) for sessions, shown as a dialog by
 * the tablet SelectCustomGroupDialogFragment; the pick comes back as its fragment result.
 */
public class SessionDialogFragment extends BaseDialogFragment {
}
