/*
 * Places a day label at the parent's start, stacked row by row.
 */
package app.officehours

import androidx.constraintlayout.compose.ConstrainScope

class DayLabelConstraint(val index:Int,val rows:List<DayRefs>):(ConstrainScope)->Unit {
    override fun invoke(it:ConstrainScope) {
        // Row 0 pins to the parent top; others sit DefaultPadding below row index-1's bottomRef.
        if (index == 0) it.top.linkTo(it.parent.top) else it.top.linkTo(rows[index-1].bottomRef.bottom, margin = DefaultPadding)
        it.start.linkTo(it.parent.start)
    }
}
