package app.ui.dialog

/**
 * Listens for a close event.
 */
interface CloseListener {
    /**
     * Called on close.
     */
    fun onClose()
}
