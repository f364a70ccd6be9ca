/*
 * Supplies the control bar for image sharing. initViews inflates the button layout and makes this
 * view the click listener of six buttons. onClick then maps the clicked button's id to the
 * matching zoom or pan method from the base control view.
 */
package us.zoom.feature.shareout.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

import us.zoom.videomeetings.R

@StabilityInferred(parameters = 1)
class ImageShareControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseShareControlView(context, attrs, defStyleAttr), View.OnClickListener {

    override fun initViews() {
        inflate(context, R.layout.image_share_out_control_ui_layout, this)
        // The safe calls mean a button missing from the layout is skipped instead of causing a
        // crash.
        findViewById<View>(R.id.btnZoomIn)?.setOnClickListener(this)
        findViewById<View>(R.id.btnZoomOut)?.setOnClickListener(this)
        findViewById<View>(R.id.btnUp)?.setOnClickListener(this)
        findViewById<View>(R.id.btnDown)?.setOnClickListener(this)
        findViewById<View>(R.id.btnLeft)?.setOnClickListener(this)
        findViewById<View>(R.id.btnRight)?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view or an id other than the six buttons falls through to the empty branch and is
        // ignored.
        when (v?.id) {
            R.id.btnZoomIn -> zoomIn()
            R.id.btnZoomOut -> zoomOut()
            R.id.btnUp -> up()
            R.id.btnDown -> down()
            R.id.btnLeft -> left()
            R.id.btnRight -> right()
            else -> {}
        }
    }

}
