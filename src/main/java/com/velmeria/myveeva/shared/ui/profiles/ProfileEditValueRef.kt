/*
 * Reads a field's current text from the view model by field name, as a plain String rather than
 * observable State.
 */
package com.velmeria.myveeva.shared.ui.profiles

import app.contacts3.ProfileEditViewModel

internal class ProfileEditValueRef(private val receiver: ProfileEditViewModel) :
    Function1<String, String> {
    override fun invoke(fieldName: String): String {
        return this.receiver.getFieldValue(fieldName)
    }
}
