/*
 * Save callback: invoking it calls submitHcp on the profile edit view model.
 */
package com.velmeria.myveeva.shared.ui.profiles

import app.contacts3.ProfileEditViewModel

internal class ProfileEditOnSaveRef(private val receiver: ProfileEditViewModel) :
    Function0<Unit> {
    override fun invoke() {
        this.receiver.submitHcp()
    }
}
