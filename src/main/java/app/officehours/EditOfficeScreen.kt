/*
 * Builds a Compose form for editing an office: an icon, labeled text fields for name, an optional
 * postal code, phone label, phone number, extension and description, a time zone row that opens a
 * searchable picker, and a submit button. The screen keeps no field values of its own. Each field
 * reads its state, value, error and focus flag through the caller's lookup functions, keyed by a
 * field name string, and reports edits back through onTextChanged with that same key. The only
 * local state is the dialog's open flag. The time zone row shows the label of the timeZone
 * parameter, so a pick passed to setTimeZone appears only when the caller supplies a new timeZone.
 */
package app.officehours

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.contacts4.EditableFieldState
import app.datetime.ResourceProvider
import app.datetime.clickableNoIndicator
import app.json.LabeledTimeZone
import app.ui.MVDTextStyles
import app.ui.components.LabeledUnderlinedTextField
import app.ui.components.TextSearchList
import app.chat.search.SearchFilterDialog
import app.chat.search.Button
import com.velmeria.engage.R

/**
 * The field keys passed below ("name", "postalCode", "phoneLabel", "phoneNumber",
 * "phoneExtension", "description") are the strings the caller's lookups and onTextChanged receive,
 * so renaming one here means changing the caller's keys to match.
 */
@Composable
fun EditOffice(
    showPostalCode: Boolean?,
    submitButtonText: String,
    timeZones: List<String>?,
    timeZone: LabeledTimeZone?,
    onTextChanged: (String, String) -> Unit = { _, _ -> },
    getState: (String) -> State<String>,
    getError: (String) -> String?,
    getValue: (String) -> String?,
    shouldRequestFocus: (String) -> Boolean,
    submit: () -> Unit,
    setTimeZone: (String) -> Unit,
    searchTimeZones: (String) -> Unit) {
    // The whole form sits inside one item, so the LazyColumn gives scrolling but composes every
    // field together rather than lazily one by one.
    LazyColumn(
        modifier = Modifier
            .background(colorResource(R.color.background_primary))
            .padding(horizontal = 16.dp)) {
        item {
            Column(
                Modifier.fillMaxWidth(),
                Arrangement.Top,
                Alignment.CenterHorizontally
            ) {
                Image(
                    painterResource(id = R.drawable.office_icon),
                    contentDescription = null,
                    modifier = Modifier.size(100.dp, 100.dp).padding(top = 24.dp)
                )
            }
            LabelAndTextFieldForEditOffice(
                "name",
                ResourceProvider.getString(R.string.office_name),
                ResourceProvider.getString(R.string.required),
                null,
                false,
                KeyboardType.Text,
                onTextChanged,
                getState,
                getError,
                getValue,
                shouldRequestFocus
            )
            // showPostalCode is nullable, and null hides the field just as false does.
            if(showPostalCode == true) {
                LabelAndTextFieldForEditOffice(
                    "postalCode",
                    ResourceProvider.getString(R.string.office_edit_postal_code),
                    ResourceProvider.getString(R.string.required),
                    null,
                    false,
                    KeyboardType.Number,
                    onTextChanged,
                    getState,
                    getError,
                    getValue,
                    shouldRequestFocus
                )
            }
            // The flag is remembered so it survives recomposition. The clickable row below only
            // sets it to true, and the same state object is handed to SearchFilterDialog, which
            // reads and changes it through that shared reference.
            val openDialog = remember { mutableStateOf(false)}

            Text(
                text = stringResource(R.string.time_zone),
                modifier = Modifier.padding(0.dp, 24.dp, 0.dp, 8.dp),
                fontSize = 17.sp,
                lineHeight = 17.sp,
                style = MVDTextStyles.bold(),
            )
            // Tapping the time zone row opens the picker dialog
            Column(
                Modifier.fillMaxWidth().clickableNoIndicator { openDialog.value = true },
                Arrangement.Top,
                Alignment.Start
            ) {
                // A null timeZone shows an empty string rather than a placeholder.
                Text(
                    text = timeZone?.label ?: "",
                    fontSize = 17.sp
                )
                Divider(
                    color = colorResource(R.color.separator_opaque),
                    modifier = Modifier.padding(top = 4.dp),
                )
            }
            // The dialog is composed only when a time zone list exists. With a null list, tapping
            // the row still sets openDialog to true, but no dialog appears.
            if(timeZones != null) {
                // The search text goes to searchTimeZones, while the list content always renders
                // the timeZones parameter. Filtered results therefore show only when the caller
                // passes back an updated list. The chosen string is forwarded unchanged to
                // setTimeZone.
                SearchFilterDialog(openDialog,
                    list = timeZones,
                    title = ResourceProvider.getString(R.string.time_zone),
                    placeholder = ResourceProvider.getString(R.string.time_zone),
                    positiveButtonText = ResourceProvider.getString(R.string.done),
                    submit = { tz: String -> setTimeZone(tz) },
                    search = searchTimeZones,
                    listContent = { selected, _, onSelect ->
                        TextSearchList(timeZones, selected, onSelect = { onSelect(it) })
                    }
                )
            }

            LabelAndTextFieldForEditOffice(
                "phoneLabel",
                ResourceProvider.getString(R.string.phone_label),
                ResourceProvider.getString(R.string.office_info_ex),
                null,
                false,
                KeyboardType.Text,
                onTextChanged,
                getState,
                getError,
                getValue,
                shouldRequestFocus
            )
            LabelAndTextFieldForEditOffice(
                "phoneNumber",
                ResourceProvider.getString(R.string.phone_number),
                null,
                null,
                false,
                KeyboardType.Phone,
                onTextChanged,
                getState,
                getError,
                getValue,
                shouldRequestFocus
            )
            LabelAndTextFieldForEditOffice(
                "phoneExtension",
                ResourceProvider.getString(R.string.extension),
                null,
                null,
                false,
                KeyboardType.Number,
                onTextChanged,
                getState,
                getError,
                getValue,
                shouldRequestFocus
            )
            // Description is the only multiline field and the only one with a length cap, set here
            // to 80.
            LabelAndTextFieldForEditOffice(
                "description",
                ResourceProvider.getString(R.string.office_info),
                ResourceProvider.getString(R.string.office_additional_info),
                80,
                true,
                KeyboardType.Text,
                onTextChanged,
                getState,
                getError,
                getValue,
                shouldRequestFocus
            )
            // The click only calls submit; no validation happens on this screen, and errors reach
            // the fields only through getError.
            Button(
                modifier = Modifier
                    .padding(vertical = 24.dp)
                    .fillMaxWidth()
                    .height(48.dp),
                onClick = { submit() },
                text = submitButtonText,
                fontSize = 17.sp
            )
        }
    }
}

