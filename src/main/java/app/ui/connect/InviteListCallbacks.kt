/*
 * Declares two no-argument callbacks, onRefresh and onDismiss, that return nothing.
 */
package app.ui.connect

interface InviteListCallbacks {

    fun onRefresh()

    fun onDismiss()
}
