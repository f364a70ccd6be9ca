package us.zoom.zmsg.view.mm;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;

/**
 * The rows of one thread's comments; the thread's head message (threadItem) is one of the rows.
 * Subclasses (meeting) decide how the head item's state is reset.
 */
public class MMCommentsAdapter extends ThreadAdapter {

    /** The thread's head message, or null before it is known. */
    @Nullable
    protected MessageItem threadItem;

    public MMCommentsAdapter(@NonNull Context context, @NonNull String sessionId, @NonNull MessengerInstance messengerInst,
                             @NonNull NavigationComponent navigation) {
        super(context, sessionId, messengerInst, navigation);
    }

    public void setThreadItem(@Nullable MessageItem threadItem) {
        this.threadItem = threadItem;
    }

    @NonNull
    @Override
    public String getAdapterName() {
        return "MMCommentsAdapter";
    }

    /** Marks the head item for a fresh draw and redraws its row. */
    public void resetState() {
        if (threadItem == null) {
            return;
        }
        threadItem.stateReset = true;
        notifyThreadItemChanged();
    }

    /** Redraws the head item's row (the whole list when it is not among the rows). */
    public void notifyThreadItemChanged() {
        int index = threadItem == null ? -1 : messageItems.indexOf(threadItem);
        if (index >= 0) {
            notifyItemChanged(index);
        } else {
            notifyDataSetChanged();
        }
    }
}
