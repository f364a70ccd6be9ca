/*
 * Relays messenger UI callbacks from one shared instance to any number of registered listeners,
 * and keeps a cached connection status that can be reconciled with the live messenger. Callers get
 * the instance through getInstance, register implementations of the same callback interface with
 * addListener, and drop them with removeListener. Each callback method reads the current listener
 * array, casts each entry to the interface and calls the same-named method with the arguments
 * untouched; the boolean callbacks also merge the listeners' answers into one result. The
 * connection status is written by onBeginConnect, setConnectionStatus and resetStatus, and
 * getConnectionStatus corrects it against the messenger's isConnectionGood before returning it.
 */
package com.belrozo.videobox.ptapp;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.model.GroupAction;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

import java.util.List;
import java.util.Map;

import us.zoom.core.data.ListenerList;
import us.zoom.core.helper.ZMLog;
import us.zoom.core.interfaces.IListener;
import us.zoom.module.api.IMainService;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.proguard.ZmAccountState;
import com.belrozo.videobox.ServiceLocator;

/**
 * Implements IZoomMessengerUIListener itself, so a caller can treat the manager as one listener
 * while it forwards to many; each forwarding method overrides an interface method, which is what
 * lets a single cast per entry reach the same-named handler on every registered listener.
 */
public class ZoomMessengerUIListenerMgr implements IZoomMessengerUIListener {
    /**
     * Values kept in mConnectionStatus. Within this class CONNECTING is written only by
     * onBeginConnect, UNKNOWN by the initializer and resetStatus, and CONNECTED or DISCONNECTED by
     * the reconciliation in getConnectionStatus; setConnectionStatus can write any int at all.
     */
    public static final int CONNECTION_STATUS_CONNECTED = 1;
    public static final int CONNECTION_STATUS_CONNECTING = 2;
    public static final int CONNECTION_STATUS_DISCONNECTED = 0;
    public static final int CONNECTION_STATUS_UNKNOWN = -1;
    private static final String TAG = "ZoomMessengerUIListenerMgr";
    /**
     * Created lazily by getInstance and never cleared in this class, so once built, the same
     * manager, with its listener list and cached status, is what every later call returns.
     */
    @Nullable
    private static ZoomMessengerUIListenerMgr instance;
    /**
     * Starts at CONNECTION_STATUS_UNKNOWN and holds one of CONNECTION_STATUS_UNKNOWN,
     * CONNECTION_STATUS_DISCONNECTED, CONNECTION_STATUS_CONNECTED or CONNECTION_STATUS_CONNECTING.
     * Nothing here checks the range.
     */
    private int mConnectionStatus = CONNECTION_STATUS_UNKNOWN;
    /**
     * Holds the registered listeners. Dispatch casts each entry to IZoomMessengerUIListener;
     * addListener only admits that type, but the field is protected, so a subclass adding entries
     * directly must keep to the same type or the casts fail with ClassCastException.
     */
    @NonNull
    protected ListenerList mListenerList = new ListenerList();

    /**
     * Creates the manager on the first call and returns the same object afterwards. The static
     * synchronized modifier and the inner block lock the same monitor, the class object, so the
     * second acquisition is reentrant and adds no further exclusion; either one alone keeps two
     * threads from both seeing instance as null and building two managers.
     */
    @NonNull
    public static synchronized ZoomMessengerUIListenerMgr getInstance() {
        ZoomMessengerUIListenerMgr zoomMessengerUIListenerMgr;
        synchronized (ZoomMessengerUIListenerMgr.class) {
            if (instance == null) {
                instance = new ZoomMessengerUIListenerMgr();
            }
            zoomMessengerUIListenerMgr = instance;
        }
        return zoomMessengerUIListenerMgr;
    }

