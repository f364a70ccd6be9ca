/*
 * Connects UI callbacks to two bridge services looked up through BridgeRouter. The voicemail part
 * starts one coroutine per flow in the owner's lifecycleScope, so all five collections stop
 * together when that scope is cancelled. Each coroutine hands its values to a collector object
 * that calls the matching optional callback. The session part subscribes two actions on the
 * fragment and sends each delivered ValueHolder through a private suspend helper to the caller's
 * observer. If a service is not registered, none of its callbacks ever fire.
 */
package us.zoom.zimmsg.chats

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import us.zoom.bridge.core.BridgeRouter
import us.zoom.zmsg.sessionaction.ValueHolder
import us.zoom.zmsg.sessionaction.ISessionCommunicationService
import us.zoom.zmsg.sessionaction.SessionCommunicateAction
import us.zoom.zpbx.service.IPbxVMBusinessService

fun registerVoicemailObservers(
  lifecycleOwner: LifecycleOwner,
  sessionId: String,
  vmMediaObserver: ((Int) -> Unit)? = null,
  onVMDeletedObserver: ((String) -> Unit)? = null,
  onVoicemailAdd: ((Triple<String, Boolean, Bundle>) -> Unit)? = null,
  onVoicemailStatus: ((Boolean) -> Unit)? = null,
  onPbxFunctionEnable: ((Boolean) -> Unit)? = null,
) {
  val bridgeService = BridgeRouter.getService(IPbxVMBusinessService::class.java)
  bridgeService?.let {
    // Each flow needs its own launch because collect suspends until its flow completes, so a later
    // collect in the same coroutine would never start.
    lifecycleOwner.lifecycleScope.launch {
      // If the service returns a null flow for this sessionId, ?.collect does nothing and this
      // coroutine ends at once.
      it.getVoicemailMediaStateFlow(sessionId)?.collect(
        VoicemailMediaCollector(vmMediaObserver)
      )
    }
    lifecycleOwner.lifecycleScope.launch {
      it.getOnDeleteSharedFlow(sessionId)?.collect(
        VoicemailDeleteCollector(onVMDeletedObserver)
      )
    }
    lifecycleOwner.lifecycleScope.launch {
      it.getOnVoicemailAddFlow(sessionId)?.collect(
        VoicemailAddCollector(onVoicemailAdd)
      )
    }
    lifecycleOwner.lifecycleScope.launch {
      it.getVoicemailEnableFlow(sessionId)?.collect(
        VoicemailCollectorFour(onVoicemailStatus)
      )
    }
    lifecycleOwner.lifecycleScope.launch {
      // Unlike the other four flows, this one is not keyed by sessionId.
      it.getPBXFunctionEnableFlow()?.collect(
        VoicemailCollectorFive(onPbxFunctionEnable)
      )
    }
  }
}

fun registerSessionCommunicationObservers(
  fragment: Fragment,
  openCommentObserver: (ValueHolder<Any>) -> Unit,
  scrollBottomObserver: (ValueHolder<Any>) -> Unit,
) {
  val bridgeService = BridgeRouter.getService(ISessionCommunicationService::class.java)
  bridgeService?.let {
    it.subscribe(SessionCommunicateAction.OPEN_COMMENT, fragment) { valueHolder ->
      dispatchOpenCommentPrivate(openCommentObserver, valueHolder)
    }
    it.subscribe(SessionCommunicateAction.SCROLL_BOTTOM, fragment) { valueHolder ->
      dispatchScrollBottomPrivate(scrollBottomObserver, valueHolder)
    }
  }
}

/**
 * Only invokes the observer. It does not switch dispatcher or catch exceptions.
 */
private suspend fun dispatchOpenCommentPrivate(
  openCommentObserver: (ValueHolder<Any>) -> Unit,
  valueHolder: ValueHolder<Any>,
  ) {
  openCommentObserver.invoke(valueHolder)
}

private suspend fun dispatchScrollBottomPrivate(
  scrollBottomObserver: (ValueHolder<Any>) -> Unit,
  valueHolder: ValueHolder<Any>,
  ) {
  scrollBottomObserver.invoke(valueHolder)
}
