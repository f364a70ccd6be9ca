/*
 * Adjusts the draggable chat input view as the compose box switches panels. Subclasses supply the
 * keyboard detector that decides its visibility for text input. Request handling and teardown do
 * nothing here.
 */
package us.zoom.zmsg.fragment.composebox.viewprocessor

import android.view.View
import com.belrozo.videobox.view.ZmChatInputDraggableView
import us.zoom.uicommon.widget.view.ZMKeyboardDetector
import us.zoom.zmsg.fragment.composebox.ComposePanelRouter
import us.zoom.zmsg.fragment.composebox.ViewPanel
import us.zoom.zmsg.fragment.composebox.ViewPanelRequest

abstract class DraggableViewProcessor(
    private val draggableView: ZmChatInputDraggableView?
) : ComposePanelRouter {
    abstract val keyboardDetector: ZMKeyboardDetector?

    override fun handleRequest(request: ViewPanelRequest) {
    }

    override fun showPanel(viewPanel: ViewPanel) {
        when (viewPanel) {
            ViewPanel.Voice -> draggableView?.resetToCompact()
            ViewPanel.TextInput -> {
                // Visible only when the detector reports an open keyboard; a null detector or a
                // closed keyboard hides the view.
                draggableView?.visibility = if ((keyboardDetector?.isKeyboardOpen() == true)) View.VISIBLE else View.GONE
            }
            ViewPanel.Emoji -> draggableView?.visibility = View.VISIBLE
            else -> {}
        }
    }

    override fun onDestroy() {
    }
}
