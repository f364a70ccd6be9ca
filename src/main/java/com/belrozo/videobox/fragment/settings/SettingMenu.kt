package com.belrozo.videobox.fragment.settings

import androidx.fragment.app.Fragment

/**
 * One row of the settings list: where it sits (section, view type, priority/order), what it shows
 * (icon, title, toggle state) and what a tap does. The rows come from several generations of the
 * settings screen and each overrides the names its generation uses (getIconResId or getIconRes,
 * isVisible, isAvailable, isVisibleFor or shouldShow, onItemClick, openPage, openSetting or onClick),
 * so every member has a default: no icon or title, visible, enabled, not a toggle, and a tap that
 * does nothing. The older names fall back to the newer ones.
 */
interface SettingMenu {

    fun getIconResId(): Int = 0

    fun getIconRes(): Int = getIconResId()

    fun getTitleResId(): Int = 0

    fun getTitleRes(): Int = getTitleResId()

    fun getSection(): ZmSettingEnums.SettingSection? = null

    fun getMenuName(): ZmSettingEnums.MenuName? = null

    fun getViewType(): Int = ZmSettingEnums.ZmSettingViewType.VIEW_TYPE_OPTION_MENU.ordinal

    /** Sort key inside a section; lower comes first. */
    fun getPriority(): Int = 0

    fun getOrder(): Int = getPriority()

    fun isVisible(fragment: Fragment): Boolean = true

    fun isAvailable(fragment: Fragment): Boolean = isVisible(fragment)

    fun isVisibleFor(fragment: Fragment): Boolean = isVisible(fragment)

    fun shouldShow(fragment: Fragment): Boolean = isVisible(fragment)

    fun isEnabled(): Boolean = true

    fun isItemEnabled(fragment: Fragment): Boolean = isEnabled()

    fun isToggle(): Boolean = false

    fun isChecked(): Boolean = false

    fun isSelected(): Boolean = false

    fun isShown(): Boolean = false

    fun setShown(isShow: Boolean) {}

    fun setIsShown(isShow: Boolean) = setShown(isShow)

    fun isHidden(): Boolean = false

    fun onItemClick(fragment: Fragment) {}

    fun openPage(fragment: Fragment) = onItemClick(fragment)

    fun openSetting(fragment: Fragment) = onItemClick(fragment)

    fun openTeamChat(fragment: Fragment) = onItemClick(fragment)

    fun onClick(fragment: Fragment) = onItemClick(fragment)
}
