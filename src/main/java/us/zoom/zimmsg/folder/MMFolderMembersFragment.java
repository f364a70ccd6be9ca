/*
 * Shows the sessions of one personal chat folder as a sorted list and keeps that list current.
 * show packs the folder id, name and sort type into arguments. onActivityCreated reads them and
 * builds MembersAdapter over memberItems, the same list that loadMembers refills from the folder
 * manager on every onStart. Three listener objects are registered in onCreateView and removed in
 * onDestroyView; they turn messenger, buddy and folder callbacks into row refreshes, insertions,
 * removals or full reloads. Every change ends in the adapter's notifyDataSetChanged, which first
 * re-sorts the shared list by sortType, and a more menu leads to editing or deleting the folder.
 */
package us.zoom.zimmsg.folder;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.common.eventbus.Subscribe;
import com.belrozo.videobox.auto.BundleUtils;
import com.belrozo.videobox.EngageButton;
import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.fragment.FragmentRouteHelper;
import com.belrozo.videobox.ptapp.IMProtos;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kotlin.Unit;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.eventbus.EventBusManager;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.adapter.BaseListAdapter;
import us.zoom.uicommon.fragment.BaseBottomSheetFragment;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.fragment.FragmentResultUtils;
import us.zoom.uicommon.interfaces.ItemClickListener;
import us.zoom.uicommon.model.MenuItemModel;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zimmsg.navigation.ChatNavigationHelper;
import us.zoom.zimmsg.navigation.NavigationImpl;
import us.zoom.zimmsg.single.DeepLinkSingleton;
import us.zoom.zimmsg.view.mm.MMChatsListItemView;
import us.zoom.zimmsg.view.mm.ShareLinkDialogFactory;
import us.zoom.zmsg.AvatarUtils;
import us.zoom.zmsg.deeplink.DeepLinkViewModel;
import us.zoom.zmsg.deeplink.DeepLinkViewModelHelper;
import us.zoom.zmsg.eventbus.ZMDraftEvent;
import us.zoom.zmsg.model.ChannelNameComparator;
import us.zoom.zmsg.model.GroupAction;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.proto.MessageItemBase;
import com.belrozo.videobox.ptapp.IZoomMessengerUIListener;
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener;
import com.belrozo.videobox.ptapp.ZoomPersonalFolderUI;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import com.belrozo.videobox.ptapp.mm.ZoomPersonalFolderMgr;
import us.zoom.zmsg.ptapp.trigger.ZMBuddySyncInstance;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.util.ChatEventTrackingUtils;
import us.zoom.zmsg.util.telemetry.MessageEventReporter;
import us.zoom.zmsg.view.SimpleReactionContextMenuDialog;
import us.zoom.zmsg.view.mm.ChatChannelItem;

/**
 * Screen for one folder. It closes through its back or close button, through the deep-link dismiss
 * callback, or after a successful delete of its own folder, and each of these goes through
 * dismiss.
 */
public class MMFolderMembersFragment extends BaseDialogFragment implements View.OnClickListener {
    public static final String TAG = "MMFolderMembersFragment";

    /**
     * Argument keys written by show and read in onActivityCreated. ARG_SORT_TYPE carries only the
     * initial sort mode, which Notify_UpdateFolder can later replace.
     */
    private static final String ARG_FOLDER_ID = "folder_id";
    private static final String ARG_FOLDER_NAME = "folder_name";
    private static final String ARG_SORT_TYPE = "folder_sessions_sort_type";

    @Nullable
    private ImageButton backButton;
    @Nullable
    private ImageButton moreButton;
    @Nullable
    private TextView titleView;
    @Nullable
    private ListView membersListView;
    /**
     * Created in onActivityCreated. Callbacks that arrive earlier find it null and return without
     * effect, which is why every callback checks it before use.
     */
    private MembersAdapter adapter;
    @Nullable
    private Button closeButton;

    /**
     * Created in onViewCreated, attached in onResume and detached in onPause, always against the
     * view lifecycle owner.
     */
    @Nullable
    private DeepLinkViewModel deepLinkViewModel;

    /**
     * Folder shown here. Every folder callback compares its folder id with this value before
     * touching the list, and loadMembers does nothing while it is null or empty.
     */
    @Nullable
    private String folderId;
    /**
     * Title text. It is replaced when On_UpdateFolder reports a successful change for this folder,
     * and updateTitle then pushes it to titleView.
     */
    @Nullable
    private String folderName;
    /**
     * Sort mode read by ItemComparator on each sort. 1 uses the channel-name comparator, 2
     * compares titles ignoring case, and any other value orders rows by folder position. It starts
     * at 0 until the arguments or Notify_UpdateFolder set it.
     */
    private int sortType;

    /**
     * Backing list, shared by reference with the adapter. loadMembers clears and refills it in
     * place, and the click handler indexes it with the row position the ListView reports.
     * Assigning a new list to this field would detach it from the adapter.
     */
    @NonNull
    private List<MemberItem> memberItems = new ArrayList<>();

    /**
     * Buddy-sync listener. Each presence-changed id goes to addSessionItem, which only rebuilds
     * rows already listed, and a buddy list update reloads the whole folder.
     */
    @NonNull
    private ZMBuddySyncInstance.ZMBuddyListListener buddyListListener = new ZMBuddySyncInstance.ZMBuddyListListener() {
        @Override
        public void onBuddyInfoUpdate(List<String> presenceChangeJids, List<String> infoChangeJids) {
            if (!CollectionUtils.isEmpty((Collection) presenceChangeJids)) {
                for (String id : presenceChangeJids) {
                    addSessionItem(id);
                }
            }
        }

        @Override
        public void onBuddyListUpdate() {
            onIndicateBuddyListUpdated();
        }
    };

