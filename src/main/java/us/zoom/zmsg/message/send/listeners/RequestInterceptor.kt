package us.zoom.zmsg.message.send.listeners

import us.zoom.zmsg.message.send.SendCall
import us.zoom.zmsg.message.send.model.MessageBean
import us.zoom.zmsg.message.send.model.MessageResponse

/**
 * 请求拦截器接口
 * 功能: 定义请求拦截的标准接口
 * 
 * 用于拦截和处理 MessageBean 发送过程中的请求
 */
interface RequestInterceptor {
    /**
     * 拦截处理
     * 
     * @param chain 请求链对象
     * @return 消息响应对象
     */
    fun process(chain: RequestChain): MessageResponse

    /**
     * 请求链接口
     * 定义了拦截器链的操作方法
     */
    interface RequestChain {
        /**
         * The call, the bean and the current response describe the request as it stands at this
         * point in the chain.
         */
        val call: SendCall
        val request: MessageBean
        /**
         * Nullable because no response exists until a later step in the chain has produced one.
         */
        fun getResponse(): MessageResponse?

        /**
         * 执行下一个拦截器
         */
        fun execute(msgBean: MessageBean): MessageResponse

        /**
         * 通知错误
         */
        fun onError(state: Int, exception: Exception)

        /**
         * 通知响应
         */
        fun onResponse(response: MessageResponse?)
    }

    /**
     * 带新请求的拦截处理
     * 
     * @param chain 请求链对象
     * @param newRequest 新的消息请求
     * @return 消息响应对象
     */
    fun process(chain: RequestChain, newRequest: MessageBean): MessageResponse
}
