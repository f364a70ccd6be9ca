/*
 * Receives breakout-room control callbacks on a singleton object and passes each one on to the
 * registered BreakoutRoomListener observers. Every callback first writes a log line under TAG,
 * then hands a block to dispatchToObservers, which forwards it to one shared SinkDispatcher.
 * observe and unobserve go through that same dispatcher, so its observer set is the only state
 * kept here. Byte-array payloads are forwarded without parsing. OnInMainSessionStateChanged also
 * reports its change to ConfServiceRegistry after the observers have been dispatched.
 */
package us.zoom.component.sdk.meetingsdk.sink.bo

import androidx.annotation.Keep
import com.belrozo.videobox.conference.service.ConfServiceRegistry
import us.zoom.component.sdk.meetingsdk.api.sink.ObservableSink
import us.zoom.component.sdk.meetingsdk.api.sink.bo.BreakoutRoomListener
import us.zoom.component.sdk.meetingsdk.sink.SinkDispatcher
import us.zoom.core.helper.LogHelper
import us.zoom.module.ZmModules

@Keep
object ZmBOControlSink : ObservableSink<BreakoutRoomListener> {

  /**
   * Log tag shared by every callback below.
   */
  private const val TAG = "ZmBOControlSink"

  /**
   * Single dispatcher behind all three ObservableSink methods; the string is only a label handed
   * to SinkDispatcher and is separate from TAG.
   */
  private val delegate = SinkDispatcher<BreakoutRoomListener>("BOControlSink")

  // ========================================
  // ObservableSink Interface Implementation
  // ========================================

  override fun observe(observer: BreakoutRoomListener) {
    // Registration goes straight to the delegate, so observers added here are the ones later
    // callbacks reach.
    delegate.observe(observer)
  }

  override fun unobserve(observer: BreakoutRoomListener) {
    delegate.unobserve(observer)
  }

  /**
   * Public entry point that every callback in this object uses; other code holding the object can
   * push blocks through it as well.
   */
  override fun dispatchToObservers(block: (BreakoutRoomListener) -> Unit) {
    delegate.dispatchToObservers(block)
  }

  // ========================================
  // Callback Methods
  // ========================================

  @Suppress("FunctionName")
  fun OnApplyBuild(nReqID: Long, bOK: Boolean) {
    // The request id and success flag go to onInviteResult unchanged, so an observer can match the
    // result to the request it made.
    LogHelper.logFormatted(TAG, "OnApplyBuild called, nReqID=$nReqID, bOK=$bOK")

    dispatchToObservers { it.onInviteResult(nReqID, bOK) }
  }

  @Suppress("FunctionName")
  fun OnApplyDraftConfig(nReqID: Long, bOK: Boolean) {
    LogHelper.logFormatted(TAG, "OnApplyDraftConfig called, nReqID=$nReqID, bOK=$bOK")

    // Forwards the same id and flag pair, this time to onBroadcastResult.
    dispatchToObservers { it.onBroadcastResult(nReqID, bOK) }
  }

  /**
   * Called when the breakout rooms configuration changes.
   */
  @Suppress("FunctionName")
  fun OnBOConfigsChanged(oldConfigsBytes: ByteArray, newConfigsBytes: ByteArray) {
    LogHelper.log(TAG, "OnBOConfigsChanged called")

    // Both old and new configuration arrays are passed as received, leaving decoding and
    // comparison to the observer.
    dispatchToObservers { it.onConfigsChanged(oldConfigsBytes, newConfigsBytes) }
  }

  /**
   * Called when the breakout room list is ready.
   */
  @Suppress("FunctionName")
  fun OnBOListReady() {
    LogHelper.log(TAG, "OnBOListReady called")

    // Carries no payload, so observers must query current state themselves when notified through
    // onBreakoutStateChanged.
    dispatchToObservers { it.onBreakoutStateChanged() }
  }

  @Suppress("FunctionName")
  fun OnBOMessage(strMsg: String, nUniqueIDWhoSend: Long) {
    LogHelper.logFormatted(TAG, "OnBOMessage called, strMsg=$strMsg, nUniqueIDWhoSend=$nUniqueIDWhoSend")

    // Message text and sender id are forwarded in that order to onMessageReceived.
    dispatchToObservers { it.onMessageReceived(strMsg, nUniqueIDWhoSend) }
  }

