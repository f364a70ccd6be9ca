/*
 * Gives callers a plain one-argument function that sends a UiEffect through sendFrameworkEvent on
 * the ChatViewModel given as receiver.
 */
package app.engage.events

import app.chat2.ChatViewModel
import app.chat4.UiEffect
import kotlin.jvm.internal.FunctionReferenceImpl

class SendEventRefMA(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        ChatViewModel::class.java,
        "sendFrameworkEvent",
        "sendFrameworkEvent(Lcom/velmeria/engage/framework/core/config/FrameworkEvent;)V",
        0
    ), Function1<UiEffect, Any?> {
    /**
     * Casting happens at call time, so a receiver that is not a ChatViewModel only fails when
     * invoked.
     */
    override fun invoke(p0: UiEffect) =
        (this.receiver as ChatViewModel).sendFrameworkEvent(p0)
}
