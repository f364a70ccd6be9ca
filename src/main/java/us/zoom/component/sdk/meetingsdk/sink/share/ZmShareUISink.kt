/*
 * Decodes a serialized conference-instance record that arrives with each share-related event, logs
 * the event and fans it out to registered ShareListener objects. Every event method runs the same
 * three steps in order: it decodes the byte array with the private decode extension and returns
 * silently if that yields null, then it logs the decoded record with the other arguments. Last, it
 * wraps the record and the remaining arguments in a per-event closure and hands that to
 * dispatchToObservers. Listener registration and event dispatch both go through the single
 * SinkDispatcher held in delegate. As a Kotlin object, the sink is one process-wide instance.
 */
package us.zoom.component.sdk.meetingsdk.sink.share

import androidx.annotation.Keep
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.ObservableSink
import us.zoom.component.sdk.meetingsdk.api.sink.share.ShareListener
import us.zoom.component.sdk.meetingsdk.sink.SinkDispatcher
import us.zoom.component.sdk.meetingsdk.utils.ProtoUtils
import us.zoom.core.helper.LogHelper

@Keep
object ZmShareUISink : ObservableSink<ShareListener> {

    /**
     * This is the only state the sink holds, and observe, unobserve and dispatchToObservers all
     * forward to it. Its label is the same text as TAG, written as a separate literal.
     */
    private val delegate = SinkDispatcher<ShareListener>("ZmShareUISink")

    /**
     * This is the log tag for every event method. As a compile-time constant, it is inlined, so
     * declaring it after delegate does not matter.
     */
    private const val TAG = "ZmShareUISink"

    /**
     * Every event method decodes through this one point. A null result makes the caller drop the
     * event before anything is logged or dispatched.
     */
    private fun ByteArray.decode(): ConfInstInfo? {
        return ProtoUtils.decodeConfInstInfo(this)
    }

    /**
     * Reports a capture failure for a share port identified by a string, and sharePortId is
     * forwarded unchanged.
     */
    fun OnCaptureShareFailed(confInstInfoProto: ByteArray, sharePortId: String) {
        // Decoding comes first, so if the bytes do not decode, the ?: return exits here and a bad
        // payload produces neither a log line nor a dispatch.
        val confInstInfo = confInstInfoProto.decode() ?: return
        // Logging runs only after a successful decode, so the message always contains the decoded
        // record.
        LogHelper.log(TAG, "OnCaptureShareFailed called, confInstInfo=$confInstInfo, sharePortId=$sharePortId")
        // The closure is passed where a ShareListener.() -> Unit is expected, so it runs with each
        // listener as receiver and carries the record and sharePortId.
        dispatchToObservers(ZmShareUISinkOnCaptureShareFailedClosure(confInstInfo, sharePortId))
    }

    /**
     * This follows the same decode, log and dispatch sequence, but it is keyed by a numeric
     * shareSourceId instead of a port string.
     */
    fun OnDeclineRemoteControlResponseReceived(confInstInfoProto: ByteArray, shareSourceId: Long) {
        val confInstInfo = confInstInfoProto.decode() ?: return
        LogHelper.log(TAG, "OnDeclineRemoteControlResponseReceived called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId")
        dispatchToObservers(ZmShareUISinkOnDeclineRemoteControlResponseReceivedClosure(confInstInfo, shareSourceId))
    }

    /**
     * Forwards this event for shareSourceId, and nothing is logged or sent when decoding fails.
     */
    fun OnEnterRemoteControllingStatus(confInstInfoProto: ByteArray, shareSourceId: Long) {
        val confInstInfo = confInstInfoProto.decode() ?: return
        LogHelper.log(TAG, "OnEnterRemoteControllingStatus called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId")
        dispatchToObservers(ZmShareUISinkOnEnterRemoteControllingStatusClosure(confInstInfo, shareSourceId))
    }

    /**
     * The Long id is passed through with no range check, so zero or negative ids reach listeners
     * as given.
     */
    fun OnFirstFrameReceived(confInstInfoProto: ByteArray, shareSourceId: Long) {
        val confInstInfo = confInstInfoProto.decode() ?: return
        LogHelper.log(TAG, "OnFirstFrameReceived called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId")
        dispatchToObservers(ZmShareUISinkOnFirstFrameReceivedClosure(confInstInfo, shareSourceId))
    }

    /**
     * Forwards this event for shareSourceId. The closure holds the decoded record, not the raw
     * bytes.
     */
    fun OnGotRemoteControlPrivilege(confInstInfoProto: ByteArray, shareSourceId: Long) {
        val confInstInfo = confInstInfoProto.decode() ?: return
        LogHelper.log(TAG, "OnGotRemoteControlPrivilege called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId")
        dispatchToObservers(ZmShareUISinkOnGotRemoteControlPrivilegeClosure(confInstInfo, shareSourceId))
    }

