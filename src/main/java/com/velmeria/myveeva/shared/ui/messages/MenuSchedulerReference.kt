/*
 * Wraps a MessagesFragment as a no-argument function whose invoke calls scheduleMeetingFromMenu,
 * and a receiver of any other type makes the cast throw.
 */
package com.velmeria.myveeva.shared.ui.messages

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

class MenuSchedulerReference(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    MessagesFragment::class.java,
    "launchSchedulerFromMenu",
    "launchSchedulerFromMenu()V",
    0
), Function0<Unit> {
    override fun invoke() {
        (receiver as MessagesFragment).scheduleMeetingFromMenu()
    }
}
