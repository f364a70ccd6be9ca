/*
 * Default JsApi behavior: execute replies with only the call info from argObject, dispatch does
 * nothing, and getEvents returns a fresh EventLiveData on each call, so subclasses that emit
 * events keep and return their own field.
 */
package us.zoom.unite.jsapi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.hybrid.safeweb.data.JsResponse;
import us.zoom.libtools.lifecycle.EventLiveData;

public abstract class BaseJsApi implements JsApi {

    @NonNull
    @Override
    public JsResponse execute(@NonNull JSONObject argObject,
                              @Nullable JSONObject body) throws JSONException {
        return JsResponseBuilder.Companion.create()
                .putCallInfo(argObject)
                .build();
    }

    @Override
    public void dispatch(String key,
                         @Nullable JSONObject extras) {
    }

    @NonNull
    @Override
    public <T> EventLiveData<FilteredObserver.EventPayload<T>> getEvents() {
        return new EventLiveData<>();
    }
}
