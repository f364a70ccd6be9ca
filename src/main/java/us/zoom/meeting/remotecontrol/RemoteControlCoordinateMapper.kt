/*
 * Contract to hit-test a point, map it to video coordinates or null, and report a source id.
 */
package us.zoom.meeting.remotecontrol

interface RemoteControlCoordinateMapper {

    fun isPointInside(x: Float, y: Float): Boolean

    fun mapPointToVideo(x: Float, y: Float): Pair<Float, Float>?

    fun getSourceId(): Long
}
