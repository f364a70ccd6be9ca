package us.zoom.zimmsg.viewmodel

import android.content.ClipboardManager

/**
 *
 * Listener pro získání dostupného `ClipboardManager`.
 */
interface DeepLinkClipboardViewModelListener {
    /**
     * Null when no clipboard manager is available, so callers must handle its absence.
     */
    val clipboardManager: ClipboardManager?
}
