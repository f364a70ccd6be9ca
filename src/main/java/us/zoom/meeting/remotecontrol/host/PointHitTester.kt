/*
 * Reports whether the point at x, y passes a hit test.
 */
package us.zoom.meeting.remotecontrol.host

interface PointHitTester {
    fun hitTest(x: Float, y: Float): Boolean
}
