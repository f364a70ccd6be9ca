package us.zoom.zimmsg.contacts;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.view.AvatarView;
import us.zoom.module.api.chat.SearchResultItem;
import us.zoom.uicommon.widget.recyclerview.SortMode;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.view.mm.MMBuddyItem;

/**
 * A contact row of the contact pickers, made from the contact's details (null for the marker rows:
 * no matches, almost there, pending email). It holds the row's selection state (checked,
 * disabled), its note, and how it is placed: while searching, the data sources turn off section
 * headers and sorting so the search order shows.
 */
public class MMSelectContactsListItem extends MMBuddyItem implements SearchResultItem {
    @Nullable
    private final ZmBuddyMetaInfo addrBookItem;

    private boolean isChecked;
    private boolean isDisable;
    private boolean showNotes;
    @Nullable
    private String note;
    private boolean isAlternativeHost;
    private boolean isSearchLocal;
    private boolean includeExternal = true;
    private boolean isPendingContact;
    private boolean isContactAlreadyMember;
    private boolean isNoMatches;
    private boolean isAlmostThere;
    private boolean isPendingEmailContact;
    private boolean clickedOnAddExternalContactShareLink;

    private boolean forceShowHeader = true;
    @Nullable
    private SortMode forceSortMode;
    @Nullable
    private SortMode forceSectSortMode;

    public MMSelectContactsListItem(@Nullable ZmBuddyMetaInfo item) {
        this.addrBookItem = item;
        if (item != null) {
            this.itemId = item.getJid();
            setScreenName(item.getScreenName());
            setEmail(item.getAccountEmail());
            this.buddyJid = item.getJid();
        }
    }

