/*
 * Takes a string, ignores it and returns Unit.
 */
package com.velmeria.myveeva.shared.viewmodels

object NoOpStringConsumer : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
