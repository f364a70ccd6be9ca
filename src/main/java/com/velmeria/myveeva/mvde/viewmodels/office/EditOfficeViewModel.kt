/*
 * A form view model for creating or editing one office, with a stored office meaning edit mode and
 * none meaning create mode. Each form field has a FieldState whose setter is a chain of wrappers
 * built in init. Time zones load when the object is built, and the office loads in initialize, so
 * either can arrive first and both paths pick the office's zone. submit reads the field text,
 * requires a valid time zone position, then calls create or update and publishes the result as an
 * event. Validation errors from the service are mapped back onto fields, and focus moves to the
 * first field in display order that has an error.
 */
package com.velmeria.myveeva.mvde.viewmodels.office

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velmeria.engage.R
import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.engage.framework.core.utilities.subscribeAndForget
import dagger.hilt.android.lifecycle.HiltViewModel
import events.Event
import events.sendEvent
import forms.FieldState
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import logging.Logger
import profile.ProfileRepository
import repositories.ClientConfigRepository
import repositories.OfficeRepository
import services.OfficeService
import services.TimeZoneService
import timezone.TimeZoneOption
import utils.LocaleUtils
import utils.StringResources
import utils.takeNonBlank
import validation.FieldError
import validation.FieldErrorType
import validation.ValidationException

/**
 * The stored office holds the values that hasUnsavedChanges compares against, and its id is used
 * for updates.
 */
