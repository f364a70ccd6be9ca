/*
 * Fixed layout presets: each singleton carries a portrait span count, a landscape span count and
 * an aspect ratio string, which callers read through the three getters.
 */
package us.zoom.feature.videoeffects.ui.avatar.customized.config

// Grid span counts and item aspect ratio used to lay out the items of a customization element
sealed class AvatarLayoutConfig(
    private val spanCountInPortrait: Int,
    private val spanCountInLandScape: Int,
    private val ratio: String,
) {

    fun getRatio(): String {
        return ratio
    }

    fun getSpanCountInLandScape(): Int {
        return spanCountInLandScape
    }

    fun getSpanCountInPortrait(): Int {
        return spanCountInPortrait
    }

    /**
     * Four columns in portrait, five in landscape, square items.
     */
    object DefaultLayoutConfig : AvatarLayoutConfig(
        spanCountInPortrait = 4,
        spanCountInLandScape = 5,
        ratio = "1:1",
    )

    /**
     * Same values as BodyLayoutConfig, two columns in portrait and three in landscape, but a
     * separate object.
     */
    object AgeLayoutConfig : AvatarLayoutConfig(
        spanCountInPortrait = 2,
        spanCountInLandScape = 3,
        ratio = "1:1",
    )

    object BodyLayoutConfig : AvatarLayoutConfig(
        spanCountInPortrait = 2,
        spanCountInLandScape = 3,
        ratio = "1:1",
    )

}
