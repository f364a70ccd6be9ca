/*
 * Bundles the constraint references for one time entry: two items and a dash.
 */
package app.officehours

import androidx.constraintlayout.compose.ConstrainedLayoutReference

data class TimeRefs(
    val item1Ref: ConstrainedLayoutReference,
    val item2Ref: ConstrainedLayoutReference,
    val dashRef: ConstrainedLayoutReference
)
