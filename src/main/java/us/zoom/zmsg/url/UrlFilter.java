/*
 * Declares two separate checks on a click request: whether it is allowed and whether it is
 * blocked.
 */
package us.zoom.zmsg.url;

import androidx.annotation.NonNull;

public interface UrlFilter {

    boolean isAllowed(@NonNull UrlClickDispatcher.ClickRequest request);

    boolean isBlocked(@NonNull UrlClickDispatcher.ClickRequest request);
}
