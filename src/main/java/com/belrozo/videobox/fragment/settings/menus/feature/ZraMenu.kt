/*
 * Describes the ZRA entry in the added-features settings section. It does not override isSelected
 * or isCustomizable, so those come from SettingMenu. A tap with a ZMActivity host builds a bundle
 * with PROCESS set to PT and the Settings source type, then navigates to the exported ZRA page.
 * Visibility follows the common app's ZRA flag, except for the "meta" vendor, which never sees the
 * row.
 */
package com.belrozo.videobox.fragment.settings.menus.feature

import androidx.fragment.app.Fragment
import com.belrozo.videobox.BundleFactory
import com.belrozo.videobox.fragment.settings.SettingMenu
import com.belrozo.videobox.fragment.settings.ZmSettingEnums
import com.belrozo.videobox.ptapp.ZmPTApp
import com.belrozo.videobox.utils.VendorUtils
import us.zoom.module.api.navigation.ExportablePageEnum
import us.zoom.module.api.navigation.proxy.ExportablePageProxy
import us.zoom.module.api.zra.IZRAService
import us.zoom.module.data.model.NavigationRequest
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R

class ZraMenu : SettingMenu {

    override fun getSection(): ZmSettingEnums.SettingSection = ZmSettingEnums.SettingSection.SECTION_ADDED_FEATURES

    override fun getMenuName(): ZmSettingEnums.MenuName = ZmSettingEnums.MenuName.ADDED_FEATURE_ZRA

    override fun getViewType(): Int {
        return ZmSettingEnums.ZmSettingViewType.VIEW_TYPE_OPTION_MENU.ordinal
    }

    override fun getTitleResId(): Int {
        return R.string.zm_zra_tab_title_846362
    }

    override fun getIconResId(): Int {
        return R.drawable.zm_icon_zra
    }

    override fun onItemClick(fragment: Fragment) {
        val activity = fragment.activity
        if (activity is ZMActivity) {
            val args =
                BundleFactory.create("PROCESS", "PT")
            // The ordinal of Settings is stored as an Int, so reordering SourceType would change
            // the number the receiving page reads under ZRA_SourceType.
            val sourceType = IZRAService.SourceType.Settings.ordinal
            args.putInt("ZRA_SourceType", sourceType)
            ExportablePageProxy.navigate(
                ExportablePageEnum.ZRA.uiVal,
                NavigationRequest(
                    activity
                ).withArguments(args).withLaunchMode(2)
            )
        }
    }

    override fun isVisible(fragment: Fragment): Boolean {
        return if (VendorUtils.isVendorName("meta")) {
            false
        } else ZmPTApp.getInstance().commonApp.isZRAEnabled
    }
}
