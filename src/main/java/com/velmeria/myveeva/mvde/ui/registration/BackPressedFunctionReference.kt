/*
 * Wraps a RegistrationFragment as a zero-argument callable. Invoking it calls dismiss on that
 * fragment.
 */
package com.velmeria.myveeva.mvde.ui.registration

import kotlin.jvm.internal.FunctionReferenceImpl

class BackPressedFunctionReference(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    RegistrationFragment::class.java,
    "onBackPressed",
    "onBackPressed()V",
    0
), Function0<Any?> {
    /**
     * Casts the bound receiver on every call, so a receiver that is not a RegistrationFragment
     * throws ClassCastException.
     */
    override fun invoke() {
        (this.receiver as RegistrationFragment).dismiss()
    }
}
