/*
 * Handles a JS request to join from the icon tray: it takes a "url" field from the payload and
 * hands it to the main service. The reply, with the jsCallId and return code 0, is the same
 * whether or not a join was started. CloseVideoHandler extends this class, reusing invoke and
 * replacing the event methods.
 */
package us.zoom.zapp.onzoom.common.jsapi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import com.belrozo.videobox.ServiceLocator;

import us.zoom.hybrid.safeweb.data.JsResponse;
import us.zoom.libtools.lifecycle.EventLiveData;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.IMainService;
import us.zoom.zapp.onzoom.common.JsApi;
import us.zoom.zapp.onzoom.common.JsonRequestBuilder;

public class JoinFromTrayHandler implements JsApi {

    @NonNull
    @Override
    public JsResponse invoke(@NonNull final JSONObject jsCall,
                             @Nullable final JSONObject data) throws JSONException {
        final String jsCallId = jsCall.optString("jsCallId");
        final JsResponse response =
                new JsonRequestBuilder()
                        .put("jsCallId", jsCallId)
                        .put("returnCode", 0)
                        .build();

        if (data != null) {
            // 解析url字段
            final String url = data.optString("url");
            // An empty or missing URL is skipped; optString returns "" when the field is absent.
            if (!StringUtils.isEmptyOrNull(url)) {
                final IMainService mainService = ServiceLocator.getService(IMainService.class);
                if (mainService != null) {
                    mainService.sinkJoinZEFromIconTrayWithUrl(url);
                }
            }
        }
        return response;
    }

    @NonNull
    @Override
    public <T> EventLiveData<FilteredObserver.TaggedValue<T>> getResultLiveData() {
        // A new stream is returned on each call and nothing is ever posted to it, so observers of
        // this handler receive nothing. CloseVideoHandler overrides this with a stored stream.
        return new EventLiveData<>();
    }

    @Override
    public void dispatchEvent(@NonNull final String key,
                              @Nullable final JSONObject data) {

    }
}
