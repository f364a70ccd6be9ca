package us.zoom.component.businessline.meeting.business.dialog

import androidx.compose.runtime.Composable

/**
 * A dialog page shown through the page controller; MainPage draws it and onDismiss defaults to
 * doing nothing.
 */
interface DisclaimerPage {

    fun onDismiss() {}

    @Composable
    fun MainPage()
}
