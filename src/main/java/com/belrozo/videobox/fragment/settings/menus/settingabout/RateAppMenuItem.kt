/*
 * Defines the about-section settings entry that sends the user to the app's store detail page
 * through ZoomRateHelper. Unlike the entries that branch on tablet detection, it has a single
 * route and accepts any Fragment type.
 */
package com.belrozo.videobox.fragment.settings.menus.settingabout

import androidx.fragment.app.Fragment
import com.belrozo.videobox.confapp.meeting.confhelper.ZoomRateHelper
import com.belrozo.videobox.fragment.settings.SettingMenu
import com.belrozo.videobox.fragment.settings.ZmSettingEnums
import us.zoom.videomeetings.R

class RateAppMenuItem: SettingMenu {
    override fun isToggle(): Boolean = false

    override fun isChecked(): Boolean = false

    override fun getPriority(): Int = 0

    override fun onItemClick(fragment: Fragment) {
        // activity is null when the fragment is not attached to an activity, and in that case the
        // click does nothing.
        fragment.activity?.let { activity ->
            ZoomRateHelper.launchGooglePlayAppDetail(activity)
        }
    }

    override fun isItemEnabled(fragment: Fragment): Boolean = true

    override fun getViewType(): Int = ZmSettingEnums.ZmSettingViewType.VIEW_TYPE_SETING_ABOUT_ITEM.ordinal

    override fun getTitleResId(): Int = R.string.zm_btn_rate_58802

    override fun getSection(): ZmSettingEnums.SettingSection = ZmSettingEnums.SettingSection.SECTION_SETTING_ABOUT

    override fun getMenuName(): ZmSettingEnums.MenuName = ZmSettingEnums.MenuName.SETTING_ABOUT_RATE
}
