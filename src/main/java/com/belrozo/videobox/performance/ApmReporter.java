/*
 * Receives performance issues from the monitoring library and turns them into JSON reports for
 * upload. ANR issues are handled at once on the calling thread: a report file plus any attachments
 * is gzipped and uploaded. Every other issue is posted to the main thread, kept about one time in
 * five, written as a text file under the issue cache directory, and a single delayed upload is
 * scheduled. When that timer fires, the cached files are compressed and uploaded only if ten
 * minutes have passed since the last upload time stored in preferences; otherwise they stay on
 * disk for a later timer.
 */
package com.belrozo.videobox.performance;

import android.content.Context;
import android.os.Build;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audioroute.device.bluetooth.BtBuilderAppend;
import audioroute.device.bluetooth.StringConcat;
import audioroute.device.bluetooth.StringConcatFour;

import com.belrozo.cmmlib.AppUtil;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.ptapp.SystemInfoHelper;
import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.stabilility.StabilityInfoCollector;
import com.belrozo.videobox.util.AppFileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import us.belrozo.mdm.ZMMdmManager;
import us.zoom.apm.apis.ApmIssue;
import us.zoom.apm.apis.IssueType;
import us.zoom.core.data.preference.PreferenceHelper;
import us.zoom.core.helper.AppContextHelper;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.core.MainThreadRunner;
import us.zoom.libtools.utils.ContextInfoUtils;
import us.zoom.libtools.utils.DigestUtils;
import us.zoom.libtools.utils.FileUtils;
import us.zoom.libtools.utils.GzipUtils;
import us.zoom.libtools.utils.RootCheckUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.uicommon.activity.ZMActivity;

public class ApmReporter implements us.zoom.apm.apis.ApmReporter {

    private static final String TAG = "ZmApmReporter";

    /**
     * Preference file and key holding the wall-clock time of the last cached-issue upload, read
     * and written by uploadIfDue.
     */
    private static final String PREFS_NAME = "sp_apm_report";
    private static final String KEY_LAST_REPORT = "apm_last_report";

    /**
     * Subdirectory under the log path where sampled reports are cached by type, and which
     * uploadCachedIssues deletes afterwards.
     */
    private static final String ISSUE_DIR_NAME = "apm_issue";

    /**
     * Non-null while a delayed upload is pending; scheduleUpload checks it so bursts of issues
     * share one timer, and onUploadTimer clears it. It is only touched on the main thread.
     */
    @Nullable
    private Runnable uploadTask;

    /**
     * 1000 * 10 * 60 = 600000 ms, ten minutes between uploads.
     */
    private static final long REPORT_INTERVAL_MS = 1000 * 10 * 60;

    /**
     * An issue is kept when the current millisecond count is divisible by this, so about one in
     * five.
     */
    private static final int SAMPLE_RATE = 5;

    /**
     * 10000 ms between a sampled issue and the upload check.
     */
    private static final long UPLOAD_DELAY_MS = 1000 * 10;

    @NonNull
    @Override
    public String getName() {
        return "upload";
    }

