/*
 * Describes the workspaces entry in the added-features settings section, which opens by one of two
 * routes. When the V2 tab flag is on, a tap navigates to the exported WORKSPACES page. Otherwise
 * it opens the workspace portal in SimpleActivity, using a fragment class supplied by the internal
 * service and arguments for process, app id and home URL. Each route does nothing, with no
 * message, when its service or host activity requirement is missing.
 */
package com.belrozo.videobox.fragment.settings.menus.feature

import androidx.fragment.app.Fragment
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.BundleFactory
import com.belrozo.videobox.auto.BundleUtils
import com.belrozo.videobox.fragment.settings.SettingMenu
import com.belrozo.videobox.fragment.settings.ZmSettingEnums
import com.belrozo.videobox.login.model.LoginHelper
import com.belrozo.videobox.ptapp.ZmPTApp
import com.belrozo.videobox.utils.BusinessFeatureUtils
import com.belrozo.videobox.utils.VendorUtils
import us.zoom.module.api.navigation.ExportablePageEnum
import us.zoom.module.api.navigation.proxy.ExportablePageProxy
import us.zoom.module.api.zapp.internal.IZmZappInternalPtService
import us.zoom.module.api.zspaces.IZSpacesService
import us.zoom.module.data.model.NavigationRequest
import us.zoom.module.data.types.ZmZappMsgType
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R

class WorkspacesMenu : SettingMenu {

    override fun getSection(): ZmSettingEnums.SettingSection = ZmSettingEnums.SettingSection.SECTION_ADDED_FEATURES

    override fun getMenuName(): ZmSettingEnums.MenuName = ZmSettingEnums.MenuName.ADDED_FEATURE_WORKSPACE

    override fun isSelected(): Boolean = false

    override fun isCustomizable(): Boolean = false

    override fun getViewType(): Int {
        return ZmSettingEnums.ZmSettingViewType.VIEW_TYPE_OPTION_MENU.ordinal
    }

    override fun getTitleResId(): Int {
        return R.string.zm_workspaces_title_682678
    }

    override fun getIconResId(): Int {
        return R.drawable.zm_icon_workspace
    }

    override fun onItemClick(fragment: Fragment) {
        if (BusinessFeatureUtils.isWorkspaceV2TabEnabled()) {
            // The service is not called after this lookup; a null result alone ends the tap with
            // no navigation.
            val iZSpaceService = ServiceLocator.getService(
                IZSpacesService::class.java
            )
            if (iZSpaceService == null) {
                return
            }
            // The module type key and its value go into the navigation arguments as they stand.
            val exportType =
                BundleUtils.createIntBundle(
                    "module_type", 19
                )
            val activity = fragment.activity
            // NavigationRequest is built only from a ZMActivity, so any other host gets no
            // navigation, and so does a detached fragment whose activity is null.
            if (activity is ZMActivity) {
                ExportablePageProxy.navigate(
                    ExportablePageEnum.WORKSPACES.uiVal,
                    NavigationRequest(
                        activity
                    ).withArguments(exportType)
                )
            }
        } else {
            val iZmZappInternalPtService = ServiceLocator.getService(
                IZmZappInternalPtService::class.java
            )
            // All three conditions must hold: the service is present, the portal flag is on and
            // the host is a ZMActivity. If any one fails, the tap does nothing.
            if (iZmZappInternalPtService != null && BusinessFeatureUtils.isZappMobilePortalEnabled() && fragment.activity is ZMActivity
            ) {
                // The bundle starts with PROCESS set to PT, then gains the portal app id and the
                // mobile home URL. Both are read at tap time, not when the menu list is built.
                val args =
                    BundleFactory.create("PROCESS", "PT")
                args.putString(
                    "appId",
                    LoginHelper.getWorkspacePortalAppid()
                )
                args.putString(
                    "mobile.homeUrl",
                    ZmPTApp.getInstance().commonApp.workspacesMobileHomeUrl
                )
                // The fragment class comes from the service for the open-workspace context; the
                // numeric and boolean arguments are passed to SimpleActivity.show as they stand.
                SimpleActivity.show(
                    fragment,
                    iZmZappInternalPtService.getMainZappFragmentClass(
                        ZmZappMsgType.OPEN_WORKSPACE_CONTEXT
                    )!!,
                    args,
                    -1,
                    3,
                    false,
                    1
                )
            }
        }
    }

    /**
     * The entry's visibility depends on the workspace tab flag, not on the V2 flag that picks the
     * route in onItemClick.
     */
    override fun isVisible(fragment: Fragment): Boolean {
        if (VendorUtils.isVendorName("meta")) {
            return false
        }
        return BusinessFeatureUtils.isWorkspaceTabEnabled()
    }
}
