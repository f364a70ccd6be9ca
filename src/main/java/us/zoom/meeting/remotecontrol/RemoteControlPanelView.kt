/*
 * A ConstraintLayout panel that inflates the floating remote-control layout and hosts two child
 * containers: a floater container bound to both the panel listener and the host, and a mouse
 * container bound to the host only. Callers reach the children through withFloaterContainer and
 * withMouseContainer, which expose them only as their callback and touch-listener interfaces.
 * Attaching to a window registers the panel with the listener. Detaching notifies the listener and
 * drops both references, so a later reattach no longer registers anything.
 */
package us.zoom.meeting.remotecontrol

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.JvmOverloads
import us.zoom.meeting.remotecontrol.host.RemoteControlHostPort
import us.zoom.meeting.remotecontrol.listener.RemoteControlPanelViewListener
import us.zoom.meeting.remotecontrol.view.RemoteControlFloaterContainerView
import us.zoom.meeting.remotecontrol.view.RemoteControlMouseContainerView
import us.zoom.meeting.remotecontrol.view.base.RemoteControlTouchListener
import us.zoom.meeting.remotecontrol.view.base.RemoteControlViewCallback
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.RemoteControlFloatPanelBinding

class RemoteControlPanelView @JvmOverloads constructor(
    private var remoteControlPanelViewListener: RemoteControlPanelViewListener?,
    private var remoteControlPanelViewHost: RemoteControlHostPort?,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "RemoteControlPanelView"
    }

    private val binding: RemoteControlFloatPanelBinding

    /**
     * Inflating with this as root adds the layout's children to the panel, and bind(this) then
     * looks them up. The child getters read binding, so the bind calls must come after binding is
     * assigned.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.remote_control_float_panel, this)
        binding = RemoteControlFloatPanelBinding.bind(this)

        // A fixed id is set on the panel itself, replacing any id taken from attrs.
        id = R.id.remoteControlPanel

        floaterContainerView.bind(remoteControlPanelViewListener, remoteControlPanelViewHost)
        mouseContainerView.bind(remoteControlPanelViewHost)
    }

    private val floaterContainerView: RemoteControlFloaterContainerView
        get() = binding.floaterContainerView

    private val mouseContainerView: RemoteControlMouseContainerView
        get() = binding.mouseContainerView

    fun withFloaterContainer(block: (RemoteControlViewCallback) -> Unit) {
        block.invoke(floaterContainerView)
    }

    fun withMouseContainer(block: (RemoteControlTouchListener) -> Unit) {
        block.invoke(mouseContainerView)
    }

    fun runAsRemoteControlFloaterContainer(block: RemoteControlViewCallback.() -> Unit) = withFloaterContainer(block)

    fun runAsRemoteControlMouseContainer(block: RemoteControlTouchListener.() -> Unit) = withMouseContainer(block)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        remoteControlPanelViewListener?.bindPanelView(this)
    }

    override fun onDetachedFromWindow() {
        remoteControlPanelViewListener?.onDetachedFromWindow()
        remoteControlPanelViewListener = null
        remoteControlPanelViewHost = null
        super.onDetachedFromWindow()
    }
}
