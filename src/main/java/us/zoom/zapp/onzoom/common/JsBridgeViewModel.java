/*
 * Parses a js message string, reads its functionName and params, and hands the message to the
 * handler that ZEJsApiRegister maps to that name. The result is whatever that handler's invoke
 * returns. Malformed json gives a response whose script is an empty native call. An unknown name
 * gives a response whose body is an empty native call. Results that arrive later are read through
 * the matched handler's EventLiveData, which getResult and getResultAs expose.
 */
package us.zoom.zapp.onzoom.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.hybrid.safeweb.data.JsResponse;
import us.zoom.hybrid.safeweb.jsbridge.Native2JsScripts;
import us.zoom.libtools.lifecycle.EventLiveData;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.zapp.onzoom.common.jsapi.FilteredObserver;

/**
 * Routes js messages to the {@link JsApi} registered in {@link ZEJsApiRegister}.
 */
public class JsBridgeViewModel extends ViewModel implements JsMessageHandler {

    @NonNull
    public <T> EventLiveData<FilteredObserver.TaggedValue<T>> getResult(
            @NonNull ZEJsApiRegister register) {
        return register.getJsApi().getResultLiveData();
    }


    @NonNull
    public <T> EventLiveData<FilteredObserver.TaggedValue<T>> getResultAs(
            @NonNull ZEJsApiRegister register, @NonNull Class<T> clazz) {
        return register.getJsApi().getResultLiveData();
    }

    @Override
    @NonNull
    public JsResponse handleMessage(@NonNull String event, @NonNull String data) {
        JsResponse.JsResponseBuilder builder = new JsResponse.JsResponseBuilder();

        try {
            JSONObject json = new JSONObject(data);
            // optString yields an empty string when functionName is absent, which matches no
            // register and so takes the unknown-name branch.
            String function = json.optString("functionName");
            // When params is missing or not an object, param is null and is passed to the handler
            // as null.
            JSONObject param = json.optJSONObject("params");
            return dispatch(event, function, json, param);

        } catch (JSONException e) {
            ErrorReporter.logIllegalThreadState(e.toString());
            builder.setScript(Native2JsScripts.INSTANCE.buildNativeCall(new JSONObject().toString()));
        }
        return builder.build();
    }

    @NonNull
    private JsResponse dispatch(@NonNull String event, @NonNull String function,
            @NonNull JSONObject json,
            @Nullable JSONObject param) throws JSONException {
        ZEJsApiRegister register = ZEJsApiRegister.getRegister(function);
        if (register == null) {
            JSONObject result = new JSONObject();
            return new JsResponse.JsResponseBuilder()
                    .setBody(Native2JsScripts.INSTANCE.buildNativeCall(result.toString()))
                    .build();
        }
        JsApi jsApi = register.getJsApi();
        JsResponse response = jsApi.invoke(json, param);
        // The event is dispatched only after invoke returns normally; a JSONException from invoke
        // skips it and ends in the catch of handleMessage.
        jsApi.dispatchEvent(event, param);
        return response;

    }
}
