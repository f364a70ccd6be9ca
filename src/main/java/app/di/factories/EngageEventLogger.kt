/*
 * Records four kinds of activity event. Each public method fills a fresh JSONObject, serialises it
 * and passes it, with the matching event-type constant, to LoggingService.log through the private
 * log helper. Nullable fields are left out when null. Some methods use putOpt, which skips a null
 * value, and others use put, which on a fresh object also leaves the key absent.
 */
package app.di.factories

import app.analytics.AnalyticsEvent
import app.auth.LoggingService
import app.meeting.common.EntryPoint
import org.json.JSONObject

/**
 * Sends Engage activity events as JSON to the logging service.
 */
object EngageEventLogger {
   /**
    * These constants are passed as the logType argument, one for each logging method.
    */
   const val ENGAGE_MEETING_JOIN = "android.events.engage_meeting_join"
   const val REMOTE_CLM_JOIN = "android.events.remote_clm_join"
   const val USER_PROFILE_ACTIVITY = "android.events.user_profile_activity"
   const val CONTACTS_PERMISSION_MODIFIED = "android.events.contacts_permission_modified"

   /**
    * This is the single funnel to LoggingService, so every event shares one call path.
    */
   private fun log(jsonString: String, logType: String) {
      LoggingService.log(jsonString, logType)
   }

   fun logRemoteClmJoin(meetingPin: String, joinType: EntryPoint, joinedFirstName: String, joinedLastName: String?, joinedDisplayName: String?) {
      val json = JSONObject()
      json.put("meetingPin", meetingPin)
      // The EntryPoint object is stored as it is here, while logEngageMeetingJoin stores
      // joinType.toString().
      json.put("joinType", joinType)
      json.put("joinedFirstName", joinedFirstName)
      json.put("joinedLastName", joinedLastName)
      json.putOpt("joinedDisplayName", joinedDisplayName)
      log(json.toString(), REMOTE_CLM_JOIN)
   }

   fun logContactsPermissionModified(permissionWasGranted: Boolean) {
      val json = JSONObject()
      // The key is contactsSetting, not the parameter name, and it holds true when the permission
      // was granted.
      json.put("contactsSetting", permissionWasGranted)
      log(json.toString(), CONTACTS_PERMISSION_MODIFIED)
   }

   fun logEngageMeetingJoin(engageMeetingId: String, participantId: String, joinType: EntryPoint, joinedFirstName: String, joinedLastName: String?, joinedDisplayName: String?) {
      val json = JSONObject()
      json.put("engageMeetingId", engageMeetingId)
      json.put("participantId", participantId)
      // The enum is stored as its string form.
      json.put("joinType", joinType.toString())
      json.put("joinedFirstName", joinedFirstName)
      json.putOpt("joinedLastName", joinedLastName)
      json.putOpt("joinedDisplayName", joinedDisplayName)
      log(json.toString(), ENGAGE_MEETING_JOIN)
   }

   /**
    * actionType is stored as text. The three nullable values use put, so any that are null are
    * missing from the logged JSON.
    */
   fun logUserProfileActivity(profileId: String, actionType: AnalyticsEvent, actionDetail: String?, referenceId: String?, inviteLink: String?) {
      val json = JSONObject()
      json.put("profileId", profileId)
      json.put("actionType", actionType.toString())
      json.put("actionDetail", actionDetail)
      json.put("referenceId", referenceId)
      json.put("inviteLink", inviteLink)
      log(json.toString(), USER_PROFILE_ACTIVITY)
   }
}
