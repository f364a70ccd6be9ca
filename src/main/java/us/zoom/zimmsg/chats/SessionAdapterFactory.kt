/*
 * Maps a request code to a file handler: only 153 yields a SessionFileSendHandler bound to the
 * given fragment, and every other code returns null.
 */
package us.zoom.zimmsg.chats

import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.zimmsg.chats.session.SessionFileBaseHandler
import us.zoom.zimmsg.chats.session.adapter.SessionFileSendHandler

class SessionAdapterFactory {
    companion object {
        @JvmStatic
        fun createSessionAdapter(requestCode: Int, fragment: BaseDialogFragment): SessionFileBaseHandler? {
            if (requestCode == 153) {
                return SessionFileSendHandler(fragment)
            }
            return null
        }
    }
}
