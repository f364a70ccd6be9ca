/*
 * Turns a Notification plus an optional Decision into a display card by picking badge, label,
 * headline and icon resource ids from the notification type, the decision and the product
 * experience. The companion's build sends the connection types CXREQUEST and CXCREATED to
 * PersonNotificationCard and every other type to MeetingNotificationCard. The base class copies
 * type, person, id and invite message from the notification when the card is built, and each
 * subclass reads the same notification. withPerson gives back a new card holding a copied
 * notification, so every value captured at construction is worked out again for the new person.
 */
package app.deeplink

import app.datetime.Card
import app.datetime.DateFormatter
import app.datetime.LocaleProvider
import app.display.ScheduleTextFormatter
import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.engage.framework.core.data.model.Notification.NotificationType
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.ScheduleAdvDetails
import com.velmeria.engage.framework.core.data.model.ScheduleDetails
import com.velmeria.myveeva.shared.R
import origin.ExperienceType
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * The subclasses pass in their own notification as source, so the base fields and the subclass
 * fields always describe the same notification.
 */
sealed class NotificationCard(
    private val source: Notification,
    event: Decision?,
) : Card {

    /**
     * Calls getDefaultKey on each read instead of storing the result.
     */
    val id: String
        get() = source.getDefaultKey()

    override val timestamp: ZonedDateTime
        get() = source.timestamp

    abstract val notification: Notification
    abstract val event: Decision?
    abstract fun withPerson(person: Person): NotificationCard

    abstract val badgeRes: Int?

    abstract val labelRes: Int?

    abstract val headlineRes: Int

    abstract fun isScheduleRequest(): Boolean
    abstract fun isRequiringReply(): Boolean

    /**
     * Read once at construction, while the subclass state is built from this value.
     */
    val type: NotificationType = source.type

    val person: Person = source.person

    /**
     * The subtitle holds the notification's id string as it is, with no formatting.
     */
    val subtitle: String = source.id

    val detail: String? = source.inviteMessage

    /**
     * Only an ACCEPT decision selects acceptedAction. A DECLINE or a null decision both give
     * defaultAction.
     */
    val actionRes: Int =
        if (event == Decision.ACCEPT) R.id.acceptedAction else R.id.defaultAction


    data class MeetingNotificationCard(
        override val notification: Notification,
        override val event: Decision?,
        val zoneId: ZoneId,
        val product: ExperienceType,
    ) : NotificationCard(notification, event) {

        private val scheduleDetails: ScheduleDetails? = notification.scheduleDetails
        private val scheduleAdvDetails: ScheduleAdvDetails? = notification.scheduleAdvDetails
        /**
         * Only the plain SCHREQUEST type counts here. Advanced and CRM requests never require a
         * reply through this flag.
         */
        private val replyRequired: Boolean =
            type == NotificationType.SCHREQUEST

        /**
         * This is a getter, so hasFutureSchedule is checked against the current date on every read
         * and is not fixed when the card is built.
         */
        override val badgeRes: Int?
            get() = when {
                type == NotificationType.SCHCRMREQUEST &&
                        product.isRepUser() && hasFutureSchedule() -> R.string.upcomingScheduleBadge

                else -> null
            }

        /**
         * A request of any of the three request types is awaiting a reply until a decision is
         * attached.
         */
        fun isAwaitingReply() = when (type) {
            NotificationType.SCHREQUEST,
            NotificationType.SCHADVREQUEST,
            NotificationType.SCHCRMREQUEST -> event == null

            else -> false
        }

        /**
         * CRM types are kept out of this check and handled by isCrmAccepted, so the two checks
         * never both return true.
         */
        fun isAccepted(): Boolean = when (type) {
            NotificationType.SCHREQUEST,
            NotificationType.SCHADVREQUEST,
                -> event == Decision.ACCEPT

            NotificationType.SCHACCEPTED,
            NotificationType.SCHADVACCEPTED -> true

            else -> false
        }

        fun isCrmAccepted(): Boolean = when (type) {
            NotificationType.SCHCRMREQUEST -> event == Decision.ACCEPT
            NotificationType.SCHCRMACCEPTED -> true

            else -> false
        }

        fun isDeclined(): Boolean = when (type) {
            NotificationType.SCHREQUEST,
            NotificationType.SCHADVREQUEST,
                -> event == Decision.DECLINE

            NotificationType.SCHDECLINED,
            NotificationType.SCHADVDECLINED -> true

            else -> false
        }

        fun isCrmDeclined(): Boolean = when (type) {
            NotificationType.SCHCRMREQUEST -> event == Decision.DECLINE
            NotificationType.SCHCRMDECLINED -> true

            else -> false
        }

        fun isCrmRequest(): Boolean = type == NotificationType.SCHCRMREQUEST

        /**
         * For example, SCHADVREQUEST with an HCP user and no event gives true, the same type with
         * a rep user gives false, and SCHCRMREQUEST always gives false.
         */
        override fun isScheduleRequest(): Boolean =
            (replyRequired || (type == NotificationType.SCHADVREQUEST &&
                    product.isHCPUser())) &&
                    event == null


        override fun isRequiringReply(): Boolean = replyRequired

        /**
         * Computed once at construction. The accepted checks run first, so declined is only tested
         * when neither accepted check matches.
         */
        override val labelRes: Int? =
            if (isAccepted() || isCrmAccepted()) R.string.meetingAcceptedLabel else
                if (isDeclined() || isCrmDeclined()) R.string.meetingDeclinedLabel else null

        /**
         * The CRM check comes first because isAwaitingReply is also true for an SCHCRMREQUEST with
         * no event. A CRM request keeps a CRM request headline even after a decision, so
         * crmAcceptedHeadline is reached only for the SCHCRMACCEPTED type.
         */
        override val headlineRes: Int
            get() = when {
                isCrmRequest() -> {
                    when {
                        product.isRepUser() &&
                                hasFutureSchedule() -> R.string.crmRequestUpcomingHeadline

                        product.isRepUser() -> R.string.crmRequestRepHeadline
                        else -> R.string.crmRequestHeadline
                    }
                }

                isAwaitingReply() -> R.string.awaitingReplyHeadline
                isAccepted() -> R.string.acceptedHeadline
                isCrmAccepted() -> R.string.crmAcceptedHeadline
                isDeclined() -> R.string.declinedHeadline
                isCrmDeclined() -> R.string.crmDeclinedHeadline
                else -> R.string.defaultHeadline
            }

        /**
         * A CRM request gets the pending icon whatever its decision, because isCrmRequest does not
         * look at event.
         */
        val infoRes: Int = when {
            isAwaitingReply() || isCrmRequest() ->
                R.drawable.pendingIcon

            isAccepted() || isCrmAccepted() -> R.drawable.acceptedIcon
            else -> R.drawable.defaultIcon
        }

        // True when the advanced schedule lies after the start of today in the card's zone.
        fun hasFutureSchedule(): Boolean =
            scheduleAdvDetails?.let { details ->
                details.dateTime.isAfter(
                    ZonedDateTime.of(
                        LocalDate.now(zoneId),
                        LocalTime.MIN,
                        zoneId
                    )
                )
            } ?: false

        /**
         * Plain schedule details win. Their date is formatted from the start of that day, while
         * advanced details add the time. The result is null when neither is present.
         */
        fun getScheduleLabel(): String? =
            scheduleDetails?.let {
                DateFormatter.formatDayLabel(
                    it.date.atStartOfDay(),
                    LocaleProvider.currentLocale()
                )
            }
                ?: scheduleAdvDetails?.let {
                    DateFormatter.formatDateWithTime(
                        it.getLocalDateTime(),
                        LocaleProvider.currentLocale()
                    )
                }

        /**
         * Uses the same order as getScheduleLabel: the time slot from the plain details, otherwise
         * the location from the advanced details.
         */
        fun getScheduleDateText(): String? =
            scheduleDetails?.let { ScheduleTextFormatter.timeSlotLabel(it.timeslot) }
                ?: scheduleAdvDetails?.let { ScheduleTextFormatter.describeLocation(it) }

        /**
         * The event, zoneId and product are carried over unchanged. Only the notification's person
         * is replaced.
         */
        override fun withPerson(person: Person): NotificationCard =
            copy(notification = notification.copy(person = person))
    }

    data class PersonNotificationCard(
        override val notification: Notification,
        override val event: Decision?,
        val zoneId: ZoneId,
        val product: ExperienceType,
    ) : NotificationCard(notification, event) {

        /**
         * A CXCREATED notification is never pending, whatever its event.
         */
        val isPendingCxRequest: Boolean
            get() = notification.type == NotificationType.CXREQUEST && event == null

        private val replyRequired: Boolean = type == NotificationType.CXREQUEST

        override val labelRes: Int? =
            when {
                isAccepted() -> R.string.connectionAcceptedLabel
                isDeclined() -> R.string.connectionDeclinedLabel
                else -> null
            }
        /**
         * Declared as a var starting at null. Nothing in this class assigns it.
         */
        override var badgeRes: Int? = null

        /**
         * Worked out from the person held at construction, so a person added through withPerson is
         * seen only on the new copy.
         */
        private val hasCxAccepted: Boolean =
            person.isContact && person.hasChannelId() && product.isHCPUser()

        override fun isScheduleRequest(): Boolean =
            replyRequired && event == null


        override fun isRequiringReply(): Boolean = replyRequired


        override fun withPerson(person: Person): NotificationCard =
            copy(notification = notification.copy(person = person))

        /**
         * Example: CXREQUEST with DECLINE gives connectionRequestHeadline, while CXREQUEST with
         * ACCEPT gives defaultHeadline.
         */
        override val headlineRes: Int
            get() = if (isPendingCxRequest ||
                isDeclined()
            ) {
                R.string.connectionRequestHeadline
            } else {
                R.string.defaultHeadline
            }

        /**
         * Acceptance looks only at the event, so a CXCREATED card with ACCEPT also gets the
         * accepted label. Declining, by contrast, needs CXREQUEST.
         */
        fun isAccepted(): Boolean = event == Decision.ACCEPT
        fun isDeclined(): Boolean =
            notification.type == NotificationType.CXREQUEST && event == Decision.DECLINE

        /**
         * Returns the flag computed at construction from the person and the product.
         */
        fun isHcpPending(): Boolean = hasCxAccepted

    }

    companion object {
        /**
         * Moves product to a defaulted last parameter, set to Engage, and then calls build.
         */
        fun createCard(
            notification: Notification,
            event: Decision? = null,
            zoneId: ZoneId = ZoneId.systemDefault(),
            product: ExperienceType = ExperienceType.Engage,
        ): NotificationCard = build(notification, product, event, zoneId)

        fun build(
            notification: Notification,
            product: ExperienceType,
            event: Decision? = null,
            zoneId: ZoneId = ZoneId.systemDefault(),
        ): NotificationCard =
            when (notification.type) {

                // Both connection types go to the person card. Any other type, including ones with
                // no schedule details, becomes a meeting card.
                NotificationType.CXREQUEST,
                NotificationType.CXCREATED,
                    -> PersonNotificationCard(notification, event, zoneId, product)

                else -> MeetingNotificationCard(
                    notification,
                    event,
                    zoneId,
                    product
                )
            }
    }
}
