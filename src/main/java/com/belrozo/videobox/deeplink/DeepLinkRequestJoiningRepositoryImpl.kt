/*
 * Relays join-request callbacks from a deep-link UI manager into four shared flows, which
 * consumers collect through the CallBackRepository getters. init registers a listener with two
 * handlers. Notify_JoinRequest routes each non-null callback by its type code. Update_JoinRequest
 * first rebuilds a GroupCallBackInfo from separate fields, then routes it. pendingTimes links the
 * two: a type-15 notification stores its time, and later updates for the same message id reuse it.
 * release unregisters the listener that init added.
 */
package com.belrozo.videobox.deeplink

import com.belrozo.videobox.ptapp.DeepLinkV2ManagerUI
import com.belrozo.videobox.ptapp.DeepLinkV2ManagerUI.DeepLinkV2ManagerUIListener
import com.belrozo.videobox.ptapp.IMProtos
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import us.zoom.proguard.CallBackRepository
import us.zoom.proguard.MessengerProvider

class DeepLinkRequestJoiningRepositoryImpl : CallBackRepository {
    private var listener: DeepLinkV2ManagerUIListener? = null

    /**
     * These flows have no replay or buffer, so emit suspends until every current collector takes
     * the value. A value emitted with no collectors is dropped, and a collector that subscribes
     * later misses earlier callbacks.
     */
    internal val joinRequestFlow = MutableSharedFlow<IMProtos.GroupCallBackInfo>()
    internal val joinAcceptedFlow = MutableSharedFlow<IMProtos.GroupCallBackInfo>()
    internal val joinRejectedFlow = MutableSharedFlow<IMProtos.GroupCallBackInfo>()
    internal val joinRemovedFlow = MutableSharedFlow<IMProtos.GroupCallBackInfo>()

    // Request time per message id, reused when the request is later updated
    internal val pendingTimes = ConcurrentHashMap<String, Long>()
    /**
     * Emissions run on the main dispatcher, and the SupervisorJob keeps one failed launch from
     * cancelling the others.
     */
    internal val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    override fun init() {
        // Because the chain is null-safe, the call is skipped when no messenger or manager exists,
        // and the listener below is still registered.
        MessengerProvider.getZoomMessenger()?.deepLinkManager?.setNotifyRequestHandler()

        listener = object : DeepLinkV2ManagerUIListener() {
            override fun Notify_JoinRequest(data: IMProtos.GroupCallBackInfo?, type: Int) {
                // Null callbacks are ignored, and type codes other than 15 to 18 fall through the
                // when with no effect.
                val info = data ?: return
                when (type) {
                    15 -> {
                        // Only code 15 records the time, and it does so before emitting, so an
                        // update that arrives later finds it.
                        pendingTimes[info.msgID] = info.tm

                        scope.launch {
                            joinRequestFlow.emit(info)
                        }
                    }

                    16 -> {
                        scope.launch {
                            joinAcceptedFlow.emit(info)
                        }
                    }

                    17 -> {
                        scope.launch {
                            joinRejectedFlow.emit(info)
                        }
                    }

                    18 -> {
                        scope.launch {
                            joinRemovedFlow.emit(info)
                        }
                    }

                }
            }

            override fun Update_JoinRequest(
                actionOwner: String?,
                sessionId: String?,
                xmppGuid: String?,
                messageTime: Long,
                serverTime: Long,
                isValid: Boolean,
                isJoinRequestUpdate: Boolean,
                updateType: Int,
                operator: String?,
                operatorName: String?,
                fromAccountAdm: Int
            ) {
                // If any of these four values is null, the whole update is discarded.
                val groupId = sessionId ?: return
                val msgId = xmppGuid ?: return
                val userId = operator ?: return
                val userName = operatorName ?: return

                // Example: a type-15 notification for message "a" with tm 1000 stores 1000. A
                // later update for "a" with messageTime 2000 then builds tm 1000, while an update
                // for an unrecorded id uses 2000.
                val tmOriginal = pendingTimes[msgId] ?: messageTime

                val callbackInfo = IMProtos.GroupCallBackInfo.newBuilder()
                    .setGroupID(groupId)
                    .setMsgID(msgId)
                    .setActionOwner(
                        IMProtos.BuddyUserInfo.newBuilder()
                            .setJid(userId)
                            .setDisplayName(userName).build()
                    )
                    .setTm(tmOriginal)
                    .setTmServerside(serverTime)
                    .setPrevMsgtime(0)
                    .build()
                // Only update types 16 and 17 produce output; for any other value, callbackInfo is
                // built and then discarded.
                when (updateType) {
                    16 -> scope.launch {
                        joinAcceptedFlow.emit(callbackInfo)
                    }

                    // Instead of emitting directly, this launches a block built from this
                    // repository and callbackInfo in the same scope.
                    17 -> scope.launch(
                        block = DeepLinkRequestJoiningRepositoryImplInitUpdateJoinRequestClosure1x2(
                            this@DeepLinkRequestJoiningRepositoryImpl,
                            callbackInfo
                        )
                    )
                }
            }
        }
        DeepLinkV2ManagerUI.getInstance().addListener(listener)
    }


    override fun release() {
        // This does nothing when no listener is registered. Clearing the field lets a later init
        // register a fresh listener.
        listener?.let {
            DeepLinkV2ManagerUI.getInstance().removeListener(it)
        }
        listener = null

    }



    /**
     * The flow is returned as a read-only Flow, so callers can collect from it but not emit into
     * it.
     */
    override fun getJoinAcceptedFlow(): Flow<IMProtos.GroupCallBackInfo> {
        return joinAcceptedFlow
    }

    override fun getJoinRemovedFlow(): Flow<IMProtos.GroupCallBackInfo> {
        return joinRemovedFlow
    }

    override fun getJoinRequestFlow(): Flow<IMProtos.GroupCallBackInfo> {
        return joinRequestFlow
    }

    override fun getJoinRejectedFlow(): Flow<IMProtos.GroupCallBackInfo> {
        return joinRejectedFlow
    }

}
