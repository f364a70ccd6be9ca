/*
 * Stores a guest token and its expiry with the main service so they can be used later, and answers
 * at once with the jsCallId and return code 0. Unlike GuestAccessJoinHandler, it passes the token
 * on even when it is empty. It publishes no events.
 */
package us.zoom.zapp.onzoom.common.jsapi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import com.belrozo.videobox.ServiceLocator;

import us.zoom.hybrid.safeweb.data.JsResponse;
import us.zoom.libtools.lifecycle.EventLiveData;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.module.api.IMainService;
import us.zoom.zapp.onzoom.common.JsApi;
import us.zoom.zapp.onzoom.common.JsonRequestBuilder;

public class GuestAuthStashHandler implements JsApi {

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
            final String guestAccessToken = data.optString("guestAccessToken");
            // A missing field comes back as "", so the parse below fails and the expiry falls back
            // to 0.
            final String timeStr = data.optString("tokenExpiredTime");
            long time;
            try {
                // NumberFormatException covers both empty and non-numeric text. The error is
                // logged and 0 is stored, so the stash call still runs.
                time = Long.valueOf(timeStr);
            } catch (NumberFormatException e) {
                ErrorReporter.logThrowable(e);
                time = 0;
            }

            final IMainService mainService = ServiceLocator.getService(IMainService.class);
            if (mainService != null) {
                // Runs only when data is non-null and a service is found. Otherwise the JS side
                // still gets code 0 with nothing stored.
                mainService.sinkZEStashGuestAuthenticationInfo(guestAccessToken, time);
            }

        }
        return response;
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
