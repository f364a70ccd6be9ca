package us.zoom.feature.videoeffects.ui.avatar.customized

/**
 * The tabs of the customized avatar editor, in the order shown; an element's colours are picked in
 * its own tab, so colour elements and hidden ones have no tab of their own.
 */
object AvatarTabs {
    private val tabs = listOf(
        ZmCustomized3DAvatarElement.HEAD,
        ZmCustomized3DAvatarElement.FACE,
        ZmCustomized3DAvatarElement.SKIN,
        ZmCustomized3DAvatarElement.EYE,
        ZmCustomized3DAvatarElement.EYEBROW,
        ZmCustomized3DAvatarElement.EYELASH,
        ZmCustomized3DAvatarElement.NOSE,
        ZmCustomized3DAvatarElement.MOUTH,
        ZmCustomized3DAvatarElement.LIP,
        ZmCustomized3DAvatarElement.HAIR,
        ZmCustomized3DAvatarElement.MUSTACHE,
        ZmCustomized3DAvatarElement.GLASSES,
        ZmCustomized3DAvatarElement.HAT,
        ZmCustomized3DAvatarElement.CLOTHING,
        ZmCustomized3DAvatarElement.AGE,
    )

    fun getTabs(): List<ZmCustomized3DAvatarElement> = tabs
}
