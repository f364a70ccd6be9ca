/*
 * Loads an image from a URL with Coil and shows an animated gradient placeholder while it loads.
 * An infinite transition moves a float between 0 and 1000 and back. That value sets the end point
 * of a white-to-gray linear gradient, and the gradient, wrapped in a BrushPainter, becomes the
 * AsyncImage placeholder. The loaded image crossfades in and is scaled to fill the width.
 */
package app.chat.search

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.BrushPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest

@Composable
fun shimmerAsyncImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    contentDescription: String? = null
) {
    val infiniteTransition = rememberInfiniteTransition()
    // Each leg takes 1200 ms with FastOutSlowInEasing; Reverse makes the value run back down
    // instead of jumping to 0.
    val translateAnimation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            tween(1200, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse)
    )

    val brush = Brush.linearGradient(
        listOf(Color.White, Color.Gray),
        start = Offset(10f, 10f),
        end = Offset(x = translateAnimation, y = translateAnimation)
    )

    val painterModifier = modifier
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .crossfade(true)
            .build(),
        contentDescription = contentDescription,
        modifier = painterModifier,
        placeholder = BrushPainter(brush),
        contentScale = ContentScale.FillWidth
    )
}