    /**
     * Messenger UI listener. Most callbacks pass one or more session, buddy or group ids to
     * addSessionItem to rebuild those rows. Group destruction and some group actions remove rows,
     * and unread-count and buddy-list changes reload the folder.
     */
    @NonNull
    private IZoomMessengerUIListener messengerUiListener = new SimpleZoomMessengerUIListener() {

        @Override
        public void Indicate_BuddyGroupMembersUpdated(@Nullable String groupID, List<String> buddys) {
            if (!CollectionUtils.isEmpty((Collection) buddys)) {
                for (String id : buddys) {
                    addSessionItem(id);
                }
            }
        }

        @Override
        public void Indicate_BuddyPresenceChanged(@Nullable String buddy) {
            addSessionItem(buddy);
        }

        @Override
        public void Indicate_EditMessageResultIml(@Nullable String result,
                                                  String sessionId,
                                                  String messageId,
                                                  long reqSvrTime,
                                                  long msgSvrTime,
                                                  boolean isThreadMsg) {
            addSessionItem(sessionId);
        }

        // Online and offline lists are handled the same way, since either can change how a listed
        // buddy's row looks; either list may be null.
        @Override
        public void Indicate_GetContactsPresence(@Nullable List<String> onLineClients, @Nullable List<String> offlineClients) {
            if (onLineClients != null) {
                for (String id : onLineClients) {
                    addSessionItem(id);
                }
            }
            if (offlineClients != null) {
                for (String id : offlineClients) {
                    addSessionItem(id);
                }
            }
        }

        @Override
        public void Indicate_OnlineBuddies(@Nullable List<String> buddys) {
            if (buddys != null) {
                for (String item : buddys) {
                    addSessionItem(item);
                }
            }
        }

        @Override
        public void Indicate_RevokeMessageResult(@Nullable String result,
                                                 String sessionId,
                                                 String messageId,
                                                 String requestId,
                                                 long reqSvrTime,
                                                 long msgSvrTime,
                                                 boolean isThreadMsg,
                                                 List<String> list,
                                                 Bundle bundle) {
            addSessionItem(sessionId);
        }

        @Override
        public void Notify_ChatSessionMarkUnreadUpdate(@Nullable IMProtos.SessionMessageInfoMap sessionMessageInfoMap) {
            // A null map is ignored. An empty info list names no sessions, so every row is rebuilt
            // from its current session instead; otherwise only the listed sessions are refreshed.
            if (sessionMessageInfoMap != null) {
                if (CollectionUtils.isEmpty((Collection) sessionMessageInfoMap.getInfosList())) {
                    MembersAdapter adapter = MMFolderMembersFragment.this.adapter;
                    if (adapter == null) {
                        return;
                    }
                    adapter.refreshChatSessions();
                    return;
                }
                for (IMProtos.SessionMessageInfo info : sessionMessageInfoMap.getInfosList()) {
                    String sessionId = info.getSession();
                    addSessionItem(sessionId);
                }
            }
        }

        @Override
        public void Notify_MarkSessionsAsRead(@Nullable List<String> sessions) {
            if (sessions != null) {
                for (String item : sessions) {
                    addSessionItem(item);
                }
            }
        }

        @Override
        public void Notify_SessionUnreadMsgCountUpdate(@NonNull List<String> list) {
            MMFolderMembersFragment.this.Notify_SessionUnreadMsgCountUpdate(list);
        }

        @Override
        public void On_NotifyGroupDestroy(@Nullable String groupID,
                                          String groupName,
                                          long destroyTimestamp) {
            MembersAdapter adapter = MMFolderMembersFragment.this.adapter;
            if (adapter == null) {
                return;
            }
            // Removal is by group id. A group that is not in this folder leaves the list
            // unchanged, but the list is still re-sorted and redrawn.
            adapter.removeSession(groupID);
            MMFolderMembersFragment.this.adapter.notifyDataSetChanged();
        }

        @Override
        public void On_NotifyGroupDestroyV2(IMProtos.GroupCallBackInfo groupCallBackInfo) {
            MembersAdapter adapter = MMFolderMembersFragment.this.adapter;
            if (adapter == null) {
                return;
            }
            adapter.removeSession(groupCallBackInfo.getGroupID());
            MMFolderMembersFragment.this.adapter.notifyDataSetChanged();
        }

        @Override
        public void notify_ChatSessionResetUnreadCount(@Nullable String sessionId) {
            addSessionItem(sessionId);
        }

        // Only the GroupAction's type is checked. Types 1 and 6 rebuild the group's row, types 2
        // and 5 drop it, other types do nothing, and a null action is ignored.
        @Override
        public void onGroupAction(int groupAction,
                                  @Nullable GroupAction gAction,
                                  String operatorId) {
            if (gAction != null) {
                if (gAction.getActionType() == 1
                        || gAction.getActionType() == 6) {
                    addSessionItem(gAction.getGroupId());
                }
                if (gAction.getActionType() == 2
                        || gAction.getActionType() == 5) {
                    MembersAdapter adapter = MMFolderMembersFragment.this.adapter;
                    if (adapter != null) {
                        adapter.removeSession(gAction.getGroupId());
                        MMFolderMembersFragment.this.adapter.notifyDataSetChanged();
                    }
                }
            }
        }

        @Override
        public void onIndicateBuddyListUpdated() {
            MMFolderMembersFragment.this.onIndicateBuddyListUpdated();
        }

        @Override
        public void onIndicateInfoUpdatedWithJID(@Nullable String jid) {
            addSessionItem(jid);
        }

        @Override
        public boolean onIndicateMessageReceived(@Nullable String sessionId,
                                                 String messageId,
                                                 String requestId) {
            return MMFolderMembersFragment.this.onIndicateMessageReceived(sessionId, messageId, requestId);
        }

        @Override
        public void onNotify_ChatSessionUnreadUpdate(@Nullable String sessionId) {
            addSessionItem(sessionId);
        }

        @Override
        public void onNotify_ChatSessionUpdate(@Nullable String sessionId) {
            addSessionItem(sessionId);
        }

        @Override
        public void onNotify_MUCGroupInfoUpdatedImpl(@Nullable String groupId) {
            addSessionItem(groupId);
        }
    };
    /**
     * Personal-folder listener. Notify_ callbacks apply folder changes directly, and On_ callbacks
     * first check the request result. A failed On_ result shows a generic toast; On_DeleteFolder
     * does this only for this folder, while the others toast whatever the folder.
     */
    @NonNull
    ZoomPersonalFolderUI.IZoomPersonalFolderUIListener personalFolderUiListener = new ZoomPersonalFolderUI.SimpleZoomPersonalFolderUIListener() {

        @Override
        public void Notify_AddMemberToFolder(@Nullable IMProtos.AddMemberToPersonalFolderParam param) {
            if (param != null) {
                List<IMProtos.PersonalFolderItem> addList = param.getMembersAddedList();
                List<IMProtos.PersonalFolderRemoveItem> removeList = param.getMembersRemovedList();
                List<IMProtos.PersonalFolderItem> updateList = param.getMembersUpdatedList();
                // Adds and updates apply only when the param's folder is this one. Each removal
                // entry carries its own folder id and is matched separately below, so a removal
                // listed under another folder's param still applies here.
                if (TextUtils.equals(folderId, param.getFolderId())) {
                    if (!CollectionUtils.isEmpty((Collection) addList)) {
                        addMembers(addList);
                    }

                    if (updateList != null) {
                        updateMembers(updateList);
                    }
                }

                if (removeList != null && !CollectionUtils.isEmpty((Collection) removeList)) {
                    for (IMProtos.PersonalFolderRemoveItem item : removeList) {
                        if (TextUtils.equals(folderId, item.getFolderId())) {
                            List<String> sessions = item.getSessionIdsList();
                            removeMembers(sessions);
                        }
                    }
                }
            }
        }

        @Override
        public void Notify_DeleteMemberFromFolder(@Nullable String folderId, List<String> sessionIds) {
            if (TextUtils.equals(MMFolderMembersFragment.this.folderId, folderId)) {
                removeMembers(sessionIds);
            }
        }

        @Override
        public void Notify_UpdateFolder(@Nullable List<IMProtos.PersonalFolderInfo> info) {
            if (!CollectionUtils.isEmpty((Collection) info)) {
                // Only the first matching entry is used. It replaces sortType and reloads, and the
                // new order takes effect when loadMembers notifies the adapter, which sorts.
                for (int i = 0; i < info.size(); i++) {
                    IMProtos.PersonalFolderInfo folderInfo = info.get(i);
                    if (TextUtils.equals(folderId, folderInfo.getFolderId())) {
                        sortType = folderInfo.getSortType();
                        loadMembers();
                        return;
                    }
                }
            }
        }

        @Override
        public void Notify_UpdateFolderMembers(@Nullable IMProtos.UpdatePersonalFolderMemberParam param) {
            if (param != null) {
                if (TextUtils.equals(folderId, param.getFolderId())) {
                    List<IMProtos.PersonalFolderItem> updateList = param.getMembersListList();
                    updateMembers(updateList);
                }
            }
        }

        @Override
        public void On_AddMemberToFolder(@Nullable IMProtos.AddMemberToPersonalFolderParam param, String requestId, int result) {
            // Success needs both result 0 and a param. A success for another folder is dropped
            // silently, and only failures reach the toast below.
            if (result == 0 && param != null) {

                if (TextUtils.equals(folderId, param.getFolderId())) {

                    List<IMProtos.PersonalFolderItem> addList = param.getMembersAddedList();
                    List<IMProtos.PersonalFolderRemoveItem> removeList = param.getMembersRemovedList();
                    List<IMProtos.PersonalFolderItem> updateList = param.getMembersUpdatedList();

                    // Steps of a success run in order: additions, then removals for entries naming
                    // this folder, then position updates. Each non-empty step notifies the adapter
                    // on its own.
                    addMembers(addList);

                    if (!CollectionUtils.isEmpty((Collection) removeList)) {
                        for (IMProtos.PersonalFolderRemoveItem item : removeList) {
                            if (TextUtils.equals(folderId, item.getFolderId())) {
                                List<String> sessions = item.getSessionIdsList();
                                removeMembers(sessions);
                            }
                        }
                    }

                    updateMembers(updateList);
                }

                return;
            }

            ToastUtils.show(getString(R.string.zm_mm_folder_unknow_failed_409627), Toast.LENGTH_LONG);

        }

        @Override
        public void On_DeleteFolder(@Nullable String folderId, String requestId, int result) {

            // Only this folder's delete result matters. Success closes the screen and failure
            // shows a toast; results for other folders are ignored.
            if (TextUtils.equals(MMFolderMembersFragment.this.folderId, folderId)) {
                if (result == 0) {
                    dismiss();
                    return;
                }
                ToastUtils.show(getString(R.string.zm_mm_folder_unknow_failed_409627), Toast.LENGTH_LONG);
            }
        }

        @Override
        public void On_DeleteMemberFromFolder(@Nullable String folderId, List<String> sessionIds, String requestId, int result) {
            // Any failure shows a toast, even for another folder. Success removes rows only when
            // the folder matches.
            if (result == 0) {
                if (TextUtils.equals(folderId, MMFolderMembersFragment.this.folderId)) {
                    removeMembers(sessionIds);
                }
                return;
            }

            ToastUtils.show(getString(R.string.zm_mm_folder_unknow_failed_409627), Toast.LENGTH_LONG);
        }

        @Override
        public void On_UpdateFolder(@Nullable List<IMProtos.PersonalFolderInfo> info, String requestId, int result) {
            // Success changes only the title, taken from the first entry that matches this folder.
            // A failure or a null list shows the toast.
            if (info != null && result == 0) {

                for (IMProtos.PersonalFolderInfo folderInfo : info) {
                    if (TextUtils.equals(folderInfo.getFolderId(), folderId)) {
                        folderName = folderInfo.getName();
                        updateTitle();
                        break;
                    }
                }

                return;
            }
            ToastUtils.show(getString(R.string.zm_mm_folder_unknow_failed_409627), Toast.LENGTH_LONG);
        }

        @Override
        public void On_UpdateFolderMembers(@Nullable IMProtos.UpdatePersonalFolderMemberParam param, String requestId, int result) {
            // Success with a matching folder reapplies the rows' positions. A success for another
            // folder returns quietly, and a failure shows the toast.
            if (result == 0 && param != null) {
                if (TextUtils.equals(folderId, param.getFolderId())) {
                    updateMembers(param.getMembersListList());
                }
                return;
            }
            ToastUtils.show(getString(R.string.zm_mm_folder_unknow_failed_409627), Toast.LENGTH_LONG);
        }
    };

