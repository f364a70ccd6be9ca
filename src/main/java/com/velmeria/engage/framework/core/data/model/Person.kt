package com.velmeria.engage.framework.core.data.model

import android.graphics.drawable.Drawable
import android.os.Parcelable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.core.enums.JobFunction
import app.datetime.KeepAnnotation
import app.datetime.ResourceProvider
import app.datetime.countryName
import app.datetime.firstCharacter
import app.datetime.toLowerCaseOrNull
import com.velmeria.engage.R
import com.velmeria.engage.framework.core.utilities.json.KGsonSerializable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * This abstract class serves as a base class for both [HCP] and [Rep]. It encapsulates common
 * attributes shared by both of them such as email, name, displayName, id, title, channelId,
 * photoUrl, unreadNotifications and isContact.
 */
sealed class Person : Parcelable, Serializable, KGsonSerializable {

    /**Attributes*/
    abstract val email: String?
    abstract val firstName: String
    abstract val lastName: String
    abstract val displayName: String
    abstract val rawDisplayName: String?
    abstract val id: String
    abstract val title: String?
    abstract val channelId: String?
    abstract val photoUrl: String?
    abstract val unreadNotifications: Int
    abstract val licenseAccepted: Boolean
    abstract val isContact: Boolean
    abstract val invitePending: Boolean
    abstract val invitedNotificationId: String?
    abstract val deleted : Boolean

    /**
     * Relevant metadata to derive display values from
     */
    abstract var commonHcps: List<Person>?
    abstract val country: String?
    abstract val subtitle: String?
    abstract val brandNames: String?
    abstract val activeBrandNames: String?

    /**
     * Visualisations
     */
    abstract fun getAccentColor(): Int
    abstract fun getAvatarBrush(): Brush
    abstract fun getAvatarDrawable(): Drawable

    // Helper Properties

    /**
     * Returns the value obtained from the last name by [firstCharacter], in upper case.
     */
    val upperCaseLastName: String
        get() = lastName.firstCharacter().uppercase()

    /**
     * The type checks below smart-cast this, so HCP and Rep members such as isPrescriber and
     * canPing can be read directly.
     */
    val isHcp: Boolean
        get() = this is HCP

    val isPrescriberHcp: Boolean
        get() = this is HCP && isPrescriber

    val isRep: Boolean
        get() = this is Rep

    /**
     * rawDisplayName wins whenever it is non-null, even if it is an empty string.
     */
    val preferredName: String
        get() = rawDisplayName ?: displayName

    val isPingCapableRep: Boolean
        get() = this is Rep && canPing

    /**
     * Null and an empty list both give 0.
     */
    val commonHcpCount: Int
        get() = commonHcps?.takeIf { it.isNotEmpty() }?.size ?: 0

    /**
     * A deleted person shows the deleted-user text rather than any name.
     */
    val displayLabel: String
        get() = if (deleted) {
            ResourceProvider.getString(R.string.deleted_user)
        } else {
            preferredName
        }

    /**
     * Checks whether another [Person] instance is of the same subclass type. Compares the class
     * type of this [Person] instance with another instance provided as a parameter.
     *
     * @param person The other [Person] instance to compare with.
     * @return `true` if both [Person] instances are of the same subclass type, `false` otherwise.
     */
    fun isSameType(person: Person) = javaClass == person.javaClass

    /**
     * Whether nothing but the name is available to display for this person: there is no
     * [subtitle], no [title] and no [activeBrandNames].
     *
     * This method is safe to call on both HCPs and Reps.
     *
     * @param checkConnections When `true`, common HCPs also count as something to display.
     * @return `true` if only the name can be displayed, `false` otherwise.
     */
    fun onlyNameToDisplay(checkConnections: Boolean = true): Boolean {
        // A non-null but blank subtitle or title still counts as something to display here, unlike
        // activeBrandNames, which is checked for blankness.
        if (this.subtitle != null || this.title != null) {
            return false
        }

        if (checkConnections) {
            // Common HCPs count only when checkConnections is true; with false, a person with
            // connections but no other details still shows only the name.
            if (!this.activeBrandNames.isNullOrBlank() || commonHcpCount != 0) {
                return false
            }
        } else if (!this.activeBrandNames.isNullOrBlank()) {
            return false
        }

        return true
    }
    abstract fun hasCountryCode(): Boolean
    fun hasTitle() = !title.isNullOrBlank()
    fun hasChannelId() = !channelId.isNullOrBlank()
    fun hasInvitedNotificationId() = !invitedNotificationId.isNullOrBlank()
    fun hasNoPhotoUrl() = photoUrl == null

