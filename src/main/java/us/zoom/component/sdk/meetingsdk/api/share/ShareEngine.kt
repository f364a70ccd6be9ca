/*
 * Declares the operations for sending a share, each taking the meeting's ConfInstInfo first. They
 * cover start, pause, resume and stop, and three ways to feed frames: raw ByteBuffer data with a
 * format and size, a Bitmap, and sendShareFrame with a stride and sub-rectangle. Group private
 * share receivers are managed as LongArray user ids, alongside annotation and audio or video share
 * toggles. Most members return Boolean. enableAudioShare and enableGroupPrivateShare return
 * nothing, getMySendingShareSourceId returns a Long, and getGroupPrivateShareReceivers may return
 * null.
 */
package us.zoom.component.sdk.meetingsdk.api.share

import android.graphics.Bitmap
import java.nio.ByteBuffer
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

interface ShareEngine {
    fun addGroupPrivateShareReceivers(meeting: ConfInstInfo, userIDs: LongArray): Boolean
    fun isAudioShareEnabled(meeting: ConfInstInfo): Boolean
    fun resumeShare(meeting: ConfInstInfo): Boolean
    fun stopShare(meeting: ConfInstInfo): Boolean
    /**
     * sizeImage is passed alongside width and height, and the interface itself does not tie them
     * together.
     */
    fun feedFrameRawData(meeting: ConfInstInfo, format: Int, width: Int, height: Int, sizeImage: Int, left: Int, top: Int, display: Int, data: ByteBuffer): Boolean
    fun enableAudioShare(meeting: ConfInstInfo, enabled: Boolean)
    fun enableGroupPrivateShare(meeting: ConfInstInfo, enabled: Boolean)
    fun disableAttendeeAnnotationForMySharedContent(meeting: ConfInstInfo, disabled: Boolean): Boolean
    fun feedFrameBitMap(meeting: ConfInstInfo, bitmap: Bitmap): Boolean
    fun setShareType(meeting: ConfInstInfo, enableAudio: Boolean, enablePureVideo: Boolean): Boolean
    fun setCaptureObject(meeting: ConfInstInfo, enableAudio: Boolean, enableVideo: Boolean): Boolean
    fun removeGroupPrivateShareReceivers(meeting: ConfInstInfo, userIDs: LongArray): Boolean
    fun enableShowAnnotatorName(meeting: ConfInstInfo, visibly: Boolean): Boolean
    fun getGroupPrivateShareReceivers(meeting: ConfInstInfo): LongArray?
    fun needPromptSaveAnnotationInBOWhenRecvShareFromMasterRoom(meeting: ConfInstInfo): Boolean
    fun isShowAnnotatorName(meeting: ConfInstInfo): Boolean
    fun isAttendeeAnnotationDisabledForMySharedContent(meeting: ConfInstInfo): Boolean
    fun pauseShare(meeting: ConfInstInfo): Boolean
    fun getMySendingShareSourceId(meeting: ConfInstInfo): Long
    fun isSendingShare(meeting: ConfInstInfo): Boolean
    fun isGroupPrivateShareEnabled(meeting: ConfInstInfo): Boolean
    fun isVideoShareEnabled(meeting: ConfInstInfo): Boolean
    fun startShare(meeting: ConfInstInfo): Boolean
    fun isShareToBORoomsAvailable(meeting: ConfInstInfo): Boolean
    fun isShareRecording(meeting: ConfInstInfo): Boolean
    fun updateShareMode(meeting: ConfInstInfo, isCameraShare: Boolean, isWbShare: Boolean): Boolean
    fun setShareLockEnabled(meeting: ConfInstInfo, disable: Boolean): Boolean
    fun canShare(meeting: ConfInstInfo): Boolean
    /**
     * stride is passed separately from width, so the row length in the buffer need not equal the
     * frame width.
     */
    fun sendShareFrame(meeting: ConfInstInfo, width: Int, height: Int, stride: Int, rectX: Int, rectY: Int, rectWidth: Int, rectHeight: Int, pixels: ByteBuffer): Boolean
}
