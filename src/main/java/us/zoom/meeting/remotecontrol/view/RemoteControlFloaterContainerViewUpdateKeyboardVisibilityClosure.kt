/*
 * Shows or hides the soft keyboard for the hidden edit text; showing first focuses the field and
 * empties it, while hiding is skipped when multitask is enabled and showing.
 */
package us.zoom.meeting.remotecontrol.view

import com.belrozo.videobox.ServiceLocator

import us.zoom.libtools.utils.KeyboardUtils
import us.zoom.module.api.meeting.IZmMeetingService

internal class RemoteControlFloaterContainerViewUpdateKeyboardVisibilityClosure(
    private val isVisible: Boolean,
    private val view: RemoteControlFloaterContainerView,
) : () -> Unit {

    override fun invoke() {
        if (isVisible) {
            view.hiddenEditText.requestFocus()
            // Emptied before the keyboard opens, so typing starts from an empty field.
            view.clearHiddenEditText()
            KeyboardUtils.showSoftKeyboard(view.context, view.hiddenEditText, 0)
        } else {
            val multitaskService = ServiceLocator.getService(IZmMeetingService::class.java)
            // A null service counts as multitask off, so the keyboard is hidden.
            if (multitaskService?.isMultitaskEnabled == true && multitaskService.isMultitaskShowing) {
                return
            }

            KeyboardUtils.hideSoftKeyboard(view.context, view.hiddenEditText, 0)
        }
    }
}