    /**
     * Whether an invite may be sent to this person. Not possible for an inactive rep, a deleted
     * HCP, or the signed-in user.
     *
     * @param currentUserId the signed-in user's id — a user cannot invite themselves.
     */
    fun canSendInviteTo(currentUserId: String): Boolean {
        // A person whose id equals currentUserId can never be invited, whatever their other state.
        val isSelf = currentUserId == id
        // The when needs no else because Person is sealed with only Rep and HCP; adding a subclass
        // makes this fail to compile until it is handled.
        return when (this) {
            is Rep -> !inactive && !isSelf
            is HCP -> !deleted && !isSelf
        }
    }

    companion object {

        /**
         * A [Comparator] to sort [Person] instances by their [firstName] and [lastName].
         * The comparator sorts the instances by first name, and in case of equal first names,
         * it sorts by last name.
         */
        val sortComparator =
            compareBy<Person>({ firstNameSortKey(it) }, { lastNameSortKey(it) })

        /**
         * Sort keys are compared case-insensitively; if toLowerCaseOrNull yields null, compareBy
         * orders nulls before non-null keys.
         */
        private fun firstNameSortKey(person: Person) = person.firstName.toLowerCaseOrNull()
        private fun lastNameSortKey(person: Person) = person.lastName.toLowerCaseOrNull()

        /**
         * Create a [HCP] data object
         */
        fun createHcp(
            notMe: Boolean = false,
            email: String? = if (notMe) null else "hcp@placeholder.com",
            firstName: String = "Fake",
            lastName: String = "HCP",
            displayName: String = "$firstName $lastName",
            rawDisplayName: String? = null,
            isPrescriber: Boolean = false,
            countryCode: String = "US",
            id: String = "FAKE ID",
            degree: String? = "MD",
            specialty: String? = null,
            title: String? = null,
            velmeriaId: String? = null,
            channelId: String? = null,
            photoUrl: String? = null,
            isContact: Boolean = false,
            invitePending: Boolean = false,
            deleted: Boolean = false,
            unreadNotifications: Int = if (notMe) 0 else 77,
            licenseAccepted: Boolean = !notMe,
            commonHcps: List<Person>? = emptyList(),
            invitedNotificationId: String? = "invitedId",
            onboardingGetStartedDismissed: Boolean = true,
            onboardingFirstConnectionDismissed: Boolean = true,
            unreadMessageNotificationMinutes: Int? = null
        ) = HCP(
            email = email,
            firstName = firstName,
            lastName = lastName,
            displayName = displayName,
            rawDisplayName = rawDisplayName,
            isPrescriber,
            countryCode,
            id,
            degree,
            specialty,
            title,
            velmeriaId,
            channelId,
            photoUrl,
            isContact,
            invitePending,
            unreadNotifications = unreadNotifications,
            licenseAccepted = licenseAccepted,
            deleted = deleted,
            commonHcps = commonHcps,
            invitedNotificationId = invitedNotificationId,
            onboardingGetStartedDismissed = onboardingGetStartedDismissed,
            onboardingFirstConnectionDismissed = onboardingFirstConnectionDismissed,
            unreadMessageNotificationMinutes = unreadMessageNotificationMinutes
        )

        /**
         * Create a [Rep] data object
         */
        fun createRep(
            email: String? = "alex.sample@company.example",
            firstName: String = "Alex",
            lastName: String = "Sample",
            displayName: String = "$firstName $lastName",
            rawDisplayName: String? = null,
            id: String = "0054P000009yn72QAA",
            brands: List<Brand> = listOf(Brand.create()),
            group: Group = Group.create(),
            title: String? = "Speciality Sales Representative, Cardiology",
            phone: String? = "714-555-0120",
            notMe: Boolean = false,
            channelId: String? = null,
            photoUrl: String? = null,
            isContact: Boolean = false,
            invitePending: Boolean = false,
            countryCodes: List<String> = listOf("US"),
            unreadNotifications: Int = if (notMe) 0 else 3,
            licenseAccepted: Boolean = !notMe,
            samplesAllowed: Boolean = true,
            roleCategory: JobFunction = JobFunction.SALES,
            commonHcps: List<Person>? = null,
            notes: String? = null,
            sharedInviteLink: String? = if (notMe) null else "https://invite.example?rep=Alex+Sample",
            channelType: Channel2.ChannelMode = Channel2.ChannelMode.OFF,
            invitedNotificationId: String? = "invitedId",
            inactive: Boolean = false,
            hcpInitiatedSchLink: String? = null,
            dbcLink: String? = null,
            profileShareLink: String? = null
        ) = Rep(
            email = email,
            firstName = firstName,
            lastName = lastName,
            displayName = displayName,
            rawDisplayName = rawDisplayName,
            id = id,
            brands = brands,
            group = group,
            title = title,
            phone = phone,
            channelId = channelId,
            photoUrl = photoUrl,
            isContact = isContact,
            invitePending = invitePending,
            countryCodes = countryCodes,
            unreadNotifications = unreadNotifications,
            licenseAccepted = licenseAccepted,
            commonHcps = commonHcps,
            samplesAllowed = samplesAllowed,
            roleCategory = roleCategory,
            notes = notes,
            sharedInviteLink = sharedInviteLink,
            channelType = channelType,
            invitedNotificationId = invitedNotificationId,
            inactive = inactive,
            hcpInitiatedSchLink = hcpInitiatedSchLink,
            dbcLink = dbcLink,
            profileShareLink = profileShareLink
        )

        @KeepAnnotation
        fun getDefaultAvatarDrawable(): Drawable =
            ResourceProvider.getDrawable(R.drawable.default_avatar)

        @KeepAnnotation
        fun getDefaultAvatarBrush(): Brush = Brush.run {
            // Stops 0f and 1f span the full width, from the start color on the left to the end
            // color on the right.
            horizontalGradient(
                0f to Color(ResourceProvider.getColor(R.color.avatar_gradient_start)),
                1f to Color(ResourceProvider.getColor(R.color.avatar_gradient_end))
            )
        }
    }

