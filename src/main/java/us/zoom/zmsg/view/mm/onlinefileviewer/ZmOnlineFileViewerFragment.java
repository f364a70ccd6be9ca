/*
 * Abstract fragment that hosts an online document viewer, with an OnlineFileViewerLogic object
 * building the view and doing reload, delete, share and forward work. onAttach registers the
 * viewer service as a bridge handler, reserves a WebView pool name and creates the logic. onDetach
 * undoes the handler and the name. From view creation to onDestroyView the fragment is bound as
 * the service's current UI, so page-loaded and session-expired actions reach it. While resumed,
 * messenger deletions go to the logic. Share-picker results arrive as activity results or, on
 * tablets, fragment results, and become file forwards.
 */
package us.zoom.zmsg.view.mm.onlinefileviewer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.SimpleActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import us.zoom.business.tab.BusinessTabPage;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.StatusBarUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.module.api.chat.IOnlineFileViewerService;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.FragmentResultUtils;
import us.zoom.uicommon.fragment.ZMFragment;
import us.zoom.uicommon.helper.ThemeHelper;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.MessageContext;
import us.zoom.zmsg.appbridge.AppBridgeCenter;
import us.zoom.zmsg.chat.ChatUIHelper;
import us.zoom.zmsg.model.MMZoomFile;
import us.zoom.zmsg.msgapp.MessengerInstance;
import com.belrozo.videobox.ptapp.IZoomMessengerUIListener;
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener;

/**
 * Implements FileViewerUi so the viewer service can call back into it, and FragmentResultListener
 * to receive routed results on tablets.
 */
