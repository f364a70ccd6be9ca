/*
 * A frame layout that inflates the annotation panel, passes its inner container to a proxy, and
 * forwards its own lifecycle to that proxy. The proxy receives the container once at construction,
 * each layout pass, and a release when the view leaves the window. After the release the reference
 * is cleared, so later layout passes do nothing.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.annotation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.belrozo.videobox.conference.ui.fragment.presentmode.annotation.proxy.PresentModeAnnotationProxy
import us.zoom.videomeetings.R

class PresentModeAnnotationView @JvmOverloads constructor(
    private var presentModeProxy: PresentModeAnnotationProxy?,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // With attachToRoot set to true, inflate adds the panel to this frame and returns this
        // frame, so findViewById searches the new panel.
        LayoutInflater.from(context).inflate(R.layout.present_mode_annotation_panel_layout, this, true)
            .findViewById<FrameLayout>(R.id.annotationContainer)
            .apply {
                presentModeProxy?.attachAnnotationContainer(this, context)
            }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presentModeProxy?.release()
        presentModeProxy = null
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // This runs after super.onLayout, so the children are already positioned when the proxy
        // sees the bounds.
        presentModeProxy?.onLayout(changed, left, top, right, bottom)
    }
}
