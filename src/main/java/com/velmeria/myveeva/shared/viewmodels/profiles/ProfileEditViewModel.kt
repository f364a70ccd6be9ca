package com.velmeria.myveeva.shared.viewmodels.profiles

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.font.d_2
import androidx.concurrent.futures.a_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.velmeria.engage.framework.core.data.model.Group
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.R
import app.auth.LoggingService
import core.ProfileService
import dagger.hilt.android.lifecycle.HiltViewModel
import errors.ErrorParser
import errors.ErrorResponse
import app.livedata.Trigger as ActionState
import app.livedata.Event
import forms.FieldFactory
import forms.FieldState
import app.datetime.LocaleProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import livedata.LiveDataUtils
import repositories.ProfileRepository
import utils.ErrorCodes
import utils.LocaleUtils
import app.datetime.ResourceProvider as StringResources
import utils.StringUtils

/**
 * The ViewModel of the Profile Edit screen. It holds the state of the editable profile fields, derives button labels
 * and the submit state from them, validates the name fields, tracks whether the fields differ from the current
 * [Person] and saves the changes. Each field is kept in a [FieldState] whose Compose state is exposed through
 * [getFieldState]. Server-side validation errors of a failed save are mapped back to their fields. Which of the
 * person's names goes into the top or the bottom name field depends on the person's locale. The fields are filled
 * when [bindPerson] is called.
 * @property profileRepository The repository providing access to the currently logged-in user's profile.
 * @property profileService The service used to save profile changes.
 */
