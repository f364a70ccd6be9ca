/*
 * Publishes a bare signal, tagged with the event key, each time an event is dispatched; the event
 * data is ignored. The invoke call does no work and returns a bare response.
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

public class SignalHandler implements JsApi {

    private final EventLiveData<FilteredObserver.TaggedValue<Object>> signalData =
            new EventLiveData<>();

    @NonNull
    @Override
    public JsResponse invoke(@NonNull final JSONObject jsCall,
                             @Nullable final JSONObject data) throws JSONException {
        return new JsonRequestBuilder().build();
    }

    @Override
    public void dispatchEvent(@NonNull final String key,
                              @Nullable final JSONObject data) {

        // A new Object is sent each time, so every signal is a distinct value. Listeners should
        // act on its arrival, not on its content.
        final FilteredObserver.TaggedValue<Object> dispatchData =
                new FilteredObserver.TaggedValue<>(key, new Object());

        signalData.setValue(dispatchData);
    }

    @NonNull
    @Override
    public EventLiveData<FilteredObserver.TaggedValue<Object>> getResultLiveData() {
        return signalData;
    }
}
