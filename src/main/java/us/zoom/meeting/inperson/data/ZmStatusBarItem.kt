/*
 * Describes a status bar entry; icon and des are required, and it defaults to enabled with a no-op
 * click.
 */
package us.zoom.meeting.inperson.data

data class ZmStatusBarItem(
    val icon: Int,
    val des: Int,
    val isEnable: Boolean = true,
    val onClick: () -> Unit = {}
)