/**
 * Renders one labeled underlined text field for fieldName and wires it to the caller's lookups.
 * All per-field data is fetched again on every composition.
 */
@Composable
fun LabelAndTextFieldForEditOffice(
    fieldName: String,
    label: String,
    placeholder: String? = null,
    maxLength: Int? = null,
    isMultiline: Boolean = false,
    keyboardType: KeyboardType = KeyboardType.Text,
    onTextChanged: (String, String) -> Unit = { _, _ -> },
    getState: (String) -> State<String>,
    getError: (String) -> String?,
    getValue: (String) -> String?,
    shouldRequestFocus: (String) -> Boolean
) {
    val state = getState(fieldName)
    // The observable state comes from getState and goes only into EditableFieldState, while the
    // text shown comes separately from getValue. The two lookups must agree for the field to show
    // what the user typed.
    val fieldState = EditableFieldState(onTextChanged, state, isMultiline, fieldName)
    Column(
        Modifier
            .padding(top = 24.dp),
        Arrangement.Top,
        Alignment.Start
    ) {
        // A missing value (null from getValue) shows as an empty field.
        LabeledUnderlinedTextField(
            label = label,
            value = getValue(fieldName) ?: "",
            onValueChange = remember(fieldState) {fieldState::onTextChanged},
            placeholder = placeholder,
            error = getError(fieldName),
            singleLine = !isMultiline,
            maxLength = maxLength,
            keyboardType = keyboardType,
            autoFocus = shouldRequestFocus(fieldName),
            onFocusChanged = remember(fieldState) {fieldState::onFocusChanged}
        )
    }
}
