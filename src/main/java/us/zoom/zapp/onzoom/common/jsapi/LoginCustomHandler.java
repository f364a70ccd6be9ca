/*
 * Builds a sign-in model from the "email" and "encryption" fields of a dispatched event and
 * publishes it, tagged with the event key, on one stream kept for the handler's life. The invoke
 * call only acknowledges the JS call. buildLoginModel is public so that LoginCloseHandler can
 * reuse the same parsing.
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
import us.zoom.zapp.onzoom.common.JsonRequestBuilder;

/**
 * 此处的handler只解析closevc以外的字段。
 * 构建Model的方法也供{@link LoginCloseHandler}使用。
 */
public class LoginCustomHandler implements JsApi {

    @NonNull
    private final EventLiveData<FilteredObserver.TaggedValue<SignInParams>> loginData =
            new EventLiveData<>();

    @NonNull
    @Override
    public JsResponse invoke(@NonNull final JSONObject jsCall,
                             @Nullable final JSONObject data) throws JSONException {
        // Null data gets a bare response with no jsCallId or return code, so a caller cannot match
        // it to its request.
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
        // A null payload publishes nothing, so listeners see only well-formed events.
        if (data == null) {
            return;
        }

        final FilteredObserver.TaggedValue<SignInParams> loginModel =
                new FilteredObserver.TaggedValue<>(key, buildLoginModel(data));

        loginData.setValue(loginModel);
    }

    /**
     * 为{@link #dispatchEvent(String, JSONObject)}与
     * {@link LoginCloseHandler}服务。
     */
    @NonNull
    public SignInParams buildLoginModel(@NonNull final JSONObject data) {

        // Missing fields come back as "", so the model can carry empty email or encryption values.
        final String email = data.optString("email");
        final String encryption = data.optString("encryption");

        final SignInParams loginModel = new SignInParams();

        // The model is always marked enabled, whatever the payload holds.
        loginModel.setEnabled(true);
        loginModel.setEmail(email);
        loginModel.setEncryption(encryption);

        return loginModel;
    }

    @NonNull
    @Override
    public EventLiveData<FilteredObserver.TaggedValue<SignInParams>> getResultLiveData() {
        return loginData;
    }
}
