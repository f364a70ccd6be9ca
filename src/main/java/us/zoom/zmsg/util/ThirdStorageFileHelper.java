/*
 * Shares and downloads files from third-party storage through the embedded file integration
 * manager. Link requests are recorded in pending maps keyed by the request id the manager returns,
 * and the UI callback later consumes them. A direct-link result becomes a share card: a background
 * task writes the share text and link to a fresh local file, and then a message is sent with that
 * file attached. A download-link result starts a download through the messenger. Authorization
 * opens an auth URL in a suitable activity, at most once per 60 seconds, and onAuthResult clears
 * that limit. A static map holds one registered helper per messenger until release.
 */
package us.zoom.zmsg.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.cmmlib.AppUtil;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.ptapp.PTAppProtos.Download3rdStorageFileByUrlParam;
import com.belrozo.videobox.ptapp.PTAppProtos.FileStorageAuthResult;
import com.belrozo.videobox.ptapp.PTAppProtos.FileStorageBaseResult;
import com.belrozo.videobox.ptapp.PTAppProtos.FileStorageCreateDirectLinkResult;
import com.belrozo.videobox.ptapp.PTAppProtos.FileStorageCreateDownloadLinkResult;
import com.belrozo.videobox.ptapp.ZMsgProtos.FileIntegrationShareInfo;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.RejectedExecutionException;

import us.zoom.business.buddy.BuddyNameHelper;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.model.ZMAsyncTask;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.interfaces.LifecycleListener;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.FileShareUtils;
import us.zoom.libtools.utils.FileUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.sign.IZmSignService;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.model.ActivityValidator;
import us.zoom.uicommon.model.ActivityValidatorRegistry;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.model.MMZoomFile;
import us.zoom.zmsg.model.MMZoomShareAction;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.msgapp.model.FileIntegrationListener;
import com.belrozo.videobox.ptapp.EmbeddedFileIntegrationUICallback;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomFile;
import com.belrozo.videobox.ptapp.mm.EmbeddedFileIntegrationMgr;
import us.zoom.zmsg.ptapp.mgr.MMFileContentMgr;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import com.belrozo.videobox.repository.EmbeddedFileIntegrationRepository;
import us.zoom.zmsg.util.fileintegration.FileIntegrationUtilsKt;
import us.zoom.zmsg.util.fileintegration.FileIntegrationUtilsKt;

public class ThirdStorageFileHelper implements FileIntegrationListener, LifecycleListener {
    private static final String TAG = "ThirdStorageFileHelper";
    /**
     * Return codes compared with getRetCode. handleDirectLinkResult shows a dedicated toast for
     * the file-not-exist and app-disabled codes.
     */
    public static final long ERROR_CODE_FILE_NOT_EXIST = 30003100L;
    public static final long ERROR_CODE_ACCESS_DENIED = 40300L;
    public static final long ERROR_CODE_APP_DISABLED = 40301L;

    /**
     * Filled by requestDirectLink and emptied by handleDirectLinkResult when a result with the
     * same request id arrives.
     */
    private final Map<String, PendingDirectLink> pendingDirectLinks = new HashMap<>();
    /**
     * Filled by requestDownloadLink only for non-empty request ids; handleDownloadLinkResult
     * removes entries.
     */
    private final Map<String, PendingDownload> pendingDownloadLinks = new HashMap<>();

    /**
     * Wall-clock milliseconds when an auth URL was last opened; 0 means no auth is in flight. The
     * initial 0 lets the first authorize call through.
     */
    private long lastAuthTime = 0L;

    @NonNull
    private final MessengerInstance messageApp;

    /**
     * The integrationCallback field initializer has already run, so a non-null listener is
     * registered. The lifecycle registration is what gets release called. A second helper for the
     * same messenger still receives callbacks but is not put in the map.
     */
    public ThirdStorageFileHelper(@NonNull MessengerInstance messageApp) {
        messageApp.getEmbeddedFileIntegrationUICallback().addListener(integrationCallback);
        this.messageApp = messageApp;
        messageApp.addLifecycleListener(this);
        synchronized (helpers) {
            if (!helpers.containsKey(messageApp)) {
                helpers.put(messageApp, this);
            }
        }
    }

    /** The first helper made for each messenger. */
    private static final Map<MessengerInstance, ThirdStorageFileHelper> helpers = new HashMap<>();

