/*
 * Relays container layout changes to the annotate view, filtered by size and movement.
 */
package com.belrozo.videobox.conference.ui.share.view

import android.view.View

internal class LayoutChangeListener(private val delegate: ShareOutAnnotationDelegate) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Fires only for a non-empty box whose bounds moved: (0,0,1080,0) is skipped, and an
        // unchanged (0,0,1080,1920) is skipped too.
        if (right != left && bottom != top && (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom)) {
            delegate.annotateView.onLayoutChanged()
        }
    }
}
