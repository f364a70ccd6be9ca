/*
 * Carries out the lobby sink calls in two groups. File sinks check and build paths confined to a
 * ze_downloads folder under the app data path, and they share getZEDownloadPathDir. sinkOpenFile
 * reuses sinkCheckFileStatus, so the same containment rule guards previewing. Lobby events become
 * OnZoomViewModel updates through mVMP, which bindViewModelProvider sets and
 * unbindViewModelProvider clears, and while it is null those updates have no effect. Page events
 * pack their two strings into PageInfo, data as secondary and message as primary, and each event
 * uses its own view-model setter.
 */
package us.zoom.zapp.internal.jni.onzoom;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import audioroute.device.bluetooth.BtBuilderAppend;
import us.zoom.proguard.StringBuilderFactory;
import audioroute.device.bluetooth.StringConcat;

import com.belrozo.annotate.AnnotateFileUtils;
import com.belrozo.videobox.ServiceLocator;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.FileUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.IMainService;
import us.zoom.zapp.ZappCallbackUI;
import us.zoom.zapp.ZappCommonSdkService;
import us.zoom.zapp.onzoom.OnZoomModels;
import us.zoom.zapp.onzoom.OnZoomViewModel;
import us.zoom.zapp.viewmodel.ZappAppViewModel;

public final class OnZoomNativeCallImpl extends AbsOnZoomNativeCall {

    private static final String TAG = "OnZoomNativeCallImpl";

    private static final String ZE_DOWNLOAD_PATH_DIR = "ze_downloads";
    @Nullable
    private ViewModelProvider mVMP;

    /**
     * Returns the FileUtils data path followed by File.separator and ze_downloads. Returns an
     * empty string when there is no application context or no data path.
     */
    @NonNull
    private String getZEDownloadPathDir() {
        Context context = ZmBaseApplication.getContext();
        if (context == null) {
            return "";
        } else {
            String appStorageDir = FileUtils.getDataPath(ZmBaseApplication.getContext(), false, true);
            if (appStorageDir == null) {
                return "";
            } else {
                return BtBuilderAppend.appendToBuilder(StringBuilderFactory.create(appStorageDir), File.separator, ZE_DOWNLOAD_PATH_DIR);
            }
        }
    }

    /**
     * Both paths are made canonical, so . and .. segments are resolved before comparing. The base
     * gets a trailing separator. With base /data/app/ze_downloads, the target
     * /data/app/ze_downloads/a.pdf passes, while /data/app/ze_downloads2/a.pdf and the base itself
     * fail. Any IOException counts as outside.
     */
    private boolean isInZEDownloadPathDir(@NonNull String filePath) {
        try {
            String basePath = new File(getZEDownloadPathDir()).getCanonicalPath();
            String targetPath = new File(filePath).getCanonicalPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return targetPath.startsWith(prefix);
        } catch (IOException e) {
            LogHelper.error(TAG, "isInZEDownloadPathDir error:" + e);
            return false;
        }
    }

    @Override
    public void bindViewModelProvider(@NonNull ViewModelProvider provider) {
        this.mVMP = provider;
    }

    @Override
    public void unbindViewModelProvider() {
        this.mVMP = null;
    }

    /**
     * Null or empty input returns false before any path check. Otherwise the result comes from
     * AnnotateFileUtils.checkFileStatus.
     */
    @Override
    public boolean sinkCheckFileStatus(@Nullable String fileName) {
        // Reject paths that resolve outside the download directory.
        if (!StringUtils.isEmptyOrNull(fileName)
                && isInZEDownloadPathDir(fileName)) {
            return AnnotateFileUtils.checkFileStatus(fileName);
        } else {
            return false;
        }
    }

    @NonNull
    @Override
    public String sinkGetDownloadFilePath(@Nullable String fileName) {
        // Rejects null, empty or invalid names with an empty string. Otherwise it creates the
        // download folder if it is missing and returns folder, separator and name, so report.pdf
        // gives the data path plus /ze_downloads/report.pdf.
        if (StringUtils.isEmptyOrNull(fileName)
                || !FileUtils.isValidFileName(fileName)) {
            return "";
        } else {
            String feedbackPath = getZEDownloadPathDir();
            File feedbackDir = new File(feedbackPath);
            if (!feedbackDir.exists()) {
                feedbackDir.mkdirs();
            }

            return BtBuilderAppend.appendToBuilder(StringBuilderFactory.create(feedbackPath), File.separator, fileName);
        }
    }

