/*
 * Supplies the share bitmap once Paused installs it; changed annotation data first releases the
 * proxy's cached bitmap, then the proxy's bitmap is returned.
 */
package com.belrozo.videobox.conference.ui.share.view

import android.graphics.Bitmap
import com.belrozo.videobox.share.ShareViewProvider

internal class ShareViewForAnnoImpl(private val delegate: ShareOutAnnotationDelegate) : ShareViewProvider {
    override fun getShareBitmap(): Bitmap? {
        if (delegate.annotateView.isAnnoDataChanged) {
            delegate.proxy.release()
        }
        return delegate.proxy.getBitmap()
    }
}
