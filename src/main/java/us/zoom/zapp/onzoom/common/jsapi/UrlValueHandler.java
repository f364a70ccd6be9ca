/*
 * Publishes the "url" field of each dispatched event, tagged with the event key, on one stream
 * kept for the handler's life. The invoke call only acknowledges the JS call, adding the jsCallId
 * and return code 0 only when data is non-null.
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

public class UrlValueHandler implements JsApi {

    private final EventLiveData<FilteredObserver.TaggedValue<String>> urlData =
            new EventLiveData<>();

    @NonNull
    @Override
    public JsResponse invoke(@NonNull final JSONObject jsCall,
                             @Nullable final JSONObject data) throws JSONException {
        if (data == null) {
            return new JsonRequestBuilder().build();
        }

        final String jsCallId = jsCall.optString("jsCallId");
        return new JsonRequestBuilder()
                .put("jsCallId", jsCallId)
                .put("returnCode", 0)
                .build();
    }

    @Override
    public void dispatchEvent(@NonNull final String key,
                              @Nullable final JSONObject data) {
        // A null payload publishes nothing, but a payload without a URL still publishes.
        if (data == null) {
            return;
        }

        // The explicit "" default means a missing URL is published as an empty string, never null,
        // so listeners should check for emptiness.
        final String url = data.optString("url", "");

        final FilteredObserver.TaggedValue<String> dispatchData =
                new FilteredObserver.TaggedValue<>(key, url);

        urlData.setValue(dispatchData);
    }

    @NonNull
    @Override
    public EventLiveData<FilteredObserver.TaggedValue<String>> getResultLiveData() {
        return urlData;
    }
}
