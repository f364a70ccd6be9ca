/*
 * Defines the about-section settings entry that opens one screen on tablets and another on phones,
 * and it has its own view type separate from the plain about items. It is always enabled, never
 * checked and has priority 0. Clicks from hosts that are not a ZMFragment are ignored.
 */
package com.belrozo.videobox.fragment.settings.menus.settingabout

import androidx.fragment.app.Fragment
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.fragment.DayToggleRow
import com.belrozo.videobox.fragment.settings.SettingMenu
import com.belrozo.videobox.fragment.settings.ZmSettingEnums
import com.belrozo.videobox.fragment.tablet.settings.TabletOpenSourceSoftwareFragment
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.videomeetings.R

class OpenSourceMenuItem : SettingMenu {
    override fun isToggle(): Boolean = false

    override fun isChecked(): Boolean = false

    override fun getPriority(): Int = 0

    override fun onItemClick(fragment: Fragment) {
        if (fragment is ZMFragment) {
            // Tablet detection reads the application instance, not the fragment's context. Tablets
            // show TabletOpenSourceSoftwareFragment through the type-1 fragment manager, while
            // phones hand the fragment to DayToggleRow.show.
            if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
                TabletOpenSourceSoftwareFragment.show(fragment.getFragmentManagerByType(1))
            } else {
                DayToggleRow.show(fragment)
            }
        }
    }

    override fun isItemEnabled(fragment: Fragment): Boolean = true

    override fun getViewType(): Int = ZmSettingEnums.ZmSettingViewType.VIEW_TYPE_SETING_OPEN_SOURCE_SOFTWARE.ordinal

    override fun getTitleResId(): Int = R.string.zm_title_open_source_software_231495

    override fun getSection(): ZmSettingEnums.SettingSection = ZmSettingEnums.SettingSection.SECTION_SETTING_ABOUT

    override fun getMenuName(): ZmSettingEnums.MenuName = ZmSettingEnums.MenuName.SETTING_ABOUT_OPEN_SOURCE_SOFTWARE
}
