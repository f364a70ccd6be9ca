package us.zoom.module.api.sdk;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * A generic interface to handle the click event of a meeting menu item.
 */
public interface ItemClickListener<T extends MeetingInviteInfo> {
    /**
     * The item may be null, so implementations must handle a click that carries no invite info.
     */
    void onItemClick(Context context, @Nullable T item);
}
