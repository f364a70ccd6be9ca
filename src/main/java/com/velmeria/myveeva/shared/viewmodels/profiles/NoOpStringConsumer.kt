/*
 * A string callback that ignores its argument and does nothing.
 */
package com.velmeria.myveeva.shared.viewmodels.profiles

object NoOpStringConsumer : (String) -> Unit {
    override fun invoke(value: String) {}
}
