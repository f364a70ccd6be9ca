/*
 * Gets the system WindowManager and builds layout parameters for a floating overlay window. The
 * window is anchored top-start and sized to wrap its content, with RGBA_8888 pixels. It is not
 * focusable and may be placed outside the screen bounds. Its window type is chosen by OS level.
 */
package com.galsalin.pip.utils

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.WindowManager
import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.libtools.utils.UiUtils
import us.zoom.libtools.utils.ZmOsUtils

@StabilityInferred(parameters = 0)
class FloatingViewWindowManager(
    private val context: Context
) {
    companion object {
        private const val TAG = "ZmFloatingViewWindowManagerUtils"

        private const val MAX_SIZE = 80f

        private const val MARGIN = 20f

    }

    val windowManager =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager


    /**
     * With TOP|START gravity, x and y place the window's top-left corner, so the corner starts at
     * the screen centre, e.g. (540, 1170) on a 1080x2340 screen.
     */
    val layoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams().also {
        // 小浮窗的初始显示位置在页面中心处，后续可拖动改变位置
        it.x = UiUtils.getScreenWidth(context) / 2
        it.y = UiUtils.getScreenHeight(context) / 2
        it.gravity = Gravity.TOP or Gravity.START
        it.format = PixelFormat.RGBA_8888
        it.width = WindowManager.LayoutParams.WRAP_CONTENT
        it.height = WindowManager.LayoutParams.WRAP_CONTENT
        it.flags = it.flags or
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                // NOT_FOCUSABLE leaves key input with the window underneath.
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        it.type = getParamType()
    }

    /**
     * 悬浮窗参数类型
     */
    private fun getParamType(): Int {
        // From Android O, overlays must use TYPE_APPLICATION_OVERLAY; older versions fall back to
        // TYPE_PHONE.
        return if (ZmOsUtils.isAtLeastO()) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_PHONE
        }
    }
}
