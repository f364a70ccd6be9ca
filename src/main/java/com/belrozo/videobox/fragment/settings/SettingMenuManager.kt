package com.belrozo.videobox.fragment.settings

/**
 * The settings list as its row handlers see it: a row looked up by name, and the rows to redraw
 * after their state changed.
 */
interface SettingMenuManager {

    fun getMenuItem(menuName: ZmSettingEnums.MenuName): SettingMenu?

    fun refreshMenuItems(menuNames: Array<ZmSettingEnums.MenuName>)
}
