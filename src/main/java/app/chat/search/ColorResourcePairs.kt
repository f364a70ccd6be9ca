package app.chat.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

/** Kotlin callers' form of ColorResourcePairs.pairWithColor: the fraction, then the colour resolved in composition. */
@Composable
fun Int.pairWithColor(fraction: Float): Pair<Float, Color> = fraction to colorResource(this)
