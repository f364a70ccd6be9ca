/*
 * Looks up a field's error message in ProfileEditViewModel by name; null means the field has no
 * error.
 */
package com.velmeria.myveeva.shared.ui.profiles

import app.contacts3.ProfileEditViewModel

internal class ProfileEditErrorRef(private val receiver: ProfileEditViewModel) :
    Function1<String, String?> {
    override fun invoke(fieldName: String): String? {
        return this.receiver.getFieldError(fieldName)
    }
}
