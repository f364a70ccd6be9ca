package com.belrozo.videobox.fragment.settings.menus

import androidx.fragment.app.Fragment
import com.belrozo.videobox.fragment.settings.SettingMenu
import com.belrozo.videobox.fragment.settings.ZmSettingEnums

/**
 * 设置项标题抽象基类
 *
 * 提供 [SettingMenu] 接口的部分默认实现，供各分组标题菜单继承。
 *
 * 默认实现：
 * - iconResId = 0（无图标）
 * - onItemClick = 空操作
 * - titleResId = 0
 * - viewType = OPTION_TITLE
 *
 */
abstract class AbstractSettingMenu : SettingMenu {
    
    /**
     * Zero means no icon resource, so title rows built on this base render without an icon unless
     * a subclass overrides it.
     */
    override fun getIconResId(): Int {
        return 0
    }

    override fun getTitleResId(): Int {
        return 0
    }

    override fun onItemClick(fragment: Fragment) {
        // Default implementation - can be overridden by subclasses
    }
    
    override fun getViewType(): Int {
        // Title rows share one view type by default; subclasses override it only when a section
        // needs its own title layout, as the About title does.
        return ZmSettingEnums.ZmSettingViewType.VIEW_TYPE_OPTION_TITLE.ordinal
    }
}
