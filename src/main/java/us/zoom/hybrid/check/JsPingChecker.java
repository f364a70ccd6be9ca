/*
 * Answers bridge ping calls. handle parses the request JSON, reads functionName and builds a
 * JsPingRequest from the object. Only "zoomui_jsbridgeping" gets a response, a native-call script
 * carrying the request's jsCallId, an empty result and returnCode 0. Null comes back for empty
 * JSON, malformed JSON (which is logged), a missing functionName or any other name, so callers
 * treat null as "not handled here".
 */
package us.zoom.hybrid.check;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.hybrid.safeweb.data.JsResponse;
import us.zoom.hybrid.safeweb.data.ZmJsRequest;
import us.zoom.hybrid.safeweb.jsbridge.Native2JsScripts;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;

/**
 * Js ping consistency check.
 */
public class JsPingChecker implements JsRequestChecker {

    @Nullable
    @Override
    public JsResponse handle(@NonNull ZmJsRequest request) {
        String requestJson = request.getRequestJson();
        // Empty or null JSON returns null before any parsing is attempted.
        if (StringUtils.isEmptyOrNull(requestJson)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(requestJson);
            return handleJsonRequest(object);
        } catch (JSONException e) {
            ErrorReporter.logThrowable(e);
            return null;
        }
    }

    @Nullable
    private JsResponse handleJsonRequest(@NonNull JSONObject object) {
        // optString gives an empty string for a missing key, so the check below also covers an
        // absent functionName.
        String functionName = object.optString("functionName");
        if (StringUtils.isEmptyOrNull(functionName)) {
            return null;
        }
        // Built before the switch even though only the ping case reads it, and only its jsCallId
        // is used.
        JsPingRequest request = new JsPingRequest(object);
        switch (functionName) {
            case "zoomui_jsbridgeping":
                // Ping check: only return a response.
                return buildPingResponse(request);
        }
        return null;
    }

    private JsResponse buildPingResponse(@NonNull JsPingRequest request) {
        JsResponse.JsResponseBuilder builder = new JsResponse.JsResponseBuilder();
        JSONObject jsonObject = new JSONObject();
        try {
            // A request without jsCallId yields an empty string here, so the response still
            // carries a jsCallId field, just empty.
            jsonObject.put("jsCallId", JsPingRequest.getJsCallId(request));
            jsonObject.put("result", new JSONObject());
            jsonObject.put("returnCode", 0);
            builder.setScript(Native2JsScripts.INSTANCE.buildNativeCall(jsonObject.toString()));
        } catch (JSONException e) {
            // If a put fails, no script is set on the builder, but a JsResponse is still built and
            // returned.
            ErrorReporter.logThrowable(e);
        }
        return builder.build();
    }

    public static class JsPingRequest {
        @Nullable
        private final String jsCallId;
        private final boolean needResponse;
        private final boolean noDelete;
        private final boolean overWriteResponse;
        @Nullable
        private final JSONObject params;
        private final int timeout;

        public JsPingRequest(@NonNull JSONObject object) {
            // Missing fields fall back to optX defaults: empty string, false, null params and 0
            // timeout.
            jsCallId = object.optString("jsCallId");
            needResponse = object.optBoolean("needResponse");
            noDelete = object.optBoolean("noDelete");
            overWriteResponse = object.optBoolean("overWriteResponse");
            params = object.optJSONObject("params");
            timeout = object.optInt("timeout");
        }

        public static String getJsCallId(JsPingRequest request) {
            return request.jsCallId;
        }
    }
}
