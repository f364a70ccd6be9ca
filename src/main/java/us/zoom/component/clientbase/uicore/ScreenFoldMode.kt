package us.zoom.component.clientbase.uicore

/**
 * The screen's separating and folding postures that distinguish between no fold present/screen flat,
 * between mobile phone style (table top) foldable and other foldable support
 */
enum class ScreenFoldMode {
    /**
     * no fold present or screen flat.
     */
    Flat,

    /**
     * foldable screen folds to one side (mobile phone's style).
     */
    Tabletop,

    /**
     * book-style fold.
     */
    Book
}
