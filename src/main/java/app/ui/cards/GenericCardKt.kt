package app.ui.cards

import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R

/**
 * Bordered card component. Uses a clickable surface when [onClick] is set and a plain surface otherwise.
 *
 *
 * @param modifier for layout.
 * @param cornerRadius of the card shape; only applied when [onClick] is null.
 * @param enabled whether or not the card can be interacted with.
 * @param onClick for when a card is meant to be interacted with as a whole. Leave flag null to follow upon non-interactive
 * structure.
 * @param contentModifier applied to the box around the content; adds padding by default.
 * @param content of the card.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun genericCard(
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 8.dp,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
    contentModifier: Modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
    content: @Composable () -> Unit
) {
    // The clickable branch hardcodes an 8.dp corner shape, so cornerRadius only affects the
    // non-clickable surface below.
    onClick?.let {
        Surface(
            onClick = onClick, modifier = modifier, enabled = enabled,
            shape = RoundedCornerShape(8.dp),
            color = colorResource(R.color.cardBackground),
            border = BorderStroke(1.dp, colorResource(R.color.cardBorder)),
            elevation = 0.dp
        ) {
            // Both branches wrap content in a Box with the same alignment; outlinedContent and
            // filledContent differ only in name.
            outlinedContent(contentModifier, content)
        }
    } ?: Surface(
        modifier = modifier, shape = RoundedCornerShape(cornerRadius),
        color = colorResource(R.color.cardBackground),
        border = BorderStroke(1.dp, colorResource(R.color.cardBorder)),
        elevation = 0.dp
    ) {
        // Reached only when onClick is null, so enabled has no effect on this surface.
        filledContent(contentModifier, content)
    }
}

/**
 * Applies contentModifier to the Box, so overriding it replaces the default 16.dp horizontal and
 * 12.dp vertical padding rather than adding to it.
 */
@Composable
private fun outlinedContent(modifier: Modifier, content: @Composable () -> Unit) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart, content = { content() }
    )
}

@Composable
private fun filledContent(modifier: Modifier, content: @Composable () -> Unit) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart, content = { content() }
    )
}

//------------------//
//      PREVIEWS     //
//------------------//
@Preview(showBackground = true)
@Composable
fun lightPreview() {
    PreviewTheme {
        // No onClick is passed, so this renders the non-interactive surface with an empty body.
        genericCard {}
    }
}

/**
 * Same card as lightPreview, rendered with the night UI mode so the card colour resources resolve
 * to their dark values.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun darkPreview() {
    PreviewTheme {
        genericCard {}
    }
}