    /**
     * Forwards this event for shareSourceId, and the log line records the id next to the decoded
     * record.
     */
    fun OnLeaveRemoteControllingStatus(confInstInfoProto: ByteArray, shareSourceId: Long) {
        val confInstInfo = confInstInfoProto.decode() ?: return
        LogHelper.log(TAG, "OnLeaveRemoteControllingStatus called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId")
        dispatchToObservers(ZmShareUISinkOnLeaveRemoteControllingStatusClosure(confInstInfo, shareSourceId))
    }

    /**
     * Forwards this event for shareSourceId with the same early return on a failed decode.
     */
    fun OnLostRemoteControlPrivilege(confInstInfoProto: ByteArray, shareSourceId: Long) {
        val confInstInfo = confInstInfoProto.decode() ?: return
        LogHelper.log(TAG, "OnLostRemoteControlPrivilege called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId")
        dispatchToObservers(ZmShareUISinkOnLostRemoteControlPrivilegeClosure(confInstInfo, shareSourceId))
    }

    /**
     * Forwards this event for shareSourceId. No filtering or deduplication happens here, so
     * repeated calls dispatch repeatedly.
     */
    fun OnNewShareSourceViewable(confInstInfoProto: ByteArray, shareSourceId: Long) {
        val confInstInfo = confInstInfoProto.decode() ?: return
        LogHelper.log(TAG, "OnNewShareSourceViewable called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId")
        dispatchToObservers(ZmShareUISinkOnNewShareSourceViewableClosure(confInstInfo, shareSourceId))
    }

    /**
     * This is one of the two five-argument events. app, vendor and previewUrl are forwarded
     * untouched, including empty strings, and all three are written verbatim into the log.
     */
    fun OnPTStartAppShare(confInstInfoProto: ByteArray, app: String, vendor: String, previewUrl: String, fromDeepLink: Boolean) {
        // A failed decode drops the strings and fromDeepLink without logging them.
        val confInstInfo = confInstInfoProto.decode() ?: return
        LogHelper.log(TAG, "OnPTStartAppShare called, confInstInfo=$confInstInfo, app=$app, vendor=$vendor, previewUrl=$previewUrl, fromDeepLink=$fromDeepLink")
        dispatchToObservers(ZmShareUISinkOnPTStartAppShareClosure(confInstInfo, app, vendor, previewUrl, fromDeepLink))
    }

    /**
     * Forwards this event for shareSourceId through the same three steps.
     */
    fun OnPresenterLayoutChanged(confInstInfoProto: ByteArray, shareSourceId: Long) {
        val confInstInfo = confInstInfoProto.decode() ?: return
        LogHelper.log(TAG, "OnPresenterLayoutChanged called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId")
        dispatchToObservers(ZmShareUISinkOnPresenterLayoutChangedClosure(confInstInfo, shareSourceId))
    }

    /**
     * Both ids are Long, so swapping shareSourceId and newControlUserId in the closure call would
     * still compile. The order passed here is what listeners receive.
     */
    fun OnRemoteControlPrivilegeChanged(confInstInfoProto: ByteArray, shareSourceId: Long, newControlUserId: Long) {
        val confInstInfo = confInstInfoProto.decode() ?: return
        LogHelper.log(TAG, "OnRemoteControlPrivilegeChanged called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId, newControlUserId=$newControlUserId")
        // The arguments keep the parameter order: record, then the source id, then the user id.
        dispatchToObservers(ZmShareUISinkOnRemoteControlPrivilegeChangedClosure(confInstInfo, shareSourceId, newControlUserId))
    }

    /**
     * This takes a second Long, requestuserId, in the same order-sensitive position as the other
     * two-id events.
     */
    fun OnRemoteControlRequestReceived(confInstInfoProto: ByteArray, shareSourceId: Long, requestuserId: Long) {
        val confInstInfo = confInstInfoProto.decode() ?: return
        LogHelper.log(TAG, "OnRemoteControlRequestReceived called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId, requestuserId=$requestuserId")
        dispatchToObservers(ZmShareUISinkOnRemoteControlRequestReceivedClosure(confInstInfo, shareSourceId, requestuserId))
    }

