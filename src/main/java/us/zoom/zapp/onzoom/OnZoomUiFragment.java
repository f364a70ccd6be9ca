/*
 * Hosts a lobby web page inside a wrapped fragment and connects it to the native app object, the
 * cookie manager and the room-pairing service. onViewCreated registers this object with the view
 * logic as its web, file-chooser and fullscreen handler, starts a 20-second timeout and asks the
 * native app to load the lobby UI. onContextReady then cancels the timeout, builds the request
 * headers and opens the web view. Lifecycle callbacks (onResume, onStop, onShow, onHiddenChanged)
 * drive lobby token refresh, room detection listening and status bar rendering, while LiveData
 * observers switch title bar types, reload or blank the page and report pairing status. homeUrl is
 * set only in onContextReady, so the cookie and SSL handling keyed on it does nothing before that
 * call.
 */
package us.zoom.zapp.onzoom;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.belrozo.videobox.MessageFormatUtil;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.SimpleActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.business.interfaces.OnZoomHost;
import us.zoom.core.helper.LogHelper;
import us.zoom.hybrid.HybridServices;
import us.zoom.hybrid.HybridUtils;
import us.zoom.hybrid.config.ConfigSource;
import us.zoom.hybrid.cookie.CookieManager2;
import us.zoom.hybrid.cookie.RealCookie;
import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.hybrid.safeweb.funcs.FileChooserHandler;
import us.zoom.hybrid.safeweb.funcs.FullscreenViewHandler;
import us.zoom.hybrid.safeweb.jsbridge.ConfigJsInterface;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.LocaleUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.zr.IZmZRService;
import us.zoom.module.data.model.LobbyModels;
import us.zoom.uicommon.dialog.PermissionUnableAccessDialog;
import us.zoom.uicommon.fragment.ZMFragment;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;
import us.zoom.zapp.ZappCommonSdkService;
import us.zoom.zapp.data.ZappAppInst;
import us.zoom.zapp.internal.ZappModules;
import us.zoom.zapp.internal.app.base.FeatureListener;
import us.zoom.zapp.internal.app.pt.PtZappApp;
import us.zoom.zapp.internal.jni.ZmOnZoomApp;
import us.zoom.zapp.internal.jni.onzoom.OnZoomNativeCall;
import us.zoom.zapp.jni.common.ICommonZapp;
import us.zoom.zapp.onzoom.titlebar.AbsOnZoomTitleBar;
import us.zoom.zapp.onzoom.titlebar.OnZoomTitleBarSwitch;
import us.zoom.zapp.protos.ZappProtos;
import us.zoom.zapp.ui.ZappActivityErrorHandler;
import us.zoom.zapp.view.ZappViewLogic;
import us.zoom.zapp.view.ZappViewManager;
import us.zoom.zapp.viewmodel.ZappAppViewModel;
import us.zoom.zapp.web.ZappWebView;
import us.zoom.zspaces.jni.ZMSpacesZRMgr;

/**
 * OnZoomUiFragment is responsible for bind the phone android ui to data .
 */
