/*
 * Text-change callback taking a field name and new value; invoke delegates to onTextChanged, which
 * passes both to the fragment's updateField.
 */
package com.velmeria.myveeva.shared.ui.profiles

internal class ProfileEditTextChangedRef(private val receiver: ProfileEditFragment) :
    Function2<String, String, Unit> {
    override fun invoke(fieldName: String, value: String) {
        this.onTextChanged(fieldName, value)
    }

    fun onTextChanged(fieldName: String, value: String) {
        this.receiver.updateField(fieldName, value)
    }
}
