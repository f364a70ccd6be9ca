/*
 * Supplies present-mode layout and wallpaper data to the viewer module by reading conference state
 * and converting a layout proto into the viewer's template types. getViewerProvider checks that
 * presenter layout is enabled in the current conference context, fetches the layout proto for the
 * given instance type and share source, and hands it to toTemplateLayout for conversion.
 * getWallpaperInfo looks up a wallpaper's id and path. When the wallpaper has an id but no local
 * path yet, it starts a download through downloadPresenterLayoutWallpaper, which first clears the
 * shared wallpaper status sink proxy.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.presentviewer.provider

import com.belrozo.videobox.confapp.ConfAppProtos
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr
import com.belrozo.videobox.conference.ui.fragment.presentmode.presentviewer.proxy.WallpaperStatusSinkProxy
import com.belrozo.videobox.utils.MeetingCommonUtils

import us.zoom.core.helper.ZMLog
import us.zoom.module.api.presentmode.viewer.PresentLayoutInfo
import us.zoom.module.api.presentmode.viewer.provider.LayoutWallpaperProvider
import us.zoom.share.base.ShareComponent
import us.zoom.template.TemplateItem2
import us.zoom.template.TemplateLayout
import us.zoom.template.TemplateRect

/**
 * provide info of present mode, such as layout and wallpaper.
 */
class PresentInfoProvider(private val wallpaperStatusSinkProxy: WallpaperStatusSinkProxy) : LayoutWallpaperProvider {
    companion object {
        private const val TAG: String = "PresentInfoProvider"
    }

    /**
     * Returns null only when the lookup finds nothing, and otherwise returns the (id, path) pair
     * even while the path is still blank.
     */
    override fun getWallpaperInfo(wallpaperId: String): Pair<String, String>? {
        ZMLog.i(TAG, "[getPresentLayoutWallPaperById] wallpaperId:$wallpaperId")
        val presentLayoutWallPaperInfo = MeetingCommonUtils.getPresenterLayoutWallpaper(wallpaperId) ?: return null
        presentLayoutWallPaperInfo.run {
            val info = Pair(id, path)
            // A download starts only for a non-blank id with a blank path. For example, ("w1", "")
            // triggers one, while ("", "") and ("w1", "/p") do not.
            if (info.first.isNotBlank() && info.second.isBlank()) {
                // The download result is only logged and does not change the returned pair.
                val status = downloadPresenterLayoutWallpaper(info.first)
                ZMLog.w(
                    TAG,
                    "[getPresentLayoutWallPaperById] path is blank, " +
                            "auto start download. Download status:$status"
                )
            }
            return info
        }
    }

    override fun getViewerProvider(instType: Int, shareSourceId: Long): PresentLayoutInfo? {
        val conf = ConfInstMgr.getInstance().confContext2
        // A missing conference context is treated the same as presenter layout being disabled.
        if (conf == null || !conf.isPresenterLayoutEnabled) {
            ZMLog.w(TAG, "[getTemplateLayout] present model is disabled.")
            return null
        }
        ZMLog.i(TAG, "[getTemplateLayout] instType:$instType, shareSourceId:$shareSourceId")
        return ShareComponent.commonShareUtil.getPresentLayout(instType, shareSourceId)?.let { src ->
            toTemplateLayout(src, shareSourceId)
        }
    }

    /**
     * Only instType is checked and shareSourceId plays no part, so only instance type 2 reports
     * true.
     */
    override fun isViewerAvailable(instType: Int, shareSourceId: Long): Boolean {
        return instType == 2
    }

    private fun toTemplateLayout(src: ConfAppProtos.PresentLayoutProto, shareSourceId: Long): PresentLayoutInfo {
        val items = mutableListOf<TemplateItem2>()
        // Each proto item becomes one TemplateItem2, appended to items in the proto's order.
        src.itemListList.map { srcItem ->
            val itemRect = TemplateRect(
                srcItem.itemRect.x,
                srcItem.itemRect.y,
                srcItem.itemRect.width,
                srcItem.itemRect.height
            )
            items.add(
                TemplateItem2(
                    itemType = srcItem.itemType,
                    itemRect = itemRect,
                    zIndex = srcItem.zIndex,
                    wallpaperId = srcItem.wallpaperId,
                    // items of type 1 are bound to the given share source
                    sourceId = if (srcItem.itemType == 1) shareSourceId else srcItem.sourceId,
                    isBgTransparent = srcItem.isBgTransparent,
                )
            )
        }
        return TemplateLayout(
            src.version,
            src.aspectRatio,
            items
        )
    }

    override fun downloadPresenterLayoutWallpaper(wallpaperId: String): Boolean {
        ZMLog.i(TAG, "[downloadPresenterLayoutWallpaper] wallpaperId:$wallpaperId")
        // Clears the status sink before each new download request.
        wallpaperStatusSinkProxy.clean()
        return MeetingCommonUtils.startDownloadPresenterWallpaper(wallpaperId)
    }
}
