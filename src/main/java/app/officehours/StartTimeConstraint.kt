/*
 * Places start time number index of a day, 10dp before the given anchor.
 */
package app.officehours

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor

class StartTimeConstraint(val index:Int,val day:DayRefs,val anchor:VerticalAnchor):(ConstrainScope)->Unit {
    override fun invoke(it:ConstrainScope) {
        // Slot 0 aligns with topRef; slot 2 sits DefaultPadding under slot 1's item1Ref.
        if (index == 0) it.top.linkTo(day.topRef.top) else it.top.linkTo(day.times[index-1].item1Ref.bottom, margin=DefaultPadding)
        it.end.linkTo(anchor,margin=10.dp)
    }
}
