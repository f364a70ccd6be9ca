/*
 * Treats a request as matching when its type is 1 or ErrorMessages.isSupportedUrl accepts its URL,
 * and handles it by passing the URL to the request listener's updateContent.
 */
package us.zoom.zmsg.url.impl;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.ErrorMessages;
import us.zoom.zmsg.url.UrlClickDispatcher.ClickRequest;
import us.zoom.zmsg.url.UrlFilter;

public class ChatUrlHandler implements UrlFilter {
    @Override
    public boolean isAllowed(@NonNull ClickRequest request) {
        // With no listener nothing is handled and false is returned.
        if (request.listener != null) {
            request.listener.updateContent(request.url);
            return true;
        }

        return false;
    }

    @Override
    public boolean isBlocked(@NonNull ClickRequest request) {
        return request.type == 1 || ErrorMessages.isSupportedUrl(request.url);
    }
}
