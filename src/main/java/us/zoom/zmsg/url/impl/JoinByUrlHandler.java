/*
 * Matches URLs that BusinessAppManager flags for internal navigation action 2 and hands them to
 * the main service's joinByURL, together with the request context.
 */
package us.zoom.zmsg.url.impl;

import androidx.annotation.NonNull;

import us.zoom.business.common.BusinessAppManager;
import us.zoom.module.api.IMainService;
import us.zoom.zmsg.url.UrlClickDispatcher.ClickRequest;
import us.zoom.zmsg.url.UrlFilter;

import com.belrozo.videobox.ServiceLocator;

public class JoinByUrlHandler implements UrlFilter {
    @Override
    public boolean isAllowed(@NonNull ClickRequest request) {
        IMainService mainService = ServiceLocator.getService(IMainService.class);
        if (null != mainService) {
            mainService.joinByURL(request.context, request.url);
        }
        // Returns true even when no IMainService is registered and nothing was joined, so the
        // click counts as handled either way.
        return true;
    }

    @Override
    public boolean isBlocked(@NonNull ClickRequest request) {
        return BusinessAppManager.getInstance().isCheckIfZoomInternalNavigateURLAction(2, request.url);
    }
}
