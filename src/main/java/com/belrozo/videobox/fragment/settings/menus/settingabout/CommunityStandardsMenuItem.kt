/*
 * Defines the about-section settings entry that opens a page by one of two routes, chosen by
 * device form factor, and passes the same argument 1 on either route. The entry is always enabled
 * and never a toggle, and it does nothing when its host is not a ZMFragment.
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

class CommunityStandardsMenuItem: SettingMenu {
    override fun isToggle(): Boolean = false

    override fun isChecked(): Boolean = false

    override fun getPriority(): Int = 0

    override fun onItemClick(fragment: Fragment) {
        // The smart cast is needed for getFragmentManagerByType below; for any other Fragment
        // subclass the click is dropped without effect.
        if (fragment is ZMFragment) {
            if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
                // On tablets, as judged by isTabletNew on the application instance, the page is
                // shown through the type-1 fragment manager; phones pass the fragment itself to
                // MessagesComponent.show.
                EngageButton.show(fragment.getFragmentManagerByType(1), 1)
            } else {
                MessagesComponent.show(fragment, 1)
            }
        }
    }

    override fun isItemEnabled(fragment: Fragment): Boolean = true

    override fun getViewType(): Int = ZmSettingEnums.ZmSettingViewType.VIEW_TYPE_SETING_ABOUT_ITEM.ordinal

    override fun getTitleResId(): Int = R.string.zm_msg_community_standards_278166

    override fun getSection(): ZmSettingEnums.SettingSection = ZmSettingEnums.SettingSection.SECTION_SETTING_ABOUT

    override fun getMenuName(): ZmSettingEnums.MenuName = ZmSettingEnums.MenuName.SETTING_ABOUT_COMMUNITY_STANDARDS
}
