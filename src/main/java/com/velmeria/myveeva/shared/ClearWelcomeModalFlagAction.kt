package com.velmeria.myveeva.shared

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound zero-argument reference to HomeActivity.clearWelcomeModalFlag; each call clears the flag
 * on the captured activity.
 */
internal class ClearWelcomeModalFlagAction(
    receiver: HomeActivity
) : FunctionReferenceImpl(
    0,
    receiver,
    HomeActivity::class.java,
    "clearWelcomeModalFlag",
    "clearWelcomeModalFlag()V",
    0
), () -> Unit {
    override fun invoke() {
        (receiver as HomeActivity).clearWelcomeModalFlag()
    }
}
