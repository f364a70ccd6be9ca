/*
 * Contract for a web app sink: whether a URL and request method may proceed, and which extra
 * headers to send.
 */
package us.zoom.apps.framework.internal.sink;

import androidx.annotation.NonNull;

import java.util.Map;

import org.json.JSONException;

public interface AppSinkConfig {

    boolean isAllowed(@NonNull String url, @NonNull String method);

    @NonNull
    Map<String, String> getHeaders() throws JSONException;
}
