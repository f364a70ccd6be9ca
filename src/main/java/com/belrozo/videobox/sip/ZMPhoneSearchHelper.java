package com.belrozo.videobox.sip;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.utils.pbx.PbxUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Finds the contact behind a phone number for the phone screens (call history, SMS, fax, voicemail, billing).
 * A number is tied to a contact once a search names both (a contact id with its number); results are kept by
 * number, so a later search with fromCache reads the kept result, and one without it reads the contact again.
 * Listeners hear the numbers whose result changed.
 */
public class ZMPhoneSearchHelper {

    /** Told which numbers' search results changed, so cached names for them are dropped. */
    public interface SearchListener {
        void onSearchResultChanged(@NonNull Set<String> numbers);
    }

    /** Where a matched contact comes from (its contact service); invalid when the contact has none. */
    public static class ServiceProvider {
        @Nullable
        private final String id;

        public ServiceProvider(@Nullable String id) {
            this.id = id;
        }

        @Nullable
        public String getId() {
            return id;
        }

        public boolean isValid() {
            return !TextUtils.isEmpty(id);
        }
    }

    /** One number's search result: the contact's id (JID), name and details, when one was found. */
    public static class SearchResult {
        @Nullable
        private final String number;
        @Nullable
        private final String jid;
        @Nullable
        private final String name;
        @Nullable
        private final ZmBuddyMetaInfo buddyInfo;
        private boolean nameChanged;

        public SearchResult(@Nullable String number, @Nullable String jid, @Nullable String name,
                            @Nullable ZmBuddyMetaInfo buddyInfo) {
            this.number = number;
            this.jid = jid;
            this.name = name;
            this.buddyInfo = buddyInfo;
        }

        @Nullable
        public String getNumber() {
            return number;
        }

        @Nullable
        public String getJid() {
            return jid;
        }

        /** The contact's id: its JID. */
        @Nullable
        public String getContactId() {
            return jid;
        }

        @Nullable
        public String getName() {
            return name;
        }

        @Nullable
        public String getDisplayName() {
            return name;
        }

        public boolean hasDisplayName() {
            return !TextUtils.isEmpty(name);
        }

        @Nullable
        public ZmBuddyMetaInfo getBuddyInfo() {
            return buddyInfo;
        }

        @Nullable
        public ZmBuddyMetaInfo getBuddyMetaInfo() {
            return buddyInfo;
        }

        /** The contact's extra details (none are read here). */
        @Nullable
        public Object getBuddyExtendInfo() {
            return null;
        }

        /** The phone-book contact matched to the number (none is matched here). */
        @Nullable
        public Contact getContact() {
            return null;
        }

        /** A contact was found for the number. */
        public boolean isFound() {
            return buddyInfo != null || !TextUtils.isEmpty(jid);
        }

        /** A contact with a name matched the number. */
        public boolean isMatched() {
            return isFound() && hasDisplayName();
        }

        public boolean isValid() {
            return isMatched();
        }

        /** True when the contact's name differs from the one kept before this search. */
        public boolean needsNameUpdate() {
            return nameChanged;
        }

        /** The contact's service: its JID's domain. */
        @NonNull
        public ServiceProvider getServiceProvider() {
            int at = jid == null ? -1 : jid.indexOf('@');
            return new ServiceProvider(at < 0 ? null : jid.substring(at + 1));
        }
    }

    /** A phone-book contact: the numbers it is listed with. */
    public static class Contact {
        @NonNull
        private final List<String> phoneNumberList;

        public Contact(@Nullable List<String> phoneNumberList) {
            this.phoneNumberList = phoneNumberList == null ? Collections.emptyList() : phoneNumberList;
        }

        @NonNull
        public List<String> getPhoneNumberList() {
            return phoneNumberList;
        }
    }

    @Nullable
    private static ZMPhoneSearchHelper instance;

    /** Kept results by normalized number. */
    private final Map<String, SearchResult> resultsByNumber = new HashMap<>();
    /** The contact id (JID) tied to each normalized number. */
    private final Map<String, String> jidByNumber = new HashMap<>();
    private final CopyOnWriteArrayList<SearchListener> listeners = new CopyOnWriteArrayList<>();

    @NonNull
    public static synchronized ZMPhoneSearchHelper getInstance() {
        if (instance == null) {
            instance = new ZMPhoneSearchHelper();
        }
        return instance;
    }

