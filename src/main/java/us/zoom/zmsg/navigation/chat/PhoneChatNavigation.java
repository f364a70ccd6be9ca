/*
 * Prepares a one-to-one chat with a contact reached through a phone number, and hands the result
 * to the subclass instead of launching anything itself. prepareNavigation checks the contact, the
 * messenger and the contact's JID, and may finish the current activity. It then builds a fresh
 * ZmBuddyMetaInfo from selected contact fields plus the phone number and the JID, and passes it to
 * onContactReady. The activity, needSaveOpenTime and phoneNumber are protected so that subclasses
 * can use them there.
 */
package us.zoom.zmsg.navigation.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.business.buddy.IBuddyExtendInfo;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.navigation.MessengerHost;

public abstract class PhoneChatNavigation implements MessengerHost {

    @NonNull
    protected final ZMActivity activity;
    @Nullable
    private final ZmBuddyMetaInfo contact;
    /**
     * Not read in this class; it is kept for subclasses.
     */
    protected final boolean needSaveOpenTime;
    @Nullable
    protected final String phoneNumber;
    private final boolean finishSelfActivityOnSuccess;

    public PhoneChatNavigation(
            @NonNull ZMActivity activity,
            @Nullable ZmBuddyMetaInfo contact,
            boolean needSaveOpenTime,
            @Nullable String phoneNumber,
            boolean finishSelfActivityOnSuccess
    ) {
        this.activity = activity;
        this.contact = contact;
        this.needSaveOpenTime = needSaveOpenTime;
        this.phoneNumber = phoneNumber;
        this.finishSelfActivityOnSuccess = finishSelfActivityOnSuccess;
    }

    /**
     * Called only after every check has passed, with the rebuilt contact and its non-empty JID.
     */
    public abstract void onContactReady(@NonNull final ZmBuddyMetaInfo contact, @NonNull final String buddyId);

    @Override
    public void prepareNavigation() {
        // A null messenger from getZoomMessenger also stops navigation. This class has no
        // isIMDisabled check, unlike the other navigations.
        if (contact == null || getMessengerInst().getZoomMessenger() == null) {
            return;
        }

        String buddyId = contact.getJid();
        // With an empty or null JID nothing happens at all, and the activity is not finished
        // either.
        if (StringUtils.isEmptyOrNull(buddyId)) {
            return;
        }

        // The finish happens only once the contact and JID checks pass, and before onContactReady
        // runs, so the subclass sees an activity that is already finishing.
        if (finishSelfActivityOnSuccess) {
            activity.finish();
        }

        // A new object is built rather than passing the original, so only the contact id, screen
        // name, sort key, user flag, phone number and JID reach the subclass.
        ZmBuddyMetaInfo sendContact = new ZmBuddyMetaInfo(getMessengerInst());
        sendContact.setContactId(contact.getContactId());
        sendContact.setScreenName(contact.getScreenName());
        sendContact.setSortKey(contact.getSortKey());
        sendContact.setIsZoomUser(contact.getIsZoomUser());
        // When the extend info is null, the phone number is dropped without notice. A null
        // phoneNumber is passed as both arguments.
        IBuddyExtendInfo buddyExtendInfo = sendContact.getBuddyExtendInfo();
        if (buddyExtendInfo != null) {
            buddyExtendInfo.addPhoneNumber(phoneNumber, phoneNumber);
        }
        // The JID is set last, after the extend info is filled in, and is the same value handed to
        // onContactReady as buddyId.
        sendContact.setJid(buddyId);

        onContactReady(sendContact, buddyId);
    }

    @NonNull
    @Override
    public String toString() {
        return "ZmNavChatOneToOnePhoneInfo{" +
                "activity=" + activity +
                ", contact=" + contact +
                ", needSaveOpenTime=" + needSaveOpenTime +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", finishSelfActivityOnSuccess=" + finishSelfActivityOnSuccess +
                '}';
    }
}
