/*
 * Decides whether navigation to an exported page may go ahead. Whiteboard and docs links are
 * allowed only when their link-status check returns zero or more, and every other page type is
 * allowed.
 */
package com.belrozo.videobox.provider

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.annotation.ZmRoute
import us.zoom.module.api.navigation.ExportablePageEnum
import us.zoom.module.api.navigation.IUiRouterNavigationPermissionCheckService
import us.zoom.module.api.navigation.NavigationPermissionParams
import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.zmsg.util.ImHelper

@StabilityInferred(parameters = 1)
@ZmRoute(path = "/exportApi/service/uiRouterNavigationPermissionCheck")
class UiRouterNavigationPermissionProviderCheck : IUiRouterNavigationPermissionCheckService {
    companion object {
        const val stable = 0
    }

    override fun hasPermission(params: NavigationPermissionParams, context: Context): Boolean {
        // The messenger instance is fetched on every call, but only the whiteboard check uses it.
        // The docs check takes the link and a fixed 0 instead.
        val zoomMessenger = ZmMessengerModule.getInstance()
        // pageType is compared with each enum's uiVal, so any value that matches neither falls to
        // the else branch and returns true.
        return when (params.pageType) {
            ExportablePageEnum.WHITEBOARD.uiVal -> ImHelper.checkWhiteboardLinkStatus(
                zoomMessenger,
                params.link
            ) >= 0
            ExportablePageEnum.DOCS.uiVal -> ImHelper.checkDocsLinkStatus(
                params.link,
                0
            ) >= 0
            else -> true
        }
    }
}