  /**
   * Called when breakout room attributes are updated.
   */
  @Suppress("FunctionName")
  fun OnBORoomAttrUpdate(roomBytes: ByteArray) {
    LogHelper.log(TAG, "OnBORoomAttrUpdate called")

    // The attribute bytes reach observers through onRoomListReceived.
    dispatchToObservers { it.onRoomListReceived(roomBytes) }
  }

  /**
   * Called when breakout rooms are added, modified, or removed.
   */
  @Suppress("FunctionName")
  fun OnBORoomUpdate(addBytes: ByteArray, modifyBytes: ByteArray, removeBytes: ByteArray) {
    LogHelper.log(TAG, "OnBORoomUpdate called")

    // The three arrays keep their add, modify, remove order in onRoomsUpdated.
    dispatchToObservers { it.onRoomsUpdated(addBytes, modifyBytes, removeBytes) }
  }

  /**
   * Called when the status of the breakout rooms changes.
   */
  @Suppress("FunctionName")
  fun OnBOStatusChanged(oldStatus: Int, newStatus: Int) {
    LogHelper.logFormatted(TAG, "OnBOStatusChanged called, oldStatus=$oldStatus, newStatus=$newStatus")

    // Statuses stay raw integers and are not interpreted here.
    dispatchToObservers { it.onStatusChanged(oldStatus, newStatus) }
  }

  @Suppress("FunctionName")
  fun OnBOUserUpdate(updateInfoBytes: ByteArray) {
    LogHelper.log(TAG, "OnBOUserUpdate called")

    dispatchToObservers { it.onRoomInfoUpdated(updateInfoBytes) }
  }

  @Suppress("FunctionName")
  fun OnBroadcastMessage(nReqID: Long, bOK: Boolean) {
    LogHelper.logFormatted(TAG, "OnBroadcastMessage called, nReqID=$nReqID, bOK=$bOK")

    // Forwards the id and flag to onHelpResult.
    dispatchToObservers { it.onHelpResult(nReqID, bOK) }
  }

  @Suppress("FunctionName")
  fun OnBroadcastMessageToBO(nReqID: Long, bOK: Boolean) {
    LogHelper.logFormatted(TAG, "OnBroadcastMessageToBO called, nReqID=$nReqID, bOK=$bOK")

    // Forwards the id and flag to onCloseResult.
    dispatchToObservers { it.onCloseResult(nReqID, bOK) }
  }

  @Suppress("FunctionName")
  fun OnClearAll(nReqID: Long, bOK: Boolean) {
    LogHelper.logFormatted(TAG, "OnClearAll called, nReqID=$nReqID, bOK=$bOK")

    // From here on the block is a named closure object built from the callback's arguments rather
    // than an inline lambda. It is accepted only because it has the type (BreakoutRoomListener) ->
    // Unit.
    dispatchToObservers(ZmBOControlSinkOnClearAllClosure(nReqID, bOK))
  }

  @Suppress("FunctionName")
  fun OnControlChanged(bHasOld: Boolean, bOldCan: Boolean, bNewCan: Boolean) {
    LogHelper.logFormatted(TAG, "OnControlChanged called, bHasOld=$bHasOld, bOldCan=$bOldCan, bNewCan=$bNewCan")

    dispatchToObservers(ZmBOControlSinkOnControlChangedClosure(bHasOld, bOldCan, bNewCan))
  }

  @Suppress("FunctionName")
  fun OnCreateBO(nReqID: Long, bOK: Boolean) {
    LogHelper.logFormatted(TAG, "OnCreateBO called, nReqID=$nReqID, bOK=$bOK")

    dispatchToObservers(ZmBOControlSinkOnCreateBOClosure(nReqID, bOK))
  }

