/*
 * Matches any non-empty URL and hands it to ImHelper.tryOpenZoomTasksLink, returning that call's
 * result as whether the click was handled.
 */
package us.zoom.zmsg.url.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import us.zoom.zmsg.url.UrlClickDispatcher.ClickRequest;
import us.zoom.zmsg.url.UrlFilter;
import us.zoom.zmsg.util.ImHelper;

public class PhoneUrlHandler implements UrlFilter {
    @Override
    public boolean isAllowed(@NonNull ClickRequest request) {
        return ImHelper.tryOpenZoomTasksLink(request.url);
    }

    @Override
    public boolean isBlocked(@NonNull ClickRequest request) {
        return !TextUtils.isEmpty(request.url);
    }
}
