/*
 * Footer row for SECTION_OTHER that uses its own VIEW_TYPE_COPYRIGHT view type. It implements
 * SettingMenu directly rather than extending AbstractSettingMenu, so it declares the zero icon and
 * title ids and the empty click itself, and isSelected always returns false.
 */
package com.belrozo.videobox.fragment.settings.menus

import androidx.fragment.app.Fragment
import com.belrozo.videobox.fragment.settings.SettingMenu
import com.belrozo.videobox.fragment.settings.ZmSettingEnums
import us.zoom.libtools.utils.ResourceUtils
import us.zoom.videomeetings.R

/**
 * 版权信息底部菜单
 *
 * 显示应用版权信息的底部区域，仅在未配置隐藏版权信息时可见。
 *
 * @see com.belrozo.videobox.fragment.settings.SettingMenu 菜单接口
 */
class CopyrightFooterMenu : SettingMenu {
    
    override fun getIconResId(): Int = 0

    override fun getTitleResId(): Int = 0

    override fun getSection(): ZmSettingEnums.SettingSection {
        return ZmSettingEnums.SettingSection.SECTION_OTHER
    }
    
    override fun getViewType(): Int {
        // 版权信息使用专用的ViewType
        return ZmSettingEnums.ZmSettingViewType.VIEW_TYPE_COPYRIGHT.ordinal
    }
    
    override fun getMenuName(): ZmSettingEnums.MenuName {
        return ZmSettingEnums.MenuName.FOOTER_COPYRIGHT
    }
    
    override fun isVisible(fragment: Fragment): Boolean {
        // 仅在未配置隐藏版权信息时可见
        return !ResourceUtils.getBoolean(fragment.activity, R.bool.zm_config_no_copyright, false)
    }
    
    override fun onItemClick(fragment: Fragment) {
        // No click action
    }

    override fun isSelected(): Boolean {
        return false
    }
}
