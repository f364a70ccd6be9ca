/*
 * Holds a person's first name, last name and display name as strings.
 */
package app.core.enums

data class FakeUser(
    val firstName: String,
    val lastName: String,
    val displayName: String)
