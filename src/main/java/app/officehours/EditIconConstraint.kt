/*
 * Pins an element to the parent's end, top-aligned with its day's topRef.
 */
package app.officehours

import androidx.constraintlayout.compose.ConstrainScope

class EditIconConstraint(val day:DayRefs):(ConstrainScope)->Unit {
    override fun invoke(it:ConstrainScope) {
        it.top.linkTo(day.topRef.top)
        it.end.linkTo(it.parent.end)
    }
}
