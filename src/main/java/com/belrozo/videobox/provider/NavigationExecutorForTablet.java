package com.belrozo.videobox.provider;

import android.content.Intent;

import androidx.annotation.NonNull;

import us.zoom.annotation.ZmRoute;
import us.zoom.bridge.core.Fiche;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.module.api.navigation.INavigationExecutor;
import us.zoom.module.api.navigation.proxy.ExportablePageProxy;
import us.zoom.module.constants.ExportApiPaths;
import us.zoom.module.data.model.NavigationRequest;

/**
 * On tablets an exported page opens in its hosting activity; any other path brings back the
 * activity it names when that one is already open (CLEAR_TOP with SINGLE_TOP) instead of stacking
 * another.
 */
@ZmRoute(path = ExportApiPaths.UI_ROUTER_EXECUTOR, name = "NavigationExecutorForTablet")
public class NavigationExecutorForTablet implements INavigationExecutor {

    @Override
    public boolean isForCurrentDevice() {
        return ZmDeviceUtils.isTabletNew();
    }

    @Override
    public boolean execute(@NonNull String path, @NonNull NavigationRequest request) {
        if (ExportablePageProxy.canNavigate(path)) {
            ExportablePageProxy.navigate(path, request);
            return true;
        }
        Fiche fiche = new Fiche(request.getContext(), path, request.getArguments())
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (request.getRequestCode() != 0) {
            fiche.withRequestCode(request.getRequestCode());
        }
        return fiche.navigation(request.getContext());
    }
}
