/*
 * Declares three callbacks for disconnect, retry and reset events.
 */
package app.ui.profiles

interface DisconnectListener {
    fun onDisconnect()
    fun onRetry()
    fun onReset()
}
