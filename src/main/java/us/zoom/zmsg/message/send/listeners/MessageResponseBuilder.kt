/*
 * Turns a native send result into a MessageResponse and reports it to the call's listener.
 * Subclasses keep the current MessageBean behind the abstract getter and setter and build
 * responses of their own through createResponse. buildResponse is open and stands apart from that
 * stored bean: it reads only the bean it is passed, so callers must hand in the bean that was
 * actually sent.
 */
package us.zoom.zmsg.message.send.listeners

import us.zoom.libtools.utils.StringUtils
import us.zoom.zmsg.message.send.SendCall
import us.zoom.zmsg.message.send.internal.RealCall
import us.zoom.zmsg.message.send.model.MessageBean
import us.zoom.zmsg.message.send.model.MessageResponse
import us.zoom.zmsg.ptapp.trigger.MessageResponseResult
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger

/**
 * 消息响应构建器抽象类
 * 功能: 根据发送结果构建消息响应对象，处理草稿管理和事件通知
 * 
 * 负责从 MessageResponseResult 构建 MessageResponse，处理定时草稿删除和事件回调
 * 
 * @property messageBean 消息数据对象
 */
abstract class MessageResponseBuilder {
    abstract fun getMessageBean(): MessageBean

    /**
     * 根据发送调用创建响应
     */
    abstract fun createResponse(call: SendCall): MessageResponse

    abstract fun setMessageBean(messageBean: MessageBean)

    /**
     * Public entry point that only forwards to the subclass's setMessageBean, with no checks or
     * side effects.
     */
    fun updateMessageBean(messageBean: MessageBean) {
        setMessageBean(messageBean)
    }

    /**
     * 根据发送结果构建响应
     * 根据消息ID判断成功/失败，并触发相应的事件回调
     * 
     * @param call 发送调用对象
     * @param messageResponseResult 消息发送结果
     * @param messenger 消息服务接口
     * @param bean 消息对象
     * @return 构建的响应对象
     */
    open fun buildResponse(
        call: SendCall,
        messageResponseResult: MessageResponseResult,
        messenger: ZoomMessenger,
        bean: MessageBean
    ): MessageResponse {
        val scheduledDraftId = bean.scheduledDraftId
        val sessionId = bean.sessionId
        val messageId = messageResponseResult.messageId
        val xmppCode = messageResponseResult.xmppCode
        // Falls back to NO_OP when the call is not a RealCall or has no listener, so the callbacks
        // below can be invoked without null checks.
        val sendListener = (call as? RealCall)?.getListener() ?: MessageSendListener.NO_OP
        
        // 如果消息ID不为空，表示发送成功
        if (!StringUtils.isEmptyOrNull(messageId)) {
            // 删除定时发送的草稿
            if (!StringUtils.isEmptyOrNull(scheduledDraftId)) {
                // Runs only after a successful send and only for scheduled messages; if
                // getDraftMessageMgr() returns null, the deletion is skipped silently, and a
                // failed send always keeps the draft.
                messenger.getDraftMessageMgr()?.deleteScheduledMessage(scheduledDraftId)
            }
            // A non-empty messageId is the only test of success; for example, messageId "m1" in
            // session "s1" yields MessageResponse("s1", "m1", 9, threadId, xmppCode), and xmppCode
            // is carried over unchanged.
            val response = MessageResponse(
                sessionId,
                messageId,
                9,
                bean.threadId,
                xmppCode
            )
            val sendingMode = bean.messageType
            response.retryCount = sendingMode
            // 触发成功回调
            sendListener.onResponseReceived(call, response, bean)
            return response
        }
        
        // 消息ID为空，表示发送失败
        val response2 = MessageResponse(
            sessionId,
            null,
            8,
            bean.threadId,
            xmppCode
        )
        // 触发XMPP错误回调
        sendListener.onXmppError(call, 8, xmppCode)
        // On failure the response has a null messageId and state 8, the same value passed to
        // onXmppError, and no draft is touched.
        return response2
    }
}
