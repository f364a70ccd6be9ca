/*
 * A list adapter for context menu items that also holds the scheduled meeting the menu refers to.
 * Avatar paths for items come from AvatarUtils, backed by the messenger module instance.
 */
package com.belrozo.videobox.view.mm.pmi;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.view.ScheduledMeetingItem;

import us.zoom.uicommon.adapter.BaseListAdapter;
import us.zoom.uicommon.model.MenuItemModel;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.AvatarUtils;

public class PMIContextMenuListAdapter<T extends MenuItemModel> extends BaseListAdapter<T> {
    private static final String TAG = "PMIContextMenuListAdapter";
    @NonNull
    private ScheduledMeetingItem scheduledMeetingItem;
    public PMIContextMenuListAdapter(Context context, @Nullable ScheduledMeetingItem scheduledMeetingItem) {
        super(context);
        // A null meeting is replaced by a new empty ScheduledMeetingItem, so the @NonNull field
        // and getScheduledMeetingItem never hold null.
        if (scheduledMeetingItem == null) {
            scheduledMeetingItem = new ScheduledMeetingItem();
        }
        this.scheduledMeetingItem = scheduledMeetingItem;
    }

    @Nullable
    @Override
    public String getAvatarPath(@Nullable Object model) {
        // Passes the model, which may be null, to AvatarUtils along with the messenger module
        // instance and returns its result unchanged.
        return AvatarUtils.getChatAppShortCutPicture(ZmMessengerModule.getInstance(), model);
    }

    @NonNull
    public ScheduledMeetingItem getScheduledMeetingItem() {
        return scheduledMeetingItem;
    }
}
