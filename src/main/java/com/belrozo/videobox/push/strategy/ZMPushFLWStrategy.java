/*
 * Shows a frontline notification from the JSON string under "frontline-internal-data". execute
 * reads title, sound and body from its frontlineFcm object and targetPage from FLWParams. It tags
 * FLWParams with the ZMNotify_OnPushNotification callback name and wraps it as the result of a
 * callback-style JSON object, which goes to NotificationMgr together with the target page.
 */
package com.belrozo.videobox.push.strategy;

import android.content.Context;

import androidx.annotation.NonNull;

import audioroute.device.bluetooth.StringConcat;

import com.google.firebase.messaging.RemoteMessage;
import com.belrozo.videobox.util.NotificationMgr;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;

public class ZMPushFLWStrategy extends ZMPushBaseStrategy {

    private static final String TAG = "ZMPushFLWStrategy";

    private static final String NOTIFICATION_CALLBACK_NAME = "ZMNotify_OnPushNotification";

    private static final long serialVersionUID = 1L;

    @Override
    public void execute(@NonNull Context context, @NonNull Map<String, String> map, @NonNull RemoteMessage remoteMessage) {
        String content = map.get("frontline-internal-data");
        // An absent or empty entry does nothing.
        if (!StringUtils.isEmptyOrNull(content)) {
            LogHelper.info(TAG, StringConcat.concat("execute flw strategy, content:", content));
            try {
                JSONObject payload = new JSONObject(content);
                JSONObject frontlineFcm = payload.getJSONObject("frontlineFcm");
                // getString throws when a key is missing, so frontlineFcm must carry title, sound
                // and body, and FLWParams must carry targetPage.
                String title = frontlineFcm.getString("title");
                String sound = frontlineFcm.getString("sound");
                String body = frontlineFcm.getString("body");
                JSONObject flwParams = new JSONObject(content).getJSONObject("FLWParams");
                String targetPage = flwParams.getString("targetPage");
                JSONObject params = new JSONObject();
                flwParams.put("notification", NOTIFICATION_CALLBACK_NAME);
                params.put("result", flwParams);
                params.put("jsCallId", "");
                params.put("returnCode", 0);
                // Sound is enabled whenever the sound value is non-empty.
                NotificationMgr.showFrontlineNotification(context, !StringUtils.isEmptyOrNull(sound), title, body, params.toString(), targetPage);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    @NonNull
    public String getServerPushTag() {
        return "frontline-internal-data";
    }
}
