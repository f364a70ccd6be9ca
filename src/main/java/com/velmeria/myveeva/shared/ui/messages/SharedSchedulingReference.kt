/*
 * Wraps a MessagesFragment as a no-argument function whose invoke calls startScheduling, and a
 * receiver that is not a MessagesFragment makes the cast throw.
 */
package com.velmeria.myveeva.shared.ui.messages

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

class SharedSchedulingReference(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    MessagesFragment::class.java,
    "launchSharedSchedulingWebViewFromHeader",
    "launchSharedSchedulingWebViewFromHeader()V",
    0
), Function0<Unit> {
    override fun invoke() {
        (receiver as MessagesFragment).startScheduling()
    }
}
