/*
 * Hands out conference instance descriptors and the native objects behind meeting status, control
 * and waiting room queries. Apart from the cached current one, each descriptor getter builds a new
 * ConfInstInfoImpl on every call. Those built with room 65535 or type 9 resolve against the
 * running meeting when they are first compared or hashed. The three native objects are each
 * created lazily once and shared by every caller.
 */
package us.zoom.component.sdk.meetingsdk.scene.meeting

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstManager
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstStatusProvider
import us.zoom.component.sdk.meetingsdk.api.meeting.MeetingControl
import us.zoom.component.sdk.meetingsdk.api.meeting.MeetingStatusQuery
import us.zoom.component.sdk.meetingsdk.api.meeting.WaitingRoomInfo
import us.zoom.component.sdk.meetingsdk.jni.meeting.ZmConfContextNative
import us.zoom.component.sdk.meetingsdk.jni.meeting.ZmConfInstNative
import us.zoom.component.sdk.meetingsdk.jni.meeting.ZmConfStatusNative
import us.zoom.component.sdk.meetingsdk.wrapper.confinst.CurConfInstCache

internal class ZmConfInstCtrl(
    private val appCtx: Context,
    private val mainScope: CoroutineScope,
) : ConfInstManager {
    companion object {
        private const val TAG = "ZmConfInstCtrl"
    }

    private val confInstNative by lazy {  ZmConfInstNative() }
    private val confContextNative by lazy {  ZmConfContextNative() }
    private val confStatusNative by lazy {  ZmConfStatusNative() }

    override fun newConfInstInfo(confInstType: Int, roomID: Int): ConfInstInfo {
        return ConfInstInfoImpl(confInstType, roomID)
    }

    override fun createConfInstInfo(): ConfInstInfo {
        return ConfInstInfoImpl(
            8,
            65535
        )
    }

    override fun getCurrentConfInstInfo(): ConfInstInfo? {
        // Returns whatever CurConfInstCache currently holds, which may be null, unlike the other
        // getters.
        return CurConfInstCache.cached
    }

    override fun getLastConfInstInfo(): ConfInstInfo {
        return ConfInstInfoImpl(
            9,
            65535
        )
    }

    override fun getConfInstInfoCache(): ConfInstInfo {
        // Valid as built, so resolve leaves it unchanged. As type 4 it compares equal to any
        // type-4 info regardless of room.
        return ConfInstInfoImpl(4, 0)
    }

    override fun getConfStatus(): ConfInstStatusProvider {
        return confContextNative
    }

    /**
     * Backed by the same confContextNative object that getConfStatus returns.
     */
    override val waitingRoomInfo: WaitingRoomInfo
        get() = confContextNative

    override fun getConfController(): MeetingStatusQuery {
        return confStatusNative
    }

    override fun getActiveConfInstInfo(): ConfInstInfo {
        return ConfInstInfoImpl(
            5,
            65535
        )
    }

    override fun getPendingConfInstInfo(): ConfInstInfo {
        return ConfInstInfoImpl(1, 0)
    }

    override fun getConfEventBus(): MeetingControl {
        return confInstNative
    }
}
