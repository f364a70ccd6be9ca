/*
 * Is a no-argument function that does nothing when invoked.
 */
package com.velmeria.myveeva.shared.viewmodels

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
