/*
 * Builds buddy records and exposes buddy operations backed by a native object: callers get
 * BuddyInfoImpl instances from either newBuddyInfo overload and run operations through
 * buddyInfoOperations.
 */
package us.zoom.component.sdk.meetingsdk.scene.buddy

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.component.sdk.meetingsdk.api.buddy.BuddyInfo
import us.zoom.component.sdk.meetingsdk.api.buddy.BuddyInfoFactory
import us.zoom.component.sdk.meetingsdk.api.buddy.BuddyInfoOperations
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.jni.buddy.ZmBuddyNative
import us.zoom.component.sdk.meetingsdk.scene.meeting.ConfInstInfoImpl

internal class ZmBuddyCtrl(
    private val appCtx: Context,
    private val mainScope: CoroutineScope,
) : BuddyInfoFactory {
    companion object {
        private const val TAG = "ZmBuddyCtrl"
    }

    /**
     * Created on first access and then reused, so every read of buddyInfoOperations returns the
     * same native object.
     */
    private val buddyNative by lazy {  ZmBuddyNative() }

    override val buddyInfoOperations: BuddyInfoOperations get() {
        return buddyNative
    }

    override fun newBuddyInfo(
        confInstType: Int,
        roomID: Int,
        jid: String,
        nativeHandle: Long,
    ): BuddyInfo {
        // Wraps the raw type and room in a fresh ConfInstInfoImpl; with room 65535 it stays
        // unresolved until it is compared, hashed or resolved.
        return BuddyInfoImpl(ConfInstInfoImpl(confInstType, roomID), jid, nativeHandle)
    }

    override fun newBuddyInfo(
        confInstInfo: ConfInstInfo,
        jid: String,
        nativeHandle: Long,
    ): BuddyInfo {
        return BuddyInfoImpl(confInstInfo, jid, nativeHandle)
    }
}
