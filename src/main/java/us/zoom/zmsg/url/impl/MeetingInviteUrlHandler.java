/*
 * Matches links that the messenger's deep link manager identifies as external invite links and
 * joins them through the business meeting helper's joinMeetingByURL, passing true as the second
 * argument and returning its result.
 */
package us.zoom.zmsg.url.impl;

import androidx.annotation.NonNull;

import us.zoom.business.common.BusinessAppManager;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.url.UrlClickDispatcher.ClickRequest;
import us.zoom.zmsg.url.UrlFilter;

public class MeetingInviteUrlHandler implements UrlFilter {
    @Override
    public boolean isAllowed(@NonNull ClickRequest request) {
        if (!StringUtils.isEmpty(request.url)) {
            return BusinessAppManager.getInstance().getMeetingHelper().joinMeetingByURL(request.url, true);
        }
        return false;
    }

    @Override
    public boolean isBlocked(@NonNull ClickRequest request) {
        // A null messenger or a null deep link manager makes the check return false instead of
        // throwing.
        ZoomMessenger zoomMessenger = request.messenger.getZoomMessenger();
        return zoomMessenger != null && zoomMessenger.getDeepLinkManager() != null && zoomMessenger.getDeepLinkManager().isExternalInviteLink(request.url);
    }
}
