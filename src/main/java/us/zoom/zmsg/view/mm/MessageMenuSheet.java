/*
 * Shows a message's context menu as a dialog built on the reaction context menu base. setParams
 * keeps the Params, gives its context to the base dialog as hostContext, and fills a new list
 * adapter with its menu items. show then displays the dialog through the given fragment manager.
 * Call setParams before show, because the adapter and host context are set only there.
 */
package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import us.zoom.uicommon.adapter.BaseListAdapter;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.view.BaseReactionContextMenuDialog;
import us.zoom.zmsg.view.mm.message.MessageMenuItem;

/**
 * The bottom sheet of a message's menu: the menu items built for the message, shown as a list.
 */
public class MessageMenuSheet extends BaseReactionContextMenuDialog {

    /**
     * Null until setParams runs, and getParams returns it as is, so callers must handle null.
     */
    @Nullable
    protected Params params;

    /**
     * Each call builds a new adapter and replaces the old one, so a second call drops the earlier
     * menu list instead of adding to it.
     */
    public void setParams(@NonNull Params params) {
        this.params = params;
        this.hostContext = params.getContext();
        BaseListAdapter<MessageMenuItem> menuAdapter = new BaseListAdapter<>(params.getContext());
        menuAdapter.addAll(params.getMenuItems());
        this.adapter = menuAdapter;
    }

    @Nullable
    public Params getParams() {
        return params;
    }

    public void show(@Nullable FragmentManager fm) {
        // Only forwards to the base dialog's showDialog, and a null manager is passed through
        // unchanged.
        showDialog(fm);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the view is returned for the dialog to attach rather than
        // being added to container here.
        return inflater.inflate(R.layout.zm_simple_reaction_context_menu_dialog, container, false);
    }

    /** What the sheet shows: the message, the reaction it was opened from, and its menu items. */
    public static class Params {
        @NonNull
        private final Context context;
        @NonNull
        private final MessengerInstance messengerInst;
        @Nullable
        private final MessageItem message;
        @Nullable
        private final MessageReaction reaction;
        @NonNull
        private final List<MessageMenuItem> menuItems;

        public Params(@NonNull Context context, @NonNull MessengerInstance messengerInst, @Nullable MessageItem message,
                @Nullable MessageReaction reaction, @Nullable List<MessageMenuItem> menuItems) {
            this.context = context;
            this.messengerInst = messengerInst;
            this.message = message;
            this.reaction = reaction;
            // A null list becomes an empty one, so getMenuItems never returns null. A non-null
            // list is stored as given, not copied.
            this.menuItems = menuItems == null ? new ArrayList<>() : menuItems;
        }

        @NonNull
        public Context getContext() {
            return context;
        }

        @NonNull
        public MessengerInstance getMessengerInst() {
            return messengerInst;
        }

        @Nullable
        public MessageItem getMessage() {
            return message;
        }

        @Nullable
        public MessageReaction getReaction() {
            return reaction;
        }

        @NonNull
        public List<MessageMenuItem> getMenuItems() {
            return menuItems;
        }
    }
}
