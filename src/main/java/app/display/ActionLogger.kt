/*
 * Forwards user profile activity events to EngageEventLogger and turns blank reference ids and
 * invite links into null before logging. logActionWithDetail logs the screen enum's name as the
 * detail, and logViewProfile always logs VIEW_PROFILE.
 */
package app.display

import app.analytics.AnalyticsEvent
import app.analytics.ExperienceScreen
import app.datetime.StringUtils
import app.di.factories.EngageEventLogger

object ActionLogger {

    /**
     * Passes null in the slot that logViewProfile fills with the invite link, so these actions
     * never carry one.
     */
    fun logAction(userId: String, actionType: AnalyticsEvent, actionDetail: String? = null, referenceId: String? = null) {
        EngageEventLogger.logUserProfileActivity(
            userId,
            actionType,
            actionDetail,
            StringUtils.nullIfBlank(referenceId),
            null
        )
    }

    fun logActionWithDetail(userId: String, actionType: AnalyticsEvent, actionDetail: ExperienceScreen, referenceId: String? = null) {
        logAction(userId, actionType, actionDetail.name, StringUtils.nullIfBlank(referenceId))
    }

    fun logViewProfile(userId: String, actionDetail: String?, referenceId: String? = null, inviteLink: String?) {
        EngageEventLogger.logUserProfileActivity(
            userId,
            AnalyticsEvent.VIEW_PROFILE,
            actionDetail,
            StringUtils.nullIfBlank(referenceId),
            StringUtils.nullIfBlank(inviteLink)
        )
    }
}