    /**
     * Returns true only when all of these hold: the JSON has a non-empty error,
     * extension.lobbyErrorUrl is non-empty and starts with https, the route-to-new-lobby flag is
     * not set, and a provider is bound. In that case the URL becomes the lobby title. For example,
     * error e1 with an https lobbyErrorUrl gives true, but adding routeToNewLobbyError 1 gives
     * false.
     */
    @Override
    public boolean sinkOnCommonNotificationToLobby(@Nullable String error) {
        LogHelper.info(TAG, StringConcat.concat("sinkOnCommonNotificationToLobby = > eventJson: ", error));
        if (StringUtils.isEmptyOrNull(error)) {
            return false;
        } else {
            try {
                JSONObject root = new JSONObject(error);
                String errorId = root.optString("error");
                JSONObject ext = root.optJSONObject("extension");
                // optString yields an empty string for a missing key, so a missing URL fails the
                // emptiness check below. A missing extension object leaves it null, which fails
                // the same check.
                String errorUrl = ext == null ? null : ext.optString("lobbyErrorUrl");

                boolean routeToNewLobby = false;
                // The flag may arrive as a boolean or as an integer, where any non-zero value
                // means true. Any other type leaves it false.
                if (ext != null && ext.has("routeToNewLobbyError")) {
                    Object object = ext.opt("routeToNewLobbyError");
                    if (object instanceof Boolean) {
                        routeToNewLobby = (Boolean)object;
                    } else if (object instanceof Integer) {
                        routeToNewLobby = (Integer)object != 0;
                    }
                }

                if (routeToNewLobby
                        || StringUtils.isEmptyOrNull(errorId)
                        || StringUtils.isEmptyOrNull(errorUrl)
                        || !errorUrl.startsWith("https")) {
                    return false;
                } else {
                    if (mVMP != null) {
                        mVMP.get(OnZoomViewModel.class).setTitleText(errorUrl);
                        return true;
                    }
                    return false;
                }
            } catch (JSONException e) {
                // Text that is not JSON is logged and reported as not handled.
                LogHelper.error(TAG, "sinkOnCommonNotificationToLobby error:" + e);
                return false;
            }
        }
    }

    @Override
    public void sinkOnGetAppContextDoneCall(@Nullable String data) {
        LogHelper.info(TAG, "onGetAppContextDoneCall => reqId:", data);
        if (mVMP != null) {
            if (!StringUtils.isEmptyOrNull(data)) {
                // A non-empty data value is used as the key under which the app view model is
                // registered as a pending callback. The legacy text is set afterwards, with null
                // becoming an empty string.
                ZappCallbackUI callbackUI = mVMP.get(ZappAppViewModel.class);
                ZappCommonSdkService.getPtInstance().addPendingCallbackUI(data, callbackUI);
            }
            mVMP.get(OnZoomViewModel.class).setLegacyText(data == null ? "" : data);
        }
    }

    @Override
    public void sinkOnJ2cCloseLobby(@Nullable String data, @Nullable String message) {
        LogHelper.info(TAG, "sinkOnJ2cCloseLobby => appId:", message);
        // Both strings must be non-empty. Otherwise the event is only logged.
        if (TextUtils.isEmpty(data) || TextUtils.isEmpty(message)) {
            LogHelper.info(TAG, "sinkOnJ2cCloseLobby=> data is null");
        } else {
            OnZoomModels.PageInfo pageInfo = new OnZoomModels.PageInfo();
            pageInfo.setSecondary(data);
            pageInfo.setPrimary(message);
            if (mVMP != null) {
                mVMP.get(OnZoomViewModel.class).setPrimaryInfo(pageInfo);
            }
        }
    }

    @Override
    public void sinkOnJ2cLobbyPageLoad(@Nullable String data, @Nullable String message) {
        LogHelper.info(TAG, "sinkOnJ2cMinimizeLobby => appId:", message);
        // Unlike close, minimize and screenshot, page load builds PageInfo even from null or empty
        // strings.
        OnZoomModels.PageInfo pageInfo = new OnZoomModels.PageInfo();
        pageInfo.setSecondary(data);
        pageInfo.setPrimary(message);
        if (mVMP != null) {
            mVMP.get(OnZoomViewModel.class).setSummaryInfo(pageInfo);
        }
    }

