/*
 * Decides for each avatar customization element whether spanning is allowed, using a when with no
 * else branch that names every element explicitly.
 */
package us.zoom.feature.videoeffects.ui.avatar.customized.config

import us.zoom.feature.videoeffects.ui.avatar.customized.ZmCustomized3DAvatarElement

/**
 * Returns true for the twenty elements in the first group and false for the six in the second;
 * every new element constant must be placed in one group before the code compiles.
 */
fun ZmCustomized3DAvatarElement.isSpanAllowed(): Boolean {
    return when (this) {
        ZmCustomized3DAvatarElement.AGE,
        ZmCustomized3DAvatarElement.Body,
        ZmCustomized3DAvatarElement.CLOTHING,
        ZmCustomized3DAvatarElement.EYE,
        ZmCustomized3DAvatarElement.EYEBROW,
        ZmCustomized3DAvatarElement.EYEBROW_COLOR,
        ZmCustomized3DAvatarElement.EYELASH,
        ZmCustomized3DAvatarElement.EYELASH_COLOR,
        ZmCustomized3DAvatarElement.EYE_COLOR,
        ZmCustomized3DAvatarElement.FACE,
        ZmCustomized3DAvatarElement.GLASSES,
        ZmCustomized3DAvatarElement.HAIR,
        ZmCustomized3DAvatarElement.HAIR_COLOR,
        ZmCustomized3DAvatarElement.HAT,
        ZmCustomized3DAvatarElement.LIP,
        ZmCustomized3DAvatarElement.MOUTH,
        ZmCustomized3DAvatarElement.MUSTACHE,
        ZmCustomized3DAvatarElement.MUSTACHE_COLOR,
        ZmCustomized3DAvatarElement.NOSE,
        ZmCustomized3DAvatarElement.SKIN,
            -> true

        // HEAD is refused here even though toCategory puts it among the feature elements, most of
        // which are allowed.
        ZmCustomized3DAvatarElement.ANIMATION,
        ZmCustomized3DAvatarElement.SKIN_NOT_SHOW,
        ZmCustomized3DAvatarElement.HEAD,
        ZmCustomized3DAvatarElement.EFFECT_CONFIG,
        ZmCustomized3DAvatarElement._AGE,
        ZmCustomized3DAvatarElement._BODY,
            -> false
    }
}
