package us.zoom.zapp.onzoom.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.hybrid.safeweb.data.JsResponse;
import us.zoom.libtools.lifecycle.EventLiveData;
import us.zoom.zapp.onzoom.common.jsapi.FilteredObserver;

public interface JsApi {

    /**
     *  js invoke
     * @param params  完整的 js 消息
     * @param extra   消息中的 params
     * @return response
     * @throws JSONException json 异常
     */
    @NonNull
    JsResponse invoke(@NonNull JSONObject params, @Nullable JSONObject extra) throws JSONException;

    /**
     *  获取 js api 调用结果数据livedata
     * @param <T> data
     * @return result livedata
     */
    @NonNull
    <T> EventLiveData<FilteredObserver.TaggedValue<T>> getResultLiveData();

    /**
     * Called after invoke, with the same params object, so listeners see the request that was just
     * handled.
     */
    void dispatchEvent(@NonNull final String event, @Nullable JSONObject data);
}
