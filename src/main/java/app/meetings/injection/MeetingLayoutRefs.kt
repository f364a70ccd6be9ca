/*
 * Groups the avatar, text and icon constraint references; only textRef is reassignable.
 */
package app.meetings.injection

import androidx.constraintlayout.compose.ConstrainedLayoutReference

data class MeetingLayoutRefs(
    val avatarRef: ConstrainedLayoutReference,
    var textRef: ConstrainedLayoutReference,
    val iconRef: ConstrainedLayoutReference
)
