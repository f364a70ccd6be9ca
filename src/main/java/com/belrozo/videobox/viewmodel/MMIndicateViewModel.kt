/*
 * Listens for the messenger's revoke-message results, turns each into a RevokeModel and publishes
 * it on indicateLiveData for observers of indicateEven. The anonymous listener forwards each
 * callback to indicateRevokeMessageResult, which reads flags from the extras Bundle, looks up the
 * session and message, and may attach a RevokeMessageUiEvent that shows a tip dialog. The same
 * listener object is attached in two ways: through register/unregister, and through
 * MessengerListenerLiveData while messengerEven has active observers.
 */
package com.belrozo.videobox.viewmodel

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import com.belrozo.videobox.fragment.DialogFragmentHelper
import com.belrozo.videobox.model.indicate.RevokeModel
import us.zoom.core.event.EventInfo
import us.zoom.core.event.EventRunnable
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.StringUtils
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.videomeetings.R
import us.zoom.zmsg.msgapp.MessengerInstance
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener
import com.belrozo.videobox.viewmodel.indicate.MMLiveData

class MMIndicateViewModel(
    private val inst: MessengerInstance
) : ViewModel() {
    companion object {
        private const val TAG = "MMIndicateViewModel"
    }

    private val indicateListener: SimpleZoomMessengerUIListener = object : SimpleZoomMessengerUIListener() {

        override fun Indicate_RevokeMessageResult(
            actionOwner: String?, sessionId: String?, guid: String?, recallMsgId: String?,
            svr: Long, threadSvr: Long, result: Boolean, fileIds: List<String>?,
            extras: Bundle?
        ) {
            // The fileIds argument is dropped here; only the remaining values reach the model.
            indicateRevokeMessageResult(
                actionOwner,
                sessionId,
                guid,
                recallMsgId,
                svr,
                threadSvr,
                result,
                extras
            )
        }
    }

    private fun indicateRevokeMessageResult(
        actionOwner: String?, sessionId: String?, guid: String?, recallMsgId: String?,
        svr: Long, threadSvr: Long, result: Boolean, extras: Bundle?
    ) {
        // With no messenger or no current user, nothing is published for this result.
        val zoomMessenger = inst.zoomMessenger ?: return
        val myself = zoomMessenger.myself ?: return
        // A null Bundle makes this comparison null == 3, so deletedByAdmin is false; only an
        // act_type of exactly 3 sets it.
        val deletedByAdmin = extras?.getInt("act_type", 0) == 3
        val deleteOnline = extras?.getBoolean("ol_del", false) ?: false
        val amActionOwner = StringUtils.isSameString(myself.jid, actionOwner)
        val amMsgOwner = StringUtils.isSameString(myself.jid, extras?.getString("msg_owner"))
        LogHelper.log(
            TAG,
            "indicateRevokeMessageResult, result: $result, $actionOwner, $sessionId, $guid, $recallMsgId, $svr, $threadSvr, deletedByAdmin: $deletedByAdmin, deleteOnline: $deleteOnline, amActionOwner: $amActionOwner extra: $extras"
        )

        // Worked case: result false, ol_del true and actionOwner equal to my jid gives a failed
        // event, with the remove-failed tip when act_type is 3 and the delete-failed tip
        // otherwise. Worked case: result true, ol_del true, act_type 3, and msg_owner but not
        // actionOwner equal to my jid gives the 466928 success tip. Every other combination leaves
        // uiEvent null.
        val uiEvent = if (!result) {
            //删除失败
            if (deleteOnline && amActionOwner) {
                RevokeMessageUiEvent(
                    "RevokeMessageFailed",
                    if (deletedByAdmin) {
                        R.string.zm_mm_lbl_remove_failed_416576
                    } else {
                        R.string.zm_mm_lbl_delete_failed_64189
                    },
                    "RevokeMessage"
                )
            } else null
        } else {
            if (deleteOnline && deletedByAdmin) {
                //管理员删除成功
                if (amActionOwner) {
                    RevokeMessageUiEvent(
                        "RevokeMessageSuccess",
                        R.string.zm_mm_lbl_remove_success_actioner_416576,
                        "RevokeMessage"
                    )
                } else if (amMsgOwner) {
                    RevokeMessageUiEvent(
                        "RevokeMessageSuccess",
                        R.string.zm_mm_lbl_remove_success_466928,
                        "RevokeMessage"
                    )
                } else null
            } else null
        }

        // A null Bundle or a missing key both give 0.
        val componentType = extras?.getInt("msg_component_type", 0) ?: 0
        // The session may be null, and then so is the message; the model is still published, with
        // or without a uiEvent.
        val session = zoomMessenger.getSessionById(sessionId)
        indicateLiveData.setValue(
            RevokeModel(
                sessionId,
                guid,
                svr,
                threadSvr,
                result,
                session,
                session?.getMessageById(recallMsgId),
                uiEvent,
                componentType
            )
        )
    }

    /**
     * 生成 作用于FragmentManager的event
     * @param action
     * @param tag fragment管理器添加时生成的tag值
     * @param tip 提示字符
     */
    private fun createRevokeEvent(
        action: String,
        tag: String,
        @StringRes tip: Int
    ): EventRunnable {
        return RevokeMessageUiEvent(action, tip, tag)
    }

    /**
     * While this LiveData has active observers it keeps indicateListener attached, independently
     * of register/unregister.
     */
    private val messengerLiveData = MessengerListenerLiveData(indicateListener, inst)

    private val indicateLiveData = MMLiveData<RevokeModel>()

    val messengerEven: MessengerListenerLiveData get() = messengerLiveData
    val indicateEven: MMLiveData<RevokeModel> get() = indicateLiveData

    /**
     * Attaches the listener directly; every call should be matched by unregister.
     */
    fun register() {
        inst.messengerUIListenerMgr.addListener(indicateListener)
    }

    fun unregister() {
        inst.messengerUIListenerMgr.removeListener(indicateListener)
    }

    /**
     * One-shot UI action: tip is the string resource shown in the dialog and tag is the tag it is
     * added under in the fragment manager.
     */
    internal class RevokeMessageUiEvent(
        action: String,
        @StringRes private val tip: Int,
        private val tag: String,
    ) : EventRunnable(action) {

        override fun run(ui: EventInfo) {
            // Any EventInfo that is not a BaseDialogFragment is ignored; hidden or detached
            // fragments, and ones without a fragment manager, show nothing.
            if (ui is BaseDialogFragment) {
                if (ui.isHidden || ui.isDetached) {
                    return
                }
                DialogFragmentHelper.newInstance(tip).show(ui.fragmentManager ?: return, tag)
            }
        }
    }
}