    /** The messenger's helper (the first one made for it), made now when it has none. */
    @NonNull
    public static ThirdStorageFileHelper forMessenger(@NonNull MessengerInstance messageApp) {
        // The lock is released before constructing. If two threads race here, the constructor's
        // containsKey check keeps only the first instance in the map, while each caller gets the
        // instance it built.
        synchronized (helpers) {
            ThirdStorageFileHelper helper = helpers.get(messageApp);
            if (helper != null) {
                return helper;
            }
        }
        return new ThirdStorageFileHelper(messageApp);
    }

    /**
     * Forwards the two link callbacks to the handlers below; release must pass this same reference
     * to removeListener.
     */
    @NonNull
    EmbeddedFileIntegrationUICallback.IEmbeddedFileIntegrationUICallbackListener integrationCallback =
            new EmbeddedFileIntegrationUICallback.SimpleEmbeddedFileIntegrationUICallbackListener() {
                @Override
                public void onCreateDirectLink(@Nullable FileStorageCreateDirectLinkResult result) {
                    handleDirectLinkResult(result);
                }

                @Override
                public void onCreateDownloadLink(@Nullable FileStorageCreateDownloadLinkResult result) {
                    handleDownloadLinkResult(result);
                }
            };

    @Override
    public void onAuthResult(@Nullable FileStorageAuthResult result) {
        // Any auth result, success or not, clears the throttle so that the next authorize call can
        // open a URL at once.
        lastAuthTime = 0;
        // On success, the root node info is requested only when the cache has none for that
        // session.
        if (result != null && result.getResult() && !StringUtils.isEmptyOrNull(result.getSessionId())) {
            EmbeddedFileIntegrationMgr embeddedFileIntegrationMgr = messageApp.getEmbeddedFileMgr();
            if (embeddedFileIntegrationMgr != null) {
                if (embeddedFileIntegrationMgr.getRootNodeInfoFromCache(result.getSessionId()) == null) {
                    //to update cache
                    embeddedFileIntegrationMgr.getRootNodeInfo(result.getSessionId());
                }
            }
        }
    }

    @Override
    public void requestDirectLink(@NonNull String sessionId, @NonNull String fileId, @NonNull String groupId, String fileName, int fileSize, String integrationFileId) {
        EmbeddedFileIntegrationMgr embeddedFileIntegrationMgr = messageApp.getEmbeddedFileMgr();
        if (embeddedFileIntegrationMgr == null) {
            return;
        }
        String reqId = embeddedFileIntegrationMgr.createDirectLink(sessionId, fileId);
        // Arguments are positional, so the record's sessionId holds the groupId argument and its
        // groupId holds the sessionId argument. handleDirectLinkResult sends the share to the
        // former and checks storage type with the latter.
        pendingDirectLinks.put(reqId, new PendingDirectLink(groupId, fileName, sessionId, fileSize, integrationFileId));
    }

    @Override
    public void requestDownloadLink(@NonNull String sessionId, @Nullable String fileId) {
        EmbeddedFileIntegrationMgr embeddedFileIntegrationMgr = messageApp.getEmbeddedFileMgr();
        if (embeddedFileIntegrationMgr == null) {
            return;
        }
        String reqId = embeddedFileIntegrationMgr.createDownloadLink(sessionId, fileId);
        // An empty request id could never be matched to a result, so nothing is recorded.
        if (StringUtils.isEmptyOrNull(reqId)) {
            return;
        }
        pendingDownloadLinks.put(reqId, new PendingDownload(sessionId, fileId));
    }

    @Override
    public void authorize(@NonNull final String sessionId) {
        if (StringUtils.isEmptyOrNull(sessionId)) {
            return;
        }
        long now = new Date().getTime();
        // Example: a URL opened at time t blocks calls until t+60000, so a call at t+30000 only
        // logs and returns.
        if (now - lastAuthTime <= 60 * 1000) {
            LogHelper.warning(TAG, "is authing");
            return;
        }
        // run is deferred until the current activity is neither the launcher nor the login
        // activity. isValidActivity returns false whenever either service is missing.
        ActivityValidatorRegistry.getInstance().runWhenValid(new ActivityValidator() {
            @Override
            public boolean isValidActivity(@Nullable String activityName) {
                IMainService iMainService = ServiceLocator.getService(IMainService.class);
                IZmSignService zmSignService = ServiceLocator.getService(IZmSignService.class);
                return iMainService != null && !iMainService.isLauncherActivity(activityName)
                        && zmSignService != null && !zmSignService.isLoginActivity(activityName);
            }

            @Override
            public void run(@Nullable ZMActivity activity) {
                if (activity != null) {
                    long now = new Date().getTime();
                    // run can fire later than authorize, so the window is checked again.
                    // lastAuthTime is set only when a URL is actually opened, which collapses
                    // several queued runs into one opening.
                    if (now - lastAuthTime > 60 * 1000) {
                        lastAuthTime = new Date().getTime();
                        FileShareUtils.openUrl(activity,
                                new EmbeddedFileIntegrationRepository().createAuthUrl(sessionId, messageApp));
                    }
                }
            }
        });
    }

