package app.meeting.item

import android.telephony.PhoneNumberUtils
import app.datetime.DateFormatter
import app.datetime.ResourceProvider
import com.velmeria.engage.R
import com.velmeria.engage.framework.core.data.model.Meeting
import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RemoteCLMSession
import com.velmeria.engage.framework.core.data.model.ScheduleAdvDetails
import java.util.Locale

/**
 * Sealed representation of a schedule entry.
 * Three variants cover the distinct data sources.
 */
sealed class ScheduleItem {

    /** Drawable resource for the item's icon. */
    abstract val iconRes: Int

    /** Relative day label. Null if not applicable */
    abstract val dateLabel: String?

    /** Formatted time display string. Null if not applicable*/
    abstract val timeLabel: String?

    /** Optional meeting-type indicator: (label, iconRes). Null if not applicable for the data source */
    abstract val locationDetail: Pair<String, Int?>?

    /** Short formatted date text. Null if not applicable for the type */
    abstract val fullDateText: String?

    /** Person who organizes the entry. */
    abstract val organizer: Person

    /** Subtitle text. Null if not applicable for the type */
    abstract val subtitle: String?

    /**
     * Wraps a [Meeting] as a schedule entry.
     * @property meeting The wrapped meeting, also exposed via [meetingRef].
     */
    data class MeetingItem(val meeting: Meeting, val locale: Locale) : ScheduleItem() {
        override val iconRes: Int get() = R.drawable.meeting_header_icon
        override val dateLabel: String? get() = DateFormatter.relativeDayName(meeting.localStart)
        override val timeLabel: String get() = DateFormatter.formatDateAndTime(meeting.localStart, locale)
        // Meetings show their title with no icon in the indicator slot.
        override val locationDetail: Pair<String, Int?> get() = meeting.title.orEmpty() to null
        override val fullDateText: String get() = DateFormatter.formatShort(meeting.localStart, locale)
        // Narrows the declared type to Person.Rep, so callers holding a MeetingItem get the rep
        // type without a cast.
        override val organizer: Person.Rep get() = meeting.rep
        override val subtitle: String? get() = null
        val meetingRef: Meeting get() = meeting

        // Overrides the generated data-class text so the printed name differs from the class name.
        override fun toString(): String = "Meeting(meeting=$meeting, locale=$locale)"
    }

    /**
     * Wraps a [Notification] as a schedule entry.
     *
     * @property notification The wrapped notification, also exposed via [notificationRef].
     */
    data class NotificationItem(val notification: Notification, private val locale: Locale) : ScheduleItem() {

        /**
         * Declined and accepted states share an icon whichever source type sent them; every other
         * notification type gets the plain calendar avatar.
         */
        override val iconRes: Int
            get() = when (notification.type) {
                Notification.NotificationType.SCHADVDECLINED,
                Notification.NotificationType.SCHCRMDECLINED -> R.drawable.ic_calendar_avatar_decline
                Notification.NotificationType.SCHADVACCEPTED,
                Notification.NotificationType.SCHCRMACCEPTED -> R.drawable.ic_calendar_avatar_accept
                else -> R.drawable.ic_calendar_avatar
            }

        /**
         * Date and time fields are null whenever the notification has no schedule details, so
         * callers must handle all three as absent.
         */
        override val dateLabel: String?
            get() = notification.scheduleAdvDetails?.let { DateFormatter.relativeDayName(it.getLocalDateTime()) }

        override val timeLabel: String?
            get() = notification.scheduleAdvDetails?.let { DateFormatter.formatDateAndTime(it.getLocalDateTime(), locale) }

        override val locationDetail: Pair<String, Int?>?
            get() {
                val details = notification.scheduleAdvDetails
                val iconInPerson = R.drawable.icon_in_person
                // Without schedule details there is no meeting type to show, so the indicator is
                // absent.
                if (details != null) {
                    when (details.meetingType) {
                        ScheduleAdvDetails.MeetingType.VIRTUAL -> {
                            return ResourceProvider.getString(R.string.receive_meeting_link_from) to R.drawable.ic_meetings
                        }
                        ScheduleAdvDetails.MeetingType.PHONE -> {
                            return formatPhoneLabel(details.phoneNumber,details.phoneExtension,locale) to R.drawable.ic_phone_mtg
                        }
                        ScheduleAdvDetails.MeetingType.IN_PERSON -> {
                            // A null, empty or whitespace-only office name counts as no office, so
                            // the user is asked to confirm the location.
                            return if(!details.officeName.isNullOrBlank()){
                                ResourceProvider.getString(R.string.selected_meeting_location) to iconInPerson
                            }else{
                                ResourceProvider.getString(R.string.confirm_location_with) to iconInPerson
                            }
                        }
                        else ->{ return null }
                    }
                }
                return null
            }



        override val fullDateText: String?
            get() = notification.scheduleAdvDetails?.let { DateFormatter.formatShort(it.getLocalDateTime(), locale) }

        override val organizer: Person get() = notification.person

        override val subtitle: String? get() = null

        /** Exposes the underlying notification. */
        val notificationRef: Notification get() = notification

        /**
         * Example: with an extension the label reads the formatted host-will-call text, then ", ",
         * the ext label, a space and the extension; without one, only the host-will-call text.
         */
        fun formatPhoneLabel(number: String?, ext: String?,locale: Locale):String{
            // A null number shows the confirm-number prompt; a non-null but blank number is still
            // passed to formatting.
            return if(number == null) ResourceProvider.getString(R.string.confirm_number_with)
            else{
                // The raw number is shown if formatNumber returns null for this number and
                // the locale's country code.
                if(ext == null) ResourceProvider.getString(R.string.host_will_call_at,PhoneNumberUtils.formatNumber(number,locale.country) ?: number)
                else "${ResourceProvider.getString(R.string.host_will_call_at,PhoneNumberUtils.formatNumber(number,locale.country) ?: number)}, ${ResourceProvider.getString(R.string.ext)} $ext"
            }
        }

        /**
         * Prints a plain label instead of the class name; equality and hashing still come from the
         * data-class properties.
         */
        override fun toString(): String = "Notification(notification=$notification, locale=$locale)"
    }

    /**
     * Wraps a [RemoteCLMSession] as a schedule entry.
     *
     * @property session The wrapped session, also exposed via [sessionRef].
     */
    data class SessionItem(val session: RemoteCLMSession, private val locale: Locale) : ScheduleItem() {

        /**
         * A disabled session keeps its entry but uses the disabled icon.
         */
        override val iconRes: Int
            get() = if (session.isExpired()) R.drawable.presentation_icon_disabled_44dp
            else R.drawable.presentation_icon_44dp

        override val dateLabel: String?
            get() = DateFormatter.relativeDayName(session.startLocalDateTime())

        override val timeLabel: String get() = DateFormatter.formatDateAndTime(session.startLocalDateTime(),locale)

        /**
         * Sessions always show the presentation label with no icon.
         */
        override val locationDetail: Pair<String, Int?>
            get() = ResourceProvider.getString(R.string.presentation) to null

        override val fullDateText: String get() = DateFormatter.formatShort(session.startLocalDateTime(), locale)

        override val organizer: Person get() = session.presenter

        override val subtitle: String? get() = null

        /** Exposes the underlying session. */
        val sessionRef: RemoteCLMSession get() = session

        /**
         * The printed name is the wrapped type's name, not SessionItem.
         */
        override fun toString(): String = "RemoteCLMSession(session=$session, locale=$locale)"
    }
}
