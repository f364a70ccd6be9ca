package us.zoom.feature.videoeffects.ui.avatar.customized

/**
 * The parts of a customized 3D avatar the editor offers. Where each is shown, how it is laid out and
 * whether it may span are decided by the mappers in config/ (toCategory, toLayoutConfig,
 * isSpanAllowed).
 */
enum class ZmCustomized3DAvatarElement {
    HEAD,
    FACE,
    SKIN,
    SKIN_NOT_SHOW,
    EYE,
    EYE_COLOR,
    EYEBROW,
    EYEBROW_COLOR,
    EYELASH,
    EYELASH_COLOR,
    NOSE,
    MOUTH,
    LIP,
    HAIR,
    HAIR_COLOR,
    MUSTACHE,
    MUSTACHE_COLOR,
    GLASSES,
    HAT,
    CLOTHING,
    AGE,
    Body,
    _AGE,
    _BODY,
    EFFECT_CONFIG,
    ANIMATION,
}
