package com.belrozo.videobox.billing.webview

/**
 * Interface to provide event sink registration capability
 */
interface EventSinkProvider {
    /**
     * Registers this component's event handlers with its event task manager.
     */
    fun registerEventSinks()
}