@HiltViewModel
class ProfileEditViewModel @Inject constructor(
    val profileRepository: ProfileRepository,
    val profileService: ProfileService
) : ViewModel() {
    companion object {
        const val TOP_NAME_KEY: String = "topName"
        const val BOTTOM_NAME_KEY: String = "bottomName"
        const val DISPLAY_NAME_KEY: String = "displayName"
        const val RAW_DISPLAY_NAME_KEY: String = "rawDisplayName"
        const val DEGREE_KEY: String = "degree"
        const val TITLE_KEY: String = "title"
        const val PHONE_NUMBER_KEY: String = "phoneNumber"
    }
    private val profileInputLength = 150
    private val phoneInputLength = 15
    var dirty = false
    val disposables = CompositeDisposable()
    val person = MutableLiveData<Person>()

    private val canEdit: LiveData<Boolean> = this.person.map(IsHcpCheck.instance)
    private val nameOrder: LiveData<Boolean> = this.person.map(IsRepCheck.instance)
    val displayFullName: LiveData<String> = this.person.map(PhoneSelector.instance)
    /**
     * Label displayed on the primary action button in the view.
     */
    val buttonLabel = MutableLiveData<String>()
    /**
     * Label displayed on the secondary button in the view, the opposite of the primary action.
     */
    val secondaryLabel = MutableLiveData<String>()
    /**
     * [LiveData] containing the full name built from the top and bottom name fields.
     */
    val fullName = MutableLiveData<String>()
    val primaryName: LiveData<String> = this.person.map(EmailSelector.instance)
    /**
     * The group of the rep, set only for reps.
     */
    val group = MutableLiveData<Group?>()
    /**
     * The country of the rep's record, set only for reps.
     */
    val country = MutableLiveData<String?>()
    val altName: LiveData<String?> = this.person.map(CountryDisplayNameMapper.instance)
    val hasChanges: MutableLiveData<Boolean> = MutableLiveData(false)
    private val valid: MutableLiveData<Boolean> = MutableLiveData(true)
    val reviewing: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Set to  'true' when the user is saving their profile edits.
     */
    private val saving: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Set to 'true' if nothing is being saved, the name fields are valid and the user has either changed their
     * profile details or is reviewing them.
     */
    val canSubmit: MutableLiveData<Boolean> = MutableLiveData(false)
    val saveEnabled: LiveData<Boolean> = this.displayFullName.map(NotEmptyStringCheck.instance)
    /**
     * The label for the 'Save' button, depending on [saveEnabled].
     */
    val saveLabel: LiveData<String> = saveEnabled.map(SaveLabelMapper::toLabel)
    /**
     * Returns the label of the 'Review' that depends on the user being reviewing their profile details.
     */
    val reviewLabel: LiveData<String> = this.reviewing.map(BooleanToLabelMapper.instance)
    /**
     * Indicates whether the profile fields are editable. Always returns the same value as [canEdit].
     */
    val editable: LiveData<Boolean> = this.canEdit
    val showPhone: LiveData<Boolean> = this.person.map(IsFlaggedHcpCheck.instance)
    val showDegree: LiveData<Boolean> = this.person.map(IsNotFlaggedHcpCheck.instance)
    /**
     * Contains a reference to the 'nameOrder' property.
     */
    val nameOrderView: LiveData<Boolean> = this.nameOrder
    /**
     * Contains a reference to the 'nameOrder' property.
     */
    val nameOrderCopy: LiveData<Boolean> = this.nameOrderView
    /**
     * Contains a reference to the 'nameOrder' property.
     */
    val nameOrderAlias: LiveData<Boolean> = this.nameOrderCopy
    /**
     * Receives the updated person after a successful save.
     */
    val saveResult = MutableLiveData<Event<Person>>()
    val errorEvent = MutableLiveData<ActionState>()
    /**
     * A map that provides direct access to all field-level state, including text, error and input handler,
     * by their string identifiers. This serves as a central lookup for field attributes when needed.
     */
    private val fieldsByName = mapOf(
        TOP_NAME_KEY to FieldFactory.create(
            inputLength = profileInputLength,
            onValueChange = createFieldHandler(
                fieldName = TOP_NAME_KEY,
                optionalFunction = { updateFullName() }
            )
        ),
        BOTTOM_NAME_KEY to FieldFactory.create(
            inputLength = profileInputLength,
            onValueChange = createFieldHandler(
                fieldName = BOTTOM_NAME_KEY,
                optionalFunction = { updateFullName() }
            )
        ),
        DISPLAY_NAME_KEY to FieldFactory.create(
            inputLength = 300,
            onValueChange = createFieldHandler(DISPLAY_NAME_KEY)
        ),
        RAW_DISPLAY_NAME_KEY to FieldFactory.create(
            inputLength = 300,
            onValueChange = createFieldHandler(RAW_DISPLAY_NAME_KEY)
        ),
        DEGREE_KEY to FieldFactory.create(
            inputLength = profileInputLength,
            onValueChange = createFieldHandler(DEGREE_KEY)
        ),
        TITLE_KEY to FieldFactory.create(
            inputLength = profileInputLength,
            onValueChange = createFieldHandler(TITLE_KEY)
        ),
        PHONE_NUMBER_KEY to FieldFactory.create(
            inputLength = phoneInputLength,
            onValueChange = createFieldHandler(PHONE_NUMBER_KEY)
        )
    ).mapValues { FieldState(it.value) }
    /**
     * The currently logged-in profile. Returns the current [Person] from the [ProfileRepository],
     * throwing an exception if none is set.
     */
    private val currentPerson: Person
        get() = this.profileRepository.getPerson()!!
    /**
     * Determines whether the top and bottom name fields swap the person's two names,
     * based on the current person's locale.
     */
    private val isTopNameFirst: Boolean
        get() = LocaleUtils.isNameOrderReversed(currentPerson.locale)

    /**
     * Returns the appropriate label for the primary action button.
     * If [isTopNameFirst] is set, uses "Review"; otherwise uses "Save".
     */
    private val buttonLabelText: String
        get() {
        // isTopNameFirst reads the repository person. That person must be set, or the getter
        // throws.
        return if (isTopNameFirst) {
            StringResources.getString(R.string.REVIEW_BUTTON)
        } else {
            StringResources.getString(R.string.SAVE_BUTTON)
        }
    }

    /**
     * Returns the appropriate label for the secondary action button.
     * If [isTopNameFirst] is set, uses "Save"; otherwise uses "Review".
     * This pairs with [buttonLabelText] to provide the opposite action.
     */
    private val otherButtonLabelText: String
        get() {
        return if (isTopNameFirst) {
            StringResources.getString(R.string.SAVE_BUTTON)
        } else {
            StringResources.getString(R.string.REVIEW_BUTTON)
        }
    }

    /**
     * Retrieves the Compose state of the specified field, or an empty state for an unknown field.
     */
    fun getFieldState(fieldName: String): State<String> {
        // An unknown field name returns a new detached state, not a shared one, so writes to it
        // are never seen elsewhere.
        return fieldsByName[fieldName]?.state ?: mutableStateOf("")
    }

    /**
     * Returns a function that sets the text value for the specified field.
     */
    fun getFieldSetter(fieldName: String): (String) -> Unit {
        // An unknown field name gets a setter that does nothing.
        return fieldsByName[fieldName]?.setter ?: NoOpStringConsumer.instance
    }

    /**
     * Returns the current value of a text input field by name.
     */
     fun getFieldText(fieldName: String): String {
        return fieldsByName[fieldName]?.text() ?: ""
    }

    /**
     * Returns the current validation error message for the specified field, if any.
     */
     fun getFieldError(fieldName: String): String? {
        return fieldsByName[fieldName]?.errorMessage()
    }

    /**
     * Checks whether the specified field currently has a validation error.
     * @return True if the field name is found and a validation error is set; false otherwise.
     */
     fun hasFieldError(fieldName: String): Boolean {
        return fieldsByName[fieldName]?.hasError() ?: false
    }
    /**
     * Extracts validation errors from a server response (if present), applies them to the corresponding fields
     * and stops the saving indicator.
     *
     * If the error includes a 400 response with field errors, they are mapped to their respective fields.
     *
     * @param throwable The error encountered during the save operation.
     */
    private fun applyServerErrors(throwable: Throwable) {
        val statusCode = ErrorCodes.getStatusCode(throwable)
        val responseBody = ErrorCodes.getResponseBody(throwable)

        // Field errors are read only from a 400 response that has a body. Any other failure just
        // stops the saving state and leaves field errors as they are.
        val parsed: ErrorResponse? = if (statusCode == 400 && responseBody != null) {
            ErrorParser.parse(responseBody)
        } else {
            null
        }
        parsed
            ?.errors
            ?.takeIf { it.isNotEmpty() }
            ?.forEach { fieldError ->
                setFieldError(
                    fieldName = fieldError.fieldName,
                    errorMessage = fieldError.message.toString()
                )
            }
        // saving is reset even when nothing was parsed, so the user can try again after any
        // failure.
        this.saving.postValue(false)
    }
    /**
     * Handles a successful save operation.
     * Logs the result, updates the repository, notifies observers via [saveResult],
     * disables further submission, and refreshes the local profile data.
     *
     * @param updatedPerson The updated [Person] returned by the server.
     */
    internal fun onSaveSucceeded(updatedPerson: Person) {
        LoggingService.info("Profile saved successfully")
        // The repository is updated before refreshPerson. refreshPerson rebinds from the
        // repository, so reversing the order would load the old person back into the fields.
        this.profileRepository.setPerson(updatedPerson)
        this.saveResult.postValue(Event(updatedPerson))
        // Submit is disabled until a later field change or review toggle computes it again.
        this.canSubmit.postValue(false)
        this.refreshPerson()
    }

    /**
     * Handles a failed save operation.
     * Logs the error, applies any server-reported field validation errors, and triggers
     * an error event to notify the UI.
     *
     * @param error The error thrown during the save attempt.
     */
    internal fun onSaveFailed(error: Throwable) {
        LoggingService.error("Error saving profile", error)
        this.applyServerErrors(error)
        LiveDataUtils.fire(this.errorEvent)
    }

    /**
     * Sets or clears a 'required field' error message for the specified field, based on whether the given input is valid.
     *
     * @param fieldName The field name to apply the validation result to.
     * @param inputIsValid Whether the input value passed the required field check.
     */
    private fun setFieldRequiredError(fieldName: String, inputIsValid: Boolean) {
        if (inputIsValid) {
            setFieldError(fieldName, null)
        } else {
            val requiredError = StringResources.getString(R.string.REQUIRED_ERROR)
            setFieldError(fieldName, requiredError)
        }
    }

    /**
     * Reloads the current person from the repository and updates all relevant fields and states using [bindPerson].
     */
    private fun refreshPerson() {
        bindPerson(currentPerson)
    }

    /**
     * Resets all fields and UI state using the provided Person model.
     * Updates text fields, determines which name goes in the top/bottom slot, sets up
     * display metadata, and updates the appropriate labels for buttons and the full name.
     *
     * Also handles role-specific fields for HCPs and Reps.
     *
     * @param person The new Person model used to populate the form.
     */
    fun bindPerson(person: Person) {
        this.saving.postValue(false)
        // person is posted, not set. Checks that read person.value right after this call, such as
        // updateHasChanges triggered by the setFieldValue calls below, may still see the previous
        // person.
        this.person.postValue(person)

        // When isTopNameFirst is set, the last name goes in the top field and the first name in
        // the bottom one. onSave and updateHasChanges undo this same swap.
        setFieldValue(TOP_NAME_KEY, if (this.isTopNameFirst) person.lastName else person.firstName)
        setFieldValue(BOTTOM_NAME_KEY, if (this.isTopNameFirst) person.firstName else person.lastName)
        updateFullName()
        setFieldValue(DISPLAY_NAME_KEY, person.displayName)
        setFieldValue(RAW_DISPLAY_NAME_KEY, person.rawDisplayName ?: "")
        setFieldValue(TITLE_KEY, person.title ?: "")

        if (person is Person.HCP) {
            setFieldValue(DEGREE_KEY, person.degree ?: "")
        } else if (person is Person.Rep) {
            // A rep with no phone number leaves the phone field as it was, even if it holds an
            // earlier value. The same applies to the degree for non-HCP persons and the rep-only
            // group and country, which are never cleared.
            person.phoneNumber?.let { phone ->
                val countryCode = LocaleProvider.currentLocale().country
                setFieldValue(PHONE_NUMBER_KEY, LocaleUtils.formatPhone(phone, countryCode))
            }
            this.group.postValue(person.group)
            this.country.postValue(person.country)
        }
        this.buttonLabel.postValue(this.buttonLabelText)
        this.secondaryLabel.postValue(this.otherButtonLabelText)
    }

    /**
     * Saves the user profile by submitting field values to the appropriate service.
     *
     * Order of name fields is resolved based on [isTopNameFirst].
     * Handles both [Person.HCP] and [Person.Rep] cases with their respective services.
     *
     * Prevents duplicate saves if already saving, and skips if any of the name fields is empty.
     */
    fun onSave() {
        // This throws if the repository has no person. The person type chosen here also picks
        // which service is called.
        val person = this.currentPerson
        // The top and bottom name fields hold the two names swapped when [isTopNameFirst] is set,
        // so they are swapped back before being sent.
        val firstName = if (this.isTopNameFirst) this.getFieldText(BOTTOM_NAME_KEY) else this.getFieldText(TOP_NAME_KEY)
        val lastName = if (this.isTopNameFirst) this.getFieldText(TOP_NAME_KEY) else this.getFieldText(BOTTOM_NAME_KEY)
        val displayName = this.getFieldText(DISPLAY_NAME_KEY)
        val rawDisplayName = StringUtils.nullIfEmpty(this.getFieldText(RAW_DISPLAY_NAME_KEY))
        val title = this.getFieldText(TITLE_KEY)
        val phoneNumber = StringUtils.nullIfEmpty(this.getFieldText(PHONE_NUMBER_KEY))

        val fieldsNotEmpty = firstName.isNotEmpty() && lastName.isNotEmpty()

        // A null saving value blocks the save, just like an active save. Saving is set with
        // postValue, so its value changes only after the main thread runs the post; until then a
        // second call on the same thread still sees false.
        if (this.saving.value == false && fieldsNotEmpty) {
            this.saving.postValue(true)
            val service: Observable<Person> = when (person) {
                is Person.HCP -> {
                    // For HCPs with usesDegree, the degree is sent instead of the title. The title
                    // field is then ignored.
                    val isGen = (person).usesDegree
                    if (isGen) {
                        this.profileService.saveHcpWithDegree(
                            firstName, lastName, rawDisplayName, displayName,
                            this.getFieldText(DEGREE_KEY),
                            arrayOf(403)
                        )
                    } else {
                        this.profileService.saveHcp(
                            firstName, lastName, rawDisplayName, displayName, title,
                            arrayOf(403)
                        )
                    }
                }
                is Person.Rep -> {
                    this.profileService.saveRep(
                        firstName, lastName, rawDisplayName, displayName,
                        title, phoneNumber,
                        arrayOf(403)
                    )
                }
            }
            // The subscription is held in disposables so it can be disposed together with the
            // others.
            service.subscribe(
                { updated -> this.onSaveSucceeded(updated) },
                { error -> this.onSaveFailed(error) }
            ).addTo(this.disposables)
        }
    }

    /**
     * Updates a field state by name with the provided value.
     */
    internal fun setFieldValue(fieldName: String, value: String?) {
        fieldsByName[fieldName]?.setValue(value)
    }

    /**
     * Clears or sets the validation error message for a specific input field.
     * Errors of the display name are shown on the raw display name field.
     */
    internal fun setFieldError(fieldName: String, errorMessage: String?) {
        // The server reports display name errors under the display name key. They are shown on the
        // raw display name field instead.
        val resolvedField = if (fieldName == DISPLAY_NAME_KEY) RAW_DISPLAY_NAME_KEY else fieldName
        fieldsByName[resolvedField]?.setError(errorMessage)
    }

    /**
     * Checks if all required fields (top name and bottom name) are filled and updates
     * the [valid] LiveData accordingly. Shows or clears field-level error messages based on validity.
     *
     * @param fieldName The name of the field that triggered the check.
     */
    private fun updateValidity(fieldName: String) {
        val fields = listOf(TOP_NAME_KEY, BOTTOM_NAME_KEY)
        var isValid = fields.all { name ->
            val value = getFieldText(name)
            // Whitespace-only names fail here. onSave only checks isNotEmpty, so a name of spaces
            // can still be sent.
            !value.isBlank()
        }
        // Only the field that triggered the check gets the required error. If the top name becomes
        // blank and the bottom name is edited next, the error moves to the bottom field. The top
        // field keeps its error until it is edited again.
        if (!isValid) {
            setFieldRequiredError(fieldName, false)
        }
        // The error is cleared only on the change from invalid to valid. It is cleared only on the
        // field being edited, so an error set on the other name field stays until that field
        // changes.
        if (isValid && valid.value == false) {
            setFieldRequiredError(fieldName, true)
        }
        valid.value = isValid
    }

    /**
     * Updates the UI state to indicate whether the user is currently in "Review" mode.
     * Triggers a [updateCanSubmit] call to re-evaluate the submit button state.
     *
     * @param isReviewing Whether the user is in "Review" mode (`true`) or "Save" mode (`false`).
     */
     fun setReviewing(isReviewing: Boolean) {
        reviewing.value = isReviewing
        updateCanSubmit()
    }

    /**
     * Recalculates whether the user is allowed to submit changes based on current conditions:
     * - Not currently saving
     * - Inputs are valid
     * - Form has changes OR is in "Review" mode
     */
    private fun updateCanSubmit() {
        val isValid = valid.value == true
        val isDirty = hasChanges.value == true
        // The name says "isSaving" but the value is true only when no save is running; the submit
        // condition therefore reads "not saving, valid, and either changed or reviewing". A
        // missing saving value counts as saving, so submit stays disabled.
        val isSaving = saving.value == false
        val isReviewing = reviewing.value == true
        canSubmit.postValue(isSaving && isValid && (isDirty || isReviewing))
    }

    /**
     * Compares each current field value against the person object to detect changes.
     * Sets the `hasChanges` flag to `true` if any field differs from the original person's value.
     * Also accounts for role-specific fields (`HCP` or `Rep`).
     */
    private fun updateHasChanges() {
        val person = this.person.value
        val fieldValues = listOf(
            TOP_NAME_KEY,
            BOTTOM_NAME_KEY,
            RAW_DISPLAY_NAME_KEY,
            TITLE_KEY,
            DEGREE_KEY,
            PHONE_NUMBER_KEY
        ).associateWith { getFieldText(it) }

        val topName = fieldValues[TOP_NAME_KEY]
        val bottomName = fieldValues[BOTTOM_NAME_KEY]

        // The person's first and last names are compared with the field that holds them for this
        // locale. If isTopNameFirst is set, the top field holds the last name. With no bound
        // person, every person value is null, so the comparisons count as changes whenever the
        // fields hold text.
        val changes = listOf(
            person?.firstName != if (isTopNameFirst) bottomName else topName,
            person?.lastName != if (!isTopNameFirst) bottomName else topName,
            person?.rawDisplayName != StringUtils.nullIfEmpty(fieldValues.getValue(RAW_DISPLAY_NAME_KEY)),
            person?.title != StringUtils.nullIfEmpty(fieldValues.getValue(TITLE_KEY))
        ).toMutableList()

        when (person) {
            is Person.HCP -> {
                changes.add(person.degree != StringUtils.nullIfEmpty(fieldValues.getValue(DEGREE_KEY)))
            }

            is Person.Rep -> {
                // The stored phone is formatted the same way bindPerson formatted it into the
                // field. Without this, an unedited number would differ from the field text and
                // count as a change.
                val repPhoneFormatted = person.phoneNumber?.let {
                    LocaleUtils.formatPhone(it, LocaleProvider.currentLocale().country)
                }
                // The field counts as unchanged when it is empty and the person has no phone. It
                // also counts as unchanged when both hold the same formatted text.
                changes.add(repPhoneFormatted != StringUtils.nullIfEmpty(fieldValues.getValue(PHONE_NUMBER_KEY)))
            }

            else -> Unit
        }

        hasChanges.value = changes.any { it }
    }

    /**
     * Called when any field value changes. Dispatches validation and state updates
     * as appropriate for the given field type.
     *
     * For name fields, this triggers validation. For all fields, update derived state
     * such as whether there are unsaved changes and whether the form is submittable.
     *
     * @param field The name/key of the field that changed.
     */
    internal fun onFieldChanged(field: String) {
        when (field) {
            // Only the name fields are validated. Every field change still recomputes hasChanges
            // before canSubmit, because canSubmit reads hasChanges.
            TOP_NAME_KEY, BOTTOM_NAME_KEY -> updateValidity(field)
            else -> Unit
        }
        updateHasChanges()
        updateCanSubmit()
    }

    /**
     * Recomputes the derived full name based on the current values of the top and bottom name fields
     * and updates the `fullName` state accordingly.
     *
     * If [isTopNameFirst] is set, the names are joined without a separator; otherwise with a space.
     */
    internal fun updateFullName() {
        // With isTopNameFirst the names are joined with no separator. Otherwise a space goes
        // between them: "Ana" and "Li" give "Ana Li".
        val fullName = if (isTopNameFirst) {
            d_2.a(
                this.getFieldText(TOP_NAME_KEY),
                this.getFieldText(BOTTOM_NAME_KEY)
            )
        } else {
            a_2.a(
                this.getFieldText(TOP_NAME_KEY), " ",
                this.getFieldText(BOTTOM_NAME_KEY)
            )
        }
        this.fullName.postValue(fullName)
    }

    /**
     * Builds the input handler of a field.
     *
     * @param fieldName The name of the field this handler will apply to.
     * @param errorsToClear Names of the fields whose errors are handled by this handler.
     * @param optionalFunction Optional logic to run when the field changes.
     */
    private fun createFieldHandler(
        fieldName: String,
        errorsToClear: List<String> = listOf(fieldName),
        optionalFunction: () -> Unit = EmptyUnitAction.instance
    ): (String) -> Unit = ProfileFieldUpdater(this, fieldName, optionalFunction, errorsToClear)

    override fun onCleared() {
        this.disposables.clear()
        super.onCleared()
    }

    object SaveLabelMapper {
        // An enabled save gives the review label, and a disabled one gives the save label.
        fun toLabel(enabled: Boolean): String = if (enabled) {
            StringResources.getString(R.string.REVIEW_LABEL)
        } else {
            StringResources.getString(R.string.SAVE_LABEL)
        }
    }
}
