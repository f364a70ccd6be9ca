/*
 * Wraps a RegistrationFragment as a zero-argument callable. Invoking it starts the registration
 * activity.
 */
package com.velmeria.myveeva.mvde.ui.registration

import kotlin.jvm.internal.FunctionReferenceImpl

class SignInFunctionReference(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    RegistrationFragment::class.java,
    "onSignIn",
    "onSignIn()V",
    0
), Function0<Unit> {
    /**
     * Casts the bound receiver on every call, so any other receiver type throws
     * ClassCastException.
     */
    override fun invoke() {
        (this.receiver as RegistrationFragment).startRegistrationActivity()
    }
}
