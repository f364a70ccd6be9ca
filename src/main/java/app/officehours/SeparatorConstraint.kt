/*
 * Top-aligns an element with a time row's item1Ref and ends it 10dp before the given vertical
 * anchor.
 */
package app.officehours

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor

class SeparatorConstraint(val row:TimeRefs,val anchor:VerticalAnchor):(ConstrainScope)->Unit {
    override fun invoke(it:ConstrainScope) {
        it.top.linkTo(row.item1Ref.top)
        it.end.linkTo(anchor,margin=10.dp)
    }
}
