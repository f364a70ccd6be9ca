/*
 * Routes JavaScript bridge requests from a docs web page for the conf docs module. handleRequest
 * checks that the request is complete and offers the message to handleFunctionCall. That method
 * intercepts docs.navigate by posting its url and jsCallId to navigateLiveData. Every other
 * message goes to the native IConfZoomDocs service through forwardJsonMessage, and the page gets a
 * status-0 response. Share and contact-selection events are exposed as LiveData, and file paths
 * are resolved through the same native service.
 */
package us.zoom.docs.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.core.helper.LogHelper;
import us.zoom.docs.bridge.tocpp.IConfZoomDocs;
import us.zoom.docs.service.DocsServiceHelper;
import us.zoom.hybrid.safeweb.data.JsResponse;
import us.zoom.hybrid.safeweb.data.ZmJsRequest;
import us.zoom.libtools.lifecycle.EventLiveData;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;

public class ZoomDocsConfViewModel extends DocsViewModel {

    private static final String TAG = "ZoomDocsConfViewModel";
    @NonNull
    private final MutableLiveData<DocsNavigateParams> navigateLiveData = new MutableLiveData<>();
    /** Set by the conf docs sink when this client starts sharing docs as the presenter. */
    @NonNull
    private final MutableLiveData<String> shareEvent = new MutableLiveData<>();
    /** A contact id the page picked for a docs share; ConfDocsUIProxy hands it to the meeting. */
    @NonNull
    private final EventLiveData<String> selectContactLiveData = new EventLiveData<>();

    @NonNull
    public JsResponse handleRequest(@NonNull ZmJsRequest jsRequest, int sessionId,
            @Nullable String tabId) {
        // Status-0 response returned for every call that is not intercepted, including incomplete
        // requests, so the page always gets an answer.
        JsResponse jsResponse = new JsResponse.JsResponseBuilder().setStatus(0).build();
        String callbackId = jsRequest.getWebViewId();
        String curUrl = jsRequest.getUrl();
        String jsCallMsg = jsRequest.getMessage();
        LogHelper.e(TAG, "sink ");
        // All three fields must be present; a request lacking any of them is neither intercepted
        // nor forwarded.
        if (curUrl == null || callbackId == null || jsCallMsg == null) {
            LogHelper.e(TAG, "curUrl or jsCallMsg is null");
            return jsResponse;
        }
        LogHelper.e(TAG, "curUrl = %s\njsCallMsg = %s", curUrl, jsCallMsg);

        // Calls not handled on the Java side are passed on to the native docs module
        InterceptResult interceptResult = handleFunctionCall(jsCallMsg, callbackId);
        if (!interceptResult.isIntercepted()) {
            forwardJsonMessage(jsCallMsg, sessionId);
            return jsResponse;
        }
        // An intercepted call answers with the response its handler built, for docs.navigate the
        // default response.
        return interceptResult.getResponse();
    }

    @Override
    @NonNull
    public String getRegisteredFilePath(@NonNull String scheme, @NonNull String path) {
        // Returns an empty string when the conf docs service is not available.
        IConfZoomDocs confDocs = DocsServiceHelper.getConfDocs();
        if (confDocs != null) {
            return StringUtils.safeString(confDocs.getRegisteredFilePath(scheme, path));
        }
        return "";
    }

    @Override
    public InterceptResult handleFunctionCall(@NonNull String jsonMsg,
            @Nullable String callbackId) {
        try {
            JSONObject jsonObject = new JSONObject(jsonMsg);
            String functionName = jsonObject.optString("functionName");
            // Only docs.navigate with a params object is intercepted; docs.navigate without
            // params, any other function, or unparsable JSON falls through to the base handler.
            if ("docs.navigate".equals(functionName)) {
                JSONObject params = jsonObject.optJSONObject("params");
                String jsCallId = jsonObject.optString("jsCallId");
                if (params != null) {
                    LogHelper.e(TAG, "interceptHandle docs.navigate params=" + params);
                    String url = StringUtils.safeString(params.optString("url"));
                    // MutableLiveData.setValue must run on the main thread; params {"url":"u"}
                    // with jsCallId "7" post DocsNavigateParams[url=u, jsCallId=7].
                    navigateLiveData.setValue(new DocsNavigateParams(url, jsCallId));
                    return new InterceptResult(true, createDefaultResponse());
                }
            }
        } catch (JSONException e) {
            // A parse failure is logged, and the message still reaches the base handler rather
            // than being dropped.
            ErrorReporter.logThrowable(e);
        }
        return super.handleFunctionCall(jsonMsg, callbackId);
    }

    @NonNull
    public MutableLiveData<DocsNavigateParams> getNavigateLiveData() {
        return navigateLiveData;
    }

    @NonNull
    public EventLiveData<String> getSelectContactLiveData() {
        return selectContactLiveData;
    }

    @NonNull
    public MutableLiveData<String> getShareEvent() {
        return shareEvent;
    }

    public void forwardJsonMessage(@NonNull String jsonMsg, int sessionId) {
        // When the conf docs service is absent the message is dropped without error.
        IConfZoomDocs confDocs = DocsServiceHelper.getConfDocs();
        if (confDocs != null) {
            confDocs.handleJsonMessage(jsonMsg, sessionId);
        }
    }

    /**
     * Immutable value carried by navigateLiveData; equals and hashCode compare both url and
     * jsCallId.
     */
    public static final class DocsNavigateParams {

        @NonNull
        private final String url;
        @NonNull
        private final String jsCallId;

        public DocsNavigateParams(@NonNull String url, @NonNull String jsCallId) {
            this.url = url;
            this.jsCallId = jsCallId;
        }

        @NonNull
        public String getUrl() {
            return url;
        }

        @NonNull
        public String getJsCallId() {
            return jsCallId;
        }

        @Override
        public final boolean equals(Object o) {
            if (o instanceof DocsNavigateParams) {
                DocsNavigateParams other = (DocsNavigateParams) o;
                return Objects.equals(url, other.url) && Objects.equals(jsCallId, other.jsCallId);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return Objects.hash(url, jsCallId);
        }

        @Override
        public final String toString() {
            return "DocsNavigateParams[url=" + url + ", jsCallId=" + jsCallId + "]";
        }
    }
}
