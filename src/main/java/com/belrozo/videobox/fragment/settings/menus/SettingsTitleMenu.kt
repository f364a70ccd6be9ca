/*
 * Title row for SECTION_SETTINGS that relies on AbstractSettingMenu for its icon, title id, click
 * handling and view type, and adds only the section, the menu name and unconditional visibility.
 */
package com.belrozo.videobox.fragment.settings.menus

import androidx.fragment.app.Fragment
import com.belrozo.videobox.fragment.settings.ZmSettingEnums

class SettingsTitleMenu : AbstractSettingMenu() {
    
    override fun getSection(): ZmSettingEnums.SettingSection {
        return ZmSettingEnums.SettingSection.SECTION_SETTINGS
    }
    
    override fun getMenuName(): ZmSettingEnums.MenuName {
        return ZmSettingEnums.MenuName.TITLE_SETTINGS
    }
    
    override fun isVisible(fragment: Fragment): Boolean {
        // Always visible
        return true
    }
}