    /**
     * Each forwarding method follows this pattern: fetch the listener array, do nothing if it is
     * null, then call the matching method on each entry in array order with the same arguments. A
     * listener that throws ends the loop, so listeners later in the array miss that event and the
     * exception reaches whoever called this method.
     */
    @Override
    public void Confirm_HistoryReqComplete(String sessionId, String reqId, int result, int count) {
        // The array is fetched anew on each callback, so a listener added or removed between two
        // callbacks is seen by the next one without any extra step.
        IListener[] all = mListenerList.getAll();
        // A null array and an empty one both end in no calls; a callback that arrives with no
        // registered listeners is dropped, not queued for later.
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Confirm_HistoryReqComplete(sessionId, reqId, result, count);
            }
        }
    }

    /**
     * The error code is forwarded as an int without interpretation; which values mean success or
     * failure is left entirely to the listeners.
     */
    @Override
    public void E2E_MessageStateUpdate(String peerId, String message_guid, int errorCode) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).E2E_MessageStateUpdate(peerId, message_guid, errorCode);
            }
        }
    }

    /**
     * Forwards the state value unchanged; unlike onBeginConnect, this state change does not touch
     * mConnectionStatus.
     */
    @Override
    public void E2E_MyStateUpdate(int my_state) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).E2E_MyStateUpdate(my_state);
            }
        }
    }

    /**
     * Carries no arguments, and the manager does nothing of its own on this event: it neither
     * clears listeners nor resets the cached connection status, it only relays the call.
     */
    @Override
    public void E2E_NotifyAutoLogoff() {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).E2E_NotifyAutoLogoff();
            }
        }
    }

    /**
     * Four values are passed in declaration order; sessionState and reasonCode are both ints, so
     * swapping them in an edit would still compile while handing listeners the wrong meaning.
     */
    @Override
    public void E2E_SessionStateUpdate(String peerId, String messageGuid, int sessionState, int reasonCode) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).E2E_SessionStateUpdate(peerId, messageGuid, sessionState, reasonCode);
            }
        }
    }

    /**
     * fileType, fileSize and timeoutSeconds are all ints and go through in the order declared; no
     * bounds are checked here, so a negative size reaches listeners exactly as received.
     */
    @Override
    public void FT_DownloadByFileID_OnProgress(String msgGuid, String webFileId, int fileType, int fileSize, int timeoutSeconds) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).FT_DownloadByFileID_OnProgress(msgGuid, webFileId, fileType, fileSize, timeoutSeconds);
            }
        }
    }

    /**
     * The manager keeps no record of earlier requests, so any matching of this result by
     * sessionId, msgId and fileIndex happens in the listeners.
     */
    @Override
    public void FT_OnAsyncRestrictionCheckResult(String sessionId, String msgId, long fileIndex, int result) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).FT_OnAsyncRestrictionCheckResult(sessionId, msgId, fileIndex, result);
            }
        }
    }

    /**
     * fileId comes before messageId; Indicate_FileMessageDeleted uses the same fileId, msgId
     * order.
     */
    @Override
    public void FT_OnDownloadByFileIDTimeOut(String fileId, String messageId) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).FT_OnDownloadByFileIDTimeOut(fileId, messageId);
            }
        }
    }

    /**
     * timeoutNs is passed as received; no conversion of the value happens in the relay.
     */
    @Override
    public void FT_OnDownloadByMsgIDTimeOut(String sessionId, String msgId, long timeoutNs) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).FT_OnDownloadByMsgIDTimeOut(sessionId, msgId, timeoutNs);
            }
        }
    }

    @Override
    public void FT_OnGetWhiteboardPreviewInfoDone(@Nullable ZMsgProtos.WhiteboardPreviewInfo info, int errorCode) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).FT_OnGetWhiteboardPreviewInfoDone(info, errorCode);
            }
        }
    }

    /**
     * totalSize is a long, so sizes beyond the int range pass through intact.
     */
    @Override
    public void FT_OnQueryDownloadedFileTotalSize(long totalSize) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).FT_OnQueryDownloadedFileTotalSize(totalSize);
            }
        }
    }

    /**
     * The same DownloadedLocalFileInfoList reference is handed to each listener in turn; nothing
     * here copies it.
     */
    @Override
    public void FT_OnCleanDownloadedFilesResult(PTAppProtos.DownloadedLocalFileInfoList list) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).FT_OnCleanDownloadedFilesResult(list);
            }
        }
    }

    /**
     * fileIndex, completedSize and bitsPerSecond are all longs, with the int ratio between them;
     * argument order is the only thing keeping them apart, so keep it aligned with the interface
     * when editing.
     */
    @Override
    public void FT_OnProgress(String sessionId, String msgId, long fileIndex, int ratio, long completedSize, long bitsPerSecond) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).FT_OnProgress(sessionId, msgId, fileIndex, ratio, completedSize, bitsPerSecond);
            }
        }
    }

    /**
     * Same sessionId, msgId, fileIndex, result layout as FT_OnSent and
     * FT_OnAsyncRestrictionCheckResult, each reaching its own listener method.
     */
    @Override
    public void FT_OnResumed(String sessionId, String msgId, long fileIndex, int result) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).FT_OnResumed(sessionId, msgId, fileIndex, result);
            }
        }
    }

    /**
     * The manager keeps no state about pending transfers, so repeated calls for the same file are
     * each relayed in full.
     */
    @Override
    public void FT_OnSent(String sessionId, String msgId, long fileIndex, int result) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).FT_OnSent(sessionId, msgId, fileIndex, result);
            }
        }
    }

    @Override
    public void FT_UploadFileInChatTimeOut(String sessionId, String msgId, long timeoutNs) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).FT_UploadFileInChatTimeOut(sessionId, msgId, timeoutNs);
            }
        }
    }

    /**
     * Unlike FT_OnProgress, completedSize and bitsPerSecond are ints here, so the interface itself
     * limits them to the int range before they arrive.
     */
    @Override
    public void FT_UploadToMyList_OnProgress(String reqId, int ratio, int completedSize, int bitsPerSecond) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).FT_UploadToMyList_OnProgress(reqId, ratio, completedSize, bitsPerSecond);
            }
        }
    }

    /**
     * Carries only the request id; nothing here cancels or cleans up the upload, the timeout is
     * only relayed.
     */
    @Override
    public void FT_UploadToMyList_TimeOut(String reqId) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).FT_UploadToMyList_TimeOut(reqId);
            }
        }
    }

    /**
     * isAvailable is forwarded with the jid; Indicate_RemoveAvailableAlert has the same signature,
     * and the two differ only in which listener method they call.
     */
    @Override
    public void Indicate_AddAvailableAlert(String jid, boolean isAvailable) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_AddAvailableAlert(jid, isAvailable);
            }
        }
    }

    /**
     * param may be null and is passed on as is; this method makes no null check.
     */
    @Override
    public void Indicate_AddSystemMessage(@Nullable String param) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_AddSystemMessage(param);
            }
        }
    }

    @Override
    public void Indicate_AvailableAlert(String listName, String contactName) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_AvailableAlert(listName, contactName);
            }
        }
    }

    /**
     * The same List object goes to each listener, so if one listener modifies it, listeners later
     * in the array see the modified list.
     */
    @Override
    public void Indicate_BlockedUsersAdded(List<String> newPendingBuddies) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_BlockedUsersAdded(newPendingBuddies);
            }
        }
    }

    @Override
    public void Indicate_BlockedUsersRemoved(List<String> jids) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_BlockedUsersRemoved(jids);
            }
        }
    }

    /**
     * No list accompanies this event, unlike Indicate_BlockedUsersAdded and
     * Indicate_BlockedUsersRemoved.
     */
    @Override
    public void Indicate_BlockedUsersUpdated() {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_BlockedUsersUpdated();
            }
        }
    }

    /**
     * status is an int relayed without checking it against any range.
     */
    @Override
    public void Indicate_BuddyAccountStatusChange(String jid, int status) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_BuddyAccountStatusChange(jid, status);
            }
        }
    }

    /**
     * pGroupId and the jids list are forwarded together; a null or empty list is relayed just like
     * a populated one.
     */
    @Override
    public void Indicate_BuddyAdded(String pGroupId, List<String> jids) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_BuddyAdded(pGroupId, jids);
            }
        }
    }

    @Override
    public void Indicate_BuddyGroupAdded(String pGroupId) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_BuddyGroupAdded(pGroupId);
            }
        }
    }

    @Override
    public void Indicate_BuddyGroupInfoUpdated(String groupId) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_BuddyGroupInfoUpdated(groupId);
            }
        }
    }

    @Override
    public void Indicate_BuddyGroupMembersAdded(String groupId, List<String> jids) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_BuddyGroupMembersAdded(groupId, jids);
            }
        }
    }

    /**
     * The refresh flag travels alongside the changes object; the manager does not act on it, it
     * only passes it on.
     */
    @Override
    public void Indicate_BuddyGroupMembersChanged(PTAppProtos.ChangedBuddyGroups changedGroups, boolean refresh) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_BuddyGroupMembersChanged(changedGroups, refresh);
            }
        }
    }

    @Override
    public void Indicate_BuddyGroupMembersRemoved(String groupId, List<String> jids) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_BuddyGroupMembersRemoved(groupId, jids);
            }
        }
    }

    @Override
    public void Indicate_BuddyGroupMembersUpdated(String groupId, List<String> jids) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_BuddyGroupMembersUpdated(groupId, jids);
            }
        }
    }

    /**
     * groupIds is relayed as one list, so a batch removal reaches each listener in a single call
     * rather than one call per group.
     */
    @Override
    public void Indicate_BuddyGroupsRemoved(List<String> groupIds) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_BuddyGroupsRemoved(groupIds);
            }
        }
    }

    @Override
    public void Indicate_BuddyPresenceChanged(String pGroupId) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_BuddyPresenceChanged(pGroupId);
            }
        }
    }

    /**
     * The add and remove bot callbacks share the ChatAppsEditBotsRsp type but reach different
     * listener methods; the method invoked, not the payload type, tells listeners which operation
     * finished.
     */
    @Override
    public void Indicate_ChatAppsAddBotsToChannel(IMProtos.ChatAppsEditBotsRsp rsp) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_ChatAppsAddBotsToChannel(rsp);
            }
        }
    }

    @Override
    public void Indicate_ChatAppsGetBotsList(IMProtos.ChatAppsGetBotsRsp rsp) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_ChatAppsGetBotsList(rsp);
            }
        }
    }

    @Override
    public void Indicate_ChatAppsRemoveBotsFromChannel(IMProtos.ChatAppsEditBotsRsp rsp) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_ChatAppsRemoveBotsFromChannel(rsp);
            }
        }
    }

    @Override
    public void Indicate_DownloadFileByUrlIml(String msgId, int param) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_DownloadFileByUrlIml(msgId, param);
            }
        }
    }

    /**
     * Five of the six arguments are Strings, so this call depends entirely on position: fileName,
     * url, title, description and nszGifURL must stay in the interface's order.
     */
    @Override
    public void Indicate_DownloadGIFFromGiphyResultIml(int pRes, String fileName, String url, String title, String description, String nszGifURL) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_DownloadGIFFromGiphyResultIml(pRes, fileName, url, title, description, nszGifURL);
            }
        }
    }

    /**
     * Three Strings are followed by two longs and a boolean; all six reach listeners untouched,
     * and call_time_count and server_time share a type, so their order matters.
     */
    @Override
    public void Indicate_EditMessageResultIml(String sessionId, String success, String failed, long call_time_count, long server_time, boolean nServerTime) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_EditMessageResultIml(sessionId, success, failed, call_time_count, server_time, nServerTime);
            }
        }
    }

    @Override
    public void Indicate_EditMessageResultRoomInfo(@Nullable String sessionId, @Nullable String msgId, @Nullable String reqId, long serverTime,
            long callTime, boolean succeed, int result, @Nullable String roomJid, @Nullable String roomName, int roomStatus) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener)
                        .Indicate_EditMessageResultRoomInfo(sessionId, msgId, reqId, serverTime, callTime, succeed, result, roomJid, roomName, roomStatus);
            }
        }
    }

    /**
     * The classification list object is shared by reference among the listeners.
     */
    @Override
    public void Indicate_FetchChatClassificationsResult(IMProtos.ChatClassificationListInfo info) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_FetchChatClassificationsResult(info);
            }
        }
    }

    @Override
    public void Indicate_FetchManagerInfoResult(PTAppProtos.ManagerInfoResult result) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_FetchManagerInfoResult(result);
            }
        }
    }

    @Override
    public void Indicate_FetchUserProfileResult(PTAppProtos.UserProfileResult result) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_FetchUserProfileResult(result);
            }
        }
    }

    /**
     * resultCode comes first here, while Indicate_FileDeleted and similar file callbacks put their
     * result last; keep that in mind when wiring a new listener.
     */
    @Override
    public void Indicate_FileActionStatus(int resultCode, String groupId, String groupName, String msgGuid, String msgId, String sessionId) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_FileActionStatus(resultCode, groupId, groupName, msgGuid, msgId, sessionId);
            }
        }
    }

    @Override
    public void Indicate_FileAttachInfoUpdate(String msgGuid, String msgId, int code) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_FileAttachInfoUpdate(msgGuid, msgId, code);
            }
        }
    }

    /**
     * result is the last argument and is relayed unchanged; Indicate_FileDownloaded,
     * Indicate_FileUnshared and Indicate_UploadToMyFiles_Sent use the same reqId, fileId, result
     * shape.
     */
    @Override
    public void Indicate_FileDeleted(String reqId, String fileId, int result) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_FileDeleted(reqId, fileId, result);
            }
        }
    }

    @Override
    public void Indicate_FileDownloaded(String reqId, String fileId, int result) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_FileDownloaded(reqId, fileId, result);
            }
        }
    }

    /**
     * Four of the five arguments are Strings; sessionId and fileId sit next to each other and
     * share a type, so a swapped pair would compile.
     */
    @Override
    public void Indicate_FileForwarded(String reqId, String sessionId, String fileId, String msgId, int result) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_FileForwarded(reqId, sessionId, fileId, msgId, result);
            }
        }
    }

    @Override
    public void Indicate_FileMessageDeleted(String fileId, String msgId) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_FileMessageDeleted(fileId, msgId);
            }
        }
    }

    /**
     * extra is forwarded without parsing, between msgId and result.
     */
    @Override
    public void Indicate_FileShared(String reqId, String sessionId, String fileId, String msgId, String extra, int result) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_FileShared(reqId, sessionId, fileId, msgId, extra, result);
            }
        }
    }

    @Override
    public void Indicate_FileStatusUpdated(String filePath) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_FileStatusUpdated(filePath);
            }
        }
    }

    @Override
    public void Indicate_FileUnshared(String reqId, String fileId, int result) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_FileUnshared(reqId, fileId, result);
            }
        }
    }

    /**
     * No arguments; each listener receives only the signal.
     */
    @Override
    public void Indicate_GetAllAvailableAlert() {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_GetAllAvailableAlert();
            }
        }
    }

    /**
     * jids and extList are two separate List references; the manager does not check that their
     * sizes match.
     */
    @Override
    public void Indicate_GetContactsPresence(List<String> jids, List<String> extList) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_GetContactsPresence(jids, extList);
            }
        }
    }

    /**
     * url is a list here while fileName is a single String; a null list is passed on unchecked.
     */
    @Override
    public void Indicate_GetGIFFromGiphyResultIml(int pSearchResult, String fileName, List<String> url, String savePath, String networkError) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_GetGIFFromGiphyResultIml(pSearchResult, fileName, url, savePath, networkError);
            }
        }
    }

    @Override
    public void Indicate_GetGiphyInfoByID(String errorCode, String result, String id) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_GetGiphyInfoByID(errorCode, result, id);
            }
        }
    }

    @Override
    public void Indicate_GetHotGiphyInfoResult(int searchResult, String query, List<String> gifURLs, String gifTitle, String errorCode) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_GetHotGiphyInfoResult(searchResult, query, gifURLs, gifTitle, errorCode);
            }
        }
    }

    /**
     * Carries no arguments; Indicate_SessionOfflineMessageFinished is the counterpart that names a
     * session.
     */
    @Override
    public void Indicate_LoginOfflineMessageFinished() {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_LoginOfflineMessageFinished();
            }
        }
    }

    @Override
    public void Indicate_MeetingCardDetailSynced(String sessionId, String msgId) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_MeetingCardDetailSynced(sessionId, msgId);
            }
        }
    }

    @Override
    public void Indicate_MeetingCardDiscardResult(String reqId, int result) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_MeetingCardDiscardResult(reqId, result);
            }
        }
    }

    /**
     * Asks each listener and reports true when at least one of them returned true. For listeners
     * answering false, true, false, result goes false, then true, then stays true, and the method
     * returns true; with no listeners or a null array it returns false.
     */
    @Override
    public boolean Indicate_MeetingCardMynotesRecved(String cusId) {
        boolean result = false;
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener l : all) {
                // Because the listener call sits to the left of ||, it runs for each listener even
                // after result is already true; written as result || call, a true result would
                // skip the remaining listeners.
                result = ((IZoomMessengerUIListener) l).Indicate_MeetingCardMynotesRecved(cusId) || result;
            }
        }
        return result;
    }

    /**
     * reqId and result mirror the shape of Indicate_MeetingCardDiscardResult; the two reach
     * distinct listener methods.
     */
    @Override
    public void Indicate_MeetingCardPostChannelResult(String reqId, int result) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_MeetingCardPostChannelResult(reqId, result);
            }
        }
    }

    /**
     * pResult is an int while errorCode and result are Strings; the contextMsg list is shared by
     * reference among listeners.
     */
    @Override
    public void Indicate_MessageContext(int pResult, String errorCode, String result, List<String> contextMsg) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_MessageContext(pResult, errorCode, result, contextMsg);
            }
        }
    }

    /**
     * fromJid and msgId are forwarded as given; the manager keeps no message store of its own to
     * update.
     */
    @Override
    public void Indicate_MessageDeleted(String fromJid, String msgId) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_MessageDeleted(fromJid, msgId);
            }
        }
    }

    @Override
    public void Indicate_MobileOnlineBuddiesFromDB(List<String> bdyList) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_MobileOnlineBuddiesFromDB(bdyList);
            }
        }
    }

    /**
     * A single fileId is relayed; Indicate_NewPersonalFile has the same shape but reaches a
     * different listener method.
     */
    @Override
    public void Indicate_NewFileSharedByOthers(String fileId) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_NewFileSharedByOthers(fileId);
            }
        }
    }

    @Override
    public void Indicate_NewPersonalFile(String fileId) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_NewPersonalFile(fileId);
            }
        }
    }

    @Override
    public void Indicate_OnlineBuddies(List<String> jids) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_OnlineBuddies(jids);
            }
        }
    }

    /**
     * Twelve arguments are forwarded in order. bFromPush is a long and nPickupType an int, and
     * several longs follow szErrorCode, so matching the interface's order is what keeps each value
     * in its slot. indicate_CallActionRespondedIml takes the identical parameter list but calls a
     * different listener method.
     */
    @Override
    public void Indicate_OutgoingCallAction(String actionName, String serverRspAction, String confNumber, String nszInviter, String nszJID, long bFromPush, int nPickupType,
            String szErrorCode, long nResponseResult, long server_time, long call_time_count, boolean isMarkMissedAsRead) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener)
                        .Indicate_OutgoingCallAction(actionName, serverRspAction, confNumber, nszInviter, nszJID, bFromPush, nPickupType, szErrorCode, nResponseResult, server_time, call_time_count, isMarkMissedAsRead);
            }
        }
    }

    @Override
    public void Indicate_PreviewDownloaded(String fileID, String webFileID, int result) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_PreviewDownloaded(fileID, webFileID, result);
            }
        }
    }

    /**
     * nextFrom precedes errorMsg here, while Indicate_QuerySessionFilesResponse takes errorMsg
     * before nextFrom; both are longs, so copying one call into the other compiles yet swaps the
     * values.
     */
    @Override
    public void Indicate_QueryAllFilesResponse(String reqId, int type, List<String> fileIds, long nextFrom, long errorMsg, long msgType) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_QueryAllFilesResponse(reqId, type, fileIds, nextFrom, errorMsg, msgType);
            }
        }
    }

    /**
     * Keeps the nextFrom, errorMsg order but has no msgType, unlike Indicate_QueryAllFilesResponse
     * and Indicate_QueryMyFilesResponse.
     */
    @Override
    public void Indicate_QueryFilesSharedWithMeResponse(String queryKey, int rc, List<String> fileIds, long nextFrom, long errorMsg) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_QueryFilesSharedWithMeResponse(queryKey, rc, fileIds, nextFrom, errorMsg);
            }
        }
    }

    @Override
    public void Indicate_QueryMyFilesResponse(String reqId, int result, List<String> fileIds, long nextFrom, long errorMsg, long msgType) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_QueryMyFilesResponse(reqId, result, fileIds, nextFrom, errorMsg, msgType);
            }
        }
    }

    /**
     * The pin message list and referenceNSTime are handed to listeners as received; no sorting or
     * filtering happens in the relay.
     */
    @Override
    public void Indicate_QueryPinMessageHistory(String sessionId, int errorCode, String request, List<IMProtos.PinMessageInfo> pinMessageInfoAtStart, long referenceNSTime) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_QueryPinMessageHistory(sessionId, errorCode, request, pinMessageInfoAtStart, referenceNSTime);
            }
        }
    }

    /**
     * Here errorMsg comes before nextFrom, the reverse of Indicate_QueryAllFilesResponse and
     * Indicate_QueryMyFilesResponse.
     */
    @Override
    public void Indicate_QuerySessionFilesResponse(String chatSessionId, String key, int rc, List<String> fileIds, long errorMsg, long nextFrom) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_QuerySessionFilesResponse(chatSessionId, key, rc, fileIds, errorMsg, nextFrom);
            }
        }
    }

    @Override
    public void Indicate_RemoveAvailableAlert(String jid, boolean isAvailable) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_RemoveAvailableAlert(jid, isAvailable);
            }
        }
    }

    /**
     * info and the nullable param go through together; Indicate_TopPinMessage and
     * Indicate_UnTopPinMessage share this exact signature but reach their own listener methods.
     */
    @Override
    public void Indicate_RemovePinMessage(IMProtos.PinMessageCallBackInfo info, @Nullable String param) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_RemovePinMessage(info, param);
            }
        }
    }

    @Override
    public void Indicate_RenameFileResponse(int result, String reqId, String fileId, String fileName) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_RenameFileResponse(result, reqId, fileId, fileName);
            }
        }
    }

    /**
     * The deletor_jid list and the Bundle are passed by reference, so a listener that puts values
     * into the Bundle or edits the list changes what later listeners see.
     */
    @Override
    public void Indicate_RevokeMessageResult(String fromGroupMember, String sessionId, String target_jid, String msgId, long threadType, long msgType, boolean toGroupMember,
            List<String> deletor_jid, Bundle bundle) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener)
                        .Indicate_RevokeMessageResult(fromGroupMember, sessionId, target_jid, msgId, threadType, msgType, toGroupMember, deletor_jid, bundle);
            }
        }
    }

    @Override
    public void Indicate_SearchMeetingCardPostMatchGroups(@Nullable String reqId, @Nullable String keyword,
            @Nullable PTAppProtos.MeetCardPostMatchSessionsInfo info) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_SearchMeetingCardPostMatchGroups(reqId, keyword, info);
            }
        }
    }

    @Override
    public void Indicate_SendAddonCommandResultIml(String reqId, boolean bSuccess) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_SendAddonCommandResultIml(reqId, bSuccess);
            }
        }
    }

    /**
     * Relays the session id only; no per-session state is tracked by the manager.
     */
    @Override
    public void Indicate_SessionOfflineMessageFinished(String sessionId) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_SessionOfflineMessageFinished(sessionId);
            }
        }
    }

    @Override
    public void Indicate_SignatureSet(String signature, int errorCode) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_SignatureSet(signature, errorCode);
            }
        }
    }

    @Override
    public void Indicate_SyncAvailableAlert(String jid) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_SyncAvailableAlert(jid);
            }
        }
    }

    /**
     * The Map of pin infos is shared among listeners, and its entry order is whatever that map
     * provides.
     */
    @Override
    public void Indicate_SyncTopPinMessages(String sessionId, int errorCode, Map<String, IMProtos.PinMessageInfo> param) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_SyncTopPinMessages(sessionId, errorCode, param);
            }
        }
    }

    /**
     * param and to are two lists passed in that order.
     */
    @Override
    public void Indicate_TPV2_GetContactsPresence(List<String> param, List<String> to) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_TPV2_GetContactsPresence(param, to);
            }
        }
    }

    @Override
    public void Indicate_TPV2_SubscribePresence(List<String> param) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_TPV2_SubscribePresence(param);
            }
        }
    }

    /**
     * code accompanies the list of ids; the relay does not split the list into separate calls.
     */
    @Override
    public void Indicate_TPV2_WillExpirePresence(List<String> param, int code) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_TPV2_WillExpirePresence(param, code);
            }
        }
    }

    @Override
    public void Indicate_ThirdPartyFileStorageEvent(IMProtos.FileEventInfoRsp rsp) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_ThirdPartyFileStorageEvent(rsp);
            }
        }
    }

    @Override
    public void Indicate_TopPinMessage(IMProtos.PinMessageCallBackInfo info, @Nullable String param) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_TopPinMessage(info, param);
            }
        }
    }

    @Override
    public void Indicate_UnTopPinMessage(IMProtos.PinMessageCallBackInfo info, @Nullable String param) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_UnTopPinMessage(info, param);
            }
        }
    }

    @Override
    public void Indicate_UploadToMyFiles_Sent(String reqId, String fileId, int result) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_UploadToMyFiles_Sent(reqId, fileId, result);
            }
        }
    }

    @Override
    public void Indicate_VCardInfoReady(String jid) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_VCardInfoReady(jid);
            }
        }
    }

    @Override
    public void Indicate_WorkLocationSet(@NonNull String location, int errorCode) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_WorkLocationSet(location, errorCode);
            }
        }
    }

    /**
     * err and resp come through unchanged; a non-null err does not stop resp from being forwarded,
     * since the manager inspects neither.
     */
    @Override
    public void MCC_OnSyncMessage(String err, ZMsgProtos.MCCSyncMessageResp resp) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).MCC_OnSyncMessage(err, resp);
            }
        }
    }

    @Override
    public void MCC_OnSyncParticipant(String err, ZMsgProtos.MCCSyncParticipantResp resp) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).MCC_OnSyncParticipant(err, resp);
            }
        }
    }

    /**
     * joinIndication is a long and goes through without conversion.
     */
    @Override
    public void NotifyCallUnavailable(String nszCallThreadID, long joinIndication) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).NotifyCallUnavailable(nszCallThreadID, joinIndication);
            }
        }
    }

    @Override
    public void NotifyChatAvailableInfoUpdateIml(String jid) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).NotifyChatAvailableInfoUpdateIml(jid);
            }
        }
    }

    @Override
    public void NotifyChatUnavailable(String sessionID, String nszReserved) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).NotifyChatUnavailable(sessionID, nszReserved);
            }
        }
    }

    /**
     * NotifyDeleteMsgFailed and NotifyEditMsgFailed take the same fromJid, msgId pair; nothing is
     * retried here, the failure is only relayed.
     */
    @Override
    public void NotifyDeleteMsgFailed(String fromJid, String msgId) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).NotifyDeleteMsgFailed(fromJid, msgId);
            }
        }
    }

    @Override
    public void NotifyEditMsgFailed(String fromJid, String msgId) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).NotifyEditMsgFailed(fromJid, msgId);
            }
        }
    }

    /**
     * settingType is relayed as an int; the manager does not refresh any setting of its own.
     */
    @Override
    public void NotifyIMWebSettingUpdated(int settingType) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).NotifyIMWebSettingUpdated(settingType);
            }
        }
    }

    @Override
    public void NotifyInfoBarriesMsg(String msg, String dlgTitle) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).NotifyInfoBarriesMsg(msg, dlgTitle);
            }
        }
    }

    /**
     * Both addresses are forwarded, current first and previous second; they are both Strings, so
     * the order alone tells them apart.
     */
    @Override
    public void NotifyLocalAddressChanged(String currentLocalAddress, String previousLocalAddress) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).NotifyLocalAddressChanged(currentLocalAddress, previousLocalAddress);
            }
        }
    }

    /**
     * maxStamp is a long passed next to the list of session ids.
     */
    @Override
    public void NotifyOutdatedHistoryRemoved(List<String> lstSessionIDs, long maxStamp) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).NotifyOutdatedHistoryRemoved(lstSessionIDs, maxStamp);
            }
        }
    }

    @Override
    public void NotifyOutdatedLocalFileInfo(@Nullable IMProtos.OutdatedLocalFileInfoList fileInfoList, @Nullable String reqId) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).NotifyOutdatedLocalFileInfo(fileInfoList, reqId);
            }
        }
    }

    /**
     * reqId is an int here, unlike the String request ids of most other callbacks.
     */
    @Override
    public void NotifyPersonalGroupSync(int reqId, String reqGroupId, List<String> newGroups, String updateGroup, String deleteGroup) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).NotifyPersonalGroupSync(reqId, reqGroupId, newGroups, updateGroup, deleteGroup);
            }
        }
    }

    /**
     * The list of updated ids is relayed in one call rather than one call per id.
     */
    @Override
    public void Notify_AssignedBuddyGroupListReady(List<String> updatedGroupIds) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Notify_AssignedBuddyGroupListReady(updatedGroupIds);
            }
        }
    }

    @Override
    public void Notify_BroadcastsReady() {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Notify_BroadcastsReady();
            }
        }
    }

    @Override
    public void Notify_ChatSessionMarkUnreadUpdate(IMProtos.SessionMessageInfoMap infoMap) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Notify_ChatSessionMarkUnreadUpdate(infoMap);
            }
        }
    }

    @Override
    public void Notify_ChatSessionUnreadCountReady(List<String> sessionIds) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Notify_ChatSessionUnreadCountReady(sessionIds);
            }
        }
    }

    /**
     * The manager keeps no reminder state; rinfo and the success flag go straight through.
     */
    @Override
    public void Notify_CloseReminder(IMProtos.ReminderInfo rinfo, boolean sucess) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Notify_CloseReminder(rinfo, sucess);
            }
        }
    }

    @Override
    public void Notify_ComposeShortcutsUpdate() {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Notify_ComposeShortcutsUpdate();
            }
        }
    }

    @Override
    public void Notify_ComposeShotcutIconDownloaded(String appId, String iconUrl, String localPath) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Notify_ComposeShotcutIconDownloaded(appId, iconUrl, localPath);
            }
        }
    }

    @Override
    public void Notify_CustomizedComposeShortcutsUpdate(String sessionId, int reqId) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Notify_CustomizedComposeShortcutsUpdate(sessionId, reqId);
            }
        }
    }

    @Override
    public void Notify_DBLoadSessionLastMessagesDone() {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Notify_DBLoadSessionLastMessagesDone();
            }
        }
    }

    @Override
    public void Notify_DelWhiteboardFromMessage(String sessionId, String msgId, String docId, boolean success) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Notify_DelWhiteboardFromMessage(sessionId, msgId, docId, success);
            }
        }
    }

    @Override
    public void Notify_GroupExternalUsersReceived(IMProtos.GroupExternalUsersInfo info) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Notify_GroupExternalUsersReceived(info);
            }
        }
    }

    @Override
    public void Notify_LocalStorageRetentionPeriodUpdate() {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Notify_LocalStorageRetentionPeriodUpdate();
            }
        }
    }

    @Override
    public void Notify_MessageShortcutsUpdate() {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Notify_MessageShortcutsUpdate();
            }
        }
    }

    @Override
    public void Notify_MessageShotcutIconDownloaded(String appId, String iconUrl, String localPath) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Notify_MessageShotcutIconDownloaded(appId, iconUrl, localPath);
            }
        }
    }

    @Override
    public void Notify_MyDeviceListInfoReady() {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Notify_MyDeviceListInfoReady();
            }
        }
    }

    /**
     * No argument; Notify_MyDeviceListPresenceChange is the sibling with the same empty signature.
     */
    @Override
    public void Notify_MyDeviceListMultiPresenceChange() {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Notify_MyDeviceListMultiPresenceChange();
            }
        }
    }

    @Override
    public void Notify_MyDeviceListPresenceChange() {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Notify_MyDeviceListPresenceChange();
            }
        }
    }

    @Override
    public void Notify_ReminderExpire(IMProtos.ReminderInfo reminderInfo) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Notify_ReminderExpire(reminderInfo);
            }
        }
    }

    /**
     * unreadCount is relayed as is; no running total is kept in the manager.
     */
    @Override
    public void Notify_ReminderUpdateUnread(int unreadCount) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Notify_ReminderUpdateUnread(unreadCount);
            }
        }
    }

    @Override
    public void Notify_RequestAADContactProfileDone(String jid, boolean isAADJid, long timestamp, boolean moreDetails) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Notify_RequestAADContactProfileDone(jid, isAADJid, timestamp, moreDetails);
            }
        }
    }

    /**
     * The Vip group callbacks share the reqId-first shape; here the payload is a single VipGroup,
     * while the remove and update callbacks carry a VipGroupList.
     */
    @Override
    public void Notify_RequestVipGroupAddItemsDone(String reqId, IMProtos.VipGroup vipGroup, boolean user) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Notify_RequestVipGroupAddItemsDone(reqId, vipGroup, user);
            }
        }
    }

    @Override
    public void Notify_RequestVipGroupIdDone(String reqId, List<String> ids, boolean result) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Notify_RequestVipGroupIdDone(reqId, ids, result);
            }
        }
    }

    @Override
    public void Notify_RequestVipGroupRemoveItemsDone(String reqId, IMProtos.VipGroupList list, boolean user) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Notify_RequestVipGroupRemoveItemsDone(reqId, list, user);
            }
        }
    }

    @Override
    public void Notify_RequestVipGroupUpdateItemsDone(String reqId, IMProtos.VipGroupList vipGroup, boolean result) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Notify_RequestVipGroupUpdateItemsDone(reqId, vipGroup, result);
            }
        }
    }

    /**
     * The licensed flag is relayed; the manager does not store it.
     */
    @Override
    public void Notify_SelfMioLicenseStatus(boolean licensed) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Notify_SelfMioLicenseStatus(licensed);
            }
        }
    }

    @Override
    public void Notify_SetReminder(IMProtos.ReminderInfo rinfo, int responseCode, boolean sucess) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Notify_SetReminder(rinfo, responseCode, sucess);
            }
        }
    }

    @Override
    public void Notify_SubscribeRequestSentV2(IMProtos.SubscribeRequestParam request) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Notify_SubscribeRequestSentV2(request);
            }
        }
    }

    @Override
    public void Notify_SubscribeRequestUpdatedByEmail(IMProtos.SubscriptionReceivedParam e) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Notify_SubscribeRequestUpdatedByEmail(e);
            }
        }
    }

    /**
     * Each listener is asked, and the result is true if any of them returned true. With two
     * listeners returning true then false, isNeedShowToast goes true and stays true; with no
     * listeners it stays false.
     */
    @Override
    public boolean Notify_SubscriptionAcceptedByEmail(IMProtos.SubscriptionReceivedParam e) {
        boolean isNeedShowToast = false;
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener l : all) {
                // | evaluates both operands, so each listener is called even after isNeedShowToast
                // is already true.
                isNeedShowToast = ((IZoomMessengerUIListener) l).Notify_SubscriptionAcceptedByEmail(e) | isNeedShowToast;
            }
        }
        return isNeedShowToast;
    }

    /**
     * Same combining rule as Notify_SubscriptionAcceptedByEmail: each listener is called and the
     * answers are ORed.
     */
    @Override
    public boolean Notify_SubscriptionDeniedByEmail(IMProtos.SubscriptionReceivedParam e) {
        boolean isNeedShowToast = false;
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener l : all) {
                isNeedShowToast = ((IZoomMessengerUIListener) l).Notify_SubscriptionDeniedByEmail(e) | isNeedShowToast;
            }
        }
        return isNeedShowToast;
    }

    /**
     * isRestricted is forwarded with the jid; the V3 variant carries a parameter object and an int
     * reason instead.
     */
    @Override
    public void Notify_SubscriptionIsRestrict(String jid, boolean isRestricted) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Notify_SubscriptionIsRestrict(jid, isRestricted);
            }
        }
    }

    @Override
    public void Notify_SubscriptionIsRestrictV3(IMProtos.SubscriptionReceivedParam param, int reason) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Notify_SubscriptionIsRestrictV3(param, reason);
            }
        }
    }

    @Override
    public void Notify_SyncReminderMessages(String param) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Notify_SyncReminderMessages(param);
            }
        }
    }

    @Override
    public void Notify_SyncUcsBuddyGroupAccurateCountDone(IMProtos.UcsBuddyGroupAccurateCountResult result) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Notify_SyncUcsBuddyGroupAccurateCountDone(result);
            }
        }
    }

    @Override
    public void Notify_SyncUcsBuddyGroupMemberDone(IMProtos.UcsBuddyGroupResult result) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Notify_SyncUcsBuddyGroupMemberDone(result);
            }
        }
    }

    @Override
    public void Notify_SyncUcsBuddyGroupMoreMemberDone(IMProtos.UcsBuddyGroupMoreMemberResult result) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Notify_SyncUcsBuddyGroupMoreMemberDone(result);
            }
        }
    }

    /**
     * Combines answers like the subscription callbacks: each listener is called with both
     * arguments, and true is returned if at least one returned true.
     */
    @Override
    public boolean OnFileIntegrationShareSelectedV2(IMProtos.FileIntegrationSessionData fsRequest,
            ZMsgProtos.FileIntegrationShareInfo param) {
        boolean isReturnToast = false;
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener l : all) {
                isReturnToast = ((IZoomMessengerUIListener) l).OnFileIntegrationShareSelectedV2(fsRequest, param) | isReturnToast;
            }
        }
        return isReturnToast;
    }

    /**
     * The raw byte array is handed to each listener as the same array object, so one listener
     * writing into it changes what later listeners read.
     */
    @Override
    public void OnPersonalGroupResponse(byte[] response) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).OnPersonalGroupResponse(response);
            }
        }
    }

    /**
     * ts is a long after the jids list; On_AssignGroupAdmins and On_DeleteGroupSubAdmins use the
     * same five-argument layout.
     */
    @Override
    public void On_AddGroupSubAdmins(int result, String requestId, String groupId, List<String> jids, long ts) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).On_AddGroupSubAdmins(result, requestId, groupId, jids, ts);
            }
        }
    }

    /**
     * pos is an int between the request id and jid; no position bookkeeping is done here.
     */
    @Override
    public void On_AddLocalPendingBuddy(String requestId, int pos, String jid) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).On_AddLocalPendingBuddy(requestId, pos, jid);
            }
        }
    }

    @Override
    public void On_AddLocalPendingEmailBuddy(String email, String jid) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).On_AddLocalPendingEmailBuddy(email, jid);
            }
        }
    }

    @Override
    public void On_AddedPendingContact(int result, IMProtos.GroupPendingContactCallBackInfo info, String reqId) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).On_AddedPendingContact(result, info, reqId);
            }
        }
    }

    @Override
    public void On_AssignGroupAdmins(int result, String requestId, String groupId, List<String> jids, long ts) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).On_AssignGroupAdmins(result, requestId, groupId, jids, ts);
            }
        }
    }

    /**
     * shouldJoinSession is forwarded; the manager itself joins nothing.
     */
    @Override
    public void On_BroadcastUpdate(int result, String groupId, boolean shouldJoinSession) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).On_BroadcastUpdate(result, groupId, shouldJoinSession);
            }
        }
    }

    @Override
    public void On_DeleteGroupSubAdmins(int result, String requestId, String groupId, List<String> jids, long ts) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).On_DeleteGroupSubAdmins(result, requestId, groupId, jids, ts);
            }
        }
    }

    /**
     * errorMsg is a String here, between groupId and ts.
     */
    @Override
    public void On_DestroyGroup(int result, String requestId, String groupId, String errorMsg, long ts) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).On_DestroyGroup(result, requestId, groupId, errorMsg, ts);
            }
        }
    }

    @Override
    public void On_GroupPendingContactUpdated(String groupId) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).On_GroupPendingContactUpdated(groupId);
            }
        }
    }

    /**
     * presenceStatus and type are both ints; the manager does not fold this into
     * mConnectionStatus, which tracks only the connection.
     */
    @Override
    public void On_MyPresenceChanged(int presenceStatus, int type) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).On_MyPresenceChanged(presenceStatus, type);
            }
        }
    }

    @Override
    public void On_NotifyAddedInfo(int errorHandle, String jid, List<String> addedChatServers) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).On_NotifyAddedInfo(errorHandle, jid, addedChatServers);
            }
        }
    }

    @Override
    public void On_NotifyGroupDestroy(String groupId, String requestId, long ts) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).On_NotifyGroupDestroy(groupId, requestId, ts);
            }
        }
    }

    /**
     * The V2 variant carries one GroupCallBackInfo instead of separate groupId, requestId and ts;
     * the two callbacks are relayed independently, so a listener may receive either or both.
     */
    @Override
    public void On_NotifyGroupDestroyV2(IMProtos.GroupCallBackInfo info) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).On_NotifyGroupDestroyV2(info);
            }
        }
    }

    @Override
    public void On_RejectPendingContactJoinGroup(int result, IMProtos.GroupPendingContactCallBackInfo info, String reqId) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).On_RejectPendingContactJoinGroup(result, info, reqId);
            }
        }
    }

    @Override
    public void On_RemovedPendingContact(int result, IMProtos.GroupPendingContactCallBackInfo info, String reqId) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).On_RemovedPendingContact(result, info, reqId);
            }
        }
    }

    @Override
    public void On_SearchGroupByBuddyJids(IMProtos.SearchGroupResult result, String reqId) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).On_SearchGroupByBuddyJids(result, reqId);
            }
        }
    }

    /**
     * The result object is relayed as received.
     */
    @Override
    public void PMC_NotifyCheckInTeamChatFromMeetingChatResult(ZMsgProtos.PMCCheckInTeamChatRespResult result) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).PMC_NotifyCheckInTeamChatFromMeetingChatResult(result);
            }
        }
    }

    @Override
    public void PMC_NotifyMeetingEnded(ZMsgProtos.PMCMeetingEndedParam info) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).PMC_NotifyMeetingEnded(info);
            }
        }
    }

    @Override
    public void PMC_NotifyMeetingInfoChanged(@NonNull String groupId) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).PMC_NotifyMeetingInfoChanged(groupId);
            }
        }
    }

    /**
     * Unlike the other boolean callbacks, this one stops at the first listener that returns true
     * and returns true at once. For listeners A, B, C where B returns true, A and B are called and
     * C is never reached. If none returns true, or there are no listeners, the result is false.
     */
    @Override
    public boolean PMC_NotifyOpenTeamChat(IMProtos.PMCOpenTeamChatInfo info) {
        boolean result = false;
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener l : all) {
                // result is overwritten on each pass, not combined; it can only be true at the
                // point where the loop returns.
                result = ((IZoomMessengerUIListener) l).PMC_NotifyOpenTeamChat(info);
                if (result) {
                    return result;
                }
            }
        }
        // Reached only when no listener returned true, so this is always false.
        return result;
    }

    @Override
    public void PMC_NotifyOpenTeamChatFromMeetingChatResult(ZMsgProtos.PMCOpenTeamChatRespResult result) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).PMC_NotifyOpenTeamChatFromMeetingChatResult(result);
            }
        }
    }

    @Override
    public void PMC_NotifyTeamChatUpdated(ZMsgProtos.PMCTeamChatUpdatedInfo info) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).PMC_NotifyTeamChatUpdated(info);
            }
        }
    }

    /**
     * Nothing in this class shows a dialog; the call is only relayed, and with no listeners it has
     * no effect.
     */
    @Override
    public void ShowDBEncDialog() {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).ShowDBEncDialog();
            }
        }
    }

    @Override
    public void ZoomPrensece_OnUserOptionUpated() {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).ZoomPrensece_OnUserOptionUpated();
            }
        }
    }

    /**
     * Ignores null. Otherwise an entry identical to listener is removed first and then listener is
     * appended, so re-adding the same object does not create a second entry and moves it to the
     * end. With [A, B] registered, addListener(A) leaves [B, A], and A is then notified after B.
     */
    public void addListener(@Nullable IZoomMessengerUIListener listener) {
        if (listener != null) {
            // Identity (==) is used, not equals, so two distinct objects that compare equal are
            // both kept.
            for (IListener l : mListenerList.getAll()) {
                if (l == listener) {
                    removeListener((IZoomMessengerUIListener) l);
                }
            }
            // Appended after the removal so the listener ends up last in dispatch order.
            mListenerList.add(listener);
        }
    }

    /**
     * pPreviewSize is a long and errorTypeFrom an int; this relay and onConfirmFileDownloaded
     * share the same parameter list but reach different listener methods.
     */
    @Override
    public void confirm_EditedFileDownloadedIml(String guid, String msgId, long pPreviewSize, int errorTypeFrom) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).confirm_EditedFileDownloadedIml(guid, msgId, pPreviewSize, errorTypeFrom);
            }
        }
    }

    /**
     * Takes no preview size, unlike confirm_EditedFileDownloadedIml.
     */
    @Override
    public void confirm_PreviewAttachmentDownloaded(String guid, String msgId, int errorTypeFrom) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).confirm_PreviewAttachmentDownloaded(guid, msgId, errorTypeFrom);
            }
        }
    }

    // Re-syncs the cached status with the messenger's actual connection state.
    public int getConnectionStatus() {
        // When no messenger is available, no reconciliation happens and the cached value is
        // returned as is. That value may still be CONNECTION_STATUS_UNKNOWN after resetStatus.
        ZoomMessenger messenger = ZmMessengerModule.getInstance().getZoomMessenger();
        if (messenger != null) {
            // isConnectionGood is queried on each call, so the cached field is corrected when
            // someone reads it rather than when the connection changes.
            boolean connectionGood = messenger.isConnectionGood();
            // Assigned only inside the first condition, and used there solely for the log message.
            int status;
            // A good connection always wins: any cached value other than
            // CONNECTION_STATUS_CONNECTED (connecting, disconnected or unknown) is logged as a
            // mismatch and forced to connected. The assignment inside the condition only runs when
            // connectionGood is true, because && short-circuits.
            if (connectionGood && (status = this.mConnectionStatus) != CONNECTION_STATUS_CONNECTED) {
                ZMLog.e("ZoomMessengerUIListenerMgr",
                        "getConnectionStatus, mConnectionStatus does not match isConnectionGood(), mConnectionStatus=%d, but connection is good",
                        Integer.valueOf(status));
                this.mConnectionStatus = CONNECTION_STATUS_CONNECTED;
            } else if (!connectionGood) {
                // Reached only when the connection is not good. Only a cached CONNECTED is
                // demoted: a cached CONNECTING, DISCONNECTED or UNKNOWN stays as it is, so
                // CONNECTING set by onBeginConnect survives a bad connection until something else
                // changes it.
                int previousStatus = this.mConnectionStatus;
                if (previousStatus == CONNECTION_STATUS_CONNECTED) {
                    ZMLog.e("ZoomMessengerUIListenerMgr",
                            "getConnectionStatus, mConnectionStatus does not match isConnectionGood(), mConnectionStatus=%d, but connection is not good",
                            Integer.valueOf(previousStatus));
                    // For example, cached 1 with a bad connection logs the mismatch and becomes 0,
                    // and 0 is what this call returns.
                    this.mConnectionStatus = CONNECTION_STATUS_DISCONNECTED;
                }
            }
        }
        // Returns the field after any correction, so one call both repairs the cache and reports
        // the repaired value; with the cache at 2 and a good connection, the result is 1.
        return this.mConnectionStatus;
    }

    @Override
    public void indicate_BuddyBlockedByIB(List<String> blockedBuddies) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).indicate_BuddyBlockedByIB(blockedBuddies);
            }
        }
    }

    /**
     * Same twelve parameters in the same order as Indicate_OutgoingCallAction; only the listener
     * method differs.
     */
    @Override
    public void indicate_CallActionRespondedIml(String actionName, String serverRspAction, String confNumber, String nszInviter, String nszJID, long bFromPush, int nPickupType,
            String szErrorCode, long nResponseResult, long server_time, long call_time_count, boolean isMarkMissedAsRead) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener)
                        .indicate_CallActionRespondedIml(actionName, serverRspAction, confNumber, nszInviter, nszJID, bFromPush, nPickupType, szErrorCode, nResponseResult, server_time, call_time_count, isMarkMissedAsRead);
            }
        }
    }

    /**
     * No arguments; listeners receive only the notification.
     */
    @Override
    public void notifyStarSessionDataUpdate() {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).notifyStarSessionDataUpdate();
            }
        }
    }

    @Override
    public void notify_ChatSessionResetUnreadCount(String nszSessionID) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).notify_ChatSessionResetUnreadCount(nszSessionID);
            }
        }
    }

    @Override
    public void notify_GroupListReady() {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).notify_GroupListReady();
            }
        }
    }

    /**
     * roomFlag is an int forwarded after the preview group info;
     * notify_PreviewGroupInfoReceivedImpl carries the same info without the flag.
     */
    @Override
    public void notify_PreviewGroupInfoAndRoomFlagReceivedImpl(IMProtos.PrevewGroupInfo prevewGroupInfo, int roomFlag) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).notify_PreviewGroupInfoAndRoomFlagReceivedImpl(prevewGroupInfo, roomFlag);
            }
        }
    }

    @Override
    public void notify_PreviewGroupInfoReceivedImpl(IMProtos.PrevewGroupInfo prevewGroupInfo) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).notify_PreviewGroupInfoReceivedImpl(prevewGroupInfo);
            }
        }
    }

    @Override
    public void notify_StarMessageDataUpdate() {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).notify_StarMessageDataUpdate();
            }
        }
    }

    /**
     * type is an int relayed with the session id; no session is removed by the manager itself.
     */
    @Override
    public void Notify_RemovedSessionForOutdatedMsgCheck(String sessionID, int type) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Notify_RemovedSessionForOutdatedMsgCheck(sessionID, type);
            }
        }
    }

    /**
     * The result byte array is shared by reference among listeners, as in OnPersonalGroupResponse.
     */
    @Override
    public void notify_StarMessagesData(String sessionId, int errorCode, byte[] result) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).notify_StarMessagesData(sessionId, errorCode, result);
            }
        }
    }

    @Override
    public void onAddBuddy(String jid, int errorTypeFrom, String sessionId) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).onAddBuddy(jid, errorTypeFrom, sessionId);
            }
        }
    }

    @Override
    public void onAddBuddyByEmail(String email, int errorTypeFrom) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).onAddBuddyByEmail(email, errorTypeFrom);
            }
        }
    }

    @Override
    public void onBeginConnect() {
        // Marks the status as connecting before notifying listeners, so a listener that reads
        // the status during this callback sees the new state. If the messenger already reports a
        // good connection, getConnectionStatus will still turn this into
        // CONNECTION_STATUS_CONNECTED.
        this.mConnectionStatus = CONNECTION_STATUS_CONNECTING;
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).onBeginConnect();
            }
        }
    }

    @Override
    public void onConfirmFileDownloaded(String guid, String msgId, long pPreviewSize, int errorTypeFrom) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).onConfirmFileDownloaded(guid, msgId, pPreviewSize, errorTypeFrom);
            }
        }
    }

    @Override
    public void onConfirmPreviewPicFileDownloaded(String guid, String msgId, long pPreviewSize, int errorTypeFrom) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).onConfirmPreviewPicFileDownloaded(guid, msgId, pPreviewSize, errorTypeFrom);
            }
        }
    }

    @Override
    public void onConfirm_MessageSent(String guid, String msgId, int errorTypeFrom) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).onConfirm_MessageSent(guid, msgId, errorTypeFrom);
            }
        }
    }

    /**
     * The status is only relayed; unlike onBeginConnect, this method does not write
     * mConnectionStatus, so the cache stays CONNECTING until setConnectionStatus is called or
     * getConnectionStatus sees a good connection.
     */
    @Override
    public void onConnectReturn(int status) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).onConnectReturn(status);
            }
        }
    }

    /**
     * No arguments; nothing here changes the cached connection status.
     */
    @Override
    public void Notify_XMPPConnectPrimaryDomainWithTooManyTcpTimeout() {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Notify_XMPPConnectPrimaryDomainWithTooManyTcpTimeout();
            }
        }
    }

    @Override
    public void Notify_XMPPConnectDomainChange(boolean isIntranet) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Notify_XMPPConnectDomainChange(isIntranet);
            }
        }
    }

    /**
     * msgType, the GroupAction object and groupId are passed in that order; the GroupAction object
     * is shared by reference.
     */
    @Override
    public void onGroupAction(int msgType, GroupAction groupAction, String groupId) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).onGroupAction(msgType, groupAction, groupId);
            }
        }
    }

    @Override
    public void onIndicateBuddyInfoUpdated(String jid) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).onIndicateBuddyInfoUpdated(jid);
            }
        }
    }

    @Override
    public void onIndicateBuddyListUpdated() {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).onIndicateBuddyListUpdated();
            }
        }
    }

    /**
     * Five values including a long time and an int delivery are relayed; the command text is not
     * parsed here.
     */
    @Override
    public void onIndicateIMCMDReceivedImpl(String cmd, String cmdType, String cmdContent, long time, int delivery) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).onIndicateIMCMDReceivedImpl(cmd, cmdType, cmdContent, time, delivery);
            }
        }
    }

    @Override
    public void onIndicateInfoUpdatedWithJID(String jid) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).onIndicateInfoUpdatedWithJID(jid);
            }
        }
    }

    @Override
    public void onIndicateInfoUpdatedWithJIDs(List<String> jids) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).onIndicateInfoUpdatedWithJIDs(jids);
            }
        }
    }

    @Override
    public void onIndicateInputStateChanged(String sessionId, int commands) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).onIndicateInputStateChanged(sessionId, commands);
            }
        }
    }

    /**
     * Differs from the plain relays in two ways: when the account state is ready it first informs
     * the main service, and it returns whether any listener handled the message. The main service
     * is told before listeners and regardless of their answers, and its call has no effect on the
     * returned value.
     */
    @Override
    public boolean onIndicateMessageReceived(String sessionId, String guid, String fromJid) {
        boolean handled = false;
        // If the account state is not ready, the main service is skipped but listeners are still
        // called.
        if (ZmAccountState.getInstance().isReady()) {
            IMainService mainService = ServiceLocator.getService(IMainService.class);
            // getService can yield null here; in that case only the listeners are notified.
            if (mainService != null) {
                mainService.onChatMessageReceived(sessionId, guid, fromJid);
            }
        }
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener l : all) {
                // Each listener is called; handled is only ever set to true, never back to false,
                // so one true answer is enough. Answers false, true, false give true.
                if (((IZoomMessengerUIListener) l).onIndicateMessageReceived(sessionId, guid, fromJid)) {
                    handled = true;
                }
            }
        }
        // False when there are no listeners or none returned true.
        return handled;
    }

    @Override
    public void onIndicate_BuddyBigPictureDownloaded(String nszBuddyJID, int result) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).onIndicate_BuddyBigPictureDownloaded(nszBuddyJID, result);
            }
        }
    }

    /**
     * Three ids go through in the order fullJid, originalJid, jid; all are Strings, so order is
     * what distinguishes them.
     */
    @Override
    public void onNotifyBuddyJIDUpgrade(String fullJid, String originalJid, String jid) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).onNotifyBuddyJIDUpgrade(fullJid, originalJid, jid);
            }
        }
    }

    /**
     * Answers are ORed with |, so each listener is called even after one has returned true; with
     * no listeners the result is false.
     */
    @Override
    public boolean onNotifySubscribeRequest(String jid, String userMail) {
        boolean result = false;
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener l : all) {
                result = ((IZoomMessengerUIListener) l).onNotifySubscribeRequest(jid, userMail) | result;
            }
        }
        return result;
    }

    @Override
    public void onNotifySubscribeRequestUpdated(String param) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).onNotifySubscribeRequestUpdated(param);
            }
        }
    }

    /**
     * Same OR combination: returns true if any listener returned true, and false with no
     * listeners.
     */
    @Override
    public boolean onNotifySubscriptionAccepted(String jids) {
        boolean accepted = false;
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener l : all) {
                accepted = ((IZoomMessengerUIListener) l).onNotifySubscriptionAccepted(jids) | accepted;
            }
        }
        return accepted;
    }

    /**
     * Combined like onNotifySubscriptionAccepted; true means at least one listener returned true.
     */
    @Override
    public boolean onNotifySubscriptionDenied(String jids) {
        boolean denied = false;
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener l : all) {
                denied = ((IZoomMessengerUIListener) l).onNotifySubscriptionDenied(jids) | denied;
            }
        }
        return denied;
    }

    @Override
    public void onNotifyUnsubscribeRequest(String peerJid, String reqId) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).onNotifyUnsubscribeRequest(peerJid, reqId);
            }
        }
    }

    @Override
    public void onNotify_ChatSessionListUpdate() {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).onNotify_ChatSessionListUpdate();
            }
        }
    }

    @Override
    public void onNotify_ChatSessionUnreadUpdate(String sessionId) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).onNotify_ChatSessionUnreadUpdate(sessionId);
            }
        }
    }

    @Override
    public void onNotify_ChatSessionUpdate(String sessionID) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).onNotify_ChatSessionUpdate(sessionID);
            }
        }
    }

    @Override
    public void onNotify_JIDUpdated() {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).onNotify_JIDUpdated();
            }
        }
    }

    @Override
    public void onNotify_MUCGroupInfoUpdatedImpl(String groupId) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).onNotify_MUCGroupInfoUpdatedImpl(groupId);
            }
        }
    }

    /**
     * The otherSessionIds list follows two String ids and an int error code, and is shared by
     * reference.
     */
    @Override
    public void onNotify_SessionMarkUnreadCtx(String mergeSessionId, int errorCode, String currentSessionId, List<String> otherSessionIds) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).onNotify_SessionMarkUnreadCtx(mergeSessionId, errorCode, currentSessionId, otherSessionIds);
            }
        }
    }

    @Override
    public void onQueryJidByEmail(String email, int status) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).onQueryJidByEmail(email, status);
            }
        }
    }

    /**
     * The InvitationItem object is shared by reference across listeners.
     */
    @Override
    public void onReceivedCall(String fromJid, String sessionId, PTAppProtos.InvitationItem item) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).onReceivedCall(fromJid, sessionId, item);
            }
        }
    }

    @Override
    public void onRemoveBuddy(String jid, int errorTypeFrom) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).onRemoveBuddy(jid, errorTypeFrom);
            }
        }
    }

    @Override
    public void onRemoveEmailBuddy(String emailAddress) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).onRemoveEmailBuddy(emailAddress);
            }
        }
    }

    /**
     * nErrorTypeFrom is relayed as an int alongside the request id.
     */
    @Override
    public void onSearchBuddy(String reqId, int nErrorTypeFrom) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).onSearchBuddy(reqId, nErrorTypeFrom);
            }
        }
    }

    @Override
    public void onSearchBuddyByKey(String searchKey, int errorTypeFrom) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).onSearchBuddyByKey(searchKey, errorTypeFrom);
            }
        }
    }

    /**
     * reqId, requestId and extend are all Strings; argument order alone separates them.
     */
    @Override
    public void onSearchBuddyByKeyV2(String reqId, String requestId, String extend, int statusCode) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).onSearchBuddyByKeyV2(reqId, requestId, extend, statusCode);
            }
        }
    }

    @Override
    public void onSearchBuddyPicDownloaded(String jid) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).onSearchBuddyPicDownloaded(jid);
            }
        }
    }

    /**
     * nContactNumber is an int after three Strings; phoneNumber and countryCode are adjacent
     * Strings and must stay in order.
     */
    @Override
    public void onWebSearchByphoneNumber(String phoneNumber, String countryCode, String nszErrCode, int nContactNumber) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).onWebSearchByphoneNumber(phoneNumber, countryCode, nszErrCode, nContactNumber);
            }
        }
    }

    /**
     * Passes listener straight to the list without the null check that addListener makes; what
     * happens for null or an unregistered listener is decided by ListenerList.remove.
     */
    public void removeListener(IZoomMessengerUIListener listener) {
        mListenerList.remove(listener);
    }

    public void resetStatus() {
        // Returns the cache to CONNECTION_STATUS_UNKNOWN. getConnectionStatus will still force it
        // to CONNECTION_STATUS_CONNECTED if the messenger reports a good connection, but leaves it
        // at CONNECTION_STATUS_UNKNOWN otherwise.
        mConnectionStatus = CONNECTION_STATUS_UNKNOWN;
    }

    /**
     * Accepts any int without validation; the value is kept until another writer replaces it or
     * getConnectionStatus reconciles it.
     */
    public void setConnectionStatus(int mConnectionStatus) {
        // The parameter shares the field's name, so this. is what makes the assignment reach the
        // field; without it the parameter would be assigned to itself and the cache would never
        // change.
        this.mConnectionStatus = mConnectionStatus;
    }

    @Override
    public void Indicate_PersonalContactResponse(IMProtos.PersonalContactResponse response) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_PersonalContactResponse(response);
            }
        }
    }

    @Override
    public void Indicate_SetPersonalContactResult(boolean success, int resType, @Nullable String buddyJid) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Indicate_SetPersonalContactResult(success, resType, buddyJid);
            }
        }
    }

    /**
     * msgIdList is shared by reference; requestId comes before sessionId here.
     */
    @Override
    public void Notify_FetchHistoryMessagesByIDExpress(String requestId, String sessionId, List<String> msgIdList) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Notify_FetchHistoryMessagesByIDExpress(requestId, sessionId, msgIdList);
            }
        }
    }

    /**
     * The link unfurling info object is relayed without inspection.
     */
    @Override
    public void Notify_RefreshLinkUnfurlings(IMProtos.zMsgInfoForLinkUnfurling data) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Notify_RefreshLinkUnfurlings(data);
            }
        }
    }

    /**
     * The session list is relayed as one batch.
     */
    @Override
    public void Notify_MarkSessionsAsRead(List<String> sessions) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Notify_MarkSessionsAsRead(sessions);
            }
        }
    }

    /**
     * Same single-list shape as Notify_ChatSessionUnreadCountReady, reaching a separate listener
     * method.
     */
    @Override
    public void Notify_SessionUnreadMsgCountUpdate(List<String> sessionIds) {
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((IZoomMessengerUIListener) listener).Notify_SessionUnreadMsgCountUpdate(sessionIds);
            }
        }
    }
}
