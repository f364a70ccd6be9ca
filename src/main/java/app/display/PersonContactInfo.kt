package app.display

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.datetime.ResourceProvider
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.R
import origin.ExperienceType

/**
 * [PersonContactInfo] provides the display texts and flags for a person shown as a contact,
 * treating the person differently when it is the current user.
 */
class PersonContactInfo(
    val person: Person,
    val product: ExperienceType,
    /** Current user id. */
    val userId: String? = "",
    /** Whether the contact badge may be shown. */
    private val isContactBadgeVisible: Boolean = true,
    /** Resolves the first detail line for reps. */
    private val repFirstDetail: ContactNameResolver = DEFAULT_FIRST_DETAIL,
    /** Resolves the second detail line for reps. */
    private val repSecondDetail: ContactNameResolver = DEFAULT_SECOND_DETAIL
) {
    /** [displayName] returns the "me" label when the person is the current user. */
    val displayName: String
        get() = when {
            // A null userId matches only a person whose id is also null; the default "" matches
            // only an empty id.
            userId == person.id -> ResourceProvider.getString(R.string.TRIAL_INTRO_ME)
            else -> person.displayLabel
        }

    /** Line 1 detail; HCP returns title, Rep routes through [repFirstDetail]. */
    val firstDetailText: String?
        get() {
            // The current user gets no detail lines, since the "me" label stands in for them.
            if (userId == person.id) return null
            // The when covers HCP and Rep only; a further Person subtype would need a branch here.
            return when (val p = person) {
                is Person.HCP -> p.title
                is Person.Rep -> repFirstDetail.resolveName(p, product)
            }
        }

    /**
     * Exposes the person's upper-cased last name.
     */
    val personSubtitle: String
        get() = person.upperCaseLastName

    /**
     * Returns person.photoUrl, despite the property name.
     */
    val personCode: String?
        get() = person.photoUrl

    /**
     * Returns person.accentColor, despite the property name.
     */
    val personRank: Int
        get() = person.getAccentColor()

    /** Line 2 detail; HCP returns null, Rep routes through [repSecondDetail]. */
    val secondDetailText: String?
        get() {
            // Same current-user rule as firstDetailText, keeping both lines empty together.
            if (userId == person.id) return null
            return when (val p = person) {
                is Person.HCP -> null
                is Person.Rep -> repSecondDetail.resolveName(p, product)
            }
        }

    /**
     * Returns person.isContact, despite the property name.
     */
    val isPersonActive: Boolean
        get() = person.isContact

    /** True when person is HCP and product is HCP-user, OR Rep and product is Rep-user. */
    val isProductUserForPerson: Boolean
        get() = when {
            // If a product is both HCP and Rep user, either person type matches.
            person is Person.HCP && product.isHCPUser() -> true
            person is Person.Rep && product.isRepUser() -> true
            else -> false
        }

    /**
     * Returns person.commonHcpCount, despite the property name.
     */
    val personLevel: Int
        get() = person.commonHcpCount

    /** Show the contact badge when the person is a contact, the product is not a Rep user and the badge is enabled. */
    val shouldShowBadge: Boolean
        get() = person.isContact &&
                !product.isRepUser() &&
                isContactBadgeVisible

    /** True when the person is not a contact, has common HCPs and is not the current user. */
    val hasLinkedContacts: Boolean
        get() = !person.isContact &&
                person.commonHcps.isNullOrEmpty() == false &&
                userId != person.id

    /**
     * The default resolvers apply when callers pass none, to the constructor or to the LiveData
     * mappers.
     */
    companion object PersonContactInfoFactory {
        /**
         * The mappers below build an instance without a userId, so the empty default applies and
         * the current-user checks match only a person with an empty id.
         */
        val DEFAULT_FIRST_DETAIL: ContactNameResolver.FallbackNameResolver = ContactNameResolver.FallbackNameResolver
        val DEFAULT_SECOND_DETAIL: ContactNameResolver.DefaultNameResolver = ContactNameResolver.DefaultNameResolver

        /** Maps each emitted person to its first detail line. */
        fun mapFirstDetail(
            person: LiveData<out Person>,
            product: ExperienceType,
            repFirstDetail: ContactNameResolver = DEFAULT_FIRST_DETAIL
        ): LiveData<String?> =
            person.map { personVal ->
                PersonContactInfo(personVal, product, repFirstDetail = repFirstDetail).firstDetailText
            }

        /** Maps each emitted person to its second detail line. */
        fun mapSecondDetail(
            person: LiveData<out Person>,
            product: ExperienceType,
            repSecondDetail: ContactNameResolver = DEFAULT_SECOND_DETAIL
        ): LiveData<String?> =
            person.map { personVal ->
                PersonContactInfo(personVal, product, repSecondDetail = repSecondDetail).secondDetailText
            }
    }
}
