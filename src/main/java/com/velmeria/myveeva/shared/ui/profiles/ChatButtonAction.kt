/*
 * Zero-argument function object that calls onError on the given ProfileRepFragment when invoked.
 */
package com.velmeria.myveeva.shared.ui.profiles

class ChatButtonAction(private val receiver: ProfileRepFragment) : () -> Unit {
    override fun invoke() {
        receiver.onError()
    }
}
