/*
 * Sends a URL to the messenger's handleUrlAction with action 6 when the instance type is 2 and the
 * link checker accepts the URL for that action; otherwise ImHelper.openWhiteboardPreview gets it.
 * isBlocked matches any non-empty URL.
 */
package us.zoom.zmsg.url.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import us.zoom.business.common.BusinessAppManager;
import us.zoom.zmsg.url.UrlClickDispatcher.ClickRequest;
import us.zoom.zmsg.url.UrlFilter;
import us.zoom.zmsg.util.ImHelper;

public class MessageUrlHandler implements UrlFilter {
    @Override
    public boolean isAllowed(@NonNull ClickRequest request) {
        // Because of the null check, a request without a messenger goes straight to the whiteboard
        // preview.
        if (request.messenger != null && request.messenger.getZmMessageInstType() == 2
                && BusinessAppManager.getInstance().getLinkChecker().isCheckIfZoomInternalNavigateURLAction(6, request.url)) {
            return request.messenger.handleUrlAction(6, request.url);
        }
        return ImHelper.openWhiteboardPreview(request.messenger, request.url, 0);
    }

    @Override
    public boolean isBlocked(@NonNull ClickRequest request) {
        return !TextUtils.isEmpty(request.url);
    }
}
