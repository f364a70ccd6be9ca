package us.zoom.prism.common

/**
 * Handler that listen to check status change.
 *
 */
fun interface CheckedChangeListener {
    /**
     * Receives the new checked value after a change.
     */
    fun onCheckedChanged(checked: Boolean)
}
