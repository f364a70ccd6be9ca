package com.velmeria.myveeva.shared.ui.profiles

import app.contacts3.ProfileEditViewModel

/**
 * Reports whether the field with this name should request focus: it should while it shows an error.
 */
internal class ProfileEditFocusRef(private val receiver: ProfileEditViewModel) :
    Function1<String, Boolean> {
    override fun invoke(fieldName: String): Boolean {
        return this.receiver.getFieldError(fieldName) != null
    }
}
