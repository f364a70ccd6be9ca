/*
 * Pairs a UserType with a string id to point at one user.
 */
package app.core.enums

data class UserRef(
    val type: UserType,
    val id: String)
