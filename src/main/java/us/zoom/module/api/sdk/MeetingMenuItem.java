package us.zoom.module.api.sdk;

import androidx.annotation.NonNull;

/**
 * A meeting menu item.
 */
public interface MeetingMenuItem {
    /**
     * The title of meeting menu item.
     */
    @NonNull
    String getTitle();

    /**
     * The icon resource id of meeting menu item.
     */
    int getIconResId();

    /**
     * The click action of meeting menu item.
     */
    @NonNull
    ItemClickListener getAction();
}
