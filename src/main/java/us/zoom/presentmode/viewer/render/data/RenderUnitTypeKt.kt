package us.zoom.presentmode.viewer.render.data

/**
 * Gives each type a fixed integer code from 0 to 4.
 */
fun RenderUnitType.toCode(): Int = when (this) {
    RenderUnitType.UnknownRenderType -> 0
    RenderUnitType.ShareRenderType -> 1
    RenderUnitType.ViewRenderType -> 2
    RenderUnitType.WallpaperRenderType -> 3
    RenderUnitType.ExtensionRenderType -> 4
}

/**
 * Any code without a mapping, such as 7 or -1, becomes UnknownRenderType, so 0 also round-trips to
 * Unknown.
 */
fun Int.fromCode(): RenderUnitType {
    return when (this) {
        1 -> RenderUnitType.ShareRenderType
        2 -> RenderUnitType.ViewRenderType
        3 -> RenderUnitType.WallpaperRenderType
        4 -> RenderUnitType.ExtensionRenderType
        else -> RenderUnitType.UnknownRenderType
    }
}
