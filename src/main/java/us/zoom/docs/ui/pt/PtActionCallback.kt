package us.zoom.docs.ui.pt

/**
 * Lets the host react to the AIC Plus button without this UI knowing the host.
 */
fun interface PtActionCallback {
    /**
     * Called when AIC Plus button is clicked
     */
    fun onAicPlusClick()
}
