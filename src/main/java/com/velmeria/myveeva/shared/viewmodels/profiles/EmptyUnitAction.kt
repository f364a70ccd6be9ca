/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.velmeria.myveeva.shared.viewmodels.profiles

object EmptyUnitAction : () -> Unit {
    override fun invoke() {}
}
