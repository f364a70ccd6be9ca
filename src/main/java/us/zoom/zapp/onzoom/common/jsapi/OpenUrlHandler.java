/*
 * Opens a web page in the current front activity when a JS call passes an "http" or "https" URL.
 * It always answers with the jsCallId and return code 0, even if nothing was opened. It publishes
 * no events.
 */
package us.zoom.zapp.onzoom.common.jsapi;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.hybrid.safeweb.data.JsResponse;
import us.zoom.libtools.lifecycle.EventLiveData;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zapp.onzoom.common.JsApi;
import us.zoom.zapp.onzoom.common.JsonRequestBuilder;

public class OpenUrlHandler implements JsApi {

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
            final String url = data.optString("url");
            // Other schemes, such as a custom app scheme or "javascript:", and text with no scheme
            // are ignored without an error.
            if (!StringUtils.isEmptyOrNull(url) && isWebUrl(url)) {
                UiUtils.openUrl(ZMActivity.getFrontActivity(), url);
            }
        }
        return response;
    }

    private static boolean isWebUrl(@NonNull final String url) {
        final String scheme = Uri.parse(url.trim()).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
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
