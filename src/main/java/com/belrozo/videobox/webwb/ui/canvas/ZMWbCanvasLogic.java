/*
 * Drives the whiteboard canvas web view: it reads the page URL and instance id from the native
 * whiteboard manager, builds a navigate request with custom headers and sends it through the unite
 * view model. Repeat loads of the same URL within one second are skipped when throttling is
 * requested. It observes JS messages, exported files and a conference UI command that triggers a
 * throttled reload. Permission results go to ZMWbSaver before the base class, and on phone layouts
 * ViewPager is kept from intercepting web view swipes. WbCanvasWebClient turns whiteboard error
 * URLs into load-error notifications instead of loading them.
 */
package com.belrozo.videobox.webwb.ui.canvas;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import audioroute.device.DeviceTextUtil;
import audioroute.device.bluetooth.StringConcat;

import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.utils.MeetingWebWhiteboardUtils;
import com.belrozo.videobox.webwb.WebWbManager;
import com.belrozo.videobox.webwb.jni.MeetingWebWbJniMgr;
import com.belrozo.videobox.webwb.ui.WebWbLogic;
import com.belrozo.videobox.webwb.util.WbLocaleHelper;
import com.belrozo.videobox.webwb.util.ZMWbSaver;
import com.belrozo.videobox.webwb.utils.MeetingWebMeetingUtils;
import com.belrozo.videobox.webwb.utils.MeetingWebWbUtils;
import com.belrozo.videobox.webwb.utils.MeetingWebWbUtilsKt;
import com.belrozo.videobox.webwb.viewmodel.WebWbViewModel;

import java.util.HashMap;

import us.zoom.business.common.BusinessAppManager;
import us.zoom.core.helper.LogHelper;
import us.zoom.hybrid.protos.ZmHybridProtos;
import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.hybrid.safeweb.data.JsResponse;
import us.zoom.libtools.lifecycle.ObserverWrapper;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.unite.logic.DefaultUniteLogic;
import us.zoom.unite.logic.UniteUi;
import us.zoom.unite.wrapper.UniteBaseWebClient;

public class ZMWbCanvasLogic extends WebWbLogic<WbCanvasFragment> {

    @NonNull
    private static final String TAG = "ZMWbCanvasLogic";
    /**
     * Compared with System.nanoTime differences, so 1,000,000,000 ns means a one-second throttle
     * window.
     */
    private final long REFRESH_THRESHOLD_TIME = 1000000000L;
    /**
     * nanoTime of the last navigate sent by loadUrl, used only for the throttle check.
     */
    private long lastTimeLoadUrl = 0L;

    /**
     * Wrapper returned by observeUnactivated, kept so onDestroyView can detach the same observer.
     */
    @Nullable
    private ObserverWrapper<Pair<Integer, JsResponse>> webWbObserver;

    public ZMWbCanvasLogic(@NonNull WbCanvasFragment myFragment) {
        this(myFragment, new WbCanvasUI(myFragment));
    }


    // 手机端原生UI,使用viewPaper
    private boolean isPhoneLayout() {
        // Phone layout means the customized meeting UI preference is off (default false) and the
        // device is not a tablet.
        return !PreferenceUtil.readBooleanValue("sdk_use_customized_meeting_ui", false) && !ZmDeviceUtils.isTabletNew();
    }


    @Override
    public int getMeetWebWbType() {
        // Type code this logic reports; it appears in the loadUrl and error-URL log lines.
        return 2;
    }


