/*
 * Draws a meeting toolbar: a header naming the presenter, a clickable leave label and, optionally,
 * a two-line warning strip below. It also supplies a custom two-child layout that keeps the header
 * centered. RemoteCLMToolbar puts its header text and leave text into OneCenteredOneRightAligned.
 * That layout's measure policy measures the right child first, limits the centered child to the
 * width that remains, and places both at the top of the row. The preview functions render the
 * toolbar with a short name, a long name, night mode and the warning strip.
 */
package app.meetings.injection

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.datetime.ResourceProvider
import app.ui.MVDTextStyles
import com.velmeria.engage.R
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Toolbar for a remote CLM session: the presenter's name, a leave action and,
 * when the connection is unstable, a warning banner below.
 */
@Composable
fun RemoteCLMToolbar(
    presenterName: String,
    isUnstable: Boolean = false,
    onLeave: () -> Unit
) {
    Column(Modifier.fillMaxWidth()) {
        // Header row. The two Text children must stay in this order (centered header first, leave
        // label second), because the layout picks its children by index.
        OneCenteredOneRightAligned(
            Modifier
                .background(colorResource(R.color.black_always))
                .padding(horizontal = 16.dp, vertical = 12.dp),
            hSpace = 16.dp
        ) {
            // With one line and an ellipsis, a long name is cut to the width the layout allows it,
            // which is what remains after the leave label and hSpace.
            Text(
                ResourceProvider.getString(R.string.remoteclm_header, presenterName),
                color = colorResource(R.color.white_always),
                fontSize = 17.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MVDTextStyles.semiBold()
            )
            // The layout pins this child to the right edge, and tapping it calls onLeave.
            Text(
                ResourceProvider.getString(R.string.leave),
                Modifier
                    .clickable { onLeave() },
                colorResource(R.color.error_default),
                fontSize = 17.sp,
                style = MVDTextStyles.semiBold()
            )
        }

        // The warning strip is emitted only while isUnstable is true, so the toolbar grows taller
        // when it appears.
        if (isUnstable) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(
                        colorResource(R.color.sunshine_yellow)
                    )
                    .padding(vertical = 4.dp)
            ) {
                // Both warning lines share this modifier, so each is centered on its own within
                // the strip.
                val centerBoxModifier = Modifier
                    .align(Alignment.CenterHorizontally)
                Text(
                    ResourceProvider.getString(R.string.your_internet_connection_is_unstable),
                    centerBoxModifier,
                    colorResource(R.color.black_always),
                    fontSize = 14.sp,
                    style = MVDTextStyles.semiBold()
                )
                Text(
                    ResourceProvider.getString(R.string.trying_to_reconnect),
                    centerBoxModifier,
                    colorResource(R.color.black_always),
                    fontSize = 14.sp,
                    style = MVDTextStyles.semiBold()
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun Preview_Light() {
    PreviewTheme {
        RemoteCLMToolbar(presenterName = "Alex Sample", onLeave = {})
    }
}

@Preview(showBackground = true)
@Composable
fun Preview_Medium_Length_Name() {
    PreviewTheme {
        // A long name exercises the fallback placement, where the header cannot be centered on the
        // full width.
        RemoteCLMToolbar(presenterName = "Alexandra Samplewood-Placeholder", onLeave = {})
    }
}

@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun Preview_Dark() {
    PreviewTheme {
        RemoteCLMToolbar(presenterName = "Alex Sample", onLeave = {})
    }
}

@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun Preview_Unstable() {
    PreviewTheme {
        RemoteCLMToolbar(presenterName = "Alex Sample", isUnstable = true, onLeave = {})
    }
}

/** A layout with one centered child and one right aligned child.
 * If the centered child would overlap the right aligned child, the centered child is instead centered
 * in the space left of the right aligned child, keeping hSpace between the two.
 * Children must be specified in this order: centered, right aligned */
@Composable
fun OneCenteredOneRightAligned(modifier: Modifier, hSpace: Dp = 0.dp, content: @Composable () -> Unit) {
    // The policy reads hSpace, so it is remembered per hSpace and rebuilt only when the spacing
    // changes.
    val measurePolicy = remember(hSpace) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                val hSpacePx = hSpace.toPx().roundToInt()
                // Throws IllegalArgumentException unless there are exactly two children.
                require(measurables.size == 2)

                // Setting the minimums to zero lets each child take its natural size rather than
                // being stretched to the parent's minimum.
                val childConstraints = constraints.copy(minWidth = 0, minHeight = 0)
                // The right child is measured first because its width sets the centered child's
                // maximum width.
                val rightAlignedPlaceable = measurables[1].measure(childConstraints)
                val centeredPlaceable =
                    measurables[0].measure(childConstraints.copy(maxWidth = constraints.maxWidth - rightAlignedPlaceable.width - hSpacePx))
                // Both children are placed at y 0, so the shorter child sits at the top of the
                // row.
                val height = max(centeredPlaceable.height, rightAlignedPlaceable.height)
                val centeredSpacing = centeredPlaceable.width / 2
                val rightCenteredPoint = constraints.maxWidth / 2
                // This is the free room beyond the centered child, the right child and hSpace, and
                // it is used only when the centered child must shift.
                val rightSideSpacing =
                    constraints.maxWidth - rightAlignedPlaceable.width - centeredPlaceable.width - hSpacePx
                // The row always takes the full maxWidth, whatever the children's widths.
                return layout(constraints.maxWidth, height) {
                    placeRowChildren(
                        rightAlignedPlaceable,
                        constraints,
                        centeredPlaceable,
                        centeredSpacing,
                        rightCenteredPoint,
                        hSpacePx,
                        rightSideSpacing
                    )
                }
            }

            private fun Placeable.PlacementScope.placeRowChildren(
                rightAlignedPlaceable: Placeable,
                constraints: Constraints,
                centeredPlaceable: Placeable,
                centeredSpacing: Int,
                rightCenteredPoint: Int,
                hSpacePx: Int,
                rightSideSpacing: Int
            ) {
                rightAlignedPlaceable.place(constraints.maxWidth - rightAlignedPlaceable.width, 0)

                // The header is centered on the full width if its right half ends before hSpace
                // and the right child. Otherwise it is centered in the space left of them. For
                // example, with maxWidth 400, right 60 and hSpace 16, a 100-wide header gives
                // 50+200 ≤ 324, so x=150. A 300-wide header gives 350 > 324, so x=24/2=12.
                val centeredPlaceableActualX =
                    if (centeredSpacing + rightCenteredPoint <= constraints.maxWidth - rightAlignedPlaceable.width - hSpacePx) {
                        rightCenteredPoint - centeredSpacing
                    } else {
                        rightSideSpacing / 2
                    }

                centeredPlaceable.place(centeredPlaceableActualX, 0)
            }
        }
    }
    Layout(measurePolicy = measurePolicy, content = content, modifier = modifier)
}
