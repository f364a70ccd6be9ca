/*
 * Provides the general settings entry in the settings section. A click on a tablet shows
 * TabletGeneralSettingRoute when the host arguments hold hasSettingAboutInfo as true. Otherwise,
 * on a tablet, it posts a route request for GeneralSettingFragment to the fragment manager. On
 * other devices GeneralSettingFragment.show is called with the host fragment.
 */
package com.belrozo.videobox.fragment.settings.menus.settings

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.fragment.GeneralSettingFragment
import com.belrozo.videobox.fragment.settings.SettingMenu
import com.belrozo.videobox.fragment.settings.ZmSettingEnums
import com.belrozo.videobox.fragment.tablet.settings.TabletGeneralSettingRoute
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.videomeetings.R

@StabilityInferred(parameters = 1)
class GeneralMenu : SettingMenu {
    override fun getTitleResId(): Int = R.string.zm_mm_setting_general_127987

    override fun getMenuName(): ZmSettingEnums.MenuName = ZmSettingEnums.MenuName.SETTINGS_GENERAL

    override fun getSection(): ZmSettingEnums.SettingSection = ZmSettingEnums.SettingSection.SECTION_SETTINGS

    override fun getIconResId(): Int = R.drawable.zm_settings_settings_icon

    override fun getViewType(): Int = ZmSettingEnums.ZmSettingViewType.VIEW_TYPE_OPTION_MENU.ordinal

    /**
     * Always true, so the general entry appears regardless of sign-in state or arguments.
     */
    override fun isVisible(fragment: Fragment): Boolean = true

    override fun onItemClick(fragment: Fragment) {
        if (fragment !is ZMFragment) return
        if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
            val fragmentManager = fragment.getFragmentManagerByType(1)
            val args = fragment.arguments
            // Only an explicit true opens TabletGeneralSettingRoute; null arguments fall through
            // to the route-request branch.
            if (args?.getBoolean("hasSettingAboutInfo", false) == true) {
                TabletGeneralSettingRoute.show(fragmentManager)
            } else {
                val bundle = Bundle()
                bundle.putString("route_classname", GeneralSettingFragment::class.java.name)
                bundle.putString("route_action", "fragment_route_open")
                bundle.putBoolean("fragment_route_args_returnable", true)
                bundle.putBoolean("fragment_route_args_clear_all_stack", true)
                // With a null fragment manager the ?. drops the request silently. Otherwise
                // setFragmentResult hands the bundle to the listener registered for this key on
                // that manager.
                fragmentManager?.setFragmentResult("tablet_settings_fragment_route", bundle)
            }
        } else {
            GeneralSettingFragment.show(fragment)
        }
    }
}
