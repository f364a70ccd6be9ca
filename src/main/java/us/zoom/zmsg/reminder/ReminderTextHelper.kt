/*
 * Builds user-facing reminder text from string resources: a numeric code for a reminder state, a
 * label naming the people a reminder is for, a localized notification body, and a time-option
 * string picked from an event number. The object holds no mutable state, so the functions can be
 * called in any order, and @JvmStatic exposes them as static methods to Java callers.
 * buildReminderNames resolves each JID through the messenger and formats the names it finds.
 * getNotificationBody treats the first list element as a format key and the elements after it as
 * that key's arguments.
 */
package us.zoom.zmsg.reminder

import android.content.Context
import android.text.TextUtils

import kotlin.jvm.JvmStatic

import us.zoom.libtools.utils.CollectionUtils
import us.zoom.libtools.utils.StringUtils
import us.zoom.videomeetings.R
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger

object ReminderTextHelper {

    /**
     * Sentinel for no timeout; getReminderCode treats every timeout of zero or below, this value
     * included, as the no-timeout case.
     */
    const val NO_TIMEOUT = -1

    /**
     * The OPTION_ strings are the values getReminderTimeOption returns for the event numbers it
     * recognises.
     */
    const val OPTION_30_MINS = "30mins"

    const val OPTION_1_HOUR = "1hour"

    const val OPTION_3_HOURS = "3hours"

    const val OPTION_TOMORROW = "tomorrow"

    const val OPTION_NEXT_MONDAY = "next_monday"

    const val OPTION_CUSTOM = "custom"
    const val DEFAULT_VALUE = 0

    /**
     * Returns 157 whenever isReminder is false, whatever the timeout; otherwise 160 for a positive
     * timeout and 159 for zero or negative. For example, (true, NO_TIMEOUT) gives 159 and (true,
     * 30) gives 160.
     */
    @JvmStatic
    fun getReminderCode(isReminder: Boolean, timeout: Int): Int =
        if (!isReminder) 157 else if (timeout > 0) 160 else 159

