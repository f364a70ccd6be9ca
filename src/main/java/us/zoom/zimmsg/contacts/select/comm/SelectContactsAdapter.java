/*
 * A sectioned RecyclerView adapter for picking contacts and groups. getItemViewType sorts each
 * MMBuddyItem into a contact row, a group row, or one of four placeholder rows: no matches, almost
 * there, add external, or pending email. onCreateDataViewHolder builds the matching view, and
 * onBindViewHolder routes each row to a bind helper. Contact JIDs recorded while binding are kept
 * in buddyJids; refreshVCards hands them to the messenger and clearSelectedJids empties them. The
 * mode set through setMode decides whether contact rows show presence or may be grayed, and taps
 * are forwarded to the abstract onItemClick that subclasses implement.
 */
package us.zoom.zimmsg.contacts.select.comm;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.uicommon.widget.recyclerview.SectionHolders.SectionViewHolder;
import us.zoom.uicommon.widget.recyclerview.SectionDataAdapter;
import us.zoom.uicommon.widget.recyclerview.ZMSectionAdapter;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.contacts.MMSelectContactsListItem;
import us.zoom.zimmsg.contacts.MMSelectContactsListItemView;
import us.zoom.zimmsg.contacts.select.ContactsSelectListener;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zimmsg.view.mm.MMSelectGroupsListItem;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MMBuddyItem;

public abstract class SelectContactsAdapter extends SectionDataAdapter<MMBuddyItem> {
    /**
     * Key of the starred section; HeaderViewHolder compares each header key to it to decide
     * whether to show the star icon and its spoken label.
     */
    private final static String STARRED_SECTION_KEY = "!";

    /**
     * View type codes returned by getItemViewType and stored in holders; creation and binding both
     * branch on them, so the values must stay distinct.
     */
    private final static int TYPE_CONTACT = 0;
    private final static int TYPE_GROUP = 1;
    private final static int TYPE_ADD_EXTERNAL = 2;
    private final static int TYPE_NO_MATCHES = 3;
    private final static int TYPE_ALMOST_THERE = 4;
    private final static int TYPE_PENDING_EMAIL = 5;

    /**
     * JIDs of the contacts bound so far, each held once and ordered by most recent bind;
     * refreshVCards sends them and clearSelectedJids empties them.
     */
    @NonNull
    private final List<String> buddyJids = new ArrayList<>();

    /**
     * Mode 0 shows presence on contact rows; mode 1 grays rows only when
     * selectParams.grayInToContactsMode is set; any other value does neither.
     */
    private int mode = 0;

    @NonNull
    protected final ContactsSelectListener selectParams;

    @NonNull
    private final Context context;

    /**
     * The order of checks matters, so an item that is both no-matches and add-external becomes
     * TYPE_NO_MATCHES. Any item that is not an MMSelectContactsListItem, such as a group item,
     * becomes TYPE_GROUP.
     */
    @Override
    public int getItemViewType(@NonNull MMBuddyItem dataItem, int dataLocation) {
        if (dataItem instanceof MMSelectContactsListItem) {
            final MMSelectContactsListItem item = (MMSelectContactsListItem) dataItem;
            if (item.isNoMatches()) {
                return TYPE_NO_MATCHES;
            }
            if (item.isAlmostThere()) {
                return TYPE_ALMOST_THERE;
            }
            if (dataItem.isNeedToShowAddExternalUserLayout()) {
                return TYPE_ADD_EXTERNAL;
            }
            if (item.isPendingEmailContact()){
                return TYPE_PENDING_EMAIL;
            }
            return TYPE_CONTACT;
        }
        return TYPE_GROUP;
    }

