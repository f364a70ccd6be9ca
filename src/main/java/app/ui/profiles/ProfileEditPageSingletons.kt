/*
 * Holds one prebuilt composable lambda that fills profileEditContentUpdate with fixed text, fixed
 * flags, an empty territory list, a profile from Person.createHcp() and inert callbacks. It runs
 * the same sequence as the other singleton holders: a skip check, an optional trace start,
 * callbacks remembered in a fixed order, the call, and the end of the trace. The getter returns
 * whatever EditPageLambda currently holds.
 */
package app.ui.profiles

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.velmeria.engage.framework.core.data.model.Person

// Shared composable lambda for the profile edit page.
object ProfileEditPageSingletons {

    /**
     * Several parameters receive locals with other names. isEditMode (true) feeds isDraft,
     * hasPendingAssignment and isProfileEditable. hasPhone (false) feeds hasImageAssetId and
     * isInEditMode, and hasWebsite (false) feeds showContactDetailsSaveWarning. The locals email,
     * title, city and addressOne go to jobTitle, isLightColor, address and roleDescription.
     */
    @JvmField
    var EditPageLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -1940791370,
            false,
        ) { composer: Composer, changed: Int ->

            val title = "String"
            val firstName = "First Name"
            val middleName = "String"
            val lastName = "Last Name"
            val email = "string@string.com"
            val addressOne = "String"
            val city = " String, String String, String"
            val cancelString = "Add Photo"
            val saveString = "Save Changes"
            val isEditMode = true
            val hasPhone = false
            val hasWebsite = false
            val imagePath: String? = null

            // The body runs unless the low two bits of changed are 2 and the composer is able to
            // skip; in that case skipToGroupEnd below keeps the earlier output.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1940791370,
                        changed,
                        -1,
                        "com.velmeria.myveeva.shared.ui.profiles.ComposableSingletons\$ProfileEditPageKt.lambda\$-1940791370.<anonymous> (ProfileEditPage.kt:415)",
                    )
                }
                // The profile and the empty list are built anew each time the body runs, unlike
                // the callbacks below, which are remembered.
                val hcpItem = Person.createHcp()
                val emptyList = emptyList<String>()
                // Eight callbacks are remembered in this order, and each slot keeps the first
                // lambda stored in it. Changing the order or the count would pair stored lambdas
                // with the wrong casts below.
                var onAssignmentUpdated = composer.rememberedValue()
                if (onAssignmentUpdated === Composer.Empty) {
                    onAssignmentUpdated = { _: String, _: String -> }
                    composer.updateRememberedValue(onAssignmentUpdated)
                }
                var validateUuid = composer.rememberedValue()
                if (validateUuid === Composer.Empty) {
                    // The lambda itself is remembered, but each call creates a new state holder
                    // holding "String", so no state is shared between calls.
                    validateUuid = { _: String -> mutableStateOf("String") }
                    composer.updateRememberedValue(validateUuid)
                }
                // Whatever key they are given, extractIcon always yields null, getEmail always
                // yields "String" and saveAssignments always yields false.
                var extractIcon = composer.rememberedValue()
                if (extractIcon === Composer.Empty) {
                    extractIcon = { _: String -> null as String? }
                    composer.updateRememberedValue(extractIcon)
                }
                var getEmail = composer.rememberedValue()
                if (getEmail === Composer.Empty) {
                    getEmail = { _: String -> "String" }
                    composer.updateRememberedValue(getEmail)
                }
                var saveAssignments = composer.rememberedValue()
                if (saveAssignments === Composer.Empty) {
                    saveAssignments = { _: String -> false }
                    composer.updateRememberedValue(saveAssignments)
                }
                var handlePhoneField = composer.rememberedValue()
                if (handlePhoneField === Composer.Empty) {
                    handlePhoneField = { _: String -> }
                    composer.updateRememberedValue(handlePhoneField)
                }
                var initFallback = composer.rememberedValue()
                if (initFallback === Composer.Empty) {
                    initFallback = { _: String? -> }
                    composer.updateRememberedValue(initFallback)
                }
                var requestInitials = composer.rememberedValue()
                if (requestInitials === Composer.Empty) {
                    requestInitials = { }
                    composer.updateRememberedValue(requestInitials)
                }
                // isSigningFeatureEnabled is a literal true and imagePath is null. Of the four
                // fixed changed masks, the first is combined with Person.HCP.`$stable`.
                profileEditContentUpdate(
                    profile = hcpItem,
                    cancelString = cancelString,
                    hasImageAssetId = hasPhone,
                    firstName = firstName,
                    middleName = middleName,
                    lastName = lastName,
                    isDraft = isEditMode,
                    jobTitle = email,
                    isInEditMode = hasPhone,
                    showContactDetailsSaveWarning = hasWebsite,
                    isLightColor = title,
                    hasPendingAssignment = isEditMode,
                    address = city,
                    roleDescription = addressOne,
                    userTerritories = emptyList,
                    isProfileEditable = isEditMode,
                    saveString = saveString,
                    isSigningFeatureEnabled = true,
                    imagePath = imagePath,
                    onAssignmentUpdated = onAssignmentUpdated as (String, String) -> Unit,
                    validateUuid = validateUuid as (String) -> Any?,
                    extractIcon = extractIcon as (String) -> String?,
                    getEmail = getEmail as (String) -> String,
                    saveAssignments = saveAssignments as (String) -> Boolean,
                    handlePhoneField = handlePhoneField as (String) -> Unit,
                    initFallback = initFallback as (String?) -> Unit,
                    requestInitials = requestInitials as () -> Unit,
                    composer = composer,
                    changed = Person.HCP.`$stable` or 0x36db6db0,
                    changed1 = 819686838,
                    changed2 = 1797558,
                    changed3 = 262144,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    /**
     * Returns the field's current value, which can differ from the initial lambda because the
     * field is a public var.
     */
    fun getEditPageLambda(): (Composer, Int) -> Unit {
        return EditPageLambda
    }
}
