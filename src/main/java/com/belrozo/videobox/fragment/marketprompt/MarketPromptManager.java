/*
 * Downloads, caches and shows a marketing prompt to users who are not web-signed-in. A request
 * asks the main service for a prompt URL for the device country. The pushed notice then stores its
 * deadline and id in preferences and, when the deadline has passed or the id is new, downloads a
 * zip that the completion callback unpacks into a per-notice directory. A stored counter decides
 * when shouldShowMarketPrompt is true, and launchMarketPrompt opens the unpacked HTML page for the
 * first notice entry.
 */
package com.belrozo.videobox.fragment.marketprompt;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.ErrorLogHelper;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.ZMMarketCommonActivity;
import com.belrozo.videobox.fragment.marketnotice.MarketNoticeData;
import com.belrozo.videobox.fragment.marketnotice.MarketNoticeDataList;
import com.belrozo.videobox.fragment.marketnotice.MarketNoticeMgr;
import com.belrozo.videobox.ptapp.PTAppProtos;
import com.belrozo.videobox.util.AppFileUtil;

import java.io.File;
import java.util.List;

import us.zoom.core.helper.AppHelper;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.core.MainThreadRunner;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.FileUtils;
import us.zoom.libtools.utils.PhoneCountryUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.sign.IZmSignService;
import us.zoom.reflection.utils.AppUtilsReflection;
import us.zoom.uicommon.activity.ZMActivity;

public class MarketPromptManager implements IMainService.DownloadFileByUrlListener {
    private static final String TAG = "MarketPromptMgr";
    public static final String MARKET_PROMPT_DIR_NAME = "marketprompt";
    private static final String ZIP_FILE_NAME = "marketprompt.zip";
    private static final String MARKET_PROMPT_FOLDER = "marketprompt";
    /**
     * Used for both the zip and the unpacked directory name, each followed by the notice id; e.g.
     * id 42 gives marketprompt_42.zip and marketprompt_42/.
     */
    private static final String MARKET_PROMPT_PREFIX = "marketprompt_";

    //shared preference save deadline time and notice id
    public static final String DEADLINE_TIME_KEY = "marketprompt_deadline_time";
    public static final String NOTICE_ID_KEY = "marketprompt_notice_id";
    public static final String DISPLAY_TIME_KEY = "marketprompt_display_time";

    private static final int MAX_START_MEETING_TIMES = 5;
    private static final long INVALID_TIME = -1;

    @Nullable
    private String mRequestId;
    private String mNoticeId;
    private long mDeadlineTimeMillis = INVALID_TIME;
    private MarketNoticeData mData;
    /**
     * Holds the device country from PhoneCountryUtils, which is sent with the URL request; an
     * empty value stops the request.
     */
    @Nullable
    private String mDownloadDir;
    /**
     * The hid passed to requestMarketPrompt; a pushed notice is ignored while it is empty, and it
     * is appended to the download URL.
     */
    private String mHid;

    @Nullable
    private static MarketPromptManager sInstance = null;

    public static MarketPromptManager getInstance() {
        if (sInstance == null) {
            sInstance = new MarketPromptManager();
        }
        return sInstance;
    }

    /**
     * Treats -1, the value returned on the very first check, as due, and also any count of 5 or
     * more.
     */
    private boolean isOverMaxStartMeetingTimes(int times) {
        LogHelper.e(TAG, "MarketPromptMgr isOverMaxStartMeetingTimesOrFirstMeeting times=" + times);
        return times == -1 || times >= MAX_START_MEETING_TIMES;
    }

    /**
     * The write is posted through MainThreadRunner 1000 ms later, so a read inside that window
     * still returns the previous stored count.
     */
    private void saveDisplayTime(int time) {
        MainThreadRunner.postDelayed(
                1000,
                new Runnable() {
                    @Override
                    public void run() {
                        PreferenceUtil.saveIntValue(DISPLAY_TIME_KEY, time);
                        LogHelper.e(TAG, "MarketPromptMgr saveIntValue time=" + PreferenceUtil.readIntValue(DISPLAY_TIME_KEY, -1) + " Thread=" + Thread.currentThread());
                    }
                });
    }

    /**
     * True only when the sign service exists and reports no web sign-on; with no service this
     * returns false, which requestMarketPrompt, launchMarketPrompt and shouldShowMarketPrompt
     * treat as signed in.
     */
    private boolean isNotSignedIn() {
        IZmSignService signService = ServiceLocator.getService(IZmSignService.class);
        return signService != null && !signService.getLoginApp().isWebSignedOn();
    }

