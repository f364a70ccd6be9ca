/*
 * Host-side callbacks the signature dialog uses for timeouts and for showing confirm dialogs.
 */
package app.zoom.meeting

interface SignatureListener {
    fun onSignatureTimeout()

    fun showConfirmDialog(
        title: String?, message: String?, accept: Runnable,
        cancel: Runnable
    )
}
