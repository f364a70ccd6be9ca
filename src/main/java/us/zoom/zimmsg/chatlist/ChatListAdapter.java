/*
 * Backs the chat session list, where each row is a DefaultSortChatListItem wrapping a
 * ChatChannelItem. A row is typed as a session row, an OtherItem row, or a TitleItem placeholder
 * shown through an empty-state layout. The base MMListAdapter owns data and sorting, while this
 * class supplies the bean factory, the view holders, a comparator built on ChannelNameComparator,
 * and the cooldown used between re-sorts. Row clicks pass from the base listener into one optional
 * OnItemClickListener. After each resume the short fixed cooldown applies, and a posted task
 * switches to the backoff cooldown 15 seconds later.
 */
package us.zoom.zimmsg.chatlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.Comparator;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import us.zoom.asyncview.ViewCacheManager;
import us.zoom.core.helper.AppContextHelper;
import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.widget.recyclerview.AdapterItem;
import us.zoom.uicommon.widget.recyclerview.SectionHolders;
import us.zoom.uicommon.widget.recyclerview.ZMSectionAdapter;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.chatlist.model.ChatListBeanBaker;
import us.zoom.zimmsg.chatlist.model.DefaultSortChatListItem;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zimmsg.navigation.NavigationImpl;
import us.zoom.zmsg.dataflow.BeanFactory;
import us.zoom.zmsg.dataflow.MMListAdapter;
import us.zoom.zmsg.dataflow.MMViewOwner;
import us.zoom.zmsg.model.ChannelNameComparator;
import us.zoom.zmsg.view.mm.ChatChannelItem;
import us.zoom.zmsg.view.mm.OtherItem;

public class ChatListAdapter extends MMListAdapter<String, ChatChannelItem, DefaultSortChatListItem> {

    private static final String TAG = "MMChatListAdapter";
    /**
     * Fixed cooldown in milliseconds used by timedSorter, which is in force right after
     * construction and after each resume.
     */
    private static final long TIMED_SORT_COOLDOWN = 3_500L;//ms
    /**
     * Delay in milliseconds after a resume before the posted task swaps in defaultSorter.
     */
    private static final long DEFAULT_SORTER_DELAY = 15_000L;//ms
    private static final boolean DEBUG = false;
    private static final int VIEW_TYPE_SESSION = 0;
    private static final int VIEW_TYPE_OTHER = 1;
    private static final int VIEW_TYPE_EMPTY = 2;

    /**
     * Both calculators are created once per adapter and swapped by setCooldownCalculator rather
     * than rebuilt.
     */
    private final MMListAdapter.CooldownCalculator timedSorter = new MMListAdapter.FixedCooldown(TIMED_SORT_COOLDOWN);
    private final MMListAdapter.CooldownCalculator defaultSorter = new MMListAdapter.BackoffCooldown();

    /**
     * Both callbacks have defaults, so a listener overrides only what it needs, and a long click
     * it does not override is reported as not consumed.
     */
    public interface OnItemClickListener {
        default void onItemClick(@NonNull ChatChannelItem item) {
        }

        default boolean onItemLongClick(@NonNull ChatChannelItem item) {
            return false;
        }
    }

    @Nullable
    private OnItemClickListener itemClickListener;
    @NonNull
    private final Set<String> selectedSessionIds = new HashSet<>();

    /**
     * Placeholder item that carries only a title read from a string resource; getDataItemType maps
     * it to VIEW_TYPE_EMPTY and isPlaceholderItem tests for it.
     */
    public static class TitleItem extends ChatChannelItem {
        public TitleItem(@StringRes int titleRes) {
            super(ZmMessengerModule.getMessengerInstance(), NavigationImpl.getInstance());
            setTitle(AppContextHelper.getString(titleRes));
        }
    }

    /**
     * emptyNotesView stays null when the inflated empty layout has no tv_list_empty_notes view,
     * and bindSessionTitle checks for that.
     */
    public static class EmptyViewHolder extends SectionHolders.SectionViewHolder{
        @Nullable
        private final TextView emptyNotesView;
        public EmptyViewHolder(View view) {
            super(view);
            emptyNotesView = (TextView)view.findViewById(R.id.tv_list_empty_notes);
        }

        public static TextView getEmptyNotesView(EmptyViewHolder holder) {
            return holder.emptyNotesView;
        }
    }

    /**
     * Public entry to isPlaceholderItem, true only for beans wrapping a TitleItem such as those
     * from createDefaultBean.
     */
    public static Boolean checkPlaceholder(DefaultSortChatListItem t) {
        return isPlaceholderItem(t);
    }

