/*
 * Routes the contacts requests of the chat screens to the dialogs, pickers, activities and engine
 * objects that serve them. The contact-detail entry points first turn their input, a jid or a
 * buddy object, into a ZmBuddyMetaInfo, return quietly when they cannot, and then pick the plain
 * or the mention-group details dialog by whether a group id is set. Apart from the lazily built
 * module, the class holds no state, so its calls need no order. Both recording checks go through
 * one helper that refuses while a meeting or a phone call is active.
 */
package com.belrozo.videobox;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.common.user.PTUserProfile;
import com.belrozo.videobox.fragment.tablet.chats.AddrBookItemDetailsDialogFragment;
import com.belrozo.videobox.fragment.tablet.chats.SelectRecentSessionAndBuddyFragment;
import com.belrozo.videobox.fragment.tablet.chats.SelectSessionAndBuddyFragment;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.ptapp.MeetingHelper;
import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.sip.server.CmmSIPCallManager;
import com.belrozo.videobox.util.MeetingNoMenuItemHelper;
import com.belrozo.videobox.utils.meeting.MeetingUtils;
import com.belrozo.videobox.utils.pbx.PbxUtils;

import java.util.ArrayList;

import us.zoom.annotation.ZmRoute;
import us.zoom.bridge.template.BridgeMessage;
import us.zoom.business.common.BusinessModule;
import us.zoom.business.model.SelectContactsParamter;
import us.zoom.core.helper.ZMLog;
import us.zoom.core.interfaces.ModuleLifecycle;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.libtools.interfaces.ConnectCallback;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.chat.IIMChatService;
import us.zoom.module.api.contacts.IContactsService;
import us.zoom.uicommon.fragment.FragmentResultUtils;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.chats.JoinPublicChannelByPreviewFragment;
import us.zoom.zimmsg.chats.session.SessionRequestInfo;
import us.zoom.zimmsg.contacts.MMSelectContactsActivity;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageItem;

/**
 * The contacts module's service: the contact details page, the contact, session and channel pickers, and
 * the checks and numbers the chat screens ask the contacts module for.
 */
@ZmRoute(group = "videobox", name = "IContactsService", path = "/videobox/ContactsService")
public class ZmContactsServiceImpl implements IContactsService {
    private static final String TAG = "ZmContactsServiceImpl";

    @Nullable
    private ModuleLifecycle mModule;

    /**
     * Builds the module on the first call and returns that same object on every later call. The
     * board type of the first call is kept, so a later call with another type still gets the first
     * module.
     */
    @Nullable
    @Override
    public ModuleLifecycle createModule(@NonNull ZmMainboardType type) {
        if (mModule == null) {
            mModule = new BusinessModule(TAG, type);
        }
        return mModule;
    }

    @NonNull
    @Override
    public String getModuleName() {
        return TAG;
    }

    /**
     * Bridge messages are accepted and ignored.
     */
    @Override
    public <T> void onMessageReceived(@NonNull BridgeMessage<T> message) {
    }

    @Override
    public void showAddrBookItemDetails(@NonNull Fragment fragment, @Nullable String jid, int actionSource) {
        // Looks the buddy up in the default messenger instance; a null result ends the call
        // without showing anything.
        ZmBuddyMetaInfo info = buddyInfoOf(ZmMessengerModule.getInstance(), jid);
        if (info == null) {
            return;
        }
        // Both flags are false here, and the result goes to the fragment's own result target id.
        AddrBookItemDetailsDialogFragment.showFromFragment(fragment, info, false, false,
                FragmentResultUtils.getResultTargetId(fragment), 0);
    }

    @Override
    public void showSelectRecentSessionAndBuddy(@NonNull Fragment fragment, @Nullable String resultTargetId,
            @NonNull SessionRequestInfo request, int fragmentManagerType, boolean fromSearch) {
        // Type 1 places the picker in the caller's parent fragment manager. Every other value uses
        // the caller's child manager, which ties the picker to the caller's lifecycle.
        FragmentManager manager =
                fragmentManagerType == 1 ? fragment.getParentFragmentManager() : fragment.getChildFragmentManager();
        SelectRecentSessionAndBuddyFragment.openFromSession(manager, resultTargetId, request);
    }

    @Override
    public void showSelectContacts(@Nullable Fragment fragment, @Nullable SelectContactsParamter param,
            @Nullable Bundle selectedItems, @Nullable String resultTargetId, int requestCode) {
        // The fragment, the parameters, the request code and the preselected items are passed on,
        // so the result comes back by request code. resultTargetId is not passed to the activity.
        MMSelectContactsActivity.show(fragment, param, requestCode, selectedItems);
    }

