/*
 * Callback run once a preloaded view is handed out, or at once on the main thread.
 */
package us.zoom.asyncview

interface AttachCallback {
    fun onAttached()
}
