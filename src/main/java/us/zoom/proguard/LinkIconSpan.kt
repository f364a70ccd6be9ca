package us.zoom.proguard

import androidx.annotation.DrawableRes

/**
 * An icon drawn in a link text in place of [tag]: the drawable [resId] at [width] x [height] px.
 */
data class LinkIconSpan(
    val tag: String,
    @DrawableRes val resId: Int,
    val width: Int,
    val height: Int
)
