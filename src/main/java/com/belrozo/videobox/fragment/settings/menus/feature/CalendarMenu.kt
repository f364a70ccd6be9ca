/*
 * Settings entry under SECTION_ADDED_FEATURES that opens the calendar page. isVisible decides
 * whether the row appears from the vendor, tab-bar customization and a main-service query.
 * onItemClick first checks that the calendar service is registered and that the host is a
 * ZMActivity. Only then does it build the launch arguments and pass them to ExportablePageProxy.
 * isSelected and isShown are fixed at false, so the row keeps no state of its own.
 */
package com.belrozo.videobox.fragment.settings.menus.feature

import androidx.fragment.app.Fragment
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.channelmeeting.ChannelMeetingUtils
import com.belrozo.videobox.conference.helper.ArgumentsBuilder
import com.belrozo.videobox.fragment.settings.SettingMenu
import com.belrozo.videobox.fragment.settings.ZmSettingEnums
import com.belrozo.videobox.ptapp.ZmPTApp
import com.belrozo.videobox.utils.BusinessFeatureUtils
import com.belrozo.videobox.utils.VendorUtils
import us.zoom.module.api.IMainService
import us.zoom.module.api.navigation.ExportablePageEnum
import us.zoom.module.api.navigation.proxy.ExportablePageProxy
import us.zoom.module.api.zcalendar.IZCalendarService
import us.zoom.module.data.model.NavigationRequest
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R

class CalendarMenu : SettingMenu {
    
    override fun getIconResId(): Int = R.drawable.zm_icon_calendar_setting

    override fun getTitleResId(): Int = R.string.zm_zoom_calendar_410051

    override fun getSection(): ZmSettingEnums.SettingSection {
        return ZmSettingEnums.SettingSection.SECTION_ADDED_FEATURES
    }

    override fun isSelected(): Boolean {
        return false
    }

    override fun isShown(): Boolean {
        return false
    }

    override fun getMenuName(): ZmSettingEnums.MenuName {
        return ZmSettingEnums.MenuName.ADDED_FEATURE_CALENDAR
    }

    override fun getViewType(): Int {
        return ZmSettingEnums.ZmSettingViewType.VIEW_TYPE_OPTION_MENU.ordinal
    }

    /**
     * The order of checks matters. The vendor check runs first. When the tab-bar path for calendar
     * and mail applies, disabled tab customization hides the row, and an available IMainService
     * decides through the Calendar key. If that path is off or the service lookup returns null,
     * the isEnableCalendarFeature flag decides. Example: tab-bar path on, customization on,
     * service null and feature flag true gives true.
     */
    override fun isVisible(fragment: Fragment): Boolean {
        if (VendorUtils.isVendorName("meta")) return false
        if (BusinessFeatureUtils.canShowCalendarAndMailOnTabBar()) {
            if (!ZmPTApp.getInstance().commonApp.isTabCustomizationOnMobileEnabled) return false
            val mainService =
                ServiceLocator.getService<IMainService?>(IMainService::class.java)
            if (mainService != null) {
                return mainService.queryIsLaunchFromSettingsByKey("Calendar")
            }
        }
        return ZmPTApp.getInstance().commonApp.isEnableCalendarFeature
    }

    /**
     * The service is used only as a presence check; nothing happens when it is null or when the
     * activity is not a ZMActivity.
     */
    override fun onItemClick(fragment: Fragment) {
        val calendarService = ChannelMeetingUtils.getService(
            fragment,
            "fragment",
            IZCalendarService::class.java
        )
        
        calendarService?.let {
            val context = fragment.activity
            if (context is ZMActivity) {
                val args = ArgumentsBuilder.buildArguments(
                    "PROCESS",
                    "PT",
                    "launch_from_location",
                    1
                )
                // Added after ArgumentsBuilder returns, so the bundle carries the process tag, the
                // launch location and this flag together.
                args.putBoolean("need_init_activity_config", true)
                
                ExportablePageProxy.open(
                    ExportablePageEnum.CALENDAR.uiVal,
                    NavigationRequest(context).withArguments(args)
                )
            }
        }
    }
}
