/*
 * Lists nine named origins from which a meeting entry can be tagged.
 */
package app.meeting.common

import app.datetime.KeepAnnotation

@KeepAnnotation
enum class EntryPoint {
    LINK,
    UPCOMING_MEETINGS_TAB,
    UPCOMING_MEETINGS_DETAILS,
    PREVIOUS_MEETINGS_DETAILS,
    MANUAL,
    CHAT,
    POPUP,
    PUSH,
    OTHER
}
