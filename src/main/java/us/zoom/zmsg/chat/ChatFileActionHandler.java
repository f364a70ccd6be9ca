/*
 * Decides whether a chat message's files may be opened, previewed, forwarded, sent, saved or
 * deleted, and shows the matching restriction notice when they may not. Most checks ask the
 * messenger instance from getMessengerInstance for flags, per-file action codes and size limits.
 * Action code 7 passes (and 8 too when opening); other codes become a dialog through
 * showFileRestrictionNotice or showFileRestrictionByType. Click handlers give
 * FilePreviewHandler.openFileInternal two callbacks, a permission check and an open action, which
 * lead to the navigation helper from getNavigationComponent. Notice dialogs are posted to the main
 * looper and shown under one shared tag after a BaseDialogFragment.shouldShow check on it.
 */
package us.zoom.zmsg.chat;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.auto.BundleUtils;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.fragment.DialogFragmentHelper;
import com.belrozo.videobox.ptapp.ZMsgProtos;

import java.io.File;
import java.util.Collections;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.interfaces.LifecycleListener;
import us.zoom.libtools.services.ServiceRegistry;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.FileShareUtils;
import us.zoom.libtools.utils.FileUtils;
import us.zoom.libtools.utils.ImageUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ZmMimeTypeUtils;
import us.zoom.module.api.whiteboard.IWhiteboardService;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.uicommon.utils.FileIconUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.chat.filehandle.FilePreviewHandler;
import us.zoom.zmsg.chat.filehandle.OnClickFileResult;
import us.zoom.zmsg.model.MMZoomFile;
import us.zoom.zmsg.msgapp.ErrorMessages;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.ptapp.ZoomLogEventTracking;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomFile;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import com.belrozo.videobox.ptapp.mm.EmbeddedFileIntegrationMgr;
import us.zoom.zmsg.ptapp.mgr.MMFileContentMgr;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.util.LinkPreviewCache;
import us.zoom.zmsg.view.mm.MessageFileUtils;
import us.zoom.zmsg.view.mm.MessageItem;

/**
 * Subclasses provide the messenger instance, navigation, the upload and download size limits, the
 * within-limit rule and the log tag; everything else here is built on those five abstract members
 * plus the messenger's own answers.
 */
public abstract class ChatFileActionHandler implements LifecycleListener {

    /**
     * Binary size units: KB is 1 << 10 = 1,024 bytes, MB 1,048,576 and GB 1,073,741,824. The size
     * dialogs divide a byte count by one of them with integer division, so 26,214,400 bytes shows
     * as 25 MB and 1,572,864 bytes as 1 MB.
     */
    public static final long BYTE = 1;
    public static final long KB = 1 << 10;
    public static final long MB = 1 << 20;
    public static final long GB = 1 << 30;

    /**
     * Bundle key that carries the forwarded file's web id to the session picker opened by
     * forwardFile.
     */
    public static final String FILE_ID_KEY = "fileid";

    /**
     * Bundle key that carries the forwarded file's whiteboard link, set beside FILE_ID_KEY; either
     * value may be null.
     */
    public static final String WHITEBOARD_LINK_KEY = "wblink";

    /**
     * Registers with the messenger instance while the superclass constructor runs, so a subclass's
     * getMessengerInstance must already work before that subclass's own fields are set.
     */
    public ChatFileActionHandler() {
        getMessengerInstance().addLifecycleListener(this);
    }

    /**
     * Supplies the limit in bytes that showFileSizeDialog divides by MB for its message; isUpload
     * picks the upload limit or the download limit.
     */
    public abstract long getMaxFileSize(@NonNull ZoomMessenger messenger, boolean isUpload);

    @NonNull
    public abstract MessengerInstance getMessengerInstance();

    /**
     * The click result is dropped; when the fragment has no activity, onClickFileMessage returns
     * NO_HANDLE and nothing opens.
     */
    public void handleFragmentFileClick(@NonNull Fragment fragment, @NonNull MessageItem message, @NonNull MMZoomFile file, @Nullable List<MessageItem> messageItems) {
        onClickFileMessage(fragment.getActivity(), message, file, messageItems);
    }

    /**
     * Whether the file may be saved as an image: an image whose download is not restricted, with
     * downloading allowed; with requireDownloaded it must also be downloaded already.
     */
    public boolean canSaveImage(@Nullable android.content.Context context, @Nullable MMZoomFile file, boolean requireDownloaded) {
        if (context == null || file == null || !file.isImage()) {
            return false;
        }
        // Admin-level download blocking is checked before the file's own restriction, and either
        // one is enough to refuse saving.
        MessengerInstance inst = getMessengerInstance();
        if (inst.isDownloadingDisabled() || file.isRestrictionDownload(inst)) {
            return false;
        }
        // With requireDownloaded false the download state is never read; an allowed image not yet
        // downloaded gives true for false and false for true.
        return !requireDownloaded || file.isFileDownloaded();
    }

    /**
     * Measures the message's files against the external-contact raw size limit through
     * areFilesSizeSupported; a null message cannot be forwarded.
     */
    public boolean canForwardMessageFiles(@Nullable MessageItem message) {
        if (message == null) {
            return false;
        }
        return areFilesSizeSupported(message.sessionId, message.messageGuid, message.fileIds, message.files);
    }

    /**
     * Default hook that never intercepts; a subclass can return true to take over opening a file
     * before the usual checks.
     */
    public boolean shouldInterceptFileOpen(@Nullable FragmentActivity activity, @Nullable String fileID, @Nullable String sessionId, boolean isPreview) {
        return false;
    }

    /**
     * Logs an integration file share event. Type 0 and no third-party storage are reported
     * whenever the message, content manager, file or its share info is missing, so the event is
     * sent in every case.
     */
    public void trackIntegrationFileShare(@Nullable MessageItem messageItem) {
        int type = 0;
        boolean thirdFileStorage = false;
        if (messageItem != null) {
            MMFileContentMgr fileContentMgr = getMessengerInstance().getFileContentMgr();
            if (fileContentMgr != null) {
                ZoomFile file = fileContentMgr.getFileWithWebFileID(messageItem.webFileId);
                if (file != null) {
                    if (file.getFileIntegrationShareInfo() != null) {
                        type = file.getFileIntegrationShareInfo().getType();
                        thirdFileStorage = file.getFileIntegrationShareInfo().getThirdFileStorage();
                    }
                    // The file object fetched by web id is released once its share info has been
                    // read; it must not be used after this call.
                    fileContentMgr.destroyFileObject(file);
                }
            }
        }
        ZoomLogEventTracking.eventTrackIntegrationFileShare(type, true, thirdFileStorage);
    }

    /**
     * Only the web id is known here, so session and guid are null, index 0 and preview off;
     * checkFileOpenAllowed then asks the messenger for the action by web id alone.
     */
    public boolean checkWebFileOpenAllowed(@Nullable FragmentActivity activity, @Nullable String webFileId) {
        return checkFileOpenAllowed(activity, null, null, 0L, webFileId, false);
    }

    /**
     * Same as isFileTypeAllowed with skipCheck false, so the messenger's action code always
     * decides.
     */
    public boolean checkFileTypeAllowed(@Nullable FragmentActivity activity, @Nullable String fileExt, long fileSize, @Nullable String sessionId) {
        return isFileTypeAllowed(activity, fileExt, fileSize, sessionId, false);
    }

    /**
     * Checks run in a fixed order: admin send blocking first, which shows its notice even for a
     * blank extension; then a blank extension, refused silently; then the action code. With
     * skipCheck the code is taken as 7 and the messenger is not asked, so only blocking and a
     * blank extension can refuse.
     */
    public boolean isFileTypeAllowed(@Nullable FragmentActivity activity, @Nullable String fileExt, long fileSize, @Nullable String sessionId, boolean skipCheck) {
        if (getMessengerInstance().isFileSendBlocked()) {
            showUploadRestrictedNotice(activity);
            return false;
        }
        if (StringUtils.isBlank(fileExt)) {
            return false;
        }
        int action;
        if (skipCheck) {
            action = 7;
        } else {
            action = getMessengerInstance().getActionCodeForFile(fileExt, sessionId);
        }
        // Any code but 7 is refused; the notice for that code is shown only when an activity is
        // given, so a null activity gives a silent false.
        if (action != 7) {
            if (activity != null) {
                showFileRestrictionNotice(activity, fileExt, action);
            }
            return false;
        }
        return true;
    }

    public boolean canPreviewFile(@Nullable FragmentActivity activity, @Nullable MMZoomFile file, boolean isThirdpartyFile) {
        // The result is the messenger instance's file permission.
        return getMessengerInstance().hasFilePermission();
    }

    public boolean checkFileSendable(@Nullable FragmentActivity activity, @Nullable String webFileId, @Nullable String fileExt, boolean isModify) {
        // When sending is blocked the restriction notice is shown only for a modify action; a
        // plain check fails silently. Otherwise any non-empty extension passes.
        if (getMessengerInstance().isFileSendBlocked()) {
            if (isModify) {
                showUploadRestrictedNotice(activity);
            }
            return false;

        }
        return !TextUtils.isEmpty(fileExt);
    }

