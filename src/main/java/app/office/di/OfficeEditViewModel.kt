/*
 * View model for a form that creates a new office or edits an existing one, keeping six text
 * fields, a time zone choice and a save flow. Each field's TextFieldState receives typed text
 * through a chain of filters and limiters before the text is stored. The init block loads time
 * zones while initForOffice loads the office, and the two can finish in either order, so both try
 * to select the office's time zone. onSaveClicked sends a create or update call and maps
 * validation errors back onto the fields. hasUnsavedChanges compares the form with the loaded
 * office.
 */
package app.office.di

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.LoggingService
import app.config.ConfigManager
import app.config.OfficeRepository
import app.contacts.UserProfileRepository
import app.core.enums.ValidationException
import app.core.enums.ValidationReason
import app.datetime.KeepAnnotation
import app.datetime.ResourceProvider
import app.datetime.ignore
import app.datetime.emptyToNull
import app.datetime.formatPhoneNumber
import app.di.factories.OfficeService
import app.di.factories.BrandRemoteSource
import app.json.LabeledTimeZone
import app.livedata.Event
import app.livedata.postEvent
import com.velmeria.engage.R
import com.velmeria.engage.framework.core.data.model.Office
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class OfficeEditViewModel @Inject constructor(
    private val officeService: OfficeService,
    timeZoneService: BrandRemoteSource,
    private val officeRepository: OfficeRepository,
    private val profileRepository: UserProfileRepository,
    configRepository: ConfigManager
) : ViewModel() {
    // for handling all disposing
    private val disposables = CompositeDisposable()

    private val mutableOfficeResult = MutableLiveData<Event<Office>>()
    // for observing whether this office has been saved. Populated when onSaveClicked() has been
    // called and saved successfully to the API.
    val officeResult: LiveData<Event<Office>> = mutableOfficeResult

    private val mutableSaveLabel = MutableLiveData<String>()
    // for observing the text of the save button ("Save" or "Save Changes")
    val saveLabel: LiveData<String> = mutableSaveLabel

    // whether postal code is required
    val configFlag: LiveData<Boolean> = configRepository.officePostalCodeRequiredLive

    /**
     * The order of this list decides which field gets focus in mapServerErrors when several fields
     * have errors.
     */
    val fieldNames = listOf(
        "name",
        "postalCode",
        "phoneLabel",
        "phoneNumber",
        "phoneExtension",
        "description"
    )

    /**
     * Stays empty until the time zone fetch succeeds, so selectTimeZone finds nothing and
     * filterTimeZones posts an empty list before then.
     */
    private var timeZones: List<LabeledTimeZone> = listOf()
    private var timeZoneLabels: List<String> = listOf()

    // time zone reported by the time zone service
    private val defaultTimeZone = MutableLiveData<LabeledTimeZone>()
    // time zone labels matching the current filter
    val filteredTimeZoneLabels = MutableLiveData<List<String>>()
    // time zone chosen for the office
    val selectedTimeZone = MutableLiveData<LabeledTimeZone>()

    // loading
    private var loading = false
    val isLoading: Boolean
        get() = loading

    // guards against starting a second save while one is running
    @JvmField var saveInProgress = false

    // set once the user chose to discard the changes, so leaving is no longer held back
    var navigatingAway = false

    // When null, we are creating a new Office, otherwise we are working with an existing
    // office.
    private var office: Office? = null

    /**
     * Keyed by the six field ids from makeFieldSetters, with each setter chain as the field's
     * change handler; lookups with any other id fall back to the defaults in the accessors below.
     */
    private val fieldStates: Map<String, TextFieldState> = makeFieldSetters().mapValues { (_, value) ->
        TextFieldState(value) }

    /**
     * Describes how the time zone format view should try to find a matching time zone given a
     * string.
     *
     * * [LABEL] look for a match against [LabeledTimeZone.label]
     * * [NAME] look for a match against [LabeledTimeZone.name]
     */
    companion object {
        enum class SearchType {
            LABEL,
            NAME,
        }

        const val FIELD_NAME = "name"
        const val FIELD_POSTAL_CODE = "postalCode"
        const val FIELD_DESCRIPTION = "description"
        const val FIELD_PHONE_NUMBER = "phoneNumber"
        const val FIELD_PHONE_LABEL = "phoneLabel"
        const val FIELD_PHONE_EXTENSION = "phoneExtension"
        /**
         * A single-character class for digits, parentheses, hyphens and spaces, because
         * filterCharacters tests one character at a time.
         */
        const val PHONE_DIGITS_PATTERN = "[\\d()\\- ]"
    }

    /**
     * Stores the value only when it differs from the current text, then clears the errors of every
     * id in blanks, so typing in any phone field clears the errors on all three phone fields.
     */
    private fun makeFieldUpdater(
        fieldId: String,
        blanks: List<String> = listOf(fieldId)
    ): (String) -> Unit = {
        if (getFieldValue(fieldId) != it) {
            setFieldValueOf(fieldId, it)
            blanks.forEach { id -> setFieldError(id, null) }
        }
    }
    private fun capitalizeAndForward(setter: (String) -> Unit, value: String) {
        setter(if (value.isNotEmpty()) {
            // Only a lowercase first character is changed, for example "main office" becomes "Main
            // office"; input starting with a digit or capital passes through unchanged.
            val firstChar = value.first().let { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()}
            val remainder = value.substring(1)
            "$firstChar$remainder"
        } else value)
    }

    /**
     * For example, name input is cut to 150 characters, then capitalized, then stored. Phone
     * number input keeps at most 15 digits, then drops characters outside PHONE_DIGITS_PATTERN, so
     * "(555) 123-4567 x" becomes "(555) 123-4567 ". Extension input is reduced to digits before
     * the 10-character limit, so "12a34" becomes "1234".
     */
    private fun makeFieldSetters(): Map<String, (String) -> Unit> {
        // Each chain starts with the field updater and wraps it, so the last wrapper added is the
        // first one applied to the typed input.
        return mapOf(
            FIELD_NAME to
                  makeFieldUpdater(FIELD_NAME)
                      .let(::makeCapitalizer)
                      .let { makeLengthLimiter(150, it) },
            FIELD_POSTAL_CODE to makeFieldUpdater(FIELD_POSTAL_CODE),
            FIELD_PHONE_NUMBER to
              "[\\d]".toRegex().let { combined ->
                  makeFieldUpdater(FIELD_PHONE_NUMBER, listOf(FIELD_PHONE_EXTENSION, FIELD_PHONE_LABEL, FIELD_PHONE_NUMBER))
                      .let { makeCharsetFilter(PHONE_DIGITS_PATTERN.toRegex(), it) }
                      .let { makeMatchLimiter(15, combined, it) }

              },
            FIELD_PHONE_LABEL to makeFieldUpdater(FIELD_PHONE_LABEL, listOf(FIELD_PHONE_EXTENSION, FIELD_PHONE_LABEL, FIELD_PHONE_NUMBER)).let(::makeCapitalizer).let { makeLengthLimiter(30, it) },
            FIELD_PHONE_EXTENSION to
              "[\\d]".toRegex().let { combined ->
                  makeFieldUpdater(FIELD_PHONE_EXTENSION, listOf(FIELD_PHONE_EXTENSION, FIELD_PHONE_LABEL, FIELD_PHONE_NUMBER))
                      .let { makeLengthLimiter(10, it) }
                      .let { makeCharsetFilter(combined, it) }
              },
            FIELD_DESCRIPTION to makeFieldUpdater(FIELD_DESCRIPTION).let(::makeCapitalizer).let { makeLengthLimiter(4000, it) }
        )
    }

    // Keeps only the characters of [input] that match [charset].
    fun filterCharacters(charset: Regex, input: String): String {
        // Each character is matched as a one-character string against the whole regex, so a
        // pattern must match exactly one character; empty input yields an empty string.
        val builder = StringBuilder()
        for (char in input) {
            if (charset.matches(char.toString())) {
                builder.append(char)
            }
        }
        return builder.toString()
    }

    private fun filterInput(
        charset: Regex,
        setter: (String) -> Unit,
        value: String
    ) {
        setter(filterCharacters(charset, value))
    }
    private fun makeCharsetFilter(
        charset: Regex,
        setter: (String) -> Unit
    ): (String) -> Unit =
        { filterInput(charset, setter, it) }

    private fun limitLength(charLimit: Int, setter: (String) -> Unit, value: String) {
        // Counts UTF-16 units, so a 35-character label under a limit of 30 keeps its first 30.
        setter(if (value.length > charLimit) value.substring(0, charLimit) else value)
    }
    private fun makeLengthLimiter(
        charLimit: Int,
        setter: (String) -> Unit
    ): (String) -> Unit =
        { limitLength(charLimit, setter, it) }

    /**
     * Cuts the value just before the match that would exceed the limit and keeps the non-matching
     * characters between earlier matches; with a limit of 2 and digits counted, "1-2-3" becomes
     * "1-2-".
     */
    private fun limitMatches(charsToCount: Regex, matchLimit: Int, setter: (String) -> Unit, value: String) {
        var limitedValue = value
        var matchCount = 0
        for (match in charsToCount.findAll(value)) {
            matchCount++
            if (matchCount > matchLimit) {
                limitedValue = value.substring(0, match.range.first)
                break
            }
        }
        setter(limitedValue)
    }
    private fun makeMatchLimiter(
        numMatches: Int,
        charsToCount: Regex,
        setter: (String) -> Unit
    ): (String) -> Unit =
        { limitMatches(charsToCount, numMatches, setter, it) }

    private fun makeCapitalizer(
        setter: (String) -> Unit
    ): ((String) -> Unit) =
        { capitalizeAndForward(setter, it) }

    /**
     * Clearing disposes the time zone fetch, office load and save subscriptions together, so their
     * callbacks no longer post to this view model.
     */
    @KeepAnnotation
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /*
     * Set loading status of view
     *
     * [value] New loading status
     */
    internal fun setLoading(value: Boolean) {
        // hasUnsavedChanges reports no changes while this flag is true.
        loading = value
    }

    /**
     * Fetch timezones and fire an event when they are loaded
     */
    init {
        // The result pair carries the default zone name first and the full zone list second;
        // defaultTimeZone becomes the listed zone with that name, or null when none matches.
        timeZoneService.fetchTimezones().subscribe({
            timeZones = it.second
            timeZoneLabels = timeZones.map { zone -> zone.label }
            defaultTimeZone.postValue(timeZones.find { tz -> tz.name == it.first })

            // select the office's time zone if one is set
            office?.timezone?.let { tz -> selectTimeZone(tz, SearchType.NAME) }

            // Posting the full list gives the picker its unfiltered starting options.
            filteredTimeZoneLabels.postValue(timeZoneLabels)
        }, TimeZoneErrorHandler)
            .addTo(disposables)

    }

    internal fun onSaveClicked() {
        LoggingService.info("Create/Edit Office Save button tapped")
        // The flag is set before any work, so a second tap returns here until the flag is cleared
        // again.
        if (saveInProgress) return  // because someone could tap twice
        saveInProgress = true

        val name = getFieldValue(FIELD_NAME)
        // Optional fields are sent as null when empty, while the name is sent as typed, even if
        // empty.
        val postalCode = getFieldValue(FIELD_POSTAL_CODE).emptyToNull()
        val desc = getFieldValue(FIELD_DESCRIPTION).emptyToNull()
        val phoneNum = getFieldValue(FIELD_PHONE_NUMBER).emptyToNull()
        val phoneLabel = getFieldValue(FIELD_PHONE_LABEL).emptyToNull()
        val phoneExt = getFieldValue(FIELD_PHONE_EXTENSION).emptyToNull()

        // Removes focus from every field so that mapServerErrors can later focus only the field
        // with an error.
        fieldStates.values.forEach { it.setFocused(false) }

        // The user's selection takes precedence over the service default; with neither, the save
        // is abandoned and the flag is reset so another tap can try again.
        val timeZone =
            selectedTimeZone.value?.name ?: defaultTimeZone.value?.name ?: run {
                saveInProgress = false
                return
            }

        (when (val o = office) {
            // A null office means create; otherwise the loaded office's id is updated. doFinally
            // runs the loading-flag action after either success or error.
            null -> officeService.createOffice(name, postalCode, desc, phoneNum, phoneLabel, phoneExt, timeZone)
            else -> officeService.updateOffice(o.id, name, postalCode, desc, phoneNum, phoneLabel, phoneExt, timeZone)
        }).doFinally(ClearLoadingFlagAction(this))
            .subscribe({
                // Keeping the returned office makes a later save update it instead of creating
                // another one, and gives hasUnsavedChanges the saved values to compare against.
                // The office list reload is started and its result ignored.
                office = it
                mutableOfficeResult.postEvent(it)
                officeRepository.loadOffices().ignore()
            }, {
                LoggingService.error("Failed to create or update office", it)
                // Only validation errors are mapped onto the fields.

                if(it is ValidationException) {
                    // Errors of any other type are only logged and leave the field errors
                    // unchanged.
                    mapServerErrors(it)
                }
            }).addTo(disposables)
    }

    /**
     * An unknown id gets a setter that does nothing.
     */
    @Suppress("unused")
    fun getFieldSetter(fieldId: String): (String) -> Unit = fieldStates[fieldId]?.onChanged ?: { _: String ->  }

    @Suppress("unused")
    fun getFieldError(fieldId: String) = fieldStates[fieldId]?.errorMessage()

    @Suppress("unused")
    fun getFieldTextState(fieldId: String): State<String> {
        // An unknown id gets a new empty state that is not tied to any field.
        return fieldStates[fieldId]?.getMutableText() ?: mutableStateOf("")
    }

    private fun mapServerErrors(error: ValidationException) {
        // associateBy keeps the last detail for a field when the server repeats one, and details
        // for fields outside fieldStates are ignored.
        error.detail.associateBy { it.field }.apply {
            fieldStates.keys.forEach { fieldId ->
                val e = get(fieldId)
                // A field without a detail has its error cleared; a detail with any reason other
                // than the two handled here leaves that field's existing error in place.
                when {
                    e == null -> setFieldError(fieldId, null)
                    e.reason == ValidationReason.REQUIRED -> setFieldError(e.field, ResourceProvider.getString(R.string.this_field_is_required))
                    e.field == FIELD_POSTAL_CODE && e.reason == ValidationReason.INVALID ->
                        setFieldError(FIELD_POSTAL_CODE, ResourceProvider.getString(R.string.postal_code_numeric_digits))
                }
            }
        }

        // Focus the first field with an error so the user sees it
        val firstFieldError =  fieldNames.find { getFieldError(it) != null }
        // At most one field ends up focused, the first in fieldNames order with an error; if none
        // has one, all are unfocused.
        fieldStates.forEach { (fieldId, fieldState) ->
            fieldState.setFocused(fieldId == firstFieldError)
        }
    }

    /**
     * Unknown ids read as an empty string.
     */
    internal fun getFieldValue(fieldId: String) = fieldStates[fieldId]?.text() ?: ""
    private fun setFieldValueOf(fieldId: String, value: String) {
        fieldStates[fieldId]?.setText(value)
    }
    private fun setFieldError(fieldId: String, value: String?) {
        fieldStates[fieldId]?.setErrorMessage(value)
    }

    @Suppress("unused")
    fun hasFieldError(fieldId: String): Boolean = fieldStates[fieldId]?.errorMessage() != null

    /**
     * A null or empty query restores every label; otherwise the match is a case-insensitive
     * substring test, and a query of only spaces trims to "" and so matches every label.
     */
    fun filterTimeZones(query: String?) {
        if (query.isNullOrEmpty()) {
            filteredTimeZoneLabels.postValue(timeZoneLabels)
            return
        }

        query.trim().lowercase().let { start ->
            timeZoneLabels.filter { label -> label.lowercase().contains(start) }.let {
                filteredTimeZoneLabels.postValue(it)
            }
        }
    }

    /**
     * Checks if time zone exists and sets value to live data for the selected time zone.
     */
    fun selectTimeZone(match: String, searchType: SearchType = SearchType.LABEL) {
        // The first exact match is posted; with no match the previous selection is kept.
        when(searchType) {
            SearchType.LABEL -> timeZones.find { match == it.label }
            SearchType.NAME -> timeZones.find { match == it.name }

        }?.let{lzt ->  selectedTimeZone.postValue(lzt) }
    }

    /**
     * Checks whether the form differs from the loaded office, or, when creating a new office,
     * whether anything has been entered or a time zone has been selected.
     */
    internal fun hasUnsavedChanges() : Boolean
    {
        // The checks run in order: discarding or loading reports no changes. A new office counts
        // as changed once any field has non-blank text or a time zone is selected. For an existing
        // office, each field is compared with its stored value.
        return when {
            navigatingAway -> false
            isLoading -> {
                // still loading, nothing to compare against yet
                false
            }
            office == null -> {
                when {
                    fieldStates.values.any { !it.text().isNullOrBlank() } -> true
                    else -> selectedTimeZone.value?.name != null
                }
            }
            else -> {
                office!!.let { o ->
                    with(o.phones.firstOrNull()) {
                        // Phone numbers are compared after normalizing them to digits.
                        val initialPhoneNumber = this?.number?.let { normalizePhone(it) }
                        // Both sides are normalized, so a stored "15551234567" equals a typed
                        // "(555) 123-4567".
                        val editedPhoneNumber = normalizePhone(getFieldValue(FIELD_PHONE_NUMBER))
                        val phoneNumbersEqual = initialPhoneNumber == editedPhoneNumber

                        when {
                            o.name != getFieldValue(FIELD_NAME) -> true
                            // Without a selection the stored time zone is compared with "", so an
                            // office with a time zone counts as changed until one is selected.
                            o.timezone != (selectedTimeZone.value?.name ?: "") -> true
                            o.postalCode != getFieldValue(FIELD_POSTAL_CODE).emptyToNull() -> true
                            o.description != getFieldValue(FIELD_DESCRIPTION).emptyToNull() -> true
                            !phoneNumbersEqual -> true
                            this?.label != getFieldValue(FIELD_PHONE_LABEL).emptyToNull() -> true
                            this?.extension != getFieldValue(FIELD_PHONE_EXTENSION).emptyToNull() -> true
                            else -> false
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps digits only and prefixes "1" to ten-digit numbers not starting with 1, so "(555)
     * 123-4567" becomes "15551234567"; input without digits gives null.
     */
    private fun normalizePhone(phoneNumber: String) : String? =
        filterCharacters("[\\d]".toRegex(), phoneNumber)
        .let { if (it.length == 10 && it[0] != '1') "1$it" else it }
        .emptyToNull()

    fun initForOffice(officeId: String?) {
        // The save label is set synchronously, before the office load finishes.
        mutableSaveLabel.value = ResourceProvider.getString(
            if (officeId == null) R.string.save else R.string.profile_edit_save_changes
        )
        if (officeId != null) {
            LoggingService.info("Edit office screen viewed")
            officeRepository.getOfficeById(officeId).subscribe({
                // office is set before the fields are filled, so hasUnsavedChanges has a stored
                // office to compare the form with.
                office = it
                // select the office's time zone if the time zones are already loaded
                it.timezone?.let { tz -> selectTimeZone(tz, SearchType.NAME) }
                // setFieldValueOf bypasses the input chains, so stored values are shown without
                // capitalizing or length limits and existing errors are not cleared.
                setFieldValueOf(FIELD_NAME, it.name)
                it.postalCode?.let { value -> setFieldValueOf(FIELD_POSTAL_CODE, value) }
                it.description?.let { value -> setFieldValueOf(FIELD_DESCRIPTION, value) }
                it.phones.firstOrNull()?.let { phone ->
                    val countryCode = profileRepository.authState.currentPerson()?.country
                    // Formatting uses the current person's country when known; otherwise the raw
                    // stored number is used.
                    val phoneNumber =  countryCode?.let { code ->
                        formatPhoneNumber(
                            phone.number,
                            code
                        )
                    } ?: phone.number
                    val pattern = PHONE_DIGITS_PATTERN.toRegex()
                    // Filtering keeps only characters the phone field's own input chain would
                    // accept.
                    setFieldValueOf(FIELD_PHONE_NUMBER, filterCharacters(pattern, phoneNumber))
                    setFieldValueOf(FIELD_PHONE_LABEL, phone.label)
                    phone.extension?.let { value -> setFieldValueOf(FIELD_PHONE_EXTENSION, value) }

                }
            }, OfficeFetchErrorHandler).addTo(disposables)
        }
        else {
            LoggingService.info("Create office screen viewed")
        }
    }
}
