/*
 * Defines the about-section settings entry titled for sending logs; its overrides return fixed
 * metadata, it is always enabled and never a toggle, and its click handler does no work.
 */
package com.belrozo.videobox.fragment.settings.menus.settingabout

import androidx.fragment.app.Fragment
import com.belrozo.videobox.fragment.settings.SettingMenu
import com.belrozo.videobox.fragment.settings.ZmSettingEnums
import us.zoom.videomeetings.R

class SendLogMenuItem : SettingMenu {
    override fun isToggle(): Boolean = false

    override fun isChecked(): Boolean = false

    override fun getPriority(): Int = 0

    /**
     * The entry reports itself as enabled even though this method is empty, so a tap causes no
     * effect from this class.
     */
    override fun onItemClick(fragment: Fragment) {
        // No action on click.
    }

    override fun isItemEnabled(fragment: Fragment): Boolean = true

    override fun getViewType(): Int = ZmSettingEnums.ZmSettingViewType.VIEW_TYPE_SETING_ABOUT_ITEM.ordinal

    override fun getTitleResId(): Int = R.string.zm_title_send_log_65868

    override fun getSection(): ZmSettingEnums.SettingSection = ZmSettingEnums.SettingSection.SECTION_SETTING_ABOUT

    override fun getMenuName(): ZmSettingEnums.MenuName = ZmSettingEnums.MenuName.SETTING_ABOUT_SEND_LOG
}
