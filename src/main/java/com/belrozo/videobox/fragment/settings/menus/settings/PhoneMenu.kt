/*
 * Defines the phone settings entry, visible only for a web-signed-on user when phone or SIP
 * settings are available. A click picks IntergreatedPhoneFragment when CmmSIPCallManager says the
 * integrated phone should show, and PhoneSettingFragment otherwise. Tablets open the chosen screen
 * through a route request; other devices use that class's show helper.
 */
package com.belrozo.videobox.fragment.settings.menus.settings

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.channelmeeting.ChannelMeetingUtils
import com.belrozo.videobox.fragment.IntergreatedPhoneFragment
import com.belrozo.videobox.fragment.PhoneSettingFragment
import com.belrozo.videobox.fragment.settings.SettingMenu
import com.belrozo.videobox.fragment.settings.ZmSettingEnums
import com.belrozo.videobox.sip.server.CmmSIPCallManager
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.sign.IZmSignService
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.videomeetings.R

@StabilityInferred(parameters = 1)
class PhoneMenu : SettingMenu {
    override fun getTitleResId(): Int = R.string.zm_title_intergreated_phone_67420

    override fun getMenuName(): ZmSettingEnums.MenuName = ZmSettingEnums.MenuName.SETTINGS_PHONE

    override fun getSection(): ZmSettingEnums.SettingSection = ZmSettingEnums.SettingSection.SECTION_SETTINGS

    override fun getIconResId(): Int = R.drawable.zm_settings_phone_icon

    override fun getViewType(): Int = ZmSettingEnums.ZmSettingViewType.VIEW_TYPE_OPTION_MENU.ordinal

    override fun isVisible(fragment: Fragment): Boolean {
        val service = ChannelMeetingUtils.getService(fragment, "fragment", IZmSignService::class.java) as IZmSignService?
        val loginApp = service?.loginApp
        // A null service or login app yields null == true, which is false and hides the entry.
        // With sign-on true, either availability check alone is enough, and the second check is
        // skipped when the first is true.
        return loginApp?.isWebSignedOn == true &&
            (CmmSIPCallManager.getInstance().isPhoneSettingAvailable() || CmmSIPCallManager.getInstance().isSipSettingAvailable())
    }

    override fun onItemClick(fragment: Fragment) {
        if (fragment !is ZMFragment) return
        // The tablet path has no hasSettingAboutInfo branch, so every tablet click goes through
        // the route request.
        if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
            val fragmentManager = fragment.getFragmentManagerByType(1)
            // shouldShowIntegratedPhone is read again on each click, so the chosen screen follows
            // the manager's current state rather than a value kept here.
            val activeClass = if (CmmSIPCallManager.getInstance().shouldShowIntegratedPhone()) IntergreatedPhoneFragment::class.java else PhoneSettingFragment::class.java
            val bundle = Bundle()
            bundle.putString("route_classname", activeClass.name)
            bundle.putString("route_action", "fragment_route_open")
            bundle.putBoolean("fragment_route_args_returnable", true)
            bundle.putBoolean("fragment_route_args_clear_all_stack", true)
            fragmentManager?.setFragmentResult("tablet_settings_fragment_route", bundle)
        } else {
            if (CmmSIPCallManager.getInstance().shouldShowIntegratedPhone()) {
                IntergreatedPhoneFragment.show(fragment)
            } else {
                PhoneSettingFragment.show(fragment)
            }
        }
    }
}
