/*
 * Categories of link error, from expired links and sign-in prompts to the GENERIC and CUSTOM
 * cases.
 */
package app.model2

enum class LinkErrorType {
  LINK_EXPIRED,
  SIGN_IN_CHAT,
  SIGN_IN_NOTIFICATIONS,
  CANNOT_VIEW_MESSAGE,
  GENERIC,
  CUSTOM,
}