    private void handleDirectLinkResult(@Nullable FileStorageCreateDirectLinkResult result) {
        if (result == null) return;
        FileStorageBaseResult theBaseResult = result.getBaseResult();
        if (theBaseResult == null) {
            return;
        }
        String reqId = theBaseResult.getReqId();
        if (reqId == null) {
            return;
        }
        // Removing first consumes the entry even when the link failed, and any repeated result for
        // the same request id is then ignored.
        PendingDirectLink pendingDirectLink = pendingDirectLinks.remove(reqId);
        if (pendingDirectLink == null) {
            return;
        }
        if (StringUtils.isEmptyOrNull(PendingDirectLink.getSessionId(pendingDirectLink))) {
            return;
        }
        String directLink = result.getDirectLink();
        // With no link there is no share. The two known codes get their own toast, and any other
        // code gets the generic share-failed prompt. A missing application context ends the method
        // without any message.
        if (StringUtils.isEmptyOrNull(directLink)) {
            LogHelper.error(TAG, "onCreateDirectLink failed , code:%d message:%s", theBaseResult.getRetCode(), theBaseResult.getErrorMessage());
            Context context = ZmBaseApplication.getAppContext();
            if (context == null) {
                return;
            }
            if (theBaseResult.getRetCode() == ERROR_CODE_FILE_NOT_EXIST) {
                //file not exist
                ToastUtils.show(R.string.zm_alret__share_file_not_exisits_397889, Toast.LENGTH_LONG);
                return;
            } else if (result.getBaseResult().getRetCode() == ERROR_CODE_APP_DISABLED) {
                ToastUtils.show(R.string.zm_alert_file_integration_app_disabled_921819, Toast.LENGTH_LONG);
                return;
            }
            String title = context.getString(R.string.zm_alert_share_file_failed);
            IMainService iMainService = ServiceLocator.getService(IMainService.class);
            if (iMainService != null) {
                iMainService.promptIMErrorMsg(title, Toast.LENGTH_LONG);
            }
            return;
        }
        EmbeddedFileIntegrationMgr embeddedFileIntegrationMgr = messageApp.getEmbeddedFileMgr();
        if (embeddedFileIntegrationMgr == null) {
            return;
        }
        // The corrected link becomes the preview URL, while the raw link is kept as the preview
        // path.
        String correctDirectLink = embeddedFileIntegrationMgr.getCorrectLink(directLink);
        if (StringUtils.isEmptyOrNull(correctDirectLink)) {
            return;
        }
        ZoomMessenger zoomMessenger = messageApp.getZoomMessenger();
        if (zoomMessenger == null || zoomMessenger.getMyself() == null) {
            return;
        }

        int fileType;
        // A group storage type of 2 maps to share type 5; any other value maps to 4.
        if (zoomMessenger.groupFileStorageType(PendingDirectLink.getGroupId(pendingDirectLink)) == 2) {
            fileType = 5;
        } else {
            fileType = 4;
        }
        FileIntegrationShareInfo shareInfo = FileIntegrationShareInfo.newBuilder()
                .setThirdFileStorage(true)
                .setIntegrationFileID(PendingDirectLink.getIntegrationFileId(pendingDirectLink))
                .setType(fileType)
                .setFileSize(PendingDirectLink.getFileSize(pendingDirectLink))
                .setFileName(PendingDirectLink.getFileName(pendingDirectLink))
                .setPreviewUrl(correctDirectLink)
                .setPreviewPath(directLink).build();
        // The share goes to the record's sessionId, which holds the groupId passed to
        // requestDirectLink.
        sendFileLinkAsync(shareInfo, PendingDirectLink.getSessionId(pendingDirectLink));
    }

