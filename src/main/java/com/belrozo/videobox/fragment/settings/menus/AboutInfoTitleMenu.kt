/*
 * Title row for the SECTION_OTHER group; it keeps AbstractSettingMenu's zero ids, empty click and
 * OPTION_TITLE view type, and adds only a visibility rule.
 */
package com.belrozo.videobox.fragment.settings.menus

import androidx.fragment.app.Fragment
import com.belrozo.videobox.fragment.settings.ZmSettingEnums

class AboutInfoTitleMenu : AbstractSettingMenu() {

    override fun getSection(): ZmSettingEnums.SettingSection {
        return ZmSettingEnums.SettingSection.SECTION_OTHER
    }
    
    override fun getMenuName(): ZmSettingEnums.MenuName {
        return ZmSettingEnums.MenuName.TITLE_OTHER
    }

    override fun isVisible(fragment: Fragment): Boolean {
        val arguments = fragment.arguments
        // Null arguments or a missing key show the title; only an explicit true hides it.
        return arguments == null || !arguments.getBoolean("hasSettingAboutInfo", false)
    }
}
