/*
 * Settings entry under SECTION_ADDED_FEATURES whose click sends a bridge message instead of
 * opening an exportable page. isVisible applies the vendor check and then
 * BusinessFeatureUtils.isCurrentUserAllowed. onItemClick gathers the entry domain, the app
 * version, the zak value, the device class, the time zone and the locale into a bundle. It then
 * hands that bundle to BridgeHolder, addressed to the MODULE_ZAPP_INTERNAL module.
 */
package com.belrozo.videobox.fragment.settings.menus.feature

import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import com.belrozo.videobox.BundleFactory
import com.belrozo.videobox.fragment.settings.SettingMenu
import com.belrozo.videobox.fragment.settings.ZmSettingEnums
import com.belrozo.videobox.ptapp.ZmPTApp
import com.belrozo.videobox.utils.BusinessFeatureUtils
import com.belrozo.videobox.utils.VendorUtils
import us.zoom.business.common.BusinessAppManager
import us.zoom.bridge.BridgeHolder
import us.zoom.bridge.template.BridgeMessage
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.ErrorReporter
import us.zoom.libtools.utils.LocaleUtils
import us.zoom.libtools.utils.StringUtils
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.ZmModules
import us.zoom.module.data.types.ZmZappMsgType
import us.zoom.videomeetings.R
import java.util.TimeZone

class EventsMenu : SettingMenu {

    override fun getIconResId(): Int = R.drawable.zm_settings_events_icon

    override fun getTitleResId(): Int = R.string.zm_ze_inpersion_title_486976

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
        return ZmSettingEnums.MenuName.ADDED_FEATURE_EVENTS
    }

    override fun getViewType(): Int {
        return ZmSettingEnums.ZmSettingViewType.VIEW_TYPE_OPTION_MENU.ordinal
    }

    override fun isVisible(fragment: Fragment): Boolean {
        if (VendorUtils.isVendorName("meta")) return false
        return BusinessFeatureUtils.isCurrentUserAllowed()
    }

    override fun onItemClick(fragment: Fragment) {
        // Nothing is sent when the fragment has no context, or when the entry domain is empty,
        // which is logged as a warning.
        val context = fragment.context ?: return
        
        val domain = ZmPTApp.getInstance().commonApp.getZEStaticEntryPointDomain()
        if (StringUtils.isEmpty(domain)) {
            LogHelper.w("SettingFragment", "zoom event entry domain url is null")
            return
        }
        
        // The version stays an empty string if the package lookup throws NameNotFoundException;
        // the error is reported and the click carries on.
        var version = ""
        try {
            val pm = context.packageManager
            val pi = pm.getPackageInfo(context.packageName, 0)
            version = pi.versionName.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            ErrorReporter.logIllegalThreadState(e.toString())
        }
        
        val bundle = BundleFactory.create("url", domain)
        val token = BusinessAppManager.getInstance().service.digitalSignageZak
        bundle.putString("zak", token)
        bundle.putString("version", version)
        // Tablet detection picks between the two device strings; each other key holds a plain
        // string taken from the zak value, the default time-zone id or the locale tag.
        val device = if (ZmDeviceUtils.isTabletNew()) "tablet" else "phone"
        bundle.putString("device", device)
        val timeZone = TimeZone.getDefault().id
        bundle.putString("time_zone", timeZone)
        val locale = LocaleUtils.getLocaleTag()
        bundle.putString("lang", locale)
        
        // The module and message type travel as enum ordinals, so reordering ZmModules or
        // ZmZappMsgType changes the integers sent.
        BridgeHolder.getInstance().send(BridgeMessage(
            ZmModules.MODULE_ZAPP_INTERNAL.ordinal,
            ZmZappMsgType.OPEN_EVENTS_ENTRANCE.ordinal,
            bundle
        ))
    }
}
