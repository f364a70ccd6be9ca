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

/**
 * Shows a notification built from the "frontline-internal-data" JSON payload.
 */
public class ZMPushFLWStrategy extends ZMPushBaseStrategy {

    private static final String TAG = "ZMPushFLWStrategy";

    private static final String NOTIFICATION_CALLBACK_NAME = "ZMNotify_OnPushNotification";

    private static final long serialVersionUID = 1L;

    @Override
    public void execute(@NonNull Context context, @NonNull Map<String, String> map, @NonNull RemoteMessage remoteMessage) {
        String str = map.get("frontline-internal-data");
        if (!StringUtils.isEmptyOrNull(str)) {
            LogHelper.info(TAG, StringConcat.concat("execute flw strategy, content:", str));
            try {
                JSONObject jSONObject = new JSONObject(str);
                // The frontlineFcm fields title, sound and body, and FLWParams.targetPage, are all
                // required. Any missing field ends up as a RuntimeException thrown out of execute.
                JSONObject jSONObject2 = jSONObject.getJSONObject("frontlineFcm");
                String string = jSONObject2.getString("title");
                String string2 = jSONObject2.getString("sound");
                String string3 = jSONObject2.getString("body");
                JSONObject jSONObject3 = new JSONObject(str).getJSONObject("FLWParams");
                String string4 = jSONObject3.getString("targetPage");
                JSONObject jSONObject4 = new JSONObject();
                // The callback name is added to FLWParams and wrapped as {result, jsCallId:"",
                // returnCode:0} for the tap handler. A non-empty sound turns sound on.
                jSONObject3.put("notification", NOTIFICATION_CALLBACK_NAME);
                jSONObject4.put("result", jSONObject3);
                jSONObject4.put("jsCallId", "");
                jSONObject4.put("returnCode", 0);
                NotificationMgr.showFrontlineNotification(context, !StringUtils.isEmptyOrNull(string2), string, string3, jSONObject4.toString(), string4);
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
