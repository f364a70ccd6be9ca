/*
 * Sends a URL to the messenger's handleUrlAction with action 4 when the instance type is 2 and the
 * link checker accepts the URL for action 4; otherwise ImHelper.openDocsLink handles it. isBlocked
 * matches any non-empty URL, and isAllowed returns the result of whichever call runs.
 */
package us.zoom.zmsg.url.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import us.zoom.business.common.BusinessAppManager;
import us.zoom.zmsg.url.UrlClickDispatcher.ClickRequest;
import us.zoom.zmsg.url.UrlFilter;
import us.zoom.zmsg.util.ImHelper;

public class InternalNavigationUrlHandler implements UrlFilter {
    private boolean isInternalNavigation(@NonNull ClickRequest request) {
        return request.messenger.getZmMessageInstType() == 2 && BusinessAppManager.getInstance().getLinkChecker().isCheckIfZoomInternalNavigateURLAction(4, request.url);
    }

    private boolean isInstantMessage(@NonNull ClickRequest request) {
        return request.messenger.getZmMessageInstType() == 1 && ImHelper.checkDocsLinkStatus(request.url, 0) == 1;
    }

    @Override
    public boolean isAllowed(@NonNull ClickRequest request) {
        if (isInternalNavigation(request)) {
            String url = request.url;
            return request.messenger.handleUrlAction(4, url);
        }
        // Reached for instance types other than 2 and for URLs the checker rejects.
        return ImHelper.openDocsLink(request.url, 0);
    }

    @Override
    public boolean isBlocked(@NonNull ClickRequest request) {
        return !TextUtils.isEmpty(request.url);
    }
}
