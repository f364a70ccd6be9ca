package us.zoom.prism.bottomsheet

/**
 * Integer style values for the bottom sheet.
 * The values should be one of the value defined in this object.
 */
object BottomSheetStyles {
    /**
     * Default style value; any other integer outside these constants is not defined here.
     */
    const val STYLE_DEFAULT = 0
    const val STYLE_ALTERNATE = 1
}
