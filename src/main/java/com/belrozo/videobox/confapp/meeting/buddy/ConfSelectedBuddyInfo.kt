package com.belrozo.videobox.confapp.meeting.buddy

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The meeting attendees picked to receive something: the name to show for them (one attendee's
 * name, or the word for everyone), whether everyone was picked, and the picked attendees' node ids.
 */
@Parcelize
class ConfSelectedBuddyInfo(
    private val nameValue: String?,
    private val allSelected: Boolean,
    private val userIds: LongArray = LongArray(0),
) : Parcelable {

    fun getNameValue(): String? = nameValue

    fun isAllSelected(): Boolean = allSelected

    fun getUserIds(): LongArray = userIds
}
