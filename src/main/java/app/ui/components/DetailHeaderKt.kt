/*
 * Draws a detail-screen header: a gradient strip across the top with a large shadowed icon
 * centered horizontally and overlapping the strip's lower edge. The icon becomes tappable when a
 * click callback is given. Two previews show it in night and default modes with fixed gradients.
 */
package app.ui.components

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import app.datetime.ResourceProvider
import com.velmeria.engage.R
import app.datetime.conditional

@Composable
fun DetailHeader(
    modifier: Modifier = Modifier,
    headerGradient: Brush,
    @DrawableRes iconRes: Int, // Must point to a vector or drawable
    onClick: (() -> Unit)? = null
) {
    ConstraintLayout(
        modifier = modifier.fillMaxWidth(),
    ) {
        // The gradient strip is pinned to the top edge and spans the full width. Its 112dp height
        // is less than the icon's extent, so the icon sets the layout's height.
        val gradientRef = createRef()

        Box(
            modifier = Modifier
                .height(112.dp)
                .fillMaxWidth()
                .background(headerGradient)
                .constrainAs(gradientRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        )

        val iconRef = createRef()

        // With a null content description, accessibility services skip the image, even when it is
        // clickable.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 48.dp)
                .size(127.dp)
                .shadow(elevation = 20.dp, shape = CircleShape)
                .constrainAs(iconRef) {
                    // Linking both top and bottom to a parent that wraps to 175dp places the icon
                    // from 48dp to 175dp. That overlaps the 112dp strip by 64dp.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                // The icon is only clickable when a callback is given
                .conditional(onClick != null) {
                    clickable { onClick!!() }
                },
        )
    }
}

/**
 * This preview passes a null callback, so the icon has no click handling.
 */
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun PreviewDetailHeader_Dark() {
    PreviewTheme {
        DetailHeader(
            headerGradient = ResourceProvider.createGradientBrush("#002277", "#440022"),
            iconRes = R.drawable.meeting_header_icon,
            modifier = Modifier,
            onClick = null,
        )
    }
}

/**
 * This is the same header in the default light mode, with a different fixed gradient.
 */
@Preview(showBackground = true)
@Composable
fun PreviewDetailHeader_Light() {
    PreviewTheme {
        DetailHeader(
            headerGradient = ResourceProvider.createGradientBrush("#AA2277", "#007700"),
            iconRes = R.drawable.meeting_header_icon,
            modifier = Modifier,
            onClick = null,
        )
    }
}
