package us.zoom.component.sdk.meetingsdk.api.share

import android.graphics.Bitmap
import java.nio.ByteBuffer
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

/**
 * Share send controls, all scoped by the ConfInstInfo passed in.
 */
interface ShareEngine {
    fun getShareTimestamp(info: ConfInstInfo): Long
    fun isShareStarted(info: ConfInstInfo): Boolean
    /**
     * The camera and whiteboard options are separate flags in one start call.
     */
    fun startShareWithOptions(info: ConfInstInfo, isShareCamera: Boolean, isShareWb: Boolean): Boolean
    fun setShareOn(info: ConfInstInfo, isOn: Boolean)
    fun setShareEnabled(info: ConfInstInfo, enable: Boolean)
    fun isShareEnabled(info: ConfInstInfo): Boolean
    /**
     * Takes several user IDs in a single call.
     */
    fun stopShareForUsers(info: ConfInstInfo, userIds: LongArray): Boolean
    fun setShareMuted(info: ConfInstInfo, disable: Boolean): Boolean
    fun isShareMuted(info: ConfInstInfo): Boolean
    fun isShareRecording(info: ConfInstInfo): Boolean
    fun isShareConnected(info: ConfInstInfo): Boolean
    fun isSharePaused(info: ConfInstInfo): Boolean
    fun setShareMedia(info: ConfInstInfo, shareVideo: Boolean, shareAudio: Boolean): Boolean
    fun isShareReady(info: ConfInstInfo): Boolean
    /**
     * The stride is passed apart from width, so rows may carry padding; the rect picks a sub-area
     * of the frame in the buffer.
     */
    fun sendShareFrame(info: ConfInstInfo, width: Int, height: Int, stride: Int, rect_x: Int, rect_y: Int, rect_width: Int, rect_height: Int, pixels: ByteBuffer): Boolean
    fun isShareRestricted(info: ConfInstInfo): Boolean
    fun isShareHidden(info: ConfInstInfo): Boolean
    fun isShareAudioOnly(info: ConfInstInfo): Boolean
    fun isShareVideoOn(info: ConfInstInfo): Boolean
    fun setShareUsers(info: ConfInstInfo, userIds: LongArray): Boolean
    /**
     * May return null, so callers must handle it.
     */
    fun getShareUsers(info: ConfInstInfo): LongArray?
    fun isShareCameraOn(info: ConfInstInfo): Boolean
    fun setShareBitmap(info: ConfInstInfo, bitmap: Bitmap): Boolean
    fun setShareVisible(info: ConfInstInfo, show: Boolean): Boolean
}
