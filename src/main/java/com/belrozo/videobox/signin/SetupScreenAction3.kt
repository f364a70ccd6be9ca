/*
 * Singleton callback with an empty body that just returns Unit.
 */
package com.belrozo.videobox.signin

internal object SetupScreenAction3 : Function0<kotlin.Unit> {
    override fun invoke() {
    }
}
