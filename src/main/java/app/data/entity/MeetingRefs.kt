/*
 * Sorts stored meeting references into three ID lists by type, preserving input order and
 * duplicates.
 */
package app.data.entity

import com.velmeria.engage.framework.core.data.model.MeetingRef

fun List<MeetingRefEntity>.groupMeetingRefs(): MeetingRefIds {
    val engageMeetingIds = mutableListOf<String>()
    val notificationIds = mutableListOf<String>()
    val remoteCLMSessionIds = mutableListOf<String>()
    forEach {
        // The when is an expression, so every RefType must map to a list.
        when (it.type) {
            MeetingRef.RefType.MEETING -> engageMeetingIds
            MeetingRef.RefType.REMOTE_CLM -> remoteCLMSessionIds
            MeetingRef.RefType.NOTIFICATION -> notificationIds
        }.add(it.id)
    }
    return MeetingRefIds(engageMeetingIds, notificationIds, remoteCLMSessionIds)
}