    @Override
    public void showAddrBookItemDetails(@NonNull Fragment fragment, @Nullable String resultTargetId,
            @Nullable Object buddyItem, boolean showData, int actionSource, @Nullable String groupId) {
        // isFromGroup is derived from the group id. For example, groupId "g1" gives true, while
        // null or "" gives false. The from argument is passed as null.
        showAddrBookItemDetails(fragment, resultTargetId, buddyItem, showData, !StringUtils.isEmptyOrNull(groupId),
                actionSource, groupId, null);
    }

    @Override
    public void showAddrBookItemDetails(@NonNull Fragment fragment, @Nullable String resultTargetId,
            @Nullable Object buddyItem, boolean showData, boolean isFromGroup, int actionSource, @Nullable String groupId,
            @Nullable String from) {
        // Accepts a ready ZmBuddyMetaInfo, or a ZoomBuddy converted against the default messenger
        // instance. Any other object, including null, shows nothing.
        ZmBuddyMetaInfo info;
        if (buddyItem instanceof ZmBuddyMetaInfo) {
            info = (ZmBuddyMetaInfo) buddyItem;
        } else if (buddyItem instanceof ZoomBuddy) {
            info = ZmBuddyMetaInfo.fromZoomBuddy((ZoomBuddy) buddyItem, ZmMessengerModule.getInstance());
        } else {
            return;
        }
        if (info == null) {
            return;
        }
        // Without a group id the plain details dialog opens and isFromGroup is not used. With a
        // group id, the mention-group variant gets isFromGroup and the id.
        if (StringUtils.isEmptyOrNull(groupId)) {
            AddrBookItemDetailsDialogFragment.showFromFragment(fragment, info, false, false, resultTargetId, 0);
        } else {
            AddrBookItemDetailsDialogFragment.showFromMentionGroup(fragment, info, false, isFromGroup, false,
                    resultTargetId, 0, groupId);
        }
    }

    @Override
    public void checkConnectStatus(@NonNull MessengerInstance messengerInst, @NonNull ConnectCallback callback) {
        ZoomMessenger messenger = messengerInst.getZoomMessenger();
        // A missing messenger counts as a bad connection. Progress is set to 100 only when the
        // connection is good, and the callback is dismissed in both branches.
        if (messenger == null || !messenger.isConnectionGood()) {
            ToastUtils.showToast(R.string.zm_msg_disconnected_try_again, Toast.LENGTH_LONG);
        } else {
            callback.setProgress(100);
        }
        callback.dismiss();
    }

    @Nullable
    @Override
    public Object createMeetingNoMenuItemHelper(boolean isFromMeeting) {
        // The same helper type is built whether or not the request comes from a meeting.
        return new MeetingNoMenuItemHelper();
    }

    @Override
    public void selectSendMessage(@NonNull Fragment fragment, @NonNull String jid, boolean multipleGroup) {
        IIMChatService chatService = ServiceLocator.getService(IIMChatService.class);
        if (chatService == null || fragment.getActivity() == null) {
            return;
        }
        ZoomMessenger messenger = ZmMessengerModule.getInstance().getZoomMessenger();
        // The jid is taken as a group id when the messenger knows a group with it, and otherwise
        // as a one-to-one chat. With no messenger, every jid goes the one-to-one way.
        boolean isGroup = messenger != null && messenger.getGroupById(jid) != null;
        chatService.startChat(fragment.getActivity(), jid, isGroup, null);
    }

    @Override
    public void showSelectSessionAndBuddy(@NonNull Fragment fragment, @Nullable String resultTargetId,
            @Nullable Bundle resultData, boolean containE2E, boolean containBlock, boolean containMyNotes,
            boolean contactAndChannel, int uiModeSelectSession, boolean contain3rdGroup, int requestCode,
            boolean showOnlyNonFileIntegrationChannels, boolean hasFiles, @Nullable String fromSessionId,
            @Nullable String fromMessageId, @Nullable String fileId) {
        // Always uses the caller's parent fragment manager, unlike the recent-session picker,
        // which chooses by type.
        SelectSessionAndBuddyFragment.openSelectSessionAndBuddy(fragment.getParentFragmentManager(), resultTargetId,
                resultData, containE2E, containBlock, containMyNotes, contactAndChannel, uiModeSelectSession,
                contain3rdGroup, requestCode, showOnlyNonFileIntegrationChannels, hasFiles, fromSessionId,
                fromMessageId, fileId);
    }

    @Nullable
    @Override
    public String getMyEmail() {
        PTUserProfile profile = ZmPTApp.getInstance().getUserApp().getUserProfile();
        return profile == null ? null : profile.getEmail();
    }

