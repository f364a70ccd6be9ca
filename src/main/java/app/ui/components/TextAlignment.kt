package app.ui.components

/**
 * Horizontal alignment of the text in an [android.text.Layout], resolved against the paragraph direction.
 */
enum class TextAlignment {
    /**
     * LEFT is also the fallback when a layout has no lines or an alignment is not recognised.
     */
    LEFT,
    CENTER,
    RIGHT,

    /** Different lines align differently. */
    MIXED,
}
