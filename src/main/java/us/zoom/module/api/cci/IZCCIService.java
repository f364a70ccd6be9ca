/*
 * Service contract that mixes inbound notifications (network state, config fetch results, key
 * refresh, file download and call transfer results, user deletion, audio toggles) with queries and
 * UI entry points for incoming calls, unread counts and the main fragment. Several notifications
 * pass an int errorCode beside their data for the implementer to check.
 */
package us.zoom.module.api.cci;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.List;

import us.zoom.bridge.template.IZmService;
import us.zoom.core.data.CCICallInfo;
import us.zoom.module.api.zmail.FirstStatus;

public interface IZCCIService extends IZmService {
    /**
     * Key string that has the same value as IZClinicalNoteService.NEED_INIT_ACTIVITY_CONFIG.
     */
    String NEED_INIT_ACTIVITY_CONFIG = "need_init_activity_config";

    void NotifyCCINetworkState(boolean isNetworkConnected);
    void NotifyGetCCIFEConfig(String files, int errorCode, String message);
    void NotifyPAKandCAKRefreshed(int errorCode);
    void NotifyCCILeaveNativeVideo();
    /**
     * downloadedFileList comes with fileName, fileUrl and errorCode, so an implementer reads the
     * list together with the code.
     */
    void OnDownloadFileByUrlForCCI(String fileName, String fileUrl, int errorCode, List<String> downloadedFileList);
    void NotifyOnDoTransferAcceptCallForCCI(String fileName, int errorCode, String cookie, String callerNumber);
    void NotifyCCIUserDeleted();
    boolean IsCurrentUserEnableCCI();
    boolean IsCCIUsingAudio();
    void NotifyTurnOnOffCCIAudio(boolean onOff);
    void SyncClientAudioSettingsToCCI();

    void invalidateCCISession();
    void onIncomingCallProcessed(int result, @Nullable CCICallInfo info);
    /**
     * Context and call info are both nullable here and in the next two calls, so implementations
     * must cope with either being absent.
     */
    void cancelCCIIncomingCall(@Nullable Context context, @Nullable CCICallInfo callInfo);
    void showInComingCall(@Nullable Context context, boolean refreshSession);
    boolean isInCallOrIncoming();
    long getUnreadCount();
    void notifyZoomPhoneStateChange(boolean isFeatureOn);
    void OpenMainWindowAndJumpToCCITab();

    /**
     * The refreshSession flag matches the one taken by showInComingCall.
     */
    void processIncomingCall(@Nullable Context context, @Nullable CCICallInfo callInfo, boolean refreshSession);
    /**
     * Returns a class name as a non-null string, whereas getCCIFragment returns a non-null
     * instance.
     */
    @NonNull
    String getCCIMainFragmentClass();

    @NonNull
    Fragment getCCIFragment();

    /**
     * firstStatus is required non-null even when result is false.
     */
    void onInitDeviceManagementFinished(boolean result, @NonNull FirstStatus firstStatus);
}
