/*
 * Supplies the settings-list entry for accessibility: fixed title, icon, menu name, section and
 * option-row view type, and it is always visible. On click it opens the screen in one of three
 * ways, chosen by whether the device counts as a tablet and whether the host fragment's arguments
 * hold hasSettingAboutInfo as true.
 */
package com.belrozo.videobox.fragment.settings.menus.settings

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.fragment.AccessibilitySettingFragment
import com.belrozo.videobox.fragment.settings.SettingMenu
import com.belrozo.videobox.fragment.settings.ZmSettingEnums
import com.belrozo.videobox.fragment.tablet.settings.TabletAccessibilityRoute
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.videomeetings.R

@StabilityInferred(parameters = 1)
class AccessibilityMenu : SettingMenu {
    override fun getTitleResId(): Int = R.string.zm_accessibility_435474

    override fun getMenuName(): ZmSettingEnums.MenuName = ZmSettingEnums.MenuName.SETTINGS_ACCESSIBILITY

    override fun getSection(): ZmSettingEnums.SettingSection = ZmSettingEnums.SettingSection.SECTION_SETTINGS

    override fun getIconResId(): Int = R.drawable.zm_icon_accessibility

    /**
     * Returns an enum ordinal, so the value follows the declaration order of ZmSettingViewType,
     * and reordering that enum changes what this row reports.
     */
    override fun getViewType(): Int = ZmSettingEnums.ZmSettingViewType.VIEW_TYPE_OPTION_MENU.ordinal

    override fun isVisible(fragment: Fragment): Boolean = true

    override fun onItemClick(fragment: Fragment) {
        if (fragment !is ZMFragment) return
        if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
            val fragmentManager = fragment.getFragmentManagerByType(1)
            val args = fragment.arguments
            // Null arguments and a missing key both read as false, so only an explicit true takes
            // the direct TabletAccessibilityRoute path.
            if (args?.getBoolean("hasSettingAboutInfo", false) == true) {
                TabletAccessibilityRoute.show(fragmentManager)
            } else {
                val bundle = Bundle()
                bundle.putString("route_classname", AccessibilitySettingFragment::class.java.name)
                bundle.putString("route_action", "fragment_route_open")
                bundle.putBoolean("fragment_route_args_returnable", true)
                bundle.putBoolean("fragment_route_args_clear_all_stack", true)
                // Posts the route request under the tablet_settings_fragment_route key on that
                // manager. If the manager is null, the ?. skips the post and the click does
                // nothing.
                fragmentManager?.setFragmentResult("tablet_settings_fragment_route", bundle)
            }
        } else {
            AccessibilitySettingFragment.show(fragment)
        }
    }
}
