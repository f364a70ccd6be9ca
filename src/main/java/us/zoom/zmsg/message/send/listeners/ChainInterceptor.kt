package us.zoom.zmsg.message.send.listeners

import us.zoom.zmsg.message.send.SendCall
import us.zoom.zmsg.message.send.model.MessageBean
import us.zoom.zmsg.message.send.model.MessageResponse

/**
 * 链式拦截器接口
 * 功能: 消息发送链中的拦截器接口定义
 * 
 * 定义拦截器的基本行为，支持消息发送链的灵活扩展
 */
interface ChainInterceptor {
    /**
     * 拦截发送链
     * 
     * @param chain 发送链对象
     * @return 拦截器处理后的消息响应
     */
    fun intercept(chain: SendChain): MessageResponse

    /**
     * 是否支持重试
     */
    fun isRetryable(): Boolean

    /**
     * 发送链接口
     * 定义消息发送链中的核心操作
     */
    interface SendChain {
        /**
         * The request is the bean this chain step works on; executeWithRequest lets a step go on
         * with a different bean.
         */
        val call: SendCall
        /**
         * Interceptors that change the message should pass a new bean to execute rather than
         * assume this one changes.
         */
        val request: MessageBean

        /**
         * 执行消息发送
         * 
         * @param messageObj 要发送的消息
         * @return 发送响应
         */
        fun execute(messageObj: MessageBean): MessageResponse

        /**
         * 处理发送失败
         * 
         * @param state 状态
         * @param exception 异常信息
         */
        fun onFailure(state: Int, exception: Exception)

        /**
         * 以指定请求执行发送
         * 
         * @param messageObj 指定的消息请求
         * @return 发送响应
         */
        fun executeWithRequest(messageObj: MessageBean): MessageResponse

        /**
         * 完成发送链
         */
        fun finish()

        /**
         * 检查发送是否被取消
         * 
         * @return true: 已取消, false: 未取消
         */
        fun isCancelled(): Boolean
    }
}
