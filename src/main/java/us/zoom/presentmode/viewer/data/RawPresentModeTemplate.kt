package us.zoom.presentmode.viewer.data

import us.zoom.module.api.presentmode.viewer.PresentLayoutInfo

/**
 * The template the viewer lays the presenter's share out with: the shared content alone, or the
 * presenter's layout with its items placed on it.
 */
sealed class RawPresentModeTemplate {

    object SingleShareTemplate : RawPresentModeTemplate()

    class LayoutTemplate(val layoutInfo: PresentLayoutInfo) : RawPresentModeTemplate()
}
