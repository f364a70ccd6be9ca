package us.zoom.presentmode.viewer.render.data

/**
 * Closed set of render unit kinds, mapped to and from integer codes.
 */
sealed class RenderUnitType {
    object UnknownRenderType : RenderUnitType()
    object ShareRenderType : RenderUnitType()
    object ViewRenderType : RenderUnitType()
    object WallpaperRenderType : RenderUnitType()
    object ExtensionRenderType : RenderUnitType()

    /**
     * Prints the simple class name of the object.
     */
    override fun toString(): String = "[RenderUnitType] ${this::class.java.simpleName}"
}
