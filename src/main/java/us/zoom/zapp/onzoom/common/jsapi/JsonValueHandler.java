/*
 * Forwards the whole JSON payload of each dispatched event, tagged with its key, on one stream
 * kept for the handler's life. The invoke call does no work and returns a bare response.
 */
package us.zoom.zapp.onzoom.common.jsapi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.hybrid.safeweb.data.JsResponse;
import us.zoom.libtools.lifecycle.EventLiveData;
import us.zoom.zapp.onzoom.common.JsApi;
import us.zoom.zapp.onzoom.common.JsonRequestBuilder;

public class JsonValueHandler implements JsApi {

    private final EventLiveData<FilteredObserver.TaggedValue<JSONObject>> jsonData =
            new EventLiveData<>();

    @NonNull
    @Override
    public JsResponse invoke(@NonNull final JSONObject jsCall,
                             @Nullable final JSONObject data) throws JSONException {
        // Neither jsCallId nor returnCode is put here, unlike most handlers.
        return new JsonRequestBuilder().build();
    }

    @Override
    public void dispatchEvent(@NonNull final String key,
                              @Nullable final JSONObject data) {

        // The data is not checked for null, so listeners may receive a null JSONObject.
        final FilteredObserver.TaggedValue<JSONObject> dispatchData =
                new FilteredObserver.TaggedValue<>(key, data);

        jsonData.setValue(dispatchData);
    }

    @NonNull
    @Override
    public EventLiveData<FilteredObserver.TaggedValue<JSONObject>> getResultLiveData() {
        return jsonData;
    }
}
