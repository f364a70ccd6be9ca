/*
 * Describes the tasks entry in the added-features settings section. Its selected state is whatever
 * setShown last stored, while its title, icon and view type are fixed. A tap looks up the tasks
 * service for the fragment and, with a ZMActivity host, navigates to the exported TASKS page using
 * the service's settings route bundle. Visibility needs a vendor other than "meta" and a passing
 * isZoomTasksEnabled.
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
import us.zoom.module.api.zoomtasks.IZoomTasksService
import us.zoom.module.data.model.NavigationRequest
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R

class ZoomTasksMenu : SettingMenu {

    override fun getSection(): ZmSettingEnums.SettingSection = ZmSettingEnums.SettingSection.SECTION_ADDED_FEATURES

    override fun getMenuName(): ZmSettingEnums.MenuName = ZmSettingEnums.MenuName.ADDED_FEATURE_TASKS

    /**
     * This is the only menu here whose selection state changes. It holds whatever setShown last
     * set and starts false.
     */
    private var isShown = false
    /**
     * Returns the latest setShown value at the moment it is asked; nothing else in this class
     * changes it.
     */
    override fun isSelected(): Boolean = isShown

    override fun isCustomizable(): Boolean = false

    override fun getViewType(): Int {
        return ZmSettingEnums.ZmSettingViewType.VIEW_TYPE_OPTION_MENU.ordinal
    }

    override fun getTitleResId(): Int {
        return R.string.zm_tasks_title_874223
    }

    override fun getIconResId(): Int {
        return R.drawable.zm_icon_zoomtasks
    }

    override fun onItemClick(fragment: Fragment) {
        // A null lookup result skips the whole body, so the tap has no effect.
        val iZoomTasksService = ChannelMeetingUtils.getService(
            fragment,
            "fragment",
            IZoomTasksService::class.java
        ) as IZoomTasksService?
        if (iZoomTasksService != null) {
            val activity = fragment.activity
            if (activity is ZMActivity) {
                val args =
                    iZoomTasksService.uiRouteBundleFromSettings
                ExportablePageProxy.navigate(
                    ExportablePageEnum.TASKS.uiVal,
                    NavigationRequest(activity, true)
                        .withArguments(args)
                )
            }
        }
    }

    /**
     * There is no check or side effect here: the flag is stored even when the row is not visible.
     */
    override fun setShown(isShow: Boolean) {
        isShown = isShow
    }

    override fun isVisible(fragment: Fragment): Boolean {
        if (VendorUtils.isVendorName("meta")) {
            return false
        }
        return BusinessFeatureUtils.isZoomTasksEnabled()
    }
}
