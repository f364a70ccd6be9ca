package us.zoom.zmsg.ptapp.trigger;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.belrozo.videobox.ptapp.IMProtos;

import java.util.List;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.zmsg.ptapp.callback.ZoomMessengerExternalBuddyGroupUI;

/*
 * this file wraps the zoom_messenger_externalbuddygroup related interface
 */
public class ZoomMessengerExternalBuddyGroup {

    /**
     * A value of 0 means no native object; every public method then returns false, null or
     * nothing.
     */
    private long mNativeHandle;

    public ZoomMessengerExternalBuddyGroup(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    /*
     * add buddy by email to xmpp server
     * @param email buddy's email
     * @param name  buddy's name
     * @return result true means success , false means failed
     */
    public boolean addBuddyByEmailToXmpp(@Nullable String email, @Nullable String name) {
        if (mNativeHandle == 0) {
            return false;
        }

        if (StringUtils.isEmpty(email)) {
            return false;
        }

        // Null name becomes "" so native code always gets a non-null string; email, in contrast,
        // is required.
        if (name == null) {
            name = "";
        }
        return addBuddyByEmailToXmppImpl(this.mNativeHandle, email, name);
    }

    /*
     * add buddy by buddy jid
     *
     * @param jid buddy's jid
     * @param screenName buddy's screen name
     * @param firstName buddy's first name
     * @param lastName buddy's last name
     * @param phoneNumber buddy's phone num
     * @param emailAddr buddy's email
     * @param source source
     *
     * @return result true or false
     */
    public boolean addBuddyByJID(@Nullable String jid, @Nullable String screenName, @Nullable String firstName, @Nullable String lastName, @Nullable String phoneNumber, @Nullable String emailAddr, int source) {
        if (mNativeHandle == 0) {
            return false;
        }

        // Ids starting with "IMAddrBookItem" are rejected like an empty jid and never reach native
        // code.
        if (StringUtils.isEmpty(jid) || jid.startsWith("IMAddrBookItem")) {
            return false;
        }

        if (screenName == null) {
            screenName = "";
        }

        // The screen name goes over as a JSON object such as {"screenname":"Ann"}, not as a raw
        // string; a null name becomes {"screenname":""}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("screenname", screenName);
        String screenNameJson = jsonObject.toString();

        // The remaining optional fields are turned into "" so the native call always receives
        // non-null strings.
        if (firstName == null) {
            firstName = "";
        }

        if (lastName == null) {
            lastName = "";
        }

        if (phoneNumber == null) {
            phoneNumber = "";
        }

        if (emailAddr == null) {
            emailAddr = "";
        }
        return addBuddyByJIDImpl(this.mNativeHandle, jid, screenNameJson, firstName, lastName, phoneNumber, emailAddr, source);
    }


    /*
     * register the UI sink with the native side
     */
    public void addUISink(@Nullable ZoomMessengerExternalBuddyGroupUI zoomMessengerExternalBuddyGroupUI) {
        if (this.mNativeHandle == 0L) {
            return;
        }

        if (zoomMessengerExternalBuddyGroupUI == null) {
            return;
        }
        addUISinkImpl(mNativeHandle, zoomMessengerExternalBuddyGroupUI.getNativeHandle());
    }

    /*
     *delete pending contact request
     */
    public boolean deleteContactRequest(@Nullable IMProtos.ContactInvitation contactInvitation) {
        // The invitation crosses to native code as its serialized protobuf bytes; a missing handle
        // or invitation returns false without a call.
        if (mNativeHandle != 0 && contactInvitation != null) {
            return deleteContactRequestImpl(mNativeHandle, contactInvitation.toByteArray());
        }

        return false;
    }

    /*
     *fetch all pending contact requests
     */
    @Nullable
    public String fetchPendingContactRequests() {
        if (mNativeHandle == 0L) {
            return null;
        }
        return fetchPendingContactRequestsImpl(this.mNativeHandle);
    }

    /*
     *get contact requests
     */
    @Nullable
    public List<IMProtos.ContactInvitation> getContactInvitations() {
        if (mNativeHandle == 0L) {
            return null;
        }

        // Null is returned for a missing handle, no data from native code, or bytes that fail to
        // parse, so callers cannot tell these cases apart.
        byte[] data = getContactInvitationsImpl(mNativeHandle);
        if (data != null) {
            try {
                IMProtos.ContactInvitationList cs = IMProtos.ContactInvitationList.parseFrom(data);
                if (cs != null) {
                    return cs.getContactInvitationListList();
                }
            } catch (InvalidProtocolBufferException e) {
            }
        }
        return null;
    }

    /*
     *check if contact request unread
     */
    public boolean isContactRequestUnread() {
        if (mNativeHandle == 0L) {
            return false;
        }

        return this.isContactRequestUnreadImpl(this.mNativeHandle);
    }

    /*
     *check whether need fetch pending contact requests
     */
    public boolean isNeedFetchPendingContactRequests() {
        if (mNativeHandle == 0L) {
            return false;
        }
        return isNeedFetchPendingContactRequestsImpl(this.mNativeHandle);
    }

    /*
     * reply pending contact requests
     */
    public boolean replyPendingContactRequest(@Nullable IMProtos.ContactInvitation invitation, boolean accept) {
        // Sent as serialized protobuf bytes, with accept choosing agree or decline.
        if (mNativeHandle != 0L && invitation != null) {
            return replyPendingContactRequestImpl(this.mNativeHandle, invitation.toByteArray(), accept);
        }
        return false;
    }

    /*
     *set all contact requests read
     */
    @Nullable
    public String setAllContactRequestReaded() {
        if (mNativeHandle == 0L) {
            return null;
        }

        return setAllContactRequestReadedImpl(mNativeHandle);
    }

    private native boolean addBuddyByEmailToXmppImpl(long mNativeHandle, String email, String name);

    private native boolean addBuddyByJIDImpl(long mNativeHandle, String jid, String screenNameJson, @Nullable String firstName, @Nullable String lastName, @Nullable String phoneNumber, @Nullable String emailAddr, int source);

    private native void addUISinkImpl(long mNativeHandle, long uiCallbackHandle);

    private native byte[] getContactInvitationsImpl(long mNativeHandle);

    private native boolean isContactRequestUnreadImpl(long mNativeHandle);

    private native boolean deleteContactRequestImpl(long mNativeHandle, byte[] contactInvitation);

    private native String fetchPendingContactRequestsImpl(long mNativeHandle);

    private native boolean isNeedFetchPendingContactRequestsImpl(long mNativeHandle);

    private native boolean replyPendingContactRequestImpl(long mNativeHandle, byte[] contactInvitation, boolean agree);

    private native String setAllContactRequestReadedImpl(long mNativeHandle);


    /** The chat invitations the user sent to external people, with their states; null when none could be read. */
    @Nullable
    public IMProtos.SentInvitationList getSentInvitations() {
        if (mNativeHandle == 0L) {
            return null;
        }
        byte[] data = getSentInvitationsImpl(mNativeHandle);
        if (data == null) {
            return null;
        }
        try {
            return IMProtos.SentInvitationList.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    private native byte[] getSentInvitationsImpl(long nativeHandle);
}
