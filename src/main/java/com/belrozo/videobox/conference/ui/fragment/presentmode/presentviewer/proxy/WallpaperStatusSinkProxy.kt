package com.belrozo.videobox.conference.ui.fragment.presentmode.presentviewer.proxy

/**
 * The download status of the present-mode wallpapers as the conference reports it, by wallpaper
 * id; a new download starts from a clean record.
 */
class WallpaperStatusSinkProxy {
    private val statuses = HashMap<String, Int>()

    fun onWallpaperDownloadStatusChanged(wallpaperId: String, status: Int) {
        statuses[wallpaperId] = status
    }

    /** The last status reported for the wallpaper; null when none was since the last clean. */
    fun getStatus(wallpaperId: String): Int? = statuses[wallpaperId]

    fun clean() {
        statuses.clear()
    }
}
