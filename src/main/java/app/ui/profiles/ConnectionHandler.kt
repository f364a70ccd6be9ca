/*
 * Declares four callbacks for connected, reconnect, disconnect and error outcomes.
 */
package app.ui.profiles

interface ConnectionHandler {
    fun onConnected()
    fun onReconnect()
    fun onDisconnect()
    fun onError()
}
