/*
 * Abstract PopupWindow that hosts a ListView of buddies; subclasses supply suggestions through the
 * abstract getters and may override the policy hooks. Each filter() call replaces the shown items
 * with slash-command matches followed by filtered suggestions. It closes the popup when that list
 * is empty, or else sizes the popup to the parent view's width and shows it with showAsDropDown. A
 * click on a row passes its buddy to the selection listener and closes the popup. The engine's
 * at-mention list is only stored and returned here.
 */
package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;

import java.util.ArrayList;
import java.util.List;

import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.view.BuddyListItemView;

/**
 * The mention popup above a chat's input: as the user types after "@" (or a slash command), it
 * lists the people and mention groups of the session that match, and reports the one picked.
 */
public abstract class ChatAction extends PopupWindow {

    /** Hears the buddy (or mention group) picked in the popup. */
    public interface OnBuddySelectedListener {
        void onBuddySelected(@NonNull ZmBuddyMetaInfo buddy);
    }

    @NonNull
    protected final Context context;
    @Nullable
    protected final View parentView;
    /**
     * Kept for subclasses; this class does not read it.
     */
    protected final int type;
    @Nullable
    protected final String sessionId;
    /** The session's group id when it is a group chat, else null. */
    @Nullable
    protected final String groupId;
    @Nullable
    protected String draft;
    protected final boolean isGroupChat;
    @NonNull
    protected final MessengerInstance messengerInstance;
    @NonNull
    protected final NavigationComponent navigation;

    @Nullable
    private IMProtos.AtMentionSortedListInfo atMentionList;
    @Nullable
    private OnBuddySelectedListener selectedListener;
    /**
     * The adapter's backing list. It is replaced whole by filter() or emptied by
     * clearSuggestions(), and each change is followed by notifyDataSetChanged.
     */
    @NonNull
    private final List<ZmBuddyMetaInfo> items = new ArrayList<>();
    @NonNull
    private final BuddyAdapter adapter = new BuddyAdapter();

    public ChatAction(@NonNull Context context, @Nullable View parentView, int type, @Nullable String sessionId,
            @Nullable String draft, boolean isGroupChat, @NonNull MessengerInstance messengerInst,
            @NonNull NavigationComponent navigation) {
        super(context);
        this.context = context;
        this.parentView = parentView;
        this.type = type;
        this.sessionId = sessionId;
        // A one-to-one chat has no group, so groupId is null there; for a group chat the session
        // id also serves as the group id.
        this.groupId = isGroupChat ? sessionId : null;
        this.draft = draft;
        this.isGroupChat = isGroupChat;
        this.messengerInstance = messengerInst;
        this.navigation = navigation;
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this::onItemClick);
        // The ListView is the popup's whole content: height wraps the rows, and width is set by
        // updateWidth() before each show.
        setContentView(listView);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
    }

    public void setOnBuddySelectedListener(@Nullable OnBuddySelectedListener listener) {
        this.selectedListener = listener;
    }

    /** Keeps the last at-mention list the engine gave (null when the query gave none). */
    public void cacheAtMentionList(@Nullable IMProtos.AtMentionSortedListInfo info) {
        this.atMentionList = info;
    }

    @Nullable
    public IMProtos.AtMentionSortedListInfo getAtMentionList() {
        return atMentionList;
    }

    /** A chat whose messenger has chat turned off offers no suggestions. */
    public boolean isRestricted() {
        return messengerInstance.isIMDisabled();
    }

    public boolean isSearchDisabled() {
        return false;
    }

    public boolean isBlankAllowed() {
        return true;
    }

    public boolean isFilterEnabled() {
        return true;
    }

    public boolean isMeetingUser(@Nullable String jid) {
        return false;
    }

    /**
     * The filter argument is not used. Every item is removed, and an open popup stays open showing
     * an empty list.
     */
    public void clearSuggestions(@Nullable String filter) {
        items.clear();
        adapter.notifyDataSetChanged();
    }

    public void onDelayedBind(@Nullable BuddyListItemView buddyListItemView) {
        if (buddyListItemView != null) {
            BuddyListItemView.onDelayedBind(buddyListItemView);
        }
    }

    /**
     * Without a parent view the width is left as it was.
     */
    public void updateWidth() {
        if (parentView != null) {
            setWidth(parentView.getWidth());
        }
    }

    @NonNull
    public abstract List<ZmBuddyMetaInfo> getMentionGroupSuggestions(@NonNull String filter);

    @NonNull
    public abstract List<ZmBuddyMetaInfo> getFilteredSuggestions(@NonNull String filter);

    @NonNull
    public abstract List<ZmBuddyMetaInfo> getSlashCommandBuddies(@NonNull String filter);

    /**
     * Lists what matches the text typed after the trigger and shows the popup above the parent
     * view; with nothing to list the popup closes (unless an empty list may show).
     */
    public void filter(@Nullable String text) {
        draft = text;
        String filter = text == null || !isFilterEnabled() ? "" : text.trim();
        // Dismisses when non-empty text yields an empty filter (only spaces, or filtering turned
        // off) and blanks are not allowed. A null or "" text still goes on to search with "".
        if (filter.isEmpty() && !isBlankAllowed() && text != null && !text.isEmpty()) {
            dismiss();
            return;
        }
        // Slash-command matches come first, then ordinary suggestions. They are copied into a new
        // list, so addAll leaves the subclass's returned lists unchanged; a buddy found in both
        // lists appears twice.
        List<ZmBuddyMetaInfo> result = new ArrayList<>(getSlashCommandBuddies(filter));
        // With search disabled, only slash-command buddies are listed.
        if (!isSearchDisabled()) {
            result.addAll(getFilteredSuggestions(filter));
        }
        items.clear();
        items.addAll(result);
        adapter.notifyDataSetChanged();
        if (items.isEmpty()) {
            dismiss();
            return;
        }
        updateWidth();
        // Shown only when not already showing and the parent is attached. An open popup keeps its
        // place while the adapter refreshes.
        if (!isShowing() && parentView != null && parentView.getWindowToken() != null) {
            showAsDropDown(parentView);
        }
    }

    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions outside the current items are ignored.
        if (position < 0 || position >= items.size()) {
            return;
        }
        ZmBuddyMetaInfo buddy = items.get(position);
        if (selectedListener != null) {
            selectedListener.onBuddySelected(buddy);
        }
        // The popup closes after every valid pick, even when no listener is set.
        dismiss();
    }

    private class BuddyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions serve as ids, so an id names a different buddy after the list is
            // refiltered.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A convertView that is a BuddyListItemView is reused; otherwise a new row is made
            // with this popup's navigation and messenger.
            BuddyListItemView view = convertView instanceof BuddyListItemView ? (BuddyListItemView) convertView
                    : new BuddyListItemView(context, navigation, messengerInstance);
            // Bound with all three flags false, then passed to onDelayedBind, which subclasses may
            // override to change the delayed binding.
            view.bind(items.get(position), false, false, false);
            onDelayedBind(view);
            return view;
        }
    }
}