    /**
     * Uses the current mNoticeId, so it must be called after the id is updated for a new notice
     * and before the id is cleared.
     */
    private String getDownloadFilePath() {
        return AppFileUtil.getDownloadDir() + File.separator + MARKET_PROMPT_PREFIX + mNoticeId + ".zip";
    }

    /**
     * Returns the main service's answer, or false when the user is signed in, the service is
     * missing or no country is known; it also stores the hid that later pushes require.
     */
    public boolean requestMarketPrompt(Context context, String hid) {
        if (!isNotSignedIn()) {
            return false;
        }
        mDownloadDir = PhoneCountryUtils.getDeviceCountry(context);
        mHid = hid;
        IMainService mainService = ErrorLogHelper.logAndGetService(TAG, null, "MarketPromptMgr requestMarketPromptUrl start", new Object[0], IMainService.class);
        if (mainService != null) {
            LogHelper.e(TAG, "MarketPromptMgr requestMarketPromptUrl request");
            if (!StringUtils.isEmptyOrNull(mDownloadDir)) {
                return mainService.requestMarketPromptUrl(hid, mDownloadDir, true);
            }
        }
        return false;
    }

    /**
     * Handles the notice pushed in response to the request; a null notice, a notice without a URL,
     * or an empty hid causes it to be dropped.
     */
    public void pushMarketPromptUrl(PTAppProtos.ClientMarketingNoticeV2 clientMarketingNoticeV2) {
        LogHelper.e(TAG, "MarketPromptMgr pushMarketPromptUrl");
        if (clientMarketingNoticeV2 != null && clientMarketingNoticeV2.hasNoticeUrl() && !StringUtils.isEmptyOrNull(mHid)) {
            mData = new MarketNoticeData(clientMarketingNoticeV2);
            mDeadlineTimeMillis = mData.getDeadlineTimeMillis();
            long nowMills = System.currentTimeMillis();
            if (mData != null) {
                String newNoticeId = mData.getMarketPromptNoticeId();
                // Persists the deadline and id when the deadline is still ahead or the id differs
                // from the one held; e.g. a repeat of the same id whose deadline has passed is not
                // saved again.
                if (mDeadlineTimeMillis > nowMills || !StringUtils.isSameString(mNoticeId, newNoticeId)) {
                    //new deadline time, save it
                    PreferenceUtil.saveLongValue(DEADLINE_TIME_KEY, mDeadlineTimeMillis);
                    PreferenceUtil.saveStringValue(NOTICE_ID_KEY, newNoticeId);
                }
                IMainService mainService = ErrorLogHelper.logAndGetService(TAG, null, "MarketPromptMgr pushMarketPromptUrl mDeadlineTimeMillis= " + mDeadlineTimeMillis + " now=" + nowMills + " mNoticeId=" + mNoticeId + " newNoticeId=" + newNoticeId, new Object[0], IMainService.class);
                if (mainService != null) {
                    // An expired deadline or a new id starts a fresh download, while the same id
                    // with a future deadline reuses the files already unpacked.
                    if (mDeadlineTimeMillis < nowMills || !StringUtils.isSameString(mNoticeId, newNoticeId)) {
                        LogHelper.e(TAG, "MarketPromptMgr pushMarketPromptUrl need download");
                        mainService.addDownloadFileByUrlListener(this);
                        // The id is switched before getDownloadFilePath runs, so the zip is
                        // written under the new notice's name; mRequestId keeps the returned id
                        // that OnDownloadCompleted matches against.
                        mNoticeId = newNoticeId;
                        mRequestId = mainService.downloadFileByUrl(AppHelper.getBaseUrl() + File.separator + clientMarketingNoticeV2.getNoticeUrl() + "&hid=" + mHid, getDownloadFilePath());
                    }
                    LogHelper.e(TAG, "MarketPromptMgr pushMarketPromptUrl mRequestId=" + mRequestId);
                }
            }

        }
    }

    /**
     * Unzips the downloaded package into the data directory, replacing any old copy.
     */
    private void unzipAndLoad(@NonNull Context context) {
        LogHelper.e(TAG, "unzipAndLoad: ");
        String zipPath = getDownloadFilePath();
        String distPath = getDataPath();
        LogHelper.e(TAG, "zipPath =" + zipPath);
        LogHelper.e(TAG, "destDir =" + distPath);
        // Any existing directory for this notice is deleted first so that files from an earlier
        // unpack do not remain beside the new ones.
        File file = new File(distPath);
        if (file.exists()) {
            LogHelper.e(TAG, "unzipAndLoad deleteFile =" + distPath);
            FileUtils.deleteFile(distPath);
        }
        FileUtils.unzip(context, zipPath, distPath);
    }

