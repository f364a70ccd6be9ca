/*
 * Signals whether frame data should flow: StartFeedData carries the content info to feed, and the
 * StopFeedData singleton carries nothing.
 */
package us.zoom.feature.shareout.state

import us.zoom.feature.shareout.data.ShareOutContentInfo

/**
 * the feed data state
 */
sealed class ShareOutFeedDataState {
    /**
     * This override prints Start with the info instead of the base's class-name text.
     */
    data class StartFeedData(val info: ShareOutContentInfo) : ShareOutFeedDataState() {
        override fun toString(): String {
            return "Start(info=$info)"
        }
    }

    object StopFeedData : ShareOutFeedDataState()

    override fun toString(): String {
        return "[ShareOutFeedDataState]: ${this.javaClass.simpleName}"
    }
}