    private void handleDownloadLinkResult(@Nullable FileStorageCreateDownloadLinkResult result) {
        if (result == null) return;
        FileStorageBaseResult theBaseResult = result.getBaseResult();
        if (theBaseResult == null) {
            return;
        }
        String reqId = theBaseResult.getReqId();
        if (reqId == null) {
            return;
        }
        long retCode = theBaseResult.getRetCode();
        // A non-zero code ends the request, so its pending entry is removed here.
        if (retCode != 0) {
            pendingDownloadLinks.remove(reqId);
            return;
        }

        ZoomMessenger zoomMessenger = messageApp.getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        // On success, removed only once messenger is available; a missing messenger keeps the
        // entry.
        PendingDownload pendingDownload = pendingDownloadLinks.remove(reqId);
        if (pendingDownload == null) {
            return;
        }
        // The entry is already removed at this point, so a missing manager or an empty link drops
        // the request without any message.
        EmbeddedFileIntegrationMgr embeddedFileIntegrationMgr = messageApp.getEmbeddedFileMgr();
        if (embeddedFileIntegrationMgr == null) {
            return;
        }
        String downloadLink = result.getDownloadLink();
        if (StringUtils.isEmptyOrNull(downloadLink)) {
            return;
        }
        String correctDownloadLink = embeddedFileIntegrationMgr.getCorrectLink(downloadLink);
        // Starts a non-preview download for the recorded session and file. An empty download id is
        // only logged.
        String downloadId = zoomMessenger.download3rdStorageFileByUrl(Download3rdStorageFileByUrlParam.newBuilder()
                .setSessionId(pendingDownload.sessionId)
                .setFileId(pendingDownload.fileId)
                .setUrl(correctDownloadLink)
                .setIsPreview(false)
                .build());
        if (StringUtils.isEmptyOrNull(downloadId)) {
            LogHelper.error(TAG, "download3rdStorageFileByUrl request failed");
        }
    }

    /**
     * Compares the id with the current user's jid. When the messenger or the self buddy is
     * unavailable it returns false, so the session is treated as another user.
     */
    private boolean isSelf(@NonNull String buddyId) {
        ZoomMessenger zoomMessenger = messageApp.getZoomMessenger();
        if (zoomMessenger == null) {
            return false;
        }
        ZoomBuddy zoomBuddy = zoomMessenger.getMyself();
        if (zoomBuddy == null) {
            return false;
        }
        return buddyId.equals(zoomBuddy.getJid());
    }

    /**
     * Returns true only when the file is found by its web file id, has a non-zero storage source
     * and has a share action whose sharee equals buddyId. Any missing piece gives false.
     */
    private boolean isSharedToUser(@Nullable String webFileID, @NonNull String buddyId) {
        MMFileContentMgr fileContentMgr = messageApp.getFileContentMgr();
        if (fileContentMgr == null) {
            return false;
        }
        if (TextUtils.isEmpty(webFileID)) {
            return false;
        }
        ZoomFile zoomFile = fileContentMgr.getFileWithWebFileID(webFileID);
        if (zoomFile == null) {
            return false;
        }
        MMZoomFile mmZoomFile = MMZoomFile.initWithZoomFileAndDestroyZoomFile(zoomFile, fileContentMgr, messageApp);
        if (mmZoomFile.getFileStorageSource() == 0) {
            return false;
        }
        LogHelper.info(TAG, "check3rdStorageFileShare type:%d", mmZoomFile.getFileStorageSource());
        List<MMZoomShareAction> shareActionList = mmZoomFile.getShareAction();
        if (CollectionUtils.isEmpty(shareActionList)) {
            return false;
        }
        for (MMZoomShareAction shareAction : shareActionList) {
            if (shareAction == null) continue;
            if (StringUtils.isSameString(buddyId, shareAction.getSharee())) {
                //shared
                return true;
            }
        }
        return false;
    }