    @Override
    public void sinkOnJ2cMinimizeLobby(@Nullable String data, @Nullable String message) {
        LogHelper.info(TAG, "sinkOnJ2cMinimizeLobby => appId:", message);
        if (TextUtils.isEmpty(data) || TextUtils.isEmpty(message)) {
            LogHelper.error(TAG, "sinkOnJ2cMinimizeLobby=> data is null");
        } else {
            OnZoomModels.PageInfo pageInfo = new OnZoomModels.PageInfo();
            pageInfo.setSecondary(data);
            pageInfo.setPrimary(message);
            if (mVMP != null) {
                mVMP.get(OnZoomViewModel.class).setTertiaryInfo(pageInfo);
            }
        }
    }

    @Override
    public void sinkOnJ2cScreenShot(@Nullable String data, @Nullable String message) {
        LogHelper.info(TAG, "sinkOnJ2cScreenShot => appId:", message);
        if (TextUtils.isEmpty(data) || TextUtils.isEmpty(message)) {
            LogHelper.error(TAG, "sinkOnJ2cScreenShot=> data is null");
        } else {
            OnZoomModels.PageInfo pageInfo = new OnZoomModels.PageInfo();
            pageInfo.setSecondary(data);
            pageInfo.setPrimary(message);
            if (mVMP != null) {
                mVMP.get(OnZoomViewModel.class).setSecondaryInfo(pageInfo);
            }
        }
    }

    @Override
    public void sinkOnJoinNewLobby(@Nullable String data, @Nullable String message) {
        LogHelper.info(TAG, "sinkOnJ2cMinimizeLobby => appId:", message);
        // As with page load, empty strings are not filtered out before setDetailInfo.
        OnZoomModels.PageInfo pageInfo = new OnZoomModels.PageInfo();
        pageInfo.setSecondary(data);
        pageInfo.setPrimary(message);
        if (mVMP != null) {
            mVMP.get(OnZoomViewModel.class).setDetailInfo(pageInfo);
        }
    }

    @Override
    public boolean sinkOpenFile(@Nullable String fileName) {
        // Goes through sinkCheckFileStatus, so only non-empty paths inside the download folder are
        // previewed. A missing IMainService also yields false.
        if (!sinkCheckFileStatus(fileName)) {
            return false;
        } else {
            IMainService mainService = ServiceLocator.getService(IMainService.class);
            if (mainService != null && fileName != null) {
                mainService.execPreviewFile(fileName);
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void sinkScanHybridQRCode(@NonNull String offlineMode, @Nullable String eventData) {
        LogHelper.info(TAG, "sinkScanHybridQRCode => eventJson:", eventData);
        if (mVMP != null) {
            // offlineMode travels as the secondary field of the nested PageInfo, and eventData as
            // the page title.
            OnZoomModels.PageInfo modelInfo = new OnZoomModels.PageInfo();
            modelInfo.setSecondary(offlineMode);
            OnZoomModels.PageState pageState = new OnZoomModels.PageState();
            pageState.setTitle(eventData);
            pageState.setInfo(modelInfo);
            mVMP.get(OnZoomViewModel.class).setPageState(pageState);
        }

    }

    @Override
    public void sinkSetHybridHeader(@Nullable String roomName) {
        LogHelper.info(TAG, "sinkSetHybridHeader => eventJson:", roomName);
        if (mVMP != null) {
            // Null becomes an empty string before it reaches the view model. sinkSwitchZELobbyMode
            // does the same for setFooter.
            mVMP.get(OnZoomViewModel.class).setSubtitle(roomName == null ? "" : roomName);
        }
    }

    @Override
    public void sinkSwitchZELobbyMode(@Nullable String eventData) {
        LogHelper.info(TAG, "sinkSwitchZELobbyMode => eventJson:", eventData);
        if (mVMP != null) {
            mVMP.get(OnZoomViewModel.class).setFooter(eventData == null ? "" : eventData);
        }
    }
}
