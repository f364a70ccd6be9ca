package us.zoom.zapp.onzoom.common;

import androidx.annotation.NonNull;

import us.zoom.hybrid.safeweb.data.JsResponse;

public interface JsMessageHandler {

    /**
     * Handles a message posted from js.
     * @param functionName event passed on to the matched js api
     * @param data message json
     * @return response to js
     */
    @NonNull
    JsResponse handleMessage(@NonNull String functionName, @NonNull String data);

}