    @Override
    public void report(@NonNull ApmIssue issue) {
        if (issue.getType() == IssueType.ANR) {
            JSONObject reportObject = new JSONObject();
            try {
                reportObject.put("version", "6.4.10.30380");
                reportObject.put("OS", SystemInfoHelper.getOSInfo());
                reportObject.put("isRooted", boolToInt(RootCheckUtils.isRooted()));
                reportObject.put("profileOwner", ZMMdmManager.getInstance().getProfileOwnerApp());
                Object activity = ZMActivity.getFrontActivity();
                reportObject.put("activity", activity == null ? "" : String.valueOf(activity));
                reportObject.put("extraInfo", StabilityInfoCollector.getInstance().getExtraInfo());
                reportObject.put("isProcessAtFront", boolToInt(VideoBoxApplication.getNonNullSelfInstance().isAppInFront()));
                reportObject.put("isTablet", boolToInt(ZmDeviceUtils.isTabletNew(
                        VideoBoxApplication.getNonNullInstance())));
                reportObject.put("incidentID", UUID.randomUUID().toString());
                reportObject.put("hardwareType", Build.BOARD);
                reportObject.put("hardwareModel", Build.MODEL);
                reportObject.put("bundleId", AppUtil.getAppPackageName());
                reportObject.put("version", "6.4.10 (30380)");
                reportObject.put("build", "6.4.10.30380");
                reportObject.put("crashTime", issue.getElapsedTime());
                reportObject.put("crashTimeZone", "");
                reportObject.put("osVersion", Build.VERSION.RELEASE);
                reportObject.put("osBuild", Build.FINGERPRINT);
                reportObject.put("crashDeviceKey", SystemInfoHelper.getDeviceId());
                reportObject.put("crashDeviceName", "");
                reportObject.put("arch", ZmDeviceUtils.getPreferredCpuABI());
                reportObject.put("crashedThread", 0);
                reportObject.put("crashInfo", "");
                reportObject.put("ts", System.currentTimeMillis() + "");
                reportObject.put("platform", "android");
                reportObject.put("metricType", issue.getType().toString().toLowerCase());

                // merge content
                JSONObject jo = issue.getContent();
                for (Iterator iterator = jo.keys(); iterator.hasNext(); ) {
                    String key = (String) iterator.next();
                    reportObject.put(key, String.valueOf(jo.get(key)));
                }

                Context context = AppUtil.getApplicationContext();
                // Without an application context the report is dropped before anything is written.
                if (context == null) {
                    return;
                }
                ContextInfoUtils.getTimestampText(context);
                // The name joins the lower-cased type, "-java-", the founder, a file-name tag and
                // the current millis; the text report and the .dump.gz archive share this prefix.
                String reportFileNamePrefix = issue.getType().name().toLowerCase() + "-java-" + issue.getFounder() +
                        "-" + AppFileUtil.getFileNameTag() + "-" + System.currentTimeMillis();

                String reportFileName = reportFileNamePrefix + ".txt";
                // 创建日志文件
                File reportFile = new File(AppFileUtil.getLogParentPath(), reportFileName);
                // 压缩包路径
                String currentPerfLogPath = AppFileUtil.getLogParentPath() + File.separator + reportFileNamePrefix + ".dump.gz";
                LogHelper.info(TAG, "compress apm logs to " + currentPerfLogPath);

                String info = reportObject.toString();
                // 写入日志信息
                try (FileOutputStream fout = new FileOutputStream(reportFile)) {
                    fout.write(info.getBytes(kotlin.text.Charsets.UTF_8));
                    fout.flush();
                }

                File[] filesToCompress;
                File[] attachments = issue.getAttachments();
                // The report file goes last: with two attachments the array has three slots,
                // attachments at 0 and 1 and the report at 2; with none, only the report.
                int attachmentSize = attachments == null ? 0 : attachments.length;
                int len = attachmentSize + 1;
                filesToCompress = new File[len];
                if (attachments != null) {
                    System.arraycopy(attachments, 0, filesToCompress, 0, attachmentSize);
                }
                filesToCompress[len - 1] = reportFile;
                // 压缩
                if (GzipUtils.compress(filesToCompress, currentPerfLogPath)) {
                    for (File file : filesToCompress) {
                        file.delete();
                    }
                }
                ZmPTApp.getInstance().getCommonApp().uploadPerformanceLog(currentPerfLogPath);
                LogHelper.info(TAG, issue.getType().name() + " logs uploaded!! ");
            } catch (Throwable throwable) {
                LogHelper.error(TAG, "apm report error.", throwable);
            }
        } else {
            MainThreadRunner.post(() -> reportIssue(issue));
        }
    }

    private void reportIssue(ApmIssue apmIssue) {
        reportIfSampled(apmIssue);
    }

    private int boolToInt(boolean val) {
        return val ? 1 : 0;
    }

    private void onUploadTimer() {
        uploadIfDue();
        uploadTask = null;
    }

