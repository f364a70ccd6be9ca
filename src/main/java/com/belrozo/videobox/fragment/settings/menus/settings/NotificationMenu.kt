/*
 * Adds a notification-settings entry whose expandable and searchable flags are fixed false. It is
 * shown only when the common app reports the user as qualified for marketing notifications, and it
 * opens through the navigation service rather than a fragment transaction.
 */
package com.belrozo.videobox.fragment.settings.menus.settings

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.belrozo.videobox.fragment.settings.SettingMenu
import com.belrozo.videobox.fragment.settings.ZmSettingEnums
import com.belrozo.videobox.ptapp.ZmPTApp
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.zimmsg.navigation2.model.NullKeyDataRequest
import us.zoom.zimmsg.navigation2.request.NavigationRequester
import us.zoom.zmsg.navigation2.Host
import us.zoom.zmsg.navigation2.NullKey
import us.zoom.zmsg.navigation2.base.core.NavManager

@StabilityInferred(parameters = 1)
class NotificationMenu : SettingMenu {
    override fun getTitleResId(): Int = R.string.zm_setting_notification_item_556858

    override fun getMenuName(): ZmSettingEnums.MenuName = ZmSettingEnums.MenuName.SETTINGS_NOTIFICATION

    override fun getSection(): ZmSettingEnums.SettingSection = ZmSettingEnums.SettingSection.SECTION_SETTINGS

    override fun getIconResId(): Int = R.drawable.zm_settings_notification_icon

    override fun getViewType(): Int = ZmSettingEnums.ZmSettingViewType.VIEW_TYPE_OPTION_MENU.ordinal

    override val isExpandable: Boolean
        get() = false

    override val isSearchable: Boolean
        get() = false

    override fun isVisible(fragment: Fragment): Boolean {
        return ZmPTApp.getInstance().commonApp.isUserMarketingNotificationQualified
    }

    override fun onItemClick(fragment: Fragment) {
        val activity = fragment.activity
        // A host that is not a ZMActivity, including a detached fragment whose activity is null,
        // makes the click a no-op.
        if (activity is ZMActivity) {
            val requester = NavManager.getService(NavigationRequester::class.java)
            if (requester != null) {
                // The request carries only a NullKey whose host is built from this activity, and
                // execute receives null. If NavManager has no NavigationRequester, the click has
                // no effect.
                requester.setParam(NullKeyDataRequest(NullKey().setHost(Host.buildActivityHost(activity)))).execute(null)
            }
        }
    }
}