    /**
     * Returns ((names label, group text), buddy text), or null when context is null or when a
     * one-element list names a buddy the messenger cannot find. The list size picks the layout. An
     * empty list falls into the size <= 5 branch, finds no names, and returns (("", ""), "").
     */
    @JvmStatic
    fun buildReminderNames(
        reminderJidList: List<String>,
        context: Context?,
        messenger: ZoomMessenger,
    ): Pair<Pair<String?, String?>, String>? {
        context ?: return null
        // Localized separator used to join the display names in the multi-buddy branches.
        val comma = context.getString(R.string.zm_mm_group_action_comma_213614)
        // Each part starts as "", so any part a branch does not fill comes back empty rather than
        // null; reminderForGroup is nullable because it is assigned a buddy's signature.
        var reminderNames: String? = ""
        var reminderForGroup: String? = ""
        var reminderForBuddy = ""

        when {
            // With one JID a missing buddy aborts the whole call with null, unlike the other
            // branches, which skip missing buddies. Screen names are cut to 15 characters by
            // StringUtils.truncate.
            reminderJidList.size == 1 -> {
                val firstBuddy =
                    messenger.getBuddyWithJID(reminderJidList[0]) ?: return null
                reminderNames = context.getString(
                    R.string.zm_note_reminder_for_buddy_411942,
                    StringUtils.truncate(firstBuddy.screenName, 15)
                )
                reminderForGroup = firstBuddy.signature
            }

            // With two JIDs each lookup is optional: the first buddy fills the names label and the
            // group text, and the second fills reminderForBuddy with its name and signature. If
            // either buddy is missing, its part stays "".
            reminderJidList.size == 2 -> {
                val firstBuddy = messenger.getBuddyWithJID(reminderJidList[0])
                val secondBuddy = messenger.getBuddyWithJID(reminderJidList[1])
                if (firstBuddy != null) {
                    reminderNames = context.getString(
                        R.string.zm_note_reminder_for_buddy_411942,
                        StringUtils.truncate(firstBuddy.screenName, 15)
                    )
                    reminderForGroup = firstBuddy.signature
                }
                if (secondBuddy != null) {
                    reminderForBuddy = context.getString(
                        R.string.zm_note_reminder_for_buddy_287600,
                        StringUtils.truncate(secondBuddy.screenName, 15),
                        secondBuddy.signature
                    )
                }
            }

            // Covers size 0 and sizes 3 to 5: every found buddy with a non-empty screen name is
            // listed. The last name is wrapped in the "and" resource, then all names are joined
            // with the comma. For example, with three JIDs where one buddy is missing, [A, B]
            // becomes A, then the and-wrapped B.
            reminderJidList.size <= 5 -> {
                val displayName = ArrayList<String>()
                for (jid in reminderJidList) {
                    val buddy = messenger.getBuddyWithJID(jid)
                    if (buddy != null) {
                        val name = buddy.screenName
                        if (!StringUtils.isEmptyOrNull(name)) {
                            displayName.add(StringUtils.truncate(name, 15))
                        }
                    }
                }

                // The guard is needed because indexing displayName.size - 1 on an empty list would
                // throw; with no usable names, reminderNames keeps its "" default.
                if (!CollectionUtils.isEmpty(displayName)) {
                    displayName[displayName.size - 1] = context.getString(
                        R.string.zm_lbl_personal_note_and_287600,
                        displayName[displayName.size - 1]
                    )

                    reminderNames = context.getString(
                        R.string.zm_lbl_personal_note_have_active_personal_note_287600,
                        TextUtils.join(comma, displayName)
                    )
                }
            }

            else -> {
                // Above five JIDs only the first four named buddies are shown, and each further
                // named buddy increments othersCount. Buddies that are missing or have an empty
                // name are neither shown nor counted. For example, seven JIDs with names give four
                // names plus an others entry formatted with 3.
                val displayName = ArrayList<String>()
                var othersCount = 0
                for (jid in reminderJidList) {
                    val buddy = messenger.getBuddyWithJID(jid)
                    if (buddy != null) {
                        val name = buddy.screenName
                        if (!StringUtils.isEmptyOrNull(name)) {
                            if (displayName.size < 4) {
                                displayName.add(StringUtils.truncate(name, 15))
                            } else {
                                othersCount++
                            }
                        }
                    }
                }

                if (!CollectionUtils.isEmpty(displayName)) {
                    // The "others" entry is appended only when othersCount is above 0; otherwise
                    // the last name gets the "and" wrapper.
                    if (othersCount > 0) {
                        displayName.add(
                            context.getString(
                                R.string.zm_mm_group_action_and_others_prefix_240310,
                                othersCount
                            )
                        )
                    } else {
                        displayName[displayName.size - 1] = context.getString(
                            R.string.zm_lbl_personal_note_and_287600,
                            displayName[displayName.size - 1]
                        )
                    }
                    reminderNames = context.getString(
                        R.string.zm_lbl_personal_note_have_active_personal_note_287600,
                        TextUtils.join(comma, displayName)
                    )
                }
            }
        }

        // The nesting order (names, group) then buddy is what callers unpack, so changing it
        // changes every call site.
        return Pair(Pair(reminderNames, reminderForGroup), reminderForBuddy)
    }

