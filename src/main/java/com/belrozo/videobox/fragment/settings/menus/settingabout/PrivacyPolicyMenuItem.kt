/*
 * Defines the about-section settings entry with the privacy title, whose click is dispatched by
 * device form factor: tablets receive a fragment manager and phones receive the hosting fragment.
 * The remaining overrides return constants, so the entry is always enabled and unchecked.
 */
package com.belrozo.videobox.fragment.settings.menus.settingabout

import androidx.fragment.app.Fragment
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.fragment.EnableQueryRequest
import com.belrozo.videobox.fragment.settings.SettingMenu
import com.belrozo.videobox.fragment.settings.ZmSettingEnums
import us.zoom.libtools.utils.JsonResponseUtils
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.videomeetings.R

class PrivacyPolicyMenuItem : SettingMenu {
    override fun isToggle(): Boolean = false

    override fun isChecked(): Boolean = false

    override fun getPriority(): Int = 0

    override fun onItemClick(fragment: Fragment) {
        // Hosts that are not a ZMFragment fall through with no action, because only a ZMFragment
        // offers getFragmentManagerByType.
        if (fragment is ZMFragment) {
            if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
                // JsonResponseUtils.show is given the type-1 fragment manager here, while
                // EnableQueryRequest.show on the phone path takes the fragment itself.
                JsonResponseUtils.show(fragment.getFragmentManagerByType(1))
            } else {
                EnableQueryRequest.show(fragment)
            }
        }
    }

    override fun isItemEnabled(fragment: Fragment): Boolean = true

    override fun getViewType(): Int = ZmSettingEnums.ZmSettingViewType.VIEW_TYPE_SETING_ABOUT_ITEM.ordinal

    override fun getTitleResId(): Int = R.string.zm_title_privacy_policy

    override fun getSection(): ZmSettingEnums.SettingSection = ZmSettingEnums.SettingSection.SECTION_SETTING_ABOUT

    override fun getMenuName(): ZmSettingEnums.MenuName = ZmSettingEnums.MenuName.SETTING_ABOUT_PRIVACY
}
