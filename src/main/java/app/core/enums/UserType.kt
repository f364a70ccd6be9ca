/*
 * The two user kinds, HCP and REP, carried by UserRef.type.
 */
package app.core.enums

enum class UserType {
    HCP, REP
}
