/*
 * Contract for showing a message with a duration chosen by the caller.
 */
package us.zoom.apm.apis

interface ApmToaster {
    fun show(msg: CharSequence?, duration: Int)
}
