/*
 * Defines the settings entry for activation-code login. It is shown only in a narrow case and
 * opens through a tablet route or a fragment, depending on the device check.
 */
package com.belrozo.videobox.fragment.settings.menus.settings

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.fragment.ActivationCodeLoginFragment
import com.belrozo.videobox.fragment.settings.SettingMenu
import com.belrozo.videobox.fragment.settings.ZmSettingEnums
import com.belrozo.videobox.fragment.tablet.settings.TabletActivationRoute
import com.belrozo.videobox.utils.VendorUtils
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.videomeetings.R

@StabilityInferred(parameters = 1)
class ActivationCodeMenu : SettingMenu {
    override fun getTitleResId(): Int = R.string.zm_activation_code_login_556066

    override fun getMenuName(): ZmSettingEnums.MenuName = ZmSettingEnums.MenuName.SETTINGS_ACTIVATION_CODE

    override fun getSection(): ZmSettingEnums.SettingSection = ZmSettingEnums.SettingSection.SECTION_SETTINGS

    override fun getIconResId(): Int = R.drawable.zm_icon_activation_code_login

    override fun getViewType(): Int = ZmSettingEnums.ZmSettingViewType.VIEW_TYPE_OPTION_MENU.ordinal

    /**
     * Hidden whenever VendorUtils matches the listed vendor name. Otherwise it is visible only if
     * the fragment's arguments hold hasSettingAboutInfo as true, so null arguments or a missing
     * key hide it.
     */
    override fun isVisible(fragment: Fragment): Boolean =
        !VendorUtils.isVendorName("meta") &&
            fragment.arguments?.getBoolean("hasSettingAboutInfo", false) ?: false

    /**
     * Unlike the sibling entries, the tablet branch here ignores hasSettingAboutInfo and always
     * shows TabletActivationRoute. A host that is not a ZMFragment makes the click a no-op.
     */
    override fun onItemClick(fragment: Fragment) {
        if (fragment !is ZMFragment) return
        if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
            val fragmentManager = fragment.getFragmentManagerByType(1)
            TabletActivationRoute.Companion.show(fragmentManager)
        } else {
            ActivationCodeLoginFragment.Companion.show(fragment)
        }
    }
}