    /**
     * This has the same shape as the privilege-changed event, with a source id followed by a user
     * id, both Long.
     */
    fun OnRemoteControllingStatusChanged(confInstInfoProto: ByteArray, shareSourceId: Long, newControlUserId: Long) {
        val confInstInfo = confInstInfoProto.decode() ?: return
        LogHelper.log(TAG, "OnRemoteControllingStatusChanged called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId, newControlUserId=$newControlUserId")
        dispatchToObservers(ZmShareUISinkOnRemoteControllingStatusChangedClosure(confInstInfo, shareSourceId, newControlUserId))
    }

    /**
     * Carries senderId and no share source id. Only the record and that one Long reach listeners.
     */
    fun OnRequestedToStartShareDesktopForProctoringMode(confInstInfoProto: ByteArray, senderId: Long) {
        val confInstInfo = confInstInfoProto.decode() ?: return
        LogHelper.log(TAG, "OnRequestedToStartShareDesktopForProctoringMode called, confInstInfo=$confInstInfo, senderId=$senderId")
        dispatchToObservers(ZmShareUISinkOnRequestedToStartShareDesktopForProctoringModeClosure(confInstInfo, senderId))
    }

    /**
     * This is the other five-argument event. msg, reason and dwData are all Int and are passed
     * positionally, so their order in the closure call must match the constructor's order.
     */
    fun OnShareCapturerStatusChanged(confInstInfoProto: ByteArray, sharePortId: String, msg: Int, reason: Int, dwData: Int) {
        val confInstInfo = confInstInfoProto.decode() ?: return
        LogHelper.log(TAG, "OnShareCapturerStatusChanged called, confInstInfo=$confInstInfo, sharePortId=$sharePortId, msg=$msg, reason=$reason, dwData=$dwData")
        // The three Int values are forwarded raw, with no interpretation here.
        dispatchToObservers(ZmShareUISinkOnShareCapturerStatusChangedClosure(confInstInfo, sharePortId, msg, reason, dwData))
    }

    /**
     * Forwards this event for shareSourceId through the same three steps.
     */
    fun OnShareContentFlashDetected(confInstInfoProto: ByteArray, shareSourceId: Long) {
        val confInstInfo = confInstInfoProto.decode() ?: return
        LogHelper.log(TAG, "OnShareContentFlashDetected called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId")
        dispatchToObservers(ZmShareUISinkOnShareContentFlashDetectedClosure(confInstInfo, shareSourceId))
    }

    /**
     * Forwards this event for shareSourceId. The sink keeps no size or other per-source state.
     */
    fun OnShareContentSizeChanged(confInstInfoProto: ByteArray, shareSourceId: Long) {
        val confInstInfo = confInstInfoProto.decode() ?: return
        LogHelper.log(TAG, "OnShareContentSizeChanged called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId")
        dispatchToObservers(ZmShareUISinkOnShareContentSizeChangedClosure(confInstInfo, shareSourceId))
    }

    /**
     * This event is the only one with no argument beyond the record, so its closure receives just
     * the decoded ConfInstInfo.
     */
    fun OnShareSessionCompleted(confInstInfoProto: ByteArray) {
        val confInstInfo = confInstInfoProto.decode() ?: return
        LogHelper.log(TAG, "OnShareSessionCompleted called, confInstInfo=$confInstInfo")
        dispatchToObservers(ZmShareUISinkOnShareSessionCompletedClosure(confInstInfo))
    }

    /**
     * type is an Int passed through unchanged, and any value, including zero, is dispatched.
     */
    fun OnShareSettingTypeChanged(confInstInfoProto: ByteArray, type: Int) {
        val confInstInfo = confInstInfoProto.decode() ?: return
        LogHelper.log(TAG, "OnShareSettingTypeChanged called, confInstInfo=$confInstInfo, type=$type")
        dispatchToObservers(ZmShareUISinkOnShareSettingTypeChangedClosure(confInstInfo, type))
    }

    /**
     * The Boolean is named supportRemoteContorl here too, and it is forwarded under that name as
     * given.
     */
    fun OnShareSourceAnnotationSupportPropertyChanged(confInstInfoProto: ByteArray, shareSourceId: Long, supportRemoteContorl: Boolean) {
        val confInstInfo = confInstInfoProto.decode() ?: return
        LogHelper.log(TAG, "OnShareSourceAnnotationSupportPropertyChanged called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId, supportRemoteContorl=$supportRemoteContorl")
        dispatchToObservers(ZmShareUISinkOnShareSourceAnnotationSupportPropertyChangedClosure(confInstInfo, shareSourceId, supportRemoteContorl))
    }

