/*
 * Stores a changed value for one field of the view model and clears the errors of its related
 * fields.
 */
package com.velmeria.myveeva.mvde.viewmodels.office

class ValueChangeHandler(
    private val viewModel: EditOfficeViewModel,
    private val fieldName: String,
    private val relatedFields: List<String>
) : (String) -> Unit {
    override operator fun invoke(nextValue: String) {
        // An unchanged value returns early, leaving the field and the related errors untouched.
        if (viewModel.getFieldText(fieldName) != nextValue) {
            viewModel.setFieldValue(fieldName, nextValue)
            relatedFields.forEach { key -> viewModel.setFieldError(key, null) }
        }
    }
}
