/*
 * Matches URLs the messenger reports as deep links and passes them to the request listener's
 * updateSubtitle, returning false when there is no listener to receive them.
 */
package us.zoom.zmsg.url.impl;

import androidx.annotation.NonNull;

import us.zoom.zmsg.url.UrlClickDispatcher.ClickRequest;
import us.zoom.zmsg.url.UrlFilter;

/**
 * 处理 DeepLink 的 Handler
 */
public class DeepLinkUrlHandler implements UrlFilter {
    @Override
    public boolean isAllowed(@NonNull ClickRequest request) {
        if (request.listener != null) {
            request.listener.updateSubtitle(request.url);
            return true;
        }
        return false;
    }

    @Override
    public boolean isBlocked(@NonNull ClickRequest request) {
        return request.messenger.isDeepLink(request.url);
    }
}
