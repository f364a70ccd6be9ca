/*
 * Emits a close event: each dispatch sets a payload holding the given key and a placeholder Object
 * on the single events instance that getEvents returns; extras are ignored.
 */
package us.zoom.unite.jsapi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

import us.zoom.libtools.lifecycle.EventLiveData;

public class CloseWebviewJsApi extends BaseJsApi {

    @NonNull
    private final EventLiveData<FilteredObserver.EventPayload<Object>> events = new EventLiveData<>();

    @Override
    public void dispatch(String key, @Nullable JSONObject extras) {
        events.setValue(new FilteredObserver.EventPayload<>(key, new Object()));
    }

    @NonNull
    @Override
    public EventLiveData<FilteredObserver.EventPayload<Object>> getEvents() {
        return events;
    }
}
