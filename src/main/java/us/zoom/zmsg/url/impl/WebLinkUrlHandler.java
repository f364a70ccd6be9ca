/*
 * Matches a non-empty URL when the request type is 1 or MessageUrlHookHelper finds excluded spans
 * in it. The messenger's handleUrlAction with action 7 takes the URL if the instance type is 2 and
 * the link checker accepts it for action 7; otherwise ImHelper.tryShowMailSendWindow does.
 */
package us.zoom.zmsg.url.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.zmsg.url.MessageUrlHookHelper;
import us.zoom.zmsg.url.UrlClickDispatcher.ClickRequest;
import us.zoom.zmsg.url.UrlFilter;
import us.zoom.zmsg.util.ImHelper;
import us.zoom.business.common.BusinessAppManager;

public class WebLinkUrlHandler implements UrlFilter {
    @Override
    public boolean isAllowed(@NonNull ClickRequest request) {
        if (request.messenger.getZmMessageInstType() == 2
                && BusinessAppManager.getInstance().getLinkChecker().isCheckIfZoomInternalNavigateURLAction(7, request.url)) {
            return request.messenger.handleUrlAction(7, request.url);
        }
        return ImHelper.tryShowMailSendWindow(request.url);
    }

    @Override
    public boolean isBlocked(@NonNull ClickRequest request) {
        // Empty or null URLs are rejected before the type check, so even a type 1 request needs a
        // URL.
        if (TextUtils.isEmpty(request.url)) {
            return false;
        }
        return request.type == 1 || !CollectionUtils.isEmpty(MessageUrlHookHelper.getExcludedSpans(request.url));
    }
}
