package us.zoom.zmsg.message.send.internal

import us.zoom.core.helper.LogHelper
import us.zoom.zmsg.message.send.listeners.MessageSendListener
import us.zoom.zmsg.message.send.listeners.RequestInterceptor
import us.zoom.zmsg.message.send.model.MessageBean
import us.zoom.zmsg.message.send.model.MessageResponse

/**
 * Chain implementation that executes request interceptors in sequence.
 *
 * This chain:
 * - Manages execution of RequestInterceptors
 * - Passes responses between interceptors
 * - Notifies the call listener after the last interceptor has run
 * - Reports failures to the call listener
 *
 */
public class InterceptorChain(
  override val call: RealCall,
  private val processors: List<RequestInterceptor>,
  private val index: Int,
  override val request: MessageBean,
  private var lastResponse: MessageResponse? = null
) : RequestInterceptor.RequestChain {

  public val callInstance: RealCall
    get() = call

  /**
   * Sets the response for the next interceptors to process.
   * @param response The response to pass forward
   */
  public override fun onResponse(response: MessageResponse?) {
    lastResponse = response
  }

  /**
   * Returns the current response being processed.
   */
  public override fun getResponse(): MessageResponse? {
    return lastResponse
  }

  /**
   * Creates a copy of this chain at a different index.
   */
  private fun copyAt(index: Int, request: MessageBean): InterceptorChain {
    // The copy starts with no stored response. A value set through onResponse is visible only to
    // the chain it was set on.
    return InterceptorChain(call, processors, index, request)
  }

  /**
   * Executes the next interceptor in the chain.
   *
   * @param msgBean Message request to process
   * @return MessageResponse with processing result
   */
  override fun execute(msgBean: MessageBean): MessageResponse {
    check(index <= processors.size)
    check(index >= 0)

    val index = index
    // Past the last processor, the chain returns the response stored on this chain. If there is
    // none, it returns status 1 with msgBean's session id.
    if (index == processors.size) {
      return lastResponse ?: MessageResponse(msgBean.sessionId, status = 1)
    }

    val next: InterceptorChain = copyAt(index + 1, msgBean)
    val messageProcessor = processors[index]

    LogHelper.log(TAG, "[proceed] index($index), processors($messageProcessor)")
    val response = messageProcessor.process(next)
    // Statuses outside 1..16 throw IllegalStateException.
    if (response.status > 16 || response.status < 1) {
      error("[proceed] final invalid state: ${response.status}")
    }
    // onCallPaused fires once the last processor has returned, whatever status it produced.
    if (index == processors.size - 1) {
      val listener = this.call.getListener() ?: MessageSendListener.DEFAULT
      listener.onCallPaused(this.call)
    }
    return response
  }

  /**
   * Handles errors during interceptor execution.
   *
   * @param status Error status code
   * @param e Exception that occurred
   */
  override fun onError(status: Int, e: Exception) {
    val listener = this.call.getListener() ?: MessageSendListener.DEFAULT
    listener.onCallFailed(this.call, status, 0, e, MessageResponse("", status = status))
  }

  public companion object {
    private const val TAG: String = "RealMessageProcessorChain"
  }
}