    /**
     * Orders rows by their wrapped ChatChannelItem through ChannelNameComparator; the casts mean
     * every AdapterItem it compares must be a DefaultSortChatListItem.
     */
    public static class SessionComparator implements Comparator<AdapterItem>{
        private final ChannelNameComparator settingsFilter= new ChannelNameComparator(
                NavigationImpl.getInstance(), false);

        @Override
        public int compare(AdapterItem first, AdapterItem second) {
            return this.settingsFilter.compare(((DefaultSortChatListItem)first).getItem(), ((DefaultSortChatListItem)second).getItem());
        }
        /**
         * Equality rests only on ChannelNameComparator's equals, which refreshComparatorIfChanged
         * uses to decide whether a freshly built comparator differs from the installed one.
         */
        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (o != null && this.getClass() == o.getClass()) {
                SessionComparator comparator = (SessionComparator)o;
                return this.settingsFilter.equals(comparator.settingsFilter);
            } else {
                return false;
            }
        }
        @Override
        public int hashCode() {
            return Objects.hash(this.settingsFilter);
        }
        private SessionComparator(){

        }
    }

    public ChatListAdapter(@NonNull Context context, @NonNull MMViewOwner viewOwner) {
        super(context, viewOwner);

        // Start on the fixed cooldown; onViewResumed repeats this and later switches to the
        // backoff one.
        this.setCooldownCalculator(timedSorter);
        this.setOnDataClickListener(new ZMSectionAdapter.OnItemClickListener<DefaultSortChatListItem>() {
            @Override
            public void onItemClick(@NonNull SectionHolders.SectionViewHolder holder, @NonNull View view, int position,
                    @Nullable DefaultSortChatListItem dt) {
                onItemClicked(view, position, dt);
            }

            @Override
            public boolean onItemLongClick(@NonNull SectionHolders.SectionViewHolder holder, @NonNull View view,
                    int position, @Nullable DefaultSortChatListItem dt) {
                // Rows typed VIEW_TYPE_OTHER never reach the listener on long click and leave the
                // event unconsumed.
                if ((dt != null && getDataItemType(dt, position) == VIEW_TYPE_OTHER)) {
                    return false;
                }
                return onItemLongClicked(view, position, dt);
            }
        });
        this.setDataComparator(new SessionComparator());
    }

    @Override
    @NonNull
    public SectionHolders.SectionViewHolder onCreateDataViewHolder(
                                                                   @NonNull ViewGroup parent,
                                                                   int viewType) {
        // Only placeholder rows get the empty layout; VIEW_TYPE_SESSION and VIEW_TYPE_OTHER share
        // the session row layout and holder.
        if(viewType ==  VIEW_TYPE_EMPTY){
            View view = createEmptyView();
            return new EmptyViewHolder(view);
        }else {
            ViewCacheManager viewManager = ViewCacheManager.Companion.getInstance();

            // Takes a view from the shared view cache first, and when it returns none inflates the
            // row layout without attaching it to the parent.
            View view = viewManager.obtainView(LayoutInflater.from(parent.getContext()), parent,
                    R.layout.zm_mm_chat_session_list_item);
            if (view == null) {
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.zm_mm_chat_session_list_item, parent, false);
            }
            // Full-width, wrap-height params are set on cached and inflated views alike, so every
            // row spans the list.
            view.setLayoutParams(new ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new SessionItemViewHolder(view);
        }
    }


    @NonNull
    private View createEmptyView() {
        final View ret;
        // Inflated with no parent, so layout params are set by hand on the next line.
        ret = View.inflate(this.getContext(), R.layout.zm_mm_chats_list_empty_view, null);
        ret.setLayoutParams(new ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return ret;
    }

    public void clearSelection() {
        this.selectedSessionIds.clear();
    }

    @Override
    @Nullable
    public DefaultSortChatListItem getCurrentBean() {
        // Returns the data of the first item matched by ChatListItemTransform(0), or null when
        // findFirst finds nothing.
        final ZMSectionAdapter.FindResult<DefaultSortChatListItem> childPos = findFirst(new ChatListItemTransform(0));
        return childPos != null ? childPos.getData() : null;
    }

    @NonNull
    public Set<String> getSelectedSessionIds() {
        return selectedSessionIds;
    }

    @Override
    public int getDataItemType(@NonNull DefaultSortChatListItem data, int position) {
        // OtherItem is tested before TitleItem; any other item, including unknown subclasses, is
        // treated as a session row.
        if (data.getItem() instanceof OtherItem) {
            return VIEW_TYPE_OTHER;
        }
        if (data.getItem() instanceof TitleItem) {
            return VIEW_TYPE_EMPTY;
        }
        return VIEW_TYPE_SESSION;
    }

    @Override
    public void bindItemView(@NonNull SectionHolders.SectionViewHolder viewHolder, int position, @NonNull DefaultSortChatListItem bean) {
        // Placeholder rows only get their title text and return early, so their names never enter
        // selectedSessionIds.
        if(viewHolder instanceof EmptyViewHolder){
            bindSessionTitle(viewHolder, bean);
            return;
        }else if (viewHolder instanceof SessionItemViewHolder) {
            SessionItemViewHolder holder = (SessionItemViewHolder)viewHolder;
            bean.bindSessionItem(holder);
        }else {
            LogHelper.warning(TAG,"onBindItemViewHolder is not instance of MMChatListItemView: "+viewHolder.itemView);
        }
        // Reached for session holders and also, after the warning, for any other holder type.
        this.selectedSessionIds.add(bean.getItem().getName());

    }

    @Override
    @Nullable
    public DefaultSortChatListItem createDefaultBean(@NonNull MMListAdapter.Filter<ChatChannelItem> filter) {
        // Uses the filter's title resource so the empty state shows text for that filter;
        // checkPlaceholder later recognises this bean.
        TitleItem item = new TitleItem(filter.getTitleResId());
        return new DefaultSortChatListItem(item);
    }

    private void bindSessionTitle(@NonNull SectionHolders.SectionViewHolder holder, @NonNull DefaultSortChatListItem bean) {
        // The cast depends on bindItemView having already checked that holder is an
        // EmptyViewHolder.
        TextView emptyNotesView = EmptyViewHolder.getEmptyNotesView((EmptyViewHolder)holder);
        if (emptyNotesView != null) {
            emptyNotesView.setText(bean.getItem().getTitle());
        }

    }

    private static Boolean isPlaceholderItem(DefaultSortChatListItem t) {
        final ChatChannelItem item = t.getItem();
        return item instanceof TitleItem;
    }

    private void onItemClicked(@NonNull View view, int position, @Nullable DefaultSortChatListItem bean) {
        // A null bean or a missing listener makes the click do nothing.
        if (bean != null) {
            if (this.itemClickListener != null) {
                this.itemClickListener.onItemClick(bean.getItem());
            }
        }
    }

    private boolean onItemLongClicked(View view, int position, @Nullable DefaultSortChatListItem bean) {
        // Returns false, leaving the long click unconsumed, when either the bean or the listener
        // is null.
        if (bean == null) {
            return false;
        }
        if (this.itemClickListener != null) {
            return this.itemClickListener.onItemLongClick(bean.getItem());
        }
        return false;
    }

    private void useDefaultSorter() {
        this.setCooldownCalculator(defaultSorter);
    }

    @Override
    public void onViewResumed() {
        super.onViewResumed();
        // Every resume goes back to the fixed cooldown, and the switch to the backoff cooldown
        // runs through the view owner's postDelayed after DEFAULT_SORTER_DELAY.
        this.setCooldownCalculator(timedSorter);
        this.getViewOwner().postDelayed(() -> useDefaultSorter(), DEFAULT_SORTER_DELAY);
    }

    @Override
    public boolean supportsDelayedUpdates() {
        return true;
    }

    /**
     * Builds a comparator from the current ChannelNameComparator state and installs it only when
     * it is not equal to the installed one; the result tells whether it was replaced.
     */
    public boolean refreshComparatorIfChanged() {
        final Comparator<AdapterItem> o = this.getDataComparator();
        final SessionComparator n = new SessionComparator();
        if (n.equals(o)) return false;
        LogHelper.debug(TAG, "updateComparatorIfSettingChanged");
        this.setDataComparator(n);
        return true;
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener l) {
        this.itemClickListener = l;
    }

    @Override
    @NonNull
    public BeanFactory<String, ChatChannelItem, DefaultSortChatListItem> createBeanFactory() {
        // Beans for this list are produced by ChatListBeanBaker over the shared messenger
        // instance.
        return new ChatListBeanBaker(ZmMessengerModule.getMessengerInstance());
    }

    @Override
    @NonNull
    public String getLogTag() {
        return TAG;
    }
}
