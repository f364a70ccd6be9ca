/*
 * Groups three string-id lists: engage meetings, notifications and remoteCLMSession records.
 */
package app.data.entity

data class MeetingRefIds(
  val engageMeetingIds: List<String>,
  val notificationIds: List<String>,
  val remoteCLMSessionIds: List<String>,
)
