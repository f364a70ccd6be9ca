/*
 * Record for one opened app. appId and runningEnv are fixed and decide equality; status, launch
 * mode and approval state change as the app is closed and reopened; name, URL and webview id are
 * set only by the constructor. toProto copies the identity, status and the optional webview id and
 * URL into the UI proto.
 */
package us.zoom.zapp.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zapp.protos.ZappProtos;

public class AppInfo {

    private int approvalState;
    @NonNull
    private final String appId;
    @NonNull
    private String appName;
    private int launchMode;
    /**
     * Final together with appId, so the equals/hashCode key cannot change while an instance sits
     * in a hash-based collection.
     */
    private final int runningEnv;
    private int status;
    @Nullable
    private String webviewId;
    @Nullable
    private String currentUrl;

    /**
     * Argument order differs from field order: status comes before currentUrl and webviewId, and
     * runningEnv, launchMode and approvalState come last.
     */
    public AppInfo(@NonNull String appId, @NonNull String appName, int status, @Nullable String currentUrl, @Nullable String webviewId, int runningEnv, int launchMode, int approvalState) {
        this.status = status;
        this.appId = appId;
        this.appName = appName;
        this.currentUrl = currentUrl;
        this.webviewId = webviewId;
        this.runningEnv = runningEnv;
        this.launchMode = launchMode;
        this.approvalState = approvalState;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int i) {
        this.status = i;
    }

    public void setApprovalState(int i) {
        this.approvalState = i;
    }

    public void setLaunchMode(int i) {
        this.launchMode = i;
    }

    public int getRunningEnv() {
        return this.runningEnv;
    }

    public int getLaunchMode() {
        return this.launchMode;
    }

    public int getApprovalState() {
        return this.approvalState;
    }

    /**
     * Standard means launch mode 1; AppInfoRepository sets -1 on close, so a closed app is not
     * standard until it is reopened with mode 1.
     */
    public boolean isLaunchModeStandard() {
        return this.launchMode == 1;
    }

    @Nullable
    public String getWebviewId() {
        return this.webviewId;
    }

    @NonNull
    public String getAppId() {
        return this.appId;
    }

    @NonNull
    public String getAppName() {
        return this.appName;
    }

    @Nullable
    public String getCurrentUrl() {
        return this.currentUrl;
    }

    /**
     * Equality ignores status, name, URL and modes, so a closed and a reopened entry for the same
     * app and environment compare equal. hashCode uses the same fields, so hash-based collections
     * honour this equality.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof AppInfo) {
            AppInfo appInfo = (AppInfo) obj;
            if (appInfo.appId.equals(this.appId) && appInfo.runningEnv == this.runningEnv) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: an appId hash of 100 with runningEnv 2 gives 3102; int overflow wraps, which
        // still gives equal results for equal objects.
        return this.appId.hashCode() * 31 + this.runningEnv;
    }

    /**
     * webviewId and currentUrl are nullable here and are only passed to the proto builder setters when present.
     */
    public ZappProtos.AppInfoOnUI toProto() {
        // appName, launchMode and approvalState are not carried into the proto.
        ZappProtos.AppInfoOnUI.Builder builder = ZappProtos.AppInfoOnUI.newBuilder().setAppId(this.appId).setAppStatus(this.status).setRunningEnv(this.runningEnv);
        if (this.webviewId != null) {
            builder.setWebviewId(this.webviewId);
        }
        if (this.currentUrl != null) {
            builder.setCurrentUrl(this.currentUrl);
        }
        return builder.build();
    }
}
