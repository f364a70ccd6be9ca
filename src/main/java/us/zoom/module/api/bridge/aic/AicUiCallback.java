/*
 * Listener for a notification with optional texts, an action name and a long timestamp, and for
 * page changes with a nullable page name.
 */
package us.zoom.module.api.bridge.aic;

import androidx.annotation.Nullable;

public interface AicUiCallback {
    void onNotify(@Nullable String notifyText, @Nullable String actionName,
            @Nullable String messageText, long ts);

    void onPageChanged(@Nullable String pageName);
}
