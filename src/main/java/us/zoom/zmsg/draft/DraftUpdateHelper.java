/*
 * Saves and rebuilds chat message drafts. Each draft is kept in two places: an in-memory
 * DraftCache and a native draft manager that is looked up through the messenger instance on every
 * call. Composer text, picked images, attachments and a set of removed files are merged into a
 * DraftItemInfo. In it, each file becomes an offset item placed after the text. storeDraft then
 * asynchronously compares a draft with the stored copy, matching request ids in DraftMessageMgrUI
 * listener callbacks before it writes. Other methods read drafts synchronously to count or list
 * file items. They also derive message inputs (type, mentions, local path), copy content URIs into
 * a session folder, and erase or archive drafts in both stores.
 */
package us.zoom.zmsg.draft;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.Editable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.ptapp.ZMsgProtos;
import com.belrozo.videobox.ptapp.ZMsgProtos.DraftIdList;
import com.belrozo.videobox.ptapp.ZMsgProtos.DraftItemInfo;
import com.belrozo.videobox.ptapp.ZMsgProtos.FontStyle;
import com.belrozo.videobox.ptapp.ZMsgProtos.FontStyleItem;
import com.belrozo.videobox.ptapp.ZMsgProtos.MsgInputsForDraft;
import com.belrozo.videobox.ptapp.ZMsgProtos.zImageSize;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import us.zoom.libtools.eventbus.EventBusManager;
import us.zoom.libtools.interfaces.LifecycleListener;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.FileIOUtils;
import us.zoom.libtools.utils.FileUtils;
import us.zoom.libtools.utils.ImageUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ZmMimeTypeUtils;
import us.zoom.business.utils.ImageCompressUtils;
import us.zoom.core.data.MimeTypeInfo;
import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.eventbus.ZMDraftEvent;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.msgapp.model.AtSpan;
import us.zoom.zmsg.msgapp.model.AtSpanInfo;
import us.zoom.zmsg.msgapp.model.ChatMessageItem;
import us.zoom.zmsg.msgapp.model.DraftBean;
import us.zoom.zmsg.msgapp.model.IDraftHelper;
import com.belrozo.videobox.ptapp.DraftMessageMgrUI;
import com.belrozo.videobox.ptapp.mm.DraftMessageMgr;
import com.belrozo.videobox.ptapp.mm.MentionGroupMgr;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.util.FontStyleHelper;

/**
 * release has an empty body, so calling it through the lifecycle interface clears no cache entries
 * and removes no listeners.
 */
public abstract class DraftUpdateHelper implements IDraftHelper, LifecycleListener {
    private static final String TAG = "DraftUpdateHelper";
    /**
     * 30 × 1024 × 1024 = 31457280. getMaxDraftSize hands this value to callers and applies no
     * check of its own here.
     */
    public static final long MAX_DRAFT_SIZE = 31457280L; // 30 MB
    /**
     * Epoch milliseconds of the last limit dialog shown by this instance. The starting value of 0
     * makes the first call pass the 5000 ms throttle, because now minus 0 is far larger.
     */
    long lastLimitDialogTime = 0;
    
    @NonNull
    private final MessengerInstance messengerProvider;

    /**
     * The helper registers itself with the messenger instance inside the constructor, so
     * registration happens before any subclass constructor body runs.
     */
    public DraftUpdateHelper(@NonNull MessengerInstance messengerProvider) {
        this.messengerProvider = messengerProvider;
        messengerProvider.registerDraftHelper(this);
    }

    /**
     * Static accessor that the anonymous listeners below use, through DraftUpdateHelper.this, to
     * reach the provider when a callback fires later.
     */
    public static MessengerInstance getMessengerProvider(DraftUpdateHelper helper) {
        return helper.messengerProvider;
    }

    @Override
    public long getMaxDraftSize() {
        return  MAX_DRAFT_SIZE;
    }
    
    @Override
    public void release() {

    }

    @Override
    public void clearAllDrafts() {
        // If the messenger or its draft manager is missing, the method returns early, so the cache
        // keeps its drafts too.
        final ZoomMessenger zoomMessenger = messengerProvider.getZoomMessenger();
        final DraftMessageMgr msgMgr = zoomMessenger != null
                ? zoomMessenger.getDraftMessageMgr() : null;
        if (msgMgr == null) {
            return;
        }

        msgMgr.eraseAllDrafts();
        // The cache is cleared only after the native erase has been issued, which keeps the two
        // stores in step when the manager exists.
        DraftCache.getInstance().clearAll();
    }

    @Nullable
    private String getSessionDataPath(@NonNull final MessengerInstance messenger,
            @NonNull final String sessionId) {
        // Returns null when there is no messenger or the messenger gives no folder for the
        // session.
        ZoomMessenger zoomMessenger = messenger.getZoomMessenger();
        String path = zoomMessenger != null ? zoomMessenger.getSessionDataFolder(sessionId) : null;
        // Make sure the directory exists
        if (!StringUtils.isEmptyOrNull(path)) {
            File dir = new File(path);
            // If mkdirs fails, the failure is only logged and the path is still returned, so
            // callers must cope with a folder that may not exist.
            if (!dir.exists() && !dir.mkdirs()) {
                LogHelper.e(TAG, "getSessionDataPath, mkdirs failed. path=%s", path);
            }
        }
        LogHelper.e(TAG, "getSessionDataPath, path=%s", path);
        return path;
    }

