package us.zoom.module.api.presentmode.viewer

/**
 * A presenter's layout as the viewer lays it out: its format version, its aspect ratio and the
 * items (shared content, camera, wallpaper) placed on it.
 */
interface PresentLayoutInfo {
    val version: Int
    val aspectRatio: Int
}
