/*
 * Starts a guest join from a JS call and answers at once with the caller's jsCallId and return
 * code 0. It reads the guest token, the encryption string and the token expiry from the payload
 * and passes them to the main service. An empty token still starts a join, but with an empty
 * token, expiry 0 and the final flag set to true. This handler publishes no events: dispatchEvent
 * does nothing and each getResultLiveData call returns a new, unused stream.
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
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.IMainService;
import us.zoom.zapp.onzoom.common.JsApi;
import us.zoom.zapp.onzoom.common.JsonRequestBuilder;

/**
 * 用于处理通过guest token进行join的event。
 */
public class GuestAccessJoinHandler implements JsApi {

    @NonNull
    @Override
    public JsResponse invoke(@NonNull final JSONObject jsCall,
                             @Nullable final JSONObject data) throws JSONException {
        final String jsCallId = jsCall.optString("jsCallId");
        // The reply is built before any work and does not depend on it, so the caller gets code 0
        // even when data is null or no service is found.
        final JsResponse response =
                new JsonRequestBuilder()
                        .put("jsCallId", jsCallId)
                        .put("returnCode", 0)
                        .build();

        if (data != null) {
            final String guestAccessToken = data.optString("guestAccessToken");
            final String encryption = data.optString("encryption");
            final String timeStr = data.optString("tokenExpiredTime");
            long time;
            try {
                // optString returns "" for a missing field, and Long.valueOf("") throws, so a
                // missing or non-numeric expiry is logged and becomes 0. For example, "1700"
                // parses to 1700L, while "abc" or "" give 0.
                time = Long.valueOf(timeStr);
            } catch (NumberFormatException e) {
                ErrorReporter.logThrowable(e);
                time = 0;
            }

            final IMainService mainService = ServiceLocator.getService(IMainService.class);
            // When no main service is registered, the call is dropped silently.
            if (mainService != null) {
                if (StringUtils.isEmptyOrNull(guestAccessToken)) {
                    // 没有凭证：时间传0，凭证传空，标志位传true。
                    mainService.sinkZEGuestAccessTokenJoin(encryption, "", 0, true);
                } else {
                    // 已有凭证：使用凭证及其过期时间进行join。
                    mainService.sinkZEGuestAccessTokenJoin(encryption,
                            guestAccessToken, time, false);
                }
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
