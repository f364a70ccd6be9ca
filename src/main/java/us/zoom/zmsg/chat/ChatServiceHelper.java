/*
 * Static bridges from chat code to the main and contacts services. Each call looks up its service
 * through ServiceLocator at that moment. If the service is missing, the call logs through
 * ErrorReporter and returns early with a default: nothing for void calls, true for the recording
 * checks and null for the string lookups. Arguments pass through unchanged, so null handling
 * beyond the jid check is left to the service.
 */
package us.zoom.zmsg.chat;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.ServiceLocator;

import java.util.ArrayList;

import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.contacts.IContactsService;
import us.zoom.zmsg.view.mm.MessageItem;

public class ChatServiceHelper {
    public static void startOneToOneChat(@NonNull final FragmentActivity activity, @Nullable final String jid) {
        // A null or empty jid returns before the service lookup, so nothing is logged for it.
        if (StringUtils.isEmptyOrNull(jid)) {
            return;
        }
        IMainService mainService = ServiceLocator.getService(IMainService.class);
        if (mainService == null) {
            ErrorReporter.logNullPointer("startOneToOneChat mainService is null");
            return;
        }
        // The third and fourth arguments are fixed values here, null and true, for every call.
        mainService.startOneToOneChat(activity, jid, null, true);
    }

    /**
     * Unlike the one-to-one path, groupId is not checked here; a null id goes straight to the
     * service.
     */
    public static void startGroupChat(@NonNull FragmentActivity activity, @Nullable String groupId, boolean isExternalUser) {
        IMainService mainService = ServiceLocator.getService(IMainService.class);
        if (mainService == null) {
            ErrorReporter.logNullPointer("startGroupChat mainService is null");
            return;
        }
        mainService.startGroupChat(activity, groupId, isExternalUser);
    }

    /**
     * Forwards to the contacts service; messageItem and groupId may be null.
     */
    public static void clickAvatar(@NonNull Fragment fragment, @Nullable MessageItem messageItem, @NonNull String jid, boolean isExternalUser, @Nullable String groupId) {
        IContactsService contactsService = ServiceLocator.getService(IContactsService.class);
        if (contactsService == null) {
            ErrorReporter.logNullPointer("onClickAvatar contactsService is null");
            return;
        }
        contactsService.onClickAvatar(fragment, messageItem, jid, isExternalUser, groupId);
    }

    /**
     * Opens the channel preview sheet through the contacts service; a null manager is forwarded as
     * is.
     */
    public static void showChannelPreview(@Nullable FragmentManager manager, @NonNull String groupId, @Nullable String emojiStr, String friendlyName, final int requestCode) {
        IContactsService contactsService = ServiceLocator.getService(IContactsService.class);
        if (contactsService == null) {
            ErrorReporter.logNullPointer("showChannelPreviewSheet contactsService is null");
            return;
        }
        contactsService.showChannelPreviewSheet(manager, groupId, emojiStr, friendlyName, requestCode);
    }

    /**
     * Forwards the selection list, header settings, request code and extra bundle to the contacts
     * service unchanged.
     */
    public static void showSelectGroup(@Nullable final Fragment fragment, boolean showHeader, boolean sendLoginMeeting, @Nullable ArrayList<String> selectList, String headerName, int requestCode, @Nullable Bundle bundle) {
        IContactsService contactsService = ServiceLocator.getService(IContactsService.class);
        if (contactsService == null) {
            ErrorReporter.logNullPointer("showSelectGroup contactsService is null");
            return;
        }
        contactsService.showSelectGroup(fragment, showHeader, sendLoginMeeting, selectList, headerName, requestCode, bundle);
    }

    /**
     * Reports a call error for the given meeting number; with no contacts service the error is
     * only logged.
     */
    public static void notifyCallError(long meetingNo) {
        IContactsService contactsService = ServiceLocator.getService(IContactsService.class);
        if (contactsService == null) {
            ErrorReporter.logNullPointer("meetingNo contactsService is null");
            return;
        }
        contactsService.onCallError(meetingNo);
    }

    /**
     * Both values may be null and pass straight to the contacts service.
     */
    public static void notifyCallRestricted(@Nullable String sessionId, @Nullable String restrictMessage) {
        IContactsService contactsService = ServiceLocator.getService(IContactsService.class);
        if (contactsService == null) {
            ErrorReporter.logNullPointer("contactsService is null");
            return;
        }
        contactsService.onCallRestrict(sessionId, restrictMessage);
    }

    /**
     * Returns true when the contacts service is missing, so the caller goes on as if recording
     * were allowed; otherwise the service decides.
     */
    public static boolean canRecordVideo(@NonNull final Fragment fragment) {
        IContactsService contactsService = ServiceLocator.getService(IContactsService.class);
        if (contactsService == null) {
            ErrorReporter.logNullPointer("removeMessageNotificationMM contactsService is null");
            return true;
        }
        return contactsService.checkCanRecordVideo(fragment);
    }

    /**
     * Same fallback as the video check: a missing service yields true.
     */
    public static boolean canRecordAudio(@NonNull final Fragment fragment) {
        IContactsService contactsService = ServiceLocator.getService(IContactsService.class);
        if (contactsService == null) {
            ErrorReporter.logNullPointer("removeMessageNotificationMM contactsService is null");
            return true;
        }
        return contactsService.checkCanRecordAudio(fragment);
    }

    /**
     * All seven arguments reach the contacts service in the same order.
     */
    public static void showRecordVideo(@Nullable Fragment fragment, @Nullable String threadId, long meetingNumber, int choice, @Nullable String password, boolean forceThirdParty, boolean vanity) {
        IContactsService contactsService = ServiceLocator.getService(IContactsService.class);
        if (contactsService == null) {
            ErrorReporter.logNullPointer("showRecordVideo contactsService is null");
            return;
        }
        contactsService.showRecordVideo(fragment, threadId, meetingNumber, choice, password, forceThirdParty, vanity);
    }

    /**
     * Null when the contacts service is missing, so callers must handle a null number as well as a
     * null input.
     */
    @Nullable
    public static String getCallNumber(@Nullable String phoneNo) {
        IContactsService contactsService = ServiceLocator.getService(IContactsService.class);
        if (contactsService == null) {
            ErrorReporter.logNullPointer("getCallNumber contactsService is null");
            return null;
        }
        return contactsService.getCallNumber(phoneNo);
    }

    /**
     * Null when the contacts service is missing; otherwise the URL the service builds for the
     * meeting number.
     */
    @Nullable
    public static String getJoinMeetingUrl(long meetingNo) {
        IContactsService contactsService = ServiceLocator.getService(IContactsService.class);
        if (contactsService == null) {
            ErrorReporter.logNullPointer("getJoinMeetingUrl contactsService is null");
            return null;
        }
        return contactsService.getJoinMeetingUrl(meetingNo);
    }
}