public abstract class ZmOnlineFileViewerFragment extends ZMFragment implements BusinessTabPage,
        MessageContext, FragmentResultListener, IOnlineFileViewerService.FileViewerUi {


    /**
     * Argument key written by showAsActivity for the app id.
     */
    public static final String KEY_APP_ID = "x9325_key_app_id";

    /**
     * Argument key written by showAsActivity for the home URL.
     */
    public static final String KEY_HOME_URL = "x9325_key_home_url";
    public static final String TAG = "ZmOnlineFileViewer";

    /**
     * Request key this fragment listens on, in the parent-level fragment manager, on tablets only.
     */
    public static final String CONTENT_FILE_VIEWER_FRAGMENT_ROUTE =
            "online_file_viewer_fragment_route";

    /**
     * Key inside a routed result bundle holding the request code; handleActivityResult acts only
     * on 131.
     */
    public static final String ROUTE_REQUEST_CODE = "route_request_code";

    /**
     * Empty until onAttach takes a name from the pool; onDetach hands the same name back.
     */
    @NonNull
    private String webviewUniteName = "";

    /**
     * Stays null until onAttach, so every use checks for null first.
     */
    @Nullable
    private OnlineFileViewerLogic zmLogic = null;

    /**
     * Added in onResume and removed in onPause. Most callbacks only log; the three deletion or
     * revoke callbacks forward to the logic.
     */
    @NonNull
    private IZoomMessengerUIListener mMessengerListener = new SimpleZoomMessengerUIListener() {
        @Override
        public void FT_DownloadByFileID_OnProgress(@Nullable String sessionId, String fileId,
                int progressSize, int totalSize, int state) {
            LogHelper.e(TAG, "FT_DownloadByFileID_OnProgress");
        }

        @Override
        public void FT_OnDownloadByFileIDTimeOut(@Nullable String sessionId, String messageId) {
            LogHelper.e(TAG, "FT_OnDownloadByFileIDTimeOut");
        }

        @Override
        public void FT_OnDownloadByMsgIDTimeOut(@Nullable String sessionId, String messageId,
                long processResult) {
            LogHelper.e(TAG, "FT_OnDownloadByMsgIDTimeOut");
        }

        @Override
        public void FT_OnProgress(@Nullable String sessionId, String fileId, long transferId,
                int progressSize, long totalSize, long processResult) {
            LogHelper.e(TAG, "FT_OnProgress");
        }

        @Override
        public void FT_OnSent(@Nullable String sessionId, String messageId, long processResult,
                int downloadState) {
            LogHelper.e(TAG, "FT_OnSent");
        }

        @Override
        public void Indicate_DownloadGIFFromGiphyResultIml(int state, String messageId, String detail,
                String localFile, String giphyUrl, String keyWord) {

            LogHelper.e(TAG, "Indicate_DownloadGIFFromGiphyResultIml");
        }

        @Override
        public void Indicate_FileDownloaded(@Nullable String sessionId, String fileId,
                int downloadState) {
            LogHelper.e(TAG, "Indicate_FileDownloaded");
        }

        // A deleted file message is passed on with its session id and thread id.
        @Override
        public void Indicate_FileMessageDeleted(@Nullable String sessionId, @Nullable String threadId) {
            LogHelper.e(TAG, "Indicate_FileMessageDeleted");
            OnlineFileViewerLogic zmLogic = ZmOnlineFileViewerFragment.this.zmLogic;
            if (zmLogic != null) {
                zmLogic.onMessageDeleted(sessionId, threadId);
            }
        }

        @Override
        public void Indicate_FileShared(@Nullable String sessionId, String messageId, String requestId,
                @Nullable String threadId, @Nullable String message, int localFile) {
            LogHelper.e(TAG, "Indicate_FileShared");
        }

        @Override
        public void Indicate_FileStatusUpdated(@Nullable String sessionId) {
            LogHelper.e(TAG, "Indicate_FileStatusUpdated");
        }

        @Override
        public void Indicate_FileUnshared(@Nullable String sessionId, String messageId, int result) {
            LogHelper.e(TAG, "Indicate_FileUnshared");
        }

        @Override
        public void Indicate_MessageDeleted(@Nullable String sessionId, @Nullable String messageId) {
            LogHelper.e(TAG, "Indicate_MessageDeleted");
            OnlineFileViewerLogic zmLogic = ZmOnlineFileViewerFragment.this.zmLogic;
            if (zmLogic != null) {
                zmLogic.onMessageDeleted(sessionId, messageId);
            }
        }

        @Override
        public void Indicate_RenameFileResponse(int result, String messageXmppId, String newName,
                String messageId) {
            LogHelper.e(TAG, "Indicate_RenameFileResponse");
        }

        // A revoke is handled like a deletion, passing the old and new message ids to
        // onMessageDeleted.
        @Override
        public void Indicate_RevokeMessageResult(@Nullable String sessionId,
                @Nullable String messageId, @Nullable String newMessageId,
                @Nullable String requestId, long processResult, long serverResult, boolean localFile,
                @Nullable List<String> deleteMessageIdList, @Nullable Bundle bundle) {
            LogHelper.e(TAG, "Indicate_RevokeMessageResult");
            OnlineFileViewerLogic zmLogic = ZmOnlineFileViewerFragment.this.zmLogic;
            if (zmLogic != null) {
                zmLogic.onMessageDeleted(messageId, newMessageId);
            }
        }

        @Override
        public void onConfirmFileDownloaded(@Nullable String sessionId, String messageId,
                long transfId, int downloadState) {
            LogHelper.e(TAG, "onConfirmFileDownloaded");
        }

        @Override
        public void onConfirm_MessageSent(@Nullable String sessionId, String messageXmppId, int result) {
            LogHelper.e(TAG, "onConfirm_MessageSent sessionId: %s, messageId=%s, result=%d",
                    sessionId, messageXmppId, result);
        }

        @Override
        public void onConnectReturn(int result) {
            LogHelper.e(TAG, "onConnectReturn");
        }
    };

    /**
     * Starts load timing, packs all identifiers into the argument bundle under the keys the viewer
     * reads, then opens the named fragment class in a SimpleActivity.
     */
    public static void showAsActivity(@NonNull ZMActivity zmActivity, @NonNull String className,
            @Nullable String appId, @Nullable String homeUrl, boolean isGroup,
            @Nullable String fileId, @Nullable String sessionId, @Nullable String messageXmppId,
            @Nullable String messageId, @Nullable String threadId, long fileIndex, boolean isAutoSave) {
        // Reset then start, so the page_created and view_created events recorded later are timed
        // from this launch request.
        ZmOnlineFileViewerLoadTimeTracker.reset();
        ZmOnlineFileViewerLoadTimeTracker.startTracking();

        Bundle args = new Bundle();
        args.putString(KEY_APP_ID, appId);
        args.putString(KEY_HOME_URL, homeUrl);
        args.putBoolean("isGroup", isGroup);
        args.putString("fileID", fileId);
        args.putString("sessionID", sessionId);
        args.putString("messageXmppID", messageXmppId);
        args.putString("messageID", messageId);
        args.putString("threadId", threadId);
        args.putLong("fileIndex", fileIndex);
        args.putBoolean("messageIsAutoSave", isAutoSave);

        SimpleActivity.show(zmActivity, className, args, 0, 1, false, 1);
    }

    /**
     * Records page_created before anything else, registers the viewer service with the bridge
     * center, then sets up the WebView pool name and the logic.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        ZmOnlineFileViewerLoadTimeTracker.recordEvent("page_created");
        super.onAttach(context);
        IOnlineFileViewerService ioFileViewerService =
                ServiceLocator.getService(IOnlineFileViewerService.class);
        if (ioFileViewerService != null) {
            AppBridgeCenter.getInstance().registerHandler(ioFileViewerService);
        }
        // Each attach takes a fresh name and marks it current in the pool; onDetach releases it,
        // so attach and detach stay paired.
        webviewUniteName = OnlineFileViewerWebViewPool.INSTANCE.obtainName();
        OnlineFileViewerWebViewPool.INSTANCE.setUniteName(webviewUniteName);
        // The false argument is the value logged below as webViewReuse.
        zmLogic = new OnlineFileViewerLogic(this, false, webviewUniteName);
        LogHelper.e(TAG,
                String.format("onAttach -> acquireOneAvailableWebView, webviewUniteName= %s, webViewReuse = %s",
                        webviewUniteName, false));
    }

    /**
     * zmLogic.onCreate is also called in onCreateView, so the logic gets it on fragment creation
     * and again on each view creation.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (zmLogic != null) {
            zmLogic.onCreate(savedInstanceState);
        }
        FragmentResultUtils.setFragmentResultTarget(this, getFragmentResultTargetId());
    }

    /**
     * Sets a white status bar, with light-theme styling unless night mode is on. It then builds
     * the view through the logic, force-binds to the viewer service and, on tablets, starts
     * listening for routed results.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        boolean isLightTheme = !UiUtils.isNightModeActive();
        @ColorRes int color = R.color.zm_white;
        boolean ignoreThemeCheck = ThemeHelper.isIgnoreThemeCheck(this.getActivity());
        if (activity != null) {
            StatusBarUtils.setStatusBarColor(activity, isLightTheme,
                    ContextCompat.getColor(activity, color), ignoreThemeCheck);
        }

        // Stays null when there is no logic, in which case the fragment shows no view.
        View contentView = null;
        if (zmLogic != null) {
            zmLogic.onCreate(savedInstanceState);
            contentView = zmLogic.onCreateView(inflater, container, savedInstanceState);
        }

        // Forced, because onDestroyView unbinds; a recreated view must bind again even if the
        // service still points at this fragment.
        bindFileViewerServiceIfNot(true);

        if (ZmDeviceUtils.isTabletNew(getContext())) {
            FragmentManager parentFragmentManager = getFragmentManagerByType(1);
            // The listener is tied to this fragment's lifecycle and is cleared again in
            // onDestroyView.
            if (parentFragmentManager != null) {
                parentFragmentManager.setFragmentResultListener(CONTENT_FILE_VIEWER_FRAGMENT_ROUTE,
                        this, this);
            }
        }
        ZmOnlineFileViewerLoadTimeTracker.recordEvent("view_created");
        return contentView;
    }

    @Override
    public void onDestroy() {
        if (zmLogic != null) {
            zmLogic.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Tears down in the reverse order of onCreateView: logic view first, then the service binding,
     * then the tablet result listener.
     */
    @Override
    public void onDestroyView() {
        if (zmLogic != null) {
            zmLogic.onDestroyView();
        }
        super.onDestroyView();
        // Clears the service's UI and fragment binding without checking whether this fragment is
        // the one bound.
        unbindFileViewerService();
        if (ZmDeviceUtils.isTabletNew(getContext())) {
            FragmentManager parentFragmentManager = getFragmentManagerByType(1);
            if (parentFragmentManager != null) {

                parentFragmentManager.clearFragmentResultListener(CONTENT_FILE_VIEWER_FRAGMENT_ROUTE);
            }
        }
    }

    /**
     * Unregisters the bridge handler and returns the pool name taken in onAttach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        IOnlineFileViewerService ioFileViewerService =
                ServiceLocator.getService(IOnlineFileViewerService.class);
        if (ioFileViewerService != null) {
            AppBridgeCenter.getInstance().unregisterHandler(ioFileViewerService);
        }

        OnlineFileViewerWebViewPool.INSTANCE.releaseName(webviewUniteName);

        LogHelper.e(TAG, String.format("onDetach -> releaseWebViewToReuse, webviewUniteName= %s",
                webviewUniteName));
    }

    /**
     * Treats a routed result as a successful activity result. A bundle without ROUTE_REQUEST_CODE
     * reads as 0, which fails the 131 check, so nothing is shared.
     */
    @Override
    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
        // The result bundle is wrapped in an intent so handleActivityResult can read its extras.
        int requestCode = result.getInt(ROUTE_REQUEST_CODE);
        Intent data = new Intent();
        data.putExtras(result);
        handleActivityResult(requestCode, Activity.RESULT_OK, data, "onFragmentResult");
    }

    /**
     * Nothing is deferred; the content view is built in onCreateView.
     */
    @Override
    public void lazyLoadData() {
    }

    /**
     * Called by the viewer service with true when the page-load-success action arrives.
     */
    @Override
    public void onPageLoadFinished(boolean isFinish) {
        OnlineFileViewerLogic zmLogic = this.zmLogic;
        if (zmLogic != null) {
            zmLogic.setDocumentLoaded(isFinish);
        }
    }

    /**
     * Removing before super.onPause means messenger events reach this fragment only while it is
     * resumed.
     */
    @Override
    public void onPause() {
        getMessengerInst().getMessengerUIListenerMgr().removeListener(mMessengerListener);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getMessengerInst().getMessengerUIListenerMgr().addListener(mMessengerListener);
    }

    /**
     * Not forced: it rebinds only if the service's current UI is some other fragment, for example
     * one that bound while this one was stopped.
     */
    @Override
    public void onStart() {
        super.onStart();
        bindFileViewerServiceIfNot(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        handleActivityResult(requestCode, resultCode, data, "onActivityResult");
    }

    /**
     * Asks for confirmation first; deletion runs only from the positive button. It does nothing
     * before attach or once the fragment has no context.
     */
    public void deleteFile() {
        if (zmLogic == null || getContext() == null) {
            return;
        }

        new ZMAlertDialog.Builder(getContext())
                .setMessageResource(R.string.zm_msg_delete_attachment_773401)
                .setTitleResource(R.string.zm_msg_delete_attachment_title_773401)
                .setPositiveButton(R.string.zm_mm_lbl_delete_message_70196,
                        (dialog, which) -> zmLogic.handleDeleteAction()).setNegativeButton(
                        R.string.zm_btn_cancel_160917, null)
                .setInteractable(true)
                .create()
                .show();
    }

    /**
     * Null before onAttach has created the logic.
     */
    @Nullable
    public MMZoomFile getMMZoomFile() {
        if (zmLogic != null) {
            return zmLogic.getZoomFile();
        }
        return null;
    }

    /**
     * Returns an empty list rather than null when there is no logic.
     */
    public List<OnlineFileViewerPresenter.ContextMenuItem> getMoreContextMenuItems() {
        OnlineFileViewerLogic zmLogic = this.zmLogic;
        if (zmLogic != null) {
            return zmLogic.getShareOptions();
        }
        return Collections.emptyList();
    }

    public void refresh() {
        OnlineFileViewerLogic zmLogic = this.zmLogic;
        if (zmLogic != null) {
            zmLogic.reloadWebView();
        }
    }

    /**
     * Invoked by the viewer service on session expiry and handled the same way as refresh, by
     * reloading the WebView.
     */
    @Override
    public void reopenOnlineFileViewer() {
        OnlineFileViewerLogic zmLogic = this.zmLogic;
        if (zmLogic != null) {
            zmLogic.reloadWebView();
        }
    }

    /**
     * Acts only on request code 131 with RESULT_OK and extras present. For example, a
     * selectedItems list of two session ids, plus an optional note read from the same intent,
     * forwards the file to both chats. A null or empty list stops here.
     */
    private void handleActivityResult(int requestCode, int resultCode, @Nullable Intent data,
            String from) {
        LogHelper.e(TAG, "handleActivityResult source: %s, requestCode=%d, resultCode=%d", from,
                requestCode, resultCode);

        if (!(requestCode == 131 && resultCode == Activity.RESULT_OK && data != null
                && data.getExtras() != null)) {
            return;
        }
        List<String> sessionIds = data.getStringArrayListExtra("selectedItems");
        if (CollectionUtils.isEmpty(sessionIds)) {
            return;
        }
        // Copied into an ArrayList because doShareFile takes that type.
        ArrayList<String> selections = new ArrayList<>(sessionIds);
        CharSequence note = ChatUIHelper.getNoteFromIntent(data);
        if (!selections.isEmpty()) {
            doShareFile(selections, note);
        }
    }

    /**
     * Passes the navigation context and this fragment along with the chosen sessions and note.
     */
    private void doShareFile(ArrayList<String> chatSessionList, @Nullable CharSequence note) {
        if (zmLogic != null) {
            zmLogic.forwardFile(getNavContext(), this, chatSessionList, note);
        }
    }

    /**
     * Binding sets both the app-fragment host and the registered UI. It happens when forced, or
     * when the service's current UI is not this fragment.
     */
    private void bindFileViewerServiceIfNot(boolean forceBind) {
        IOnlineFileViewerService fileViewerService =
                ServiceLocator.getService(IOnlineFileViewerService.class);
        if (fileViewerService == null) {
            return;
        }
        if (forceBind || this != fileViewerService.obtainCurrentFileViewerUi()) {
            fileViewerService.bindAppFragment(this);
            fileViewerService.registerOnlineFileViewerUi(this);
            LogHelper.e(TAG, String.format("bindFileViewerServiceIfNot, forceBind = %s", forceBind));
        }
    }

    private void unbindFileViewerService() {
        IOnlineFileViewerService fileViewerService =
                ServiceLocator.getService(IOnlineFileViewerService.class);
        if (fileViewerService == null) {
            return;
        }
        // The fragment host is unbound before the UI is cleared, mirroring the order used when
        // binding.
        fileViewerService.unBindAppFragment();
        fileViewerService.unregisterOnlineFileViewerUi();
        LogHelper.e(TAG, "unbindFileViewerService");
    }

    /**
     * Starts sharing to a chat through the logic; nothing happens before attach.
     */
    public void shareFile() {
        OnlineFileViewerLogic zmLogic = this.zmLogic;
        if (zmLogic != null) {
            zmLogic.shareToChat();
        }
    }
}
