/*
 * Defines the about-section settings entry that shows the version label and holds two mutable
 * flags, which other code sets and reads through plain accessors. The upgrade flag doubles as the
 * item's checked state, so after setUpgradeAvailable(true), isChecked returns true. The
 * update-checking flag only stores what it is given.
 */
package com.belrozo.videobox.fragment.settings.menus.settingabout

import androidx.fragment.app.Fragment
import com.belrozo.videobox.fragment.settings.SettingMenu
import com.belrozo.videobox.fragment.settings.ZmSettingEnums
import us.zoom.videomeetings.R

class VersionMenuItem : SettingMenu {
    /**
     * Both flags start false, are not synchronized and live only as long as this instance.
     */
    private var checkingUpdate = false
    private var upgradeAvailable = false

    override fun isToggle(): Boolean = false

    /**
     * The checked state is read straight from upgradeAvailable, so it changes only through
     * setUpgradeAvailable.
     */
    override fun isChecked(): Boolean = this.upgradeAvailable

    override fun getPriority(): Int = 0

    fun setUpgradeAvailable(upgradeAvailable: Boolean) {
        this.upgradeAvailable = upgradeAvailable
    }

    override fun onItemClick(fragment: Fragment) {
        // No action on click.
    }

    override fun isItemEnabled(fragment: Fragment): Boolean = true

    override fun getViewType(): Int = ZmSettingEnums.ZmSettingViewType.VIEW_TYPE_SETING_ABOUT_VERSION.ordinal

    override fun getTitleResId(): Int = R.string.zm_lbl_version

    override fun getSection(): ZmSettingEnums.SettingSection = ZmSettingEnums.SettingSection.SECTION_SETTING_ABOUT

    override fun getMenuName(): ZmSettingEnums.MenuName = ZmSettingEnums.MenuName.SETTING_ABOUT_VERSION

    fun getUpgradeAvailable(): Boolean {
        return upgradeAvailable
    }

    fun setCheckingUpdate(checkingUpdate: Boolean) {
        this.checkingUpdate = checkingUpdate
    }

    fun getCheckingUpdate(): Boolean {
        return checkingUpdate
    }
}