    /**
     * Returns the data directory plus the default file name of the first entry whose display
     * location matches; returns null when no notice is loaded, no id is known or no entry matches.
     */
    @Nullable
    private String getOfflineHtmlPath(@NonNull String displayLocation) {
        if (mData != null && !StringUtils.isEmptyOrNull(mNoticeId)) {
            List<MarketNoticeDataList> jsonDataList = mData.getDataList();
            for (MarketNoticeDataList jsonData : jsonDataList) {
                LogHelper.e(TAG, "MarketPromptMgr getDisplayLocation=" + jsonData.getDisplayLocation() + " displayType=" + jsonData.getDisplayType());
                if (jsonData.getDisplayLocation().equals(displayLocation)) {
                    return getDataPath() + jsonData.getDefaultFileName();
                }
            }
        }
        return null;
    }

    /**
     * Does nothing for a signed-in user, when no unpacked page exists, or when the first entry's
     * display type is none of the three known types; otherwise it starts ZMMarketCommonActivity
     * with the page details and finishes the caller.
     */
    public void launchMarketPrompt(@NonNull ZMActivity activity) {
        if (!isNotSignedIn()) {
            LogHelper.e(TAG, "MarketPromptMgr isWebSignedOn");
            return;
        }
        if (mData != null && isNoticeHtmlExist()) {
            LogHelper.e(TAG, "MarketPromptMgr launchMarketPrompt start");
            List<MarketNoticeDataList> jsonDataList = mData.getDataList();
            if (!jsonDataList.isEmpty()) {
                MarketNoticeDataList noticeData = jsonDataList.get(0);
                String displayLocation = noticeData.getDisplayLocation();
                String offlineHtmlUrl = getOfflineHtmlPath(displayLocation);
                LogHelper.e(TAG, "MarketPromptMgr launchMarketPrompt offlineHtmlUrl=" + offlineHtmlUrl + " data=" + mData.toJson());
                if (!StringUtils.isEmptyOrNull(offlineHtmlUrl) && FileUtils.isFileExist(offlineHtmlUrl)) {
                    LogHelper.e(TAG, "MarketPromptMgr launchMarketPrompt build intent displayType=" + noticeData.getDisplayType());
                    Bundle bundle = new Bundle();
                    bundle.putString("location", displayLocation);
                    bundle.putString("offlineHtmlUrl", offlineHtmlUrl);
                    String noticeId = noticeData.getNoticeId();
                    //display type
                    String displayType = noticeData.getDisplayType();
                    bundle.putString("display_type", displayType);
                    bundle.putString("notice_id", noticeId);
                    LogHelper.e(TAG, "MarketPromptMgr launchMarketPrompt show thread=" + Thread.currentThread());
                    // All three known display types take the same path; the type string is carried
                    // in the bundle for the started activity.
                    if (MarketNoticeMgr.DisplayType.SHOW_TYPE_FRAGMENT.getStrValue().equals(displayType)) {
                        ZMMarketCommonActivity.show(activity, bundle);
                        activity.finish();
                    } else if (MarketNoticeMgr.DisplayType.SHOW_TYPE_DIALOG.getStrValue().equals(displayType)) {
                        ZMMarketCommonActivity.show(activity, bundle);
                        activity.finish();
                    } else if (MarketNoticeMgr.DisplayType.SHOW_TYPE_BOTTOMSHEET.getStrValue().equals(displayType)) {
                        ZMMarketCommonActivity.show(activity, bundle);
                        activity.finish();
                    }
                }
            }
        }
    }

    private boolean isNoticeHtmlExist() {
        LogHelper.e(TAG, "MarketPromptMgr isNoticeHtmlExist mData=" + mData);
        if (mData == null || mData.getDataList().isEmpty()) {
            return false;
        }
        // Falls back to the persisted notice id when the field is empty, because the directory
        // that holds the page is named after that id.
        if (StringUtils.isEmptyOrNull(mNoticeId)) {
            mNoticeId = PreferenceUtil.readStringValue(NOTICE_ID_KEY, "");
        }
        MarketNoticeDataList noticeData = mData.getDataList().get(0);
        if (noticeData != null) {
            String offlineHtmlUrl = getOfflineHtmlPath(noticeData.getDisplayLocation());
            LogHelper.e(TAG, "MarketPromptMgr offlineHtmlUrl=" + offlineHtmlUrl);
            return !TextUtils.isEmpty(offlineHtmlUrl) && FileUtils.isFileExist(offlineHtmlUrl);
        }
        return false;
    }

