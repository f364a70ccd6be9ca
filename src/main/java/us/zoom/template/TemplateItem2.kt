package us.zoom.template

/**
 * One item of a presenter layout: its kind, its place, its stacking order, the wallpaper it shows,
 * the share source it shows and whether its background is see-through.
 */
data class TemplateItem2(
    val itemType: Int,
    val itemRect: TemplateRect,
    val zIndex: Int,
    val wallpaperId: String,
    val sourceId: Long,
    val isBgTransparent: Boolean,
)
