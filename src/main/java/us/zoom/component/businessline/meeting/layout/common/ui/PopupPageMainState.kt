/*
 * Popup page state carrying an optional route string, null by default.
 */
package us.zoom.component.businessline.meeting.layout.common.ui

internal data class PopupPageMainState(val route: String? = null)