    /**
     * Builds a row for each added session the messenger still knows and appends it, tagged with
     * the folder item's index as its position. addItem skips sessions that are already listed. The
     * single notify at the end re-sorts, so where a row lands depends on sortType. Example: with
     * sortType 0 and rows at positions 0 and 2, an added item with index 1 ends up between them.
     */
    private void addMembers(@NonNull List<IMProtos.PersonalFolderItem> updateList) {
        if (CollectionUtils.isEmpty((Collection) updateList) || adapter == null) {
            return;
        }

        ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }

        for (IMProtos.PersonalFolderItem updateItem : updateList) {
            String sessionId = updateItem.getSessionId();
            ZoomChatSession session = zoomMessenger.getSessionById(sessionId);
            if (session != null) {
                ChatChannelItem item = ChatChannelItem.create(session, zoomMessenger,
                        getContext(), true, ZmMessengerModule.getInstance(), NavigationImpl.getInstance());
                if (item != null) {
                    adapter.addItem(new MemberItem(item, updateItem.getIndex()));
                }
            }
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Drops the row of each listed session id that has one and skips unknown ids. One notify at
     * the end re-sorts and redraws.
     */
    private void removeMembers(@NonNull List<String> sessions) {
        if (CollectionUtils.isEmpty((Collection) sessions) || adapter == null) {
            return;
        }

        for (String item : sessions) {
            adapter.removeSession(item);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Like addMembers, but replaces rows instead of appending them. A session without a row is
     * ignored. The folder item's index becomes the row's new position, so a changed index reorders
     * the list when sortType is neither 1 nor 2.
     */
    private void updateMembers(@NonNull List<IMProtos.PersonalFolderItem> updateList) {
        if (CollectionUtils.isEmpty((Collection) updateList) || adapter == null) {
            return;
        }

        ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }

        for (IMProtos.PersonalFolderItem updateItem : updateList) {
            String sessionId = updateItem.getSessionId();
            ZoomChatSession session = zoomMessenger.getSessionById(sessionId);
            if (session != null) {
                ChatChannelItem item = ChatChannelItem.create(session, zoomMessenger,
                        getContext(), true, ZmMessengerModule.getInstance(), NavigationImpl.getInstance());
                if (item != null) {
                    adapter.updateItem(new MemberItem(item, updateItem.getIndex()));
                }
            }
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Share-link callback for the deep-link setup. It returns Unit so that it fits the Kotlin
     * function type. The dialog is created in every case but is shown only when a fragment manager
     * of type 2 is found.
     */
    private Unit showShareLinkFragment(String serverURL, String jid, IMProtos.PrevewGroupInfo prevewGroupInfo) {
        FragmentManager fragmentManager = getFragmentManagerByType(2);
        BaseBottomSheetFragment fragment = ShareLinkDialogFactory.create(serverURL, jid, prevewGroupInfo);
        if (fragmentManager != null) {
            fragment.show(fragmentManager, "IMWelcomeToZoomShareLinkFragment");
        }
        return Unit.INSTANCE;
    }

    /**
     * Looks up the row's live session before navigating, and logs and stops at the first piece
     * that is missing. It runs only when the fragment's context is a ZMActivity.
     */
    private void openChat(@Nullable ChatChannelItem item) {
        if (item == null) {
            return;
        }

        if (getContext() instanceof ZMActivity) {
            ZMActivity activity = (ZMActivity) getContext();
            if (activity == null) {
                LogHelper.error(TAG, "onItemClick, activity is null");
                return;
            }
            ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
            if (zoomMessenger == null) {
                LogHelper.error(TAG, "onItemClick, cannot get messenger");
                return;
            }
            ZoomChatSession session = zoomMessenger.getSessionById(item.getSessionId());
            if (session == null) {
                LogHelper.error(TAG, "onItemClick, cannot get session");
                return;
            }
            // Group chats are opened by group id, one-to-one chats by buddy.
            if (session.isGroup()) {
                ZoomGroup zoomGroup = session.getSessionGroup();
                if (zoomGroup == null) {
                    LogHelper.error(TAG, "onItemClick, cannot get group");
                    return;
                }
                String groupId = zoomGroup.getGroupID();
                if (StringUtils.isEmptyOrNull(groupId)) {
                    LogHelper.error(TAG, "onItemClick, group ID invalid");
                    return;
                }
                ChatNavigationHelper.navigateToChat(this, groupId, null, false, false);
            } else {
                // A session without a buddy is accepted only when its id equals the user's own
                // jid, which makes it the chat with oneself. The user's own buddy is then used as
                // the target.
                ZoomBuddy zoomBuddy = session.getSessionBuddy();
                if (zoomBuddy == null) {
                    zoomBuddy = zoomMessenger.getMyself();
                    if (zoomBuddy == null) {
                        return;
                    }
                    if (!TextUtils.equals(zoomBuddy.getJid(), session.getSessionId())) {
                        LogHelper.error(TAG, "onItemClick, cannot get session buddy");
                        return;
                    }
                }
                ChatNavigationHelper.navigateToChat(this, null, zoomBuddy, false, false);
            }
        }
    }

    /**
     * Launch entry point. Folder id, name and sort type go into a bundle, and SimpleActivity hosts
     * this fragment, passing resultCode through for the caller.
     */
    public static void show(@NonNull ZMActivity context, @Nullable String folderId, @Nullable String folderName,
                            int sortType, int resultCode) {
        Bundle bundle = BundleUtils.createBundle(ARG_FOLDER_ID, folderId, ARG_FOLDER_NAME, folderName);
        bundle.putInt(ARG_SORT_TYPE, sortType);
        SimpleActivity.show(context, MMFolderMembersFragment.class.getName(), bundle,
                resultCode, false);
    }

    /**
     * Rebuilds one session's row from the messenger's current data. It never inserts anything:
     * updateItem only replaces a row that is already present, so the id of a session outside this
     * folder changes nothing but the sort. The new item takes over the existing row's position.
     */
    private void addSessionItem(@Nullable String sessionId) {
        if (StringUtils.isEmptyOrNull(sessionId)) {
            return;
        }

        ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
        if (zoomMessenger == null || adapter == null) {
            return;
        }

        ZoomChatSession session = zoomMessenger.getSessionById(sessionId);
        if (session == null) {
            return;
        }

        ChatChannelItem item = ChatChannelItem.create(session, zoomMessenger,
                getContext(), true, ZmMessengerModule.getInstance(), NavigationImpl.getInstance());
        if (item != null) {
            // A negative position keeps the position of the existing entry.
            adapter.updateItem(new MemberItem(item, -1));
        }
        // Runs even when no row matched or create returned null, so every call re-sorts and
        // redraws the list.
        adapter.notifyDataSetChanged();
    }

    private void onMessageSessionReceived(@Nullable String sessionId) {
        addSessionItem(sessionId);
    }

    /**
     * Rebuilds the whole list rather than single rows, which also re-applies loadMembers' filter
     * on bots that are not contacts.
     */
    private void onIndicateBuddyListUpdated() {
        loadMembers();
    }

    private boolean onIndicateMessageReceived(@Nullable String sessionId, @Nullable String messageId,
                                              @Nullable String requestId) {
        // A call from a non-main thread is logged and ignored. Returning false leaves the message
        // not consumed for other listeners.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            LogHelper.e(TAG, "onIndicateMessageReceived, called from no UI thread , ignore");
            return false;
        }
        onMessageSessionReceived(sessionId);
        return false;
    }

    /**
     * On tablets the screen closes by sending a route close action, under the tablet chats route
     * key, through the fragment manager of type 1. If no such manager is found, nothing happens.
     * Other devices finish the hosting fragment.
     */
    @Override
    public void dismiss() {
        if (ZmDeviceUtils.isTabletNew(getActivity())) {
            FragmentManager fragmentManager = getFragmentManagerByType(1);
            if (fragmentManager != null) {
                FragmentRouteHelper.sendRouteResult("route_action",
                        "fragment_route_close",
                        fragmentManager,
                        "tablet_chats_fragment_route");
            }
        } else {
            finishFragment(true);
        }
    }

    /**
     * Reads the arguments, shows the title and binds the adapter. A missing id or name becomes an
     * empty string, which makes loadMembers a no-op, and a missing sort type keeps the field's
     * current value. This runs before onStart, so the adapter exists when loadMembers first
     * notifies it.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            folderId = args.getString(ARG_FOLDER_ID, "");
            folderName = args.getString(ARG_FOLDER_NAME, "");
            sortType = args.getInt(ARG_SORT_TYPE, sortType);
        }

        updateTitle();

        adapter = new MembersAdapter(getContext(), memberItems);

        if (membersListView != null) {
            membersListView.setAdapter(adapter);
        }

        if (membersListView != null) {
            membersListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // memberItems is the adapter's own list, sorted in place, so the clicked
                    // position picks the same item that the row displays.
                    MemberItem item = memberItems.get(position);
                    openChat(MemberItem.chatOf(item));
                }
            });
        }

    }

    /**
     * Back and close both dismiss, the more button opens the edit and delete menu, and clicks on
     * other views are ignored.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btnBack) {
            dismiss();
            return;
        }
        if (viewId == R.id.btnClose) {
            dismiss();
            return;
        }
        if (viewId == R.id.moreBtn) {
            showMoreMenu();
            return;
        }
    }

    /**
     * Repeats the button layout from onCreateView after rotation. A tablet in landscape shows
     * close and hides back, and every other case shows back and hides close.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getContext() == null) {
            return;
        }
        if (ZmDeviceUtils.isTabletNew(getContext())
                && newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (backButton != null) {
                backButton.setVisibility(View.GONE);
            }
            if (closeButton != null) {
                closeButton.setVisibility(View.VISIBLE);
            }
        } else {
            if (backButton != null) {
                backButton.setVisibility(View.VISIBLE);
            }
            if (closeButton != null) {
                closeButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Registers this fragment as a target for fragment results under its result target id.
     * onMenuAction passes the same id to the tablet edit dialog.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentResultUtils.registerResultTarget(this, getFragmentResultTargetId());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.zm_mm_folder_members, container, false);
        backButton = (ImageButton) v.findViewById(R.id.btnBack);
        moreButton = (ImageButton) v.findViewById(R.id.moreBtn);
        titleView = (TextView) v.findViewById(R.id.txtTitle);
        membersListView = (ListView) v.findViewById(R.id.zm_mm_folder_members_listView);
        closeButton = (Button) v.findViewById(R.id.btnClose);
        // Tablet styling: a white title bar, the primary text color and tablet icons. The close
        // button gets its click listener only here, and it replaces back when the screen is in
        // landscape.
        if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getInstance())) {
            View panelTitle = v.findViewById(R.id.panelTitleBar);
            panelTitle.setBackgroundColor(getResources().getColor(R.color.zm_white));
            ((TextView) v.findViewById(R.id.txtTitle)).setTextColor(getResources().getColor(R.color.zm_v2_txt_primary));
            if (moreButton != null) {
                moreButton.setImageDrawable(getResources().getDrawable(R.drawable.zm_ic_more_title_tablet));
            }
            if (closeButton != null) {
                closeButton.setOnClickListener(this);
            }
            if (backButton != null) {
                backButton.setImageDrawable(getResources().getDrawable(R.drawable.zm_ic_back_tablet));
            }
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (closeButton != null) {
                    closeButton.setVisibility(View.VISIBLE);
                }
                if (backButton != null) {
                    backButton.setVisibility(View.GONE);
                }
            }
        }
        if (backButton != null) {
            backButton.setOnClickListener(this);
        }
        if (moreButton != null) {
            moreButton.setOnClickListener(this);
        }
        // The listeners are added together with the view and removed in onDestroyView, so their
        // callbacks run only while the view and its widgets exist.
        ZoomPersonalFolderUI.getInstance().addListener(personalFolderUiListener);
        ZmMessengerModule.getInstance().getMessengerUIListenerMgr().addListener(messengerUiListener);
        ZmMessengerModule.getInstance().getBuddySyncInstance().addListener(buddyListListener);
        return v;
    }

    @Override
    public void onDestroyView() {
        ZoomPersonalFolderUI.getInstance().removeListener(personalFolderUiListener);
        ZmMessengerModule.getInstance().getMessengerUIListenerMgr().removeListener(messengerUiListener);
        ZmMessengerModule.getInstance().getBuddySyncInstance().removeListener(buddyListListener);
        // Removes the draft-event registration made in onViewCreated, before the view is torn
        // down.
        EventBusManager.getInstance().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Paired with the attach in onResume, so deep-link handling is active only while the
        // fragment is resumed.
        DeepLinkViewModelHelper.Companion.detach(deepLinkViewModel, this.getViewLifecycleOwner());
    }

    @Override
    public void onResume() {
        super.onResume();

        DeepLinkViewModelHelper.Companion.attach(deepLinkViewModel, this.getViewLifecycleOwner());
    }

    @Override
    public void onStart() {
        super.onStart();

        // Rebuilds the list every time the fragment starts, including when it becomes visible
        // again after another screen.
        loadMembers();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registers for ZMDraftEvent delivery to onDraftEvent; onDestroyView unregisters it.
        EventBusManager.getInstance().register(this);

        DeepLinkSingleton deepLinkSingleton = DeepLinkSingleton.getInstance();
        MessengerInstance msgr = ZmMessengerModule.getInstance();
        DeepLinkViewModelHelper.Companion companion = DeepLinkViewModelHelper.Companion;
        MMFolderMembersFragment fragment = this;
        // The view model is created with this fragment, the deep-link singleton and the messenger
        // module. It is then wired to the view lifecycle, the fragment manager of type 1, the
        // share-link callback and the dismiss callback.
        deepLinkViewModel = companion.createDeepLinkViewModel(fragment, deepLinkSingleton, msgr);

        companion.setupDeepLinkViewModel(this.getContext(),
                deepLinkViewModel,
                this.getViewLifecycleOwner(),
                this.getFragmentManagerByType(1),
                this,
                ZmMessengerModule.getInstance(),
                (serverURL, jid, prevewInfo) -> fragment.showShareLinkFragment(serverURL, jid, prevewInfo),
                () -> fragment.dismissFromDeepLink());

    }

    /**
     * Draft list updates rebuild the session's row only while the fragment is resumed. An
     * ERROR_CMK event shows a toast formatted with the event's param, and other event types are
     * ignored.
     */
    @Subscribe
    public void onDraftEvent(@NonNull ZMDraftEvent event) {
        if ((event.type == ZMDraftEvent.EventType.UPDATE_CHAT_LIST
                || event.type == ZMDraftEvent.EventType.UPDATE_CHAT_LIST_FOR_DELETE)) {
            if (isResumed()) {
                addSessionItem(event.sessionId);
            }
        } else if (event.type == ZMDraftEvent.EventType.ERROR_CMK) {
            ToastUtils.show(getString(R.string.zm_draft_schedule_error_cmk_568445, event.param), Toast.LENGTH_LONG);
        }
    }

    /**
     * Handles a more-menu choice and does nothing without an activity. Delete records tracking and
     * telemetry, then opens the delete confirmation dialog with this folder's id and name.
     */
    private void onMenuAction(@NonNull ActionItem item) {
        if (getActivity() == null) {
            return;
        }
        if (item.getAction() == ActionItem.ACTION_DELETE) {
            ChatEventTrackingUtils.trackDeleteFolder(ZmMessengerModule.getInstance());
            MessageEventReporter.reportDeleteFolder(ZmMessengerModule.getInstance());

            FolderDeleteDialogFragment.newInstance(folderId, folderName).show(getActivity().getSupportFragmentManager(),
                    FolderDeleteDialogFragment.class.getName());
        } else if (item.getAction() == ActionItem.ACTION_EDIT) {
            // Edit collects every listed session id and the highest row position. Example: rows at
            // positions 0, 2 and 5 give maxIndex 5. An empty folder gives 0, and negative
            // positions never raise it.
            ArrayList<String> sessionIds = new ArrayList<>();
            int maxIndex = 0;
            if (!CollectionUtils.isEmpty((Collection) memberItems)) {
                for (MemberItem memberItem : memberItems) {
                    if (MemberItem.chatOf(memberItem) != null) {
                        sessionIds.add(MemberItem.chatOf(memberItem).getSessionId());
                    }
                    if (memberItem.getPosition() > maxIndex) {
                        maxIndex = memberItem.getPosition();
                    }
                }
            }
            ChatEventTrackingUtils.trackEditFolder(ZmMessengerModule.getInstance());
            MessageEventReporter.reportEditFolder(ZmMessengerModule.getInstance());


            // Tablets get a dialog tied to this fragment's result target id; other devices open
            // the full edit fragment for a result.
            if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getInstance())) {
                FolderEditDialogFragment.showEditDialog(getFragmentManagerByType(1),
                        getFragmentResultTargetId(), folderId, folderName, sessionIds, maxIndex,
                        0, new Bundle());
                return;
            }
            FolderEditFragment.startForFragment(this, folderId, folderName, sessionIds, maxIndex,
                    0);
        }
    }


    /**
     * Reloads the folder at most once, and only if some reported session has a row. Example: for
     * ids [a, b] where only b is listed, the loop reaches b, calls loadMembers and stops.
     */
    private void Notify_SessionUnreadMsgCountUpdate(@NonNull List<String> list) {
        if (list.isEmpty()) {
            return;
        }
        LogHelper.e(TAG, "[Notify_SessionUnreadMsgCountUpdate] size = %d", list.size());

        if (adapter == null) {
            return;
        }

        for (String sessionID : list) {
            int index = adapter.indexOfSession(sessionID);
            if (index > -1) {
                loadMembers();
                return;
            }
        }

    }

    /**
     * Deep-link dismiss callback. It returns Unit so that it fits the Kotlin function type.
     */
    private Unit dismissFromDeepLink() {
        dismiss();
        return Unit.INSTANCE;
    }

    /**
     * Builds a two-entry menu, edit first and then delete in the destructive color, and shows it
     * through getFragmentManager. A tap maps the position back to its ActionItem for onMenuAction.
     * Without an activity or a fragment manager, nothing is shown.
     */
    private void showMoreMenu() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        BaseListAdapter adapter = new BaseListAdapter(activity) {
            @Override
            @NonNull
            public String getAvatarPath(@Nullable Object o) {
                return AvatarUtils.getChatAppShortCutPicture(ZmMessengerModule.getInstance(), o);
            }
        };
        List<ActionItem> itemList = new ArrayList<>();
        itemList.add(new ActionItem(ActionItem.ACTION_EDIT, getString(R.string.zm_mm_edit_folder_357393)));
        itemList.add(new ActionItem(ActionItem.ACTION_DELETE, getString(R.string.zm_mm_delete_folder_357393), getResources().getColor(R.color.zm_v2_txt_desctructive)));
        adapter.addAll(itemList);
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            SimpleReactionContextMenuDialog.createBuilder(activity).setAdapter(adapter, new ItemClickListener() {
                @Override
                public void onItemClick(View clickView, int pos) {
                    ActionItem item = (ActionItem) adapter.getItem(pos);
                    if (item != null) {
                        onMenuAction(item);
                    }
                }
            }).build().show(fragmentManager, "BaseReactionContextMenuDialog");
        }
    }

    /**
     * Rebuilds memberItems from the folder manager's member list. The early returns come before
     * the clear, so an empty folder id, a missing messenger or a missing folder manager leaves the
     * current rows untouched. Members whose session is unknown or whose row cannot be built are
     * dropped, and each kept row takes the folder item's index as its position.
     */
    private void loadMembers() {
        if (StringUtils.isEmptyOrNull(folderId)) {
            return;
        }

        ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }

        ZoomPersonalFolderMgr zoomPersonalFolderMgr = zoomMessenger.getZoomPersonalFolderMgr();
        if (zoomPersonalFolderMgr == null) {
            return;
        }

        memberItems.clear();

        IMProtos.PersonalFolderItemList itemList = zoomPersonalFolderMgr.getFolderMembers(folderId);
        if (itemList != null) {
            List<IMProtos.PersonalFolderItem> items = itemList.getFoldersList();
            if (!CollectionUtils.isEmpty((Collection) items)) {
                for (IMProtos.PersonalFolderItem item : items) {
                    String jid = item.getSessionId();
                    ZoomChatSession session = zoomMessenger.getSessionById(jid);
                    if (session != null) {
                        ChatChannelItem cacheItem = ChatChannelItem.create(session, zoomMessenger,
                                getContext(), true, ZmMessengerModule.getInstance(), NavigationImpl.getInstance());
                        if (cacheItem != null) {
                            // Bots that are not in the user's contacts are not listed.
                            if (!session.isGroup()) {
                                ZmBuddyMetaInfo metaInfo = EngageButton.getBuddyMetaInfo(jid);
                                if (metaInfo != null) {
                                    if (metaInfo.getIsRobot() && !metaInfo.isMyContact()) {
                                        continue;
                                    }
                                }
                            }

                            memberItems.add(new MemberItem(cacheItem, item.getIndex()));
                        }
                    }
                }
            }
        }

        // notifyDataSetChanged also sorts, so the rebuilt list is ordered by sortType before it is
        // drawn.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void updateTitle() {
        if (titleView != null) {
            titleView.setText(folderName);
        }
    }

    /**
     * ListView adapter over the fragment's memberItems. As an inner class it sorts with the
     * fragment's current sortType and builds row chats with the fragment's context.
     */
    public class MembersAdapter extends BaseAdapter{

        @Nullable
        private Context context;

        @Nullable
        private List<MemberItem> items;

        /**
         * Appends only when the item has a chat and its session id is not listed yet, so repeated
         * add callbacks never duplicate a row. It does not notify; callers do that after a batch.
         */
        public void addItem(@NonNull MemberItem item) {
            if (item.getChat() == null) {
                return;
            }

            if (indexOfSession(item.getChat().getSessionId()) < 0) {
                if (items != null) {
                    items.add(item);
                }
            }
        }

        /**
         * Removes the first row with this session id. A null or unknown id changes nothing.
         */
        public void removeSession(@Nullable String session) {
            int index = indexOfSession(session);
            if (index >= 0) {
                if (items != null) {
                    items.remove(index);
                }
            }
        }

        /**
         * Linear scan by session id that skips rows without a chat. It returns -1 when the session
         * is absent, and also for an empty or null list.
         */
        public int indexOfSession(@Nullable String session) {
            if (CollectionUtils.isEmpty((Collection) items)) {
                return -1;
            }

            for (int i = 0; i < items.size(); i++) {
                MemberItem item = items.get(i);
                if (item.getChat() == null) {
                    continue;
                }
                if (TextUtils.equals(session, item.getChat().getSessionId())) {
                    return i;
                }
            }
            return -1;
        }

        /**
         * Replaces the row of the same session and returns its index. It returns -1, leaving the
         * list untouched, when the item has no chat or no row matches. Example: with an existing
         * row at position 4, an incoming position of -1 is stored as 4, while an incoming 7 is
         * kept and moves the row at the next position sort.
         */
        public int updateItem(@NonNull MemberItem item) {
            if (item.getChat() == null) {
                return -1;
            }

            int index = indexOfSession(item.getChat().getSessionId());

            if (index >= 0) {
                if (item.getPosition() < 0) {
                    if (items != null) {
                        item.setPosition(items.get(index).getPosition());
                    }
                }

                if (items != null) {
                    items.set(index, item);
                }
            }

            return index;
        }

        public MembersAdapter(@Nullable Context context, @Nullable List<MemberItem> items) {
            new ArrayList<>();
            this.context = context;
            this.items = items;
        }

        @Override
        public int getCount() {
            if (CollectionUtils.isEmpty((Collection) items)) {
                return 0;
            }
            return items.size();
        }

        @Nullable
        @Override
        public Object getItem(int position) {
            if (items != null) {
                return items.get(position);
            } else {
                return null;
            }
        }

        @Override
        public long getItemId(int position) {
            // Row ids are positions, which shift whenever the list is re-sorted.
            return position;
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View view, ViewGroup viewGroup) {
            // Reuses the recycled view when one is given. Every row is created as
            // MMChatsListItemView, so the cast below also holds for recycled views.
            if (view == null) {
                view = (View) new MMChatsListItemView(context);
            }
            Object item = getItem(position);

            if (item instanceof MemberItem) {
                MemberItem cacheItem = (MemberItem) item;
                if (cacheItem.getChat() != null) {
                    ((MMChatsListItemView) view).setChatsListItem(((MemberItem) item).getChat());
                }
            }
            return view;
        }

        /**
         * Sorting before every notify keeps the row order set by sortType, whichever path changed
         * the list, and keeps memberItems indexes matching the rows on screen.
         */
        @Override
        public void notifyDataSetChanged() {
            sortItems();
            super.notifyDataSetChanged();
        }

        private void sortItems() {
            if (!CollectionUtils.isEmpty((Collection) items)) {
                Collections.sort(items, new ItemComparator(sortType));
            }
        }

        /**
         * Rebuilds every row's chat from its current session. It is used when an unread-mark
         * update names no sessions. Rows whose session can no longer be found keep their old chat,
         * and a null result from create is stored as it is.
         */
        public void refreshChatSessions() {
            if (CollectionUtils.isEmpty((Collection) items)) {
                return;
            }
            ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
            if (zoomMessenger == null) {
                return;
            }
            for (MemberItem item : items) {
                ChatChannelItem chat = item.getChat();
                // A row without a chat passes a null id to the lookup, and that row is skipped
                // when no session comes back.
                ZoomChatSession chatSession = zoomMessenger.getSessionById(chat != null ? chat.getSessionId() : null);
                if (chatSession == null) {
                    continue;
                }
                ChatChannelItem cacheItem = ChatChannelItem.create(
                        chatSession,
                        zoomMessenger,
                        MMFolderMembersFragment.this.getContext(),
                        true,
                        ZmMessengerModule.getInstance(),
                        NavigationImpl.getInstance());
                item.setChat(cacheItem);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Orders rows by sort mode. It falls back to folder position when the mode is neither 1 nor 2,
     * or when either row has no chat.
     */
    public static class ItemComparator implements Comparator<MemberItem> {

        private final int sortType;

        private ItemComparator(int sortType) {
            this.sortType = sortType;
        }

        @Override
        public int compare(MemberItem lhsItem, MemberItem rhsItem) {
            if (sortType == 1) {
                if (MemberItem.chatOf(lhsItem) != null && MemberItem.chatOf(rhsItem) != null) {
                    ChannelNameComparator sessionHelper = newSessionHelper();
                    return sessionHelper.compare(MemberItem.chatOf(lhsItem), MemberItem.chatOf(rhsItem));
                }
            } else if (sortType == 2) {
                MessageItemBase lhs = MemberItem.chatOf(lhsItem);
                if (lhs != null && MemberItem.chatOf(rhsItem) != null) {
                    // Case-insensitive title order, so "alpha" sorts before "Beta".
                    return lhs.getTitle().compareToIgnoreCase(MemberItem.chatOf(rhsItem).getTitle());
                }
            }

            // Ascending position by subtraction: positions 3 and 1 give 2, so the row at position
            // 1 comes first.
            return lhsItem.getPosition() - rhsItem.getPosition();
        }

        /**
         * A new channel-name comparator is built for each comparison.
         */
        private ChannelNameComparator newSessionHelper() {
            return new ChannelNameComparator(NavigationImpl.getInstance(), true);
        }
    }

    /**
     * Row model: a chat plus its position in the folder. The two-argument constructor sets sortKey
     * equal to position, and ItemComparator reads only position.
     */
    public static class MemberItem {
        private int position;
        private int sortKey;

        @Nullable
        private ChatChannelItem chat;

        public MemberItem(@Nullable ChatChannelItem chat, int position) {
            this.chat = chat;
            this.position = position;
            this.sortKey = position;
        }

        public MemberItem(@Nullable ChatChannelItem chat, int position, int sortKey) {
            this.chat = chat;
            this.position = position;
            this.sortKey = sortKey;
        }

        /**
         * Returns the row's chat, which may be null. The item itself must not be null.
         */
        public static ChatChannelItem chatOf(MemberItem item) {
            return item.chat;
        }

        public int getSortKey() {
            return sortKey;
        }

        public int getPosition() {
            return position;
        }

        @Nullable
        public ChatChannelItem getChat() {
            return chat;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setChat(@Nullable ChatChannelItem chat) {
            this.chat = chat;
        }

        public void setSortKey(int sortKey) {
            this.sortKey = sortKey;
        }

    }

    /**
     * Menu entry for showMoreMenu. Its id is one of the ACTION_ constants, and onMenuAction
     * compares it through getAction.
     */
    public static class ActionItem extends MenuItemModel {

        public static final int ACTION_EDIT = 0;
        public static final int ACTION_DELETE = 1;

        public ActionItem(int id, String text) {
            super(id, text);
        }

        public ActionItem(int id, String text, int textColor) {
            super(id, text, textColor);
        }

    }
}
