/*
 * Closed set of four singleton categories into which avatar customization elements are grouped.
 */
package us.zoom.feature.videoeffects.ui.avatar.customized.config

sealed class AvatarCategory {

    object FeatureCategory : AvatarCategory()

    object ColorCategory : AvatarCategory()

    object AgeCategory : AvatarCategory()

    object OtherCategory : AvatarCategory()

}
