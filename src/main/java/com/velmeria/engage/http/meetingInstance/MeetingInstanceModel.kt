/*
 * Holds the state of one meeting attempt: IDs from meeting info and server replies, a join-failure
 * flag with its error text, and the pending and sent activity lists awaiting upload. Elapsed time
 * counts from startTimeMillis, which restarts whenever both lists are empty.
 */
package com.velmeria.engage.http.meetingInstance

import java.util.Calendar
import java.util.UUID

/**
 * Plain data object for the Meeting Instance feature.
 */
class MeetingInstanceModel {

    /**
     * Generated once per model, so every request built from the same model passes the same value.
     */
    val guid: String = UUID.randomUUID().toString()

    var meetingId: String? = null
    var displayedMeetingId: String? = null
    var tenantId: String? = null
    var participantId: String? = null
    var startTimeMillis: Long = 0
    var shared = false
    var meetingInstanceId: String? = null
    var displayName: String? = null
    var errorMessage: String? = null
    var zoomInstanceId: String? = null
    var zoomUserId: String? = null
    var sessionId: String? = null

    var didFailToJoin = false

    var pendingActivities: ArrayList<MeetingInstancePostMan.Activity> = ArrayList()
    var sentActivities: ArrayList<MeetingInstancePostMan.Activity> = ArrayList()

    enum class ConnectionType { WIFI, WWAN }

    fun refreshStartTime() {
        if (hasNoActivities()) {
            startTimeMillis = Calendar.getInstance().timeInMillis
        }
    }

    fun describeActivities(): String {
        val sb = StringBuilder()
        for (activity in pendingActivities) {
            sb.append(activity.activityType).append("\n")
        }
        for (activity in sentActivities) {
            sb.append(activity.activityType).append("\n")
        }
        return sb.toString()
    }

    fun addPendingActivity(activity: MeetingInstancePostMan.Activity) {
        pendingActivities.add(activity)
    }

    fun addSentActivity(activity: MeetingInstancePostMan.Activity) {
        sentActivities.add(activity)
    }

    /**
     * Assigns new lists instead of emptying the old ones, so a list obtained earlier keeps its
     * items.
     */
    fun clearActivities() {
        pendingActivities = ArrayList()
        sentActivities = ArrayList()
    }

    fun hasNoActivities(): Boolean =
        pendingActivities.isEmpty() && sentActivities.isEmpty()

    /**
     * Because refreshStartTime runs first, a call while both lists are empty restarts the clock.
     * With startTimeMillis 1000 and the clock at 5000, start becomes 5000 and the result is 0, so
     * offsets count from the first activity after each clear.
     */
    fun elapsedMillis(): Long {
        refreshStartTime()
        return Calendar.getInstance().timeInMillis - startTimeMillis
    }

    fun hasMeetingInstanceId(): Boolean = meetingInstanceId != null
}