    @Override
    public void storeDraft(@Nullable ZMsgProtos.DraftItemInfo draft, boolean fastOperation) {
        if (draft == null) {
            return;
        }
        // This caching happens before the manager check. With no manager or no UI singleton, the
        // draft therefore lives only in DraftCache.
        DraftCache.getInstance().cacheDraft(draft.getSessionId(), draft.getThreadId(), draft);

        final ZoomMessenger zoomMessenger = messengerProvider.getZoomMessenger();
        final DraftMessageMgr msgMgr = zoomMessenger != null
                ? zoomMessenger.getDraftMessageMgr() : null;
        final DraftMessageMgrUI msgMgrUI = DraftMessageMgrUI.getInstance();
        if (msgMgr == null || msgMgrUI == null) {
            return;
        }

        // Request the stored draft; the result arrives in onGetMessageDraft
        final String reqId = msgMgr.getMessageDraft(draft.getDraftId());
        // An empty request id means no reply will match. In that case the native store is skipped
        // and the draft stays only in the cache.
        if (StringUtils.isEmptyOrNull(reqId)) {
            return;
        }

        // The listener is added after the request was issued and filters replies by reqId. It
        // detaches only on its own matching reply.
        msgMgrUI.addListener(new DraftMessageMgrUI.DraftMessageMgrUIListener() {
            @Override
            public void onGetMessageDraft(@NonNull String requestId, @Nullable ZMsgProtos.DraftItemInfo newDraft) {
                if (StringUtils.isSameString(reqId, requestId)) {
                    // The manager is fetched again inside the callback, because the one captured
                    // when the request was made may no longer be current.
                    final ZoomMessenger zoomMessenger = getMessengerProvider(DraftUpdateHelper.this).getZoomMessenger();
                    final DraftMessageMgr msgMgr = zoomMessenger != null
                            ? zoomMessenger.getDraftMessageMgr() : null;
                    final DraftMessageMgrUI msgMgrUI = DraftMessageMgrUI.getInstance();
                    if (msgMgrUI != null) {
                        // The listener is removed before the null checks, so it is detached even
                        // when the manager has disappeared.
                        msgMgrUI.removeListener(this);
                    }

                    // If the manager has gone away by the time the reply comes, nothing is stored.
                    if (msgMgr == null || msgMgrUI == null) {
                        return;
                    }

                    // srcDraft is null when the manager returned no stored draft. How that null
                    // compares is left to DraftBean.isSame.
                    final DraftBean srcDraft = newDraft != null ? DraftBean.buildDraftBean(newDraft) : null;
                    if (srcDraft != null && newDraft.getOffset() != null) {
                        srcDraft.setFontStyle(newDraft.getOffset().getItemList());
                    }

                    // Both sides get their font style from the offset items, so a change in
                    // attachments or positions, and not only in text, can count as a difference.
                    final DraftBean dstDraft = DraftBean.buildDraftBean(draft);
                    if (draft.getOffset() != null) {
                        dstDraft.setFontStyle(draft.getOffset().getItemList());
                    }
                    // A draft built by buildDraftItemInfo for a new thread carries sync stage 1.
                    // That makes it pass this test and get stored even when its text matches the
                    // stored copy.
                    if (!dstDraft.isSame(srcDraft) || (newDraft != null && newDraft.getIsLegacyDraft() == true)
                            || draft.getDraftSyncStage() == 3
                            || draft.getDraftSyncStage() == 1) {
                        // 1. Content changed, legacy draft or sync stage 3/1: drop the cached draft
                        DraftCache.getInstance().removeDraft(draft.getSessionId(),
                                draft.getThreadId());
                        // 2. Store the draft, this step will trigger an onStore callback
                        final String sendReqId = msgMgr.storeMessageDraft(draft, true);
                        // 3. Update the DraftCache
                        DraftCache.getInstance().cacheDraft(draft.getSessionId(), draft.getThreadId(),
                                draft);
                        // The second write happens only for a normal (not fast) operation, with a
                        // non-empty store request id and the drafts tab available. It waits for
                        // the first store to report back.
                        if (!fastOperation && !StringUtils.isEmptyOrNull(sendReqId)
                                && MessengerFeatureFlags.isDraftsMessagesTabAvailable(
                                getMessengerProvider(DraftUpdateHelper.this))) {
                            // 4. Wait for process of draft store completed
                            msgMgrUI.addListener(new DraftMessageMgrUI.DraftMessageMgrUIListener() {
                                @Override
                                public void onStoreMessageDraft(@NonNull String requestId,
                                        boolean ret) {
                                    // The ret flag is not read here. A matching reply triggers the
                                    // second write whatever the first store returned.
                                    if (StringUtils.isSameString(requestId, sendReqId)) {
                                        final DraftMessageMgrUI msgMgrUI = DraftMessageMgrUI.getInstance();
                                        if (msgMgrUI != null) {
                                            msgMgrUI.removeListener(this);
                                        }
                                        final ZoomMessenger zoomMessenger =
                                                getMessengerProvider(DraftUpdateHelper.this).getZoomMessenger();
                                        final DraftMessageMgr msgMgr = zoomMessenger != null
                                                ? zoomMessenger.getDraftMessageMgr() : null;
                                        if (msgMgr != null) {
                                            // 5. Store the draft again
                                            msgMgr.storeMessageDraft(draft, false);
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    @Override
    public int countSpecialDraftItems(@NonNull final MessengerInstance messenger, 
            @Nullable final String draftId) {
        if (StringUtils.isEmptyOrNull(draftId)) {
            return 0;
        }

        ZoomMessenger zoomMessenger = messenger.getZoomMessenger();
        DraftMessageMgr draftMessageMgr = zoomMessenger != null
            ? zoomMessenger.getDraftMessageMgr() : null;
        ZMsgProtos.DraftItemInfo draft = draftMessageMgr != null
            ? draftMessageMgr.getMessageDraftSync(draftId) : null;
        // getOffset on a protobuf message gives a default instance when the field is unset, so
        // getItemCount is 0 rather than a null dereference.
        if (draft == null || draft.getOffset().getItemCount() == 0) {
            return 0;
        }

        int count = 0;
        // Example: item types [33554432, 1048576, 33554432] give a count of 2.
        for (ZMsgProtos.FontStyleItem item : draft.getOffset().getItemList()) {
            // 33554432 is the type given to attachment items
            if (item.getType() == 33554432L) {
                ++count;
            }
        }
        return count;
    }

    /**
     * Public static entry point that forwards to the private poster. Together with
     * onOpenDraftTabCancel, it lets dialog buttons be wired by method reference.
     */
    public static void onOpenDraftTabClick(DialogInterface dialog, int which) {
        openDraftTab(dialog, which);
    }
    
    public static void onOpenDraftTabCancel(DialogInterface dialog, int which) {
        openDraftTabEvent(dialog, which);
    }

    @Override
    public int countAttachmentItems(@NonNull final MessengerInstance messenger, 
            @Nullable final String draftId) {
        if (StringUtils.isEmptyOrNull(draftId)) {
            return 0;
        }

        ZoomMessenger zoomMessenger = messenger.getZoomMessenger();
        DraftMessageMgr draftMessageMgr = zoomMessenger != null
            ? zoomMessenger.getDraftMessageMgr() : null;
        ZMsgProtos.DraftItemInfo draft = draftMessageMgr != null
            ? draftMessageMgr.getMessageDraftSync(draftId) : null;
        if (draft == null || draft.getOffset().getItemCount() == 0) {
            return 0;
        }

        int count = 0;
        // Example: types [1048576, 33554432, 67108864, 16] give 2. 1048576 and 67108864 fall in
        // range, 33554432 is excluded, and 16 lies below the range.
        for (ZMsgProtos.FontStyleItem item : draft.getOffset().getItemList()) {
            // File item types lie in [1048576, 549755813888]; 33554432 is counted separately
            if (item.getType() >= 1048576L
                    && item.getType() <= 549755813888L
                    && item.getType() != 33554432L) {
                count++;
            }
        }
        return count;
    }

    @Nullable
    @Override
    public DraftItemInfo buildDraftItemInfo(@NonNull final String threadId,
            @NonNull final String sessionId, @Nullable final String replyRootId,
            long replyRootTime, @NonNull final Editable input,
            @NonNull final List<Entry> imagePaths, @NonNull final List<Entry> attachmentPaths,
            @NonNull final Set<String> removedFiles,
            @NonNull final Map<String, Entry> giphyIdMap,
            @NonNull final MessengerInstance messenger,
            @NonNull final Context context,
            @Nullable final String sessionDataPath,
            final boolean isDraftsCloudSettingDisabled) {
        // Resolve paths
        List<String> images = resolveFilePaths(context, sessionDataPath, imagePaths);
        // Attachments take the copy-only resolver, while images go through resolveFilePaths, which
        // writes PNG and JPEG content through the image helper.
        List<String> files = resolveSendableFilePaths(context, sessionDataPath, attachmentPaths);
        final ZoomMessenger zoomMessenger = messenger.getZoomMessenger();
        final DraftMessageMgr msgMgr = zoomMessenger == null
                ? null : zoomMessenger.getDraftMessageMgr();
        if (msgMgr == null) {
            return null;
        }
        
        final long curTime = System.currentTimeMillis();
        final int inputLength = input.length();
        
        // Get the previous draft.
        final DraftItemInfo oldDraft = msgMgr.getMessageDraftSync(threadId);
        
        // Retain legacy draft data
        int maxPos = inputLength;
        List<FontStyleItem> items = new ArrayList<>();
        List<String> resolvedImages = null;
        List<String> resolvedFiles = null;
        boolean shouldReportScreenshot = false;
        
        // If there are existing drafts, add them to list
        if (null != oldDraft) {
            if (oldDraft.getOffset().getItemCount() > 0) {
                for (FontStyleItem item : oldDraft.getOffset().getItemList()) {
                    long type = item.getType();

                    // Only items whose type lies in the file range are carried over from the old
                    // draft. Other old items are not added to the list here.
                    if (type >= 1048576L && type <= 549755813888L) {
                        // Skip items from the removed file list
                        if (removedFiles.contains(item.getFilePath())) {
                            // A file the user removed is dropped from the draft and also deleted
                            // from disk when it still exists.
                            if (FileUtils.isFileExist(item.getFilePath())) {
                                FileUtils.deleteFile(item.getFilePath());
                            }
                            continue;
                        }

                        // Don't change the path
                        items.add(FontStyleItem.newBuilder(item)
                            .setStartpos(maxPos++).setEndpos(maxPos).build());
                    }
                }
            }

            // Get the flags
            shouldReportScreenshot = oldDraft.getMsgInputs().getIsScreenShot();
        }

        // Starting from a copy of the old draft means any field not set below keeps its old value.
        DraftItemInfo.Builder builder = oldDraft == null ? DraftItemInfo.newBuilder()
            : DraftItemInfo.newBuilder(oldDraft);
        if (oldDraft != null) {
            // Preserve the existing draft create and sync status
            builder.setDraftSyncStage(oldDraft.getDraftSyncStage());
            builder.setCreatedTime(oldDraft.getCreatedTime());
        } else {
            // If the draft was new, then set the local created status
            builder.setDraftSyncStage(1);
            builder.setCreatedTime(curTime);
        }

        // Use the new source, if there's no previous drafts
        if (resolvedImages == null) {
            resolvedImages = new ArrayList<>(images);
        }
        if (resolvedFiles == null) {
            resolvedFiles = new ArrayList<>(files);
        }

        // Write to position
        maxPos = Math.max(maxPos, inputLength);
        
        // Process Images
        for (String file : resolvedImages) {
            final long fontType = FontStyleHelper.getFontTypeForPath(file);
            // The first two elements of the returned size array become cx and cy of the image
            // size.
            final int[] size = ImageUtils.getImageSize(file);

            FontStyleItem.Builder itembuilder = FontStyleItem.newBuilder()
                .setFilePath(file)
                .setFileSize(FileUtils.getFileSize(file))
                .setImageSize(
                    zImageSize.newBuilder()
                        .setCx(size[0])
                        .setCy(size[1])
                        .build())
                .setVersion(zoomMessenger.getFontStyleVersion())
                .setStartpos(maxPos++)
                .setEndpos(maxPos)
                .setType(fontType);

            // 67108864 is the giphy item type
            if (fontType == 67108864L) {
                // The map is looked up by the resolved path, so a file id is attached only when
                // the key matches the path after any content URI was copied.
                final Entry entry = giphyIdMap.get(file);
                if (entry != null) {
                    itembuilder.setFileId(entry.getFileId());
                    itembuilder.setReserve1(zoomMessenger
                        .giphyInfo2JsonString(entry.getFileId()));
                }
            }

            items.add(itembuilder.build());

        }

        // Process Attachments
        for (String file : resolvedFiles) {
            // Every attachment gets type 33554432, whatever its extension, which is the type
            // countSpecialDraftItems counts.
            items.add(FontStyleItem.newBuilder()
                .setFilePath(file)
                .setFileSize(FileUtils.getFileSize(file))
                .setVersion(zoomMessenger.getFontStyleVersion())
                .setStartpos(maxPos++)
                .setEndpos(maxPos)
                .setType(33554432L).build());
        }


        // Input is empty, triggering delete
        if (inputLength == 0 && CollectionUtils.isEmpty((Collection<?>)items)) {
            // Erase the stored and cached draft
            eraseDrafts(threadId, sessionId, replyRootId);
            return null;
        }

        // Create font style with editable and style items
        final FontStyle fontStyle = FontStyleHelper.buildFontStyle(
            input.subSequence(0, input.length()), items, messenger.getZoomMessenger());
        final MsgInputsForDraft msgInputs = buildMsgInputs(input, fontStyle, shouldReportScreenshot);

        // Initialize the builder
        builder.setDraftType(StringUtils.isEmptyOrNull(replyRootId) ? 0 : 1);
        builder.setDraftId(threadId);
        builder.setSessionId(sessionId);
        builder.setThreadId(StringUtils.isEmptyOrNull(replyRootId) ? "" : replyRootId);
        // Server-owned values and the cloud flag come from the old draft when there is one. A new
        // draft uses replyRootTime, the inverse of the cloud-disabled setting, and 0 for the
        // server times.
        builder.setThreadServerTime(
                null != oldDraft ? oldDraft.getThreadServerTime() : replyRootTime);
        builder.setLastEditingTime(curTime);
        builder.setActiveDraft(true);
        builder.setDraft(input.toString());
        builder.setIsCloudEnabled(
                null != oldDraft ? oldDraft.getIsCloudEnabled() : !isDraftsCloudSettingDisabled);
        // Protobuf setters reject null, so a missing font style is replaced by an empty one.
        builder.setOffset(fontStyle != null ? fontStyle : FontStyle.newBuilder().build());
        // buildMsgInputs returns a built message on every path, so this setter always gets a
        // value.
        builder.setMsgInputs( msgInputs);
        builder.setServerCreatedTime(null != oldDraft ? oldDraft.getServerCreatedTime() : 0);
        builder.setServerModifiedTime(null != oldDraft ? oldDraft.getServerModifiedTime() : 0);
        builder.setErrorCode(0);
        builder.setIsLegacyDraft(false);

        final DraftItemInfo newDraft = builder.build();

        // Detect if there is an actual change
        boolean isNewDraft = false;
        // A draft counts as new if there was no old draft, the text differs or the number of
        // offset items differs. Otherwise items are compared pair by pair.
        if (oldDraft == null || !StringUtils.isSameString(oldDraft.getDraft(), newDraft.getDraft()) 
                || oldDraft.getOffset().getItemCount() != newDraft.getOffset().getItemCount()) {
            isNewDraft = true;
        } else {
            // Degree of check is to check the type, start & end points and file path
            final List<FontStyleItem> newItems = newDraft.getOffset().getItemList();
            final List<FontStyleItem> oldItems = oldDraft.getOffset().getItemList();
            int count = Math.min(oldItems.size(), newItems.size());
            for (int i = 0; i < count; ++i) {
                final FontStyleItem oldItem = oldItems.get(i);
                final FontStyleItem newItem = newItems.get(i);
                // Only type, positions and path are compared. Replacing a file's contents at the
                // same path and position leaves isNewDraft false, so nothing is stored and null is
                // returned.
                if (oldItem.getType() != newItem.getType()
                        || oldItem.getStartpos() != newItem.getStartpos()
                        || oldItem.getEndpos() != newItem.getEndpos()
                        || !StringUtils.isSameString(oldItem.getFilePath(), newItem.getFilePath())) {
                    isNewDraft = true;
                    break;
                }
            }
        }

        if (isNewDraft) {
            //save draft to SDK
            msgMgr.storeMessageDraftSync(newDraft, true);
            return newDraft;
        }

        return null;
    }

    /**
     * Accepts a list of draft entries and returns a list with resolved file paths from the
     * content URIs
     * @param context Context
     * @param sessionDataPath Path of the session data
     * @param entries List of draft entries
     * @return List of resolved file paths
     */
    @NonNull
    private List<String> resolveFilePaths(@NonNull final Context context,
            @Nullable String sessionDataPath, @NonNull final List<Entry> entries) {
        // Without a session folder the result is empty, which drops even entries that already hold
        // plain paths.
        if (StringUtils.isEmptyOrNull(sessionDataPath)) {
            return new ArrayList<>();
        }

        List<String> paths = extractDraftPaths(entries);
        List<String> retVal = new ArrayList<>();

        // This section transforms the URIs from file picker into file paths
        for (String path: paths) {
            // Entries that are not content URIs pass through untouched. A copy that fails is left
            // out, so the result can be shorter than the input while keeping the order of the
            // entries that succeed.
            if (!path.startsWith("content://")) {
                // File already has a path, do nothing
                retVal.add(path);
            } else {
                final Uri curUri = Uri.parse(path);
                MimeTypeInfo typeInfo = ZmMimeTypeUtils.getMimeTypeInfo(context,curUri);
                // The extension is resolved in this order: the MIME info's extension, then the
                // extension of the path the URI resolves to, then an extension mapped from the
                // resolver's MIME type.
                String ext = typeInfo == null ? "" : typeInfo.getExtension();
                if (StringUtils.isEmptyOrNull(ext)) {
                    String p = FileUtils.getPathFromUri(context, curUri, null);
                    if (!StringUtils.isEmptyOrNull(p)) {
                        ext = FileUtils.getFileExtension(p);
                    } else {
                        ext = ZmMimeTypeUtils.getExtensionFromMimeType(
                                context.getContentResolver().getType(curUri));
                    }
                }
                String dstPath = FileUtils.buildDestinationPath(context, sessionDataPath,
                        typeInfo != null && !StringUtils.isEmptyOrNull(typeInfo.getName()) ? typeInfo.getName() : "", ext);

                final String mimetype = FileUtils.getMimeType(context, curUri);

                if ("image/png".equals(mimetype) || "image/jpeg".equals(mimetype)) {
                    // PNG and JPEG content is written through the image helper
                    if (ImageCompressUtils.saveImageFromUri(context, curUri, dstPath, 1048576)) {
                        retVal.add(dstPath);
                    }
                } else {
                    // Non-PNG/JPEG content is copied to the path
                    if (FileIOUtils.copyUriToFile(context, curUri, dstPath)) {
                        retVal.add(dstPath);
                    }
                }
            }
        }

        return retVal;
    }

    @NonNull
    private List<String> extractDraftPaths(@NonNull List<Entry> entries) {
        // One path per entry, in the order the entries arrive.
        List<String> paths = new ArrayList<>();
        for (Entry entry : entries) {
            paths.add(entry.getFilePath());
        }
        return paths;
    }

    @Override
    public void activateDraft(@Nullable final String threadId, boolean restore) {
        if (StringUtils.isEmptyOrNull(threadId)) {
            return;
        }

        final ZoomMessenger zoomMessenger = messengerProvider.getZoomMessenger();
        final DraftMessageMgr msgMgr = zoomMessenger != null
                ? zoomMessenger.getDraftMessageMgr() : null;
        final DraftMessageMgrUI msgMgrUI = DraftMessageMgrUI.getInstance();
        if (msgMgr == null || msgMgrUI == null) {
            return;
        }
        // Activation happens before, and independently of, the restore request, so it also occurs
        // when restore is false.
        msgMgr.setActiveDraft(threadId);
        if (restore) {
            String reqId = msgMgr.getMessageDraft(threadId);
            if (!StringUtils.isEmptyOrNull(reqId)) {
                msgMgrUI.addListener(new DraftMessageMgrUI.DraftMessageMgrUIListener() {
                    @Override
                    public void onGetMessageDraft(@NonNull String requestId,
                            @Nullable ZMsgProtos.DraftItemInfo draft) {
                        if (StringUtils.isSameString(reqId, requestId)) {
                            final DraftMessageMgrUI msgMgrUI = DraftMessageMgrUI.getInstance();
                            if (msgMgrUI != null) {
                                msgMgrUI.removeListener(this);
                            }

                            // A null reply caches nothing. The draft is cached under its own
                            // session and thread ids, not under the threadId argument.
                            if (draft != null) {
                                DraftCache.getInstance().cacheDraft(draft.getSessionId(),
                                        draft.getThreadId(), draft);
                            }
                        }
                    }
                });
            }
        }

    }

    @Override
    public void archiveDraft(@Nullable String threadId, @Nullable String buddyId) {
        if (StringUtils.isEmptyOrNull(threadId)) {
            return;
        }

        ZoomMessenger zoomMessenger = messengerProvider.getZoomMessenger();
        DraftMessageMgr msgMgr = zoomMessenger != null
            ? zoomMessenger.getDraftMessageMgr() : null;
        if (msgMgr == null) {
            return;
        }

        // Archive the active draft
        msgMgr.archiveActiveDraft(threadId, buddyId);
        // Erase the draft cache
        DraftCache.getInstance().removeDraft(threadId, buddyId);
    }

    @Override
    public void eraseDrafts(@Nullable String draftId, @Nullable String threadId, @Nullable String buddyId) {
        ZoomMessenger zoomMessenger = messengerProvider.getZoomMessenger();
        DraftMessageMgr msgMgr = zoomMessenger != null
                ? zoomMessenger.getDraftMessageMgr() : null;
        if (msgMgr == null) {
            return;
        }

        msgMgr.eraseMessageDrafts(draftId);
        DraftCache.getInstance().removeDraft(threadId, buddyId);
    }

    @Override
    public void eraseDraft(@Nullable String threadId) {
        ZoomMessenger zoomMessenger = messengerProvider.getZoomMessenger();
        DraftMessageMgr msgMgr = zoomMessenger != null
                ? zoomMessenger.getDraftMessageMgr() : null;
        if (msgMgr == null) {
            return;
        }
        DraftCache.getInstance().removeDraft(threadId, null);
        DraftCache.getInstance().removeThreadDrafts(threadId);
    }

    @Override
    public void eraseMultipleDrafts(@Nullable List<ChatMessageItem> messages) {
        // A null list does nothing. An empty list still sends an empty batch to the manager.
        if (messages != null) {
            final DraftIdList.Builder builder = DraftIdList.newBuilder();

            for (ChatMessageItem item : messages) {
                // Each item's session id and thread id fill eraseDrafts' threadId and buddyId
                // slots. Each draft id goes through eraseMessageDrafts here and again through
                // eraseMultipleDraft in the batch.
                eraseDrafts(item.getDraftId(), item.getSessionId(), item.getThreadId());
                builder.addDraftId(item.getDraftId());
            }

            final ZoomMessenger zoomMessenger = messengerProvider.getZoomMessenger();
            final DraftMessageMgr msgMgr = zoomMessenger != null
                ? zoomMessenger.getDraftMessageMgr() : null;
            if (msgMgr != null) {
                msgMgr.eraseMultipleDraft(builder.build());
            }
        }
    }

    @Override
    @Nullable
    public ZMsgProtos.MsgInputsForDraft buildMsgInputsForDraft(@Nullable final String draftId,
            @Nullable final String buddyId, @Nullable final DraftBean bean,
            @Nullable final ZMsgProtos.FontStyle style,
            @Nullable final ZMsgProtos.MsgInputsForDraft msgInputsForDraft) {
        if (bean == null || StringUtils.isEmptyOrNull(draftId)) {
            return ZMsgProtos.MsgInputsForDraft.newBuilder().build();
        }

        final ZoomMessenger zoomMessenger = messengerProvider.getZoomMessenger();
        final MentionGroupMgr mentionGroupMgr = zoomMessenger != null
                ? zoomMessenger.getMentionGroupMgr() : null;

        final ZMsgProtos.MsgInputsForDraft.Builder msgInput =
                ZMsgProtos.MsgInputsForDraft.newBuilder();
        
        int fontCount = style == null ? 0 : style.getItemCount();
        
        long lastFontType = -1;
        // 100 marks that no item has been seen yet
        int fileType = 100;
        String locallFilePath = "";
        // The first item fixes lastFontType. Any later item with a different type sets 10 and
        // stops the scan. Same-type items map 67108864 to 12 (collecting file ids), 16777216 to 6,
        // 1048576 to 1, 8388608 to 5, and anything else to 10.
        for (int i = 0; i < fontCount; ++i) {
            final ZMsgProtos.FontStyleItem item = style.getItem(i);
            LogHelper.e(TAG, "[MakeSendingMultiFile] filepath=" + item.getFilePath());

            long fontType = item.getType();
            if (lastFontType < 0) {
                // Use first font type
                lastFontType = fontType;
            }

            if (lastFontType != fontType) {
                // More than one font type found, therefore it is not single file send
                fileType = 10;
                break;
            } else {
                if (fontType == 67108864L) {
                    msgInput.addGiphyIdList(item.getFileId());
                    fileType = 12;
                } else {
                    // Used to detect message type
                    if (fontType == 16777216L) {
                        fileType = 6;
                    } else if (fontType == 1048576L) {
                        fileType = 1;
                    } else if (fontType == 8388608L) {
                        fileType = 5;
                    } else {
                        fileType = 10;
                    }
                }
            }

            // Store path if there's only one item
            if (StringUtils.isEmptyOrNull(locallFilePath) && fontCount == 1) {
                locallFilePath = item.getFilePath();
            }
        }

        // A non-empty label plays the role that text plays in buildMsgInputs. Example: a label
        // with no items gives 0, and a label with one 1048576 item gives 17.
        if (!StringUtils.isEmptyOrNull(bean.getLabel())) {
            // With a label, a message without items gets type 0, otherwise 17
            fileType = (fileType == 100) ? 0 : 17;
        }
        
        // If there is only one file, use the message format detected (image/video/file)
        fileType = fontCount > 1 ? 17 : fileType;

        // Examples: no label and no items leaves 100; one 16777216 item alone gives 6; two items
        // of any types give 17.
        msgInput.setMsgType(fileType);
        msgInput.setIsScreenShot(
                msgInputsForDraft != null && msgInputsForDraft.getIsScreenShot());


        // Process AT mentions.
        if (bean.getSpans() != null) {
            for (AtSpanInfo spanInfo : bean.getSpans()) {
                // Only spans of type 2 and 3 become mention infos. Type 3 is kept as 3. Type 2
                // becomes 4 for an enabled mention group, 2 when the buddy is unknown or there is
                // no messenger, and 1 otherwise.
                if (spanInfo.getType() == 2 || spanInfo.getType() == 3 ) {
                    int atType = 0;
                    switch (spanInfo.getType()){
                        case 3:
                            atType = 3;
                            break;
                        case 2:
                            // A missing messenger treats the buddy as unknown.
                            if (zoomMessenger != null && zoomMessenger.isEnableMentionGroups() && mentionGroupMgr != null
                                    && mentionGroupMgr.isMentionGroup(spanInfo.getBuddyJid())) {
                                atType = 4;
                            } else if (zoomMessenger == null
                                    || zoomMessenger.getBuddyWithJID(spanInfo.getBuddyJid()) == null) {
                                atType = 2;
                            } else {
                                atType = 1;
                            }
                            break;
                    }

                    ZMsgProtos.MessageAtInfo.Builder atInfo =
                            ZMsgProtos.MessageAtInfo.newBuilder();
                    atInfo.setJid(spanInfo.getBuddyJid());
                    atInfo.setPositionStart(spanInfo.getStart());
                    // The end is stored 2 less than the span end, and buildAtSpans adds the 2
                    // back. Example: span 5–12 is stored as 5–10 and restored as 5–12.
                    atInfo.setPositionEnd(spanInfo.getEnd() - 2);
                    atInfo.setType(atType);
                    atInfo.setAllowPreview(false);
                    msgInput.addMessageAtInfoList(atInfo.build());
                }
            }
        }
        msgInput.setLocalFilePath(locallFilePath);

        return msgInput.build();
    }

    @Override
    @Nullable
    public ZMsgProtos.MsgInputsForDraft buildMsgInputs( @Nullable final Editable editable,
            @Nullable ZMsgProtos.FontStyle style, final boolean isScreenShot) {

        if (editable == null) {
            return ZMsgProtos.MsgInputsForDraft.newBuilder().build();
        }

        final ZoomMessenger zoomMessenger = messengerProvider.getZoomMessenger();
        final MentionGroupMgr mentionGroupMgr = zoomMessenger != null
                ? zoomMessenger.getMentionGroupMgr() : null;

        final ZMsgProtos.MsgInputsForDraft.Builder msgInput =
                ZMsgProtos.MsgInputsForDraft.newBuilder();

        int fontCount = style == null ? 0 : style.getItemCount();


        long lastFontType = -1;
        // 100 marks that no item has been seen yet
        int fileType = 100;
        String localFilePath = "";
        // Items are only read here, so style and its items are left unchanged. A null style gives
        // fontCount 0 and the loop never touches it.
        for (int i = 0; i < fontCount; ++i) {
            final ZMsgProtos.FontStyleItem item = style.getItem(i);

            long fontType = item.getType();
            if (lastFontType < 0) {
                // Use first font type
                lastFontType = fontType;
            }

            if (lastFontType != fontType) {
                // More than one font type found, therefore it is not single file send
                fileType = 10;
                break;
            } else {
                if (fontType == 67108864L) {
                    msgInput.addGiphyIdList(item.getFileId());
                    fileType = 12;
                } else {
                    // Used to detect message type
                    if (fontType == 16777216L) {
                        fileType = 6;
                    } else if (fontType == 1048576L) {
                        fileType = 1;
                    } else if (fontType == 8388608L) {
                        fileType = 5;
                    } else {
                        fileType = 10;
                    }
                }
            }

            // Store path if there's only one item
            if (StringUtils.isEmptyOrNull(localFilePath) && fontCount == 1) {
                localFilePath = item.getFilePath();
            }
        }

        if (editable.length() != 0) {
            // With text, a message without items gets type 0, otherwise 17
            fileType = (fileType == 100) ? 0 : 17;
        }

        // If there is only one file, use the message format detected (image/video/file)
        fileType = fontCount > 1 ? 17 : fileType;

        // Examples: text with no items gives 0; text plus one 1048576 item gives 17; one item with
        // no text gives its mapped type; no text and no items leaves 100.
        msgInput.setMsgType(fileType);
        msgInput.setIsScreenShot(isScreenShot);


        // Process AT mentions.
        AtSpan[] oldSpans = editable.getSpans(0, editable.length(), AtSpan.class);
        for (AtSpan span : oldSpans) {
            int type = 0;

            if (zoomMessenger != null && zoomMessenger.isEnableMentionGroups() 
                    && mentionGroupMgr != null 
                    && mentionGroupMgr.isMentionGroup(span.jId)) {
                type = 4;
            } else if (zoomMessenger == null || zoomMessenger.getBuddyWithJID(span.jId) == null) {
                type = 2;
            } else {
                type = 1;
            }
            
            ZMsgProtos.MessageAtInfo.Builder atInfo = 
                    ZMsgProtos.MessageAtInfo.newBuilder();
            atInfo.setJid(span.jId);
            atInfo.setPositionStart(editable.getSpanStart(span));
            // Same minus-2 end offset as in buildMsgInputsForDraft, so buildAtSpans can restore
            // the span from either source.
            atInfo.setPositionEnd(editable.getSpanEnd(span) - 2);
            atInfo.setType(type);
            atInfo.setAllowPreview(false);
            msgInput.addMessageAtInfoList(atInfo.build());
        }

        msgInput.setLocalFilePath(localFilePath);

        return msgInput.build();
    }

    @Nullable
    @Override
    public FontStyle prepareFontStyleItems(@Nullable MessengerInstance messenger, @Nullable Context context, @Nullable String path, @Nullable ZMsgProtos.FontStyle style, int startIndex, long version, boolean actualOutgoingMessage) {
        if (messenger == null || context == null || style == null) {
            return style;
        }

        FontStyle.Builder styleBuilder = FontStyle.newBuilder();
        for (FontStyleItem styleItem : style.getItemList()) {
            if (styleItem.getType() < 1048576L
                    || styleItem.getType() > 549755813888L) {
                styleBuilder.addItem(styleItem);
                continue;
            }

            // Reset position and increment to next
            final FontStyleItem.Builder builder = FontStyleItem.newBuilder(styleItem)
                    .setStartpos(startIndex)
                    .setEndpos(startIndex++);

            final FontStyleItem temp = builder.setVersion(version).build();

            // Local paths are kept as they are, skipping duplicates
            if (StringUtils.isEmptyOrNull(temp.getFilePath()) || actualOutgoingMessage) {
                if (!temp.getFilePath().startsWith("content:")) {
                    boolean exists = false;
                    // The duplicate check runs against every item already in the builder,
                    // including copied non-file items. The first item with a given path wins.
                    for (FontStyleItem item : styleBuilder.getItemList()) {
                        if (!StringUtils.isSameString(item.getFilePath(), temp.getFilePath())) {
                            continue;
                        }

                        exists = true;
                        break;
                    }

                    if (!exists) {
                        styleBuilder.addItem(temp);
                    }
                    continue;
                }
            }


            Uri uri = Uri.parse(temp.getFilePath());

            // Resolve path
            MimeTypeInfo typeInfo = ZmMimeTypeUtils.getMimeTypeInfo(context,uri);
            String ext = typeInfo == null ? "" : typeInfo.getExtension();
            if (StringUtils.isEmptyOrNull(ext)) {
                String p = FileUtils.getPathFromUri(context, uri, null);
                if (!StringUtils.isEmptyOrNull(p)) {
                    ext = FileUtils.getFileExtension(p);
                } else {
                    ext = ZmMimeTypeUtils.getExtensionFromMimeType(
                            context.getContentResolver().getType(uri));
                }
            }
            String dstPath = FileUtils.buildDestinationPath(context, path, typeInfo != null && !StringUtils.isEmptyOrNull(typeInfo.getName()) 
                ? typeInfo.getName() : "", ext);

            // With no content resolver, the MIME type is the empty string, which disables
            // compression.
            String mimeType = context.getContentResolver() != null
                ? context.getContentResolver().getType(uri) : "";

            // Compression applies only when the item allows it and the URI reports PNG or JPEG.
            // Everything else takes the plain copy branch.
            boolean canFurtherCompression = temp.getEnableCompress()
                    && ("image/png".equals(mimeType) || "image/jpeg".equals(mimeType));

            if (!canFurtherCompression) {
                // Content that is not compressed is copied directly
                if (FileIOUtils.copyUriToFile(context, uri, dstPath)) {
                    // After a successful copy, the item is rebuilt around the copied file, with
                    // its size, image size and version taken from the new path.
                    int[] size = ImageUtils.getImageSize(dstPath);
                    FontStyleItem.Builder itembuilder = FontStyleItem.newBuilder(temp);
                    itembuilder.setFilePath(dstPath);
                    itembuilder.setFileSize(FileUtils.getFileSize(dstPath));
                    itembuilder.setImageSize(
                            zImageSize.newBuilder()
                                    .setCx(size[0])
                                    .setCy(size[1])
                                    .build());
                    itembuilder.setVersion(version);
                    styleBuilder.addItem(itembuilder);
                } else if (!StringUtils.isEmptyOrNull(ext)) {
                    styleBuilder.addItem(temp);
                }
            } else {
                // Size limit passed to the compressor
                int targetSize = 1048576;

                // Compress PNG/JPEG into the session path
                String cPath = ImageCompressUtils.compressImageFromUri(context, uri, "", dstPath, targetSize);
                if (cPath != null) {
                    int[] size = ImageUtils.getImageSize(cPath);
                    FontStyleItem.Builder itembuilder = FontStyleItem.newBuilder(temp);
                    itembuilder.setFilePath(cPath);
                    itembuilder.setFileSize(FileUtils.getFileSize(cPath));
                    itembuilder.setImageSize(
                            zImageSize.newBuilder()
                                    .setCx(size[0])
                                    .setCy(size[1])
                                    .build());
                    itembuilder.setVersion(version);
                    styleBuilder.addItem(itembuilder);
                } else if (!StringUtils.isEmptyOrNull(ext)) {
                    styleBuilder.addItem(temp);
                }
            }
        }
        return styleBuilder.build();
    }

    @Override
    @NonNull
    public List<AtSpanInfo> buildAtSpans(
            @Nullable final ZMsgProtos.MsgInputsForDraft msgInputsForDraft,
            @Nullable final String draft) {

        List<AtSpanInfo> atSpans = new ArrayList<>();
        // Process AT mentions.
        if (msgInputsForDraft != null && !StringUtils.isEmptyOrNull(draft)) {
            int count = msgInputsForDraft.getMessageAtInfoListCount();
            int length = draft.length();
            // Add spans
            for (int i = 0; i < count; ++i) {
                ZMsgProtos.MessageAtInfo atInfo = msgInputsForDraft.getMessageAtInfoList(i);
                int start = atInfo.getPositionStart();
                int end = atInfo.getPositionEnd() + 2;
                // Example: draft length 10 and a stored range 5–9 give end 11, which is clamped to
                // 10, producing a span 5–10 over draft.substring(5, 10).
                if (end > length) end = length;
                // Ranges starting at or beyond the text end, or empty after clamping, are skipped
                // rather than raising an index error.
                if ( start >= length || start >=end) continue;
                atSpans.add(new AtSpanInfo(2,
                        start, end, draft.substring(start, end), atInfo.getJid(), null));
            }
        }
        return atSpans;
    }

    @Override
    @Nullable
    public List<FontStyleItem> getFontStyleItems(@NonNull final MessengerInstance messengerProvider,
            @Nullable final String threadId) {
        if (StringUtils.isEmptyOrNull(threadId)) {
            return null;
        }

        ZoomMessenger zoomMessenger = messengerProvider.getZoomMessenger();
        DraftMessageMgr msgMgr = zoomMessenger != null
            ? zoomMessenger.getDraftMessageMgr() : null;
        DraftItemInfo oldDraft = msgMgr == null
            ? null : msgMgr.getMessageDraftSync(threadId);
        if (oldDraft == null) {
            return null;
        }

        final List<FontStyleItem> retVal = new ArrayList<>();
        // Load old drafts items
        for (FontStyleItem item : oldDraft.getOffset().getItemList()) {
            if (item.getType() >= 1048576L
                    && item.getType() <= 549755813888L) {
                retVal.add(item);
            }
        }

        return retVal;
    }

    @Override
    public void showDraftLimitDialog(@NonNull Fragment fragment, int applicationState) {
        final Context context = fragment.getContext();

        if (context == null || DraftCache.getInstance().getMaxDrafts() < 0 || !fragment.isResumed()) {
            return;
        }

        // Check for last dialog time
        final long now = System.currentTimeMillis();
        // Calls within 5000 ms of the last shown dialog are ignored, even if the application state
        // has changed since then.
        if (now - lastLimitDialogTime < 5000) {
            return;
        }
        // The timestamp is set only after every check has passed, so calls rejected earlier do not
        // start the 5 second window.
        lastLimitDialogTime = now;

        // State 2 shows the reached-limit message. Any other state shows the approaching-limit
        // message as cancelable. Both positive buttons post the open-drafts-tab event.
        if (applicationState == 2) {
            new ZMAlertDialog.Builder(context)
                .setMessage(context.getString(R.string.zm_draft_tab_reached_limit_478534, DraftCache.getInstance().getMaxDrafts()))
                .setPositiveButton(R.string.zm_draft_tab_to_to_drafts_733418, (dialog, which) -> {
                    openDraftTab(dialog, which);
                })
                .setNegativeButton(R.string.zm_draft_tab_cancel_478534, null)
                .create()
                .show();
        } else {
            new ZMAlertDialog.Builder(context)
                .setMessage(context.getString(R.string.zm_draft_tab_approaching_limit_478534, DraftCache.getInstance().getMaxDrafts()))
                .setCancelable(true)
                .setPositiveButton(R.string.zm_draft_tab_to_to_drafts_733418, (dialog, which) -> {
                    openDraftTabEvent(dialog, which);
                })
                .setNegativeButton(R.string.zm_draft_tab_cancel_478534, null)
                .create()
                .show();
        }
    }

    private static void openDraftTab(DialogInterface dialog, int which) {
        // Posts OPEN_DRAFT_TAB on the global event bus. The dialog and button index are not read.
        EventBusManager.getInstance().post(new ZMDraftEvent(ZMDraftEvent.EventType.OPEN_DRAFT_TAB));
    }

    private static void openDraftTabEvent(DialogInterface dialog, int which) {
        // Posts the same OPEN_DRAFT_TAB event as openDraftTab.
        EventBusManager.getInstance().post(new ZMDraftEvent(ZMDraftEvent.EventType.OPEN_DRAFT_TAB));
    }

    @NonNull
    private List<String> resolveSendableFilePaths(@NonNull final Context context,
            @Nullable String sessionDataPath, @NonNull final List<Entry> entries) {
        if (StringUtils.isEmptyOrNull(sessionDataPath)) {
            return new ArrayList<>();
        }

        List<String> paths = extractDraftPaths(entries);
        List<String> retVal = new ArrayList<>();

        // This section transforms the URIs from file picker into file paths
        for (String path: paths) {
            if (!path.startsWith("content://")) {
                // File already has a path, do nothing
                retVal.add(path);
            } else {
                final Uri curUri = Uri.parse(path);
                MimeTypeInfo typeInfo = ZmMimeTypeUtils.getMimeTypeInfo(context,curUri);
                String ext = typeInfo == null ? "" : typeInfo.getExtension();
                if (StringUtils.isEmptyOrNull(ext)) {
                    String p = FileUtils.getPathFromUri(context, curUri, null);
                    if (!StringUtils.isEmptyOrNull(p)) {
                        ext = FileUtils.getFileExtension(p);
                    } else {
                        ext = ZmMimeTypeUtils.getExtensionFromMimeType(
                                context.getContentResolver().getType(curUri));
                    }
                }
                String dstPath = FileUtils.buildDestinationPath(context, sessionDataPath,
                    typeInfo != null && !StringUtils.isEmptyOrNull(typeInfo.getName()) ? typeInfo.getName() : "", ext);

                // A failed copy leaves the entry out, so the attachment list can end up shorter
                // than the entries passed in.
                if (FileIOUtils.copyUriToFile(context, curUri, dstPath)) {
                    retVal.add(dstPath);
                }
            }
        }

        return retVal;
    }
}
