package us.zoom.zmsg.message.send.internal

import us.zoom.core.helper.LogHelper
import us.zoom.zmsg.message.send.exception.ExpectedError
import us.zoom.zmsg.message.send.listeners.ChainInterceptor
import us.zoom.zmsg.message.send.listeners.MessageSendListener
import us.zoom.zmsg.message.send.model.MessageBean
import us.zoom.zmsg.message.send.model.MessageResponse

/**
 * Chain runner that executes pre-interceptors and then request interceptors in sequence.
 */
public class ChainRunner(
    override val call: RealCall,
    private val interceptors: List<ChainInterceptor>,
    private val preinterceptors: List<ChainInterceptor>,
    private val index: Int,
    private val preIndex: Int,
    override val request: MessageBean,
    private var accomplishPreinterceptor: Boolean = true
) : ChainInterceptor.SendChain {

  companion object {
    private const val TAG: String = "RealInterceptorChain"
  }

  public val callInstance: RealCall
    get() = call

  override fun finish() {
  }

  override fun isCancelled(): Boolean {
    return call.isCanceled()
  }

  /**
   * Creates a copy of this chain with updated index and request.
   * Used to pass the chain state to the next interceptor.
   *
   * @param index Next interceptor index
   * @param preIndex PreInterceptor index
   * @param request Updated message request
   * @return New chain instance
   */
  public fun copyChain(index: Int, preIndex: Int, request: MessageBean): ChainRunner {
    return ChainRunner(call, interceptors, preinterceptors, index, preIndex, request)
  }

  /**
   * Executes the preinterceptor chain with the provided request.
   * Advances through preinterceptors until all are executed, then calls execute().
   *
   * @param messageObj The message request to process
   * @return The message response from preinterceptors
   */
  override fun executeWithRequest(messageObj: MessageBean): MessageResponse {
    // preIndex may equal the list size: that is the end of the preinterceptors, and control moves
    // on to the request interceptors with the same message.
    check(this.preIndex <= this.preinterceptors.size)
    val preIndex = this.preIndex
    check(preIndex >= 0)
    if (preIndex == this.preinterceptors.size) {
      return execute(messageObj)
    }

    // The next chain advances only preIndex. Calling executeWithRequest on it runs the following
    // preinterceptor, and index stays where it was.
    val next: ChainRunner = copyChain(this.index, this.preIndex + 1, messageObj)

    val pinterceptor = preinterceptors[preIndex]
    LogHelper.log(TAG, "[preproceed] pinedx("+ preIndex +"), pinterceptor("+ pinterceptor +")")
    val response = pinterceptor.intercept(next)
    // Every status must lie in 1..16. Any other value throws IllegalStateException instead of
    // returning.
    if (response.status > 16 || response.status < 1) {
      error("final invalid state: ${response.status}" )
    }
    return response
  }

  /**
   * Executes request interceptors in sequence.
   *
   * @param messageObj The message request to process
   * @return The message response from request interceptors
   */
  override fun execute(messageObj: MessageBean): MessageResponse {
    // Unlike preIndex, index has no end case. An empty interceptor list, or calling execute past
    // the last interceptor, fails this check.
    check(this.index < this.interceptors.size)
    val index = this.index
    check(index >= 0)

    val next: ChainRunner = copyChain(this.index + 1, preIndex, messageObj)
    val interceptor = interceptors[this.index]

    LogHelper.log(TAG, "[preproceed] pinedx("+ preIndex +"), pinterceptor("+ interceptor +")")
    val response = interceptor.intercept(next)
    if (response.status > 16 || response.status < 1) {
      error("[proceed] final invalid state: ${response.status}")
    }
    // Only status 12 from the last interceptor completes the call. The listener is notified, and a
    // new response is built from this chain's request rather than messageObj.
    if (this.index == this.interceptors.size - 1) {
      if(response.status == 12) {
        val listener = this.call.getListener() ?: MessageSendListener.DEFAULT
        listener.onCallCompleted(call)
        return MessageResponse(request.sessionId, status = 12, messageId = request.messageId)
      }
    }
    return response
  }

  /**
   * Handles failure scenarios during interception.
   * Expected errors are handed to the call; others are reported to the call's listener.
   *
   * @param innerError Error status code
   * @param exception Exception that occurred
   */
  override fun onFailure(innerError: Int, exception: Exception) {
    // ExpectedError goes to the call itself without notifying the listener. Other exceptions reach
    // onCallFailed with a response whose session id is empty.
    if (exception is ExpectedError) {
      this.call.handleResponse(MessageResponse("", status = innerError), exception)
    } else {
      val listener = this.call.getListener() ?: MessageSendListener.DEFAULT
      listener.onCallFailed(this.call, innerError, 0, exception, MessageResponse("", status = innerError))
    }
  }
}
