/*
 * Holds one day row's constraint references; times and bottomRef can be reassigned, while the
 * others stay fixed.
 */
package app.officehours

import androidx.constraintlayout.compose.ConstrainedLayoutReference

data class DayRefs(
    var times: List<TimeRefs>,
    val pencilRef: ConstrainedLayoutReference,
    val topRef: ConstrainedLayoutReference,
    var bottomRef: ConstrainedLayoutReference
)
