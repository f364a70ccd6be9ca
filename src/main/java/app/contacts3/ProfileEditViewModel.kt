/*
 * Backs a profile edit screen. It copies the repository's signed-in person into a map of
 * text-field states and exposes LiveData for labels, the country list and submit state. Edits that
 * arrive through the field change handlers store the text, clear errors and call onFieldChanged,
 * which revalidates the names and recomputes hasChanges and canSubmit. submitHcp sends the edited
 * fields through ProfileService; success rebinds the returned person, and a failure maps 400
 * validation bodies back onto field errors. The top and bottom name fields hold last and first
 * name when isAsianCountry is true for the person's country code, and every name-order check needs
 * the repository's person to be set.
 */
package app.contacts3

import android.icu.text.Collator
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.auth.LoggingService
import app.auth.ProfileService
import app.config.ConfigManager
import app.contacts.UserProfileRepository
import app.contacts4.maxLengthSetter
import app.contacts4.TextFieldState
import app.core.enums.ValidationErrorMapper
import app.datetime.KeepAnnotation
import app.datetime.LocaleProvider
import app.datetime.ResourceProvider
import app.datetime.formatPhoneNumber
import app.datetime.getResponseJson
import app.datetime.statusCode
import app.datetime.isAsianCountry
import app.livedata.Trigger
import app.livedata.postTrigger
import com.velmeria.engage.framework.core.data.model.Group
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.R
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class ProfileEditViewModel @Inject constructor(
    val profileRepository: UserProfileRepository,
    private val profileService: ProfileService,
    private val configRepository: ConfigManager
) : ViewModel() {

    /**
     * Keys into fieldStates. The map there is built from the same literal strings, so renaming a
     * key means changing both places.
     */
    companion object {
        const val TOP_NAME_KEY = "topName"
        const val BOTTOM_NAME_KEY = "bottomName"
        const val DISPLAY_NAME_KEY = "displayName"
        const val DEGREE_KEY = "degree"
        const val TITLE_KEY = "title"
        const val PHONE_NUMBER_KEY = "phoneNumber"
        const val COUNTRY_CODE_KEY = "countryCode"
    }

    /**
     * Posted by bindPerson and onProfileSaved, and observed forever from init, so each dispatched
     * value reruns updateHasChanges.
     */
    val person = MutableLiveData<Person>()
    val hcpFlag = MutableLiveData<Boolean>()
    private val isHcp = person.map { it is Person.HCP }
    private val isRep = person.map { it is Person.Rep }
    /**
     * Starts true, so an untouched form counts its names as present; validateNames keeps it in
     * step with the two name fields.
     */
    private val namesPresent = MutableLiveData(true)
    /**
     * Blocks a second submit. submitHcp sets it to true, and it goes back to false in bindPerson
     * or applyServerErrors.
     */
    private val saving = MutableLiveData(false)
    /**
     * Uses an HCP's own code or a rep's first code and shows it in the current locale; it is empty
     * when there is no code, as for a rep whose code list is empty.
     */
    val countryName = person.map {
        it.countryCodeValue()?.let { code ->
            LocaleProvider.localeForCountry(code).getDisplayCountry(LocaleProvider.currentLocale())
        }.orEmpty()
    }

    val topNameLabel = MutableLiveData<String>()
    val bottomNameLabel = MutableLiveData<String>()
    val fullName = MutableLiveData<String>()
    val subtitle = person.map { (it as? Person.HCP)?.specialty }
    val groups = MutableLiveData<Group>()
    val repInfo = MutableLiveData<String>()
    val hasChanges = MutableLiveData(false)
    val reviewingFlag = MutableLiveData(false)
    val canSubmit = MutableLiveData(false)

    val hasCountry = countryName.map { !it.isNullOrEmpty() }
    val countryHint = hasCountry.map { hasCode ->
        if (hasCode) {
            ResourceProvider.getStyledText(R.string.countrySetText)
        } else {
            ResourceProvider.getStyledText(R.string.countryUnsetText)
        }
    }

    val reviewingLabel = reviewingFlag.map { reviewing ->
        if (reviewing) {
            ResourceProvider.getStyledText(R.string.reviewingText)
        } else {
            ResourceProvider.getStyledText(R.string.notReviewingText)
        }
    }

    /**
     * These aliases are the same LiveData instances as isHcp and isRep, so each group always
     * carries identical values.
     */
    val hcpEnabled = isHcp
    val hcpVisible = hcpEnabled
    val repVisible = isRep
    val repEditable = repVisible
    val repReadOnly = repEditable

    val statusLabel = person.map { it.subtitle }

    val selectedCountry = MutableLiveData<String>()
    val filteredCountries = MutableLiveData<List<String>>()
    /**
     * The sorted full list that filterCountries searches. It stays empty until fetchCountries
     * delivers, so a filter before then yields an empty list.
     */
    private var countries = listOf<String>()
    /**
     * Maps each country's display name to its code, as given by response.selectableCountries;
     * selectCountry looks names up here.
     */
    private var countryCodeMap = mapOf<String, String>()

    /**
     * Holds the fetch, update and config-load subscriptions so onCleared can dispose them
     * together.
     */
    val disposables = CompositeDisposable()
    val saveSuccessEvent = MutableLiveData<Trigger>()
    val saveErrorEvent = MutableLiveData<Trigger>()
    var reviewing = false

    /**
     * Each handler is wrapped by maxLengthSetter with a limit: 150 for the names, degree and
     * title, 300 for the display name, 15 for the phone, and none for the country code. Only the
     * two name handlers also rebuild fullName.
     */
    private val fieldStates = mapOf(
        "topName" to TextFieldState(
            onChanged = maxLengthSetter(
                150,
                createFieldChangeHandler(TOP_NAME_KEY, optionalFunction = ::buildFullName)
            )
        ),
        "bottomName" to TextFieldState(
            onChanged = maxLengthSetter(
                150,
                createFieldChangeHandler(BOTTOM_NAME_KEY, optionalFunction = ::buildFullName)
            )
        ),
        "displayName" to TextFieldState(
            onChanged = maxLengthSetter(
                300,
                createFieldChangeHandler(DISPLAY_NAME_KEY)
            )
        ),
        "degree" to TextFieldState(
            onChanged = maxLengthSetter(
                150,
                createFieldChangeHandler(DEGREE_KEY)
            )
        ),
        "title" to TextFieldState(
            onChanged = maxLengthSetter(
                150,
                createFieldChangeHandler(TITLE_KEY)
            )
        ),
        "phoneNumber" to TextFieldState(
            onChanged = maxLengthSetter(
                15,
                createFieldChangeHandler(PHONE_NUMBER_KEY)
            )
        ),
        "countryCode" to TextFieldState(
            onChanged = createFieldChangeHandler(COUNTRY_CODE_KEY)
        )
    )

    /**
     * Throws through requirePerson when the repository has no person, before any field is filled.
     */
    fun loadProfile() {
        bindPerson(requirePerson())
        loadCountries()
    }

    /**
     * postValue dispatches later, so person.value may still hold the previous person while the
     * fields are filled. setFieldValue bypasses the change handlers, so no errors are cleared and
     * hasChanges is not recomputed here.
     */
    fun bindPerson(person: Person) {
        saving.postValue(false)
        this.person.postValue(person)
        hcpFlag.postValue(person is Person.HCP)

        // For example, with the order reversed the top field gets lastName and the bottom field
        // gets firstName; submitHcp and updateHasChanges undo the same swap.
        setFieldValue(TOP_NAME_KEY, if (isNameOrderReversed()) person.lastName else person.firstName)
        setFieldValue(BOTTOM_NAME_KEY, if (isNameOrderReversed()) person.firstName else person.lastName)
        // Runs after both name fields are set, because it reads their stored text.
        buildFullName()
        setFieldValue(DISPLAY_NAME_KEY, person.rawDisplayName ?: "")
        setFieldValue(TITLE_KEY, person.title ?: "")

        // Degree and country code are filled only for an HCP, and the phone, group and brands only
        // for a rep, so fields the other type does not use keep whatever text they had.
        when (person) {
            is Person.HCP -> {
                setFieldValue(DEGREE_KEY, person.degree ?: "")
                setFieldValue(COUNTRY_CODE_KEY, person.countryCode)
            }

            is Person.Rep -> {
                person.phone?.let {
                    setFieldValue(
                        PHONE_NUMBER_KEY,
                        formatPhoneNumber(it, LocaleProvider.currentLocale().country)
                    )
                }
                groups.postValue(person.group)
                repInfo.postValue(person.brandNames)
            }
        }
        topNameLabel.postValue(computeTopNameLabel())
        bottomNameLabel.postValue(computeBottomNameLabel())
    }

    private fun computeTopNameLabel(): String {
        return if (isNameOrderReversed()) {
            ResourceProvider.getStyledText(R.string.lastNameLabel).toString()
        } else {
            ResourceProvider.getStyledText(R.string.firstNameLabel).toString()
        }
    }

    private fun computeBottomNameLabel(): String {
        return if (isNameOrderReversed()) {
            ResourceProvider.getStyledText(R.string.firstNameLabel).toString()
        } else {
            ResourceProvider.getStyledText(R.string.lastNameLabel).toString()
        }
    }

    /**
     * Posts the sorted names first and then stores the name-to-code map from the same response.
     */
    private fun loadCountries() {
        profileService.fetchCountries()
            .subscribe({ response ->
                val countryNames = response.selectableCountries.keys.toList()
                // Sorts with the locale the response names rather than the device locale.
                countries = sortByLocale(countryNames, response.locale)
                filteredCountries.postValue(countries)
                countryCodeMap = response.selectableCountries
            }, { })
            .addTo(disposables)
    }

    /**
     * Matching is a case-insensitive substring test after trimming. For example, " Ger " becomes
     * "ger", which matches both "Germany" and "Algeria". A whitespace-only query trims to an empty
     * string, which every name contains.
     */
    fun filterCountries(query: String?) {
        if (query.isNullOrEmpty()) {
            filteredCountries.postValue(countries)
        } else {
            val normalized = query.trim().lowercase()
            val filtered = countries.filter { country ->
                country.lowercase().contains(normalized)
            }
            filteredCountries.postValue(filtered)
        }
    }

    /**
     * Names missing from countryCodeMap are ignored. The code is stored directly and
     * onFieldChanged is called, skipping the change handler, so country-code errors are not
     * cleared here.
     */
    fun selectCountry(country: String) {
        val code = countryCodeMap[country]
        if (code != null) {
            selectedCountry.postValue(country)
            setFieldValue(COUNTRY_CODE_KEY, code)
            onFieldChanged(COUNTRY_CODE_KEY)
        }
    }

    /**
     * Unknown field names report false.
     */
    @KeepAnnotation
    fun isFieldEnabled(fieldName: String): Boolean = fieldStates[fieldName]?.isEnabled() ?: false

    /**
     * Reads the repository's person on every call rather than person.value, so it reflects
     * updateProfile at once.
     */
    private fun isNameOrderReversed(): Boolean {
        return isAsianCountry(requirePerson().countryCodeValue())
    }

    private fun setFieldValue(fieldName: String, value: String) {
        fieldStates[fieldName]?.setText(value)
    }

    fun getFieldValue(fieldName: String): String = fieldStates[fieldName]?.getText() ?: ""

    @KeepAnnotation
    fun getFieldState(fieldName: String): State<String> {
        // An unknown name gets a fresh state tied to no field, so writes to it go nowhere.
        return fieldStates[fieldName]?.getTextState() ?: mutableStateOf("")
    }

    fun getFieldChangeHandler(fieldName: String): (String) -> Unit {
        // An unknown name gets a handler that ignores its input.
        return fieldStates[fieldName]?.onChanged ?: { _: String -> }
    }

    /**
     * Does nothing for a rep. It sends only when no save is running and both names are non-empty;
     * the display name goes as null when empty, while the title and degree go as empty strings.
     * Status 403 is passed as handled by the caller.
     */
    fun submitHcp() {
        val person = requirePerson()
        if (person is Person.HCP) {
            val firstName =
                if (isNameOrderReversed()) getFieldValue(BOTTOM_NAME_KEY) else getFieldValue(
                    TOP_NAME_KEY
                )
            val lastName =
                if (isNameOrderReversed()) getFieldValue(TOP_NAME_KEY) else getFieldValue(
                    BOTTOM_NAME_KEY
                )
            val displayName = getFieldValue(DISPLAY_NAME_KEY).ifEmpty { null }
            val title = getFieldValue(TITLE_KEY)
            val degree = getFieldValue(DEGREE_KEY)
            // Captured before the request so onProfileSaved can tell whether the country changed.
            val oldCountry = person.countryCode
            val country = getFieldValue(COUNTRY_CODE_KEY)

            if (saving.value == false && firstName.isNotEmpty() && lastName.isNotEmpty()) {
                saving.postValue(true)
                profileService.updateHcp(
                    firstName = firstName,
                    lastName = lastName,
                    displayName = displayName,
                    title = title,
                    degree = degree,
                    countryCode = country,
                    manuallyHandledErrorCodes = arrayOf(403)
                ).subscribe(
                    { hcp -> onProfileSaved(hcp, oldCountry) },
                    { error -> onSaveError(error) }
                ).addTo(disposables)
            }
        }
    }

    /**
     * Throws a NullPointerException when authState holds no person.
     */
    private fun requirePerson(): Person {
        return profileRepository.authState.person!!
    }

    @KeepAnnotation
    fun getFieldError(fieldName: String): String? = fieldStates[fieldName]?.getError()

    /**
     * Only a 400 response with a JSON body is parsed. Each detail's field is used as a fieldStates
     * key, and names with no matching field are dropped. saving is reset whatever the status.
     */
    @KeepAnnotation
    private fun applyServerErrors(throwable: Throwable) {
        val status = throwable.statusCode
        val bodyJson = throwable.getResponseJson()
        val validationError = when {
            status == 400 && bodyJson != null -> {
                ValidationErrorMapper.parseValidationBody(bodyJson)
            }
            else -> null
        }
        validationError?.detail?.takeIf { it.isNotEmpty() }?.forEach { error ->
            setFieldError(error.field, error.reason.toString())
        }
        saving.postValue(false)
    }

    /**
     * A valid field has its error cleared; an invalid one gets the required-field text.
     */
    private fun setFieldValidity(fieldName: String, isValid: Boolean) {
        if (isValid) {
            setFieldError(fieldName, null)
        } else {
            setFieldError(fieldName, ResourceProvider.getStyledText(R.string.requiredFieldError).toString())
        }
    }

    private fun setFieldError(fieldName: String, error: String?) {
        fieldStates[fieldName]?.setError(error)
    }

    /**
     * The repository is updated first, so the bindPerson call below reads the saved person through
     * requirePerson, and the name order follows the new country. Config is reloaded only when the
     * saved country code differs from the one captured before the request.
     */
    private fun onProfileSaved(hcp: Person.HCP, oldCountry: String?) {
        LoggingService.info("Profile saved successfully")
        profileRepository.updateProfile(hcp)
        canSubmit.postValue(false)
        person.postValue(hcp)
        saveSuccessEvent.postValue(Trigger())

        val newCountry = hcp.countryCode
        if (newCountry != oldCountry) {
            configRepository.startConfigLoad().addTo(disposables)
        }
        // Refills every field from the saved values and sets saving back to false.
        bindPerson(hcp)
    }

    @KeepAnnotation
    private fun onSaveError(error: Throwable) {
        LoggingService.error("Error saving profile", error)
        applyServerErrors(error)
        saveErrorEvent.postTrigger()
    }

    /**
     * Kept as a field so onCleared can remove the same instance it registered.
     */
    val personObserver = { _: Person -> updateHasChanges() }

    init {
        person.observeForever(personObserver)
    }

    /**
     * Compares the field text with the last dispatched person. An empty field counts as equal to
     * null, so a null title with an empty title field is no change. Degree and country are
     * compared only for an HCP. hasChanges is set synchronously, so this must run on the main
     * thread.
     */
    private fun updateHasChanges() {
        val currentPerson = person.value
        val topName = getFieldValue(TOP_NAME_KEY)
        val bottomName = getFieldValue(BOTTOM_NAME_KEY)
        val displayName = getFieldValue(DISPLAY_NAME_KEY)
        val title = getFieldValue(TITLE_KEY)
        val degree = getFieldValue(DEGREE_KEY)
        val country = getFieldValue(COUNTRY_CODE_KEY)
        val changed = listOf(
            currentPerson?.firstName != (if (isNameOrderReversed()) bottomName else topName),
            currentPerson?.lastName != (if (isNameOrderReversed()) topName else bottomName),
            currentPerson?.rawDisplayName != displayName.ifEmpty { null },
            currentPerson?.title != title.ifEmpty { null }
        ) + when (currentPerson) {
            is Person.HCP -> listOf(
                currentPerson.degree != degree.ifEmpty { null },
                currentPerson.countryCode != country
            )

            else -> emptyList()
        }
        hasChanges.value = changed.any { it }
    }

    // Stores a changed value, runs the extra action, clears the listed field errors and revalidates.
    private fun createFieldChangeHandler(
        fieldName: String,
        errorsToClear: List<String> = listOf(fieldName),
        optionalFunction: () -> Unit = ::emptyAction,
    ): (String) -> Unit = { newValue: String ->
        if (getFieldValue(fieldName) != newValue) {
            // Reached only when the text differs, so setting the same value again neither
            // revalidates nor clears errors.
            setFieldValue(fieldName, newValue)
            // Runs after the new text is stored, so buildFullName sees it.
            optionalFunction.invoke()
            // Cleared before revalidating, so the required-field error validation sets stays.
            for (errorField in errorsToClear) {
                setFieldError(errorField, null)
            }
            onFieldChanged(fieldName)
        }
    }

    /**
     * hasChanges is set synchronously before updateCanSubmit reads its value, so canSubmit uses
     * the fresh result.
     */
    private fun onFieldChanged(fieldName: String) {
        if (fieldName == TOP_NAME_KEY || fieldName == BOTTOM_NAME_KEY) {
            validateNames(fieldName)
        }
        updateHasChanges()
        updateCanSubmit()
    }

    /**
     * Whitespace-only names count as missing here, though submitHcp checks only for emptiness.
     * Only the edited field gets the error; both errors are cleared only on a change from invalid
     * to valid. For example, clearing the top name marks it, and then typing "Ann" while the
     * bottom holds "Lee" clears both.
     */
    private fun validateNames(fieldName: String) {
        val topName = fieldStates[TOP_NAME_KEY]?.getText() ?: ""
        val bottomName = fieldStates[BOTTOM_NAME_KEY]?.getText() ?: ""
        val valid = topName.isNotBlank() && bottomName.isNotBlank()

        if (!valid) {
            setFieldValidity(fieldName, false)
        }

        if (valid && namesPresent.value == false) {
            setFieldError(TOP_NAME_KEY, null)
            setFieldError(BOTTOM_NAME_KEY, null)
        }
        namesPresent.value = valid
    }

    /**
     * The collator compares canonically decomposed forms, so precomposed and combining-accent
     * spellings of a name sort alike.
     */
    private fun sortByLocale(countries: List<String>, localeCode: String): List<String> {
        val locale = Locale(localeCode)
        val collator = Collator.getInstance(locale).apply {
            decomposition = Collator.CANONICAL_DECOMPOSITION
        }
        return countries.sortedWith { a, b -> collator.compare(a, b) }
    }

    /**
     * Submitting needs an HCP, no save running, both names present, and either a change or
     * reviewing switched on.
     */
    private fun updateCanSubmit() {
        val present = namesPresent.value == true
        val changed = hasChanges.value == true
        val notSaving = saving.value == false
        val reviewing = reviewingFlag.value == true
        val isHcpValue = hcpFlag.value == true
        canSubmit.postValue(isHcpValue && notSaving && present && (changed || reviewing))
    }

    /**
     * Reversed names are joined with no space, so top "Yamada" and bottom "Taro" give
     * "YamadaTaro"; otherwise top "Ann" and bottom "Lee" give "Ann Lee".
     */
    private fun buildFullName() {
        val topName = getFieldValue(TOP_NAME_KEY)
        val bottomName = getFieldValue(BOTTOM_NAME_KEY)
        val nameLine = if (isNameOrderReversed()) "$topName$bottomName" else "$topName $bottomName"
        fullName.postValue(nameLine)
    }

    /**
     * Sets the flag synchronously so that updateCanSubmit reads the new value; it must be called
     * on the main thread.
     */
    fun setReviewingState(reviewing: Boolean) {
        reviewingFlag.value = reviewing
        updateCanSubmit()
    }

    private fun emptyAction() {}

    /**
     * Removes the forever-observer and disposes pending requests, so no callback reaches this
     * instance after it is cleared.
     */
    override fun onCleared() {
        person.removeObserver(personObserver)
        disposables.clear()
        super.onCleared()
    }
}

/** The country code the profile is edited under: an HCP's own code, a rep's first one. */
private fun Person.countryCodeValue(): String? = when (this) {
    is Person.HCP -> countryCode
    is Person.Rep -> countryCodes.firstOrNull()
}
