/*
 * Exposes the delegate's current share content view through ShareContentCallback. Every call reads
 * delegate.contentView at that moment, so it follows the view most recently bound by bindInfo;
 * while that is null, calls do nothing and the sizes read 0.
 */
package com.belrozo.videobox.conference.ui.share.view

import android.graphics.Canvas
import com.belrozo.videobox.share.ShareContentCallback

internal class AnnoShareContentViewImpl(private val delegate: ShareOutAnnotationDelegate) : ShareContentCallback {
    override fun setDrawingMode(flag: Boolean) {
        delegate.contentView?.setDrawingMode(flag)
    }

    override fun getShareContentWidth(): Int {
        return delegate.contentView?.getShareContentWidth() ?: 0
    }

    override fun getShareContentHeight(): Int {
        return delegate.contentView?.getShareContentHeight() ?: 0
    }

    /**
     * Toolbar visibility has no effect on the share content here.
     */
    override fun onToolbarVisibilityChanged(visibleWithConfToolbar: Boolean) {
        return
    }

    override fun drawShareContent(canvas: Canvas?) {
        // A null canvas is skipped, so nothing is drawn.
        if (canvas != null) {
            delegate.contentView?.drawContent(canvas)
        }
    }

    override fun clearShareContent() {
        delegate.contentView?.releaseResource()
    }
}
