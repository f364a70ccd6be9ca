/*
 * Contract for a host JS-API: execute builds the response to one call from its argument and
 * optional body, getEvents exposes the events it emits, and dispatch triggers one.
 */
package us.zoom.unite.jsapi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.hybrid.safeweb.data.JsResponse;
import us.zoom.libtools.lifecycle.EventLiveData;

public interface JsApi {

    @NonNull
    JsResponse execute(@NonNull JSONObject argObject,
                       @Nullable JSONObject body) throws JSONException;

    @SuppressWarnings("unchecked")
    @NonNull
    <T> EventLiveData<FilteredObserver.EventPayload<T>> getEvents();

    void dispatch(@NonNull String key, @Nullable JSONObject extras);

}
