/*
 * Defines a tagged menu entry that draws itself in Compose and can override a no-op reset.
 */
package us.zoom.component.businessline.meeting.business.menu

import androidx.compose.runtime.Composable

interface MenuItem2 {

    val tag: String

    fun reset() {}

    @Composable
    fun Content()

}
