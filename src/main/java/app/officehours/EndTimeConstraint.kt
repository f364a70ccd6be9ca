/*
 * Top-aligns an element with a time row's item1Ref and insets it 31dp from the parent's end.
 */
package app.officehours

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

class EndTimeConstraint(val row:TimeRefs):(ConstrainScope)->Unit {
    override fun invoke(it:ConstrainScope) {
        it.top.linkTo(row.item1Ref.top)
        it.end.linkTo(it.parent.end, margin = 31.dp)
    }
}
