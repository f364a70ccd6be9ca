/*
 * Shows a tip offering to switch back to the classic whiteboard, and handles the buttons on that
 * tip. On tablets the tip is a popup window pinned to the top-right of the activity and is
 * returned so the caller can keep it. On phones a dialog is shown and null is returned. Each
 * button handler logs the click and then does nothing unless a whiteboard is being presented. The
 * open-old path calls setWbOpened(true) on the web whiteboard helper and shows the canvas, while
 * the don't-show path asks the native manager to hide the tip.
 */
package com.belrozo.videobox.webwb.utils

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.util.AppUtils
import com.belrozo.videobox.utils.MeetingWebWhiteboardUtils
import com.belrozo.videobox.webwb.WebWbManager
import com.belrozo.videobox.webwb.dialog.WbSwitchOldTipDialog
import com.belrozo.videobox.webwb.dialog.WbSwitchOldTipPopupWindow
import us.zoom.core.helper.LogHelper

import us.zoom.libtools.utils.UiUtils
import us.zoom.libtools.utils.ZmDeviceUtils

object SwitchOldWbTipHelper {

    @JvmStatic
    fun getSettingUrl(): String {
        val baseUrl = AppUtils.getWebBaseUrl()
        // The result is the web base URL followed by the profile settings path, with the meeting
        // tab as query and the whiteboard fragment.
        return "$baseUrl/profile/setting?tab=meeting#whiteboard"
    }

    /**
     * Only the tablet branch returns a window; on phones the caller gets null and has nothing to
     * dismiss later.
     */
    @JvmStatic
    fun showTip(activity: FragmentActivity): PopupWindow? {
        // 判断是否为 Pad，并调用相应的函数
        return if (ZmDeviceUtils.isTabletNew()) {
            showWbSwitchOldTipPopupWindow(activity)
        } else {
            WbSwitchOldTipDialog.show(activity)
            null
        }
    }

    private fun showWbSwitchOldTipPopupWindow(activity: FragmentActivity): WbSwitchOldTipPopupWindow {
        val popupWindow = WbSwitchOldTipPopupWindow(activity)
        // 100 dp is converted to pixels so the gap below the top edge looks the same at any screen
        // density.
        val y = UiUtils.dpToPx(activity, 100f)
        // The content root only supplies the window token; the position comes from the TOP|RIGHT
        // gravity with x=0 (flush right) and y pixels down from the top.
        popupWindow.showAtLocation(activity.findViewById<View>(android.R.id.content),
            Gravity.TOP or Gravity.RIGHT,
            0,
            y)
        return popupWindow
    }

    @JvmStatic
    fun openSetting(context: Context?, url: String) {
        LogHelper.e(
            "ZmSwitchOldWbTipHelper",
            "openSetting url = $url"
        )
        UiUtils.openUrl(context, url)
    }

    @JvmStatic
    fun clickOpenOldWbButton() {
        // 打开旧版白板，点击时触发
        LogHelper.e(
            "ZmSwitchOldWbTipHelper",
            "click open old wb btn"
        )
        // Clicks that arrive when no whiteboard is being presented are ignored after logging.
        if (!MeetingWebWhiteboardUtils.isPresentingWhiteboard()) {
            return
        }
        // If the manager has no helper, setWbOpened is skipped but the canvas is still shown.
        val webWbHelper = WebWbManager.getInstance().webWbHelper
        webWbHelper?.setWbOpened(true)
        MeetingWebWbUtils.setCanvasShown(true)
    }
    @JvmStatic
    fun clickDontShowButton() {
        // 不再展示tips时调用
        LogHelper.e(
            "ZmSwitchOldWbTipHelper",
            "click don't show btn"
        )
        // Same guard as the open button: the tip is hidden only while a whiteboard is being
        // presented.
        if (!MeetingWebWhiteboardUtils.isPresentingWhiteboard()) {
            return
        }
        WebWbManager.getInstance().jniMgr?.hideBackClassicWBTip()
    }
}