    /**
     * Returns the count used for the due check and schedules the next stored value: stored -1
     * saves 1 and returns -1 (due); stored 1 to 3 returns one more and saves it; stored 4 or more
     * saves 1 and returns one more, e.g. 4 returns 5 (due). The prompt is therefore due on the
     * first check and then on every fourth check after it.
     */
    private int readAndIncrementDisplayTimes() {
        int times = PreferenceUtil.readIntValue(DISPLAY_TIME_KEY, -1);
        LogHelper.e(TAG, "MarketPromptMgr read times=" + times + " Thread=" + Thread.currentThread());
        if (times == -1) {
            saveDisplayTime(1);
            // first launch: report -1 so the prompt counts as due
            return times;
        } else if (times >= MAX_START_MEETING_TIMES - 1) {
            saveDisplayTime(1);
        } else {
            saveDisplayTime(times + 1);
        }
        return times + 1;
    }

    /**
     * Ignores completions for other requests and those with an empty local path; on a match it
     * stops listening and unpacks the zip using the main service's global context.
     */
    @Override
    public void OnDownloadCompleted(@NonNull String requestId, @NonNull String localFilePath, int result) {
        LogHelper.e(TAG, "MarketPromptMgr OnDownloadCompleted requestId=" + requestId + " mRequestId=" + mRequestId + " localFilePath =" + localFilePath + " result=" + result);
        if (TextUtils.equals(requestId, mRequestId) && !StringUtils.isEmptyOrNull(localFilePath)) {
            IMainService mainService = ServiceLocator.getService(IMainService.class);
            if (mainService != null) {
                mainService.removeDownloadFileByUrlListener(this);
                unzipAndLoad(mainService.getGlobalContext());
                LogHelper.e(TAG, "MarketPromptMgr OnDownloadCompleted unzipAndLoad finish Thread=" + Thread.currentThread());
            }
        }
    }

    /**
     * Returns an empty string when no data directory is available; otherwise the path ends with a
     * separator so that file names can be appended directly.
     */
    public String getDataPath() {
        String dir = AppUtilsReflection.getDataPath(true, false);
        if (StringUtils.isEmptyOrNull(dir)) {
            return "";
        }
        return dir + File.separator + MARKET_PROMPT_PREFIX + mNoticeId + File.separator;
    }

    /**
     * The counter advances only for users who are not signed in, but it does so on every such
     * call, even when no page exists yet; the result also requires the unpacked page to be
     * present.
     */
    public boolean shouldShowMarketPrompt() {
        boolean notSignedIn = isNotSignedIn();
        int times = -1;
        if (notSignedIn) {
            times = readAndIncrementDisplayTimes();
        }
        boolean result = notSignedIn && isOverMaxStartMeetingTimes(times) && isNoticeHtmlExist();
        LogHelper.e(TAG, "MarketPromptMgr isOverMaxStartMeetingTimesOrFirstMeetingAndNotSign result=" + result);
        return result;
    }

    public void releaseAllData() {
        LogHelper.e(TAG, "MarketPromptMgr releaseAllData");
        mData = null;
        mRequestId = null;
        mDeadlineTimeMillis = INVALID_TIME;
        //clear preference
        PreferenceUtil.removeValue(DEADLINE_TIME_KEY);
        PreferenceUtil.removeValue(NOTICE_ID_KEY);
        PreferenceUtil.removeValue(DISPLAY_TIME_KEY);
        //delete file
        String path = getDataPath();
        if (FileUtils.exists(path) && FileUtils.deletePath(path)) {
            LogHelper.e(TAG, "MarketPromptMgr releaseAllData delete " + path);
        }
        path = getDownloadFilePath();
        if (FileUtils.isFileExist(path) && FileUtils.deleteFile(path)) {
            LogHelper.e(TAG, "MarketPromptMgr releaseAllData delete " + path);
        }
        // Cleared last because getDataPath and getDownloadFilePath above still need the id to find
        // the files to delete.
        mNoticeId = null;
    }
}
