/*
 * A string callback that ignores its input and does nothing.
 */
package com.velmeria.myveeva.mvde.viewmodels.office

object NoOpConsumer : (String) -> Unit {
    override fun invoke(it: String) {}
}
