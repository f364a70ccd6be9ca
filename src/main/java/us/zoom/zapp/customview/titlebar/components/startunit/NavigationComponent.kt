/*
 * Title bar component for the start unit that accepts only StartUnitStyle states. Binding logs the
 * change and, when TalkBack is on, makes whichever of the back and close buttons exists in the
 * view focusable in touch mode.
 */
package us.zoom.zapp.customview.titlebar.components.startunit

import android.view.View
import android.view.ViewGroup
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.AccessibilityUtils
import us.zoom.videomeetings.R
import us.zoom.zapp.customview.titlebar.action.TitleBarActionListener
import us.zoom.zapp.customview.titlebar.components.base.BaseUnitComponent
import us.zoom.zapp.customview.titlebar.components.base.ComponentState

/**
 * 最左侧组件，支持两种样式
 * 1. 关闭样式
 * 2. 后退样式
 */
internal class NavigationComponent(actionListener: TitleBarActionListener) : BaseUnitComponent(actionListener) {

    companion object {
        private const val TAG = "ZmZappNavigationComponent"
    }

    override fun isValidState(state: ComponentState): Boolean {
        return state is StartUnitStyle
    }

    override fun bindView(view: View, parent: ViewGroup, newStyle: ComponentState) {
        LogHelper.e(TAG, "ZmZappNavigationComponent onChangeNewStyle.")
        // Only runs with TalkBack enabled; otherwise the buttons keep the focus settings they
        // already have.
        if (AccessibilityUtils.isTalkBackEnabled(view.context)) {
            // Both ids are looked up null-safely, so a view holding only one of the two buttons
            // still binds without error.
            view.findViewById<View>(R.id.zm_zapp_back_button)?.apply {
                isFocusableInTouchMode = true
            }
            view.findViewById<View>(R.id.zm_zapp_close_button)?.apply {
                isFocusableInTouchMode = true
            }
        }
    }
}
