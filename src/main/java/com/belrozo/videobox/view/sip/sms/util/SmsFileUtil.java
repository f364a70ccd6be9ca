/*
 * Looks up phone-message file records and copies image files from them into the device's picture
 * storage. getPbxFileInfo asks the session for the file first and falls back to the search API;
 * saveToGallery uses it to choose a local or preview path, then copies the file on a background
 * thread. On Android 10 and later the copy goes to a content Uri from ImageUtils.insertImageUri;
 * on older versions it goes into the app's picture folder and is then media-scanned. Results reach
 * a FileSaveCallback.
 */
package com.belrozo.videobox.view.sip.sms.util;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.ptapp.PhoneProtos;
import com.belrozo.videobox.sip.server.CmmSIPMessageManager;
import com.belrozo.videobox.sip.server.IPBXMessageAPI;
import com.belrozo.videobox.sip.server.IPBXMessageSearchAPI;
import com.belrozo.videobox.sip.server.IPBXMessageSession;
import com.belrozo.videobox.view.sip.sms.PBXFileItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;

import us.zoom.business.utils.ImageCompressUtils;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.core.TaskExecutor;
import us.zoom.libtools.utils.FileIOUtils;
import us.zoom.libtools.utils.FileUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.ImageUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ZmMimeTypeUtils;
import us.zoom.libtools.utils.ZmOsUtils;

public class SmsFileUtil {
    private static final String TAG = "a";

    public static String getTag() {
        return TAG;
    }

    /**
     * 获取 PBX 文件信息，会话中找不到时通过搜索接口查找
     *
     * @param uri        会话 ID
     * @param fileId     PBX 文件 ID
     * @param manager    传给搜索接口的参数
     * @return PBX 文件信息，找不到时为 null
     */
    @Nullable
    public static PBXFileItem getPbxFileInfo(@Nullable String uri, @Nullable String fileId, @Nullable String manager) {
        // An empty or null session id or file id returns null before any API is touched.
        if (StringUtils.isEmptyOrNull(uri) || StringUtils.isEmptyOrNull(fileId)) {
            return null;
        }
        IPBXMessageAPI messageDataAPI = CmmSIPMessageManager.getInstance().getMessageAPI();
        if (messageDataAPI == null) {
            return null;
        }
        IPBXMessageSession session = messageDataAPI.getSessionById(uri);
        // A missing session is treated like a missing file, so the search API is still tried.
        PhoneProtos.PBXFile pbxFile = session == null ? null : session.getFileById(fileId);

        if (pbxFile == null) {
            IPBXMessageSearchAPI searchAPI = CmmSIPMessageManager.getInstance().getMessageSearchAPI();
            if (searchAPI == null) {
                return null;
            }
            return PBXFileItem.fromProto(searchAPI.searchPbxFile(uri, fileId, manager));
        }
        return PBXFileItem.fromProto(pbxFile);
    }

    /**
     * 在后台把图片文件保存到相册，结果通过 callback 通知
     *
     * @param uri            会话 ID
     * @param fileId         PBX 文件 ID
     */
    public static void saveToGallery(
            @Nullable final Context context,
            @Nullable final String uri,
            @Nullable final String fileId,
            @Nullable final String remoteFilePath,
            final boolean forceReload,
            @Nullable final FileSaveCallback callback) {
        // Without a callback nothing is done at all, not even the lookup.
        if (callback == null) {
            return;
        }
        if (context == null) {
            // Early failures are reported on the calling thread, and onSaveStarted is never called
            // for them.
            callback.onSaveResult(uri, fileId, false);
            return;
        }
        final PBXFileItem fileInfo = getPbxFileInfo(uri, fileId, remoteFilePath);
        // Files that are not images are rejected before any file I/O.
        if (fileInfo == null || !ImageCompressUtils.isImageType(fileInfo.getFileType())) {
            callback.onSaveResult(uri, fileId, false);
            return;
        }

        // With forceReload false the local path is used. With forceReload true, a downloaded file
        // whose local copy exists uses the local path, and any other case uses the preview path.
        final String path =  forceReload ? (fileInfo.isDownloaded() ? (FileUtils.isFileExist(fileInfo.getLocalPath()) ? fileInfo.getLocalPath() : fileInfo.getPreviewPath()) : fileInfo.getPreviewPath()) : fileInfo.getLocalPath();
        // The path is chosen on the calling thread; whether the file exists is only checked inside
        // the background task.
        TaskExecutor.runInBackground(new Runnable() {
            @Override
            public void run() {
                if (!FileUtils.isFileExist(path)) {
                    notifyResult(false);
                    return;
                }
                File srcFile = new File(path);
                if (ZmOsUtils.isAtLeastQ()) {
                    // On Android 10 and later the copy uses the global application context rather
                    // than the context passed in.
                    final Context globalContext = VideoBoxApplication.getGlobalContext();
                    if (globalContext != null) {
                        Uri mediaUri = ImageUtils.insertImageUri();
                        if (mediaUri != null) {
                            boolean success = FileIOUtils.copyFileToUri(globalContext, srcFile, mediaUri);
                            if (success) {
                                notifyResult(true);
                                return;
                            }
                            // A failed copy is logged and falls through to the failure report at
                            // the end.
                            LogHelper.e(getTag(), "saveToGallery, copyFileToUri failure");
                        }
                    }

                } else {
                    File dir = ImageUtils.getZoomPictureDir();
                    if (dir != null) {
                        // The destination keeps the source file's name inside the picture folder.
                        String dstFilePath = dir.getPath() + File.separator + srcFile.getName();
                        File destFile = new File(dstFilePath);
                        // Any non-empty file with the same name counts as already saved, without
                        // comparing contents.
                        if (destFile.exists() && destFile.length() > 0) { // already saved?

                            notifyResult(true);

                            return;
                        }

                        try (FileInputStream inputStream = new FileInputStream(srcFile);
                             FileChannel inputChannel = inputStream.getChannel();
                             FileOutputStream outputStream = new FileOutputStream(destFile);
                             FileChannel outputChannel = outputStream.getChannel()) {

                            // Copies from position 0 for the source's full size; transferring zero
                            // bytes, as with an empty source, falls through to failure.
                            if (outputChannel.transferFrom(inputChannel, 0, inputChannel.size()) > 0) {
                                // Scans with the caller's context so the new file is indexed as
                                // media.
                                UiUtils.scanMediaFile(context, destFile);
                                notifyResult(true);
                                return;
                            }
                        } catch (Exception e) {
                            // Any I/O exception is logged, and failure is then reported below.
                            LogHelper.e(getTag(), "saveToGallery, copyFileToUri failure");
                        }
                    }
                }
                // Any earlier path that did not return, such as a missing global context or picture
                // directory or a failed insert or copy, reports failure here.
                notifyResult(false);
            }

            // Each run of the task reaches exactly one of these calls, and it runs on the
            // background thread.
            private void notifyResult(boolean success) {
                callback.onSaveResult(uri, fileId, success);
            }
        });

        // Called only after the task is queued, so a fast background task can deliver onSaveResult
        // before onSaveStarted.
        callback.onSaveStarted(uri, fileId);
    }

    /**
     * Receives both notifications with the uri and fileId that were passed to saveToGallery.
     */
    public interface FileSaveCallback {
        void onSaveStarted(String uri, String fileId);

        void onSaveResult(String uri, String fileId, boolean success);
    }
}
