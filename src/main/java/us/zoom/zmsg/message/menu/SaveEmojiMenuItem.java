/*
 * Saves a message's sticker or emoji for later use. showMessageMenu calls saveEmoji with start
 * position -1 when shouldHideChatEmoji returns true, and otherwise only shows the save-failed
 * toast. saveEmoji branches on MessageUtils.isStickerOrGiphy. A giphy file is size-checked and
 * type-checked, then written out through MsgAppHelper.saveFile. Any other emoji is resolved to a
 * file id, size-checked and turned into a private sticker. pendingFile carries the giphy file
 * across the storage permission request with code 123, and onPermissionsResult saves it once
 * permission is held.
 */
package us.zoom.zmsg.message.menu;

import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.fragment.DialogFragmentHelper;
import com.belrozo.videobox.ptapp.ZMsgProtos;

import java.io.File;

import us.zoom.core.helper.AppContextHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.utils.ZmPermissionUIUtils;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.chat.ChatFileActionHandler;
import us.zoom.zmsg.message.MessageHost;
import us.zoom.zmsg.message.MessageModule;
import us.zoom.zmsg.message.MessageUtils;
import us.zoom.zmsg.message.core.MessageActionHandler;
import us.zoom.zmsg.message.core.PermissionResultCallback;
import us.zoom.zmsg.msgapp.MsgAppHelper;
import us.zoom.zmsg.ptapp.ZoomLogEventTracking;
import us.zoom.zmsg.ptapp.jnibean.ZoomFile;
import us.zoom.zmsg.ptapp.mgr.MMFileContentMgr;
import us.zoom.zmsg.ptapp.mgr.MMPrivateStickerMgr;
import us.zoom.zmsg.util.MessengerChatHelper;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.message.MessageMenuItem;

public class SaveEmojiMenuItem extends MessageModule implements MessageActionHandler, PermissionResultCallback {
    /**
     * Assigned just before the storage permission check and not cleared afterwards; the
     * request-123 callback saves whatever file it holds.
     */
    @Nullable
    private File pendingFile;

    @Override
    public void showMessageMenu(
            @NonNull Fragment fragment, @Nullable MessageMenuItem item, @NonNull MessageItem mi
    ) {
        if(MessengerChatHelper.shouldHideChatEmoji(getMessengerInst())) {
            // With -1, the font-style fallback in saveEmoji matches only an item whose startpos is
            // -1.
            saveEmoji(mi, -1);
        } else {
            ToastUtils.showToastMessage(AppContextHelper.getString(R.string.zm_mm_msg_save_emoji_failed), Toast.LENGTH_LONG);
        }
    }

    public void saveEmoji(@NonNull MessageItem mi, int startpos) {
        // Without a fragment there is nowhere to show dialogs or request permission, so nothing
        // happens, not even event tracking.
        if((fragment) == null) {
            return;
        }

        // Tracking fires before any check passes, so saves that fail later are still counted.
        ZoomLogEventTracking.eventTrackSaveEmoji(mi.stickerId);
        ChatFileActionHandler fileActionHandler = getNavContext().getChatNavigator();
        if (MessageUtils.isStickerOrGiphy(mi, startpos)) {//save gif
            String fileId = MessageUtils.getFontStyleFileId(mi, startpos);
            File giphyFile = getMessengerInst().getGiphyFile(fileId);
            if (giphyFile == null) {
                return;
            }
            // 8 * 1024 * 1024 is 8,388,608 bytes. The check uses >=, so a giphy file of exactly
            // that size is rejected here, while the emoji branch uses > and lets that size
            // through.
            if (giphyFile.length() >= 8 * 1024 * 1024) {
                DialogFragmentHelper.newInstance(R.string.zm_msg_sticker_too_large, false)
                        .show(getFragmentManager(), DialogFragmentHelper.class.getName());
                return;
            }
            // A false result ends the save with no message shown; a true result still needs the
            // path-based file type check below.
            if (fileActionHandler.checkFileTypeAllowed(this.getActivity(), ".gif", giphyFile.length(), "")) {
                if (!fileActionHandler.isFileTypeAllowed(giphyFile.getAbsolutePath())) {
                    fileActionHandler.showShareBlocked(this.getActivity());
                    return;
                }
                // Stored before the permission check so the permission callback can find the file
                // if the request has to be shown.
                pendingFile = giphyFile;
                // saved right away if permitted, otherwise after the permission result
                if (ZmPermissionUIUtils.checkStoragePermission(fragment, 123)) {
                    // Saves immediately only when storage permission is already held; otherwise
                    // the save waits for onPermissionsResult with code 123.
                    MsgAppHelper.saveFile(giphyFile, getMessengerInst());
                }
            }
        } else {//save emoji
            String fileId = mi.fileId;
            // When mi.fileId is empty, the first font-style item whose startpos equals startpos
            // supplies the id; for example, startpos 4 picks the item that starts at 4.
            if (StringUtils.isEmptyOrNull(fileId)
                    && mi.fontStyle != null) {
                for (ZMsgProtos.FontStyleItem item : mi.fontStyle.getItemList()) {
                    if (startpos == item.getStartpos()) {
                        fileId = item.getFileId();
                        break;
                    }
                }
            }
            // No file id from either source ends the save without feedback.
            if (StringUtils.isEmptyOrNull(fileId)) {
                return;
            }
            // A null fileSize skips the session file check completely; otherwise checkSessionFile
            // must return true to continue.
            if (mi.fileSize == null
                    || fileActionHandler.checkSessionFile(
                    this.getActivity(), mi.sessionId, mi.fileSize, "", mi.fileLink
            )) {
                MMFileContentMgr contentMgr = getMessengerInst().getFileContentMgr();
                if (contentMgr == null) {
                    return;
                }
                ZoomFile zoomFile = contentMgr.getFileWithWebFileID(fileId);
                if (zoomFile == null) {
                    return;
                }
                long fileSize = zoomFile.getFileSize();
                // The file object is released right after its size is read, so none of the later
                // early returns leaves it held.
                contentMgr.destroyFileObject(zoomFile);
                if (fileSize > 8 * 1024 * 1024) {
                    DialogFragmentHelper.newInstance(R.string.zm_msg_sticker_too_large, false)
                        .show(getFragmentManager(), DialogFragmentHelper.class.getName());
                    return;
                }
                MMPrivateStickerMgr stickerMgr = getMessengerInst().getPrivateStickerMgr();
                if (stickerMgr == null) {
                    return;
                }
                // Only status values 0 and 5 (failure text) and 2 and 4 (duplicate text) produce a
                // toast; any other status ends without feedback.
                int status = stickerMgr.makePrivateSticker(fileId);
                switch (status) {
                    case 0:
                    case 5:
                        ToastUtils.showToast(R.string.zm_mm_msg_save_emoji_failed, Toast.LENGTH_LONG);
                        break;
                    case 2:
                    case 4:
                        ToastUtils.showToast(R.string.zm_msg_duplicate_emoji, Toast.LENGTH_LONG);
                        break;
                }
            }
        }
    }

    @Override
    public void onPermissionsResult(int requestCode, @NonNull String[] permission, @NonNull int[] grantResult) {
        // Other request codes are ignored. Permission is read again from the context rather than
        // from grantResult.
        if ((fragment) != null && requestCode == 123) {
            if (ZmPermissionUIUtils.hasStoragePermission(fragment.getContext())) {
                MsgAppHelper.saveFile(pendingFile, getMessengerInst());
            }
        }
    }

    public SaveEmojiMenuItem(@NonNull MessageHost host) {
        super(host);
    }

    @Override
    public int getType() {
        return 30;
    }
}
