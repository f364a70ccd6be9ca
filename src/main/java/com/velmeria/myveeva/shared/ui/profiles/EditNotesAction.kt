/*
 * Zero-argument function object that calls onConnected on the given ProfileRepFragment when
 * invoked.
 */
package com.velmeria.myveeva.shared.ui.profiles

class EditNotesAction(private val receiver: ProfileRepFragment) : () -> Unit {
    override fun invoke() {
        receiver.onConnected()
    }
}
