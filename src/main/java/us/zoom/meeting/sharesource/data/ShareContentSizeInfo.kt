/*
 * Carries a share source's content width and height with its instance type.
 */
package us.zoom.meeting.sharesource.data

data class ShareContentSizeInfo(
    val confInstanceType: Int,
    val shareSourceId: Long,
    val width: Int,
    val height: Int
)
