package us.zoom.module.api.contacts;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.bridge.template.IZmService;
import us.zoom.business.model.SelectContactsParamter;
import us.zoom.zimmsg.chats.session.SessionRequestInfo;

/**
 * The contacts module's service, as the docs pages use it: showing a contact's details.
 */
public interface IContactsService extends IZmService {

    /** Shows the details page of the contact with this jid; actionSource tells where it was opened from. */
    void showAddrBookItemDetails(@NonNull Fragment fragment, @Nullable String jid, int actionSource);

    /**
     * Opens the recent-session-and-contact picker for the request; the picked sessions (or the
     * picker's own folder work) come back to resultTargetId under the request's code.
     * fragmentManagerType picks the manager it is shown in (1: the fragment's parent manager).
     */
    void showSelectRecentSessionAndBuddy(@NonNull Fragment fragment, @Nullable String resultTargetId,
            @NonNull SessionRequestInfo request, int fragmentManagerType, boolean fromSearch);

    /**
     * Opens the contact picker described by param (selectedItems: the contacts picked already); the
     * picked contacts come back to resultTargetId under requestCode, as a list under "selectedItems".
     */
    void showSelectContacts(@Nullable Fragment fragment, @Nullable SelectContactsParamter param,
            @Nullable Bundle selectedItems, @Nullable String resultTargetId, int requestCode);

    /**
     * Shows the details page of the contact (buddyItem: the contact's item, as the contact screens hold it);
     * showData shows its data section, groupId the group it was opened from; the result goes to resultTargetId.
     */
    void showAddrBookItemDetails(@NonNull Fragment fragment, @Nullable String resultTargetId, @Nullable Object buddyItem,
            boolean showData, int actionSource, @Nullable String groupId);

    /** As above, also telling whether it was opened from a group and from which screen (from). */
    void showAddrBookItemDetails(@NonNull Fragment fragment, @Nullable String resultTargetId, @Nullable Object buddyItem,
            boolean showData, boolean isFromGroup, int actionSource, @Nullable String groupId, @Nullable String from);

    /** Checks the messenger's connection to the chat server; the callback hears the result. */
    void checkConnectStatus(@NonNull us.zoom.zmsg.msgapp.MessengerInstance messengerInst,
            @NonNull us.zoom.libtools.interfaces.ConnectCallback callback);

    /** The helper that handles meeting numbers in messages (a us.zoom.business.interfaces.FileDisplayCallback). */
    @Nullable
    Object createMeetingNoMenuItemHelper(boolean isFromMeeting);

    /** Lets the user pick where to send a message to the contact jid (multipleGroup: more than one group may be picked). */
    void selectSendMessage(@NonNull Fragment fragment, @NonNull String jid, boolean multipleGroup);

    /**
     * Opens the session-and-contact picker (resultData: extras handed back with the result; the flags and
     * uiModeSelectSession are the picker's options; fromSessionId, fromMessageId and fileId: what is being shared,
     * each left out when empty); the picked items come back to resultTargetId under requestCode.
     */
    void showSelectSessionAndBuddy(@NonNull Fragment fragment, @Nullable String resultTargetId, @Nullable Bundle resultData,
            boolean containE2E, boolean containBlock, boolean containMyNotes, boolean contactAndChannel,
            int uiModeSelectSession, boolean contain3rdGroup, int requestCode,
            boolean showOnlyNonFileIntegrationChannels, boolean hasFiles,
            @Nullable String fromSessionId, @Nullable String fromMessageId, @Nullable String fileId);

    /** The signed-in user's e-mail, or null when unknown. */
    @Nullable
    String getMyEmail();

    /** The result extra under which the contact picker returns the picked contacts. */
    @NonNull
    default String getSelectedItemsResultArg() {
        return "selectedItems";
    }

    /** Handles a click on the sender's avatar of messageItem (jid: the sender; groupId: the chat it sits in, if a group). */
    void onClickAvatar(@NonNull Fragment fragment, @Nullable us.zoom.zmsg.view.mm.MessageItem messageItem, @NonNull String jid,
            boolean isExternalUser, @Nullable String groupId);

    /** Shows the preview sheet of the channel groupId (its emoji and name); the answer comes back under requestCode. */
    void showChannelPreviewSheet(@Nullable androidx.fragment.app.FragmentManager manager, @NonNull String groupId,
            @Nullable String emojiStr, @Nullable String friendlyName, int requestCode);

    /** Opens the group picker (selectList: picked already); the picked groups come back under requestCode. */
    void showSelectGroup(@Nullable Fragment fragment, boolean showHeader, boolean sendLoginMeeting,
            @Nullable java.util.ArrayList<String> selectList, @Nullable String headerName, int requestCode, @Nullable Bundle bundle);

    /** Tells the user that calling the meeting meetingNo failed. */
    void onCallError(long meetingNo);

    /** Tells the user that calling from the session sessionId is restricted (restrictMessage: why). */
    void onCallRestrict(@Nullable String sessionId, @Nullable String restrictMessage);

    /** Whether a video message may be recorded now (false when a meeting or call holds the camera; the user is told). */
    boolean checkCanRecordVideo(@NonNull Fragment fragment);

    /** Whether a voice message may be recorded now (false when a meeting or call holds the microphone; the user is told). */
    boolean checkCanRecordAudio(@NonNull Fragment fragment);

    /** Opens the video recorder for the thread threadId, or the meeting (number, choice, password, vanity) it is recorded for. */
    void showRecordVideo(@Nullable Fragment fragment, @Nullable String threadId, long meetingNumber, int choice,
            @Nullable String password, boolean forceThirdParty, boolean vanity);

    /** The number to dial for phoneNo, as the phone module formats it; null when it cannot be called. */
    @Nullable
    String getCallNumber(@Nullable String phoneNo);

    /** The join link of the meeting meetingNo, or null when unknown. */
    @Nullable
    String getJoinMeetingUrl(long meetingNo);

    /** The kind of cloud contacts (1 Google, 2-4 Outlook) the signed-in user's profile connects, 0 when none. */
    default int getCloudContactType() {
        com.belrozo.videobox.common.user.PTUserProfile profile =
                com.belrozo.videobox.ptapp.ZmPTApp.getInstance().getUserApp().getUserProfile();
        return profile == null ? 0 : profile.getCloudContactType();
    }
}
