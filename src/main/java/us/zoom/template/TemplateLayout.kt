package us.zoom.template

import us.zoom.module.api.presentmode.viewer.PresentLayoutInfo

/** A presenter layout built from the meeting's layout template, with its items in source order. */
data class TemplateLayout(
    override val version: Int,
    override val aspectRatio: Int,
    val items: List<TemplateItem2>,
) : PresentLayoutInfo
