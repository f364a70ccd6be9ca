/*
 * Assigns each avatar customization element to one category through a single when expression, so
 * every element resolves to exactly one category object.
 */
package us.zoom.feature.videoeffects.ui.avatar.customized.config

import us.zoom.feature.videoeffects.ui.avatar.customized.ZmCustomized3DAvatarElement

/**
 * Because the when has no else branch, adding an element constant breaks compilation here until
 * some branch lists it.
 */
fun ZmCustomized3DAvatarElement.toCategory(): AvatarCategory {
    return when (this) {
        ZmCustomized3DAvatarElement.CLOTHING,
        ZmCustomized3DAvatarElement.EYE,
        ZmCustomized3DAvatarElement.EYEBROW,
        ZmCustomized3DAvatarElement.EYELASH,
        ZmCustomized3DAvatarElement.FACE,
        ZmCustomized3DAvatarElement.GLASSES,
        ZmCustomized3DAvatarElement.HAIR,
        ZmCustomized3DAvatarElement.HAT,
        ZmCustomized3DAvatarElement.HEAD,
        ZmCustomized3DAvatarElement.LIP,
        ZmCustomized3DAvatarElement.MOUTH,
        ZmCustomized3DAvatarElement.MUSTACHE,
        ZmCustomized3DAvatarElement.NOSE,
        ZmCustomized3DAvatarElement.SKIN,
            -> {
            AvatarCategory.FeatureCategory
        }

        // SKIN_NOT_SHOW and EYE_COLOR also yield FeatureCategory rather than ColorCategory.
        ZmCustomized3DAvatarElement.SKIN_NOT_SHOW,
        ZmCustomized3DAvatarElement.EYE_COLOR,
            -> {
            AvatarCategory.FeatureCategory
        }

        // Only these four color elements yield ColorCategory.
        ZmCustomized3DAvatarElement.EYELASH_COLOR,
        ZmCustomized3DAvatarElement.HAIR_COLOR,
        ZmCustomized3DAvatarElement.MUSTACHE_COLOR,
        ZmCustomized3DAvatarElement.EYEBROW_COLOR,
            -> {
            AvatarCategory.ColorCategory
        }

        // Only AGE and Body yield AgeCategory; the underscored _AGE and _BODY below fall into
        // FeatureCategory instead.
        ZmCustomized3DAvatarElement.AGE,
        ZmCustomized3DAvatarElement.Body,
            -> {
            AvatarCategory.AgeCategory
        }

        ZmCustomized3DAvatarElement.EFFECT_CONFIG,
        ZmCustomized3DAvatarElement._AGE,
        ZmCustomized3DAvatarElement._BODY,
            -> {
            AvatarCategory.FeatureCategory
        }

        ZmCustomized3DAvatarElement.ANIMATION,
            -> AvatarCategory.FeatureCategory
    }
}
