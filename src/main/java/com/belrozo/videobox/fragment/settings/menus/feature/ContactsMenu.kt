/*
 * Settings entry under SECTION_ADDED_FEATURES that opens the contacts page. Its isShown value is
 * computed live from the messenger's external buddy group rather than stored, and isHidden is
 * fixed at false. A click builds arguments that mark a launch from settings and opens the CONTACTS
 * page through ExportablePageProxy, but only when the host is a ZMActivity.
 */
package com.belrozo.videobox.fragment.settings.menus.feature

import androidx.fragment.app.Fragment
import com.belrozo.videobox.BundleBuilder
import com.belrozo.videobox.fragment.settings.SettingMenu
import com.belrozo.videobox.fragment.settings.ZmSettingEnums
import com.belrozo.videobox.ptapp.ZmPTApp
import com.belrozo.videobox.utils.BusinessFeatureUtils
import com.belrozo.videobox.utils.VendorUtils
import us.zoom.module.api.navigation.ExportablePageEnum
import us.zoom.module.api.navigation.proxy.ExportablePageProxy
import us.zoom.module.data.model.NavigationRequest
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.zimmsg.module.ZmMessengerModule

class ContactsMenu : SettingMenu {

    override fun getIconResId(): Int = R.drawable.zm_settings_contacts_icon

    override fun getTitleResId(): Int = R.string.zm_lbl_share_category_contact

    override fun getSection(): ZmSettingEnums.SettingSection {
        return ZmSettingEnums.SettingSection.SECTION_ADDED_FEATURES
    }

    override fun isSelected(): Boolean {
        return false
    }

    /**
     * True only when the messenger exists, has an external buddy group, and that group reports an
     * unread contact request; a null anywhere in the chain gives false.
     */
    override fun isShown(): Boolean {
        val zoomMessenger = ZmMessengerModule.getInstance().zoomMessenger
        val zoomMessengerExternalBuddyGroup =
            zoomMessenger?.zoomMessengerExternalBuddyGroup
        return zoomMessengerExternalBuddyGroup != null && zoomMessengerExternalBuddyGroup.isContactRequestUnread
    }

    override fun isHidden(): Boolean {
        return false
    }

    override fun getMenuName(): ZmSettingEnums.MenuName {
        return ZmSettingEnums.MenuName.ADDED_FEATURE_CONTACTS
    }

    override fun getViewType(): Int {
        return ZmSettingEnums.ZmSettingViewType.VIEW_TYPE_OPTION_MENU.ordinal
    }

    /**
     * After the vendor check, either enabled tab customization or isFrontLineOrTabBarAllowed is
     * enough. For example, customization off and allowed true still shows the row.
     */
    override fun isVisible(fragment: Fragment): Boolean {
        if (VendorUtils.isVendorName("meta")) return false
        val isTabBarOn = (ZmPTApp.getInstance().commonApp.isTabCustomizationOnMobileEnabled)
        return isTabBarOn || BusinessFeatureUtils.isFrontLineOrTabBarAllowed()
    }

    override fun onItemClick(fragment: Fragment) {
        val activity = fragment.activity
        if (activity is ZMActivity) {
            val args = BundleBuilder.build(
                "PROCESS",
                "PT",
                "is_launch_from_settings",
                true
            )
            val pageEnum = ExportablePageEnum.CONTACTS
            // Unlike the other feature menus, the request is built with a second false argument,
            // and its module type is set in a separate call before open.
            val request = NavigationRequest(activity, false)
            request.withArguments(args)
            request.setModuleType(3)
            
            ExportablePageProxy.open(pageEnum.uiVal, request)
        }
    }
}
