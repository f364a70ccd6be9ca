/*
 * Declares callbacks for a dialog's positive and negative buttons.
 */
package us.zoom.uicommon.interfaces

interface DialogButtonListener {
    fun onPositiveClick()
    fun onNegativeClick()
}
