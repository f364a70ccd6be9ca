/*
 * Describes the audio settings entry and routes a click to the audio screen. Tablets whose host
 * arguments hold hasSettingAboutInfo as true show TabletAudioSettingRoute directly. Other tablets
 * post a route request naming SettingAudioFragment, and non-tablets show SettingAudioFragment from
 * the host fragment.
 */
package com.belrozo.videobox.fragment.settings.menus.settings

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.fragment.SettingAudioFragment
import com.belrozo.videobox.fragment.TabletAudioSettingRoute
import com.belrozo.videobox.fragment.settings.SettingMenu
import com.belrozo.videobox.fragment.settings.ZmSettingEnums
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.videomeetings.R

@StabilityInferred(parameters = 1)
class AudioMenu : SettingMenu {
    override fun getTitleResId(): Int = R.string.zm_lbl_audio_option

    override fun getMenuName(): ZmSettingEnums.MenuName = ZmSettingEnums.MenuName.SETTINGS_AUDIO

    override fun getSection(): ZmSettingEnums.SettingSection = ZmSettingEnums.SettingSection.SECTION_SETTINGS

    override fun getIconResId(): Int = R.drawable.zm_sip_ic_headset

    override fun getViewType(): Int = ZmSettingEnums.ZmSettingViewType.VIEW_TYPE_OPTION_MENU.ordinal

    override fun isVisible(fragment: Fragment): Boolean = true

    override fun onItemClick(fragment: Fragment) {
        // getFragmentManagerByType is called on the smart-cast ZMFragment, so any other host
        // returns here without opening anything.
        if (fragment !is ZMFragment) return
        if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
            val fragmentManager = fragment.getFragmentManagerByType(1)
            val args = fragment.arguments
            if (args?.getBoolean("hasSettingAboutInfo", false) == true) {
                TabletAudioSettingRoute.Companion.show(fragmentManager)
            } else {
                // Builds a route request that names SettingAudioFragment by its fully qualified
                // class name and sets the returnable and clear_all_stack flags. The keys are
                // string literals repeated in each sibling menu, so a rename has to be made in
                // every one of them.
                val bundle = Bundle()
                bundle.putString("route_classname", SettingAudioFragment::class.java.name)
                bundle.putString("route_action", "fragment_route_open")
                bundle.putBoolean("fragment_route_args_returnable", true)
                bundle.putBoolean("fragment_route_args_clear_all_stack", true)
                fragmentManager?.setFragmentResult("tablet_settings_fragment_route", bundle)
            }
        } else {
            SettingAudioFragment.show(fragment)
        }
    }
}