    /**
     * Returns true when no file of the message points at a local path that has gone missing. The
     * message's files list is read with isEmpty, so it must not be null when fileIds is null.
     */
    public boolean canOpenFileInMessage(@Nullable FragmentActivity activity, @Nullable MessageItem messageItem) {
        if (activity == null || messageItem == null || messageItem.fileIds == null && messageItem.files.isEmpty()) {
            return false;
        }
        String fileName = "";
        boolean isNoFileExist = true;
        if (!CollectionUtils.isEmpty(messageItem.fileIds)) {
            for (ZoomMessage.FileID fileID : messageItem.fileIds) {
                // A file id is skipped when the message's font style holds an item with the same
                // file id whose reserve1 is the text "draft"; draft attachments are never checked
                // for a missing local copy.
                if (messageItem.fontStyle != null) {
                    boolean isDraft = false;
                    for (ZMsgProtos.FontStyleItem item : messageItem.fontStyle.getItemList()) {
                        if (StringUtils.isEqual(fileID.fileWebID, item.getFileId()) && StringUtils.isEqual("draft", item.getReserve1())) {
                            isDraft = true;
                            break;
                        }
                    }
                    if (isDraft) {
                        continue;
                    }
                }
                // Ids the messenger cannot resolve are skipped and count as present.
                MMZoomFile zoomFile = getMessengerInstance().findFile(messageItem.sessionId, messageItem.messageGuid, fileID.fileIndex, fileID.fileWebID);
                if (zoomFile == null) {
                    continue;
                }
                String filePath = zoomFile.getLocalPath();
                // Only a non-blank path whose file is absent counts as missing; a file with no
                // local path yet passes. The first such file stops the loop.
                if (!StringUtils.isBlank(filePath) && !FileUtils.isFileExist(filePath)) {
                    fileName = zoomFile.getFileName();
                    isNoFileExist = false;
                    break;

                }
            }
        }
        // Runs even when the fileIds loop already found a missing file, so when both loops find
        // one the dialog names the file from messageItem.files.
        if (!CollectionUtils.isEmpty(messageItem.files)) {
            for (MMZoomFile mmZoomFile : messageItem.files) {
                String filePath = mmZoomFile.getLocalPath();
                if (!StringUtils.isBlank(filePath) && !FileUtils.isFileExist(filePath)) {
                    fileName = mmZoomFile.getFileName();
                    isNoFileExist = false;
                    break;
                }
            }
        }
        // Example: ids A marked draft and B whose local path no longer exists; A is skipped, B
        // sets its name, and the dialog reports B while the method returns false.
        if (!isNoFileExist) {
            // A finishing activity gets no dialog; the answer is still false.
            if (activity.isFinishing()) {
                return false;
            }
            ZMAlertDialog alertDialog = new ZMAlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.zm_msg_cannot_send_file_137127))
                    .setMessage(activity.getString(R.string.zm_msg_file_format_not_exist_msg_137127, fileName))
                    .setPositiveButton(R.string.zm_btn_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).create();
            // Both a shown dialog and a failed show end in false; the BadTokenException path
            // reports to the registered error reporter, if any, and then reaches the final return
            // with isNoFileExist false.
            try {
                alertDialog.show();
                return false;
            } catch (WindowManager.BadTokenException badTokenException) {
                us.zoom.libtools.services.ErrorReporter reporter = ServiceRegistry.getInstance().get(us.zoom.libtools.services.ErrorReporter.class);
                if (reporter != null) {
                    reporter.report(Thread.currentThread(), badTokenException, getLogTag(), "showAlertDialog");
                }
            }
        }
        return isNoFileExist;
    }

    /**
     * The string given is placed into the download file-type message as it stands, through
     * showFileTypeDialog with isUpload false.
     */
    public void showDownloadFileTypeDialog(@Nullable FragmentActivity activity, @Nullable String webFileId) {
        showFileTypeDialog(activity, webFileId, false);
    }

    public abstract void openDocumentViewer(@Nullable Context context, @NonNull String appId, boolean isFromOutside, @Nullable String sessionId);

    public abstract void handleFileOpen(@Nullable Context context, @Nullable MessageItem messageItem, int fileIndex);

    public abstract void handleFileDownload(@Nullable Context context, @Nullable MessageItem messageItem, int fileIndex);

    @NonNull
    public abstract NavigationComponent getNavigationComponent();

    /**
     * Finds the file at fileIndex by its web id in fileIds and by its whiteboard link in allFiles,
     * then opens the session and buddy picker with both in a bundle.
     */
    public void forwardFile(@NonNull Fragment fragment, @NonNull MessageItem message, int fileIndex) {
        List<ZoomMessage.FileID> fileIDs = message.fileIds;
        String fileWebId = null;
        if (fileIDs != null) {
            for (ZoomMessage.FileID fileID : fileIDs) {
                if (fileIndex == fileID.fileIndex) {
                    fileWebId = fileID.fileWebID;
                    break;
                }
            }
        }
        String whiteboardLink = null;
        if (!CollectionUtils.isEmpty(message.allFiles)) {
            for (MMZoomFile file : message.allFiles) {
                if (file != null && file.getFileIndex() == fileIndex) {
                    whiteboardLink = file.getWhiteboardLink();
                    break;
                }
            }
        }
        // Nothing is forwarded unless at least one of the two was found; a whiteboard-only file,
        // with no web id, still forwards by its link.
        if (StringUtils.isBlank(whiteboardLink) && StringUtils.isBlank(fileWebId)) {
            return;
        }
        ZoomMessenger zoomMessenger = getMessengerInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        // Plain text is used when the message cannot be shared and is not a third-party storage
        // integration message; a third-party storage file keeps the normal form even when not
        // sharable.
        boolean isIntegration = message.integrationShareInfo != null
                && message.integrationShareInfo.getThirdFileStorage();
        boolean isUsePlainText = !message.isSharable() && !isIntegration;
        Bundle bundle = BundleUtils.createBundle(FILE_ID_KEY, fileWebId, WHITEBOARD_LINK_KEY, whiteboardLink);
        ChatUIHelper.showSelectSessionAndBuddy(fragment, bundle, false, false, getMessengerInstance().isEnableMyNotes(), zoomMessenger.isForwardMessageEnabled(),
                0, true, 50000, isUsePlainText, false, message.sessionId, message.messageGuid, fileWebId);

    }

    /**
     * Maps checkInfoResult to a dialog: 2 shows the too-large text, any other non-zero value the
     * not-supported text, and 0 gives TO_PREVIEW with no dialog.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public OnClickFileResult showFilePreviewWarning(
            @Nullable FragmentActivity activity, @Nullable MMZoomFile zoomFile, @NonNull MessengerInstance instance, int checkInfoResult) {
        // A missing or finishing activity, a missing messenger, or a null file all give NO_HANDLE
        // before checkInfoResult is read.
        if (activity == null || activity.isFinishing()) {
            return OnClickFileResult.NO_HANDLE;
        }
        if (getMessengerInstance().getZoomMessenger() == null || zoomFile == null) {
            return OnClickFileResult.NO_HANDLE;
        }
        // The dialog is tagged by FilePreviewHandler.getDialogTag for this file, so its tag is
        // tied to the file rather than to the shared notice tag.
        String realBr = FilePreviewHandler.getDialogTag(zoomFile);
        String notSupportPreview = null;
        if (checkInfoResult == 2) {
            notSupportPreview = activity.getString(R.string.zm_mm_file_card_file_too_large_tip_in_zoom_838697);
        } else if (checkInfoResult != 0) {
            notSupportPreview = activity.getString(R.string.zm_file_dont_support_preview_notice_821394);
        }
        // Example: checkInfoResult 5 picks the not-supported text, the dialog is shown and
        // WARNING_NO_PERMISSION returned; checkInfoResult 0 leaves the text null and returns
        // TO_PREVIEW.
        if (!StringUtils.isNullOrBlank(notSupportPreview)) {
            DialogFragmentHelper.newInstance(notSupportPreview).show(activity.getSupportFragmentManager(), realBr);
            return OnClickFileResult.WARNING_NO_PERMISSION;
        } else {
            return OnClickFileResult.TO_PREVIEW;
        }
    }

    /**
     * Opens a file clicked inside a fragment; only a ZMActivity host is handled, any other
     * activity is logged as a ClassCastException and gives NO_HANDLE.
     */
    public OnClickFileResult onClickFileInFragment(@Nullable Fragment fragment, @NonNull MMZoomFile zoomFile, @Nullable String sessionId, int msgIndex, @Nullable Bundle params) {
        if (fragment == null) {
            return OnClickFileResult.NO_HANDLE;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return OnClickFileResult.NO_HANDLE;
        }
        if (activity instanceof ZMActivity) {
            ZMActivity zmActivity = (ZMActivity) activity;
            // Whiteboard previews go straight to the whiteboard service and skip the content
            // manager and open checks; a missing service is logged and gives NO_HANDLE.
            if (zoomFile.isWhiteboardPreview()) {
                IWhiteboardService whiteboardService = ServiceLocator.getService(IWhiteboardService.class);
                if (whiteboardService != null) {
                    String url = zoomFile.getWhiteboardLink();
                    whiteboardService.startWhiteboardPreviewWithSafeWebview(zmActivity, url, "Preview", 0);
                    return OnClickFileResult.TO_PREVIEW;
                }
                ErrorReporter.logNullPointer("whiteboardService is null");
                return OnClickFileResult.NO_HANDLE;
            }
            // A blank sessionId falls back to the session stored on the file.
            String targetSessionId = StringUtils.isBlank(sessionId) ? zoomFile.getSessionID() : sessionId;
            // The content manager is required before going on, even though this method does not
            // call it itself.
            if (getMessengerInstance().getFileContentMgr() == null) {
                return OnClickFileResult.NO_HANDLE;
            }
            String fileId = zoomFile.getWebID();
            boolean canPreview = FilePreviewHandler.isPreviewable(zoomFile);
            // openFileInternal gets tryOpenFile as the check and openFileInFragment as the open
            // action; both capture the web id read above, and the fragment for the latter.
            return FilePreviewHandler.openFileInternal(zmActivity, null, zoomFile, targetSessionId, canPreview, null, getMessengerInstance(),
                    this, getNavigationComponent(), () -> tryOpenFile(zmActivity, fileId), (cancel) -> openFileInFragment(fragment, targetSessionId, fileId, msgIndex, params, cancel));
        } else {
            ErrorReporter.logRuntimeException(new ClassCastException(getLogTag() + "-> onClickMultipleMessage: " + activity));
            return OnClickFileResult.NO_HANDLE;
        }
    }

    /**
     * Adapts checkWebFileOpenAllowed to the boxed Boolean the openFileInternal check callback
     * expects.
     */
    private Boolean tryOpenFile(ZMActivity activity, String fileId) {
        if (!checkWebFileOpenAllowed(activity, fileId)) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * Shows the file in the fragment keyed by web id and msgIndex, with empty message id and guid
     * and index 0; the result is always TO_PREVIEW.
     */
    private OnClickFileResult openFileInFragment(Fragment fragment, String sessionId, String fileId, int msgIndex, Bundle params, Boolean cancel) {
        getNavigationComponent().getNavigationHelper().showMessageFileInFragment(fragment, sessionId, "", "", 0L, fileId, msgIndex, params);
        return OnClickFileResult.TO_PREVIEW;
    }

    /**
     * Previews are refused while file sending is blocked, with the restriction notice. The files
     * list is read directly, so it must not be null.
     */
    public boolean checkFilesPreviewable(@Nullable FragmentActivity activity, @Nullable MessageItem messageItem) {
        if (getMessengerInstance().isFileSendBlocked()) {
            showUploadRestrictedNotice(activity);
            return false;
        }
        // Guid, sender and session must all be set because checkFilesAllowed takes them as
        // non-null.
        if (messageItem == null || (messageItem.fileIds == null && messageItem.files.isEmpty()) || messageItem.messageGuid == null || messageItem.senderId == null || messageItem.sessionId == null) {
            return false;
        }
        boolean isAllFileGiphy = true;
        for (MMZoomFile file : messageItem.files) {
            if (!file.getIsGiphy()) {
                isAllFileGiphy = false;
                break;
            }
        }
        // Only a non-empty list of nothing but Giphy files skips the type checks. Example: an
        // empty files list keeps isAllFileGiphy true but still goes to checkFilesAllowed with the
        // fileIds; one Giphy plus one document also goes there.
        if (!isAllFileGiphy || CollectionUtils.isEmpty(messageItem.files)) {
            return checkFilesAllowed(activity, messageItem.sessionId, messageItem.messageGuid, messageItem.senderId, messageItem.fileIds, messageItem.files);
        }
        return true;
    }

    /**
     * Routes a click on a message's file to one of four outcomes: whiteboard preview, a
     * no-permission notice, the preview list, or the open path that first checks the file's
     * action.
     */
    public OnClickFileResult onClickFileMessage(@Nullable FragmentActivity activity, @NonNull MessageItem messageItem, @NonNull MMZoomFile clickedFile, @Nullable List<MessageItem> markGroupMessageList) {
        if (activity == null) {
            return OnClickFileResult.NO_HANDLE;
        }
        if (activity instanceof ZMActivity) {
            ZMActivity zmActivity = (ZMActivity) activity;
            if (clickedFile.isWhiteboardPreview()) {
                IWhiteboardService whiteboardService = ServiceLocator.getService(IWhiteboardService.class);
                if (whiteboardService != null) {
                    String url = clickedFile.getWhiteboardLink();
                    whiteboardService.startWhiteboardPreviewWithSafeWebview(zmActivity, url, "Preview", 0);
                    return OnClickFileResult.TO_PREVIEW;
                }
                ErrorReporter.logNullPointer("whiteboardService is null");
                return OnClickFileResult.NO_HANDLE;
            }
            // A missing content manager ends the click with NO_HANDLE before the permission
            // branches.
            if (getMessengerInstance().getFileContentMgr() == null) {
                return OnClickFileResult.NO_HANDLE;
            }
            boolean canPreview = FilePreviewHandler.isPreviewable(clickedFile);
            long index = clickedFile.getFileIndex();
            boolean hasPermission = getMessengerInstance().hasFilePermission();
            // Secured messages without file permission get the not-supported notice and
            // WARNING_NO_PERMISSION. Without permission on a message that is not secured, the last
            // branch runs instead.
            if (!hasPermission && messageItem.isSecured) {
                DialogFragmentHelper dlg = DialogFragmentHelper
                        .newInstance(activity.getString(R.string.zm_file_dont_support_preview_notice_821394));
                dlg.show(activity.getSupportFragmentManager(), null);
                return OnClickFileResult.WARNING_NO_PERMISSION;
            } else if (canPreview && hasPermission) {
                // The preview branch needs the group of messages to page through; an empty or null
                // list gives NO_HANDLE.
                if (CollectionUtils.isEmpty(markGroupMessageList)) {
                    return OnClickFileResult.NO_HANDLE;
                }
                // No check callback is given here, and the open action goes to
                // openFilePreviewWithItems, which picks file info or the image list by the cancel
                // flag.
                return FilePreviewHandler.openFileInternal(zmActivity, messageItem, clickedFile, messageItem.sessionId, true, markGroupMessageList, getMessengerInstance(),
                        this, getNavigationComponent(), null, (cancel) -> openFilePreviewWithItems(zmActivity, messageItem, index, clickedFile, activity, markGroupMessageList, cancel));
            } else {
                // The web id is resolved from the message by the clicked file's index, for the
                // action lookup and the file info screen.
                String fileId = MessageFileUtils.getFileWebId(messageItem, index);
                // Top-level messages (threadId 0) of subType 4 or 6 must pass the message files'
                // open check before the file can open.
                if (StringUtils.isEmpty(messageItem.threadId) && (messageItem.subType == 4 || messageItem.subType == 6)) {
                    if (!canOpenMessageFiles(activity, messageItem)) {
                        return OnClickFileResult.NO_HANDLE;
                    }
                }
                // Example: a non-previewable file with permission reaches here; openFileInternal
                // runs tryOpenFileAtIndex, which can show a download dialog for code 8, and opens
                // file info through openOnlineDocumentFile.
                return FilePreviewHandler.openFileInternal(zmActivity, messageItem, clickedFile, messageItem.sessionId, false, markGroupMessageList, getMessengerInstance(),
                        this, getNavigationComponent(), () -> tryOpenFileAtIndex(activity, messageItem, index, fileId), (cancel) -> openOnlineDocumentFile(zmActivity, messageItem, index, fileId, cancel));
            }
        } else {
            ErrorReporter.logRuntimeException(new ClassCastException(getLogTag() + "-> onClickMultipleMessage: " + activity));
            return OnClickFileResult.NO_HANDLE;
        }
    }

    /**
     * The cancel flag is unboxed by !cancel, so openFileInternal must pass a non-null value. False
     * opens the file info screen; true opens the image list at index over the flattened messages
     * of the group.
     */
    private OnClickFileResult openFilePreviewWithItems(ZMActivity zmActivity, MessageItem message, long index, MMZoomFile clickedFile, FragmentActivity activity, List<MessageItem> mMessageInfoList, Boolean cancel) {
        if (!cancel) {
            getNavigationComponent().getNavigationHelper().showFileInfo(zmActivity, message.sessionId, message.messageId, message.messageGuid, index, clickedFile.getWebID(), 0);
        } else {
            getNavigationComponent().getNavigationHelper().showImageListAt(activity, message.sessionId, message.messageGuid, index, LinkPreviewCache.flattenMessages(mMessageInfoList));
        }
        return OnClickFileResult.TO_PREVIEW;
    }

    /**
     * Works out whether the preview can open and passes that to checkFileOpenAllowed, which uses
     * it in the download dialog for code 8.
     */
    private Boolean tryOpenFileAtIndex(FragmentActivity activity, MessageItem message, long index, String fileId) {
        boolean canOpenPreview = MessageFileUtils.canOpenPreview(message, index, getMessengerInstance());
        if (!checkFileOpenAllowed(activity, message.sessionId, message.messageGuid, index, fileId, canOpenPreview)) {
            return false;
        }
        return true;
    }

    /**
     * Opens the online document viewer for a file: the viewer config must exist and be enabled,
     * each failure is logged and the method returns without opening anything.
     */
    public void showOnlineDocumentViewer(@NonNull ZMActivity activity, @Nullable String sessionId, @Nullable String msgGuid, @Nullable String messageId, @Nullable String appId, @Nullable String fileId, boolean isSender, long fileIndex) {
        ZoomMessenger zoomMessenger = getMessengerInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZMsgProtos.DocumentViewerAppConfig documentViewerAppConfig = zoomMessenger.getDocumentViewAppConfig();
        if (documentViewerAppConfig == null) {
            LogHelper.e(getLogTag(), "[showOnlineContentFileViewerFragmentAsActivity]documentViewerAppConfig is null ");
            return;
        }
        if (!documentViewerAppConfig.getEnable()) {
            LogHelper.e(getLogTag(), "[showOnlineContentFileViewerFragmentAsActivity]documentViewerAppConfig not enable");
            return;
        }
        // A non-blank guid marks the file as a channel message in the app context.
        boolean isChannelMsg = !StringUtils.isBlank(msgGuid);
        String viewerAppId = documentViewerAppConfig.getAppId();
        String viewerHomeUrl = documentViewerAppConfig.getHomeUrl();
        // The no-permission flag given to the viewer is the inverse of the messenger's file
        // permission.
        ZMsgProtos.AppContext appContext = ErrorMessages.buildAppContext(viewerAppId, sessionId, appId, messageId, fileIndex, fileId, !getMessengerInstance().hasFilePermission(), isChannelMsg, 0L);
        // The app context is synced and stored on the messenger before navigation, so the viewer
        // finds it once open.
        zoomMessenger.checkAndSyncFileInfoForDocView(appContext);
        zoomMessenger.setAppContextMapForOnlineDocumentViewer(appContext);
        getNavigationComponent().getNavigationHelper().openOnlineDocumentViewer(activity, viewerAppId, viewerHomeUrl, isSender, fileId, sessionId, msgGuid, msgGuid, appId, fileIndex, false);
    }

    /**
     * Opens the file info screen for the file at index whatever the cancel flag is, and always
     * reports TO_PREVIEW.
     */
    private OnClickFileResult openOnlineDocumentFile(ZMActivity zmActivity, MessageItem message, long index, String fileId, Boolean cancel) {
        getNavigationComponent().getNavigationHelper().showFileInfo(zmActivity, message.sessionId, message.messageId, message.messageGuid, index, fileId, 0);
        return OnClickFileResult.TO_PREVIEW;
    }

    /**
     * Fills showOnlineDocumentViewer from the message, using its app name as the app id and
     * resolving the web id from fileIndex.
     */
    public void showOnlineDocument(@NonNull ZMActivity activity, @NonNull MessageItem messageItem, long fileIndex) {
        showOnlineDocumentViewer(activity, messageItem.sessionId, messageItem.messageGuid, messageItem.messageId,
                messageItem.appName, MessageFileUtils.getFileWebId(messageItem, fileIndex), messageItem.canPreview, fileIndex);
    }

    /**
     * Can be called from any thread: the work is posted to the main looper, and shouldShow is
     * checked when the post runs, not at call time. showNow adds the dialog at once under the
     * shared tag.
     */
    public void showUploadRestrictedNotice(@Nullable FragmentActivity activity) {
        if (getMessengerInstance().getZoomMessenger() == null || activity == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                FragmentManager fm = activity.getSupportFragmentManager();
                if (BaseDialogFragment.shouldShow(fm, DialogFragmentHelper.class.getName(), null)) {
                    DialogFragmentHelper.newInstance(activity.getString(R.string.zm_mm_retriction_upload_file_by_admin_459641))
                            .showNow(fm, DialogFragmentHelper.class.getName());
                }
            }
        });
    }

    public void showRestrictedFileDialog(@Nullable FragmentActivity activity, @Nullable String webFileId) {
        showFileTypeDialog(activity, webFileId, true);
    }

    public void showDownloadSizeDialog(@Nullable FragmentActivity activity) {
        showFileSizeDialog(activity, false);
    }

    /**
     * Copies the message's file link to the clipboard, replacing it with the corrected location
     * link for third-party storage files. Any missing messenger, session, message, content manager
     * or file leaves the message's own link in place.
     */
    public boolean copyFileLink(@Nullable MessageItem messageItem) {
        if (messageItem == null) {
            return false;
        }
        String link = messageItem.getFileLink();
        ZoomMessenger zoomMessenger = getMessengerInstance().getZoomMessenger();
        if (zoomMessenger != null) {
            ZoomChatSession chatSession = zoomMessenger.getSessionById(messageItem.sessionId);
            if (chatSession != null) {
                ZoomMessage message = chatSession.getMessageById(messageItem.messageId);
                if (message != null) {
                    MMFileContentMgr fileContentMgr = getMessengerInstance().getFileContentMgr();
                    if (fileContentMgr != null) {
                        ZoomFile file = fileContentMgr.getFileWithWebFileID(messageItem.webFileId);
                        if (file != null) {
                            if (file.getFileIntegrationShareInfo() != null) {
                                // The copy-link event is only logged when the file carries
                                // integration share info.
                                ZoomLogEventTracking.eventTrackCopyLink(file.getFileIntegrationShareInfo().getType(),
                                        file.getFileIntegrationShareInfo().getThirdFileStorage());
                            }
                            // Third-party storage files are shared through their corrected location link
                            if (message.is3rdFileStorageMsg() > 1 && !StringUtils.isBlank(file.getLocationLink())) {
                                EmbeddedFileIntegrationMgr embeddedFileMgr = getMessengerInstance().getEmbeddedFileMgr();
                                if (embeddedFileMgr != null) {
                                    String correctLink = embeddedFileMgr.getCorrectLink(file.getLocationLink());
                                    if (!StringUtils.isBlank(correctLink)) {
                                        link = correctLink;
                                    }
                                }
                            }
                            // Releases the file object fetched by web id after its info and
                            // location link have been read.
                            fileContentMgr.destroyFileObject(file);
                        }
                    }
                }
            }
        }
        // A blank link gives false with nothing copied; otherwise the result is the clipboard
        // copy's own result.
        if (StringUtils.isBlank(link)) {
            return false;
        }
        return ZmMimeTypeUtils.copyText(ZmBaseApplication.getInstance(), link);
    }

    public void showUploadFileSizeDialog(@Nullable FragmentActivity activity) {
        showFileSizeDialog(activity, true);
    }

    /**
     * Passes the extension to the upload variant of the type dialog, which formats it into the
     * message.
     */
    public void showUploadFileTypeDialog(@Nullable FragmentActivity activity, @Nullable String fileExt) {
        showFileTypeDialog(activity, fileExt, true);
    }

    /** Tells the user the file is over the upload limit for external contacts. */
    public void showExternalUploadFileSizeDialog(@Nullable FragmentActivity activity) {
        ZoomMessenger zoomMessenger = getMessengerInstance().getZoomMessenger();
        if (zoomMessenger == null || activity == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The external limit is read on the main thread when the post runs, then shown in
                // whole MB; 10,485,760 bytes shows as 10 and anything under 1 MB as 0.
                long size = zoomMessenger.getMaxRawFileSizeInByte4Ext();
                FragmentManager fm = activity.getSupportFragmentManager();
                if (BaseDialogFragment.shouldShow(fm, DialogFragmentHelper.class.getName(), null)) {
                    DialogFragmentHelper.newInstance(activity.getString(R.string.zm_mm_retriction_upload_file_size_311833, (size / MB)))
                            .showNow(fm, DialogFragmentHelper.class.getName());
                }
            }
        });
    }

    public void showFileFormatNotExistDialog(@NonNull ZMActivity activity, @Nullable String filePath) {
        // The path given is formatted into the format-not-exist message; the OK button's listener
        // does no work.
        DialogUtils.showAlertDialog(activity, activity.getString(R.string.zm_msg_cannot_send_file_137127),
                activity.getString(R.string.zm_msg_file_format_not_exist_msg_137127, filePath), R.string.zm_btn_ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
    }

    /**
     * Maps an action code to a notice: 1 download type, 2 upload type, 3 download size, 4 upload
     * size, 5 and 6 scope, 7 and 8 nothing, any other the upload-restricted notice. Unlike
     * showFileRestrictionNotice, code 8 shows nothing here and unknown codes get the restricted
     * notice.
     */
    public void showFileRestrictionByType(@Nullable FragmentActivity activity, @Nullable String fileExt, int actionCode_ForeShow) {
        switch (actionCode_ForeShow) {
            default: {
                showUploadRestrictedNotice(activity);
                break;
            }
            case 1: {
                showDownloadFileTypeDialog(activity, fileExt);
                break;
            }
            case 2: {
                showRestrictedFileDialog(activity, fileExt);
                break;
            }
            case 3: {
                showDownloadSizeDialog(activity);
                break;
            }
            case 4: {
                showUploadFileSizeDialog(activity);
                break;
            }
            case 5:
            case 6: {
                showUploadScopeNotice(activity);
                break;
            }
            case 7:
            case 8: {
                break;
            }

        }

    }

    /**
     * Reads the limit from getMaxFileSize when the post runs and formats it in whole MB into the
     * upload or download message, picked by isUpload.
     */
    private void showFileSizeDialog(@Nullable FragmentActivity activity, boolean isUpload) {
        ZoomMessenger zoomMessenger = getMessengerInstance().getZoomMessenger();
        if (zoomMessenger == null || activity == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                long size = getMaxFileSize(zoomMessenger, isUpload);
                FragmentManager fm = activity.getSupportFragmentManager();
                if (BaseDialogFragment.shouldShow(fm, DialogFragmentHelper.class.getName(), null)) {
                    DialogFragmentHelper.newInstance(activity.getString(isUpload ? R.string.zm_mm_retriction_upload_file_size_311833 : R.string.zm_mm_retriction_download_file_size_311833, (size / MB)))
                            .showNow(fm, DialogFragmentHelper.class.getName());
                }
            }
        });
    }

    /**
     * Nothing is shown for an empty extension, a missing messenger or a null activity; the checks
     * run before posting.
     */
    private void showFileTypeDialog(@Nullable FragmentActivity activity, @Nullable String fileExt, boolean isUpload) {
        if (getMessengerInstance().getZoomMessenger() == null || activity == null || TextUtils.isEmpty(fileExt)) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                FragmentManager fm = activity.getSupportFragmentManager();
                if (BaseDialogFragment.shouldShow(fm, DialogFragmentHelper.class.getName(), null)) {
                    DialogFragmentHelper.newInstance(activity.getString(isUpload ? R.string.zm_mm_retriction_upload_file_type_311833 : R.string.zm_mm_retriction_download_file_type_311833, fileExt))
                            .showNow(fm, DialogFragmentHelper.class.getName());
                }
            }
        });
    }

    /**
     * Posts the notice that files may not go outside the allowed scope, under the shared tag.
     */
    public void showUploadScopeNotice(@Nullable FragmentActivity activity) {
        if (getMessengerInstance().getZoomMessenger() == null || activity == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                FragmentManager fm = activity.getSupportFragmentManager();
                if (BaseDialogFragment.shouldShow(fm, DialogFragmentHelper.class.getName(), null)) {
                    DialogFragmentHelper.newInstance(activity.getString(R.string.zm_mm_retriction_upload_file_scope_311833))
                            .showNow(fm, DialogFragmentHelper.class.getName());
                }
            }
        });
    }

    /**
     * Type check on file ids alone, with no direct file list.
     */
    public boolean checkFileIdsAllowed(@Nullable FragmentActivity activity, @NonNull String sessionId, @NonNull String msgGuid, @NonNull String senderId, @Nullable List<ZoomMessage.FileID> fileIDs) {
        return checkFilesAllowed(activity, sessionId, msgGuid, senderId, fileIDs, null);
    }

    /**
     * Checks the type of every file in both lists against the sender, stopping at the first
     * refusal. Sending blocked gives the restriction notice and false; two empty lists or no
     * content manager give a silent false.
     */
    public boolean checkFilesAllowed(@Nullable FragmentActivity activity, @NonNull String sessionId, @NonNull String msgGuid, @NonNull String senderId, @Nullable List<ZoomMessage.FileID> fileIDs, @Nullable List<MMZoomFile> mmFiles) {
        if (getMessengerInstance().isFileSendBlocked()) {
            showUploadRestrictedNotice(activity);
            return false;
        }
        if (CollectionUtils.isEmpty(fileIDs) && CollectionUtils.isEmpty(mmFiles)) {
            return false;
        }
        if (getMessengerInstance().getFileContentMgr() == null) {
            return false;
        }
        if (!CollectionUtils.isEmpty(fileIDs)) {
            for (ZoomMessage.FileID fileID : fileIDs) {
                // Ids that do not resolve and integration files are skipped and never refuse the
                // message.
                MMZoomFile file = getMessengerInstance().findFile(sessionId, msgGuid, fileID.fileIndex, fileID.fileWebID);
                if (file == null || file.isIntegrationType()) {
                    continue;
                }
                //check whiteboard
                String wbLink = file.getWhiteboardLink();
                // Files without a name are skipped, so only named files are type-checked.
                if (file.getFileName() == null) {
                    continue;
                }
                // A null extension becomes "", which isFileTypeAllowed refuses, but a file with a
                // whiteboard link passes anyway. senderId goes in the session slot, and recorded
                // videos set skipCheck so their action code is not looked up.
                if (!isFileTypeAllowed(activity, file.getFileExt() != null ? file.getFileExt() : "", file.getFileSize(), senderId, file.isRecordVideo()) && StringUtils.isBlank(wbLink)) {
                    return false;
                }
            }
        }
        // The direct file list follows the same rules except that nothing is looked up, so every
        // entry is used as given.
        if (!CollectionUtils.isEmpty(mmFiles)) {
            for (MMZoomFile file : mmFiles) {
                if (file.isIntegrationType()) {
                    continue;
                }
                //check whiteboard
                String wbLink = file.getWhiteboardLink();
                if (file.getFileName() == null) {
                    continue;
                }
                if (!isFileTypeAllowed(activity, file.getFileExt() != null ? file.getFileExt() : "", file.getFileSize(), senderId, file.isRecordVideo()) && StringUtils.isBlank(wbLink)) {
                    return false;
                }
            }
        }
        return true;
    }

    public void previewFileById(@Nullable Activity activity, @Nullable String fileId) {
        previewFileByIdOrFile(activity, fileId, null);
    }

    /**
     * A blank id returns at once, so a file passed without an id is never previewed.
     */
    public void previewFileByIdOrFile(@Nullable Activity activity, @Nullable String fileId, @Nullable MMZoomFile file) {
        if (StringUtils.isBlank(fileId)) {
            return;
        }
        if (!StringUtils.isBlank(fileId)) {
            MMFileContentMgr zoomFileContentMgr = getMessengerInstance().getFileContentMgr();
            if (zoomFileContentMgr == null) {
                return;
            }
            // The ZoomFile is handed to initWithZoomFileAndDestroyZoomFile and not used after; a
            // failed lookup returns without previewing.
            ZoomFile zoomFile = zoomFileContentMgr.getFileWithWebFileID(fileId);
            if (zoomFile == null) {
                return;
            }
            file = MMZoomFile.initWithZoomFileAndDestroyZoomFile(zoomFile, zoomFileContentMgr, getMessengerInstance());
        }
        if (file != null) {
            // Only a file with a local path is previewed; one not yet on the device does nothing
            // here.
            if (!StringUtils.isBlank(file.getLocalPath())) {
                previewLocalFile(activity, new File(file.getLocalPath()));
            }
        }

    }

    /**
     * Opens the local file in another app by its MIME type; file type 7 passes true to
     * ZmMimeTypeUtils.openFile and every other type false.
     */
    public void previewLocalFile(@Nullable Activity activity, @NonNull File filePath) {
        ZmMimeTypeUtils.FileMimeType type = ZmMimeTypeUtils.getFileMimeType(filePath);
        boolean isCan = false;
        if (type != null) {
            if (type.fileType == 7) {
                isCan = ZmMimeTypeUtils.openFile(ZmBaseApplication.getInstance(), filePath, true);
            } else {
                isCan = ZmMimeTypeUtils.openFile(ZmBaseApplication.getInstance(), filePath, false);
            }
        }
        // An unknown MIME type or a failed open shows the system-not-supported dialog, but only
        // when an activity is given.
        if (!isCan && activity != null) {
            new ZMAlertDialog.Builder(activity)
                    .setMessageId(R.string.zm_lbl_system_not_support_preview)
                    .setPositiveButton(R.string.zm_btn_ok, null)
                    .show();
        }
    }

    /**
     * Maps an action code to a notice: 2 upload type, 3 download size, 4 upload size, 5 and 6
     * scope, 7 nothing, and any other code, 1 and 8 included, the download type dialog.
     */
    public void showFileRestrictionNotice(@Nullable FragmentActivity activity, @Nullable String fileExt, int actionCode_ForShow) {
        switch (actionCode_ForShow) {
            case 2: {
                showRestrictedFileDialog(activity, fileExt);
                break;
            }
            case 3: {
                showDownloadSizeDialog(activity);
                break;
            }
            case 4: {
                showUploadFileSizeDialog(activity);
                break;
            }
            case 5:
            case 6: {
                showUploadScopeNotice(activity);
                break;
            }
            case 7: {
                break;
            }
            default: {
                showDownloadFileTypeDialog(activity, fileExt);
                break;
            }

        }

    }

    /**
     * Opens a preview of a message's image file, or starts its download when no valid local copy
     * exists. Only file types 1, 4 and 5 are handled, and only when canPreviewFile allows; other
     * types do nothing.
     */
    public void previewImageFile(@NonNull Fragment fragment, @NonNull MessageItem messageItem, long fileIndex) {
        String fileId = MessageFileUtils.getFileWebId(messageItem, fileIndex);
        if (!StringUtils.isBlank(fileId)) {
            MMFileContentMgr zoomFileContentMgr = getMessengerInstance().getFileContentMgr();
            if (zoomFileContentMgr != null) {
                ZoomFile zoomFile = zoomFileContentMgr.getFileWithWebFileID(fileId);
                if (zoomFile != null) {
                    MMZoomFile file = MMZoomFile.initWithZoomFileAndDestroyZoomFile(zoomFile, zoomFileContentMgr, getMessengerInstance());
                    String filePath = file.getLocalPath();
                    int fileType = file.getFileType();
                    if (fileType == 1 || fileType == 4 || fileType == 5) {
                        if (canPreviewFile(fragment.getActivity(), file, false)) {
                            // The local copy must exist and decode as a valid image; a missing or
                            // broken file starts a new download by session, message id and index
                            // instead.
                            if (!StringUtils.isBlank(filePath) && FileUtils.isFileExist(filePath) && ImageUtils.isValidImage(filePath)) {
                                FileIconUtils.openPreview(fragment, new File(filePath));
                            } else {
                                getMessengerInstance().getFileDownloadHelper().startDownload(messageItem.sessionId, messageItem.messageId, fileIndex);
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Shares the corrected location link of the message's file. The file object is released right
     * after its link is read, and a blank link or missing embedded file manager ends the method
     * silently.
     */
    public void openFileLocationLink(@Nullable MessageItem messageItem, @Nullable Context context) {
        if (context == null || messageItem == null) {
            return;
        }
        MMFileContentMgr fileContentMgr = getMessengerInstance().getFileContentMgr();
        if (fileContentMgr == null) {
            return;
        }
        ZoomFile file = fileContentMgr.getFileWithWebFileID(messageItem.webFileId);
        if (file == null) {
            return;
        }
        String link = file.getLocationLink();
        fileContentMgr.destroyFileObject(file);
        if (StringUtils.isBlank(link)) {
            return;
        }
        EmbeddedFileIntegrationMgr embeddedFileMgr = getMessengerInstance().getEmbeddedFileMgr();
        if (embeddedFileMgr == null) {
            return;
        }
        FileShareUtils.shareFile(context, embeddedFileMgr.getCorrectLink(link));
    }

    /**
     * Chooses the largest unit the size reaches and divides by it: 3,221,225,472 bytes shows 3 GB,
     * 1,572,864 shows 1 MB, 2,048 shows 2 KB, 512 stays in bytes. Must run on the main thread,
     * which showFileSizeLimitNotice ensures by posting.
     */
    private static void showFileUndersizeDialog(FragmentActivity activity, long size) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (BaseDialogFragment.shouldShow(fm, DialogFragmentHelper.class.getName(), null)) {
            String dlgText = "";
            if (size >= GB) {
                dlgText = activity.getString(R.string.zm_mm_retriction_upload_file_undersize_gb_811822, (size / GB));
            } else if (size >= MB) {
                dlgText = activity.getString(R.string.zm_mm_retriction_upload_file_undersize_mb_811822, (size / MB));
            } else if (size >= KB) {
                dlgText = activity.getString(R.string.zm_mm_retriction_upload_file_undersize_kb_811822, (size / KB));
            } else {
                dlgText = activity.getString(R.string.zm_mm_retriction_upload_file_undersize_byte_811822, size);
            }

            DialogFragmentHelper.newInstance(dlgText)
                    .showNow(fm, DialogFragmentHelper.class.getName());
        }
    }

    /**
     * Posts the minimum-size notice for size; a missing messenger or null activity shows nothing.
     */
    public void showFileSizeLimitNotice(@Nullable FragmentActivity activity, long size) {
        if (getMessengerInstance().getZoomMessenger() == null || activity == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> showFileUndersizeDialog(activity, size));
    }

    /**
     * Posts the notice that the file type is blocked as malicious; an empty extension shows
     * nothing.
     */
    public void showMaliciousFileTypeNotice(@Nullable FragmentActivity activity, @Nullable String fileExt) {
        if (getMessengerInstance().getZoomMessenger() == null || activity == null || TextUtils.isEmpty(fileExt)) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                FragmentManager fm = activity.getSupportFragmentManager();
                if (BaseDialogFragment.shouldShow(fm, DialogFragmentHelper.class.getName(), null)) {
                    DialogFragmentHelper.newInstance(activity.getString(R.string.zm_mm_restriction_upload_e2e_file_type_malicious_689907, fileExt))
                            .showNow(fm, DialogFragmentHelper.class.getName());
                }
            }
        });
    }

    /**
     * Subclass rule for the size limit, used by isFileSizeStringWithinLimit and
     * areFilesWithinSizeLimit.
     */
    public abstract boolean isFileSizeWithinLimit(long size);

    /**
     * The external raw size limit is exclusive: a file exactly at the limit is not supported. A
     * missing messenger gives false.
     */
    public boolean isFileSizeSupported(long size) {
        ZoomMessenger zoomMessenger = getMessengerInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return false;
        }
        return size < zoomMessenger.getMaxRawFileSizeInByte4Ext();
    }

    /**
     * Sizes of zero or less, as returned by FileUtils.getFileSize, give false before the limit is
     * consulted.
     */
    public boolean isFileSizeStringWithinLimit(@Nullable String sizeStr) {
        long size = FileUtils.getFileSize(sizeStr);
        if (size <= 0) {
            return false;
        }
        return isFileSizeWithinLimit(size);
    }

    /**
     * Same zero-or-less guard, then the external raw size limit.
     */
    public boolean isFileSizeStringSupported(@Nullable String fileSize) {
        long size = FileUtils.getFileSize(fileSize);
        if (size <= 0) {
            return false;
        }
        return isFileSizeSupported(size);
    }

    /**
     * Strictly greater than maxFileSize; a size of zero or less is never above it.
     */
    public boolean isFileSizeAbove(@Nullable String fileSize, long maxFileSize) {
        long size = FileUtils.getFileSize(fileSize);
        if (size <= 0) {
            return false;
        }
        return size > maxFileSize;
    }

    /**
     * Size check on file ids against the external raw limit, with no direct file list.
     */
    public boolean canSendFileIds(@NonNull String sessionId, @Nullable String messageXMPPGuid, @Nullable List<ZoomMessage.FileID> fileIDs) {
        return areFilesSizeSupported(sessionId, messageXMPPGuid, fileIDs, null);
    }

    /**
     * Size check on file ids against the subclass limit, with no direct file list.
     */
    public boolean checkFileSizeLimit(@NonNull String sessionId, @Nullable String messageXMPPGuid, @Nullable List<ZoomMessage.FileID> fileIDs) {
        return areFilesWithinSizeLimit(sessionId, messageXMPPGuid, fileIDs, null);
    }

    /**
     * Requires a session; the files list is read with isEmpty, so it must not be null when fileIds
     * is null. Guid, ids and files then go to areFilesWithinSizeLimit.
     */
    public boolean hasFilesToSend(@Nullable MessageItem msgInfo) {
        if (msgInfo == null || (msgInfo.fileIds == null && msgInfo.files.isEmpty()) || msgInfo.sessionId == null) {
            return false;
        }
        return areFilesWithinSizeLimit(msgInfo.sessionId, msgInfo.messageGuid, msgInfo.fileIds, msgInfo.files);
    }

    /**
     * True when every resolvable file id may be opened; an empty list or only unknown ids also
     * give true. No activity is passed on, so no dialog appears.
     */
    public boolean canOpenAllFiles(@NonNull String sessionId, @Nullable String msgGuid, @Nullable List<ZoomMessage.FileID> fileIds) {
        MMFileContentMgr zoomFileContentMgr = getMessengerInstance().getFileContentMgr();
        if (zoomFileContentMgr == null) {
            return false;
        }
        if (!CollectionUtils.isEmpty(fileIds)) {
            for (ZoomMessage.FileID fileID : fileIds) {
                MMZoomFile file = getMessengerInstance().findFile(sessionId, msgGuid, fileID.fileIndex, fileID.fileWebID);
                if (file == null) {
                    continue;
                }
                // checkWebFileOpenAllowed drops session and guid, so each file's action is asked
                // by web id alone; codes 7 and 8 pass.
                if (checkWebFileOpenAllowed(null, file.getWebID())) {
                    continue;
                }
                return false;
            }

        }

        return true;
    }

    /**
     * A blank web id passes at once. Otherwise the messenger's action for the file decides, and
     * dialogs appear only when an activity is given.
     */
    public boolean checkFileOpenAllowed(@Nullable FragmentActivity activity, @Nullable String sessionId, @Nullable String msgGuid, long fileIndex, @Nullable String webFileId, boolean canOpenPreview) {
        if (StringUtils.isBlank(webFileId)) {
            return true;
        }
        int action = getMessengerInstance().getFileAction(sessionId, msgGuid, fileIndex, webFileId);
        if (activity != null && action != 7) {
            // With an activity and a code other than 7, a file the messenger cannot find gives
            // false with no dialog.
            MMZoomFile file = getMessengerInstance().findFile(sessionId, msgGuid, fileIndex, webFileId);
            if (file == null) {
                return false;
            }
            // Action 8 requires the file to be downloaded first
            if (action == 8) {
                // A file already downloading or downloaded passes; otherwise the download dialog
                // is shown and the open is refused until the file is fetched.
                if (!file.isFileDownloading() && !file.isFileDownloaded()) {
                    getNavigationComponent().getNavigationHelper().showFileDownloadDialog(activity, sessionId, msgGuid, fileIndex, webFileId, file.getFileName(), file.getOwnerName(), canOpenPreview);
                    return false;
                }
                return true;
            }
            // Example: code 2 with an activity shows the upload type dialog through
            // showFileRestrictionNotice and returns false; without an activity, codes 7 and 8
            // return true and all others false, silently.
            showFileRestrictionNotice(activity, file.getFileExt(), action);
        }
        return action == 7 || action == 8;
    }

    /**
     * The message's own transfer info decides when present, with states 2 and 18 counting as
     * complete; without it the content manager's file for that index must be in state 18, and
     * state 2 does not count there.
     */
    public boolean isFileTransferCompleted(@NonNull MessageItem messageItem, long fileIndex) {
        ZoomMessage.FileTransferInfo fileTransferInfo = messageItem.getFileTransferInfo(fileIndex);
        if (fileTransferInfo != null) {
            return fileTransferInfo.state == 2 || fileTransferInfo.state == 18;
        } else {
            MMFileContentMgr zoomFileContentMgr = getMessengerInstance().getFileContentMgr();
            if (zoomFileContentMgr != null) {
                ZoomFile file = zoomFileContentMgr.getFileWithMsgIDAndFileIndex(messageItem.sessionId, messageItem.messageGuid, fileIndex);
                if (file != null) {
                    boolean ret = file.getFileTransferState() == 18;
                    // The fetched file object is released before the answer is returned.
                    zoomFileContentMgr.destroyFileObject(file);
                    return ret;
                }
            }
        }
        return false;
    }

    /**
     * Every file id must pass checkFileOpenAllowed; the first refusal stops the loop, so at most
     * one dialog appears. No file ids at all gives true.
     */
    public boolean canOpenMessageFiles(@Nullable FragmentActivity activity, @Nullable MessageItem messageItem) {
        if (messageItem == null) {
            return false;
        }
        if (getMessengerInstance().getFileContentMgr() == null) {
            return false;
        }
        if (!CollectionUtils.isEmpty(messageItem.fileIds)) {
            for (ZoomMessage.FileID fileID : messageItem.fileIds) {
                boolean canOpenPreview = MessageFileUtils.canOpenPreview(messageItem, fileID.fileIndex, getMessengerInstance());
                if (!checkFileOpenAllowed(activity, messageItem.sessionId, messageItem.messageGuid, fileID.fileIndex, fileID.fileWebID, canOpenPreview)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The given instance supplies the content manager and the preview check; checkFileOpenAllowed
     * still asks this handler's own instance for the action and the file.
     */
    public boolean canOpenMessageFilesByInstance(@Nullable FragmentActivity activity, @Nullable MessageItem messageItem, @NonNull MessengerInstance messengerInstance) {
        if (messageItem == null) {
            return false;
        }
        MMFileContentMgr zoomFileContentMgr = messengerInstance.getFileContentMgr();
        if (zoomFileContentMgr == null) {
            return false;
        }
        if (!CollectionUtils.isEmpty(messageItem.fileIds)) {
            for (ZoomMessage.FileID fileID : messageItem.fileIds) {
                boolean canOpenPreview = MessageFileUtils.canOpenPreview(messageItem, fileID.fileIndex, messengerInstance);
                if (!checkFileOpenAllowed(activity, messageItem.sessionId, messageItem.messageGuid, fileID.fileIndex, fileID.fileWebID, canOpenPreview)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * With isBerore the extension and size checks are skipped once blocking and emptiness pass;
     * otherwise the string gives both the extension and the size.
     */
    public boolean checkFileSendAllowed(@Nullable FragmentActivity activity, @Nullable String sessionId, @Nullable String fileIdOrThumb, boolean isBerore) {
        if (getMessengerInstance().isFileSendBlocked()) {
            showUploadRestrictedNotice(activity);
            return false;
        }
        if (TextUtils.isEmpty(fileIdOrThumb)) {
            return false;
        }
        if (isBerore) {
            return true;
        }
        return checkFileTypeAllowed(activity, FileUtils.getFileExtension(fileIdOrThumb), FileUtils.getFileSize(fileIdOrThumb), sessionId);
    }

    /**
     * Both lists empty give false here, unlike canOpenAllFiles, which gives true for no ids. Ids
     * are resolved through ErrorMessages.findFile with the content manager.
     */
    public boolean areFilesSizeSupported(@NonNull String sessionId, @Nullable String msgGuid, @Nullable List<ZoomMessage.FileID> fileIds, @Nullable List<MMZoomFile> files) {
        if (CollectionUtils.isEmpty(fileIds) && CollectionUtils.isEmpty(files)) {
            return false;
        }
        MMFileContentMgr zoomFileContentMgr = getMessengerInstance().getFileContentMgr();
        if (zoomFileContentMgr == null) {
            return false;
        }
        boolean allSupported = true;
        if (!CollectionUtils.isEmpty(fileIds)) {
            for (ZoomMessage.FileID fileID : fileIds) {
                MMZoomFile file = ErrorMessages.findFile(zoomFileContentMgr, sessionId, msgGuid, fileID.fileIndex, fileID.fileWebID, getMessengerInstance());
                // Unknown ids and integration files are skipped; the first file at or over the
                // external limit stops the loop.
                if (file != null && !file.isIntegrationType() && !isFileSizeSupported(file.getFileSize())) {
                    allSupported = false;
                    break;
                }
            }
        }
        boolean giphySupported = true;
        if (!CollectionUtils.isEmpty(files)) {
            for (MMZoomFile file : files) {
                if (!file.getIsGiphy()) {
                    // Non-Giphy entries follow the id rules. Giphy entries are size-checked even
                    // when they are integration files, and their failure is kept in a flag of its
                    // own.
                    if (file.isIntegrationType() || isFileSizeSupported(file.getFileSize())) {
                        continue;
                    }
                    allSupported = false;
                    break;
                }
                if (!isFileSizeSupported(file.getFileSize())) {
                    giphySupported = false;
                    break;
                }
            }
        }
        // Example: a 30 MB document with a 20 MB external limit sets allSupported false, and the
        // result is false whatever the Giphy entries are.
        return allSupported && giphySupported;
    }

    /**
     * Files of messages the user sent, messages with a blank session, or when no messenger exists
     * all count as deliverable; other messages need every file to pass canOpenAllFiles.
     */
    public boolean canDeliverMessageFiles(@Nullable String sessionId, @NonNull ZoomMessage zoomMessage, @NonNull MessengerInstance messengerInstance) {
        if (StringUtils.isBlank(sessionId)) {
            return true;
        }
        ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
        if (zoomMessenger == null) {
            return true;
        }
        ZoomBuddy buddy = zoomMessenger.getMyself();
        if (buddy != null && TextUtils.equals(buddy.getJid(), zoomMessage.getSenderID())) {
            return true;
        }
        return canOpenAllFiles(sessionId, zoomMessage.getMessageXMPPGuid(), zoomMessage.getAllFiles());
    }

    /**
     * Passes checkInfoResult 0, so the result is TO_PREVIEW unless the activity, messenger or file
     * is missing.
     */
    public OnClickFileResult openFileOrWarn(@Nullable FragmentActivity activity, @Nullable MMZoomFile zoomFile, @NonNull MessengerInstance messengerInstance) {
        return showFilePreviewWarning(activity, zoomFile, messengerInstance, 0);
    }

    public boolean isUnsupportedFileFormat(@Nullable String fileId) {
        MMFileContentMgr zoomFileContentMgr = getMessengerInstance().getFileContentMgr();
        if (zoomFileContentMgr != null && !StringUtils.isBlank(fileId)) {
            // Content URIs are turned into a path first; any other string is taken as the path.
            String path = fileId.startsWith("content:")
                    ? FileUtils.getPathFromUri(ZmBaseApplication.getInstance(), Uri.parse(fileId), null) : fileId;
            // The format is only reported unsupported when E2E format checks and type restriction
            // are both enabled, the check resources are ready, and the path fails validation.
            if (zoomFileContentMgr.isE2ECheckFileFormatEnabled() && zoomFileContentMgr.isFileTypeRestrictionEnabled()
                    && zoomFileContentMgr.isFileFormatCheckResourceReady() && !zoomFileContentMgr.isFileFormatValid(path)) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    public String getFileNameByWebId(@Nullable String fileId) {
        MMFileContentMgr zoomFileContentMgr = getMessengerInstance().getFileContentMgr();
        if (zoomFileContentMgr == null) {
            return null;
        }
        ZoomFile zoomFile = zoomFileContentMgr.getFileWithWebFileID(fileId);
        if (zoomFile == null) {
            return null;
        }
        // Returns the extension of the file's name, or "" when none is found, and null when the
        // file cannot be found.
        String fileExt = FileUtils.getFileExtension(zoomFile.getFileName()) != null
                ? FileUtils.getFileExtension(zoomFile.getFileName()) : "";
        zoomFileContentMgr.destroyFileObject(zoomFile);
        return fileExt;
    }

    /**
     * Picks the action by message type: 45 and 46 open the file message, 10 and 11 preview by the
     * message's web id, 59 and 60 preview the file at fileIndex. Any other type does nothing.
     */
    public void handleFileActionForType(@Nullable Activity activity, @Nullable MessageItem messageItem, int fileIndex, @Nullable MMZoomFile zoomFile) {
        if (messageItem == null) {
            return;
        }
        int msgType = messageItem.msgType;
        if (msgType == 46 || msgType == 45) {
            MessageFileUtils.openFileMessage(messageItem);
        } else if (msgType == 10 || msgType == 11) {
            previewFileById(activity, messageItem.webFileId);
        } else if (msgType == 60 || msgType == 59) {
            previewFileByIdOrFile(activity, MessageFileUtils.getFileWebId(messageItem, fileIndex), zoomFile);
        }
    }

    /**
     * Passes no file, so types 59 and 60 look the file up by web id.
     */
    public void handleFileActionWithCode(@Nullable Activity activity, @Nullable MessageItem messageItem, int fileIndex) {
        handleFileActionForType(activity, messageItem, fileIndex, null);
    }

    /**
     * Uses file index 0.
     */
    public void handleFileAction(@Nullable Activity activity, @Nullable MessageItem messageItem) {
        handleFileActionWithCode(activity, messageItem, 0);
    }

    @NonNull
    public abstract String getLogTag();

    /**
     * Removes one file from the user's own message of type 59 or 60 and returns the result from
     * the messenger; any other type, sender or a lookup failure gives null.
     */
    @Nullable
    public ZMsgProtos.DeleteFileInfo deleteFileFromMessage(@Nullable MessageItem msgInfo, int fileIndex) {
        if (msgInfo == null) {
            return null;
        }
        if (msgInfo.msgType != 60 && msgInfo.msgType != 59) {
            return null;
        }
        ZoomMessenger zoomMessenger = getMessengerInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return null;
        }
        ZoomBuddy buddy = zoomMessenger.getMyself();
        if (buddy == null) {
            return null;
        }
        ZoomChatSession chatSession = zoomMessenger.getSessionById(msgInfo.sessionId);
        if (chatSession == null) {
            return null;
        }
        ZoomMessage message = chatSession.getMessageById(msgInfo.messageId);
        if (message == null) {
            return null;
        }
        if (!StringUtils.isEqual(message.getSenderID(), buddy.getJid())) {
            return null;
        }
        MMZoomFile zoomFile = null;
        // When the message has files, the Giphy entries of msgInfo.files are appended to that list
        // before searching by index; when it has none, only the Giphy entries of msgInfo.files are
        // searched.
        List<MMZoomFile> mmFiles = message.getAllMMZoomFiles();
        if (!CollectionUtils.isEmpty(mmFiles)) {
            for (MMZoomFile file2 : msgInfo.files) {
                if (file2.getIsGiphy()) {
                    mmFiles.add(file2);
                }
            }
            for (MMZoomFile file : mmFiles) {
                if (file != null && file.getFileIndex() == fileIndex) {
                    zoomFile = file;
                    break;
                }
            }
        } else {
            for (MMZoomFile file : msgInfo.files) {
                if (file.getIsGiphy() && file.getFileIndex() == fileIndex) {
                    zoomFile = file;
                    break;
                }
            }
        }
        if (zoomFile == null) {
            return null;
        }
        // A whiteboard preview the user cannot access is deleted by its own call before the
        // content manager is required.
        if (zoomFile.isWhiteboardPreview() && !zoomFile.hasWhiteboardPreviewAccess()) {
            return zoomMessenger.deleteNoAccessWhiteBoardPreview(msgInfo.sessionId, msgInfo.messageId, fileIndex);
        }
        MMFileContentMgr mgr = getMessengerInstance().getFileContentMgr();
        if (mgr == null) {
            return null;
        }
        // The list holds one element, the session id, and is only used by unshareFile.
        List<String> messageIDList = Collections.singletonList(msgInfo.sessionId);
        // Giphy files are deleted from the file-and-text message by session, message id and index;
        // other files are unshared by web id.
        if (zoomFile.getIsGiphy()) {
            return zoomMessenger.deleteSingleGiphyInFileAndTextMsg(msgInfo.sessionId, msgInfo.messageId, fileIndex);
        }
        return mgr.unshareFile(zoomFile.getWebID(), messageIDList);
    }

    /**
     * Like areFilesSizeSupported but with the subclass limit from isFileSizeWithinLimit. A null
     * guid or two empty lists give false, as does a missing content manager.
     */
    public boolean areFilesWithinSizeLimit(@NonNull String sessionId, @Nullable String messageXMPPGuid, @Nullable List<ZoomMessage.FileID> fileIDs, @Nullable List<MMZoomFile> sourceFile) {
        if (messageXMPPGuid != null && (!CollectionUtils.isEmpty(fileIDs) || !CollectionUtils.isEmpty(sourceFile))) {
            MMFileContentMgr zoomFileContentMgr = getMessengerInstance().getFileContentMgr();
            if (zoomFileContentMgr == null) {
                return false;
            }
            boolean allWithinLimit = true;
            if (!CollectionUtils.isEmpty(fileIDs)) {
                for (ZoomMessage.FileID fileID : fileIDs) {
                    MMZoomFile file = ErrorMessages.findFile(zoomFileContentMgr, sessionId, messageXMPPGuid, fileID.fileIndex, fileID.fileWebID, getMessengerInstance());
                    // Unknown ids and integration files are skipped; the first file over the limit
                    // sets the result to false.
                    if (file != null && !file.isIntegrationType() && !isFileSizeWithinLimit(file.getFileSize())) {
                        allWithinLimit = false;
                        break;
                    }
                }
            }
            boolean giphyWithinLimit = true;
            if (!CollectionUtils.isEmpty(sourceFile)) {
                for (MMZoomFile file : sourceFile) {
                    if (!file.getIsGiphy()) {
                        // Giphy entries are always size-checked, integration or not; non-Giphy
                        // integration files are skipped.
                        if (file.isIntegrationType() || isFileSizeWithinLimit(file.getFileSize())) {
                            continue;
                        }
                        allWithinLimit = false;
                        break;
                    }
                    if (!isFileSizeWithinLimit(file.getFileSize())) {
                        giphyWithinLimit = false;
                        break;
                    }
                }
            }
            if (allWithinLimit && giphyWithinLimit) {
                return true;
            }
        }
        return false;
    }

    /**
     * Toggles the transfer of the message's first file (index 0): state 1 is paused, state 3
     * resumed, and true is returned only when one of these was requested.
     */
    public boolean resumeOrPauseFileTransfer(@NonNull MessageItem messageItem) {
        boolean isPauseAllowed = getMessengerInstance().isFileTransferResumeEnabled(messageItem.sessionId);
        // Secured messages and sessions where resuming is disabled are never toggled.
        if (!isPauseAllowed || messageItem.isSecured) {
            return false;
        }
        ZoomMessage.FileTransferInfo fileTransferInfo = messageItem.getFileTransferInfo(0L);
        if (fileTransferInfo == null) {
            return false;
        }
        ZoomMessenger zoomMessenger = getMessengerInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return false;
        }
        int state = fileTransferInfo.state;
        boolean isTermined = state == 1 || state == 3;
        if (state == 1) {
            zoomMessenger.FT_Pause(messageItem.sessionId, messageItem.messageId, 0L);
        } else if (state == 3) {
            // Resume is sent with an empty string and true as its last two arguments.
            zoomMessenger.FT_Resume(messageItem.sessionId, messageItem.messageId, 0L, "", true);
        }
        return isTermined;
    }

    /**
     * No work; the lifecycle registration made in the constructor is not undone here.
     */
    @Override
    public void release() {
    }

    /**
     * Whether the files of the message may go to the session destId: each file's type must be
     * allowed there (the restriction notice is shown for the first that is not).
     */
    public boolean canForwardFilesToGroup(@Nullable FragmentActivity activity, @Nullable String sessionId, @Nullable String messageId,
            @Nullable String destId, @Nullable List<ZoomMessage.FileID> fileIds) {
        // No file ids means nothing to check, so forwarding is allowed.
        if (CollectionUtils.isEmpty(fileIds)) {
            return true;
        }
        for (ZoomMessage.FileID fileID : fileIds) {
            MMZoomFile file = getMessengerInstance().findFile(sessionId, messageId, fileID.fileIndex, fileID.fileWebID);
            if (file == null) {
                continue;
            }
            // Each action code is asked for the destination session; unknown ids are skipped.
            int action = getMessengerInstance().getActionCodeForFile(file.getFileExt(), destId);
            if (action != 7) {
                showFileRestrictionNotice(activity, file.getFileExt(), action);
                return false;
            }
        }
        return true;
    }

    /** Whether the files of the message may go to an external contact: file sending is not blocked and the files are within the limits. */
    public boolean canForwardFilesToExternal(@NonNull String sessionId, @Nullable String messageId, @Nullable List<ZoomMessage.FileID> fileIds) {
        return !getMessengerInstance().isFileSendBlocked() && canSendFileIds(sessionId, messageId, fileIds);
    }

    /** Whether the files of the message may go to a contact: they are within the limits. */
    public boolean canForwardFilesToBuddy(@NonNull String sessionId, @Nullable String messageId, @Nullable List<ZoomMessage.FileID> fileIds) {
        // Only the external raw size limit is checked, with no blocking check, unlike
        // canForwardFilesToExternal.
        return canSendFileIds(sessionId, messageId, fileIds);
    }

    /** Tells the user files may not be shared outside the allowed scope (to external contacts). */
    public void showExternalFilesWarning(@Nullable FragmentActivity activity) {
        // Same scope notice as showUploadScopeNotice.
        showUploadScopeNotice(activity);
    }

    /** Tells the user the files may not be sent (restricted by the admin). */
    public void showFileWarning(@Nullable FragmentActivity activity) {
        // Same restriction notice as showUploadRestrictedNotice.
        showUploadRestrictedNotice(activity);
    }

    public boolean canSendFile(@Nullable FragmentActivity activity, @Nullable String sessionId, @Nullable String path, boolean isBefore) {
        // Delegates to checkFileSendAllowed, with isBefore skipping the type check.
        return checkFileSendAllowed(activity, sessionId, path, isBefore);
    }

    /**
     * Only checks that sending is not blocked and a path is given; no notice is shown.
     */
    public boolean isExternalSendAllowed(@Nullable String path) {
        return !getMessengerInstance().isFileSendBlocked() && !TextUtils.isEmpty(path);
    }

    public void showExternalSendBlocked(@Nullable FragmentActivity activity) {
        showUploadScopeNotice(activity);
    }

    /**
     * Type check on a path with no session and no notice; a path without an extension is refused.
     */
    public boolean isFileTypeAllowed(@Nullable String path) {
        String fileExt = FileUtils.getFileExtension(path);
        return !StringUtils.isBlank(fileExt) && getMessengerInstance().getActionCodeForFile(fileExt, null) == 7;
    }

    public void showFileTypeBlocked(@Nullable FragmentActivity activity) {
        showUploadRestrictedNotice(activity);
    }

    /**
     * Inclusive: a file exactly minSize bytes long passes; an empty path fails.
     */
    public boolean isFileSizeAtLeast(@Nullable String path, long minSize) {
        return !TextUtils.isEmpty(path) && FileUtils.getFileSize(path) >= minSize;
    }

    public boolean isStickerFileSupported(@Nullable FragmentActivity activity, @Nullable String fileExt, long fileSize, @Nullable String sessionId) {
        // Same checks as checkFileTypeAllowed, including the notices.
        return isFileTypeAllowed(activity, fileExt, fileSize, sessionId, false);
    }

    /** Whether the files of the message may be sent (their types are allowed); the restriction notice is shown when not. */
    public boolean checkFileRestriction(@Nullable FragmentActivity activity, @NonNull MessageItem messageItem) {
        // Missing session, guid or sender gives false without any notice.
        if (messageItem.sessionId == null || messageItem.messageGuid == null || messageItem.senderId == null) {
            return false;
        }
        return checkFilesAllowed(activity, messageItem.sessionId, messageItem.messageGuid, messageItem.senderId,
                messageItem.fileIds, messageItem.files);
    }

    /** Whether the files of the message are within the size limit; the size notice is shown when not. */
    public boolean checkFileLimit(@Nullable FragmentActivity activity, @NonNull MessageItem messageItem) {
        // Any false from hasFilesToSend shows the upload size dialog, including when the message
        // has no session.
        if (hasFilesToSend(messageItem)) {
            return true;
        }
        showUploadFileSizeDialog(activity);
        return false;
    }

    /** Whether the files of the message may be shared by an external user. */
    public boolean isExternalShareAllowed(@NonNull MessageItem messageItem) {
        // A null session gives false before the blocking and size checks.
        return messageItem.sessionId != null
                && canForwardFilesToExternal(messageItem.sessionId, messageItem.messageGuid, messageItem.fileIds);
    }

    public void showExternalShareBlocked(@Nullable FragmentActivity activity) {
        // Shows the scope notice.
        showExternalFilesWarning(activity);
    }

    /** Whether the files of the message may be shared (they are within the limits). */
    public boolean isShareAllowed(@NonNull MessageItem messageItem) {
        // A null session gives false; otherwise only the external raw size limit decides.
        return messageItem.sessionId != null
                && canForwardFilesToBuddy(messageItem.sessionId, messageItem.messageGuid, messageItem.fileIds);
    }

    public void showShareBlocked(@Nullable FragmentActivity activity) {
        // Shows the restriction notice.
        showFileWarning(activity);
    }

    /**
     * Whether the session's file (its size, its extension, or the extension of its name when none is given) may be
     * used; the restriction notice is shown when not.
     */
    public boolean checkSessionFile(@Nullable FragmentActivity activity, @Nullable String sessionId, @Nullable Long fileSize,
            @Nullable String fileExt, @Nullable String fileName) {
        // An empty or null extension falls back to the one in the file name; a null result becomes
        // "", which is refused, and a null size becomes 0.
        String ext = StringUtils.isEmptyOrNull(fileExt) ? FileUtils.getFileExtension(fileName) : fileExt;
        return checkFileTypeAllowed(activity, ext == null ? "" : ext, fileSize == null ? 0 : fileSize, sessionId);
    }

    /**
     * Whether the file may be saved to the device: downloading is allowed and the file is not download-restricted;
     * with requireDownloaded it must also be downloaded already.
     */
    public boolean checkZoomFileAllowed(@Nullable FragmentActivity activity, @Nullable MMZoomFile file, boolean requireDownloaded) {
        // Same rules as canSaveImage, except that the file need not be an image.
        if (activity == null || file == null) {
            return false;
        }
        MessengerInstance inst = getMessengerInstance();
        if (inst.isDownloadingDisabled() || file.isRestrictionDownload(inst)) {
            return false;
        }
        return !requireDownloaded || file.isFileDownloaded();
    }

    /** Whether the local file (its name's type, its size) may be used; when not, the restriction notice is shown only with showNotice. */
    public boolean checkFileAllowed(@Nullable FragmentActivity activity, @Nullable String fileName, @Nullable String path, boolean showNotice) {
        // The extension comes from the name, or from the path when no name is given, but the size
        // is always read from the path.
        String ext = FileUtils.getFileExtension(StringUtils.isEmptyOrNull(fileName) ? path : fileName);
        if (StringUtils.isEmptyOrNull(ext)) {
            return false;
        }
        if (showNotice) {
            return checkFileTypeAllowed(activity, ext, FileUtils.getFileSize(path), null);
        }
        // Without showNotice the same checks run with a null activity, so no type notice appears;
        // the blocking notice still can.
        return isFileTypeAllowed(null, ext, FileUtils.getFileSize(path), null, false);
    }

    /** Starts the download of the message's file at fileIndex again; false when the request was not made. */
    public boolean retryDownloadFile(@NonNull MessageItem messageItem, long fileIndex) {
        ZoomMessenger messenger = getMessengerInstance().getZoomMessenger();
        if (messenger == null) {
            return false;
        }
        ZoomChatSession session = messenger.getSessionById(messageItem.sessionId);
        // False when the messenger or session is missing, otherwise the session's own answer to
        // the download request.
        return session != null && session.downloadFileForMessage(messageItem.messageId, fileIndex);
    }

    /** Whether the (restricted) message may be shown: its session is still available to the user. */
    public boolean checkCanViewMessage(@NonNull MessageItem messageItem) {
        // Delegates to the messenger instance's session check.
        return getMessengerInstance().isSessionAllowed(messageItem.sessionId);
    }

    /** Opens the viewer of a message's file at the index. */
    public void openMessageDetail(@NonNull Fragment fragment, @NonNull us.zoom.zmsg.view.mm.MessageItem messageItem, long fileIndex) {
        // Keyed by message id, XMPP id, index and the file id for that index, with no extra
        // parameters.
        getNavigationComponent().getNavigationHelper().showMessageFileInFragment(fragment, messageItem.sessionId,
                messageItem.messageId, messageItem.messageXmppId, fileIndex,
                us.zoom.zmsg.view.mm.MessageFileUtils.getFileId(messageItem, fileIndex), 0, null);
    }

    /** Shares the message's file at the index to another chat. */
    public void showMessageAction(@NonNull Fragment fragment, @NonNull us.zoom.zmsg.view.mm.MessageItem messageItem, int fileIndex) {
        // Delegates to forwardFile with the same index.
        forwardFile(fragment, messageItem, fileIndex);
    }

    /** Runs the open action of the message's file at the index, by the message type. */
    public void showFileAction(@Nullable FragmentActivity activity, @NonNull us.zoom.zmsg.view.mm.MessageItem messageItem, int fileIndex, @Nullable MMZoomFile zoomFile) {
        // Delegates to handleFileActionForType, where the message type picks the action.
        handleFileActionForType(activity, messageItem, fileIndex, zoomFile);
    }

    /** Shows the info screen of the message's file at the index. */
    public void openFileInfo(@Nullable FragmentActivity activity, @NonNull us.zoom.zmsg.view.mm.MessageItem messageItem, int fileIndex) {
        // Only a ZMActivity host can show file info; any other, or null, does nothing.
        if (!(activity instanceof ZMActivity)) {
            return;
        }
        getNavigationComponent().getNavigationHelper().showFileInfo((ZMActivity) activity, messageItem.sessionId,
                messageItem.messageId, messageItem.messageXmppId, fileIndex,
                us.zoom.zmsg.view.mm.MessageFileUtils.getFileId(messageItem, fileIndex), 0);
    }

    /** Opens the chat the message is in. */
    public void showMessageInContext(@Nullable Context context, @NonNull us.zoom.zmsg.view.mm.MessageItem messageItem, int fileIndex) {
        // Only a ZMActivity context can open the chat; the chat is opened by session alone.
        if (!(context instanceof ZMActivity)) {
            return;
        }
        us.zoom.zmsg.ZmChatLauncher.openChat((ZMActivity) context, messageItem.sessionId, null, false, getMessengerInstance());
    }

    /** Opens the image viewer on a message's image file. */
    public void showImageViewer(@Nullable Fragment fragment, @Nullable String sessionId, @Nullable String messageId, @Nullable String fileId, long fileIndex) {
        // Opens the file view in the fragment with no XMPP id and no extra parameters.
        getNavigationComponent().getNavigationHelper().showMessageFileInFragment(fragment, sessionId, messageId, null, fileIndex, fileId, 0, null);
    }
}
