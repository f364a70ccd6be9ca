/*
 * Singleton no-argument action; calling it changes nothing and returns Unit.
 */
package com.belrozo.videobox.signin

internal object OnResumeAction5 : Function0<kotlin.Unit> {
    override fun invoke() {
    }
}
