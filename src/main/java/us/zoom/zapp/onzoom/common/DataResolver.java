/*
 * Contract for turning a raw data string into a non-null JsResponse.
 */
package us.zoom.zapp.onzoom.common;

import androidx.annotation.NonNull;

import us.zoom.hybrid.safeweb.data.JsResponse;

public interface DataResolver  {

    @NonNull
    JsResponse resolve(@NonNull String data);
}