    @Override
    public void onLoadResult(@NonNull String errorType) {
        LogHelper.w(TAG, " showLoadFailUI originUrl=%s,errorType=%s", this.currentUrl, errorType);
        // Closing the fail UI is allowed only when a last document id exists; retry reopens the
        // canvas with that id, which may be null or empty.
        String docId = MeetingWebWbUtils.getLastDocId();
        boolean allowClose = !StringUtils.isEmptyOrNull(docId);
        getUi().showLoadFail(allowClose, errorType, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logFormatted("load fail, click retry");
                MeetingWebWbUtilsKt.openCanvas(docId);
            }
        });
    }

    public ZMWbCanvasLogic(@NonNull WbCanvasFragment myFragment, @NonNull UniteUi ui) {
        super(myFragment, ui);
        // Runs while the fragment is still being constructed, since the fragment creates this
        // logic in a field initializer.
        ZMWbSaver.INSTANCE.registerSupportLauncher(myFragment);
    }

    public void loadUrl(boolean canIgnoreWhenTheSameUrl) {
        final ZmSafeWebView thisWebWb = safeWebViewWrapper.getWebView();
        if (thisWebWb == null) {
            return;
        }
        String currentUrl = null;
        String currentInstanceId = null;
        MeetingWebWbJniMgr webWbJniMgr = WebWbManager.getInstance().getJniMgr();
        if (webWbJniMgr != null) {
            // URL and instance id stay null unless the JNI manager exists and the native handle is
            // non-zero, and a null URL ends the load below.
            long nativeHandle = getNativeHandle2();
            if (nativeHandle != 0L) {
                currentUrl = webWbJniMgr.getUrl(nativeHandle);
                currentInstanceId = webWbJniMgr.getInstanceId(nativeHandle);
            }
        }

        if (StringUtils.isEmptyOrNull(currentUrl)) {
            LogHelper.w(TAG, "try loadurl, but it is empty");
            return;
        }
        // 相同的url在刷新间隔内不重复加载
        if (canIgnoreWhenTheSameUrl && StringUtils.isSameString(this.currentUrl, currentUrl) &&
                System.nanoTime() - lastTimeLoadUrl < REFRESH_THRESHOLD_TIME) {
            LogHelper.w(TAG, StringConcat.concat("have the same url, ignore to loadurl, url = ", currentUrl));
            return;
        }

        final ZmHybridProtos.NavigateParam.Builder builder = ZmHybridProtos.NavigateParam.newBuilder();
        builder.setUrl(currentUrl);
        ZmHybridProtos.HttpsHeaders.Builder httpHeaderBuilder = ZmHybridProtos.HttpsHeaders.newBuilder();

        httpHeaderBuilder.putHeaders("is-native-inmeeting", "true");
        // The instance id header is left out when the native side returns no id.
        if (currentInstanceId != null) {
            httpHeaderBuilder.putHeaders("web-view-instance-id", currentInstanceId);
        }
        httpHeaderBuilder.putHeaders("deviceName", ZmDeviceUtils.isTabletNew() ? "Pad" : "Mobile");
        httpHeaderBuilder.putHeaders("clusterName", StringUtils.safeString(BusinessAppManager.getInstance().getAppPropData().getClusterDBName(true)));
        builder.setHeaders(httpHeaderBuilder.build());
        logFormatted("loadUrl webView=%s, mMeetWebWbType=%s url=%s instanceId=%s", thisWebWb.toString(), Integer.valueOf(getMeetWebWbType()), currentUrl, currentInstanceId);

        // Stored before navigating so the throttle check and onLoadResult logging see the URL
        // being loaded.
        this.currentUrl = currentUrl;

        // The language cookie is set before navigating so the first request carries it.
        setLanguageCookie(currentUrl);
        getUniteViewModel().navigate(builder.build());
        hideLoadFailUI();
        // Stamped only after a navigate is actually sent; skipped or empty loads leave the
        // previous time.
        lastTimeLoadUrl = System.nanoTime();
    }

    @NonNull
    @Override
    public String getTag() {
        return TAG;
    }

    @NonNull
    @Override
    public String getUniteName() {
        return "WbCanvas";
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        LogHelper.i(TAG, DeviceTextUtil.wrapText("onRequestPermissionsResult requestCode=", requestCode));
        handlePermissionResult(requestCode, permissions, grantResults);
    }

    private void handlePermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The saver returns true when it handled the request code; only unhandled results reach
        // the base class.
        if (!ZMWbSaver.INSTANCE.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 设置是否禁止 ViewPager 拦截 webview 的滑动
     *
     * @param isIntercept 为 true 时禁止 ViewPager 拦截
     */
    private void setViewPagerIntercept(boolean isIntercept) {
        // A null class turns the disallow off, while ViewPager.class stops ViewPager ancestors
        // from intercepting the web view's touches.
        Class setClass = null;
        if (isIntercept) setClass = ViewPager.class;
        ZmSafeWebView webWb = safeWebViewWrapper.getWebView();
        if (webWb != null) {
            webWb.setRequestDisallowInterceptTouchEventOfView(setClass);
        }
    }

    public void hideLoadFailUI() {
        LogHelper.i(TAG, " hideLoadFailUI");
        getUi().hideLoadFail();
    }

    @NonNull
    public static String getLogTag() {
        return TAG;
    }

    @NonNull
    public WbCanvasUI getUi() {
        // Relies on the UI passed at construction being a WbCanvasUI, as it is in the one-argument
        // constructor and the fragment.
        return (WbCanvasUI) mUi;
    }

    private void setupActivityGesture() {
        FragmentActivity activity = mAttachedFragment.getActivity();
        if (activity instanceof ZMActivity) {
            ZMActivity zmActivity = (ZMActivity) activity;
            // Gesture-finish is turned off for the activity, and when the activity is destroyed
            // during a whiteboard presentation the whiteboard and its UI are stopped.
            zmActivity.disableFinishActivityByGesture(true);
            zmActivity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    if (MeetingWebWbUtils.isPresentingWhiteboard()) {
                        MeetingWebWbUtils.stopCloudWhiteboardAndUi(false);
                    }
                }
            });
        }
    }

    @Override
    public void executeBusinessForNavigate() {
        super.executeBusinessForNavigate();
        // The first load passes false so it is never skipped by the same-URL throttle.
        loadUrl(false);
        if (isPhoneLayout()) {
            setViewPagerIntercept(true);
        }
    }

    @Nullable
    @Override
    public UniteBaseWebClient getNewWebClient() {
        return new WbCanvasWebClient(this, mUi);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        LogHelper.i(TAG, "onCreateView");
        // The base view is created first so the observers, gesture setup and tip popup below find
        // it; setCanvasShown(true) here is undone in onDestroyView.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        observeViewModel();
        setupActivityGesture();
        MeetingWebWbUtils.setCanvasShown(true);
        showBackClassicTipIfNeeded();
        return v;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogHelper.i(TAG, "MeetingWebCanvasFragment_onDestroyView this=%s ", toString());
        if (isPhoneLayout()) {
            // Restores normal ViewPager interception, undoing executeBusinessForNavigate.
            setViewPagerIntercept(false);
        }
        ZMWbSaver.INSTANCE.clearSaver();
        getUi().dismissPopup();
        MeetingWebWbUtils.setCanvasShown(false);
        MeetingWebMeetingUtils.checkOnCanvasDestroy(mAttachedFragment.getActivity());
        // Detaches the JS message observer added in observeViewModel; the other observers are tied
        // to lifecycle owners.
        if (viewModelProvider != null) {
            WebWbViewModel viewModel = viewModelProvider.get(WebWbViewModel.class);
            if (this.webWbObserver != null) {
                viewModel.getJsMessage().detachObserver(this.webWbObserver);
            }

        }
    }

    private void observeViewModel() {
        if (viewModelProvider == null) return;
        WebWbViewModel viewModel = viewModelProvider.get(WebWbViewModel.class);
        // observeUnactivated returns a wrapper that must be detached by hand, which onDestroyView
        // does.
        webWbObserver = viewModel.getJsMessage().observeUnactivated(jsMessageObserver);
        viewModel.getExportFileData().observeWhenActive(mAttachedFragment, new Observer<Pair<String, byte[]>>() {
            @Override
            public void onChanged(@Nullable Pair<String, byte[]> item) {
                // A null pair is reported as a null pointer, while a pair with a null name or null
                // bytes is ignored silently.
                if (item == null) {
                    ErrorReporter.logNullPointer("getExportFile");
                    return;
                }
                String name = item.first;
                byte[] bytes = item.second;
                if (name != null && bytes != null) {
                    // The export is saved through ZMWbSaver and its result shown on this fragment.
                    ZMWbSaver.INSTANCE.save(mAttachedFragment, bytes, name, true).showResult(mAttachedFragment);
                }

            }
        });

        // Maps each conference UI command to its observer; only CLOUD_DOCUMENT_UI_CHANGED is
        // handled, reloading with throttling on a true value.
        HashMap<ZmConfUICmdType, Observer> shouldReloadUrl = new HashMap<>();
        shouldReloadUrl.put(ZmConfUICmdType.CLOUD_DOCUMENT_UI_CHANGED, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean changeTip) {
                if (changeTip != null) {
                    LogHelper.i(TAG, "onChanged: " + changeTip);
                    if (changeTip) {
                        loadUrl(true);
                    }
                }

            }
        });
        // Bound to the view lifecycle owner, so these observers stop with the fragment's view.
        mAttachedFragment.getConfLiveData().addUICmdObservers(mAttachedFragment.getActivity(), UiUtils.getViewLifecycleOwnerSafe(mAttachedFragment), shouldReloadUrl);
    }

    private void showBackClassicTipIfNeeded() {
        if (MeetingWebWhiteboardUtils.isPresentingWhiteboard()) {
            // The flag is cleared before asking the native side, so each setting of the flag gives
            // at most one chance to show the tip.
            if (ConfInstMgr.getInstance().getShareStatus().needShowBackClassicTip()) {
                ConfInstMgr.getInstance().getShareStatus().setNeedShowBackClassicTip(false);
                MeetingWebWbJniMgr webWbJniMgr = WebWbManager.getInstance().getJniMgr();
                if (webWbJniMgr != null && webWbJniMgr.shouldShowBackClassicWBTip()) {
                    getUi().showPopup();
                }

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Padding is reapplied on every resume because it depends on the toolbar policy at that
        // moment.
        getUi().updatePadding();
    }


    /**
     * Web client that blocks navigation when there is no activity or URL, and reports whiteboard
     * error pages through the canvas logic.
     */
    public static class WbCanvasWebClient extends WebWbClient {

        public WbCanvasWebClient(@NonNull DefaultUniteLogic<?> myLogic, @NonNull UniteUi uniteUi) {
            super(myLogic, uniteUi);
        }

        @Override
        public boolean shouldOverrideUrlLoading(@NonNull final WebView view, @NonNull WebResourceRequest request) {
            FragmentActivity activity = this.mLogic.getFragment().getActivity();
            String url = request.getUrl().toString();
            // Returning true cancels the load, so nothing loads while the fragment is detached or
            // the URL is empty.
            if (activity == null || StringUtils.isEmptyOrNull(url)) {
                return true;
            }
            // Error pages are not loaded; the code taken from the URL goes to notifyLoadError,
            // which leads to the load-fail UI.
            if (this.mLogic instanceof ZMWbCanvasLogic && url.contains("/wb/client/error")) {
                ZMWbCanvasLogic canvasLogic = (ZMWbCanvasLogic) this.mLogic;
                String errorCode = WbLocaleHelper.getCodeFromUrl(url);
                canvasLogic.logFormatted("loadErrorUrl mMeetWebWbType=%s, url=%s errorCode=%s", Integer.valueOf(canvasLogic.getMeetWebWbType()), url, errorCode);
                canvasLogic.notifyLoadError(errorCode);
                return true;

            }
            // Every other URL is left for the WebView to load normally.
            return false;

        }
    }
}
