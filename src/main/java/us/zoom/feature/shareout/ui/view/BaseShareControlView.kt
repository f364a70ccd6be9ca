/*
 * A LinearLayout base for share control panels that forwards every ShareControl call to a delegate
 * set through setTouchViewControl. Each can* query returns the delegate's answer, or false when
 * there is no delegate. Each action first checks its matching can* and calls the delegate only if
 * one is set and it agrees. Subclasses build their UI in initViews.
 */
package us.zoom.feature.shareout.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import us.zoom.uicommon.interfaces.ShareControl

abstract class BaseShareControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), ShareControl {
    /**
     * Null until setTouchViewControl is called. While it is null, every can* returns false and
     * every action does nothing.
     */
    private var touchViewControl: ShareControl? = null

    init {
        // This runs inside the base class init, before any subclass property initializers, so
        // overrides must not rely on the subclass's own initialized fields.
        initViews()
    }

    fun setTouchViewControl(control: ShareControl) {
        this.touchViewControl = control
    }

    abstract fun initViews()

    override fun canUp(): Boolean {
        return touchViewControl?.canUp() ?: false
    }

    override fun left() {
        val control = touchViewControl
        (if (control != null && canLeft()) control else null)?.left()
    }

    override fun right() {
        val control = touchViewControl
        (if (control != null && canRight()) control else null)?.right()
    }

    override fun zoomIn() {
        val control = touchViewControl
        (if (control != null && canZoomIn()) control else null)?.zoomIn()
    }

    override fun zoomOut() {
        val control = touchViewControl
        (if (control != null && canZoomOut()) control else null)?.zoomOut()
    }

    override fun canLeft(): Boolean {
        return touchViewControl?.canLeft() ?: false
    }

    override fun down() {
        val control = touchViewControl
        (if (control != null && canDown()) control else null)?.down()
    }

    override fun canDown(): Boolean {
        return touchViewControl?.canDown() ?: false
    }

    override fun canRight(): Boolean {
        return touchViewControl?.canRight() ?: false
    }

    override fun canZoomOut(): Boolean {
        return touchViewControl?.canZoomOut() ?: false
    }

    override fun canZoomIn(): Boolean {
        return touchViewControl?.canZoomIn() ?: false
    }

    override fun up() {
        val control = touchViewControl
        (if (control != null && canUp()) control else null)?.up()
    }
}