    public void addListener(@Nullable SearchListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(@Nullable SearchListener listener) {
        listeners.remove(listener);
    }

    @Nullable
    private static String key(@Nullable String number) {
        if (TextUtils.isEmpty(number)) {
            return null;
        }
        String normalized = PbxUtils.normalizeNumber(number);
        return TextUtils.isEmpty(normalized) ? number : normalized;
    }

    @Nullable
    private static ZoomBuddy buddyOf(@Nullable String jid) {
        if (TextUtils.isEmpty(jid)) {
            return null;
        }
        ZoomMessenger messenger = ZmMessengerModule.getInstance().getZoomMessenger();
        return messenger == null ? null : messenger.getBuddyWithJID(jid);
    }

    /** Reads the contact for a JID and/or number; with fromCache, a result kept for the number is returned as is. */
    @Nullable
    public synchronized SearchResult searchContact(@Nullable String jid, @Nullable String number, boolean fromCache) {
        String key = key(number);
        if (key != null && !TextUtils.isEmpty(jid)) {
            jidByNumber.put(key, jid);
        }
        SearchResult kept = key == null ? null : resultsByNumber.get(key);
        if (fromCache && kept != null) {
            return kept;
        }
        String contactJid = !TextUtils.isEmpty(jid) ? jid : (key == null ? null : jidByNumber.get(key));
        ZoomBuddy buddy = buddyOf(contactJid);
        if (buddy == null) {
            return kept;
        }
        SearchResult result = new SearchResult(number, contactJid, buddy.getScreenName(),
                ZmBuddyMetaInfo.fromZoomBuddy(buddy, ZmMessengerModule.getInstance()));
        if (key != null) {
            result.nameChanged = kept == null || !TextUtils.equals(kept.getName(), result.getName());
            resultsByNumber.put(key, result);
            if (kept != null && result.nameChanged) {
                notifyChanged(Collections.singleton(number));
            }
        }
        return result;
    }

    @Nullable
    public SearchResult searchByNumber(@Nullable String jid, @Nullable String number, boolean fromCache) {
        return searchContact(jid, number, fromCache);
    }

    @Nullable
    public SearchResult getSearchResult(@Nullable String jid, @Nullable String number, boolean fromCache) {
        return searchContact(jid, number, fromCache);
    }

    @Nullable
    public SearchResult searchBuddy(@Nullable String jid, @Nullable String number, boolean fromCache) {
        return searchContact(jid, number, fromCache);
    }

    @Nullable
    public SearchResult searchBuddyByNumber(@Nullable String jid, @Nullable String number) {
        return searchContact(jid, number, true);
    }

    @Nullable
    public SearchResult search(@Nullable String number, boolean fromCache) {
        return searchContact(null, number, fromCache);
    }

    @Nullable
    public SearchResult getBuddyByPhoneNumber(@Nullable String number) {
        return searchContact(null, number, true);
    }

    @Nullable
    public SearchResult getBuddyByNumber(@Nullable String number) {
        return searchContact(null, number, false);
    }

    /** The contact for a call party's number; the party's own name is not searched. */
    @Nullable
    public SearchResult findContact(@Nullable String number, @Nullable String partyName, boolean fromCache) {
        return searchContact(null, number, fromCache);
    }

    @Nullable
    public ZmBuddyMetaInfo findBuddyInfo(@Nullable String number, @Nullable String partyName, boolean fromCache) {
        SearchResult result = findContact(number, partyName, fromCache);
        return result == null ? null : result.getBuddyInfo();
    }

    @Nullable
    public ZmBuddyMetaInfo getBuddyMetaInfo(@Nullable String jid, @Nullable String number, boolean fromCache) {
        SearchResult result = searchContact(jid, number, fromCache);
        return result == null ? null : result.getBuddyMetaInfo();
    }

    @Nullable
    public ZmBuddyMetaInfo findBuddyByJid(@Nullable String jid) {
        return ZmBuddyMetaInfo.fromZoomBuddy(buddyOf(jid), ZmMessengerModule.getInstance());
    }

    @Nullable
    public String getDisplayNameByNumber(@Nullable String number, boolean fromCache) {
        SearchResult result = searchContact(null, number, fromCache);
        return result == null || !result.hasDisplayName() ? null : result.getDisplayName();
    }

    @Nullable
    public String searchDisplayName(@Nullable String jid, @Nullable String number) {
        SearchResult result = searchContact(jid, number, true);
        return result == null || !result.hasDisplayName() ? null : result.getDisplayName();
    }

    @Nullable
    public String getBuddyDisplayName(@Nullable String jid) {
        ZoomBuddy buddy = buddyOf(jid);
        return buddy == null ? null : buddy.getScreenName();
    }

    /** Reads the number's contact again (not from the kept result). */
    public void searchByPhoneNumber(@Nullable String number) {
        searchContact(null, number, false);
    }

    /** Reads the contact with this JID again, for every number tied to it. */
    public void searchByJid(@Nullable String jid) {
        if (!TextUtils.isEmpty(jid)) {
            refreshByJids(Collections.singletonList(jid));
        }
    }

    /** Drops the kept results of the numbers tied to these contacts and tells the listeners which numbers changed. */
    public void refreshByJids(@Nullable List<String> jids) {
        if (jids == null || jids.isEmpty()) {
            return;
        }
        Set<String> changed = new HashSet<>();
        synchronized (this) {
            for (Map.Entry<String, String> e : jidByNumber.entrySet()) {
                if (jids.contains(e.getValue()) && resultsByNumber.remove(e.getKey()) != null) {
                    changed.add(e.getKey());
                }
            }
        }
        notifyChanged(changed);
    }

    private void notifyChanged(@NonNull Set<String> numbers) {
        if (numbers.isEmpty()) {
            return;
        }
        for (SearchListener listener : listeners) {
            listener.onSearchResultChanged(numbers);
        }
    }
}
