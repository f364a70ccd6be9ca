/*
 * Opens a route path on phones. An exported page goes to the exportable page proxy; any other path
 * becomes a Fiche navigated from the request's context. isForCurrentDevice claims every device
 * that is not a tablet, so this executor and the tablet one share the executor route without both
 * matching.
 */
package com.belrozo.videobox.provider;

import androidx.annotation.NonNull;

import us.zoom.annotation.ZmRoute;
import us.zoom.bridge.core.Fiche;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.module.api.navigation.INavigationExecutor;
import us.zoom.module.api.navigation.proxy.ExportablePageProxy;
import us.zoom.module.constants.ExportApiPaths;
import us.zoom.module.data.model.NavigationRequest;

/**
 * On phones each page opens as a new screen: an exported page in its hosting activity, any other
 * path as the activity it names.
 */
@ZmRoute(path = ExportApiPaths.UI_ROUTER_EXECUTOR, name = "NavigationExecutorForMobile")
public class NavigationExecutorForMobile implements INavigationExecutor {

    @Override
    public boolean isForCurrentDevice() {
        return !ZmDeviceUtils.isTabletNew();
    }

    @Override
    public boolean execute(@NonNull String path, @NonNull NavigationRequest request) {
        // The proxy handles an exported page fully and the call counts as success, so no Fiche is
        // built for it.
        if (ExportablePageProxy.canNavigate(path)) {
            ExportablePageProxy.navigate(path, request);
            return true;
        }
        Fiche fiche = new Fiche(request.getContext(), path, request.getArguments());
        // A request code of 0 means none was asked for, so the Fiche keeps its own default.
        if (request.getRequestCode() != 0) {
            fiche.withRequestCode(request.getRequestCode());
        }
        return fiche.navigation(request.getContext());
    }
}
