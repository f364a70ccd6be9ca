/*
 * Alert page state that holds an optional disclaimer dialog, null by default.
 */
package us.zoom.component.businessline.meeting.layout.common.ui

import us.zoom.component.businessline.meeting.business.dialog.DisclaimerPage

data class AlertPageMainState(
    val dialog: DisclaimerPage? = null,
)
