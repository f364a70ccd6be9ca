/*
 * Wraps MeFragment.onPrivacySettings as a no-argument function called on each invoke.
 */
package com.velmeria.myveeva.shared.ui.me

class OnPrivacySettingsReference(
    private val receiver: MeFragment
) : () -> Unit {
    override fun invoke() {
        receiver.onPrivacySettings()
    }
}
