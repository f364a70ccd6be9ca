/*
 * Three deeplink destinations, one of which AppStartViewModel stores as mode.
 */
package app.email

enum class DeeplinkTarget {
    MEETING, SCHEDULING, CLM_SESSION
}