    /**
     * The stored time defaults to -1 when absent, so the first check proceeds; with the last
     * upload at T and now T+5 min, 300000 < 600000, so it waits. The new time is saved before
     * uploading, so a failed upload still starts a fresh ten-minute window.
     */
    private void uploadIfDue() {
        long lastReport = PreferenceHelper.getLong(AppContextHelper.getAppContext(), PREFS_NAME, KEY_LAST_REPORT,
                -1, true);
        long curTime = System.currentTimeMillis();
        if (lastReport != 0 && curTime - lastReport < REPORT_INTERVAL_MS) {
            LogHelper.info(TAG, "wait to report");
            return;
        }
        PreferenceHelper.putLong(AppContextHelper.getAppContext(), PREFS_NAME, KEY_LAST_REPORT, curTime, true);
        uploadCachedIssues();
    }

    /**
     * Yields <log path>/apm_issue/<lower-cased type>, grouping cached reports by issue type.
     */
    private String getIssueDir(@NonNull ApmIssue apmIssue) {
        return String.join(File.separator, AppFileUtil.getLogParentPath(),
                ISSUE_DIR_NAME, apmIssue.getType().name().toLowerCase());
    }

    /**
     * Writes one JSON report to a new file in the issue's type directory, named from the timestamp
     * text with ':' replaced by '-' plus the current millis. Returns false if the JSON cannot be
     * built, the file was not created or the write throws.
     */
    private boolean writeReportFile(@NonNull ApmIssue apmIssue) {
        JSONObject reportObject = buildReportJson(apmIssue);
        if (reportObject == null) {
            return false;
        }

        String currentTime = ContextInfoUtils.getTimestampText(AppContextHelper.getAppContext())
                .replace(":", "-");

        String reportFileName = String.format("%s-%s.txt", currentTime, System.currentTimeMillis());

        // create report file
        File reportFile = new File(getIssueDir(apmIssue), reportFileName);
        FileUtils.createFile(reportFile.getAbsolutePath(), false);

        if (!reportFile.exists()) {
            LogHelper.error(TAG, "apm report failed to create file " + reportFile.getAbsolutePath());
            return false;
        }

        String info = reportObject.toString();

        try (FileOutputStream fos = new FileOutputStream(reportFile)) {
            fos.write(info.getBytes(kotlin.text.Charsets.UTF_8));
            fos.flush();
            return true;
        } catch (Exception e) {
            LogHelper.error(TAG, "apm report failed to write to " + reportFile.getAbsolutePath(), e);
        }
        return false;
    }

    /**
     * Builds the same device and app fields as the ANR path, but records the main thread id as
     * crashedThread and adds callStackHash, the MD5 hex of the UTF-8 call stack, when a stack is
     * present. Returns null on a JSON error.
     */
    @Nullable
    private JSONObject buildReportJson(@NonNull ApmIssue apmIssue) {
        JSONObject reportObject = new JSONObject();
        try {
            reportObject.put("version", "6.4.10.30380");
            reportObject.put("OS", SystemInfoHelper.getOSInfo());
            reportObject.put("isRooted", boolToInt(RootCheckUtils.isRooted()));
            reportObject.put("profileOwner", ZMMdmManager.getInstance().getProfileOwnerApp());
            final Object activity = ZMActivity.getFrontActivity();
            reportObject.put("activity", activity == null ? "" : String.valueOf(activity));
            reportObject.put("extraInfo", StabilityInfoCollector.getInstance().getExtraInfo());
            reportObject.put("isProcessAtFront", boolToInt(VideoBoxApplication.getNonNullSelfInstance().isAppInFront()));
            reportObject.put("isTablet", boolToInt(ZmDeviceUtils.isTabletNew(
                    VideoBoxApplication.getNonNullInstance())));
            reportObject.put("incidentID", UUID.randomUUID().toString());
            reportObject.put("hardwareType", Build.BOARD);
            reportObject.put("hardwareModel", Build.MODEL);
            reportObject.put("bundleId", AppUtil.getAppPackageName());
            reportObject.put("version", "6.4.10 (30380)");
            reportObject.put("build", "6.4.10.30380");
            reportObject.put("crashTime", apmIssue.getElapsedTime());
            reportObject.put("crashTimeZone", "");
            reportObject.put("osVersion", Build.VERSION.RELEASE);
            reportObject.put("osBuild", Build.FINGERPRINT);
            reportObject.put("crashDeviceKey", SystemInfoHelper.getDeviceId());
            reportObject.put("crashDeviceName", "");
            reportObject.put("arch", ZmDeviceUtils.getPreferredCpuABI());
            reportObject.put("crashedThread", Looper.getMainLooper().getThread().getId());
            reportObject.put("crashInfo", "");
            reportObject.put("ts", System.currentTimeMillis() + "");
            reportObject.put("platform", "android");
            reportObject.put("metricType", apmIssue.getType().toString().toLowerCase());

            // merge content
            JSONObject jo = apmIssue.getContent();
            for (Iterator iterator = jo.keys(); iterator.hasNext(); ) {
                String key = (String) iterator.next();
                reportObject.put(key, String.valueOf(jo.get(key)));
            }
            String callStackInfo = apmIssue.getCallStackInfo();
            if (callStackInfo != null) {
                reportObject.put("callStackHash", DigestUtils.digestHex(
                        callStackInfo.getBytes(StandardCharsets.UTF_8), "MD5"));
            }
            return reportObject;
        } catch (JSONException e) {
            LogHelper.error(TAG, "apm report create json object failed.", e);
        }
        return null;
    }