  @Suppress("FunctionName")
  fun OnInMainSessionStateChanged(changeBytes: ByteArray) {
    LogHelper.log(TAG, "OnInMainSessionStateChanged called")

    // Observers are dispatched first, and then the registry is notified with the BO module name
    // and the same unparsed bytes.
    dispatchToObservers(ZmBOControlSinkOnInMainSessionStateChangedClosure(changeBytes))
    ConfServiceRegistry.notifyMainSessionChanged(ZmModules.MODULE_BO.toString(), changeBytes)
  }

  @Suppress("FunctionName")
  fun OnMoveUserToBO(nReqID: Long, bOK: Boolean) {
    LogHelper.logFormatted(TAG, "OnMoveUserToBO called, nReqID=$nReqID, bOK=$bOK")

    dispatchToObservers(ZmBOControlSinkOnMoveUserToBOClosure(nReqID, bOK))
  }

  @Suppress("FunctionName")
  fun OnMoveUserToMainSession(nReqID: Long, bOK: Boolean) {
    LogHelper.logFormatted(TAG, "OnMoveUserToMainSession called, nReqID=$nReqID, bOK=$bOK")

    dispatchToObservers(ZmBOControlSinkOnMoveUserToMainSessionClosure(nReqID, bOK))
  }

  @Suppress("FunctionName")
  fun OnReachParticipantLimits(bReach: Boolean) {
    // Only the call is logged, not bReach, but the flag still reaches the closure.
    LogHelper.log(TAG, "OnReachParticipantLimits called")

    dispatchToObservers(ZmBOControlSinkOnReachParticipantLimitsClosure(bReach))
  }

  @Suppress("FunctionName")
  fun OnRecvJoinBONotify(nRoomID: Long, nSponsorUniqueID: Long) {
    LogHelper.logFormatted(TAG, "OnRecvJoinBONotify called, nRoomID=$nRoomID, nSponsorUniqueID=$nSponsorUniqueID")

    // The room id and the sponsor's unique id are handed to the closure in that order.
    dispatchToObservers(ZmBOControlSinkOnRecvJoinBONotifyClosure(nRoomID, nSponsorUniqueID))
  }

  @Suppress("FunctionName")
  fun OnRecvLeaveBONotify(nRoomID: Long, nSponsorUniqueID: Long) {
    LogHelper.logFormatted(TAG, "OnRecvLeaveBONotify called, nRoomID=$nRoomID, nSponsorUniqueID=$nSponsorUniqueID")

    // Same argument order as the join notification above.
    dispatchToObservers(ZmBOControlSinkOnRecvLeaveBONotifyClosure(nRoomID, nSponsorUniqueID))
  }

  @Suppress("FunctionName")
  fun OnRemoveBO(nReqID: Long, bOK: Boolean) {
    LogHelper.logFormatted(TAG, "OnRemoveBO called, nReqID=$nReqID, bOK=$bOK")

    dispatchToObservers(ZmBOControlSinkOnRemoveBOClosure(nReqID, bOK))
  }

  @Suppress("FunctionName")
  fun OnRenameBO(nReqID: Long, bOK: Boolean) {
    LogHelper.logFormatted(TAG, "OnRenameBO called, nReqID=$nReqID, bOK=$bOK")

    dispatchToObservers(ZmBOControlSinkOnRenameBOClosure(nReqID, bOK))
  }

  @Suppress("FunctionName")
  fun OnSetRoomUserLimits(nReqID: Long, bOK: Boolean) {
    LogHelper.logFormatted(TAG, "OnSetRoomUserLimits called, nReqID=$nReqID, bOK=$bOK")

    dispatchToObservers(ZmBOControlSinkOnSetRoomUserLimitsClosure(nReqID, bOK))
  }

  @Suppress("FunctionName")
  fun OnStart(bOK: Boolean) {
    LogHelper.logFormatted(TAG, "OnStart called, bOK=$bOK")

    // Start and stop results carry only a success flag, with no request id to match against.
    dispatchToObservers(ZmBOControlSinkOnStartClosure(bOK))
  }

  @Suppress("FunctionName")
  fun OnStop(bOK: Boolean) {
    LogHelper.logFormatted(TAG, "OnStop called, bOK=$bOK")

    dispatchToObservers(ZmBOControlSinkOnStopClosure(bOK))
  }
}
