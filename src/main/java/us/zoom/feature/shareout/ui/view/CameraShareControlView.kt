/*
 * Inflates a layout with two buttons and routes their clicks to the inherited zoomIn and zoomOut.
 * These reach the delegate control only when it allows zooming in that direction.
 */
package us.zoom.feature.shareout.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import us.zoom.videomeetings.R

/**
 * Shared camera control buttons, currently only Zoom In/Out was supported.
 */
class CameraShareControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseShareControlView(context, attrs, defStyleAttr), View.OnClickListener {

    override fun initViews() {
        // Runs from the base class init, before this class's own initializers. A button missing
        // from the layout is skipped by the safe call.
        View.inflate(context, R.layout.camera_share_out_control_ui_layout, this)
        findViewById<View>(R.id.zoomInButton)?.setOnClickListener(this)
        findViewById<View>(R.id.zoomOutButton)?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.zoomInButton -> {
                zoomIn()
            }

            R.id.zoomOutButton -> {
                zoomOut()
            }
        }
    }

    companion object {
        private const val TAG = "CameraShareControlView"
    }

}