    /**
     * Starts the ten-second timer unless one is already pending.
     */
    private void scheduleUpload() {
        if (uploadTask != null) {
            return;
        }
        uploadTask = this::onUploadTimer;
        MainThreadRunner.postDelayed(UPLOAD_DELAY_MS, uploadTask);
    }

    /**
     * Archives go to the external cache directory when available, otherwise under the log path;
     * both paths end in apm_issue.
     */
    @NonNull
    private String getCacheDir() {
        File eCacheDir = AppContextHelper.getAppContext().getExternalCacheDir();
        if (eCacheDir != null) {
            return BtBuilderAppend.appendToBuilder(new StringBuilder(eCacheDir.getAbsolutePath()),
                    File.separator, ISSUE_DIR_NAME);
        }
        return BtBuilderAppend.appendToBuilder(new StringBuilder(AppFileUtil.getLogParentPath()), File.separator,
                ISSUE_DIR_NAME);
    }

    /**
     * Sampling uses the clock: a time ending in ...015 is kept (015 % 5 == 0) and one ending in
     * ...017 is dropped. The timer is scheduled whether or not the write succeeds.
     */
    private void reportIfSampled(@NonNull ApmIssue apmIssue) {
        long millis = System.currentTimeMillis();
        if (millis % SAMPLE_RATE == 0) {
            LogHelper.info(TAG, "ApmIssue found: " + apmIssue);
            writeReportFile(apmIssue);
            scheduleUpload();
        }
    }

    /**
     * Compresses the files listed under <log path>/apm_issue into one timestamped .gz, uploads it
     * and deletes the archive.
     */
    private void uploadCachedIssues() {
        String issueDirPath = BtBuilderAppend.appendToBuilder(new StringBuilder(AppFileUtil.getLogParentPath()),
                File.separator, ISSUE_DIR_NAME);

        List<File> reportFiles = FileUtils.listFiles(issueDirPath);
        if (reportFiles.isEmpty()) {
            LogHelper.info(TAG, StringConcat.concat("no cached issues in ", issueDirPath));
            return;
        }

        String gzFilePath = getCacheDir() + File.separator + System.currentTimeMillis() + ".gz";

        LogHelper.info(TAG, StringConcatFour.concatFour("compress apm logs from ", issueDirPath, " to ", gzFilePath));

        try {
            if (GzipUtils.compress(reportFiles, gzFilePath)) {
                File gzFile = new File(gzFilePath);
                ZmPTApp.getInstance().getCommonApp().uploadPerformanceLog(gzFilePath);
                LogHelper.info(TAG, "upload finished");
                gzFile.delete();
            } else {
                LogHelper.info(TAG, "report file compress failed");
            }
        } finally {
            // Runs even when compression fails or throws, so the cached reports are removed after
            // every attempt.
            FileUtils.deletePath(issueDirPath);
        }
    }
}
