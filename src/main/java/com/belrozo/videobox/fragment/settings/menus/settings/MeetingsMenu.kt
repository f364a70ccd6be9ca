/*
 * Provides the meetings settings entry, whose visibility depends on the sign service's login app.
 * On a tablet with hasSettingAboutInfo true, a click shows ZmNewSettingMeetingDialogFragment. On
 * other tablets it posts a route request naming MeetingsSettingFragment, and off-tablet it calls
 * TabletMeetingsSettingRoute.show with the host fragment.
 */
package com.belrozo.videobox.fragment.settings.menus.settings

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.channelmeeting.ChannelMeetingUtils
import com.belrozo.videobox.fragment.settings.SettingMenu
import com.belrozo.videobox.fragment.settings.ZmSettingEnums
import com.belrozo.videobox.fragment.tablet.MeetingsSettingFragment
import com.belrozo.videobox.fragment.tablet.TabletMeetingsSettingRoute
import com.belrozo.videobox.fragment.tablet.settings.ZmNewSettingMeetingDialogFragment
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.sign.IZmSignService
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.videomeetings.R

@StabilityInferred(parameters = 1)
class MeetingsMenu : SettingMenu {
    override fun getTitleResId(): Int = R.string.zm_tab_content_meetings_52777

    override fun getMenuName(): ZmSettingEnums.MenuName = ZmSettingEnums.MenuName.SETTINGS_MEETINGS

    override fun getSection(): ZmSettingEnums.SettingSection = ZmSettingEnums.SettingSection.SECTION_SETTINGS

    override fun getIconResId(): Int = R.drawable.zm_settings_meetings_icon

    override fun getViewType(): Int = ZmSettingEnums.ZmSettingViewType.VIEW_TYPE_OPTION_MENU.ordinal

    override fun isVisible(fragment: Fragment): Boolean {
        // Looks up the sign service for this fragment through ChannelMeetingUtils and casts the
        // result to a nullable type, so a null lookup flows on as null instead of throwing.
        val service = ChannelMeetingUtils.getService(fragment, "fragment", IZmSignService::class.java) as IZmSignService?
        val loginApp = service?.loginApp
        // Comparing to false makes null hide the entry: with no service or no login app the
        // expression is null == false, which is false. Only an explicit false from
        // isMeetingSettingsHidden shows the entry.
        return loginApp?.isMeetingSettingsHidden() == false
    }

    override fun onItemClick(fragment: Fragment) {
        if (fragment !is ZMFragment) return
        if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
            val fragmentManager = fragment.getFragmentManagerByType(1)
            val args = fragment.arguments
            if (args?.getBoolean("hasSettingAboutInfo", false) == true) {
                ZmNewSettingMeetingDialogFragment.show(fragmentManager)
            } else {
                val bundle = Bundle()
                bundle.putString("route_classname", MeetingsSettingFragment::class.java.name)
                bundle.putString("route_action", "fragment_route_open")
                bundle.putBoolean("fragment_route_args_returnable", true)
                bundle.putBoolean("fragment_route_args_clear_all_stack", true)
                // Same route request as the sibling menus; nothing is posted when the fragment
                // manager is null.
                fragmentManager?.setFragmentResult("tablet_settings_fragment_route", bundle)
            }
        } else {
            TabletMeetingsSettingRoute.show(fragment)
        }
    }
}
