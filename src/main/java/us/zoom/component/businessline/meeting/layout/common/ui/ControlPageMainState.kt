/*
 * Control page state; showContent defaults to false, so content starts hidden.
 */
package us.zoom.component.businessline.meeting.layout.common.ui

internal data class ControlPageMainState(val showContent: Boolean = false)
