/*
 * Callback a host registers through addConfCallback; every method is keyed by confInstType,
 * including the isConfInstActive query back to the host.
 */
package us.zoom.biz_interface_protocol.common

interface ConfCallback {
    fun onStarted(confInstType: Int)
    fun onStopped(confInstType: Int)
    fun isConfInstActive(confInstType: Int): Boolean
    fun onOperationResult(confInstType: Int, sucess: Boolean)
    fun showAlert(confInstType: Int, title: String?, describe: String?)
}
