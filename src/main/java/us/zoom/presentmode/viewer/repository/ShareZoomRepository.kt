package us.zoom.presentmode.viewer.repository

import us.zoom.presentmode.viewer.data.ZoomFactor
import us.zoom.presentmode.viewer.datasource.ShareZoomDataSource

/**
 * How the shared content is zoomed in its unit: the content's size, the zoom factor and the
 * scaling it matched.
 */
internal class ShareZoomRepository(private val shareZoomDataSource: ShareZoomDataSource) {

    /** The shared content's size (width, height); null until the share reports it. */
    fun getShareDataSize(): Pair<Float, Float>? = shareZoomDataSource.viewSize

    fun getZoomState(): ZoomFactor = shareZoomDataSource.zoomFactor

    fun getScaleRatio(): Double = shareZoomDataSource.matchedZoom
}
