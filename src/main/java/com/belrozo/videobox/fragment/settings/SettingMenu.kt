package com.belrozo.videobox.fragment.settings

import androidx.fragment.app.Fragment

/**
 * One row of the settings list: where it sits (section, view type), what it shows (icon, title)
 * and what a tap does. Rows the list hides by default answer false to isSelected/isShown/isHidden.
 */
interface SettingMenu {

    fun getIconResId(): Int

    fun getTitleResId(): Int

    fun getSection(): ZmSettingEnums.SettingSection

    fun getMenuName(): ZmSettingEnums.MenuName

    fun getViewType(): Int

    fun isVisible(fragment: Fragment): Boolean

    fun onItemClick(fragment: Fragment)

    fun isSelected(): Boolean = false

    fun isShown(): Boolean = false

    fun setShown(isShow: Boolean) {}

    fun isHidden(): Boolean = false
}
