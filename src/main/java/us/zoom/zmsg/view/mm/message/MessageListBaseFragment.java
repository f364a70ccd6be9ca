package us.zoom.zmsg.view.mm.message;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import us.zoom.uicommon.adapter.BaseListAdapter;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.model.MenuItemModel;
import us.zoom.uicommon.widget.recyclerview.SectionHolders;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.MessageContext;
import us.zoom.zmsg.chat.ChatRequestOptions;
import us.zoom.zmsg.view.emoji.CommonIEmojiPanelView;
import us.zoom.zmsg.view.mm.MessageItem;

/**
 * A message list shown over a chat (a message's context menu with reactions, a file list).
 */
public abstract class MessageListBaseFragment extends BaseDialogFragment implements DialogInterface, MessageContext, View.OnClickListener {

    /** The host activity, set once the view is created. */
    @Nullable
    protected FragmentActivity activity;

    /** The header slot above the rows (reaction_header_layout), where present in the layout. */
    @Nullable
    protected ViewGroup reportIcon;

    @Nullable
    protected CommonIEmojiPanelView emojiPanelView;

    @Nullable
    private ReactionContextMenuBuilder menuBuilder;

    public void setMenuBuilder(@Nullable ReactionContextMenuBuilder menuBuilder) {
        this.menuBuilder = menuBuilder;
    }

    @Nullable
    public ReactionContextMenuBuilder getMenuBuilder() {
        return menuBuilder;
    }

    /** Shows this list in the given manager, tagged with its class name. */
    public void showMenu(@Nullable FragmentManager manager) {
        if (manager == null) {
            return;
        }
        show(manager, getClass().getName());
    }

    /** What the context menu of a message is built from. */
    public static class ReactionContextMenuBuilder {
        @NonNull
        private final Context context;

        public ReactionContextMenuBuilder(@NonNull Context context) {
            this.context = context;
        }

        @NonNull
        public Context getContext() {
            return context;
        }

        @Nullable
        private ChatRequestOptions chatItemMenu;

        @Nullable
        private BaseListAdapter<MenuItemModel> adapter;

        @Nullable
        private ReactionMenuListener listener;

        private int left;

        private int top;

        private int height;

        @Nullable
        private MessageItem messageItem;

        private boolean showReactions = true;

        private int layoutType;

        @Nullable
        private CharSequence title;

        private boolean cancelable = true;

        /** A title shown above the rows; none by default. */
        @NonNull
        public ReactionContextMenuBuilder setTitle(@Nullable CharSequence title) {
            this.title = title;
            return this;
        }

        /** Whether back or a tap outside closes the menu; it does by default. */
        @NonNull
        public ReactionContextMenuBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        @Nullable
        public CharSequence getTitle() {
            return title;
        }

        public boolean isCancelable() {
            return cancelable;
        }

        @NonNull
        public ReactionContextMenuBuilder setChatItemMenu(@Nullable ChatRequestOptions chatItemMenu) {
            this.chatItemMenu = chatItemMenu;
            return this;
        }

        @NonNull
        public ReactionContextMenuBuilder setAdapter(@Nullable BaseListAdapter<MenuItemModel> adapter, @Nullable ReactionMenuListener listener) {
            this.adapter = adapter;
            this.listener = listener;
            return this;
        }

        /** Where the message lies: left relative to the list's container, its top and its height. */
        @NonNull
        public ReactionContextMenuBuilder setPosition(int left, int top, int height) {
            this.left = left;
            this.top = top;
            this.height = height;
            return this;
        }

        @NonNull
        public ReactionContextMenuBuilder setMessageItem(@Nullable MessageItem messageItem) {
            this.messageItem = messageItem;
            return this;
        }

        @NonNull
        public ReactionContextMenuBuilder setShowReactions(boolean showReactions) {
            this.showReactions = showReactions;
            return this;
        }

        /** 0 on phones; on tablets 2 when the message menu is enabled, else 1. */
        @NonNull
        public ReactionContextMenuBuilder setLayoutType(int layoutType) {
            this.layoutType = layoutType;
            return this;
        }

        @Nullable
        public ChatRequestOptions getChatItemMenu() {
            return chatItemMenu;
        }

        @Nullable
        public BaseListAdapter<MenuItemModel> getAdapter() {
            return adapter;
        }

        @Nullable
        public ReactionMenuListener getListener() {
            return listener;
        }

        public int getLeft() {
            return left;
        }

        public int getTop() {
            return top;
        }

        public int getHeight() {
            return height;
        }

        @Nullable
        public MessageItem getMessageItem() {
            return messageItem;
        }

        public boolean isShowReactions() {
            return showReactions;
        }

        public int getLayoutType() {
            return layoutType;
        }
    }

    /** What a message's context menu reports: a row clicked, a reaction picked, an emoji clicked, a menu action. */
    public interface ReactionMenuListener {
        void onItemClick(View view, int position);

        void onReactionSelected(int action);

        void onEmojiClick(View reactionItem, int x, CharSequence content, @Nullable String emojiKey, Object reaction);

        void onMenuAction(@Nullable View stickerView, @Nullable MessageItem messageItem);
    }

    /** The message the shown menu is for (null without a builder). */
    @Nullable
    public MessageItem getMessageItem() {
        return menuBuilder != null ? menuBuilder.getMessageItem() : null;
    }

    /** Whether this menu is on screen with a list that new items can replace. */
    public boolean isRefreshable() {
        return isAdded() && menuBuilder != null && menuBuilder.getAdapter() != null;
    }

    /** Replaces the rows of the shown menu. */
    public void updateItems(@NonNull List<? extends MenuItemModel> items) {
        BaseListAdapter<MenuItemModel> adapter = menuBuilder != null ? menuBuilder.getAdapter() : null;
        if (adapter != null) {
            adapter.setData(new ArrayList<MenuItemModel>(items));
        }
    }

    @Override
    public void cancel() {
        Dialog d = getDialog();
        if (d != null) {
            d.cancel();
        } else {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zm_context_menu_dialog, container, false);
    }

    /** Lists the builder's rows; a clicked row goes to the builder's listener and closes the menu. */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        reportIcon = view.findViewById(R.id.reaction_header_layout);
        View cancel = view.findViewById(R.id.btnCancel);
        if (cancel != null) {
            cancel.setOnClickListener(this);
        }
        if (view.findViewById(R.id.emoji_panel_view_stub) != null) {
            inflateEmojiPanel(view);
        }
        RecyclerView menuList = view.findViewById(R.id.menu_list);
        final ReactionContextMenuBuilder builder = menuBuilder;
        if (menuList == null || builder == null || builder.getAdapter() == null) {
            return;
        }
        setCancelable(builder.isCancelable());
        CharSequence title = builder.getTitle();
        if (title != null && view instanceof ViewGroup) {
            TextView titleView = new TextView(view.getContext());
            titleView.setTextAppearance(R.style.ZMTextView_Medium);
            titleView.setText(title);
            ((ViewGroup) view).addView(titleView, 0);
        }
        menuList.setLayoutManager(new LinearLayoutManager(view.getContext()));
        menuList.setAdapter(builder.getAdapter());
        builder.getAdapter().setOnRecyclerViewListener(new SectionHolders.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                ReactionMenuListener listener = builder.getListener();
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
                dismiss();
            }
        });
    }

    /** Inflates the emoji panel into the layout's emoji_panel_view_stub; the chat kinds that show one override this. */
    public void inflateEmojiPanel(@NonNull View view) {
    }

    /** The cancel button closes the list. */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnCancel) {
            dismiss();
        }
    }
}
