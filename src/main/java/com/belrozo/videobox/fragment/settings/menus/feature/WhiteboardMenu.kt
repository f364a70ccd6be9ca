/*
 * Describes the whiteboard entry in the added-features section of settings: a fixed option-menu
 * row with a set title and icon that never reports itself as selected or customizable. A tap hands
 * the hosting fragment straight to WhiteboardHelper.openWhiteboard. The row appears only when the
 * vendor is not "meta" and the cloud whiteboard check passes.
 */
package com.belrozo.videobox.fragment.settings.menus.feature

import androidx.fragment.app.Fragment
import com.belrozo.videobox.fragment.settings.SettingMenu
import com.belrozo.videobox.fragment.settings.ZmSettingEnums
import com.belrozo.videobox.fragment.whiteboard.WhiteboardHelper
import com.belrozo.videobox.utils.BusinessFeatureUtils
import com.belrozo.videobox.utils.VendorUtils
import us.zoom.videomeetings.R

class WhiteboardMenu : SettingMenu {

    override fun getSection(): ZmSettingEnums.SettingSection = ZmSettingEnums.SettingSection.SECTION_ADDED_FEATURES

    override fun getMenuName(): ZmSettingEnums.MenuName = ZmSettingEnums.MenuName.ADDED_FEATURE_WHITEBOARDS

    override fun isSelected(): Boolean = false

    override fun isCustomizable(): Boolean = false

    override fun getViewType(): Int {
        return ZmSettingEnums.ZmSettingViewType.VIEW_TYPE_OPTION_MENU.ordinal
    }

    override fun getTitleResId(): Int {
        return R.string.zm_dashboard_title_new_296308
    }

    override fun getIconResId(): Int {
        return R.drawable.zm_setting_org_icon_whiteboard
    }

    override fun onItemClick(fragment: Fragment) {
        WhiteboardHelper.openWhiteboard(fragment)
    }

    override fun isVisible(fragment: Fragment): Boolean {
        // The vendor check runs first, so for that vendor the cloud whiteboard flag is never
        // consulted.
        if (VendorUtils.isVendorName("meta")) {
            return false
        }
        return BusinessFeatureUtils.isCloudWhiteboardAvailable()
    }
}
