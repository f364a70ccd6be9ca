/*
 * Title row heading SECTION_ADDED_FEATURES, the section that CalendarMenu, ClipsMenu and the other
 * feature menus also report; it keeps the base class's OPTION_TITLE view type and empty click.
 */
package com.belrozo.videobox.fragment.settings.menus

import androidx.fragment.app.Fragment
import com.belrozo.videobox.fragment.settings.ZmSettingEnums

class AddedFeatureTitleMenu : AbstractSettingMenu() {
    
    override fun getSection(): ZmSettingEnums.SettingSection {
        return ZmSettingEnums.SettingSection.SECTION_ADDED_FEATURES
    }
    
    override fun getMenuName(): ZmSettingEnums.MenuName {
        return ZmSettingEnums.MenuName.TITLE_ADDED_FEATURE
    }
    
    override fun isVisible(fragment: Fragment): Boolean {
        // Always visible for add-on features
        return true
    }
}
