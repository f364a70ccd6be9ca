/*
 * Wraps ProfileSettingsViewModel.signOut as a no-argument function; each invoke calls signOut on
 * the held view model.
 */
package com.velmeria.myveeva.shared.ui.me

import app.profile.ProfileSettingsViewModel

class OnSignOutReference(
    private val receiver: ProfileSettingsViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.signOut()
    }
}
