/*
 * Top-aligns an element with the day's topRef and insets it 31dp from the parent's end.
 */
package app.officehours

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

class NoHoursConstraint(val day:DayRefs):(ConstrainScope)->Unit {
    override fun invoke(it:ConstrainScope) {
        it.top.linkTo(day.topRef.top)
        it.end.linkTo(it.parent.end, margin = 31.dp)
    }
}
