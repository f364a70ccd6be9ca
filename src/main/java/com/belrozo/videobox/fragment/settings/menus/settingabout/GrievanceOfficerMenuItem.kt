/*
 * Defines the about-section settings entry that uses the same tablet-or-phone dispatch as the
 * community standards and services entries. It differs in passing the argument 3 on both routes
 * and in being enabled only under a region check. Clicks from a host that is not a ZMFragment are
 * ignored.
 */
package com.belrozo.videobox.fragment.settings.menus.settingabout

import androidx.fragment.app.Fragment
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.fragment.MessagesComponent
import com.belrozo.videobox.fragment.settings.SettingMenu
import com.belrozo.videobox.fragment.settings.ZmSettingEnums
import com.belrozo.videobox.fragment.tablet.settings.EngageButton
import us.zoom.libtools.utils.RegionUtils
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.videomeetings.R

class GrievanceOfficerMenuItem : SettingMenu {
    override fun isToggle(): Boolean = false

    override fun isChecked(): Boolean = false

    override fun getPriority(): Int = 0

    override fun onItemClick(fragment: Fragment) {
        // Only a ZMFragment exposes getFragmentManagerByType, so other fragments produce no
        // navigation.
        if (fragment is ZMFragment) {
            if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
                EngageButton.show(fragment.getFragmentManagerByType(1), 3)
            } else {
                MessagesComponent.show(fragment, 3)
            }
        }
    }

    /**
     * The entry is enabled only when RegionUtils.isIndia() returns true; in every other case it is
     * reported to the settings list as disabled.
     */
    override fun isItemEnabled(fragment: Fragment): Boolean = RegionUtils.isIndia()

    override fun getViewType(): Int = ZmSettingEnums.ZmSettingViewType.VIEW_TYPE_SETING_ABOUT_ITEM.ordinal

    override fun getTitleResId(): Int = R.string.zm_lbl_zoom_setting_grievance_officer_292145

    override fun getSection(): ZmSettingEnums.SettingSection = ZmSettingEnums.SettingSection.SECTION_SETTING_ABOUT

    override fun getMenuName(): ZmSettingEnums.MenuName = ZmSettingEnums.MenuName.SETTING_ABOUT_GRIEVANCE_OFFICER
}
