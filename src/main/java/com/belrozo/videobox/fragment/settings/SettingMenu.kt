package com.belrozo.videobox.fragment.settings

import androidx.fragment.app.Fragment

/**
 * One row of the settings list: where it sits (section, view type, priority), what it shows
 * (icon, title, toggle state) and what a tap does. Every member has a default: no icon or title,
 * visible, enabled, not a toggle, and a tap that does nothing.
 */
interface SettingMenu {

    fun getIconResId(): Int = 0

    fun getTitleResId(): Int = 0

    fun getSection(): ZmSettingEnums.SettingSection? = null

    fun getMenuName(): ZmSettingEnums.MenuName? = null

    fun getViewType(): Int = ZmSettingEnums.ZmSettingViewType.VIEW_TYPE_OPTION_MENU.ordinal

    /** Sort key inside a section; lower comes first. */
    fun getPriority(): Int = 0

    fun isVisible(fragment: Fragment): Boolean = true

    fun isItemEnabled(fragment: Fragment): Boolean = true

    fun isToggle(): Boolean = false

    fun isChecked(): Boolean = false

    fun isSelected(): Boolean = false

    /** Whether the user may hide or reorder this entry (the added-feature list). */
    fun isCustomizable(): Boolean = false

    fun isShown(): Boolean = false

    fun setShown(isShow: Boolean) {}

    fun isHidden(): Boolean = false

    /** Whether the row opens into sub-rows of its own. */
    val isExpandable: Boolean
        get() = false

    /** Whether the settings search finds this row. */
    val isSearchable: Boolean
        get() = true

    fun onItemClick(fragment: Fragment) {}
}