    /**
     * Data class representing a Representative in the application.
     * It includes attributes such as email, first name, last name, display name, id, brands, group,
     * title, phone, channelId, photoUrl, isContact, unreadNotifications, licenseAccepted,
     * samplesAllowed, and roleCategory.
     * It also includes additional attributes such as commonHcps, notes, sharedInviteLink,
     * channelType, invitedNotificationId, inactive, hcpInitiatedSchLink, dbcLink, and
     * profileShareLink.
     */
    @Parcelize
    data class Rep(
        override val email: String?,
        override val firstName: String,
        override val lastName: String,
        override val displayName: String,
        override val rawDisplayName: String?,
        override val id: String,
        val brands: List<Brand> = emptyList(),
        val group: Group,
        override val title: String?,
        val phone: String?,
        override val channelId: String?,
        override val photoUrl: String?,
        override val isContact: Boolean,
        override val invitePending: Boolean,
        val countryCodes: List<String>,
        override val unreadNotifications: Int,
        override val licenseAccepted: Boolean,
        val samplesAllowed: Boolean,
        val roleCategory: JobFunction,
        val notes: String?,
        val sharedInviteLink: String?,
        val channelType: Channel2.ChannelMode,
        override val invitedNotificationId: String?,
        val inactive: Boolean,
        val hcpInitiatedSchLink: String?,
        val dbcLink: String?,
        val profileShareLink: String?,
    ) : Person() {

        /**
         * Secondary constructor that also accepts commonHcps, which the primary constructor cannot
         * take; createRep relies on it.
         */
        constructor(
            email: String?,
            firstName: String,
            lastName: String,
            displayName: String,
            rawDisplayName: String?,
            id: String,
            brands: List<Brand>,
            group: Group,
            title: String?,
            phone: String?,
            channelId: String?,
            photoUrl: String?,
            isContact: Boolean,
            invitePending: Boolean,
            countryCodes: List<String>,
            unreadNotifications: Int,
            licenseAccepted: Boolean,
            commonHcps: List<Person>?,
            samplesAllowed: Boolean,
            roleCategory: JobFunction,
            notes: String?,
            sharedInviteLink: String?,
            channelType: Channel2.ChannelMode,
            invitedNotificationId: String?,
            inactive: Boolean,
            hcpInitiatedSchLink: String?,
            dbcLink: String?,
            profileShareLink: String?,
        ) : this(
            email = email,
            firstName = firstName,
            lastName = lastName,
            displayName = displayName,
            rawDisplayName = rawDisplayName,
            id = id,
            brands = brands,
            group = group,
            title = title,
            phone = phone,
            channelId = channelId,
            photoUrl = photoUrl,
            isContact = isContact,
            invitePending = invitePending,
            countryCodes = countryCodes,
            unreadNotifications = unreadNotifications,
            licenseAccepted = licenseAccepted,
            samplesAllowed = samplesAllowed,
            roleCategory = roleCategory,
            notes = notes,
            sharedInviteLink = sharedInviteLink,
            channelType = channelType,
            invitedNotificationId = invitedNotificationId,
            inactive = inactive,
            hcpInitiatedSchLink = hcpInitiatedSchLink,
            dbcLink = dbcLink,
            profileShareLink = profileShareLink,
        ) {
            // commonHcps is a body property, not a constructor parameter, so it is assigned here
            // after the primary constructor runs; it stays out of equals, hashCode, copy and
            // toString, and copy() resets it to null.
            this.commonHcps = commonHcps
        }

        /**
         * Not written to the Parcel, so a Rep read back from a Parcel always has null commonHcps
         * and a commonHcpCount of 0.
         */
        @IgnoredOnParcel
        override var commonHcps: List<Person>? = null

        /**
         * A Rep is never marked deleted: the setter is private and nothing in this class assigns
         * it, so displayLabel for a Rep is always the preferred name.
         */
        @IgnoredOnParcel
        override var deleted: Boolean = false
            private set

        /**
         * Derived once from channelType at construction and skipped when parcelling; unparcelling
         * rebuilds it from the parcelled channelType, so it always matches.
         */
        @IgnoredOnParcel
        val canChat = channelType == Channel2.ChannelMode.CHAT

        @IgnoredOnParcel
        val canPing = channelType == Channel2.ChannelMode.PING

        /**
         * Must be declared after canChat and canPing, since body initializers run in order and an
         * earlier position would read both as false.
         */
        @IgnoredOnParcel
        val canChatOrPing = canChat || canPing

        /**
         * An empty link counts the same as a missing one, so "" disables HCP-initiated scheduling.
         */
        @IgnoredOnParcel
        val hcpCanInitiateScheduling = !hcpInitiatedSchLink.isNullOrEmpty()

        @KeepAnnotation
        override fun getAccentColor(): Int = group.primaryColorArgb

        /**
         * Null rather than an empty string when there are no brands or none is card-visible, so
         * callers can test for null instead of blank text.
         */
        override val activeBrandNames: String?
            get() {
                if (brands.isEmpty()) return null

                val activeBrands = brands.filter { it.cardVisible }
                // Labels are joined with the default ", " separator; for two visible brands this
                // gives "A, B".
                val activeBrandLabels = activeBrands.joinToString { it.displayName }

                return when {
                    activeBrands.isEmpty() -> null
                    else -> activeBrandLabels
                }
            }

        /**
         * Unlike activeBrandNames, this includes brands whose card is hidden.
         */
        override val brandNames: String?
            get() = when {
                brands.isEmpty() -> null
                else -> brands.joinToString { it.displayName }
            }

        /**
         * Only the first code is used; with an empty list the country is null.
         */
        override val country: String?
            get() = countryCodes.firstOrNull()

        override val subtitle: String?
            get() = group.name

        override fun hasCountryCode() = countryCodes.isNotEmpty()
        fun hasNotes() = !notes.isNullOrEmpty()

        @KeepAnnotation override fun getAvatarBrush(): Brush = group.gradientBrush

        @KeepAnnotation override fun getAvatarDrawable(): Drawable = group.gradientDrawable
    }