    /**
     * audioMuted is forwarded as given with shareSourceId.
     */
    fun OnShareSourceAudioSharingPropertyChanged(confInstInfoProto: ByteArray, shareSourceId: Long, audioMuted: Boolean) {
        val confInstInfo = confInstInfoProto.decode() ?: return
        LogHelper.log(TAG, "OnShareSourceAudioSharingPropertyChanged called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId, audioMuted=$audioMuted")
        dispatchToObservers(ZmShareUISinkOnShareSourceAudioSharingPropertyChangedClosure(confInstInfo, shareSourceId, audioMuted))
    }

    /**
     * Forwards this event for shareSourceId. The sink does not track open or closed sources, so it
     * dispatches even for an id it never saw.
     */
    fun OnShareSourceClosed(confInstInfoProto: ByteArray, shareSourceId: Long) {
        val confInstInfo = confInstInfoProto.decode() ?: return
        LogHelper.log(TAG, "OnShareSourceClosed called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId")
        dispatchToObservers(ZmShareUISinkOnShareSourceClosedClosure(confInstInfo, shareSourceId))
    }

    /**
     * contentType is an Int forwarded after shareSourceId. Both are logged.
     */
    fun OnShareSourceContentTypeChanged(confInstInfoProto: ByteArray, shareSourceId: Long, contentType: Int) {
        val confInstInfo = confInstInfoProto.decode() ?: return
        LogHelper.log(TAG, "OnShareSourceContentTypeChanged called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId, contentType=$contentType")
        dispatchToObservers(ZmShareUISinkOnShareSourceContentTypeChangedClosure(confInstInfo, shareSourceId, contentType))
    }

    /**
     * This has the same signature as the annotation-support event. Only the closure type chosen
     * tells listeners which property changed.
     */
    fun OnShareSourceRemoteControlSupportPropertyChanged(confInstInfoProto: ByteArray, shareSourceId: Long, supportRemoteContorl: Boolean) {
        val confInstInfo = confInstInfoProto.decode() ?: return
        LogHelper.log(TAG, "OnShareSourceRemoteControlSupportPropertyChanged called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId, supportRemoteContorl=$supportRemoteContorl")
        dispatchToObservers(ZmShareUISinkOnShareSourceRemoteControlSupportPropertyChangedClosure(confInstInfo, shareSourceId, supportRemoteContorl))
    }

    /**
     * paused is forwarded as given with shareSourceId.
     */
    fun OnShareSourceSendStatusChanged(confInstInfoProto: ByteArray, shareSourceId: Long, paused: Boolean) {
        val confInstInfo = confInstInfoProto.decode() ?: return
        LogHelper.log(TAG, "OnShareSourceSendStatusChanged called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId, paused=$paused")
        dispatchToObservers(ZmShareUISinkOnShareSourceSendStatusChangedClosure(confInstInfo, shareSourceId, paused))
    }

    /**
     * toBoRooms is forwarded as given with shareSourceId.
     */
    fun OnShareSourceToBORoomsStatusChanged(confInstInfoProto: ByteArray, shareSourceId: Long, toBoRooms: Boolean) {
        val confInstInfo = confInstInfoProto.decode() ?: return
        LogHelper.log(TAG, "OnShareSourceToBORoomsStatusChanged called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId, toBoRooms=$toBoRooms")
        dispatchToObservers(ZmShareUISinkOnShareSourceToBORoomsStatusChangedClosure(confInstInfo, shareSourceId, toBoRooms))
    }

    /**
     * shareSourceId is absent from the log message here, but it is still passed to the closure, so
     * listeners receive it.
     */
    fun OnShareSourceVideoSharingPropertyChanged(confInstInfoProto: ByteArray, shareSourceId: Long, enableVideoSharing: Boolean) {
        val confInstInfo = confInstInfoProto.decode() ?: return
        LogHelper.log(TAG, "OnShareSourceVideoSharingPropertyChanged called, confInstInfo=$confInstInfo, enableVideoSharing=$enableVideoSharing")
        dispatchToObservers(ZmShareUISinkOnShareSourceVideoSharingPropertyChangedClosure(confInstInfo, shareSourceId, enableVideoSharing))
    }

    /**
     * Forwards this event for shareSourceId through the same three steps.
     */
    fun OnShareSpotlightChanged(confInstInfoProto: ByteArray, shareSourceId: Long) {
        val confInstInfo = confInstInfoProto.decode() ?: return
        LogHelper.log(TAG, "OnShareSpotlightChanged called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId")
        dispatchToObservers(ZmShareUISinkOnShareSpotlightChangedClosure(confInstInfo, shareSourceId))
    }

