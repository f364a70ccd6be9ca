/*
 * Combines the close-video value with the login fields of LoginCustomHandler in one event. The
 * invoke call and the login parsing are both delegated to an inner LoginCustomHandler.
 * dispatchEvent reads "closevc", builds the sign-in model and publishes both as one
 * LoginClosePayload tagged with the event key.
 */
package us.zoom.zapp.onzoom.common.jsapi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.hybrid.safeweb.data.JsResponse;
import us.zoom.libtools.lifecycle.EventLiveData;
import us.zoom.module.data.model.ZmLoginCustomiedModel.SignInParams;
import us.zoom.zapp.onzoom.common.JsApi;

/**
 * 此处的handler代表: closevc字段的解析，
 * 以及{@link LoginCustomHandler}对应字段的解析。
 */
public class LoginCloseHandler implements JsApi {

    @NonNull
    private final EventLiveData<FilteredObserver.TaggedValue<LoginClosePayload>> closeLiveData =
            new EventLiveData<>();

    /**
     * This inner handler is used only for invoke and buildLoginModel. Its own stream is never fed
     * by this class, because dispatchEvent here does not call its dispatchEvent.
     */
    @NonNull
    private final LoginCustomHandler loginHandler = new LoginCustomHandler();

    @NonNull
    @Override
    public JsResponse invoke(@NonNull final JSONObject jsCall,
                             @Nullable final JSONObject data) throws JSONException {
        // The reply includes the jsCallId and return code 0 only when data is non-null; with null
        // data the inner handler returns an empty response.
        return loginHandler.invoke(jsCall, data);
    }

    @Override
    public void dispatchEvent(@NonNull final String key,
                              @Nullable final JSONObject data) {
        // A null payload publishes nothing, unlike CloseVideoHandler, which publishes 0 in that
        // case.
        if (data == null) {
            return;
        }

        // Reads 0 when "closevc" is missing or not numeric.
        final int closeVc = data.optInt("closevc");
        final SignInParams loginModel = loginHandler.buildLoginModel(data);
        final LoginClosePayload payload = new LoginClosePayload(loginModel, closeVc);

        final FilteredObserver.TaggedValue<LoginClosePayload> dispatchData =
                new FilteredObserver.TaggedValue<>(key, payload);

        closeLiveData.setValue(dispatchData);
    }

    @NonNull
    @Override
    public EventLiveData<FilteredObserver.TaggedValue<LoginClosePayload>> getResultLiveData() {
        return closeLiveData;
    }

    /**
     * 载体model，用于装载两个handler各自的返回结果。
     * 不再区分具体字段是属于哪个handler的结果。
     */
    public static class LoginClosePayload {

        @NonNull
        private final SignInParams loginModel;
        private final int closeVc;

        private LoginClosePayload(@NonNull final SignInParams loginModel,
                                  final int closeVc) {
            this.loginModel = loginModel;
            this.closeVc = closeVc;
        }

        public int getCloseVc() {
            return closeVc;
        }

        @NonNull
        public SignInParams getLoginModel() {
            return loginModel;
        }
    }
}