    /**
     * The temporary directory ends in a random UUID, so each share writes into a fresh directory.
     * The share text combines the user's display name, the integration type name and the app name.
     */
    private void sendFileLinkAsync(@Nullable FileIntegrationShareInfo shareInfo, @NonNull String buddyId) {
        if (shareInfo == null) {
            return;
        }
        ZoomMessenger zoomMessenger = messageApp.getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZoomBuddy zoomBuddy = zoomMessenger.getMyself();
        if (zoomBuddy == null) {
            return;
        }
        Context context = ZmBaseApplication.getAppContext();
        if (context == null) {
            return;
        }
        String tempPath = AppUtil.getDataPath() + "/" + zoomBuddy.getJid() + "/fileintegration/" + UUID.randomUUID().toString();
        String myName = BuddyNameHelper.getBuddyDisplayName(zoomBuddy, null, false);
        String shareText = context.getString(R.string.zm_msg_share_file_unsupported_68764,
                myName, getIntegrationTypeName(shareInfo.getType(), context), context.getString(R.string.zm_app_name_in_app_675433));
        // For a file not yet shared to this session, the info is rebuilt from the listed fields
        // only. The third-file-storage flag set in handleDirectLinkResult is not among them.
        if (!isSharedToUser(shareInfo.getIntegrationFileID(), buddyId)) {
            FileIntegrationShareInfo newShareInfo = FileIntegrationShareInfo.newBuilder()
                    .setIntegrationFileID(shareInfo.getIntegrationFileID())
                    .setFileName(shareInfo.getFileName())
                    .setType(shareInfo.getType())
                    .setPreviewUrl(shareInfo.getPreviewUrl())
                    .setDownloadUrl(shareInfo.getDownloadUrl())
                    .setThumbnailUrl(shareInfo.getThumbnailUrl())
                    .setPreviewPath(shareInfo.getPreviewPath())
                    .setFileSize(shareInfo.getFileSize())
                    .build();
            shareInfo = newShareInfo;
        }
        // The message is sent later from onPostExecute. If the executor rejects the task, the
        // error is only logged and nothing is sent.
        ShareLinkTask shareLinkTask = new ShareLinkTask(zoomMessenger, shareInfo, tempPath, shareText, buddyId);
        try {
            shareLinkTask.execute();
        } catch (RejectedExecutionException e) {
            LogHelper.error(TAG, e, "AsyncSharedLinkTask execute rejected!");
        }
    }

    /**
     * Returns an empty string when the main service is unavailable; otherwise it looks up the
     * string resource for the share type.
     */
    @NonNull
    private String getIntegrationTypeName(int type, @NonNull Context context) {
        IMainService iMainService = ServiceLocator.getService(IMainService.class);
        if (iMainService == null) {
            return "";
        }
        int resName = FileIntegrationUtilsKt.getShareTargetStringRes(type);
        return context.getString(resName);
    }

    /**
     * doInBackground writes the share file and returns its absolute path, or an empty string on
     * any failure; onPostExecute sends a message only for a non-empty path. The sender field holds
     * the session the message is sent to.
     */
    public class ShareLinkTask extends ZMAsyncTask<String, Void, String> {
        private final FileIntegrationShareInfo shareInfo;
        @NonNull
        private final String directory;
        @NonNull
        private final String shareMessage;
        @NonNull
        private final String sender;
        @NonNull
        private final ZoomMessenger zoomMessenger;

        public ShareLinkTask(@NonNull ZoomMessenger zoomMessenger,
                             @NonNull FileIntegrationShareInfo shareInfo,
                             @NonNull String directory,
                             @NonNull String shareMessage,
                             @NonNull String sender) {
            this.shareInfo = shareInfo;
            this.directory = directory;
            this.shareMessage = shareMessage;
            this.sender = sender;
            this.zoomMessenger = zoomMessenger;
        }

        @Override
        public void onPostExecute(String path) {
            if (StringUtils.isEmptyOrNull(path)) {
                // generate share text failed
                return;
            }

            sendShareMessage(shareInfo, path, shareMessage, sender);
        }

