/*
 * Draws the profile edit form as one lazy list item holding a header, text fields, an optional
 * country picker, read-only rep rows and a submit button. The page keeps no field text itself:
 * each field asks the caller for its value, state, error and focus by a field name string. Edits
 * go through an EditableFieldState built from onTextChanged and that name. The caller must
 * therefore answer for every name used here: topName, bottomName, displayName, title, degree and
 * phoneNumber. The country picker's only own state is whether its dialog is open.
 */
package app.ui.profiles

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.search.Button
import app.chat.search.SearchFilterDialog
import app.chat.search.personAvatar
import app.contacts4.EditableFieldState
import app.datetime.ResourceProvider
import app.datetime.clickableNoIndicator
import app.ui.MVDTextStyles
import app.ui.components.LabeledUnderlinedTextField
import app.ui.components.TextSearchList
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.R

/**
 * The edit profile page: the photo (tap to change it), the name and subtitle, the editable fields
 * looked up by name through the caller's callbacks, the rep's read-only rows, the country picker
 * and the save button. Null flags count as false.
 */
@Composable
fun ProfileEditContent(
    person: Person?,
    countryLabel: CharSequence?,
    hcpVisible: Boolean?,
    topNameLabel: String?,
    fullName: String?,
    bottomNameLabel: String?,
    hcpEnabled: Boolean?,
    subtitle: String?,
    repVisible: Boolean?,
    repReadOnly: Boolean?,
    groupName: String?,
    repEditable: Boolean?,
    repInfo: String?,
    country: String?,
    countries: List<String>?,
    canSubmit: Boolean?,
    submitButtonText: CharSequence?,
    isHcp: Boolean,
    onEditPhoto: () -> Unit,
    onTextChanged: (String, String) -> Unit,
    getState: (String) -> State<String>,
    getError: (String) -> String?,
    getValue: (String) -> String,
    shouldRequestFocus: (String) -> Boolean,
    selectCountry: (String) -> Unit,
    searchCountries: (String) -> Unit,
    submit: () -> Unit
) {
    // A null flag collapses to false, so the name, display name, title and degree fields and the
    // country row stay disabled until hcpEnabled is true. The phone field follows repReadOnly
    // instead.
    val fieldsEnabled = hcpEnabled == true
    // Everything sits in a single item, so the list scrolls the page as one block and composes
    // every field at once rather than lazily row by row.
    LazyColumn(
        modifier = Modifier
            .background(colorResource(R.color.background_primary))
            .padding(horizontal = 16.dp)
    ) {
        item {
            Column(
                Modifier.fillMaxWidth().padding(top = 24.dp),
                Arrangement.Top,
                Alignment.CenterHorizontally
            ) {
                // Without a person there is no avatar, and so no way to start a photo change. The
                // name line still shows.
                if (person != null) {
                    personAvatar(
                        modifier = Modifier.clickableNoIndicator { onEditPhoto() },
                        person = person,
                        size = 100.dp
                    )
                }
                // A null name gives an empty line that still takes its top padding.
                Text(
                    text = fullName ?: "",
                    modifier = Modifier.padding(top = 16.dp),
                    fontSize = 22.sp,
                    style = MVDTextStyles.bold()
                )
                // Both null and empty subtitles are skipped, so no blank line appears.
                if (!subtitle.isNullOrEmpty()) {
                    Text(text = subtitle, fontSize = 15.sp, color = colorResource(R.color.N1))
                }
            }
            // These field names are the keys passed to the caller's callbacks. Renaming one means
            // the caller must handle the new name.
            ProfileEditField("topName", topNameLabel ?: "", fieldsEnabled, KeyboardType.Text,
                onTextChanged, getState, getError, getValue, shouldRequestFocus)
            ProfileEditField("bottomName", bottomNameLabel ?: "", fieldsEnabled, KeyboardType.Text,
                onTextChanged, getState, getError, getValue, shouldRequestFocus)
            ProfileEditField("displayName", ResourceProvider.getString(R.string.profile_edit_display_name), fieldsEnabled,
                KeyboardType.Text, onTextChanged, getState, getError, getValue, shouldRequestFocus)
            ProfileEditField("title", ResourceProvider.getString(R.string.title), fieldsEnabled, KeyboardType.Text,
                onTextChanged, getState, getError, getValue, shouldRequestFocus)
            // Degree and country appear only when hcpVisible is true; null hides them just as
            // false does.
            if (hcpVisible == true) {
                ProfileEditField("degree", ResourceProvider.getString(R.string.profile_edit_degree), fieldsEnabled,
                    KeyboardType.Text, onTextChanged, getState, getError, getValue, shouldRequestFocus)
                // countryLabel may be styled text; toString keeps only its characters.
                CountryRow(countryLabel?.toString() ?: "", country, countries, fieldsEnabled, selectCountry, searchCountries)
            }
            if (repVisible == true) {
                // Editability follows repReadOnly, not fieldsEnabled. A null or false value leaves
                // the phone field editable even when hcpEnabled is false.
                ProfileEditField("phoneNumber", ResourceProvider.getString(R.string.phone_number), repReadOnly != true,
                    KeyboardType.Phone, onTextChanged, getState, getError, getValue, shouldRequestFocus)
                // The group and brand rows need both repVisible and repEditable to be true. Each
                // row then still hides itself when its value is null or empty.
                if (repEditable == true) {
                    ReadOnlyRow(ResourceProvider.getString(R.string.brands_with_group_name), groupName)
                    ReadOnlyRow(ResourceProvider.getString(R.string.brands), repInfo)
                }
            }
            // Only an HCP saves from here; reps see their details read-only.
            if (isHcp) {
                // Disabled unless canSubmit is exactly true, so a null value also blocks saving.
                Button(
                    modifier = Modifier
                        .padding(vertical = 24.dp)
                        .fillMaxWidth()
                        .height(48.dp),
                    onClick = { submit() },
                    text = submitButtonText?.toString(),
                    enabled = canSubmit == true,
                    fontSize = 17.sp
                )
            }
        }
    }
}

