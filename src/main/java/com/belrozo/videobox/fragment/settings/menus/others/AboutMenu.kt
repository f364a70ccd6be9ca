/*
 * Defines the About entry of the settings Others section, with a fixed name, section, title, icon
 * and option-row type. Its visibility depends on sign-in state and the fragment's arguments, and
 * whether it is enabled is decided by SettingAboutFragment. A click sends a navigation request
 * bound to the hosting activity.
 */
package com.belrozo.videobox.fragment.settings.menus.others

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.fragment.SettingAboutFragment
import com.belrozo.videobox.fragment.settings.SettingMenu
import com.belrozo.videobox.fragment.settings.ZmSettingEnums
import us.zoom.module.api.sign.IZmSignService
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.zimmsg.navigation2.model.NullKeyFetchRequest
import us.zoom.zimmsg.navigation2.request.NavRequestService
import us.zoom.zmsg.navigation2.Host
import us.zoom.zmsg.navigation2.NullKey
import us.zoom.zmsg.navigation2.base.core.NavManager

@StabilityInferred(parameters = 1)
class AboutMenu : SettingMenu {

    override fun getMenuName(): ZmSettingEnums.MenuName = ZmSettingEnums.MenuName.OTHER_ABOUT

    override fun getSection(): ZmSettingEnums.SettingSection = ZmSettingEnums.SettingSection.SECTION_OTHER

    override fun getTitleResId(): Int = R.string.zm_title_setting_about_86526

    override fun getIconResId(): Int = R.drawable.zm_setting_org_icon_about

    override fun getViewType(): Int = ZmSettingEnums.ZmSettingViewType.VIEW_TYPE_OPTION_MENU.ordinal

    override fun isVisible(fragment: Fragment): Boolean {
        // 检查登录状态
        val signService = ServiceLocator.getService(IZmSignService::class.java) as? IZmSignService
        val loginApp = signService?.loginApp
        // Only a present loginApp that reports it is not web signed on can hide the item; a
        // missing sign service or loginApp falls through to visible.
        if (loginApp != null && !loginApp.isWebSignedOn()) {
            val arguments = fragment.arguments
            // Because && binds tighter than ||, the item hides when arguments are absent, or when
            // dismissOnSignout is false and hasSettingAboutInfo is true; with
            // dismissOnSignout=true it stays visible whatever hasSettingAboutInfo holds.
            if (arguments == null ||
                !arguments.getBoolean("dismissOnSignout") && arguments.getBoolean("hasSettingAboutInfo")
            ) {
                return false
            }
        }

        return true
    }

    /**
     * 检查是否启用 About 功能
     */
    override fun isItemEnabled(fragment: Fragment): Boolean {
        return SettingAboutFragment.isAboutEnabled(VideoBoxApplication.getNonNullInstance())
    }

    override fun onItemClick(fragment: Fragment) {
        // A fragment not attached to a ZMActivity makes the click do nothing; a null
        // NavRequestService also skips execute through the safe calls.
        val activity = fragment.activity as? ZMActivity
        if (activity != null) {
            val navService = NavManager.getService(NavRequestService::class.java)
            navService?.setParam(
                NullKeyFetchRequest(
                    NullKey()
                        .setHost(Host.buildActivityHost(activity))
                )
            )?.execute(null)
        }
    }
}