@HiltViewModel
class EditOfficeViewModel @Inject constructor(
    private val officeService: OfficeService,
    timeZoneService: TimeZoneService,
    private val officeRepository: OfficeRepository,
    private val profileRepository: ProfileRepository,
    configRepository: ClientConfigRepository
) : ViewModel() {

    /**
     * Keyed by the FIELD_ constants and built once in init; the public accessors fall back to an
     * empty state, a no-op setter, null or false for unknown names.
     */
    private val fieldStates: Map<String, FieldState>
    private val disposables = CompositeDisposable()

    /**
     * Each successful save is posted through sendEvent wrapped in an Event.
     */
    private val saveResultData = MutableLiveData<Event<Office>>()
    val saveResult: LiveData<Event<Office>>
        get() = saveResultData

    private val submitLabelData = MutableLiveData<String>()
    val submitLabel: LiveData<String>
        get() = submitLabelData

    val saveEnabled: LiveData<Boolean> = configRepository.saveEnabled

    /**
     * Used only by applyValidationErrors to choose which field with an error gets focus.
     */
    private val fieldOrder = listOf(
        FIELD_NAME,
        FIELD_POSTAL_CODE,
        FIELD_PHONE_LABEL,
        FIELD_PHONE_NUMBER,
        FIELD_PHONE_EXTENSION,
        FIELD_DESCRIPTION
    )

    /**
     * First is the position of the service's default zone, or -1 when there is no match; second is
     * the display names in the same order as timezones.
     */
    private val timezoneResultData = MutableLiveData<Pair<Int, List<String>>>()
    val timezoneResult: LiveData<Pair<Int, List<String>>>
        get() = timezoneResultData

    // last time zone list received from the time zone service
    private var timezones: List<TimeZoneOption> = listOf()

    // the indexed position of the timezone in the timezones list
    // -1 if no record was found
    private val timezoneIndexData = MutableLiveData<Int>(-1)
    /**
     * Public and writable, so the view can set it. submit uses the value as a position in
     * timezones, so it must refer to the latest list.
     */
    val timezoneIndex: MutableLiveData<Int>
        get() = timezoneIndexData

    /**
     * When true, hasUnsavedChanges reports false whatever has been typed.
     */
    var isSuppressed: Boolean = false
    /**
     * Blocks repeated submits; reset by the early return in submit or by doFinally on the save.
     */
    private var saveInProgress = false

    /**
     * Null in create mode and until the load completes. After a successful save it is replaced
     * with the returned office, so a later submit becomes an update.
     */
    private var office: Office? = null

    init {
        val phoneFields = listOf(FIELD_PHONE_EXTENSION, FIELD_PHONE_LABEL, FIELD_PHONE_NUMBER)
        // Wrappers are nested so the outermost one receives typed text first and the
        // error-clearing setter is innermost. For the phone number the 15 applies to digit
        // characters and wraps the strip filter, while for the extension the digit filter wraps
        // the length limit of 10. The three phone fields pass phoneFields, so editing any of them
        // clears errors on all three.
        fieldStates = mapOf(
            FIELD_NAME to createLengthLimitedSetter(150, createCapitalizingSetter(createErrorClearingSetter(FIELD_NAME))),
            FIELD_DESCRIPTION to createLengthLimitedSetter(4000, createCapitalizingSetter(createErrorClearingSetter(FIELD_DESCRIPTION))),
            FIELD_PHONE_NUMBER to createCharCountSetter(15, Regex("[\\d]"), createCharsetFilterSetter(Regex(PHONE_STRIP_PATTERN), createErrorClearingSetter(FIELD_PHONE_NUMBER, phoneFields))),
            FIELD_POSTAL_CODE to createErrorClearingSetter(FIELD_POSTAL_CODE),
            FIELD_PHONE_LABEL to createLengthLimitedSetter(30, createCapitalizingSetter(createErrorClearingSetter(FIELD_PHONE_LABEL, phoneFields))),
            FIELD_PHONE_EXTENSION to createCharsetFilterSetter(Regex("[\\d]"), createLengthLimitedSetter(10, createErrorClearingSetter(FIELD_PHONE_EXTENSION, phoneFields)))
        ).mapValues { (_, setter) -> FieldState(setter) }

        // The pair's first value is matched against option ids to find the default position; its
        // second value is the full option list.
        timeZoneService.getTimeZones()
            .subscribe({ timezone ->
                val timeIds = timezone.second.map { option -> option.displayName }
                // determine if a  matching timezone was found
                val posIndex = timezone.second.indexOfFirst { option -> option.id == timezone.first }
                timezoneIndexData.postValue(posIndex)
                // Assigned before the selectTimezone call below, and kept for submit, which reads
                // it to turn the index into a zone id.
                timezones = timezone.second
                // If the office loaded first, its zone is posted after the default position posted
                // above, so the office's choice is the value left in timezoneIndex.
                office?.let { selectTimezone(timezones, it) }
                timezoneResultData.postValue(Pair(posIndex, timeIds))
            }, { error ->
                Logger.error("Failed to fetch time zones", error)
            })
            .addTo(disposables)
    }

    /**
     * A null id selects create mode: it sets the plain save label and loads nothing.
     */
    fun initialize(officeId: String?) {
        val labelId = if (officeId == null) {
            R.string.save
        } else {
            R.string.profile_edit_save_changes
        }

        submitLabelData.value = StringResources.getString(labelId)

        if (officeId == null) {
            Logger.info("Create office screen viewed")
        } else {
            Logger.info("Edit office screen viewed")
            officeRepository.getOffice(officeId)
                .subscribe({ office ->
                    this.office = office
                    setFieldValue(FIELD_NAME, office.name)
                    office.postalCode?.let { postalCode -> setFieldValue(FIELD_POSTAL_CODE, postalCode) }
                    office.description?.let { description -> setFieldValue(FIELD_DESCRIPTION, description) }

                    // Only the first phone is shown. Its number is formatted with the person's
                    // country code when one exists, then reduced to PHONE_STRIP_PATTERN characters
                    // to match what the field accepts.
                    office.phones.firstOrNull()?.let { phone ->
                        val countryCode = profileRepository.getPerson()?.countryCode
                        val formattedNumber = countryCode
                            ?.let { code -> LocaleUtils.formatPhoneNumber(phone.number, code) }
                            ?: phone.number
                        val strippedNumber = filterChars(Regex(PHONE_STRIP_PATTERN), formattedNumber)
                        setFieldValue(FIELD_PHONE_NUMBER, strippedNumber)
                        setFieldValue(FIELD_PHONE_LABEL, phone.label)
                        phone.extension?.let { phoneExtension -> setFieldValue(FIELD_PHONE_EXTENSION, phoneExtension) }
                    }
                    // When time zones have not arrived yet, the service callback in init makes
                    // this selection once they do.
                    if (timezones.isNotEmpty()) {
                        selectTimezone(timezones, office)
                    }
                }, { error ->
                    Logger.error("Failed to load office", error)
                })
                .addTo(disposables)
        }
    }

    /**
     * Posts -1 when the office's zone is not in the list, and submit then refuses to save.
     */
    fun selectTimezone(timezones: List<TimeZoneOption>, office: Office) {
        val posIndex = timezones.indexOfFirst { option -> option.id == office.timeZone }
        timezoneIndex.postValue(posIndex)
    }

    fun setTimezoneIndex(position: Int) {
        timezoneIndex.postValue(position)
    }

    fun getFieldValue(fieldName: String): String? = fieldStates[fieldName]?.value()

    fun getFieldDisplayState(fieldName: String): State<String> =
        fieldStates[fieldName]?.state ?: mutableStateOf("")

    fun getFieldText(fieldName: String): String {
        return fieldStates[fieldName]?.text() ?: ""
    }

    fun getFieldSetter(fieldName: String): (String) -> Unit {
        return fieldStates[fieldName]?.setter ?: { }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    private fun setFieldError(fieldName: String, errorMessage: String?) {
        fieldStates[fieldName]?.setError(errorMessage)
    }

    private fun setFieldValue(fieldName: String, value: String?) {
        fieldStates[fieldName]?.setValue(value)
    }

    fun hasFieldError(fieldName: String): Boolean {
        return fieldStates[fieldName]?.hasError() ?: false
    }

    /**
     * A field with no reported error has its error cleared. REQUIRED errors get the required
     * message, and an INVALID postal code gets the digits message; any other error type leaves
     * that field's current error as it was. If one field appears in several errors, associateBy
     * keeps the last one.
     */
    private fun applyValidationErrors(error: ValidationException) {
        val errors = error.errors
        val fieldErrors = errors.associateBy(FieldError::field)
        fieldStates.forEach { (fieldName, fieldState) ->
            val fieldError = fieldErrors[fieldName]
            if (fieldError == null) {
                fieldState.setError(null)
            } else if (fieldError.type == FieldErrorType.REQUIRED) {
                fieldState.setError(StringResources.getString(R.string.this_field_is_required))
            } else if (fieldError.field == FIELD_POSTAL_CODE && fieldError.type == FieldErrorType.INVALID) {
                fieldState.setError(StringResources.getString(R.string.postal_code_numeric_digits))
            }
        }
        val focusedFieldName = fieldOrder.firstOrNull { fieldName ->
            // the first field, in display order, that shows an error
            hasFieldError(fieldName)
        }
        // Exactly one field is focused when any has an error, and none is focused otherwise.
        fieldStates.forEach { (fieldName, fieldState) -> fieldState.setFocused(fieldName == focusedFieldName) }
    }

    /**
     * Blank text counts as null through takeNonBlank, so a cleared optional field equals a missing
     * value. The time zone is not compared.
     */
    fun hasUnsavedChanges(): Boolean {
        if (isSuppressed) return false
        office?.let { office ->
            val phone = office.phones.firstOrNull()
            val originalNumber = phone?.number?.let { normalizePhone(it) }
            // For example, "(555) 123-4567" normalizes to 15551234567, and a stored number with
            // the digits 15551234567 stays the same, so the two count as unchanged.
            val hasNewNumber = originalNumber != normalizePhone(getFieldText(FIELD_PHONE_NUMBER))
            return office.name != getFieldText(FIELD_NAME)
                    || office.postalCode != getFieldText(FIELD_POSTAL_CODE).takeNonBlank()
                    || office.description != getFieldText(FIELD_DESCRIPTION).takeNonBlank()
                    || hasNewNumber
                    || phone?.label != getFieldText(FIELD_PHONE_LABEL).takeNonBlank()
                    || phone?.extension != getFieldText(FIELD_PHONE_EXTENSION).takeNonBlank()
        } ?: run {
            // In create mode, any non-blank field counts as a change.
            return fieldStates.any { (_, fieldState) -> !fieldState.text().isNullOrBlank() }
        }
    }

    fun submit() {
        Logger.info("Create/Edit Office Save button tapped")

        if (saveInProgress) return
        saveInProgress = true

        val name = getFieldText(FIELD_NAME)
        val postalCode = getFieldText(FIELD_POSTAL_CODE).takeNonBlank()
        val description = getFieldText(FIELD_DESCRIPTION).takeNonBlank()
        val phoneNumber = getFieldText(FIELD_PHONE_NUMBER).takeNonBlank()
        val phoneLabel = getFieldText(FIELD_PHONE_LABEL).takeNonBlank()
        val phoneExtension = getFieldText(FIELD_PHONE_EXTENSION).takeNonBlank()

        fieldStates.forEach { (_, fieldState) ->
            fieldState.setFocused(false)
        }

        val office = office
        val timezoneIdx = timezoneIndex.value ?: -1

        // With no zone selected, or a position past the end of the current list, nothing is sent
        // and no error is shown.
        if (timezoneIdx < 0 || timezoneIdx >= timezones.size) {
            saveInProgress = false
            return
        }

        val timezone = timezones[timezoneIdx].id

        // Blank optional fields are sent as null; the name is sent as typed.
        val save = if (office == null) {
            officeService.createOffice(
                name,
                postalCode,
                description,
                phoneNumber,
                phoneLabel,
                phoneExtension,
                timezone
            )
        } else {
            officeService.updateOffice(
                office.id,
                name,
                postalCode,
                description,
                phoneNumber,
                phoneLabel,
                phoneExtension,
                timezone
            )
        }

        // doFinally resets the guard after either success or error.
        save.doFinally { saveInProgress = false }
            .subscribe({
                this.office = it
                saveResultData.sendEvent(it)
                // Starts a refresh of the office list without waiting for it.
                officeRepository.refreshOffices().subscribeAndForget()
            }, { error ->
                Logger.error("Failed to create or update office", error)
                // Only validation failures reach the fields; any other error is only logged.
                if (error is ValidationException) {
                    applyValidationErrors(error)
                }
            })
            .addTo(disposables)
    }

    /**
     * Each character is tested on its own as a one-character string, so the pattern must match a
     * whole single character.
     */
    private fun filterChars(charset: Regex, input: String): String =
        input.filter { char -> charset.matches(char.toString()) }

    /**
     * Returns null when there are no digits. A ten-digit number that already starts with 1 is left
     * unchanged.
     */
    private fun normalizePhone(phoneNumber: String): String? {
        val digits = filterChars(Regex("[\\d]"), phoneNumber)
        // ten-digit numbers get the leading 1 so both forms compare equal
        return (if (digits.length == 10 && digits[0] != '1') "1$digits" else digits).takeNonBlank()
    }

    private fun createLengthLimitedSetter(maxLength: Int, setter: (String) -> Unit): (String) -> Unit =
        MaxLengthTruncator(maxLength, setter)

    private fun createCharCountSetter(maxLength: Int, charsToCount: Regex, setter: (String) -> Unit): (String) -> Unit =
        RegexLimiter(charsToCount, maxLength, setter)

    private fun createCharsetFilterSetter(charset: Regex, setter: (String) -> Unit): (String) -> Unit =
        RegexReplaceCallback(this, charset, setter)

    private fun createCapitalizingSetter(setter: (String) -> Unit): (String) -> Unit =
        CapitalizeCallback(setter)

    /**
     * By default a field clears only its own error.
     */
    private fun createErrorClearingSetter(
        fieldName: String,
        errorsToClear: List<String> = listOf(fieldName)
    ): (String) -> Unit =
        ValueChangeHandler(this, fieldName, errorsToClear)

    companion object {
        const val FIELD_NAME: String = "name"
        const val FIELD_POSTAL_CODE: String = "postalCode"
        const val FIELD_DESCRIPTION: String = "description"
        const val FIELD_PHONE_NUMBER: String = "phoneNumber"
        const val FIELD_PHONE_LABEL: String = "phoneLabel"
        const val FIELD_PHONE_EXTENSION: String = "phoneExtension"

        // Allowed phone characters are digits, parentheses, hyphen and space.
        const val PHONE_STRIP_PATTERN: String = "[\\d()\\- ]"
    }
}
