/*
 * Drives the dashboard page: it builds the view through the shared whiteboard logic base, observes
 * script messages from the view model, and loads a page whose URL comes from the native whiteboard
 * manager. Loading runs once the fragment's view is created and again on each refresh tap. Each
 * load reads the URL and instance ID through the native handle, adds request headers, records
 * currentUrl and its language cookie, asks the unite view model to navigate, and then hides the
 * failure panel. A failed load shows that panel, and its retry goes through the shared retry
 * helper rather than loadUrl.
 */
package com.belrozo.videobox.webwb.ui.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.belrozo.videobox.webwb.WebWbManager;
import com.belrozo.videobox.webwb.jni.MeetingWebWbJniMgr;
import com.belrozo.videobox.webwb.ui.WebWbLogic;
import com.belrozo.videobox.webwb.utils.MeetingWebWbUtilsKt;
import com.belrozo.videobox.webwb.viewmodel.WebWbViewModel;

import us.zoom.business.common.BusinessAppManager;
import us.zoom.core.helper.LogHelper;
import us.zoom.hybrid.protos.ZmHybridProtos;
import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.unite.logic.UniteUi;

/**
 * 仪表盘逻辑
 */
public class DashboardLogic extends WebWbLogic<DashboardFragment> {

    @NonNull
    private static final String TAG = "ZMWbDashboardLogic";

    public DashboardLogic(@NonNull DashboardFragment fragment) {
        super(fragment, new DashboardUI(fragment));
    }

    /**
     * Lets a caller pass its own UI object; getDashboardUi casts mUi to DashboardUI, so a UI of
     * another type would make that cast fail.
     */
    public DashboardLogic(@NonNull DashboardFragment fragment, @NonNull UniteUi ui) {
        super(fragment, ui);
    }

    /**
     * Fixed type value for the dashboard; the log lines below print the same literal 1.
     */
    @Override
    public int getMeetWebWbType() {
        return 1;
    }

    /**
     * The cast holds when the object was built with the one-argument constructor, which always
     * supplies a DashboardUI.
     */
    @NonNull
    public DashboardUI getDashboardUi() {
        return (DashboardUI) mUi;
    }

    @Override
    @NonNull
    public String getTag() {
        return TAG;
    }

    @Override
    @NonNull
    public String getUniteName() {
        return "WbDashboard";
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogHelper.info(TAG, "onCreateView");
        logFormatted("onFragmentCreate mMeetWebWbType=%s", 1);
        // Order matters: super creates the view and web view first, and the observer, gesture
        // setting and buttons are then attached to that view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        bindViewModel();
        disableGestureFinish();
        setupClickListeners(view);
        pageLoadPending = false;
        return view;
    }

    public void hideLoadFailUi() {
        LogHelper.info(TAG, " hideLoadFailUI");
        getDashboardUi().hideLoadFail();
    }

    @Override
    public void onLoadResult(@NonNull String errorType) {
        LogHelper.error(TAG, " showErrorUI originUrl=%s,errorType=%s", currentUrl, errorType);
        getDashboardUi().showLoadFail(true, errorType, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logFormatted("load fail, click retry", new Object[0]);
                MeetingWebWbUtilsKt.retryWebWb();
            }
        });
    }

    /**
     * Returns quietly when the base has no viewModelProvider, which leaves script messages
     * unobserved; the observer is scoped to the attached fragment.
     */
    private void bindViewModel() {
        if (viewModelProvider == null) {
            return;
        }
        viewModelProvider.get(WebWbViewModel.class).getJsMessage().observeWhenActive(mAttachedFragment, jsMessageObserver);
    }

    /**
     * Only ZMActivity hosts expose this switch, and other activities keep their default gesture
     * behaviour.
     */
    private void disableGestureFinish() {
        FragmentActivity activity = mAttachedFragment.getActivity();
        if (activity instanceof ZMActivity) {
            ((ZMActivity) activity).disableFinishActivityByGesture(true);
        }
    }

    /**
     * A null view reaches setupButtons, which then attaches nothing; the refresh callback reloads
     * through loadUrl.
     */
    private void setupClickListeners(@Nullable View view) {
        DashboardUI ui = getDashboardUi();
        ui.setupButtons(view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadUrl();
            }
        });
    }

    private void reloadUrl() {
        logFormatted("reloadUrl mMeetWebWbType=%s", 1);
        loadUrl();
    }

    @Override
    public void executeBusinessForNavigate() {
        // Runs the base navigation work first, then loads the page; the fragment calls this from
        // onViewCreated.
        super.executeBusinessForNavigate();
        loadUrl();
    }

    /**
     * Returns with nothing loaded when the web view is absent, the JNI manager is missing, the
     * native handle is 0, or the URL is null or empty; in each of these cases the failure panel is
     * left as it was.
     */
    private void loadUrl() {
        ZmSafeWebView webView = safeWebViewWrapper.getWebView();
        if (webView == null) {
            return;
        }
        WebWbManager wbMgr = WebWbManager.getInstance();
        MeetingWebWbJniMgr mgr = wbMgr.getJniMgr();
        String url = null;
        String instanceId = null;
        long nativeHandle;
        // The assignment inside the condition means getNativeHandle2 is called only when mgr
        // exists, and a handle of 0 skips both lookups, so url stays null and the method returns
        // below.
        if (mgr != null && (nativeHandle = getNativeHandle2()) != 0) {
            url = mgr.getUrl(nativeHandle);
            instanceId = mgr.getInstanceId(nativeHandle);
        }
        if (StringUtils.isEmptyOrNull(url)) {
            return;
        }
        ZmHybridProtos.NavigateParam.Builder navigateParamBuilder = ZmHybridProtos.NavigateParam.newBuilder();
        navigateParamBuilder.setUrl(url);
        ZmHybridProtos.HttpsHeaders.Builder httpHeadersBuilder = ZmHybridProtos.HttpsHeaders.newBuilder();
        httpHeadersBuilder.putHeaders("is-native-inmeeting", "true");
        // When no instance ID is known, the header is left out rather than sent with an empty
        // value.
        if (instanceId != null) {
            httpHeadersBuilder.putHeaders("web-view-instance-id", instanceId);
        }
        // On a tablet the header is "Pad", on any other device "Mobile".
        httpHeadersBuilder.putHeaders("deviceName", ZmDeviceUtils.isTabletNew() ? "Pad" : "Mobile");
        // Protobuf map setters reject null values, so the cluster name goes through safeString
        // before it is put into the map.
        httpHeadersBuilder.putHeaders("clusterName", StringUtils.safeString(BusinessAppManager.getInstance().getAppPropData().getClusterDBName(true)));
        navigateParamBuilder.setHeaders(httpHeadersBuilder.build());
        logFormatted("loadUrl webView=%s, mMeetWebWbType=%s url=%s instanceId=%s", webView.toString(), 1, url, instanceId);
        // currentUrl is set before navigation so that a later onLoadResult logs the URL being
        // loaded, and the language cookie is in place before the request goes out.
        currentUrl = url;
        setLanguageCookie(currentUrl);
        ZmHybridProtos.NavigateParam navigateParam = navigateParamBuilder.build();
        getUniteViewModel().navigate(navigateParam);
        // Runs after navigation is requested, so a refresh or load clears a failure panel left by
        // an earlier error.
        hideLoadFailUi();
    }
}
