package us.zoom.zimmsg.chats.session

import us.zoom.uicommon.fragment.BaseDialogFragment

/**
 * Handles the session picked in a session picker dialog for a file: the subclass checks the file
 * against the session and answers through the dialog.
 */
abstract class SessionFileBaseHandler(protected val fragment: BaseDialogFragment) {

    abstract fun onSessionFileSelected(selectedItem: Any?, sessionId: String, isGroup: Boolean)
}
