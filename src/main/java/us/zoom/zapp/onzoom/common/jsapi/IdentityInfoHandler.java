/*
 * Answers a JS call with the client's CID and DID identifiers, read from the main service,
 * together with the jsCallId and return code 0. It publishes no events and ignores the call's
 * data.
 */
package us.zoom.zapp.onzoom.common.jsapi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import com.belrozo.videobox.ServiceLocator;

import us.zoom.hybrid.safeweb.data.JsResponse;
import us.zoom.libtools.lifecycle.EventLiveData;
import us.zoom.module.api.IMainService;
import us.zoom.zapp.onzoom.common.JsApi;
import us.zoom.zapp.onzoom.common.JsonRequestBuilder;

public class IdentityInfoHandler implements JsApi {

    @NonNull
    @Override
    public JsResponse invoke(@NonNull final JSONObject jsCall,
                             @Nullable final JSONObject data) throws JSONException {
        final IMainService mainService = ServiceLocator.getService(IMainService.class);
        final String jsCallId = jsCall.optString("jsCallId");
        // If no main service is registered, both identifiers are sent as empty strings rather than
        // left out, so the reply always carries both keys.
        return new JsonRequestBuilder()
                .put("jsCallId", jsCallId)
                .put("ZM-CID", mainService == null ? "" : mainService.getCid())
                .put("ZM-DID", mainService == null ? "" : mainService.getDid())
                .put("returnCode", 0)
                .build();
    }

    @NonNull
    @Override
    public <T> EventLiveData<FilteredObserver.TaggedValue<T>> getResultLiveData() {
        return new EventLiveData<>();
    }

    @Override
    public void dispatchEvent(@NonNull final String key,
                              @Nullable final JSONObject data) {

    }
}
