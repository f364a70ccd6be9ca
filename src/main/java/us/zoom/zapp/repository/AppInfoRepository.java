/*
 * Keeps the opened apps in a list, newest first, and never holds two entries with the same appId,
 * because addOpenedAppInfo reopens an existing entry instead of adding a new one. Closing marks an
 * entry rather than removing it; only drainAppIds empties the list. Queries filter on status 1 and
 * launch mode 1, and getOpenedAppInfoBytes serializes every entry for the UI.
 */
package us.zoom.zapp.repository;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.zapp.protos.ZappProtos;

public final class AppInfoRepository {
    private static final String TAG = "ZAppInfoRepository";

    public interface AppIdCallback {
        void onAppId(@NonNull String str);
    }

    /**
     * The head is the most recently added app, so every iteration below runs newest first.
     */
    private final LinkedList<AppInfo> appInfos = new LinkedList<>();

    /**
     * Matches by appId alone, ignoring runningEnv unlike AppInfo.equals, and returns the first
     * (newest) match or null.
     */
    @Nullable
    public AppInfo findAppInfo(@NonNull String str) {
        for (AppInfo appInfo : this.appInfos) {
            if (TextUtils.equals(appInfo.getAppId(), str)) {
                return appInfo;
            }
        }
        return null;
    }

    /**
     * Keeps the entry but sets status 2 and launch mode -1, so it leaves the active and running
     * lists yet is still serialized and drained; returns false when the id is unknown.
     */
    public boolean closeAppInfo(@NonNull String str) {
        AppInfo foundAppInfo = findAppInfo(str);
        if (foundAppInfo == null) {
            return false;
        }
        foundAppInfo.setStatus(2);
        foundAppInfo.setLaunchMode(-1);
        return true;
    }

    /**
     * Needs both status 1 and launch mode 1; a reopened app with any other launch mode is running
     * but not active.
     */
    @NonNull
    public List<AppInfo> getActiveAppInfos() {
        ArrayList<AppInfo> arrayList = new ArrayList<>();
        Iterator<AppInfo> it = this.appInfos.iterator();
        while (it.hasNext()) {
            AppInfo next = it.next();
            if (next.isLaunchModeStandard() && next.getStatus() == 1) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    /**
     * Closed entries (status 2) are included, newest first.
     */
    @NonNull
    public byte[] getOpenedAppInfoBytes() {
        ZappProtos.AppInfoOnUIList.Builder newBuilder = ZappProtos.AppInfoOnUIList.newBuilder();
        Iterator<AppInfo> it = this.appInfos.iterator();
        while (it.hasNext()) {
            newBuilder.addAppInfoList(it.next().toProto());
        }
        LogHelper.d(TAG, "getOpenedAppInfo" + newBuilder.toString());
        return newBuilder.build().toByteArray();
    }

    public void addOpenedAppInfo(
            @NonNull String appId,
            @NonNull String appName,
            @Nullable String webviewId,
            int runningEnv,
            @NonNull String currentUrl,
            int launchMode,
            int approvalState) {

        LogHelper.d(TAG, "addOpenedAppInfo." + appName + ",launchMode=" + launchMode + "\uff0capprovalState=" + approvalState);
        // On reopen only status, launch mode and approval state are refreshed; the name, URL,
        // webview id and runningEnv from the first open are kept even if the arguments differ.
        AppInfo foundAppInfo = findAppInfo(appId);
        if (foundAppInfo != null) {
            foundAppInfo.setStatus(1);
            foundAppInfo.setLaunchMode(launchMode);
            foundAppInfo.setApprovalState(approvalState);
            return;
        }
        // New entries go to the head with status 1.
        this.appInfos.addFirst(
                new AppInfo(appId, appName, 1, currentUrl, webviewId, runningEnv, launchMode, approvalState));
    }

    /**
     * Empties the list from the head, reporting each appId newest first; size is read once, so the
     * loop performs exactly that many removals, e.g. 3 entries give 3 callbacks.
     */
    public void drainAppIds(@NonNull AppIdCallback appIdCallback) {
        int size = this.appInfos.size();
        for (int i = 1; i < size + 1; i++) {
            AppInfo remove = this.appInfos.remove();
            if (remove != null) {
                appIdCallback.onAppId(remove.getAppId());
            }
        }
    }

    /**
     * Status 1 alone, whatever the launch mode.
     */
    @NonNull
    public List<AppInfo> getRunningAppInfos() {
        ArrayList<AppInfo> arrayList = new ArrayList<>();
        Iterator<AppInfo> it = this.appInfos.iterator();
        while (it.hasNext()) {
            AppInfo next = it.next();
            if (next.getStatus() == 1) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }
}
