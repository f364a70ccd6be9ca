package com.belrozo.videobox.fragment.settings

/**
 * Handles the click on a settings row by its name; returns true when it took the click.
 */
interface ZmSettingMenuHandler {

    fun onMenuItemClicked(menuName: ZmSettingEnums.MenuName): Boolean
}
