/*
 * Destinations a deep link can resolve to, including screens and the SHOULD_GO_TO navigation
 * requests.
 */
package app.model2

enum class DeepLinkTarget {
  HCP,
  INSTRUCTIONS,
  LINK,
  LOGIN,
  MEETING_DETAILS,
  REP,
  SWAPPED_ENV,

  SHOULD_GO_TO_LOGIN,

  SHOULD_GO_TO_CONTACTS,
  SHOULD_GO_TO_MANAGE_NOTIFICATIONS,
  SHOULD_GO_TO_MEETING_TAB,

  SIGN_IN_OR_UP,
}
