/*
 * Describes the docs entry in the added-features settings section. A tap needs a host activity and
 * the docs service from ServiceLocator. It then navigates to the exported DOCS page with the route
 * bundle that service builds from a null argument and false. Visibility is refused for the "meta"
 * vendor and on tablets before the first-page flag is asked.
 */
package com.belrozo.videobox.fragment.settings.menus.feature

import androidx.fragment.app.Fragment
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.fragment.settings.SettingMenu
import com.belrozo.videobox.fragment.settings.ZmSettingEnums
import com.belrozo.videobox.utils.BusinessFeatureUtils
import com.belrozo.videobox.utils.VendorUtils
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.navigation.ExportablePageEnum
import us.zoom.module.api.navigation.proxy.ExportablePageProxy
import us.zoom.module.api.zoomdocs.IPtZoomDocsService
import us.zoom.module.data.model.NavigationRequest
import us.zoom.videomeetings.R

class ZoomDocsMenu : SettingMenu {

    override fun getSection(): ZmSettingEnums.SettingSection = ZmSettingEnums.SettingSection.SECTION_ADDED_FEATURES

    override fun getMenuName(): ZmSettingEnums.MenuName = ZmSettingEnums.MenuName.ADDED_FEATURE_DOCS

    override fun isSelected(): Boolean = false

    override fun isCustomizable(): Boolean = false

    override fun getViewType(): Int {
        return ZmSettingEnums.ZmSettingViewType.VIEW_TYPE_OPTION_MENU.ordinal
    }

    override fun getTitleResId(): Int {
        return R.string.zm_docs_title_625304
    }

    override fun getIconResId(): Int {
        return R.drawable.zm_icon_zoomdocs
    }

    override fun onItemClick(fragment: Fragment) {
        val activity = fragment.activity
        val iPtZoomDocsService = ServiceLocator.getService(
            IPtZoomDocsService::class.java
        )
        // Unlike the sibling menus, this one accepts any non-null activity, not only a ZMActivity.
        if (activity == null || iPtZoomDocsService == null) {
            return
        }
        ExportablePageProxy.navigate(
            ExportablePageEnum.DOCS.uiVal,
            NavigationRequest(activity)
                .withArguments(iPtZoomDocsService.getUiRouteBundle(null, false))
        )
    }

    override fun isVisible(fragment: Fragment): Boolean {
        if (VendorUtils.isVendorName("meta")) {
            return false
        }
        // Example: on a tablet the row stays hidden even if shouldAddZoomDocsToFirstPage returns
        // true; on a phone that flag alone decides.
        return if (ZmDeviceUtils.isTabletNew()) {
            false
        } else BusinessFeatureUtils.shouldAddZoomDocsToFirstPage()
    }
}