    @Override
    public void onClickAvatar(@NonNull Fragment fragment, @Nullable MessageItem messageItem, @NonNull String jid,
            boolean isExternalUser, @Nullable String groupId) {
        // The message's own messenger instance is preferred over the default one, so the buddy is
        // looked up where the message lives.
        MessengerInstance inst = messageItem != null ? messageItem.getMessengerInstance() : ZmMessengerModule.getInstance();
        ZmBuddyMetaInfo info = buddyInfoOf(inst, jid);
        if (info == null) {
            return;
        }
        String resultTargetId = FragmentResultUtils.getResultTargetId(fragment);
        // Without a group, the details open with the first flag set to true, unlike
        // showAddrBookItemDetails. With a group, the mention-group variant opens with isFromGroup
        // set to true.
        if (StringUtils.isEmptyOrNull(groupId)) {
            AddrBookItemDetailsDialogFragment.showFromFragment(fragment, info, true, false, resultTargetId, 0);
        } else {
            AddrBookItemDetailsDialogFragment.showFromMentionGroup(fragment, info, false, true, false, resultTargetId, 0,
                    groupId);
        }
    }

    @Override
    public void showChannelPreviewSheet(@Nullable FragmentManager manager, @NonNull String groupId,
            @Nullable String emojiStr, @Nullable String friendlyName, int requestCode) {
        // Only the manager and the group id are passed on. The emoji, the name and the request
        // code are not used.
        JoinPublicChannelByPreviewFragment.showDialog(manager, groupId);
    }

    @Override
    public void showSelectGroup(@Nullable Fragment fragment, boolean showHeader, boolean sendLoginMeeting,
            @Nullable ArrayList<String> selectList, @Nullable String headerName, int requestCode,
            @Nullable Bundle bundle) {
        // Only logs an error; no screen opens and no result comes back.
        ZMLog.e(TAG, "showSelectGroup: no group picker screen");
    }

    @Override
    public void onCallError(long meetingNo) {
        ToastUtils.showToast(R.string.zm_alert_join_failed, Toast.LENGTH_LONG);
    }

    @Override
    public void onCallRestrict(@Nullable String sessionId, @Nullable String restrictMessage) {
        if (!StringUtils.isEmptyOrNull(restrictMessage)) {
            ToastUtils.show(restrictMessage, Toast.LENGTH_LONG);
        }
    }

    @Override
    public boolean checkCanRecordVideo(@NonNull Fragment fragment) {
        return checkCanRecord();
    }

    @Override
    public boolean checkCanRecordAudio(@NonNull Fragment fragment) {
        return checkCanRecord();
    }

    @Override
    public void showRecordVideo(@Nullable Fragment fragment, @Nullable String threadId, long meetingNumber, int choice,
            @Nullable String password, boolean forceThirdParty, boolean vanity) {
        ZMLog.e(TAG, "showRecordVideo: no video recorder screen");
    }

    @Nullable
    @Override
    public String getCallNumber(@Nullable String phoneNo) {
        String number = PbxUtils.toDialNumber(phoneNo);
        // An empty dial number becomes null, so callers only need to test for null.
        return number.isEmpty() ? null : number;
    }

    @Nullable
    @Override
    public String getJoinMeetingUrl(long meetingNo) {
        MeetingHelper helper = MeetingHelperHolder.getMeetingHelper();
        // A missing helper, or no meeting with that number, gives null.
        MeetingInfoProtos.MeetingInfoProto meeting =
                helper == null ? null : helper.getMeetingItemDataByNumber(meetingNo, 0, null);
        return meeting == null ? null : meeting.getJoinMeetingUrl();
    }

    /** A meeting or a phone call holds the camera and microphone: the user is told, and nothing is recorded. */
    private static boolean checkCanRecord() {
        if (MeetingUtils.isInMeeting() || CmmSIPCallManager.getInstance().hasActiveCall()) {
            ToastUtils.showToast(R.string.zm_msg_unable_to_record_114474, Toast.LENGTH_LONG);
            return false;
        }
        return true;
    }

    /**
     * Shared by the details and avatar paths. Returns null for an empty jid or a missing
     * messenger; otherwise builds the meta info from the buddy found by jid, and callers check the
     * result for null.
     */
    @Nullable
    private static ZmBuddyMetaInfo buddyInfoOf(@NonNull MessengerInstance inst, @Nullable String jid) {
        ZoomMessenger messenger = inst.getZoomMessenger();
        if (messenger == null || StringUtils.isEmptyOrNull(jid)) {
            return null;
        }
        return ZmBuddyMetaInfo.fromZoomBuddy(messenger.getBuddyWithJID(jid), inst);
    }
}
