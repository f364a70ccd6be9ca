/*
 * Stateless settings entry under SECTION_ADDED_FEATURES that opens the clips page; isSelected and
 * isShown always return false. Visibility is the vendor check followed by the clips-enabled flag
 * from ZmPTApp. Unlike CalendarMenu, a click needs only a non-null activity, with no service
 * lookup and no ZMActivity check.
 */
package com.belrozo.videobox.fragment.settings.menus.feature

import androidx.fragment.app.Fragment
import com.belrozo.videobox.fragment.settings.SettingMenu
import com.belrozo.videobox.fragment.settings.ZmSettingEnums
import com.belrozo.videobox.ptapp.ZmPTApp
import com.belrozo.videobox.util.PtUtils
import com.belrozo.videobox.utils.VendorUtils
import us.zoom.module.api.navigation.ExportablePageEnum
import us.zoom.module.api.navigation.proxy.ExportablePageProxy
import us.zoom.module.data.model.NavigationRequest
import us.zoom.videomeetings.R

class ClipsMenu : SettingMenu {
    
    override fun getIconResId(): Int {
        return R.drawable.zm_icon_clips
    }
    
    override fun getTitleResId(): Int {
        return R.string.zm_clips_453189
    }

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
        return ZmSettingEnums.MenuName.ADDED_FEATURE_CLIPS
    }

    override fun getViewType(): Int {
        return ZmSettingEnums.ZmSettingViewType.VIEW_TYPE_OPTION_MENU.ordinal
    }
    
    override fun isVisible(fragment: Fragment): Boolean {
        // Returns false for the matching vendor before zClipsApp is consulted, so that vendor
        // never sees the row even when clips are enabled.
        if (VendorUtils.isVendorName("meta")) return false
        return ZmPTApp.getInstance().zClipsApp.isZClipsEnabled()
    }

    override fun onItemClick(fragment: Fragment) {
        val context = fragment.activity
        context?.let {
            val pageEnum = ExportablePageEnum.CLIPS
            val request = NavigationRequest(it)
            // The viewer arguments come from PtUtils with null as the second argument, and the
            // request is built from the same activity.
            val bundle = PtUtils.getZClipsViewerArguments(it, null)
            
            ExportablePageProxy.open(pageEnum.uiVal,
                request.withArguments(bundle)
            )
        }
    }
}
