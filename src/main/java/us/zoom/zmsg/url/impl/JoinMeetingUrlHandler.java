/*
 * Matches URLs the link checker accepts as valid join-meeting links and passes them, with the
 * request context, to the main service's joinByURL.
 */
package us.zoom.zmsg.url.impl;

import androidx.annotation.NonNull;

import us.zoom.business.common.BusinessAppManager;
import us.zoom.module.api.IMainService;
import us.zoom.zmsg.url.UrlClickDispatcher.ClickRequest;
import us.zoom.zmsg.url.UrlFilter;

import com.belrozo.videobox.ServiceLocator;

/**
 * 处理会议链接的 Handler
 */
public class JoinMeetingUrlHandler implements UrlFilter {
    @Override
    public boolean isAllowed(@NonNull ClickRequest request) {
        IMainService mainService = ServiceLocator.getService(IMainService.class);
        if (null != mainService) {
            mainService.joinByURL(request.context, request.url);
        }
        // Reports the click as handled whether or not IMainService was found, so with no service
        // the join is silently skipped.
        return true;
    }

    @Override
    public boolean isBlocked(@NonNull ClickRequest request) {
        return BusinessAppManager.getInstance().getLinkChecker().isValidJoinMeetingLink(request.url);
    }
}
