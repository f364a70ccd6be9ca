/*
 * Draws a typing indicator: an avatar beside a rounded bubble holding three dots that bounce one
 * after another in an endless loop. TypingDots keeps one Animatable per dot, starts one
 * LaunchedEffect per dot that waits a staggered delay and then animates that dot forever with the
 * keyframes from DotBounceLoop, and each dot's graphicsLayer reads the current value to lift the
 * dot. Because the value is read inside the graphicsLayer block, each frame only updates the layer
 * instead of recomposing the row.
 */
package app.chat.messages

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.RepeatMode
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.chat.search.personAvatar
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.R
import kotlinx.coroutines.delay

/**
 * Renders a typing indicator: the other person's avatar next to a rounded bubble
 * that contains three bouncing dots.
 */
@Composable
fun TypingIndicator(otherPerson: Person) {
    Row(
        modifier = Modifier
            .padding(start = 16.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        personAvatar(
            modifier = Modifier.padding(end = 9.dp),
            person = otherPerson,
            size = 30.dp
        )

        Box(
            modifier = Modifier
                .background(
                    color = colorResource(id = R.color.typingBubble),
                    shape = RoundedCornerShape(15.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            TypingDots()
        }
    }
}

@Composable
fun TypingDots() {
    // This one color is shared by all three dots.
    val dot1Color = colorResource(id = R.color.typingDot)

    // One independent bounce animation state per dot
    val dot1Bounce = remember { Animatable(0f) }
    val dot2Bounce = remember { Animatable(0f) }
    val dot3Bounce = remember { Animatable(0f) }

    Row(
        modifier = Modifier
            .padding(top = 12.dp, bottom = 8.dp)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Start each dot's animation after a staggered delay
        listOf(dot1Bounce, dot2Bounce, dot3Bounce).forEachIndexed { index, bounceValue ->
            LaunchedEffect(bounceValue) {
                // Dots start after 0, 100 and 200 ms, so they peak at 300, 400 and 500 ms; since
                // every loop lasts the same 1200 ms, this offset holds on every cycle.
                delay(index * 100L) // Staggers the beginning of the bounce
                // animateTo never returns for an infinite spec; it suspends until the effect is
                // cancelled when TypingDots leaves the composition.
                bounceValue.animateTo(
                    targetValue = 1f,
                    animationSpec = infiniteRepeatable(
                        animation = keyframes {
                            // Sets a 1200 ms cycle that rises to 1 at 300 ms, falls back to 0 at
                            // 600 ms and rests at 0 until the cycle ends.
                            DotBounceLoop.configureBounceSpec(this)
                        },
                        repeatMode = RepeatMode.Restart
                    )
                )
            }
        }

        // graphicsLayer comes before background, so the translation moves the drawn circle while
        // the 8dp layout slot stays put and the row does not shift.
        Box(
            modifier = Modifier
                .size(8.dp)
                .graphicsLayer {
                    applyDotBounceFirst(dot1Bounce, this)
                }
                .background(color = dot1Color, shape = CircleShape)
        )
        Box(
            modifier = Modifier
                .size(8.dp)
                .graphicsLayer {
                    applyDotBounceSecond(dot2Bounce, this)
                }
                .background(color = dot1Color, shape = CircleShape)
        )
        Box(
            modifier = Modifier
                .size(8.dp)
                .graphicsLayer {
                    applyDotBounceThird(dot3Bounce, this)
                }
                .background(color = dot1Color, shape = CircleShape)
        )
    }
}

private fun applyDotBounceFirst(animatable: Animatable<Float, *>, scope: GraphicsLayerScope) {
    val maxHeight = 13f
    // translationY is in pixels and negative values move up: 1 at the peak gives -13 px, and 0.5
    // gives -6.5 px, so the visible height depends on screen density.
    scope.translationY = -animatable.value * maxHeight
}

/**
 * Same lift as the first dot; the three dots differ only in their start delay.
 */
private fun applyDotBounceSecond(animatable: Animatable<Float, *>, scope: GraphicsLayerScope) {
    val maxHeight = 13f
    scope.translationY = -animatable.value * maxHeight
}

private fun applyDotBounceThird(animatable: Animatable<Float, *>, scope: GraphicsLayerScope) {
    val maxHeight = 13f
    scope.translationY = -animatable.value * maxHeight
}

@Preview(showBackground = true, name = "typing indicator")
@Composable
fun typingIndicatorPreview() =
    TypingIndicator(Person.createHcp())
