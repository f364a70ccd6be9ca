/*
 * Describes the notes entry in the added-features settings section. A tap opens the notes page
 * through the notes service. The row is shown only outside the "meta" vendor and only when
 * isZoomNotesEnabled passes.
 */
package com.belrozo.videobox.fragment.settings.menus.feature

import androidx.fragment.app.Fragment
import com.belrozo.videobox.channelmeeting.ChannelMeetingUtils
import com.belrozo.videobox.fragment.settings.SettingMenu
import com.belrozo.videobox.fragment.settings.ZmSettingEnums
import com.belrozo.videobox.utils.BusinessFeatureUtils
import com.belrozo.videobox.utils.VendorUtils
import us.zoom.module.api.zoomnotes.IPtZoomNotesService
import us.zoom.videomeetings.R

class ZoomNotesMenu : SettingMenu {

    override fun getSection(): ZmSettingEnums.SettingSection = ZmSettingEnums.SettingSection.SECTION_ADDED_FEATURES

    override fun getMenuName(): ZmSettingEnums.MenuName = ZmSettingEnums.MenuName.ADDED_FEATURE_NOTES

    override fun isSelected(): Boolean = false

    override fun isCustomizable(): Boolean = false

    override fun getViewType(): Int {
        return ZmSettingEnums.ZmSettingViewType.VIEW_TYPE_OPTION_MENU.ordinal
    }

    override fun getTitleResId(): Int {
        return R.string.zm_notes_title_522966
    }

    override fun getIconResId(): Int {
        return R.drawable.zm_icon_zoomnotes
    }

    override fun onItemClick(fragment: Fragment) {
        // The service is found through ChannelMeetingUtils against this fragment rather than
        // through ServiceLocator.
        val iZmPtZoomNotesService = ChannelMeetingUtils.getService(
            fragment,
            "fragment",
            IPtZoomNotesService::class.java
        )
        (iZmPtZoomNotesService as? IPtZoomNotesService)?.directShowZoomNotesPage()
    }

    override fun isVisible(fragment: Fragment): Boolean {
        if (VendorUtils.isVendorName("meta")) {
            return false
        }
        return BusinessFeatureUtils.isZoomNotesEnabled()
    }
}
