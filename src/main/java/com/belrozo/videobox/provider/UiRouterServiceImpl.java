/*
 * Sends a route path to the first registered navigation executor that claims the current device.
 * It logs a warning when that executor finds no page, or when no executor claims the device. The
 * target overload only forwards the target's path.
 */
package com.belrozo.videobox.provider;

import androidx.annotation.NonNull;

import us.zoom.annotation.ZmRoute;
import us.zoom.bridge.core.BridgeRouter;
import us.zoom.bridge.core.interfaces.service.navigation.NavigationTarget;
import us.zoom.core.helper.LogHelper;
import us.zoom.module.api.navigation.INavigationExecutor;
import us.zoom.module.api.navigation.IUiRouterService;
import us.zoom.module.constants.ExportApiPaths;
import us.zoom.module.data.model.NavigationRequest;

/**
 * Opens the page of a route path through the navigation executor that serves the current device.
 */
@ZmRoute(path = ExportApiPaths.UI_ROUTER)
public class UiRouterServiceImpl implements IUiRouterService {

    private static final String TAG = "UiRouterServiceImpl";

    @Override
    public void go(@NonNull String path, @NonNull NavigationRequest request) {
        // Only the first executor that serves this device runs. The method returns after it
        // whether or not navigation succeeded, so later matching executors are never tried.
        for (INavigationExecutor executor : BridgeRouter.getServices(INavigationExecutor.class)) {
            if (executor.isForCurrentDevice()) {
                if (!executor.execute(path, request)) {
                    LogHelper.w(TAG, "go: no page for path " + path);
                }
                return;
            }
        }
        LogHelper.w(TAG, "go: no navigation executor for path " + path);
    }

    @Override
    public void go(@NonNull NavigationTarget target, @NonNull NavigationRequest request) {
        go(target.getPath(), request);
    }
}
