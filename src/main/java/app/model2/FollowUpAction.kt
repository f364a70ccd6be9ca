/*
 * Kinds of follow-up action, split into post-event and profile actions, with OTHER as the
 * catch-all.
 */
package app.model2

enum class FollowUpAction {
  ENTER_EMAIL,
  POST_ENGAGE_MEETING,
  POST_MEETING_REQUEST,
  POST_REMOTE_CLM,
  PROFILE_SIGN_UP_TO_CONNECT,
  PROFILE_BRAND_CARD,
  PROFILE_CHAT,
  PROFILE_PING,
  PROFILE_SCHEDULE,
  OTHER,
}