    /** The contact's details; null for the marker rows. */
    @Nullable
    public ZmBuddyMetaInfo getAddrBookItem() {
        return addrBookItem;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public boolean isDisable() {
        return isDisable;
    }

    public void setDisable(boolean disable) {
        this.isDisable = disable;
    }

    public boolean isShowNotes() {
        return showNotes;
    }

    /** Show the note under the name (to tell apart contacts with the same name, or a bot's description). */
    public void setShowNotes(boolean showNotes) {
        this.showNotes = showNotes;
    }

    @Nullable
    public String getNote() {
        return note;
    }

    public void setNote(@Nullable String note) {
        this.note = note;
    }

    public boolean isAlternativeHost() {
        return isAlternativeHost;
    }

    public void setAlternativeHost(boolean alternativeHost) {
        this.isAlternativeHost = alternativeHost;
    }

    /** Whether the row came from the local (not the web) search. */
    public boolean isSearchLocal() {
        return isSearchLocal;
    }

    public void setSearchLocal(boolean searchLocal) {
        this.isSearchLocal = searchLocal;
    }

    public boolean isIncludeExternal() {
        return includeExternal;
    }

    public void setIncludeExternal(boolean includeExternal) {
        this.includeExternal = includeExternal;
    }

    /** The contact is a pending member of the channel. */
    public boolean isPendingContact() {
        return isPendingContact;
    }

    public void setPendingContact(boolean pendingContact) {
        this.isPendingContact = pendingContact;
    }

    /** The contact is already a member of the channel. */
    public boolean isContactAlreadyMember() {
        return isContactAlreadyMember;
    }

    public void setContactAlreadyMember(boolean contactAlreadyMember) {
        this.isContactAlreadyMember = contactAlreadyMember;
    }

    public boolean isNoMatches() {
        return isNoMatches;
    }

    public void setNoMatches(boolean noMatches) {
        this.isNoMatches = noMatches;
    }

    public boolean isAlmostThere() {
        return isAlmostThere;
    }

    public void setAlmostThere(boolean almostThere) {
        this.isAlmostThere = almostThere;
    }

    public boolean isPendingEmailContact() {
        return isPendingEmailContact;
    }

    public void setPendingEmailContact(boolean pendingEmailContact) {
        this.isPendingEmailContact = pendingEmailContact;
    }

    /** The row was tapped on its add-external-contact (share link) button, not selected. */
    public boolean isClickedOnAddExternalContactShareLink() {
        return clickedOnAddExternalContactShareLink;
    }

    public void setClickedOnAddExternalContactShareLink(boolean clicked) {
        this.clickedOnAddExternalContactShareLink = clicked;
    }

    public void setForceShowHeader(boolean forceShowHeader) {
        this.forceShowHeader = forceShowHeader;
    }

    /** Null goes back to the default sort. */
    public void setForceSortMode(@Nullable SortMode sortMode) {
        this.forceSortMode = sortMode;
    }

    /** Null goes back to the default section sort. */
    public void setForceSectSortMode(@Nullable SortMode sortMode) {
        this.forceSectSortMode = sortMode;
    }

    @NonNull
    @Override
    public SortMode getSortMode() {
        return forceSortMode != null ? forceSortMode : SortMode.SORT_DEFAULT;
    }

    @NonNull
    @Override
    public SortMode getSectionSortMode() {
        return forceSectSortMode != null ? forceSectSortMode : SortMode.SORT_DEFAULT;
    }

    @Override
    public boolean showSectionHeader() {
        return forceShowHeader;
    }
    /**
     * Binds this contact into a picker row: name, avatar, check state, email line and notes.
     * Presence shows only when both presence flags are set; a gray row is dimmed; the external
     * badge shows only when asked for and the contact is external.
     */
    public void bindView(@NonNull MMSelectContactsListItemView view, boolean showPresenceInNormalMode, boolean gray,
                         boolean flag3, boolean flag4, boolean flag5, boolean showPresence, boolean showExternal) {
        view.setScreenName(screenName);
        AvatarView.AvatarOptions options = new AvatarView.AvatarOptions(0, true).setName(screenName, buddyJid);
        if (addrBookItem != null) {
            options.setPath(addrBookItem.getAvatarPath());
        }
        view.setAvatar(options);
        view.getBinding().avatarView.setIsExternalUser(showExternal && addrBookItem != null && addrBookItem.isExternalUserForUi());
        view.setCheckVisible(true);
        view.setChecked(isChecked);
        view.setCheckDisabled(isDisable);
        view.setHidePresencePanel(!(showPresenceInNormalMode && showPresence));
        view.setExtraInfo(email, true);
        view.setContactsDesc(showNotes ? note : null);
        view.setAlpha(gray ? 0.5f : 1.0f);
    }
    /** A row for a real contact (not a marker row). */
    @Override
    public boolean isContact() {
        return addrBookItem != null;
    }

    @Override
    public boolean isLocalSearch() {
        return isSearchLocal;
    }

    /** Whether this row is the signed-in user. */
    @Override
    public boolean isMyself() {
        if (buddyJid == null) {
            return false;
        }
        us.zoom.zmsg.ptapp.trigger.ZoomMessenger zoomMessenger = us.zoom.zimmsg.module.ZmMessengerModule.getInstance().getZoomMessenger();
        us.zoom.zmsg.ptapp.jnibean.ZoomBuddy myself = zoomMessenger == null ? null : zoomMessenger.getMyself();
        return myself != null && buddyJid.equals(myself.getJid());
    }

    @Nullable
    @Override
    public String getDisplayName() {
        return screenName;
    }

    /** Whether an information barrier keeps the user from chatting with this contact. */
    public boolean isBlockedByIB(@Nullable us.zoom.zmsg.msgapp.MessengerInstance messengerInstance) {
        us.zoom.zmsg.ptapp.trigger.ZoomMessenger messenger =
                messengerInstance == null ? null : messengerInstance.getZoomMessenger();
        us.zoom.zmsg.ptapp.jnibean.ZoomBuddy buddy = messenger == null ? null : messenger.getBuddyWithJID(getBuddyJid());
        return buddy != null && buddy.isIMBlockedByIB();
    }
}
