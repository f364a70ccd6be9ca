/*
 * Defines the about-section settings entry with the terms-of-service title. It shares the
 * tablet-or-phone dispatch of the community standards and grievance entries but passes the
 * argument 2 on both routes. It is always enabled and never a toggle, and it returns constant
 * section, view type and menu name values.
 */
package com.belrozo.videobox.fragment.settings.menus.settingabout

import androidx.fragment.app.Fragment
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.fragment.MessagesComponent
import com.belrozo.videobox.fragment.settings.SettingMenu
import com.belrozo.videobox.fragment.settings.ZmSettingEnums
import com.belrozo.videobox.fragment.tablet.settings.EngageButton
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.videomeetings.R

class ServicesMenuItem : SettingMenu {
    override fun isToggle(): Boolean = false

    override fun isChecked(): Boolean =false

    override fun getPriority(): Int = 0

    override fun onItemClick(fragment: Fragment) {
        // Hosts that are not a ZMFragment get no navigation. For a ZMFragment, tablets go through
        // the type-1 fragment manager and phones pass the fragment itself.
        if (fragment is ZMFragment) {
            if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
                EngageButton.show(fragment.getFragmentManagerByType(1), 2)
            } else {
                MessagesComponent.show(fragment, 2)
            }
        }
    }

    override fun isItemEnabled(fragment: Fragment): Boolean = true

    override fun getViewType(): Int = ZmSettingEnums.ZmSettingViewType.VIEW_TYPE_SETING_ABOUT_ITEM.ordinal

    override fun getTitleResId(): Int = R.string.zm_msg_terms_service_137212

    override fun getSection(): ZmSettingEnums.SettingSection = ZmSettingEnums.SettingSection.SECTION_SETTING_ABOUT

    override fun getMenuName(): ZmSettingEnums.MenuName = ZmSettingEnums.MenuName.SETTING_ABOUT_SERVICES
}