    /**
     * This carries only a Boolean, spelled avaliable, with no source id.
     */
    fun OnShareToBORoomsAvailableStatusChanged(confInstInfoProto: ByteArray, avaliable: Boolean) {
        val confInstInfo = confInstInfoProto.decode() ?: return
        LogHelper.log(TAG, "OnShareToBORoomsAvailableStatusChanged called, confInstInfo=$confInstInfo, avaliable=$avaliable")
        dispatchToObservers(ZmShareUISinkOnShareToBORoomsAvailableStatusChangedClosure(confInstInfo, avaliable))
    }

    /**
     * Forwards this event for shareSourceId through the same three steps.
     */
    fun OnSharerScreensParamUpdated(confInstInfoProto: ByteArray, shareSourceId: Long) {
        val confInstInfo = confInstInfoProto.decode() ?: return
        LogHelper.log(TAG, "OnSharerScreensParamUpdated called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId")
        dispatchToObservers(ZmShareUISinkOnSharerScreensParamUpdatedClosure(confInstInfo, shareSourceId))
    }

    /**
     * Forwards this event for shareSourceId through the same three steps.
     */
    fun OnStartReceivingShareContent(confInstInfoProto: ByteArray, shareSourceId: Long) {
        val confInstInfo = confInstInfoProto.decode() ?: return
        LogHelper.log(TAG, "OnStartReceivingShareContent called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId")
        dispatchToObservers(ZmShareUISinkOnStartReceivingShareContentClosure(confInstInfo, shareSourceId))
    }

    /**
     * This is the only event with both a port string and a source id. Their types differ, so the
     * argument order is checked at compile time.
     */
    fun OnStartSendShare(confInstInfoProto: ByteArray, sharePortId: String, shareSourceId: Long) {
        val confInstInfo = confInstInfoProto.decode() ?: return
        LogHelper.log(TAG, "OnStartSendShare called, confInstInfo=$confInstInfo, sharePortId=$sharePortId, shareSourceId=$shareSourceId")
        dispatchToObservers(ZmShareUISinkOnStartSendShareClosure(confInstInfo, sharePortId, shareSourceId))
    }

    /**
     * This is the failure counterpart keyed by sharePortId only.
     */
    fun OnStartSendShareFailed(confInstInfoProto: ByteArray, sharePortId: String) {
        val confInstInfo = confInstInfoProto.decode() ?: return
        LogHelper.log(TAG, "OnStartSendShareFailed called, confInstInfo=$confInstInfo, sharePortId=$sharePortId")
        dispatchToObservers(ZmShareUISinkOnStartSendShareFailedClosure(confInstInfo, sharePortId))
    }

    /**
     * Forwards this event for shareSourceId through the same three steps.
     */
    fun OnStartViewPureComputerAudio(confInstInfoProto: ByteArray, shareSourceId: Long) {
        val confInstInfo = confInstInfoProto.decode() ?: return
        LogHelper.log(TAG, "OnStartViewPureComputerAudio called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId")
        dispatchToObservers(ZmShareUISinkOnStartViewPureComputerAudioClosure(confInstInfo, shareSourceId))
    }

    /**
     * This is keyed by sharePortId, like the start and failure events for sending.
     */
    fun OnStopSendShare(confInstInfoProto: ByteArray, sharePortId: String) {
        val confInstInfo = confInstInfoProto.decode() ?: return
        LogHelper.log(TAG, "OnStopSendShare called, confInstInfo=$confInstInfo, sharePortId=$sharePortId")
        dispatchToObservers(ZmShareUISinkOnStopSendShareClosure(confInstInfo, sharePortId))
    }

    /**
     * Forwards this event for shareSourceId through the same three steps.
     */
    fun OnStopViewPureComputerAudio(confInstInfoProto: ByteArray, shareSourceId: Long) {
        val confInstInfo = confInstInfoProto.decode() ?: return
        LogHelper.log(TAG, "OnStopViewPureComputerAudio called, confInstInfo=$confInstInfo, shareSourceId=$shareSourceId")
        dispatchToObservers(ZmShareUISinkOnStopViewPureComputerAudioClosure(confInstInfo, shareSourceId))
    }

    /**
     * Registration goes to delegate, the same dispatcher every event method sends to.
     */
    override fun observe(observer: ShareListener) {
        delegate.observe(observer)
    }

    /**
     * Removal also goes through delegate, and the event methods consult no other listener list.
     */
    override fun unobserve(observer: ShareListener) {
        delegate.unobserve(observer)
    }

    /**
     * This is public as part of ObservableSink, so outside callers can push any block through the
     * same delegate the event methods use, with no decode or log step.
     */
    override fun dispatchToObservers(block: ShareListener.() -> Unit) {
        delegate.dispatchToObservers(block)
    }
}
