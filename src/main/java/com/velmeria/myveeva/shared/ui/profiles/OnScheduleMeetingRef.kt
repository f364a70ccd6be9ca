/*
 * Adapts the fragment's onScheduleMeeting method into a no-argument function value.
 */
package com.velmeria.myveeva.shared.ui.profiles

class OnScheduleMeetingRef(private val receiver: ProfileHCPFragment) : () -> Unit {
    override fun invoke() {
        receiver.onScheduleMeeting()
    }
}
