/*
 * Title row for SECTION_SETTING_ABOUT that, unlike the other title menus built on
 * AbstractSettingMenu, replaces the inherited OPTION_TITLE view type with a dedicated about-title
 * one.
 */
package com.belrozo.videobox.fragment.settings.menus

import androidx.fragment.app.Fragment
import com.belrozo.videobox.fragment.settings.ZmSettingEnums

/**
 * “关于（About）”分组标题菜单
 *
 * 用于 Settings 页面中 About 分区的标题展示，不触发任何点击行为（onItemClick 为空），
 * 仅负责渲染分区标题。
 *
 * getViewType() 使用 ZmSettingViewType.VIEW_TYPE_SETING_ABOUT_TITLE 的序号，
 * 以便与普通设置项视图或其它标题样式区分。
 */
class AboutTitleMenu : AbstractSettingMenu() {
    
    override fun getSection(): ZmSettingEnums.SettingSection {
        return ZmSettingEnums.SettingSection.SECTION_SETTING_ABOUT
    }
    
    override fun getMenuName(): ZmSettingEnums.MenuName {
        return ZmSettingEnums.MenuName.TITLE_SETTING_ABOUT
    }
    
    /**
     * Returns an enum ordinal, so reordering the ZmSettingViewType entries changes the value
     * returned here.
     */
    override fun getViewType(): Int {
        return ZmSettingEnums.ZmSettingViewType.VIEW_TYPE_SETING_ABOUT_TITLE.ordinal
    }
    
    /**
     * Shown whatever the fragment's arguments hold, unlike AboutInfoTitleMenu.
     */
    override fun isVisible(fragment: Fragment): Boolean {
        return true
    }
}
