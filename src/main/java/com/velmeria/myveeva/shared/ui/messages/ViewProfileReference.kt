/*
 * Wraps a MessagesFragment as a no-argument function whose invoke calls showProfileFromMenu, and
 * the cast throws for any other receiver.
 */
package com.velmeria.myveeva.shared.ui.messages

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

class ViewProfileReference(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    MessagesFragment::class.java,
    "onViewProfileClicked",
    "onViewProfileClicked()V",
    0
), Function0<Unit> {
    override fun invoke() {
        (receiver as MessagesFragment).showProfileFromMenu()
    }
}