    /**
     * A non-empty note is returned as is and inputs are ignored. Otherwise inputs[0] must equal
     * one of the literal keys below, and inputs[1..] supply that key's arguments in order. A null
     * or empty list, an unmatched key, or too few elements for the matched key all give "".
     */
    @JvmStatic
    fun getNotificationBody(inputs: List<String>?, note: String?, context: Context): String {
        if (!note.isNullOrEmpty()) {
            return note
        }

        if (inputs.isNullOrEmpty()) {
            return ""
        }
        // Keys are compared as plain strings, escapes included, so they must match character for
        // character. For example, ["%1$s: %2$s", "Ann", "hi"] needs three elements and formats
        // format_1 with Ann and hi.
        return when (inputs[0]) {
            "%1\$s: %2\$s" -> {
                // Each size check equals one key element plus the number of arguments that branch
                // reads; the early return leaves the whole function, not just the when.
                if (inputs.size < 3) {
                    return ""
                }
                context.getString(
                    R.string.zm_mm_reminders_notification_body_format_1_285622,
                    inputs[1], inputs[2]
                )
            }

            "You: %1\$s" -> {
                if (inputs.size < 2) {
                    return ""
                }
                context.getString(
                    R.string.zm_mm_reminders_notification_body_format_you_1_285622,
                    inputs[1]
                )
            }

            "%1\$s: %2\$s and %3\$s more" -> {
                if (inputs.size < 4) {
                    return ""
                }
                context.getString(
                    R.string.zm_mm_reminders_notification_body_format_2_285622,
                    inputs[1], inputs[2], inputs[3]
                )
            }

            "You: %1\$s and %2\$s more" -> {
                if (inputs.size < 3) {
                    return ""
                }
                context.getString(
                    R.string.zm_mm_reminders_notification_body_format_you_2_285622,
                    inputs[1], inputs[2]
                )
            }

            "%1\$s: Audio Message (%2\$s)" -> {
                if (inputs.size < 3) {
                    return ""
                }
                context.getString(
                    R.string.zm_mm_reminders_notification_body_format_4_285622,
                    inputs[1], inputs[2]
                )
            }

            "You: Audio Message (%1\$s)" -> {
                if (inputs.size < 2) {
                    return ""
                }
                context.getString(
                    R.string.zm_mm_reminders_notification_body_format_you_4_285622,
                    inputs[1]
                )
            }

            "%1\$s: {%2\$s}" -> {
                if (inputs.size < 3) {
                    return ""
                }
                context.getString(
                    R.string.zm_mm_reminders_notification_body_format_6_285622,
                    inputs[1], inputs[2]
                )
            }

            "You: {%1\$s}" -> {
                if (inputs.size < 2) {
                    return ""
                }
                context.getString(
                    R.string.zm_mm_reminders_notification_body_format_you_6_285622,
                    inputs[1]
                )
            }

            "%1\$s: Video Message (%2\$s)" -> {
                if (inputs.size < 3) {
                    return ""
                }
                context.getString(
                    R.string.zm_mm_reminders_notification_body_format_5_285622,
                    inputs[1], inputs[2]
                )
            }

            "You: Video Message (%1\$s)" -> {
                if (inputs.size < 2) {
                    return ""
                }
                context.getString(
                    R.string.zm_mm_reminders_notification_body_format_you_5_285622,
                    inputs[1]
                )
            }

            "You: Image" -> {
                // This key takes no arguments, so it needs no size check; quantity 1 selects the
                // singular plural form.
                context.resources.getQuantityString(
                    R.plurals.zm_mm_reminders_notification_body_format_you_3_285622, 1, 1
                )
            }

            "%1\$s: Image" -> {
                if (inputs.size < 2) {
                    return ""
                }
                // The singular form gets the sender name and a literal count of 1, matching the
                // plural resource's argument order of name and then count.
                context.resources.getQuantityString(
                    R.plurals.zm_mm_reminders_notification_body_format_3_439129, 1,
                    inputs[1], 1
                )
            }

            "%1\$s: %2\$s Images" -> {
                if (inputs.size < 3) {
                    return ""
                }
                // The image count in inputs[2] is parsed twice, once as the quantity that picks
                // the plural form and once as a format argument. For example, "3" selects the form
                // for three and prints 3.
                context.resources.getQuantityString(
                    R.plurals.zm_mm_reminders_notification_body_format_3_439129,
                    inputs[2].toInt(), inputs[1], inputs[2].toInt()
                )
            }

            "You: %1\$s Images" -> {
                if (inputs.size < 2) {
                    return ""
                }
                context.resources.getQuantityString(
                    R.plurals.zm_mm_reminders_notification_body_format_you_3_285622,
                    inputs[1].toInt(), inputs[1].toInt()
                )
            }

            "You: %1\$s (1 File)" -> {
                if (inputs.size < 2) {
                    return ""
                }
                // The file plurals take the file name before the count; the sender variant below
                // adds the sender name first.
                context.resources.getQuantityString(
                    R.plurals.zm_mm_reminders_notification_body_format_you_7_285622,
                    1, inputs[1], 1
                )
            }

            "%1\$s: %2\$s (1 File)" -> {
                if (inputs.size < 3) {
                    return ""
                }
                context.resources.getQuantityString(
                    R.plurals.zm_mm_reminders_notification_body_format_7_285622,
                    1, inputs[1], inputs[2], 1
                )
            }

            "%1\$s: %2\$s (%3\$s Files)" -> {
                if (inputs.size < 4) {
                    return ""
                }
                // The count here is inputs[3] because inputs[1] and inputs[2] hold the sender and
                // file name.
                context.resources.getQuantityString(
                    R.plurals.zm_mm_reminders_notification_body_format_7_285622,
                    inputs[3].toInt(), inputs[1], inputs[2], inputs[3].toInt()
                )
            }

            "You: %1\$s (%2\$s Files)" -> {
                if (inputs.size < 3) {
                    return ""
                }
                context.resources.getQuantityString(
                    R.plurals.zm_mm_reminders_notification_body_format_you_7_285622,
                    inputs[2].toInt(), inputs[1], inputs[2].toInt()
                )
            }

            "You: Unknown Message Type %1\$s" -> {
                if (inputs.size < 2) {
                    return ""
                }
                // The unknown-type text is passed through as a format argument.
                context.getString(
                    R.string.zm_mm_reminders_notification_body_format_you_9_unknown_285622,
                    inputs[1]
                )
            }

            "%1\$s: %2\$s (1 Image)" -> {
                if (inputs.size < 3) {
                    return ""
                }
                // The image-with-text plurals follow the same argument order as the file plurals:
                // sender, text, then count.
                context.resources.getQuantityString(
                    R.plurals.zm_mm_reminders_notification_body_format_8_285622,
                    1, inputs[1], inputs[2], 1
                )
            }

            "%1\$s: %2\$s (%3\$s Images)" -> {
                if (inputs.size < 4) {
                    return ""
                }
                context.resources.getQuantityString(
                    R.plurals.zm_mm_reminders_notification_body_format_8_285622,
                    inputs[3].toInt(), inputs[1], inputs[2], inputs[3].toInt()
                )
            }

            "You: %1\$s (1 Image)" -> {
                if (inputs.size < 2) {
                    return ""
                }
                context.resources.getQuantityString(
                    R.plurals.zm_mm_reminders_notification_body_format_you_8_285622,
                    1, inputs[1], 1
                )
            }

            "You: %1\$s (%2\$s Images)" -> {
                if (inputs.size < 3) {
                    return ""
                }
                context.resources.getQuantityString(
                    R.plurals.zm_mm_reminders_notification_body_format_you_8_285622,
                    inputs[2].toInt(), inputs[1], inputs[2].toInt()
                )
            }

            "%1\$s: Unknown Message Type %2\$s" -> {
                if (inputs.size < 3) {
                    return ""
                }
                context.getString(
                    R.string.zm_mm_reminders_notification_body_format_9_unknown_285622,
                    inputs[1], inputs[2]
                )
            }

            "[New notification]" -> {
                // This key takes no arguments, so it needs no size check.
                context.getString(R.string.zm_reminders_notification_body_format_bots_new_notification_type_two_423480)
            }

            "%1\$s: [New notification]" -> {
                if (inputs.size < 2) {
                    return ""
                }
                context.getString(
                    R.string.zm_reminders_notification_body_format_bots_new_notification_type_one_423480,
                    inputs[1]
                )
            }

            "You: App card" -> {
                // Reuses the generic "You" text format, filling it with the localized app-card
                // preview label instead of message text.
                context.getString(
                    R.string.zm_mm_reminders_notification_body_format_you_1_285622,
                    context.getString(R.string.zm_mm_lbl_message_app_message_preview_428741)
                )
            }

            "%1\$@: App card", "%1\$s: App card" -> {
                // Both the %1$@ and %1$s spellings of the key reach this branch, so either form
                // produces the same text.
                if (inputs.size < 2) {
                    return ""
                }
                context.getString(
                    R.string.zm_mm_reminders_notification_body_format_1_285622, inputs[1],
                    context.getString(R.string.zm_mm_lbl_message_app_message_preview_428741)
                )
            }

            "You: %1\$@ App cards", "You: %1\$s App cards" -> {
                // Either spelling of the key is accepted; inputs[1] holds the card count as text.
                if (inputs.size < 2) {
                    return ""
                }
                // A count that is not numeric, or any failure while formatting, is caught and
                // gives "" rather than an exception.
                try {
                    val appCards = inputs[1].toInt()
                    val cardInfo = context.getString(
                        R.string.zm_mm_lbl_message_x_app_message_preview_428741, appCards
                    )
                    context.getString(
                        R.string.zm_mm_reminders_notification_body_format_you_1_285622,
                        cardInfo
                    )
                } catch (e: java.lang.Exception) {
                    ""
                }
            }

            "%1\$@: %2\$@ App cards", "%1\$s: %2\$s App cards" -> {
                // Needs sender and count; the count is inputs[2], which is parsed inside the try
                // so that bad text gives "".
                if (inputs.size < 3) {
                    return ""
                }
                try {
                    val appCards = inputs[2].toInt()
                    val cardInfo = context.getString(
                        R.string.zm_mm_lbl_message_x_app_message_preview_428741, appCards
                    )
                    context.getString(
                        R.string.zm_mm_reminders_notification_body_format_1_285622, inputs[1], cardInfo
                    )
                } catch (e: java.lang.Exception) {
                    ""
                }
            }

            else -> ""
        }
    }

    /**
     * Maps event numbers 172 to 177 one-to-one onto the six OPTION_ strings, in declaration order;
     * any other number gives "". For example, 175 gives OPTION_TOMORROW.
     */
    @JvmStatic
    fun getReminderTimeOption(zoomLogEvent: Int): String {
        return when (zoomLogEvent) {
            172 -> OPTION_30_MINS
            173 -> OPTION_1_HOUR
            174 -> OPTION_3_HOURS
            175 -> OPTION_TOMORROW
            176 -> OPTION_NEXT_MONDAY
            177 -> OPTION_CUSTOM
            else -> ""
        }
    }
}
