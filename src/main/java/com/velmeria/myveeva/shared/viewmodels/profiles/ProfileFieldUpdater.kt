/*
 * Handles a new text value for one form field, writing it to the model only when it differs.
 */
package com.velmeria.myveeva.shared.viewmodels.profiles

class ProfileFieldUpdater(
    private val model: ProfileEditViewModel,
    private val fieldName: String,
    private val onChanged: () -> Unit,
    private val dependentFields: List<String>
) : (String) -> Unit {

    override fun invoke(nextValue: String) {
        val currentValue = model.getFieldText(fieldName)
        // Skipping equal values avoids callbacks and error clearing for text the field already
        // holds.
        if (currentValue != nextValue) {
            model.setFieldValue(fieldName, nextValue)
            onChanged()
            model.onFieldChanged(fieldName)
            // Clear errors on fields that depend on this one
            dependentFields.forEach { model.setFieldError(it, null) }
        }
    }
}
