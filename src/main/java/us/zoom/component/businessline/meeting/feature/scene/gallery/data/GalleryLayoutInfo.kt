/*
 * Mutable holder for gallery layout measurements: view and unit sizes, row and column counts, and
 * start offsets. Every field defaults to zero.
 */
package us.zoom.component.businessline.meeting.feature.scene.gallery.data

data class GalleryLayoutInfo(
    var viewWidth: Int = 0,
    var viewHeight: Int = 0,
    var unitWidth: Int = 0,
    var unitHeight: Int = 0,
    var rows: Int = 0,
    var cols: Int = 0,
    var startX: Int = 0,
    var startY: Int = 0,
    var startXForLast: Int = 0,
)