public final class OnZoomUiFragment extends ZappActivityErrorHandler implements FileChooserHandler,
        FullscreenViewHandler, View.OnClickListener, RealCookie.CookieListener,
        ZappViewManager.ContainerListener, OnZoomHost {
    /**
     * clearWebView loads this URL to blank the page, and onPageFinished gives a finish on it the
     * same tracking result, 3, as an empty url.
     */
    public static final String ABOUT_BLANK_URL = "about:blank";
    private static final String TAG = "OnZoomUI";

    @Nullable
    private OnZoomTitleBarSwitch titleBarSwitch;

    /**
     * 20 000 ms allowed between onViewCreated, which posts timeoutRunnable, and onContextReady,
     * which removes it; removing before posting keeps at most one pending run.
     */
    private static final int TIMEOUT_MS = 1000 * 20;
    /**
     * Passed to sinkShowQRCode as the activity request code; handleActivityResult matches it to
     * route a scan result to the main service instead of the file selector.
     */
    public static final int REQUEST_CODE_QR = 1000;
    /**
     * Permission request code used by onStartPairing and matched in onRequestPermissionsResult to
     * finish the pairing start once the microphone answer is known.
     */
    private static final int REQUEST_CODE_RECORD_AUDIO = 1001;
    /**
     * Permission request code for the QR scanner; on grant, onRequestPermissionsResult opens the
     * scanner with REQUEST_CODE_QR.
     */
    public static final int REQUEST_CODE_QR_PERMISSION = 2006;

    /**
     * Copied from the lobby context in onContextReady and never reset; a null context keeps the
     * previous value. It keys the cookie read and write, exact SSL error matching and the
     * page-finish tracking result.
     */
    @Nullable
    private String homeUrl = null;
    /**
     * Snapshot taken by onCookieRead and written back by onCookieWrite; stays null until a read
     * with a non-empty homeUrl has happened.
     */
    @Nullable
    private String lobbyCookie = null;
    /**
     * Set by a main-frame network, HTTP or matching SSL error so that the following onPageFinished
     * skips its tracking event; cleared after every page finish and at load start in
     * onContextReady.
     */
    private boolean hasLoadError = false;
    /**
     * True until the first onContextReady; while true, onResume skips returnToLobby because no
     * lobby has been opened yet.
     */
    private boolean isFirstLoad = true;
    /**
     * Raised by markNeedsReload and cleared by onResume or by becoming visible; onShow reads it to
     * decide whether the lobby session is reset.
     */
    private boolean needsReload = false;
    @Nullable
    private ImageView loadingCloseView;

    /**
     * Bound to the PT_INST app instance; the wrapped fragment supplies the activity, arguments and
     * lifecycle owner used throughout.
     */
    public OnZoomUiFragment(@NonNull ZMFragment fragment) {
        super(fragment, ZappAppInst.PT_INST);
    }

    /**
     * Does nothing when no logic is active, so the state change is lost rather than queued.
     */
    private void applyLogicState(@NonNull OnZoomLogic.State state) {
        OnZoomLogic logic = OnZoomLocator.getActiveLogic();
        if (logic != null) {
            logic.setState(state);
        }
    }

    /**
     * Applies a JSON title bar update from the getSubtitle observer. For example,
     * {"title":"Hall","menuStatus":"on","closeButton":"hide"} sets the title, opens the menu and
     * hides the close view. Keys are applied in order, so a JSONException from a later getString
     * leaves the earlier changes in place.
     */
    private void applyTitleBarJson(@NonNull String jsonStr) {
        OnZoomTitleBarSwitch titleBar = titleBarSwitch;
        // Without a title bar switch, none of the keys is applied, not even closeButton.
        if (titleBar == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("mode")) {
                String mode = jsonObject.getString("mode");
                // Only an IN_PERSON mode changes anything, and it selects the DEFAULT bar; any
                // other mode keeps the current type.
                if (OnZoomTitleBarSwitch.Type.get(mode).equals(OnZoomTitleBarSwitch.Type.IN_PERSON)) {
                    applyTitleBarType(OnZoomTitleBarSwitch.Type.DEFAULT);
                }
            }
            if (jsonObject.has("title")) {
                String title = jsonObject.getString("title");
                if (!StringUtils.isEmpty(title)) {
                    titleBar.sendAction(AbsOnZoomTitleBar.Action.MODIFY_TITLE, title);
                }
            }
            if (jsonObject.has("subTitle")) {
                String subTitle = jsonObject.getString("subTitle");
                // Unlike title, an empty subTitle is still sent, so the page can clear the
                // subtitle.
                titleBar.sendAction(AbsOnZoomTitleBar.Action.MODIFY_SUBTITLE, subTitle);
            }
            if (jsonObject.has("menuStatus")) {
                String menuStatus = jsonObject.getString("menuStatus");
                if (!StringUtils.isEmpty(menuStatus)) {
                    // Any non-empty value other than "on", for example "off", sends false.
                    boolean isOpenMenu = "on".equals(menuStatus);
                    titleBar.sendAction(AbsOnZoomTitleBar.Action.MENU_STATUS, isOpenMenu);
                }
            }
            if (jsonObject.has("closeButton")) {
                String closeButton = jsonObject.getString("closeButton");
                if (!StringUtils.isEmpty(closeButton)) {
                    // "hide" gives true, which setLoadingCloseVisible treats as hidden; any other
                    // non-empty value makes the close view visible with its click listener.
                    boolean hide = "hide".equals(closeButton);
                    setLoadingCloseVisible(hide);
                }
            }
        } catch (JSONException e) {
            ErrorReporter.logRuntimeException(new RuntimeException(e));
        }
    }

    /**
     * Re-sets up the title bar, releases the native sink with a page reload and turns status bar
     * rendering on. If needsReload is false, the lobby is always unbound, its cookie invalidated
     * and the request parameters cleared (state 2). If it is true, this reset happens only when
     * the active logic was marked removed.
     */
    @Override
    public void onShow() {
        super.onShow();
        OnZoomTitleBarSwitch titleBar = titleBarSwitch;
        if (titleBar != null) {
            titleBar.setupCurrent();
        }
        releaseSink(true);
        setRenderStatusBar(true);
        OnZoomLogic logic = OnZoomLocator.getActiveLogic();
        if (needsReload) {
            if (logic != null && logic.isRemoved()) {
                unbindLobby();
                removeLobbyCookie();
                setLobbyTokenRefresh(2);
            }
        } else {
            unbindLobby();
            removeLobbyCookie();
            setLobbyTokenRefresh(2);
        }
        // The removed flag is cleared only after the check above, so that flag affects a single
        // onShow.
        if (logic != null) {
            logic.setRemoved(false);
        }
    }

    /**
     * Only raises the flag that onShow consults; the bundle is not read.
     */
    public void markNeedsReload(@NonNull Bundle bundle) {
        needsReload = true;
    }

    /**
     * Becoming visible clears needsReload. Room listening follows visibility, and status bar
     * rendering is set to the hidden value. Both transitions then run returnToLobby and
     * refreshLobbyToken.
     */
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            needsReload = false;
        }
        setZoomRoomListening(!hidden);
        setRenderStatusBar(hidden);
        returnToLobby();
        refreshLobbyToken();
    }

    /**
     * Closing only refreshes the chevron; web view and lobby state stay as they are.
     */
    @Override
    public void onClose() {
        OnZoomTitleBarSwitch titleBar = titleBarSwitch;
        if (titleBar != null) {
            titleBar.sendAction(AbsOnZoomTitleBar.Action.UPDATE_CHEVRON);
        }
    }

    /**
     * Only the loading close view is handled; it removes the wrapped fragment through the active
     * logic, and with no logic the click is just logged.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.zm_zapp_loading_close) {
            OnZoomLogic logic = OnZoomLocator.getActiveLogic();
            if (null != logic) {
                logic.remove(fragment);
            } else {
                LogHelper.log(TAG, "close zoom events failed");
            }
        }
    }

    /**
     * Turns status bar rendering off, then rejoins the lobby except on the first resume before any
     * context arrived. It clears needsReload, refreshes an expired token and resumes token refresh
     * (state 0). Room listening is tied to resume and pause only when the host is a
     * SimpleActivity.
     */
    @Override
    public void onResume() {
        setRenderStatusBar(false);
        if (!isFirstLoad) {
            returnToLobby();
        }
        needsReload = false;
        refreshLobbyToken();
        setLobbyTokenRefresh(0);
        if (fragment.getActivity() instanceof SimpleActivity) {
            setZoomRoomListening(true);
        }
    }

    /**
     * State 1 stops lobby token refresh while not visible; onResume restarts it with state 0.
     */
    @Override
    public void onStop() {
        setLobbyTokenRefresh(1);
    }

    /**
     * Mirrors the SimpleActivity check in onResume, so listeners added there are removed here.
     */
    @Override
    public void onPause() {
        if (fragment.getActivity() instanceof SimpleActivity) {
            setZoomRoomListening(false);
        }
    }

    /**
     * Order matters here. bindViews runs first because initTitleBar may call
     * setLoadingCloseVisible, which needs loadingCloseView. The view logic gets its callbacks
     * before loadLobbyUi, so web events from the load reach this object. The timeout is posted
     * before the load request, so a slow context still triggers it.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        bindViews(view);
        initTitleBar(fragment.getArguments());
        CookieManager2.getInstance().addListener(this);
        if (viewLogic != null) {
            viewLogic.setWebViewClientCallbacks(this);
            viewLogic.setFileChooserHandler(this);
            viewLogic.setFullscreenHandler(this);
            ZappViewLogic.ZappOpenConfig zappOpenConfig = new ZappViewLogic.ZappOpenConfig();
            zappOpenConfig.setClearHistory(true);
            viewLogic.setOpenConfig(zappOpenConfig);
            viewLogic.setContainerListener(this);
        }
        timeoutHandler.removeCallbacks(timeoutRunnable);
        timeoutHandler.postDelayed(timeoutRunnable, TIMEOUT_MS);
        loadLobbyUi(fragment.getArguments());
    }

    @Override
    public void onViewModelBound(@NonNull ViewModelProvider viewModelProvider) {
        super.onViewModelBound(viewModelProvider);
        // Hands the same provider to the OnZoomNativeCall singleton so native results update the
        // view models observed here; onViewModelUnbound undoes it.
        OnZoomNativeCall.getInstance().bindViewModelProvider(viewModelProvider);
    }

    @Override
    public void onViewModelUnbound(@Nullable ViewModelProvider viewModelProvider) {
        super.onViewModelUnbound(viewModelProvider);
        OnZoomNativeCall.getInstance().unbindViewModelProvider();
    }

    @Override
    public void onBindObservers() {
        super.onBindObservers();
        // Registers this class's observers after the base class's, using the provider bound above.
        observeViewModel();
    }

    @Override
    public void showTimeoutError() {
        // Reports a lobby-context timeout event when the native app is available, then shows a
        // long toast and refreshes the chevron; the web view is not opened here.
        FeatureListener featureListener = ZappModules.getPtBaseZapp();
        if (featureListener instanceof PtZappApp) {
            ZmOnZoomApp onZoomApp = ((PtZappApp) featureListener).getOnZoomApp();
            onZoomApp.provideOnZoomEventTracking(122000, 3, "get lobby context time out");
        }
        ToastUtils.show(R.string.zm_ft_error_url_timeout, Toast.LENGTH_LONG);
        updateChevron();
    }

    /**
     * Builds headers and opens the lobby once its context arrives. Tracking result is 3 when
     * homeUrl is empty and 2 otherwise; the 123000 event is sent first with 1 and then with that
     * result. The timeout is cancelled before onViewReady and open, so it cannot fire after the
     * page has started loading. A homeUrl containing "/e/iplobby/" selects the DEFAULT bar and any
     * other selects VIRTUAL.
     */
    @Override
    public void onContextReady(@Nullable ZappProtos.ZappContext context) {
        CookieManager2.getInstance().setListener(this);
        CookieManager2.getInstance().removeListener(this);
        FeatureListener featureListener = ZappModules.getPtBaseZapp();
        LobbyModels.LobbyInfo lobbyInfo = getLobbyInfo();
        ZmOnZoomApp featureOnZoom = featureListener instanceof PtZappApp ? ((PtZappApp) featureListener).getOnZoomApp() : null;
        Map<String, String> headerMap = null;
        String trackingId = "";
        if (context != null) {
            homeUrl = context.getHomeUrl();
            trackingId = context.getLaunchTrackingId();
            // Copied into a new HashMap so the entries below can be added; with a null context,
            // headerMap stays null when open is called.
            headerMap = new HashMap<>(context.getHttpsHeadersMap());
            String clientVersion = "";
            Context appContext = fragment.getContext();
            if (appContext != null) {
                try {
                    // The package versionName becomes the clientVersion header; if the package
                    // lookup fails the value stays "".
                    clientVersion = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException ex) {
                    ErrorReporter.logIllegalThreadState(ex.toString());
                }
            }
            // The extra lobby headers are added only when both lobby info and the native app
            // exist; otherwise only the context's own headers are sent.
            if (lobbyInfo != null && featureOnZoom != null) {
                IMainService mainService = ServiceLocator.getService(IMainService.class);
                // A guest access token header is added only for a user who is not logged in.
                if (mainService != null && !mainService.isUserLogin()) {
                    headerMap.put("x-guest-access-token", mainService.sinkZEGetOtpGuestAccessToken());
                }
                headerMap.put("x-zm-trackingid", lobbyInfo.getTrackingId());
                headerMap.put("x-lobby-window-token", featureOnZoom.getLobbyWindowToken());
                headerMap.put("ZM-CAP", featureOnZoom.getDefaultClientCap());
                headerMap.put("ZM-CID", featureOnZoom.getZMCID());
                headerMap.put("ZM-DID", featureOnZoom.getZMDID());
                headerMap.put("deviceOs", "android");
                headerMap.put("deviceType", ZmDeviceUtils.isTabletNew() ? "tablet" : "phone");
                headerMap.put("timezone", TimeZone.getDefault().getID());
                headerMap.put("globalLang", LocaleUtils.getLocaleTag());
                headerMap.put("_zm_lang", LocaleUtils.getLocaleTag());
                headerMap.put("clientVersion", clientVersion);
            }
        }
        if (featureOnZoom != null) {
            int result = StringUtils.isEmpty(homeUrl) ? 3 : 2;
            featureOnZoom.provideOnZoomEventTracking(122000, result, trackingId);
            featureOnZoom.provideOnZoomEventTracking(123000, 1, trackingId);
            featureOnZoom.provideOnZoomEventTracking(123000, result, trackingId);
        }
        timeoutHandler.removeCallbacks(timeoutRunnable);
        onViewReady();
        if (viewLogic != null && viewManager != null) {
            viewLogic.open(viewManager, fragment, context, headerMap);
        }
        if (!StringUtils.isEmpty(homeUrl) && featureOnZoom != null) {
            if (!homeUrl.contains("/e/iplobby/")) {
                applyTitleBarType(OnZoomTitleBarSwitch.Type.VIRTUAL);
            } else {
                applyTitleBarType(OnZoomTitleBarSwitch.Type.DEFAULT);
            }
            featureOnZoom.provideOnZoomEventTracking(124000, 1, "onLoadStart");
            // Clears any error left from an earlier load so the coming onPageFinished can report
            // its result.
            hasLoadError = false;
        }
        // From here on, onResume calls returnToLobby on every resume.
        isFirstLoad = false;
        OnZoomLogic logic = OnZoomLocator.getActiveLogic();
        if (logic != null) {
            // Registers this fragment wrapper as the host of the active logic, which makes the
            // pairing callbacks below reachable.
            logic.setHost(this);
        }
    }

    @Nullable
    private IZmZRService getZrService() {
        // May return null; every caller checks before use.
        return ServiceLocator.getService(IZmZRService.class);
    }

    /**
     * Without the microphone permission it only requests it, and onRequestPermissionsResult
     * continues the start. Otherwise it calls clickPairButton with false, the same call the
     * permission result makes on grant, while onStopPairing passes true.
     */
    @Override
    public void onStartPairing() {
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            String[] permissionList = new String[]{Manifest.permission.RECORD_AUDIO};
            fragment.zm_requestPermissions(permissionList, REQUEST_CODE_RECORD_AUDIO);
        } else {
            ZMSpacesZRMgr.getInstance().clickPairButton(false, 0x04);
        }
    }

    @Override
    public void onStopPairing() {
        ZMSpacesZRMgr.getInstance().clickPairButton(true, 0x04);
    }

    @Override
    public void onDetectState(@NonNull IZmZRService.ZRDetectState state) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
            @NonNull String[] permissions, @NonNull int[] grantResults) {
        // With no activity the result is dropped entirely, including any pending file chooser
        // permission.
        FragmentActivity activity = fragment.getActivity();
        if (null == activity) {
            return;
        }
        // The permission is read again instead of using grantResults; a denial sends the true
        // variant, the same call onStopPairing makes. Nothing happens without the service.
        if (requestCode == REQUEST_CODE_RECORD_AUDIO) {
            IZmZRService zrService = getZrService();
            if (null == zrService) {
                return;
            }
            int result = ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.RECORD_AUDIO);
            if (result == PackageManager.PERMISSION_GRANTED) {
                ZMSpacesZRMgr.getInstance().clickPairButton(false, 0x04);
            } else {
                ZMSpacesZRMgr.getInstance().clickPairButton(true, 0x04);
            }
        } else if (requestCode == REQUEST_CODE_QR_PERMISSION) {
            // Each granted entry opens the scanner once. A denied entry whose rationale is no
            // longer shown gets the unable-access dialog, and other denials are silent.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    IMainService mainService = ServiceLocator.getService(IMainService.class);
                    if (mainService != null) {
                        mainService.sinkShowQRCode(fragment, REQUEST_CODE_QR, false, REQUEST_CODE_QR_PERMISSION);
                    }
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(activity,
                        permissions[i])) {
                    PermissionUnableAccessDialog.showDialog(activity.getSupportFragmentManager(),
                            permissions[i]);
                }
            }
        } else {
            // Any other code belongs to the file selector's own permission requests.
            HybridServices.getSelectorManager().onPermissionsResult(fragment, requestCode, permissions, grantResults);
        }
    }

    @Override
    public void attachJsInterface(@NonNull ZmSafeWebView webView, @Nullable String appId) {
        // The config map is built anew on each get call, so voice_over_is_running reflects the
        // accessibility state at query time as "1" or "0".
        webView.setJsInterface(ConfigJsInterface.create(new ConfigSource() {
            @NonNull
            @Override
            public Map<String, Object> get() {
                final Map<String, Object> config = new HashMap<>();
                config.put("voice_over_is_running", AccessibilityUtils
                        .isAccessibilityServiceEnabled(fragment.getActivity()) ? "1" : "0");
                return config;
            }
        }));
    }

    /**
     * Returns false, letting the WebView load the url itself, only when verifyUrl returns 0 for
     * this app, current URL and redirect. Every other case, including a missing appId, base URL or
     * common zapp, opens the url outside through UiUtils.openUrl and returns true. Without an
     * activity it returns true, so the url is neither loaded nor opened.
     */
    @Override
    public boolean shouldOverrideUrlLoadingLegacy(@NonNull WebView view, @NonNull String url) {
        if (view instanceof ZmSafeWebView) {
            ZmSafeWebView zmSafeWebView = (ZmSafeWebView) view;
            String appId = zmSafeWebView.getAppId();
            String baseUrl = zmSafeWebView.getUrl();
            String webViewId = zmSafeWebView.getWebViewId();
            ZappCommonSdkService instance = ZappCommonSdkService.getInstance(appInst);
            ICommonZapp iCommonZapp = instance.getCommonZapp();
            if (appId != null && baseUrl != null && iCommonZapp != null) {
                ZappProtos.ZappVerifyUrl zappVerifyUrl = ZappProtos.ZappVerifyUrl.newBuilder()
                        .setRunningEnv(3)
                        .setCurrentAppId(appId)
                        .setRedirectUrl(url)
                        .setWebviewId(webViewId)
                        .setCurrentUrl(baseUrl)
                        .build();
                int jniRet = iCommonZapp.verifyUrl(zappVerifyUrl);
                if (jniRet == 0) {
                    return false;
                }
            }
        }
        FragmentActivity fragmentActivity = fragment.getActivity();
        if (fragmentActivity == null) {
            return true;
        }
        try {
            UiUtils.openUrl(fragmentActivity, url);
        } catch (Exception e) {
            // An open failure is only logged; the method still returns true, so the WebView does
            // not load the url either.
            LogHelper.log("OnZoomUI", MessageFormatUtil.format("uri parse error:", e));
        }
        return true;
    }

    /**
     * Sends the 124000 finish event only when no main-frame error preceded it. Result 3 is sent
     * for an empty homeUrl, an empty url or about:blank, and 2 otherwise; for example, the finish
     * of the about:blank load from clearWebView reports 3.
     */
    @Override
    public void onPageFinished(@NonNull WebView view, @NonNull String url) {
        FeatureListener featureListener = ZappModules.getPtBaseZapp();
        if (featureListener instanceof PtZappApp) {
            if (!hasLoadError) {
                if (TextUtils.isEmpty(homeUrl) || TextUtils.isEmpty(url) ||
                        StringUtils.isSameString(ABOUT_BLANK_URL, url)) {
                    ((PtZappApp) featureListener).getOnZoomApp()
                            .provideOnZoomEventTracking(124000, 3, "onPageFinished");
                } else {
                    ((PtZappApp) featureListener).getOnZoomApp()
                            .provideOnZoomEventTracking(124000, 2, "onPageFinished");
                }
            }
        }
        // Resetting here limits a recorded error to suppressing only one finish event.
        hasLoadError = false;
    }

    @Override
    public void onReceivedError(WebView view, @Nullable WebResourceRequest request,
            @Nullable WebResourceError error) {
        FeatureListener featureListener = ZappModules.getPtBaseZapp();
        // Only main-frame failures count; errors in images or scripts neither send tracking nor
        // set hasLoadError.
        if (featureListener instanceof PtZappApp && request != null && request.isForMainFrame()) {
            ((PtZappApp) featureListener).getOnZoomApp()
                    .provideOnZoomEventTracking(124000, 3, "onReceivedError");
            hasLoadError = true;
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, @Nullable WebResourceRequest request,
            @Nullable WebResourceResponse response) {
        // Without a request there is no frame information, so the error is ignored.
        if (request == null) {
            return;
        }
        String path = request.getUrl().getPath();
        // A sub-resource favicon failure is only logged, for example "favicon.ico error: 404;Not
        // Found". A main-frame error is tracked and sets hasLoadError, and other sub-resource HTTP
        // errors are ignored.
        if (!request.isForMainFrame() && (path != null && path.endsWith("/favicon.ico"))) {
            if (response != null) {
                String message = "favicon.ico error: " + response.getStatusCode() + ";" +
                        response.getReasonPhrase();
                LogHelper.log(TAG, message);
            }
        } else {
            FeatureListener featureListener = ZappModules.getPtBaseZapp();
            if (featureListener instanceof PtZappApp && request.isForMainFrame()) {
                ((PtZappApp) featureListener).getOnZoomApp()
                        .provideOnZoomEventTracking(124000, 3, "onReceivedHttpError");
                hasLoadError = true;
            }
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler,
            @Nullable SslError error) {
        // The failing URL is logged whenever the error is present, whatever it matches.
        if (error != null) {
            LogHelper.log(TAG, "onReceivedSslError =>" + error.getUrl());
        }
        FeatureListener featureListener = ZappModules.getPtBaseZapp();
        if (featureListener instanceof PtZappApp) {
            // Counts as a load error only when the failing URL equals homeUrl exactly; SSL errors
            // for other URLs do not affect tracking.
            if (!TextUtils.isEmpty(homeUrl) && error != null && StringUtils.isSameString(homeUrl, error.getUrl())) {
                ((PtZappApp) featureListener).getOnZoomApp()
                        .provideOnZoomEventTracking(124000, 3, "onReceivedSslError");
                hasLoadError = true;
            }
        }
    }

    /**
     * Detaches and destroys the dead WebView, then returns true, which tells the WebView framework
     * the app handled the renderer loss, so the app process is not terminated. Any later use of
     * this WebView must go through a newly created one.
     */
    @Override
    public boolean onRenderProcessGone(@NonNull WebView view, @NonNull RenderProcessGoneDetail detail) {
        LogHelper.log(TAG, "webview is killed by system");
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view.destroy();
        updateChevron();
        return true;
    }

    private void bindViews(@NonNull View view) {
        loadingCloseView = view.findViewById(R.id.zm_zapp_loading_close);
        // Passing false makes the close view visible and attaches this click listener, so it
        // starts shown until a title bar change hides it.
        setLoadingCloseVisible(false);
    }

    /**
     * Asks the native app to load the lobby UI only when the arguments set isLoadLobbyUI. Null
     * appId or targetUrl become "", and a missing appFeatureOptions reads as 0.
     */
    private void loadLobbyUi(@Nullable Bundle bundle) {
        if (bundle == null) {
            LogHelper.log(TAG, "loadLobbyUrl=> bundle is null");
            return;
        }
        if (bundle.getBoolean("isLoadLobbyUI")) {
            String appId = bundle.getString("appId");
            String targetUrl = bundle.getString("targetUrl");
            long appFeatureOptions = bundle.getLong("appFeatureOptions");
            FeatureListener feature = ZappModules.getPtBaseZapp();
            ZmOnZoomApp onZoomApp = feature instanceof PtZappApp ? ((PtZappApp) feature).getOnZoomApp() : null;
            if (null != onZoomApp) {
                onZoomApp.loadOnZoomLobbyUI(StringUtils.nullToEmpty(appId), StringUtils.nullToEmpty(targetUrl), appFeatureOptions);
            }
        }
    }

    /**
     * The switch is created once and bound to the fragment even without arguments. A virtual bar
     * with a hidden close view is set up only when the iplobby flag is false, the base title bar
     * container exists, an activity is present and the native app is a PtZappApp.
     */
    private void initTitleBar(@Nullable Bundle bundle) {
        if (titleBarSwitch == null) {
            titleBarSwitch = new OnZoomTitleBarSwitch();
        }
        titleBarSwitch.bindDefaultFragment(fragment);
        if (bundle == null) {
            LogHelper.log(TAG, "initTitleBar=> bundle is null");
            return;
        }
        boolean isOldVirtualLobby = bundle.getBoolean("iplobby");
        if (isOldVirtualLobby) {
            LogHelper.log(TAG, "initTitleBar=> isOldVirtualLobby: false");
            return;
        }
        if (this.titleBar == null) {
            LogHelper.log(TAG, "initTitleBar=> mTitleBar is null");
            return;
        }
        FragmentActivity fragmentActivity = fragment.getActivity();
        if (fragmentActivity == null) {
            LogHelper.log(TAG, "initZappContext=> activity is null");
            return;
        }
        FeatureListener featureListener = ZappModules.getPtBaseZapp();
        if (featureListener instanceof PtZappApp) {
            applyTitleBarType(OnZoomTitleBarSwitch.Type.VIRTUAL);
            // True hides the close view, because the virtual title bar is shown instead.
            setLoadingCloseVisible(true);
        }
    }

    @Nullable
    private LobbyModels.LobbyInfo getLobbyInfo() {
        // Returns null when no logic is active, which makes onContextReady skip all lobby headers.
        OnZoomLogic logic = OnZoomLocator.getActiveLogic();
        if (logic == null) return null;
        return logic.getLobbyInfo();
    }

    /**
     * Reads the lobby url from the footer JSON. A url containing "/e/iplobby/" selects the DEFAULT
     * bar and shows the close view; any other non-empty url selects VIRTUAL and hides it. An empty
     * url or parse failure changes nothing.
     */
    private void handleLobbyUrlJson(@NonNull String json) {
        if (StringUtils.isEmpty(json)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has("url")) {
                String url = jsonObject.optString("url");
                if (!StringUtils.isEmpty(url)) {
                    if (!url.contains("/e/iplobby/")) {
                        applyTitleBarType(OnZoomTitleBarSwitch.Type.VIRTUAL);
                        setLoadingCloseVisible(true);
                    } else {
                        applyTitleBarType(OnZoomTitleBarSwitch.Type.DEFAULT);
                        setLoadingCloseVisible(false);
                    }
                }
            }
        } catch (JSONException e) {
            ErrorReporter.logThrowable(e);
        }
    }

    /**
     * Restores the snapshot from onCookieRead to homeUrl and flushes it to storage. This works
     * only after a read has filled lobbyCookie; otherwise nothing is written. Only the ALL cookie
     * type triggers it.
     */
    @Override
    public void onCookieWrite(@NonNull RealCookie.CookieType cookieType) {
        if (!cookieType.equals(RealCookie.CookieType.ALL)) {
            return;
        }
        if (!StringUtils.isEmpty(homeUrl)) {
            if (!StringUtils.isEmpty(lobbyCookie)) {
                CookieManager2.getInstance().setCookie(homeUrl, lobbyCookie);
                CookieManager2.getInstance().flush();
            }
        }
    }

    @Override
    public void onCookieRead(@NonNull RealCookie.CookieType cookieType) {
        // Takes a snapshot of the homeUrl cookie on an ALL read, overwriting the previous one,
        // even with null.
        if (!cookieType.equals(RealCookie.CookieType.ALL)) {
            return;
        }
        if (!StringUtils.isEmpty(homeUrl)) {
            lobbyCookie = CookieManager2.getInstance().getCookie(homeUrl);
        }
    }

    @Override
    public void handleFileChooser(@NonNull ValueCallback<Uri[]> valueCallback,
            @NonNull WebChromeClient.FileChooserParams fileChooserParams) {
        // Without an activity no picker is started and valueCallback is not answered here.
        FragmentActivity fragmentActivity = fragment.getActivity();
        if (fragmentActivity != null) {
            HybridServices.getSelectorManager().startPicking(fragment, HybridUtils.getPermissionHandler(), valueCallback, fileChooserParams);
        }
    }

    @Override
    public void fileChooserCallback(@Nullable Uri[] results) {
        // Forwards picker results; handleActivityResult also sends null here when a pick is
        // cancelled or no activity exists.
        HybridServices.getSelectorManager().fileChooserCallback(results);
    }

    @Override
    public void onShowCustomView(@NonNull View view, @NonNull WebChromeClient.CustomViewCallback customViewCallback) {
        // Fullscreen video needs an activity; without one, the custom view is not shown.
        FragmentActivity fragmentActivity = fragment.getActivity();
        if (fragmentActivity != null) {
            HybridServices.getPlayManager().enterFullscreen(fragmentActivity, view, customViewCallback);
        }
    }

    @Override
    public void onHideCustomView() {
        FragmentActivity fragmentActivity = fragment.getActivity();
        if (fragmentActivity != null) {
            HybridServices.getPlayManager().exitFullscreen(fragmentActivity);
        }
    }

    @Nullable
    @Override
    public View getVideoView() {
        return HybridServices.getPlayManager().getVideoView();
    }

    public int getHostType() {
        return 3;
    }

    private void updateChevron() {
        OnZoomTitleBarSwitch titleBar = titleBarSwitch;
        if (titleBar != null) {
            titleBar.sendAction(AbsOnZoomTitleBar.Action.UPDATE_CHEVRON);
        }
    }

    /** The lobby changed: the main UI refreshes what it shows from the lobby's context. */
    private void notifyLobbyChanged() {
        IMainService mainService = ServiceLocator.getService(IMainService.class);
        if (mainService != null) {
            mainService.sinkRefreshByLobbyContext();
        }
    }

    /**
     * Loads about:blank first, then clears the cache including disk files and the history, so back
     * navigation cannot return to the previous lobby page. If the manager, ZappWebView or WebView
     * is missing, nothing happens.
     */
    private void clearWebView() {
        ZappWebView zappWebView = viewManager == null ? null : viewManager.getZappWebView();
        ZmSafeWebView webView = zappWebView == null ? null : zappWebView.getWebView();
        if (webView != null) {
            webView.loadUrl(ABOUT_BLANK_URL);
            webView.clearCache(true);
            webView.clearHistory();
        }
    }

    /**
     * Needs the provider, view logic and view manager; if any is null it reports the error and
     * registers no observers at all. The OnZoomViewModel observers use the view lifecycle owner
     * and are removed with the view.
     */
    private void observeViewModel() {
        //noinspection SimplifiableIfStatement
        if (viewModelProvider == null || viewLogic == null || viewManager == null) {
            ErrorReporter.logThrowable(new IllegalArgumentException("mProvider, mZappImpl or mContainerManager is null"));
            return;
        }
        viewModelProvider.get(ZappAppViewModel.class).getCloseEvent().observe(fragment.getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer reason) {
                // Only close reason 0 refreshes an expired lobby token; other reasons are ignored.
                if (reason == 0) {
                    refreshLobbyToken();
                }
            }
        });
        OnZoomViewModel onZoomViewModel = viewModelProvider.get(OnZoomViewModel.class);
        onZoomViewModel.getSummaryInfo().observe(fragment.getViewLifecycleOwner(), new Observer<OnZoomModels.PageInfo>() {
            @Override
            public void onChanged(@Nullable OnZoomModels.PageInfo info) {
                updateChevron();
            }
        });
        onZoomViewModel.getSecondaryInfo().observe(fragment.getViewLifecycleOwner(), new Observer<OnZoomModels.PageInfo>() {
            @Override
            public void onChanged(@Nullable OnZoomModels.PageInfo info) {
                LogHelper.log(TAG, "wrong invoke getScreenShot Api");
            }
        });
        onZoomViewModel.getPrimaryInfo().observe(fragment.getViewLifecycleOwner(), new Observer<OnZoomModels.PageInfo>() {
            @Override
            public void onChanged(OnZoomModels.PageInfo info) {
                OnZoomTitleBarSwitch titleBar = titleBarSwitch;
                if (titleBar != null) {
                    titleBar.sendAction(AbsOnZoomTitleBar.Action.RESIZE_EVENT);
                }
            }
        });
        // While minimized only the chevron is refreshed. Otherwise the title bar resizes, the page
        // is blanked and the main UI refreshes from the lobby context.
        onZoomViewModel.getDetailInfo().observe(fragment.getViewLifecycleOwner(), new Observer<OnZoomModels.PageInfo>() {
            @Override
            public void onChanged(OnZoomModels.PageInfo info) {
                if (isMinimized()) {
                    updateChevron();
                } else {
                    OnZoomTitleBarSwitch titleBar = titleBarSwitch;
                    if (titleBar != null) {
                        titleBar.sendAction(AbsOnZoomTitleBar.Action.UPDATE_RESIZE_UI);
                    }
                    clearWebView();
                    notifyLobbyChanged();
                }
            }
        });
        onZoomViewModel.getTertiaryInfo().observe(fragment.getViewLifecycleOwner(), new Observer<OnZoomModels.PageInfo>() {
            @Override
            public void onChanged(OnZoomModels.PageInfo info) {
                // Forwarded as a minimize event only while minimized; when expanded the update is
                // ignored.
                if (isMinimized()) {
                    FeatureListener featureListener = ZappModules.getPtBaseZapp();
                    if (featureListener instanceof PtZappApp) {
                        ((PtZappApp) featureListener).getOnZoomApp().onMinimizeEvent("");
                    }
                }
            }
        });
        onZoomViewModel.getLegacyText().observe(fragment.getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Releases the native sink without reloading, unlike onShow, which releases with
                // reload true.
                releaseSink(false);
            }
        });
        onZoomViewModel.getTitleText().observe(fragment.getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The value is used as a URL. It is loaded only when it differs from the current
                // URL, so repeating the same URL does not reload the page; the VIRTUAL bar is
                // applied in both cases.
                ZappWebView zappWebView = viewManager == null ? null : viewManager.getZappWebView();
                ZmSafeWebView webView = zappWebView == null ? null : zappWebView.getWebView();
                if (webView != null && !TextUtils.equals(s, webView.getUrl())) {
                    webView.loadUrl(s);
                    webView.clearCache(true);
                    webView.clearHistory();
                }
                applyTitleBarType(OnZoomTitleBarSwitch.Type.VIRTUAL);
            }
        });
        onZoomViewModel.getPageState().observe(fragment.getViewLifecycleOwner(), new Observer<OnZoomModels.PageState>() {
            @Override
            public void onChanged(@NonNull OnZoomModels.PageState pageState) {
                // The page state reaches the logic only when the title bar switch exists, since
                // both steps share the null check.
                OnZoomTitleBarSwitch titleBar = titleBarSwitch;
                if (titleBar != null) {
                    titleBar.sendAction(AbsOnZoomTitleBar.Action.SCAN_QR);
                    OnZoomLogic logic = OnZoomLocator.getActiveLogic();
                    if (logic != null) {
                        logic.setPageState(pageState);
                    }
                }
            }
        });
        onZoomViewModel.getSubtitle().observe(fragment.getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                applyTitleBarJson(s);
            }
        });
        onZoomViewModel.getFooter().observe(fragment.getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Sets the title bar type from the JSON first, then blanks the page and refreshes
                // the main UI, even when the JSON had no usable url.
                handleLobbyUrlJson(s);
                clearWebView();
                notifyLobbyChanged();
            }
        });

        // The same provider-scoped ViewModel is later added or removed as a listener by
        // setZoomRoomListening, so all of these calls refer to one instance.
        ZoomRoomViewModel zoomRoomViewModel = viewModelProvider.get(ZoomRoomViewModel.class);
        IZmZRService zrService = getZrService();
        if (zrService != null) {
            zrService.addDetectZoomRoomListener(zoomRoomViewModel);
        }
        // These observers are bound to the fragment itself rather than its view lifecycle owner.
        zoomRoomViewModel.getRoomStateChanged().observe(fragment, new Observer<Object>() {
            @Override
            public void onChanged(@NonNull Object state) {
                updatePairingState();
            }
        });
        zoomRoomViewModel.getPairedInfoCleared().observe(fragment, new Observer<Object>() {
            @Override
            public void onChanged(@NonNull Object state) {
                // A cleared pairing is reported as unpaired, together with the service's latest
                // detected response bytes.
                IZmZRService zrService = getZrService();
                FeatureListener featureListener = ZappModules.getPtBaseZapp();
                if (null != zrService && featureListener instanceof PtZappApp) {
                    ZmOnZoomApp zmOnZoomApp = ((PtZappApp) featureListener).getOnZoomApp();
                    zmOnZoomApp.onPairingStatusChange(false,
                            zrService.getDetectedResponseWithLatestShareCodeAndRoomJidBytes());
                }
            }
        });
        zoomRoomViewModel.getDeviceListUpdated().observe(fragment, new Observer<Object>() {
            @Override
            public void onChanged(@NonNull Object state) {
                IZmZRService zrService = getZrService();
                FeatureListener featureListener = ZappModules.getPtBaseZapp();
                if (null != zrService && featureListener instanceof PtZappApp) {
                    ZmOnZoomApp zmOnZoomApp = ((PtZappApp) featureListener).getOnZoomApp();
                    // The paired flag comes from hasPairedZRInfo at the time of the update, not
                    // from the event value.
                    boolean paired = zrService.hasPairedZRInfo();
                    if (paired) {
                        zmOnZoomApp.onPairingStatusChange(true,
                                zrService.getDetectedResponseWithLatestShareCodeAndRoomJidBytes());
                    } else {
                        zmOnZoomApp.onPairingStatusChange(false,
                                zrService.getDetectedResponseWithLatestShareCodeAndRoomJidBytes());
                    }
                }
            }
        });
    }

    /**
     * Detected_By_UltraSound resets the pair state and then reports paired only if paired info
     * still exists. Detected_By_SharingCodeOrJID and Normal always report unpaired, and any other
     * state reports nothing. Nothing happens without the service or a PtZappApp.
     */
    private void updatePairingState() {
        IZmZRService zrService = getZrService();
        FeatureListener featureListener = ZappModules.getPtBaseZapp();
        if (null != zrService && featureListener instanceof PtZappApp) {
            ZmOnZoomApp zmOnZoomApp = ((PtZappApp) featureListener).getOnZoomApp();
            IZmZRService.ZRDetectState state = zrService.getState();
            switch (state) {
                case Detected_By_UltraSound:
                    zrService.resetPairState();
                    if (zrService.hasPairedZRInfo()) {
                        zmOnZoomApp.onPairingStatusChange(true,
                                zrService.getDetectedResponseWithLatestShareCodeAndRoomJidBytes());
                    }
                    break;
                case Detected_By_SharingCodeOrJID:
                case Normal:
                    zmOnZoomApp.onPairingStatusChange(false,
                            zrService.getDetectedResponseWithLatestShareCodeAndRoomJidBytes());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reads the logic from the native app object rather than OnZoomLocator. If that logic is
     * expanded, the native app returns to the lobby; if minimized, it gets a minimize event
     * instead. The main UI refresh runs in every case, even with no PtZappApp.
     */
    private void returnToLobby() {
        FeatureListener featureListener = ZappModules.getPtBaseZapp();
        if (featureListener instanceof PtZappApp) {
            ZmOnZoomApp zmOnZoomApp = ((PtZappApp) featureListener).getOnZoomApp();
            OnZoomLogic logic = zmOnZoomApp.getLogic();
            if (logic != null) {
                if (!logic.isMinimized()) {
                    zmOnZoomApp.onReturnToLobby("");
                } else {
                    zmOnZoomApp.onMinimizeEvent("");
                }
            }
        }
        IMainService mainService = ServiceLocator.getService(IMainService.class);
        if (mainService != null) {
            mainService.sinkRefreshByLobbyContext();
        }
    }

    /**
     * Unbinds the native lobby, then refreshes the main UI so it stops showing the old lobby
     * context.
     */
    private void unbindLobby() {
        FeatureListener featureListener = ZappModules.getPtBaseZapp();
        if (featureListener instanceof PtZappApp) {
            ((PtZappApp) featureListener).getOnZoomApp().unbind();
        }
        IMainService mainService = ServiceLocator.getService(IMainService.class);
        if (mainService != null) {
            mainService.sinkRefreshByLobbyContext();
        }
    }

    /**
     * An expiry of 0 means none is scheduled and nothing happens. For example, expiry 1000 and now
     * 1500 calls refreshLobbyWindowToken(true); now equal to 1000 does not, since the comparison
     * is strict.
     */
    private void refreshLobbyToken() {
        FeatureListener featureListener = ZappModules.getPtBaseZapp();
        if (featureListener instanceof PtZappApp) {
            ZmOnZoomApp zmOnZoomApp = ((PtZappApp) featureListener).getOnZoomApp();
            long expiredTimeInMills = zmOnZoomApp.getLobbyRefreshTimeInMS();
            long currentTimeInMills = System.currentTimeMillis();
            if (expiredTimeInMills != 0 && currentTimeInMills > expiredTimeInMills) {
                zmOnZoomApp.refreshLobbyWindowToken(true);
            }
        }
    }

    /**
     * Needs both the service and the provider; taking the ViewModel from the same provider each
     * time makes the remove call match the earlier add.
     */
    private void setZoomRoomListening(boolean listening) {
        IZmZRService zrService = getZrService();
        if (null != zrService && viewModelProvider != null) {
            if (listening) {
                zrService.addDetectZoomRoomListener(viewModelProvider.get(ZoomRoomViewModel.class));
            } else {
                zrService.removeDetectZoomRoomListener(viewModelProvider.get(ZoomRoomViewModel.class));
            }
        }
    }

    /**
     * Does nothing without the base title bar container, and rebuilds only when the type changes.
     * Old views are removed before the new one is fetched, so a null view leaves the container
     * empty while the switch type may already differ. With accessibility enabled, the current bar
     * is hidden on tablets after 1000 ms.
     */
    private void applyTitleBarType(@NonNull OnZoomTitleBarSwitch.Type type) {
        if (this.titleBar == null) {
            return;
        }
        if (titleBarSwitch == null) {
            titleBarSwitch = new OnZoomTitleBarSwitch();
        }
        if (!type.equals(titleBarSwitch.getType())) {
            this.titleBar.removeAllViews();
            View view = titleBarSwitch.getView(type, fragment);
            if (view != null) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                this.titleBar.addView(view, layoutParams);
                titleBarSwitch.setupCurrent();
                FragmentActivity parent = fragment.getActivity();
                if (parent == null || !AccessibilityUtils.isAccessibilityServiceEnabled(parent)) {
                    return;
                }
                this.titleBar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (titleBarSwitch != null) {
                            titleBarSwitch.hideCurrentOnTablet();
                        }
                    }
                }, 1000);
            }
        }
    }

    // Passing true hides the close button.
    private void setLoadingCloseVisible(boolean visible) {
        if (loadingCloseView == null) return;
        // Inverted mapping: true gives GONE and false gives VISIBLE. Only the visible case
        // reattaches the click listener and moves accessibility focus to the button.
        loadingCloseView.setVisibility(visible ? View.GONE : View.VISIBLE);
        if (!visible) {
            loadingCloseView.setOnClickListener(this);
            AccessibilityUtils.sendEventIfEnabled(loadingCloseView, AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    private void setRenderStatusBar(boolean isRender) {
        IMainService mainService = ServiceLocator.getService(IMainService.class);
        if (mainService != null) {
            // Passes the flag unchanged to the main service; onShow passes true and onResume
            // false.
            mainService.sinkRenderStatusBar(isRender);
        }
    }

    /**
     * 0 resumes token refresh (onResume), 1 stops it (onStop) and 2 clears the stored request
     * parameters (onShow). Any other value is ignored.
     */
    private void setLobbyTokenRefresh(int lobbyTokenState) {
        FeatureListener featureListener = ZappModules.getPtBaseZapp();
        if (featureListener instanceof PtZappApp) {
            ZmOnZoomApp zmOnZoomApp = ((PtZappApp) featureListener).getOnZoomApp();
            switch (lobbyTokenState) {
                case 0:
                    zmOnZoomApp.resumeRefreshLobbyToken();
                    break;
                case 1:
                    zmOnZoomApp.stopRefreshLobbyToken();
                    break;
                case 2:
                    zmOnZoomApp.clearRequestLobbyParam();
                    break;
            }
        }
    }

    private boolean isMinimized() {
        OnZoomLogic logic = OnZoomLocator.getActiveLogic();
        // Counts as expanded when no logic is active, so detail and tertiary updates take their
        // expanded paths.
        if (logic == null) return false;
        return logic.isMinimized();
    }

    private void releaseSink(boolean reloadPage) {
        FeatureListener featureListener = ZappModules.getPtBaseZapp();
        if (featureListener instanceof PtZappApp) {
            ZmOnZoomApp zoomApp = ((PtZappApp) featureListener).getOnZoomApp();
            // The flag is forwarded to the native app; onShow passes true and the legacy text
            // observer passes false.
            zoomApp.releaseOnZoomUISink(reloadPage);
        }
    }

    /**
     * Unregisters this cookie listener first, so no cookie callbacks arrive while the lobby is
     * torn down. The auth id is taken from the homeUrl cookie and invalidated on the native side.
     * A null cookie returns early and skips the two listener-clearing calls at the end.
     */
    private void removeLobbyCookie() {
        CookieManager2.getInstance().unregisterListener(this);
        if (homeUrl != null) {
            String cookie = CookieManager2.getInstance().getCookie(homeUrl);
            LogHelper.info(TAG, "removeLobbyCookie result: %s", cookie != null);
            if (cookie == null) {
                return;
            }
            // Captures the text after "_onzoom_auth_id=" up to the first semicolon. For example,
            // "a=1; _onzoom_auth_id=abc; b=2" gives "abc". When that cookie comes last with no
            // trailing semicolon, nothing matches and authId stays null.
            String strAuth = "(?<=_onzoom_auth_id=)(.*?);";
            Pattern patternAuth = Pattern.compile(strAuth);
            Matcher matcherAuth = patternAuth.matcher(cookie);
            String authId = null;
            if (matcherAuth.find()) {
                authId = matcherAuth.group(1);
            }
            FeatureListener featureListener = ZappModules.getPtBaseZapp();
            if (featureListener instanceof PtZappApp) {
                if (authId != null) {
                    ZmOnZoomApp zoomApp = ((PtZappApp) featureListener).getOnZoomApp();
                    zoomApp.invalidateOnZoomEventXAuthToken(authId);
                }
            }
        }
        CookieManager2.getInstance().setListener(null);
        CookieManager2.getInstance().removeListener(null);
    }

    private void handleActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        FragmentActivity activity = fragment.getActivity();
        // A non-OK result or a missing activity answers the file chooser with null, and this
        // applies to QR requests too.
        if (activity == null || resultCode != Activity.RESULT_OK) {
            HybridServices.getSelectorManager().fileChooserCallback(null);
            return;
        } else {
            switch (requestCode) {
                case REQUEST_CODE_QR:
                    IMainService mainService = ServiceLocator.getService(IMainService.class);
                    if (mainService != null && intent != null) {
                        // Tags the scan as coming from the lobby before the main service handles
                        // the result; a null intent is skipped.
                        intent.putExtra("qrcodesource", "lobby");
                        mainService.sinkHandleZoomEventQRCodeResult(fragment, intent);
                    }
                    break;
                default:
                    // Every other request code is assumed to come from the file selector, which
                    // receives the full result.
                    HybridServices.getSelectorManager().onActivityResult(activity, requestCode, resultCode, intent);
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        handleActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Holds int mode constants 0, 1 and 2; the private constructor prevents instances.
     */
    public static class OnZoomUiModes {
        public static final int MODE_NONE = 0;
        public static final int MODE_PRIMARY = 1;
        public static final int MODE_SECONDARY = 2;

        private OnZoomUiModes() {
        }
    }
}
