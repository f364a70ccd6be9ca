/*
 * Holds the support email address as an enum constant, so callers read it through the address
 * property.
 */
package app.model2

enum class SupportContact(public val address: String) {
  SUPPORT_EMAIL("support@acme.example")
}
