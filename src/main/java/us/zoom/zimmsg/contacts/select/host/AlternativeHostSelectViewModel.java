/*
 * Drives a contact picker for choosing alternative hosts by layering email-only items on top of
 * the normal contact data source. setSelectionData keeps the non-empty pre-selected emails as
 * pending entries, pushes selected buddies through selectItem flagged as alternative hosts, and
 * loads a set of history emails from the main service. buildListItem removes from that set each
 * email the normal contact path builds an item for, and refreshList runs the base refresh before
 * addAlternativeHosts, so only the emails still left become extra items. Items are matched by
 * email (or JID in isSameBuddy), and createAlternativeHostItem swaps matching selected entries for
 * the freshly built item so selection follows the new object.
 */
package us.zoom.zimmsg.contacts.select.host;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import com.belrozo.videobox.ServiceLocator;
import us.zoom.business.buddy.model.IZmBuddyMetaInfo;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.RegionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.IMainService;
import us.zoom.zimmsg.contacts.MMSelectContactsListItem;
import us.zoom.zimmsg.contacts.select.ContactsSelectListener;
import us.zoom.zimmsg.contacts.select.SelectContactsNormalDataSource;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public class AlternativeHostSelectViewModel extends SelectContactsNormalDataSource {

    /**
     * History emails from the main service; buildListItem removes entries that already have a
     * contact item, and addAlternativeHosts turns the rest into list items. Stays null if the
     * service was never available.
     */
    @Nullable
    private Set<String> alternativeHostEmails;

    public AlternativeHostSelectViewModel(@NonNull ContactsSelectListener listener,
            @NonNull MessengerInstance messengerInstance) {
        super(listener, messengerInstance);
    }

    @Override
    public void setSelectionData(@Nullable List<String> preSelectedItems,
            @Nullable List<String> excludeItems,
            @Nullable List<IZmBuddyMetaInfo> selectedBuddies,
            @Nullable List<String> filterItems, boolean fromPhone) {
        // pendingJids receives emails here, not JIDs; the collect call also selects the given
        // buddies as a side effect.
        pendingJids = collectAlternativeHosts(preSelectedItems, selectedBuddies);
        excludedJids = excludeItems;

        // If the service is missing, alternativeHostEmails keeps its previous value (null on first
        // call) and addAlternativeHosts adds nothing.
        IMainService mainService = ServiceLocator.getService(IMainService.class);
        if (mainService != null) {
            alternativeHostEmails = mainService.loadHistoryEmailsForAlterHosts();
        }
    }

    @NonNull
    private List<String> collectAlternativeHosts(@Nullable List<String> preSelectedItems,
            @Nullable List<IZmBuddyMetaInfo> selectedBuddies) {
        List<String> emails = new ArrayList<>();
        IMainService mainService = ServiceLocator.getService(IMainService.class);
        // Without the main service nothing is collected: the pre-selected emails are dropped and
        // the selected buddies are not selected either.
        if (mainService == null) {
            return emails;
        }
        if (preSelectedItems != null && !preSelectedItems.isEmpty()) {
            for (String email : preSelectedItems) {
                if (!StringUtils.isEmptyOrNull(email)) {
                    emails.add(email);
                }
            }
        }
        if (selectedBuddies != null && !selectedBuddies.isEmpty()) {
            // Each selected buddy is passed to selectItem once.
            for (IZmBuddyMetaInfo buddyMetaInfo : selectedBuddies) {
                // Only concrete ZmBuddyMetaInfo instances can back a list item, so other
                // implementations are skipped silently.
                if (buddyMetaInfo instanceof ZmBuddyMetaInfo) {
                    MMSelectContactsListItem buddyItem = new MMSelectContactsListItem((ZmBuddyMetaInfo) buddyMetaInfo);
                    buddyItem.setAlternativeHost(true);
                    selectItem(buddyItem);
                }
            }
        }
        return emails;
    }

    @Nullable
    @Override
    public MMSelectContactsListItem findDataSetItem(@NonNull MMSelectContactsListItem listItem) {
        // When the base data set has no match, the helper is asked by email, which lets email-only
        // alternative host items be found too.
        MMSelectContactsListItem dataSetItem = super.findDataSetItem(listItem);
        if (dataSetItem == null) {
            return AlternativeHostHelper.getItemByEmail(listItem.getEmail());
        }
        return dataSetItem;
    }

    @Override
    public boolean isSelected(@NonNull MMSelectContactsListItem listItem) {
        for (int i = 0; i < selectedItems.size(); i++) {
            MMSelectContactsListItem selectedItem = selectedItems.get(i);
            if (StringUtils.isSameString(listItem.getEmail(), selectedItem.getEmail())) {
                // Matching is by email, not identity, and the stored selected entry is replaced by
                // the queried item so later state changes act on the object shown in the list.
                selectedItems.set(i, listItem);
                return true;
            }
        }
        return false;
    }

    private void addAlternativeHosts() {
        // Nothing is added when the history set is null or empty; emails that
        // createAlternativeHostItem rejects are skipped.
        if (!CollectionUtils.isEmpty(alternativeHostEmails)) {
            for (String email : alternativeHostEmails) {
                MMSelectContactsListItem alternativeHostItem = createAlternativeHostItem(email);
                if (alternativeHostItem != null) {
                    alternativeHostItem.setAlternativeHost(true);
                    dataSet.addItem(alternativeHostItem);
                }
            }
        }
    }

    /**
     * Builds a synthetic buddy whose account email and screen name are both the email. Returns
     * null for a null email, the signed-in user's own email, or an email that doesn't match the
     * current search keyword.
     */
    @Nullable
    public MMSelectContactsListItem createAlternativeHostItem(@Nullable String email) {
        if (email == null) {
            return null;
        }
        ZmBuddyMetaInfo buddyMetaInfo = new ZmBuddyMetaInfo(ZmMessengerModule.getInstance());
        buddyMetaInfo.setAccoutEmail(email);
        buddyMetaInfo.setScreenName(email);

        IMainService mainService = ServiceLocator.getService(IMainService.class);
        if (mainService != null) {
            if (StringUtils.isSameString(mainService.getUserProfileEmail(), email)) {
                return null;
            }
        }

        if (searchKeyword != null && !searchKeyword.isEmpty()) {
            Locale curLocale = RegionUtils.getCurrentLocale();
            String key = searchKeyword.toLowerCase(curLocale);
            String mail = email.toLowerCase(curLocale);
            String title = email.toLowerCase(curLocale);
            if (!mail.contains(key) && !title.contains(key)) {
                return null;
            }
        }

        MMSelectContactsListItem contactsListItem = new MMSelectContactsListItem(buddyMetaInfo);
        // When the helper returns an item for this email, notes are turned on for both that item
        // and the new one.
        MMSelectContactsListItem mmBuddyItem = AlternativeHostHelper.getItem(email, 0);
        if (mmBuddyItem != null) {
            mmBuddyItem.setShowNotes(true);
            contactsListItem.setShowNotes(true);
        }
        // Only the first selected entry that is flagged as an alternative host with the same email
        // is replaced, so the selection points at the new item, which is then shown enabled and
        // checked.
        for (int i = 0; i < selectedItems.size(); i++) {
            MMSelectContactsListItem selectedItem = selectedItems.get(i);
            if (selectedItem.isAlternativeHost() && StringUtils.isSameString(email, selectedItem.getEmail())) {
                selectedItems.set(i, contactsListItem);
                contactsListItem.setDisable(false);
                contactsListItem.setIsChecked(true);

                break;
            }
        }
        // Set after the loop so every returned item carries the flag, selected or not.
        contactsListItem.setAlternativeHost(true);
        return contactsListItem;
    }

    @Nullable
    @Override
    public MMSelectContactsListItem buildListItem(@NonNull ZoomMessenger zoomMessenger,
            @Nullable ZoomBuddy buddy,
            @Nullable String email, boolean isExternal,
            @Nullable ZoomBuddy aliasBuddy) {
        // The base item is kept only if the buddy and its JID exist and the item has address-book
        // info; otherwise null is returned.
        MMSelectContactsListItem item = super.buildListItem(zoomMessenger, buddy, email, isExternal, aliasBuddy);
        if (item == null) {
            return null;
        }
        if (buddy == null || buddy.getJid() == null) {
            return null;
        }

        ZmBuddyMetaInfo buddyMetaInfo = item.getAddrBookItem();
        if (buddyMetaInfo == null) {
            return null;
        }

        String jid = buddyMetaInfo.getJid();
        String accEmail = item.getEmail();
        // An item with no email but a JID gets the buddy's email copied into its meta info, so
        // email-based matching still works for it.
        if (StringUtils.isEmptyOrNull(accEmail)) {
            if (!StringUtils.isEmptyOrNull(jid)) {
                String buddyEmail = buddy.getEmail();
                buddyMetaInfo.setAccoutEmail(buddyEmail);
                accEmail = buddyEmail;
            }
        }
        // Dropping the email from the history set keeps addAlternativeHosts from adding an
        // email-only duplicate of this contact.
        if (!TextUtils.isEmpty(accEmail)) {
            CollectionUtils.removeItem(alternativeHostEmails, accEmail);
        }
        return item;
    }

    @Override
    public void onFilterChanged(@Nullable String oldFilter, @Nullable String currentFilter) {
        super.onFilterChanged(oldFilter, currentFilter);
        // When the listener reports an empty filtered list, completion is reset to false and a
        // buddy search by the current keyword is started.
        if (dataChangeListener != null ? dataChangeListener.isEmpty() : false) {
            completeLiveData.postValue(false);
            ZoomMessenger zoomMessenger = msgApp.getZoomMessenger();
            if (zoomMessenger != null) {
                searchBuddyByKey(zoomMessenger, searchKeyword);
            }
        }
    }

    /**
     * Empty override skips base-class sorting, so items stay in the order they were added.
     */
    @Override
    public void sortItems() {
    }

    @Override
    public boolean isSameBuddy(@NonNull MMSelectContactsListItem originItem,
                                  @NonNull MMSelectContactsListItem targetItem) {
        // Either a JID or an email match is enough, so an email-only item and a full contact with
        // the same email count as the same buddy.
        return StringUtils.isSameString(originItem.getBuddyJid(), targetItem.getBuddyJid())
                || StringUtils.isSameString(originItem.getEmail(), targetItem.getEmail());
    }

    @Override
    public void onBuddyChanged(@NonNull ZoomBuddy buddy, boolean deny) {
        // A denied buddy is removed by email and the adapter list is rebuilt; otherwise the helper
        // refreshes its item for that email.
        if (deny) {
            dataSet.removeByEmail(buddy.getEmail());
            updateAdapterList();
        } else {
            AlternativeHostHelper.refreshItem(buddy.getEmail());
        }
    }

    @Override
    public void refreshList() {
        // The base refresh must run first so buildListItem can prune the history set before the
        // email-only items are appended.
        super.refreshList();
        addAlternativeHosts();
    }

}
