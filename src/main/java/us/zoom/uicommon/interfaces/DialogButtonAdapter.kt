/*
 * Declares a base for dialog button listeners whose negative click does nothing.
 */
package us.zoom.uicommon.interfaces

abstract class DialogButtonAdapter : DialogButtonListener {
    override fun onNegativeClick() {
    }
}
