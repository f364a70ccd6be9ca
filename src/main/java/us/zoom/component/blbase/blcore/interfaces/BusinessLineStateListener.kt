package us.zoom.component.blbase.blcore.interfaces

/**
 * listen to business line state change
 */
interface BusinessLineStateListener {
    /**
     * called when a business line started
     */
    fun onBusinessLineStarted(businessLine: Int)

    /**
     * called when a business line stopped
     */
    fun onBusinessLineStopped(businessLine: Int)
}
