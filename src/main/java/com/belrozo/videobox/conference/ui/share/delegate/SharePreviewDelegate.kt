/*
 * Declares queries on share preview state and commands to show, hide, start, stop and refresh a
 * preview.
 */
package com.belrozo.videobox.conference.ui.share.delegate

interface SharePreviewDelegate {
    fun isSharing(): Boolean
    fun isPreviewVisible(): Boolean
    fun isPreviewing(): Boolean
    fun canPreview(): Boolean
    fun isEnabled(): Boolean
    fun showPreview(previewUrl: String)
    fun hidePreview()
    fun startPreview()
    fun stopPreview()
    fun refreshPreview()
}