    /**
     * Group rows get a plain SectionViewHolder. The four placeholder types share one inflated
     * layout and differ only at bind time. Everything else, including TYPE_CONTACT, gets a
     * ContactViewHolder that keeps its type.
     */
    @Override
    @NonNull
    public SectionViewHolder onCreateDataViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_GROUP) {
            final View view = createContactView();
            return new SectionViewHolder(view);
        }
        if (viewType == TYPE_ADD_EXTERNAL || viewType == TYPE_NO_MATCHES || viewType == TYPE_ALMOST_THERE || viewType == TYPE_PENDING_EMAIL) {
            final View view = createAddNewContactView();
            return new ExtraItemViewHolder(view, viewType);
        }
        final View view = createBlankItemView();
        return new ContactViewHolder(view, viewType);
    }

    /**
     * The holder class is checked before the item class. A ContactViewHolder is bound only when
     * its type is TYPE_CONTACT and it holds a contact item. Group rows arrive as plain
     * SectionViewHolders and are recognised by their item class instead.
     */
    @Override
    public void onBindViewHolder(@NonNull SectionViewHolder holder, int dataLocation, @NonNull MMBuddyItem dataItem) {
        if (holder instanceof ContactViewHolder) {
            final ContactViewHolder contactViewHolder = (ContactViewHolder) holder;
            if (dataItem instanceof MMSelectContactsListItem && contactViewHolder.viewType == TYPE_CONTACT) {
                bindContactItem((MMSelectContactsListItemView) holder.itemView, (MMSelectContactsListItem) dataItem);
            }
        } else if (dataItem instanceof MMSelectGroupsListItem) {
            bindGroupItem((MMSelectContactsListItemView) holder.itemView, (MMSelectGroupsListItem) dataItem);
        } else if (holder instanceof ExtraItemViewHolder && dataItem instanceof MMSelectContactsListItem) {
            final ExtraItemViewHolder extraHolder = (ExtraItemViewHolder)holder;

            // Placeholder content follows the type fixed when the holder was created, not a fresh
            // reading of the item.
            switch (extraHolder.viewType) {
                case TYPE_ADD_EXTERNAL:
                    bindAddExternalUser(extraHolder, (MMSelectContactsListItem) dataItem, dataLocation);
                    break;
                case TYPE_NO_MATCHES:
                    bindNoMatches(extraHolder, (MMSelectContactsListItem) dataItem);
                    break;
                case TYPE_ALMOST_THERE:
                    bindAlmostThere(extraHolder, (MMSelectContactsListItem) dataItem);
                    break;
                case TYPE_PENDING_EMAIL:
                    bindPendingEmail(extraHolder, (MMSelectContactsListItem) dataItem);
            }
        }
    }

    /**
     * setPlaceholder hides the add-external layout, so showExternalLayout must run after it. Only
     * that inner layout takes taps; it flags the item before onItemClick so the handler can tell
     * this tap from a normal row tap.
     */
    private void bindAddExternalUser(@NonNull ExtraItemViewHolder holder, @NonNull MMSelectContactsListItem item, int dataLocation) {
        holder.setPlaceholder(R.drawable.zm_mm_email_not_found_holder, R.string.zm_mm_share_invite_link_no_matches_are_found_in_your_zoom_contacts_459929);
        holder.showExternalLayout();
        holder.itemView.findViewById(R.id.add_external_user_layout).setOnClickListener(v -> {
            item.setClickedOnAddExternalContactShareLink(true);
            onItemClick(v, dataLocation, item);
        });
        // Removes any listener on the row itself, so only the inner layout responds to taps.
        holder.itemView.setOnClickListener(null);
    }

    private void bindPendingEmail(@NonNull ExtraItemViewHolder holder, @Nullable MMSelectContactsListItem dataItem){
        if(dataItem == null) {
            return;
        }
        // Uses the same image as the add-external row with the pending-request text, and leaves
        // the row unclickable.
        holder.setPlaceholder(R.drawable.zm_mm_email_not_found_holder, R.string.zm_description_contact_request_pending);
        holder.itemView.setOnClickListener(null);
    }

    private void bindNoMatches(@NonNull ExtraItemViewHolder holder, @Nullable MMSelectContactsListItem dataItem) {
        if(dataItem == null) {
            return;
        }
        // Uses the question icon, unlike the other placeholders, and also leaves the row
        // unclickable.
        holder.setPlaceholder(R.drawable.ic_im_question_icon, R.string.zm_mm_share_invite_link_no_matches_found_459929);
        holder.itemView.setOnClickListener(null);
    }

    private void bindAlmostThere(@NonNull ExtraItemViewHolder holder, @Nullable MMSelectContactsListItem dataItem) {
        if(dataItem == null) {
            return;
        }
        holder.setPlaceholder(R.drawable.zm_mm_email_not_found_holder, R.string.zm_mm_share_invite_link_almost_there_enter_complete_email_459929);
        holder.itemView.setOnClickListener(null);
    }

    /**
     * Headers from onCreateHeaderViewHolder are HeaderViewHolders; any other holder is left as is.
     */
    @Override
    public void bindHeader(@NonNull SectionViewHolder holder, int sectionLocation, @Nullable ZMSectionAdapter.SectionKey sectionKey) {
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).setSectionData(sectionKey);
        }
    }

    private void bindContactItem(@NonNull MMSelectContactsListItemView view, @Nullable MMSelectContactsListItem item) {
        if (item == null) {
            return;
        }

        // Keep each JID once, moving it to the end of the list
        buddyJids.remove(item.getBuddyJid());
        buddyJids.add(item.getBuddyJid());

        // For example, mode 0 passes presence true and gray false. Mode 1 with
        // grayInToContactsMode false passes false for both.
        bindContact(
                view,
                item,
                mode == 0,
                mode == 1 && selectParams.grayInToContactsMode
        );
    }

    /**
     * Public so subclasses can bind a contact with their own flags. The three fixed false flags
     * and the listener's bind param and extra go to MMSelectContactsListItem.bindView unchanged.
     */
    public void bindContact(@NonNull MMSelectContactsListItemView view,
                            @NonNull MMSelectContactsListItem item,
                            boolean showPresenceOnlyInNormalMode,
                            boolean gray) {
        item.bindView(view, showPresenceOnlyInNormalMode, gray, false, false, false, selectParams.itemBindParam, selectParams.itemBindExtra);
    }

    /**
     * Avatar choice for rooms: the general shared-space channel gets the shared-spaces icon,
     * public or open shared-space channels get the room icon, and other rooms get the private room
     * icon. PMC groups get the recurring or plain PMC icon, and any other group gets the group
     * icon.
     */
    private void bindGroupItem(@NonNull MMSelectContactsListItemView view, @Nullable MMSelectGroupsListItem item) {
        if (item == null) {
            return;
        }

        view.setCheckDisabled(item.isDisable());
        view.setChecked(item.isChecked());
        view.setmE2eFlag(item);
        view.setScreenName(item.getScreenName());
        if (item.isRoom()) {
            if (item.isGeneralSharedSpaceChannel()) {
                view.setAvatar(R.drawable.zm_ic_shared_spaces);
            } else {
                if (item.isPublic() || item.isOpenSharedSpaceChannel()) {
                    view.setAvatar(R.drawable.zm_ic_avatar_room);
                } else {
                    view.setAvatar(R.drawable.zm_ic_avatar_private_room);
                }
            }
        } else if (item.isPMCGroup()) {
            if (item.isPMCRecurring()) {
                view.setAvatar(R.drawable.zm_ic_pmc_recurring);
            } else {
                view.setAvatar(R.drawable.zm_ic_pmc);
            }
        } else {
            view.setAvatar(R.drawable.zm_ic_avatar_group);
        }
        view.setFolderInfo(item.isFolderMode(), item.getFolderId(), item.getItemId());
        view.setIconsAndLabels(item);
    }

    public SelectContactsAdapter(@NonNull Context context, @NonNull ContactsSelectListener selectParams) {
        super(context);

        this.context = context;
        this.selectParams = selectParams;

        setDetectMoves(false);
        // Every data-row tap is forwarded to the abstract onItemClick with its location and item.
        setOnDataClickListener(new ZMSectionAdapter.OnItemClickListener<MMBuddyItem>() {
            @Override
            public void onItemClick(@NonNull SectionViewHolder holder, @NonNull View view, int dataLocation, @Nullable MMBuddyItem item) {
                SelectContactsAdapter.this.onItemClick(view, dataLocation, item);
            }

            @Override
            public boolean onItemLongClick(@NonNull SectionViewHolder holder, @NonNull View view, int dataLocation, @Nullable MMBuddyItem item) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }

    @NonNull
    private View createAddNewContactView() {
        // The view is inflated with no parent, so it gets no layout params from one and they are
        // set by hand to fill the width.
        final View zmMmSelectAddNewContactItem = View.inflate(getContext(), R.layout.zm_mm_select_add_new_contact_item, null);
        zmMmSelectAddNewContactItem.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        View addExternalLayout = zmMmSelectAddNewContactItem.findViewById(R.id.add_external_user_layout);
        if(addExternalLayout != null){
            // The add-external layout gets one spoken label: the two strings joined by ", " and
            // wrapped in the accessibility button format.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(getContext().getString(R.string.zm_mm_share_invite_link_add_an_external_contact_459929));
            stringBuilder.append(", ");
            stringBuilder.append(getContext().getString(R.string.zm_mm_share_invite_link_invite_as_a_new_member_459929));
            addExternalLayout.setContentDescription(getContext().getString(R.string.zm_accessibility_button_99142, stringBuilder.toString()));
        }
        return zmMmSelectAddNewContactItem;
    }

    @NonNull
    private View createContactView() {
        // Builds the view for group rows: presence panel hidden, checkbox shown and extra info
        // cleared. Unlike contact rows, it is given no layout params here.
        final MMSelectContactsListItemView mmSelectContactsListItemView = new MMSelectContactsListItemView(getContext());

        mmSelectContactsListItemView.setHidePresencePanel(true);
        mmSelectContactsListItemView.setCheckVisible(true);
        mmSelectContactsListItemView.setExtraInfo(null, false);

        return mmSelectContactsListItemView;
    }

    @NonNull
    private View createBlankItemView() {
        // Builds the view for contact rows; its content is filled in later by bindContact.
        MMSelectContactsListItemView itemView = new MMSelectContactsListItemView(getContext());
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return itemView;
    }

    public void clearSelectedJids() {
        if (!CollectionUtils.isEmpty(buddyJids)) {
            buddyJids.clear();
        }
    }

    /**
     * Rebinds rows through the base class's full data-change notification.
     */
    public void refresh() {
        notifyDataChangedDeprecated();
    }

    /**
     * Does nothing when no JIDs are recorded or no messenger instance is available.
     */
    public void refreshVCards() {
        if (!CollectionUtils.isEmpty(buddyJids)) {
            ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
            if (zoomMessenger != null) {
                zoomMessenger.refreshBuddyVCards(buddyJids);
            }
        }
    }

    /**
     * Called for data-row taps and for taps on the add-external layout; the item may be null, as
     * the base listener allows.
     */
    public abstract void onItemClick(@NonNull View view, int dataLocation, @Nullable MMBuddyItem item);

    @Override
    @NonNull
    public SectionViewHolder onCreateHeaderViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so the header gets the parent's layout
        // params.
        final View view = LayoutInflater.from(context).inflate(R.layout.zm_quick_search_list_items_header, parent, false);
        return new HeaderViewHolder(view);
    }

    /**
     * Keeps the view type so onBindViewHolder binds contact data only into TYPE_CONTACT rows.
     */
    public static class ContactViewHolder extends SectionViewHolder {
        private final int viewType;

        public ContactViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
        }
    }

    /**
     * Looks up the placeholder text and the add-external layout once; either may be missing from
     * the layout, hence the null checks.
     */
    public static class ExtraItemViewHolder extends SectionViewHolder {
        private final int viewType;
        @Nullable
        private final View addExternalLayout;
        @Nullable
        private final TextView holderText;

        private ExtraItemViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
            addExternalLayout = itemView.findViewById(R.id.add_external_user_layout);
            holderText = itemView.findViewById(R.id.txt_holder);
        }

        /**
         * Puts the image to the left of the text at its intrinsic size and hides the add-external
         * layout when present, so each bind starts from the hidden state.
         */
        private void setPlaceholder(int image, int textValue) {
            if (holderText != null) {
                Drawable drawable = ContextCompat.getDrawable(holderText.getContext(), image);
                holderText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                holderText.setText(textValue);
            }
            if(addExternalLayout != null)
            addExternalLayout.setVisibility(View.GONE);
        }

        private void showExternalLayout(){
            if(addExternalLayout != null) {
                addExternalLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Header row with a title and a star icon that is visible only for the starred section.
     */
    public static class HeaderViewHolder extends SectionViewHolder {
        @NonNull
        private final ImageView starredIcon;
        @NonNull
        private final TextView headerText;

        public HeaderViewHolder(@NonNull View view) {
            super(view);

            starredIcon = view.findViewById(R.id.starredIcon);
            headerText = view.findViewById(R.id.txtHeader);
        }

        /**
         * A null key leaves the header as it was, so a recycled header may keep its old title.
         * Only the starred branch sets a content description; other branches clear it.
         */
        private void setSectionData(@Nullable ZMSectionAdapter.SectionKey sectionKey) {
            if (sectionKey == null) {
                return;
            }
            headerText.setText(sectionKey.getTitle());
            if (!TextUtils.equals(STARRED_SECTION_KEY, sectionKey.getKey())) {
                starredIcon.setVisibility(View.GONE);
                itemView.setContentDescription(null);
            } else {
                starredIcon.setVisibility(View.VISIBLE);
                itemView.setContentDescription(itemView.getContext().getString(R.string.zm_starred_list_head_txt_65147));
            }
        }
    }

    /**
     * Takes effect the next time contact rows are bound.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }
}