/**
 * One labelled field whose text, error and focus come from the caller by fieldName.
 */
@Composable
private fun ProfileEditField(
    fieldName: String,
    label: String,
    enabled: Boolean,
    keyboardType: KeyboardType,
    onTextChanged: (String, String) -> Unit,
    getState: (String) -> State<String>,
    getError: (String) -> String?,
    getValue: (String) -> String,
    shouldRequestFocus: (String) -> Boolean
) {
    // A new EditableFieldState is built on each recomposition. The remember calls below are keyed
    // on it, so the callbacks are recomputed whenever it is not equal to the one from the previous
    // composition.
    val fieldState = EditableFieldState(onTextChanged, getState(fieldName), false, fieldName)
    Column(Modifier.padding(top = 24.dp), Arrangement.Top, Alignment.Start) {
        // autoFocus is asked for each field by name, so the caller decides which field, if any,
        // takes focus when the page appears.
        LabeledUnderlinedTextField(
            label = label,
            value = getValue(fieldName),
            onValueChange = remember(fieldState) { fieldState::onTextChanged },
            error = getError(fieldName),
            singleLine = true,
            keyboardType = keyboardType,
            autoFocus = shouldRequestFocus(fieldName),
            enabled = enabled,
            onFocusChanged = remember(fieldState) { fieldState::onFocusChanged }
        )
    }
}

/**
 * The country row: tapping it opens a searchable list; the picked name goes to selectCountry.
 */
@Composable
private fun CountryRow(
    label: String,
    country: String?,
    countries: List<String>?,
    enabled: Boolean,
    selectCountry: (String) -> Unit,
    searchCountries: (String) -> Unit
) {
    // The open flag survives recomposition but not leaving the composition. The row sets it to
    // true, and the dialog is handed the same state object so it can read and reset it.
    val openDialog = remember { mutableStateOf(false) }
    Text(
        text = label,
        modifier = Modifier.padding(0.dp, 24.dp, 0.dp, 8.dp),
        fontSize = 17.sp,
        lineHeight = 17.sp,
        style = MVDTextStyles.bold()
    )
    // Tapping anywhere on the value and its underline opens the dialog; the enabled argument comes
    // from fieldsEnabled.
    Column(
        Modifier.fillMaxWidth().clickableNoIndicator(enabled) { openDialog.value = true },
        Arrangement.Top,
        Alignment.Start
    ) {
        Text(text = country ?: "", fontSize = 17.sp)
        Divider(color = colorResource(R.color.separator_opaque), modifier = Modifier.padding(top = 4.dp))
    }
    // With no country list the dialog is not composed, so a tap only sets the flag. Once a list
    // arrives, a flag already set to true is passed to the dialog.
    if (countries != null) {
        // The list content always shows the countries list given to this row. Search results reach
        // the screen only when the caller passes a new countries list after searchCountries runs.
        SearchFilterDialog(
            openDialog,
            list = countries,
            title = label,
            placeholder = label,
            initialValue = country,
            positiveButtonText = ResourceProvider.getString(R.string.done),
            search = searchCountries,
            submit = { picked: String -> selectCountry(picked) },
            listContent = { selected, _, onSelect ->
                TextSearchList(countries, selected, onSelect = { onSelect(it) })
            }
        )
    }
}

/**
 * A label over a value the user cannot change here; an empty value hides the row.
 */
@Composable
private fun ReadOnlyRow(label: String, value: String?) {
    // Null and empty values both return before any layout, so a missing value leaves neither a
    // label nor a gap.
    if (value.isNullOrEmpty()) return
    Column(Modifier.padding(top = 24.dp), Arrangement.Top, Alignment.Start) {
        Text(
            text = label,
            fontSize = 17.sp,
            lineHeight = 17.sp,
            style = MVDTextStyles.bold(),
            modifier = Modifier.padding(bottom = 8.dp)
        )
        Text(text = value, fontSize = 17.sp)
    }
}