        @Override
        @NonNull
        public String doInBackground(String... params) {
            if (shareInfo == null) {
                return "";
            }
            String fileName = shareInfo.getFileName();
            if (StringUtils.isEmptyOrNull(fileName)) {
                return "";
            }
            File dir = new File(directory);
            File file = new File(dir, fileName);
            // Any earlier file of the same name is deleted so that createFile starts from an empty
            // file.
            if (file.exists()) {
                file.delete();
            }
            if (!FileUtils.createFile(file.getAbsolutePath(), true)) {
                return "";
            }
            // The link written into the file is the messenger's corrected file link for this share
            // info.
            String correctRemotePath = zoomMessenger.getCorrectFileLinkForFileIntegrationShare(shareInfo);
            Context context = ZmBaseApplication.getAppContext();
            if (context == null) {
                return "";
            }
            String shareContent = shareMessage + context.getString(R.string.zm_msg_share_file_download_link_79752, correctRemotePath);
            Writer writer = null;
            try {
                // A write error returns an empty path, so no message is sent.
                writer = new FileWriter(file, false);
                writer.write(shareContent);
            } catch (IOException e) {
                LogHelper.error(TAG, e, "write share text failed");
                return "";
            } finally {
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (IOException e) {

                    }
                }
            }
            return file.getAbsolutePath();
        }
    }

    /**
     * Builds a card message that carries the share info. The local text file is attached when
     * sending to oneself (marked as a note) or when the file is not yet shared to that session.
     * Otherwise only the card is sent. The outcome is reported through promptIMErrorMsg in both
     * cases.
     */
    private void sendShareMessage(@NonNull FileIntegrationShareInfo shareInfo, @NonNull String path, @NonNull String shareMessage, @NonNull String sender) {

        ZoomMessenger zoomMessenger = messageApp.getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }

        Context context = ZmBaseApplication.getAppContext();
        if (context == null) {
            return;
        }

        final MessageItem messageItem = new MessageItem();
        messageItem.setMessageType(1);
        messageItem.setMessage(shareMessage);
        messageItem.setSessionId(sender);
        messageItem.setE2EFakeMessage(context.getString(R.string.zm_msg_e2e_fake_message));
        messageItem.setMessageCardType(15);
        messageItem.setFileIntegrationShareInfo(shareInfo);
        if (isSelf(sender)) {
            messageItem.setMyNote(true);
            messageItem.setLocalFilePath(path);
        } else {
            if (!isSharedToUser(shareInfo.getIntegrationFileID(), sender)) {
                messageItem.setLocalFilePath(path);
            }
        }
        // A non-empty message id counts as success.
        String messageId = zoomMessenger.sendMessage(messageItem, true);
        if (!StringUtils.isEmptyOrNull(messageId)) {
            String message = context.getString(R.string.zm_alert_msg_success);
            IMainService iMainService = ServiceLocator.getService(IMainService.class);
            if (iMainService != null) {
                iMainService.promptIMErrorMsg(message, Toast.LENGTH_SHORT);
            }
        } else {
            String title = context.getString(R.string.zm_alert_share_file_failed);
            IMainService iMainService = ServiceLocator.getService(IMainService.class);
            if (iMainService != null) {
                iMainService.promptIMErrorMsg(title, Toast.LENGTH_LONG);
            }
        }
    }

    /**
     * The map entry is removed only if this instance is the registered one, so releasing a helper
     * that was never registered leaves the registered one in place.
     */
    @Override
    public void release() {
        messageApp.getEmbeddedFileIntegrationUICallback().removeListener(integrationCallback);
        synchronized (helpers) {
            if (helpers.get(messageApp) == this) {
                helpers.remove(messageApp);
            }
        }
    }

    /**
     * Holds the request details until the direct-link result arrives. Its static getters take the
     * record as their argument.
     */
    public static class PendingDirectLink {
        private final String sessionId;
        @Nullable
        private final String fileName;
        private final String groupId;
        private final int fileSize;
        @Nullable
        private final String integrationFileId;

        public PendingDirectLink(@Nullable String sessionId, @Nullable String fileName, String groupId, int fileSize, @Nullable String integrationFileId) {
            this.sessionId = sessionId;
            this.fileName = fileName;
            this.groupId = groupId;
            this.fileSize = fileSize;
            this.integrationFileId = integrationFileId;
        }

        public static String getSessionId(PendingDirectLink link) {
            return link.sessionId;
        }

        public static String getFileName(PendingDirectLink link) {
            return link.fileName;
        }

        public static String getGroupId(PendingDirectLink link) {
            return link.groupId;
        }

        public static int getFileSize(PendingDirectLink link) {
            return link.fileSize;
        }

        public static String getIntegrationFileId(PendingDirectLink link) {
            return link.integrationFileId;
        }
    }

    /**
     * Session and file id that handleDownloadLinkResult passes on to download3rdStorageFileByUrl.
     */
    public static class PendingDownload {
        @Nullable
        String sessionId;
        @Nullable
        String fileId;

        public PendingDownload(@Nullable String sessionId, @Nullable String fileId) {
            this.sessionId = sessionId;
            this.fileId = fileId;
        }
    }
}
