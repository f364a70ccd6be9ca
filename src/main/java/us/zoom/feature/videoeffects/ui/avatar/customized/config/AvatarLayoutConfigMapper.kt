/*
 * Picks the layout preset for an element: AGE and Body get their own two-column presets, and every
 * other element gets the default.
 */
package us.zoom.feature.videoeffects.ui.avatar.customized.config

import us.zoom.feature.videoeffects.ui.avatar.customized.ZmCustomized3DAvatarElement

fun ZmCustomized3DAvatarElement.toLayoutConfig(): AvatarLayoutConfig {
    return when (this) {
        ZmCustomized3DAvatarElement.AGE -> AvatarLayoutConfig.AgeLayoutConfig
        ZmCustomized3DAvatarElement.Body -> AvatarLayoutConfig.BodyLayoutConfig
        else -> AvatarLayoutConfig.DefaultLayoutConfig
    }
}
