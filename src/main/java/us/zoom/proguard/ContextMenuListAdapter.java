/*
 * Relies on the base list adapter for the menu rows and supplies only each row's avatar path.
 */
package us.zoom.proguard;

import android.content.Context;

import androidx.annotation.Nullable;

import us.zoom.uicommon.adapter.BaseListAdapter;
import us.zoom.uicommon.model.MenuItemModel;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.AvatarUtils;

/**
 * List adapter of a plain context menu (see ContextMenuDialog).
 */
public class ContextMenuListAdapter<T extends MenuItemModel> extends BaseListAdapter<T> {

    public ContextMenuListAdapter(Context context) {
        super(context);
    }

    @Nullable
    @Override
    public String getAvatarPath(@Nullable Object model) {
        // The model, including null, goes straight to AvatarUtils together with the messenger
        // module instance.
        return AvatarUtils.getChatAppShortCutPicture(ZmMessengerModule.getInstance(), model);
    }
}
