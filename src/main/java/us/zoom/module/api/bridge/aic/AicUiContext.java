/*
 * Describes the current UI: a non-null page id plus optional extras, JSON payload, action info and
 * callback, and a release hook; AicUiContextAdapter and AicUiContextWrapper implement it.
 */
package us.zoom.module.api.bridge.aic;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface AicUiContext {

    @NonNull
    String getPageId();

    @Nullable
    Bundle getExtras();

    void release();

    @Nullable
    JSONObject getJsonPayload();

    @Nullable
    AicActionInfo getActionInfo();

    @Nullable
    AicUiCallback getCallback();
}