    /**
     * This data class represents a Healthcare Professional (HCP) in the system.
     * It extends the [Person] class and includes additional properties specific to an HCP.
     *
     * @param isPrescriber A Boolean indicating whether the HCP is a prescriber.
     * @param countryCode The country code of the HCP.
     * @param degree The degree of the HCP. This is optional and can be null.
     * @param specialty The specialty of the HCP. This is optional and can be null.
     * @param velmeriaId The Velmeria ID of the HCP. This is optional and can be null.
     * @param onboardingGetStartedDismissed Whether the HCP has dismissed the "Get Started" onboarding
     *   step.
     * @param onboardingFirstConnectionDismissed Whether the HCP has dismissed the "First Connection"
     *   onboarding step.
     * @param crmAccountId The CRM account ID linked to this HCP, if any. This can be null.
     */
    @Parcelize
    data class HCP(
        override val email: String?,
        override val firstName: String,
        override val lastName: String,
        override val displayName: String,
        override val rawDisplayName: String?,
        val isPrescriber: Boolean,
        val countryCode: String,
        override val id: String,
        val degree: String? = null,
        val specialty: String? = null,
        override val title: String? = null,
        val velmeriaId: String? = null,
        override val channelId: String? = null,
        override val photoUrl: String? = null,
        override val isContact: Boolean = false,
        override val invitePending: Boolean = false,
        override val unreadNotifications: Int = 0,
        override val licenseAccepted: Boolean = false,
        override val invitedNotificationId: String? = null,
        val onboardingGetStartedDismissed: Boolean = true,
        val onboardingFirstConnectionDismissed: Boolean = true,
        override val deleted: Boolean,
        val crmAccountId: String?,
        val unreadMessageNotificationMinutes: Int?,
    ) : Person() {

        /**
         * Secondary constructor that also accepts commonHcps; createHcp relies on it, passing some
         * arguments by position, so the parameter order here must match the call there.
         */
        constructor(
            email: String?,
            firstName: String,
            lastName: String,
            displayName: String,
            rawDisplayName: String?,
            isPrescriber: Boolean,
            countryCode: String,
            id: String,
            degree: String?,
            specialty: String?,
            title: String?,
            velmeriaId: String?,
            channelId: String?,
            photoUrl: String?,
            isContact: Boolean,
            invitePending: Boolean,
            unreadNotifications: Int,
            licenseAccepted: Boolean,
            deleted: Boolean,
            commonHcps: List<Person>?,
            invitedNotificationId: String?,
            onboardingGetStartedDismissed: Boolean = true,
            onboardingFirstConnectionDismissed: Boolean = true,
            crmAccountId: String? = null,
            unreadMessageNotificationMinutes: Int? = null,
        ) : this(
            email = email,
            firstName = firstName,
            lastName = lastName,
            displayName = displayName,
            rawDisplayName = rawDisplayName,
            isPrescriber = isPrescriber,
            countryCode = countryCode,
            id = id,
            degree = degree,
            specialty = specialty,
            title = title,
            velmeriaId = velmeriaId,
            channelId = channelId,
            photoUrl = photoUrl,
            isContact = isContact,
            invitePending = invitePending,
            unreadNotifications = unreadNotifications,
            licenseAccepted = licenseAccepted,
            invitedNotificationId = invitedNotificationId,
            onboardingGetStartedDismissed = onboardingGetStartedDismissed,
            onboardingFirstConnectionDismissed = onboardingFirstConnectionDismissed,
            deleted = deleted,
            crmAccountId = crmAccountId,
            unreadMessageNotificationMinutes = unreadMessageNotificationMinutes,
        ) {
            // commonHcps is set after the primary constructor because it lives in the class body;
            // two HCPs that differ only in common HCPs compare equal, and copy() drops the list
            // back to null.
            this.commonHcps = commonHcps
        }

        /**
         * Excluded from parcelling, so an unparcelled HCP loses its common HCPs and reports a
         * commonHcpCount of 0.
         */
        @IgnoredOnParcel
        override var commonHcps: List<Person>? = null

        /**
         * Unlike Rep, which returns the raw code, an HCP returns the country name that countryName
         * derives from countryCode.
         */
        @get:KeepAnnotation
        override val country: String?
            get() = countryName(countryCode)

        /**
         * Uses the gradient end color, so an HCP's accent matches the right-hand end of its
         * default avatar gradient.
         */
        @KeepAnnotation override fun getAccentColor(): Int =
            ResourceProvider.getColor(R.color.avatar_gradient_end)

        override val subtitle: String?
            get() = null

        override val activeBrandNames: String?
            get() = null

        override val brandNames: String?
            get() = null

        @KeepAnnotation override fun getAvatarBrush(): Brush = getDefaultAvatarBrush()

        @KeepAnnotation override fun getAvatarDrawable(): Drawable = getDefaultAvatarDrawable()

        /**
         * A blank code counts as missing, while Rep only checks that its list is non-empty, so a
         * Rep with a list of [""] still has a country code.
         */
        override fun hasCountryCode(): Boolean = countryCode.isNotBlank()
    }
}
