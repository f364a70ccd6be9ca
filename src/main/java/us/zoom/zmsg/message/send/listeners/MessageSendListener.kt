/*
 * Base class for send-progress callbacks: every hook is an empty open method, so a subclass
 * overrides only the events it needs and calls to the rest do nothing.
 */
package us.zoom.zmsg.message.send.listeners

import us.zoom.zmsg.message.send.SendCall
import us.zoom.zmsg.message.send.model.MessageBean
import us.zoom.zmsg.message.send.model.MessageResponse

/**
 * 消息发送监听器
 * 功能: 定义消息发送过程中的各种事件回调方法
 * 
 * 各回调默认不做任何处理
 */
abstract class MessageSendListener {
    open fun onCallStarted(call: SendCall) {}

    open fun onNetworkChanged(call: SendCall, networkFailed: Boolean) {}

    /**
     * The exception is nullable, so a failure can be reported without a thrown cause, while
     * msgResponse is always required.
     */
    open fun onCallFailed(
        call: SendCall,
        state: Int,
        dlpUserActiontype: Int,
        exception: Exception?,
        msgResponse: MessageResponse
    ) {}

    open fun onResponseReceived(
        call: SendCall,
        response: MessageResponse,
        request: MessageBean
    ) {}

    open fun onCallStateChanged(call: SendCall, state: Int) {}

    open fun onXmppError(call: SendCall, state: Int, xmppErrorCode: Int) {}

    open fun onCallCancelled(call: SendCall) {}

    open fun onCallCompleted(call: SendCall) {}

    open fun onCallPaused(call: SendCall) {}

    open fun onCallResumed(call: SendCall) {}

    /**
     * 创建监听器工厂接口
     * 用于创建 MessageSendListener 实例的工厂方法
     */
    fun interface ListenerFactory {
        /**
         * Receives the call the listener will serve, so a separate listener can be built per call.
         */
        fun createListener(call: SendCall): MessageSendListener
    }

    companion object {
        // 空操作监听器单例，用于默认情况
        @JvmField
        val NO_OP: MessageSendListener = object : MessageSendListener() {}

        /**
         * DEFAULT is the same object as NO_OP, not a second instance, so an identity check against
         * either one matches both.
         */
        @JvmField
        val DEFAULT: MessageSendListener = NO_OP
    }
}
