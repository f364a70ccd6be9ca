/*
 * A single-method handler that takes a string payload, which may be null.
 */
package app.zoom.meeting

interface WebSocketResponder {
    fun onMessage(payload: String?)
}
