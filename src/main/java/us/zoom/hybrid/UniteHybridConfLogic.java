/*
 * Builds the hybrid meeting screen from two layers. The view comes from HybridRenderLogic, while
 * the page loads on the web view wrapper that HybridWebManager holds. onCreate registers this
 * logic with that manager. Loading happens in executeBusinessForNavigate, which lazyLoadData runs
 * on first show and onConfReset runs again after stopping the page. Meeting events go from native
 * code to the page as a JSON notification wrapped in a script and sent through the JS client. Page
 * requests are never intercepted here.
 */
package us.zoom.hybrid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

import us.zoom.business.utils.RequestBuilder2;
import us.zoom.hybrid.safeweb.data.JsResponse;
import us.zoom.hybrid.safeweb.data.ZmJsRequest;
import us.zoom.hybrid.safeweb.jsbridge.Native2JsScripts;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.safeweb.ZmJsClient;
import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.unite.logic.DefaultUniteLogic;
import us.zoom.unite.wrapper.UniteBaseWebClient;
import us.zoom.unite.wrapper.UniteSafeWebViewWrapper;

/**
 * The logic of the hybrid meeting screen: the meeting's web page (home URL and request headers from
 * HybridWebManager, on the shared web view wrapper) over the native render container of HybridRenderLogic; the
 * meeting's events are handed to the page as notifications.
 */
public class UniteHybridConfLogic extends DefaultUniteLogic<HybridConfFragment> {
    /**
     * The page reads this name in result.notification to tell conference events apart from other
     * notifications.
     */
    private static final String NOTIFICATION_CONF_EVENT = "ZoomUINotif_OnConfEvent";

    @NonNull
    private final HybridRenderLogic renderLogic;

    public UniteHybridConfLogic(@NonNull HybridConfFragment fragment) {
        // The render logic is created once and passed through the private constructor, so the base
        // class and the field hold the same instance.
        this(fragment, new HybridRenderLogic(fragment));
    }

    private UniteHybridConfLogic(@NonNull HybridConfFragment fragment, @NonNull HybridRenderLogic renderLogic) {
        // The wrapper comes from the HybridWebManager singleton, not from this fragment, so the
        // page's web view outlives a single screen.
        super(fragment, renderLogic, HybridWebManager.getInstance().getWebWrapper());
        this.renderLogic = renderLogic;
    }

    @NonNull
    public HybridRenderLogic getRenderLogic() {
        return renderLogic;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HybridWebManager.getInstance().attachLogic(this);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The fragment's root view is the render logic's view.
        return renderLogic.onCreateView(inflater, container, savedInstanceState);
    }

    /** Loads the meeting page when the fragment is first shown. */
    public void lazyLoadData() {
        executeBusinessForNavigate();
    }

    @Override
    public void executeBusinessForNavigate() {
        // The layout is set up before the web view is read. If there is still no web view, or the
        // manager has no home URL, nothing loads.
        createAndInitWebViewLayout();
        ZmSafeWebView webView = safeWebViewWrapper.getWebView();
        String homeUrl = getHomeUrl();
        if (webView == null || StringUtils.isEmptyOrNull(homeUrl)) {
            return;
        }
        Map<String, String> headers = HybridWebManager.getInstance().getRequestHeaders();
        // Headers are optional; without them the URL loads as a plain request.
        if (headers != null) {
            webView.loadUrl(homeUrl, headers);
        } else {
            webView.loadUrl(homeUrl);
        }
    }

    /** Hands a meeting event (its type and argument) to the page as a notification. */
    public void onConfEvent(int eventType, long args) {
        // For example, eventType 3 and args 42 give
        // {"jsCallId":"","result":{"notification":"ZoomUINotif_OnConfEvent","eventType":3,"args":42},"returnCode":0}.
        // jsCallId is empty because no page request is being answered.
        JSONObject notifObj = new JSONObject();
        try {
            notifObj.put("jsCallId", "");
            JSONObject resultObj = new JSONObject();
            resultObj.put("notification", NOTIFICATION_CONF_EVENT);
            resultObj.put("eventType", eventType);
            resultObj.put("args", args);
            notifObj.put("result", resultObj);
            notifObj.put("returnCode", 0);
        } catch (JSONException e) {
            ErrorReporter.logThrowable(e);
            // If the JSON cannot be built, the error is reported and the event is dropped.
            return;
        }
        JsResponse response = new JsResponse.JsResponseBuilder()
                .setScript(Native2JsScripts.INSTANCE.buildNativeCall(notifObj.toString())).build();
        getJsClient().sendResponse(safeWebViewWrapper.getWebView(), response);
    }

    /** The meeting was reset: the page starts again from its home URL. */
    public void onConfReset() {
        ZmSafeWebView webView = safeWebViewWrapper.getWebView();
        if (webView != null) {
            // The current load is stopped so it does not carry on while the page reloads from its
            // home URL.
            webView.stopLoading();
        }
        executeBusinessForNavigate();
    }

    @Nullable
    @Override
    public String getHomeUrl() {
        return HybridWebManager.getInstance().getHomeUrl();
    }

    @Nullable
    @Override
    public String getUserAgentStr() {
        return null;
    }

    @Nullable
    @Override
    public List<String> getAllowDomainList() {
        return null;
    }

    @NonNull
    @Override
    public String getUniteName() {
        return "HybridConf";
    }

    @NonNull
    @Override
    public ZmJsClient createJsClient() {
        // The JS client is bound to this logic's wrapper and to its attached fragment.
        return RequestBuilder2.create().setWebViewWrapper(safeWebViewWrapper).setFragment(mAttachedFragment).build();
    }

    @NonNull
    @Override
    public UniteSafeWebViewWrapper.SinkJsResult interceptSinkJs(@NonNull ZmJsRequest request) {
        // Every request gets the same result: false, with no response.
        return new UniteSafeWebViewWrapper.SinkJsResult(false, null);
    }
}
