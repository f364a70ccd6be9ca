/*
 * Describes the apps entry in the added-features settings section. Both visibility and a tap
 * depend on isZappEnabledForMode(false). A tap also needs the service found through
 * ChannelMeetingUtils for this fragment and a ZMActivity host. It then navigates to the exported
 * APPS page with the launcher arguments that service supplies.
 */
package com.belrozo.videobox.fragment.settings.menus.feature

import androidx.fragment.app.Fragment
import com.belrozo.videobox.channelmeeting.ChannelMeetingUtils
import com.belrozo.videobox.fragment.settings.SettingMenu
import com.belrozo.videobox.fragment.settings.ZmSettingEnums
import com.belrozo.videobox.utils.BusinessFeatureUtils
import com.belrozo.videobox.utils.VendorUtils
import us.zoom.module.api.navigation.ExportablePageEnum
import us.zoom.module.api.navigation.proxy.ExportablePageProxy
import us.zoom.module.api.zapp.IZmPTZappService
import us.zoom.module.data.model.NavigationRequest
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R

class ZoomAppsMenu : SettingMenu {

    override fun getSection(): ZmSettingEnums.SettingSection = ZmSettingEnums.SettingSection.SECTION_ADDED_FEATURES

    override fun getMenuName(): ZmSettingEnums.MenuName = ZmSettingEnums.MenuName.ADDED_FEATURE_APPS

    override fun isSelected(): Boolean = false

    override fun isCustomizable(): Boolean = false

    override fun getViewType(): Int {
        return ZmSettingEnums.ZmSettingViewType.VIEW_TYPE_OPTION_MENU.ordinal
    }

    override fun getTitleResId(): Int {
        return R.string.zm_zoom_apps_341906
    }

    override fun getIconResId(): Int {
        return R.drawable.zm_setting_org_icon_zoom_apps
    }

    override fun onItemClick(fragment: Fragment) {
        // The lookup is made against this fragment with the "fragment" label, and its result is
        // cast to the service interface; a null result means there is no service to use.
        val iZmPTZappService = ChannelMeetingUtils.getService(
            fragment,
            "fragment",
            IZmPTZappService::class.java
        ) as IZmPTZappService?
        // The feature flag is checked again at open time with the same false argument as
        // isVisible. A flag turned off after the list was built therefore blocks opening.
        if (iZmPTZappService == null || !BusinessFeatureUtils.isZappEnabledForMode(
                false
            )
        ) {
            return
        }
        val activity = fragment.activity
        // A host that is not a ZMActivity, including a null activity, ends the tap after the
        // checks above without navigating.
        if (activity is ZMActivity) {
            // The launcher arguments are read from the service on each tap, not kept in the menu.
            val args = iZmPTZappService.zappOpenLauncherArguments
            ExportablePageProxy.navigate(
                ExportablePageEnum.APPS.uiVal,
                NavigationRequest(activity, true)
                    .withArguments(args)
            )
        }
    }

    override fun isVisible(fragment: Fragment): Boolean {
        if (VendorUtils.isVendorName("meta")) {
            return false
        }
        return BusinessFeatureUtils.isZappEnabledForMode(false)
    }
}
