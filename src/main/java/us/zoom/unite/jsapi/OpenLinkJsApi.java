/*
 * Handles a link-open call by opening the body's url through UiUtils with the app context, then
 * replying with the base call-info response.
 */
package us.zoom.unite.jsapi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.hybrid.safeweb.data.JsResponse;
import us.zoom.libtools.utils.AppContextProvider;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;

public class OpenLinkJsApi extends BaseJsApi {

    @NonNull
    @Override
    public JsResponse execute(@NonNull JSONObject argObject, @Nullable JSONObject body) throws JSONException {
        if (body != null) {
            String url = body.optString("url");

            // optString yields an empty string when url is missing, so a missing or empty url
            // opens nothing but still gets a reply.
            if (!StringUtils.isEmptyOrNull(url)) {
                UiUtils.openUrl(AppContextProvider.getAppContext(), url);
            }
        }

        return super.execute(argObject, body);
    }
}
