/*
 * Builds the JsResponse messages that tell page script about page and app moves between foreground
 * and background. Each public method passes only its notification name to buildNotification, which
 * wraps it in the JSON {"jsCallId":"", "result":{"notification":name}, "returnCode":0} and turns
 * that into a script through Native2JsScripts.buildNativeCall.
 */
package us.zoom.hybrid.lifecycle;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.hybrid.safeweb.data.JsResponse;
import us.zoom.hybrid.safeweb.jsbridge.Native2JsScripts;
import us.zoom.libtools.utils.ErrorReporter;

public final class LifecycleMessages implements LifecycleNotifications {
    @NonNull
    @Override
    public JsResponse pageEnterBackgroundMessage() {
        return buildNotification("ZoomUINotif_OnPageEnterBackground");
    }

    /**
     * If any JSON put throws, the error is logged and no script is set on the builder, so callers
     * still get a non-null JsResponse from build.
     */
    @NonNull
    private JsResponse buildNotification(@NonNull String notification) {
        final JsResponse.JsResponseBuilder builder = new JsResponse.JsResponseBuilder();
        JSONObject notifObj = new JSONObject();
        try {
            notifObj.put("jsCallId", "");
            JSONObject resultNotifObj = new JSONObject();
            resultNotifObj.put("notification", notification);
            notifObj.put("result", resultNotifObj);
            notifObj.put("returnCode", 0);
            builder.setScript(Native2JsScripts.INSTANCE.buildNativeCall(notifObj.toString()));
        } catch (JSONException e) {
            ErrorReporter.logThrowable(e);
        }
        return builder.build();
    }

    @NonNull
    @Override
    public JsResponse pageEnterForegroundMessage() {
        return buildNotification("ZoomUINotif_OnPageEnterForeground");
    }

    @NonNull
    @Override
    public JsResponse appEnterBackgroundMessage() {
        return buildNotification("ZoomUINotif_OnAppEnterBackground");
    }

    @NonNull
    @Override
    public JsResponse appEnterForegroundMessage() {
        return buildNotification("ZoomUINotif_OnAppEnterForeground");
    }
}
