package app.ui.dialog

/**
 * Listens for a dismiss event.
 */
interface DismissListener {
    /**
     * Called on dismissal.
     */
    fun onDismissed()
}
