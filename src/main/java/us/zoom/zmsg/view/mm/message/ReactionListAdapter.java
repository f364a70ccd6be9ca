package us.zoom.zmsg.view.mm.message;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.adapter.BaseListAdapter;
import us.zoom.uicommon.model.MenuItemModel;
import us.zoom.zmsg.AvatarUtils;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.view.mm.MessageItem;

/**
 * The rows of a reaction context menu; a row's picture is the chat app shortcut picture the messenger gives for it.
 */
public class ReactionListAdapter extends BaseListAdapter<MenuItemModel> {

    @NonNull
    private final MessengerInstance messengerInst;

    public ReactionListAdapter(@Nullable Context context, @NonNull MessengerInstance messengerInst) {
        super(context);
        this.messengerInst = messengerInst;
    }

    /** The rows of the context menu of the given message. */
    public ReactionListAdapter(@Nullable Context context, @NonNull MessengerInstance messengerInst, @Nullable MessageItem messageItem) {
        this(context, messengerInst);
        this.messageItem = messageItem;
    }

    @Nullable
    private MessageItem messageItem;

    @Nullable
    public MessageItem getMessageItem() {
        return messageItem;
    }

    @Override
    public String getItemImagePath(@Nullable Object item) {
        return AvatarUtils.getChatAppShortCutPicture(messengerInst, item);
    }
}
