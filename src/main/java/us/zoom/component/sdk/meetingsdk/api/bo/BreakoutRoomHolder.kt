/*
 * Groups the breakout-room control interface and its paged-query interface behind one holder.
 */
package us.zoom.component.sdk.meetingsdk.api.bo

interface BreakoutRoomHolder {
    val breakoutManager: BreakoutRoomManager
    val pagingInfo: BreakoutRoomPager
}
