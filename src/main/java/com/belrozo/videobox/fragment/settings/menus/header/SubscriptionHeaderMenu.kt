/*
 * Adds a subscription-upgrade entry to the settings header, shown only when the billing
 * eligibility check passes. A click records two billing notices, opens the plan page, then records
 * one more event, in that order. It reports priority 0 and an icon id of 0.
 */
package com.belrozo.videobox.fragment.settings.menus.header

import androidx.fragment.app.Fragment
import com.belrozo.videobox.billing.BillingNoticeTracker
import com.belrozo.videobox.billing.SubscriptionActivity
import com.belrozo.videobox.billing.SubscriptionUtil
import com.belrozo.videobox.billing.enums.EventFromLocation
import com.belrozo.videobox.fragment.settings.SettingMenu
import com.belrozo.videobox.fragment.settings.ZmSettingEnums
import us.zoom.videomeetings.R

class SubscriptionHeaderMenu : SettingMenu {

    override fun getSection(): ZmSettingEnums.SettingSection = ZmSettingEnums.SettingSection.SECTION_HEADER

    override fun getMenuName(): ZmSettingEnums.MenuName = ZmSettingEnums.MenuName.HEADER_SUBSCRIPTION

    override fun getPriority(): Int = 0

    /**
     * Visibility depends only on billing eligibility; the fragment is not consulted.
     */
    override fun isVisible(fragment: Fragment): Boolean {
        return SubscriptionUtil.isBillingEligible()
    }

    override fun onItemClick(fragment: Fragment) {
        // 先上报埋点，然后再打开plan页面
        BillingNoticeTracker.trackNoticeWithLabel(
            30,
            1,
            80, "",
            fragment.getString(R.string.zm_subscription_setting_upgrade_501873)
        )
        BillingNoticeTracker.trackNoticeCode(30)
        // The plan page opens as a new task, not from a meeting.
        SubscriptionActivity.show(false, EventFromLocation.UNKNOWN)
        // Runs after the plan page is requested, so this event is recorded after the open call,
        // not before it.
        SubscriptionUtil.trackEvent120()

    }

    override fun getViewType(): Int = ZmSettingEnums.ZmSettingViewType.VIEW_TYPE_OPTION_SUBSCRIPTION.ordinal

    override fun getIconResId(): Int {
        return 0
    }
}
