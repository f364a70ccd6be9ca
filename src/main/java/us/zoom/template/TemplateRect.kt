package us.zoom.template

/** An item's place on the layout: left, top, width and height. */
data class TemplateRect(
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int,
)
