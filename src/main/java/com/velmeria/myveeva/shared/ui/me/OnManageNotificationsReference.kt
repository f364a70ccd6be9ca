/*
 * Wraps MeFragment.onManageNotifications as a no-argument function called on each invoke.
 */
package com.velmeria.myveeva.shared.ui.me

class OnManageNotificationsReference(
    private val receiver: MeFragment
) : () -> Unit {
    override fun invoke() {
        receiver.onManageNotifications()
    }
}
