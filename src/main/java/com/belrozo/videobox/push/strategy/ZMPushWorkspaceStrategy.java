/*
 * Turns a workspace push into a notification. loc-key, loc-args and category must all be
 * non-empty. The loc-key template is filled from the JSON array in loc-args, and the title, text,
 * a check-in flag and the parsed extradata map then go to WorkspacePushMgr. Any exception from
 * JSON, formatting, Gson or display is logged, and the push is dropped.
 */
package com.belrozo.videobox.push.strategy;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrozo.videobox.ZMFirebaseMessagingService;
import com.belrozo.videobox.push.WorkspacePushMgr;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

import us.zoom.business.utils.BusinessNotifyUtils;
import us.zoom.libtools.utils.StringUtils;

public class ZMPushWorkspaceStrategy extends ZMPushBaseStrategy {
    public final static long serialVersionUID = 1;

    public final static String CATEGORY_WORKPLACE_CHECK_IN = "WORKSPACE_CHECK_IN";
    public final static String TAG = "ZMPushworkspaceStrategy";

    @Override
    @NonNull
    public String getServerPushTag() {
        return "businesstype";
    }

    @Override
    public void execute(@NonNull Context context, @NonNull Map<String, String> data, @NonNull RemoteMessage message) {

        ZMFirebaseMessagingService.PushLogger.logInfo(TAG,"executing Workspace strategy "+data);
        String category = data.get("category");

        String locKey = data.get("loc-key");

        String locArgs = data.get("loc-args");
        // Returns silently if any of the three required fields is null or empty.
        if (StringUtils.isEmpty(locKey) || StringUtils.isEmpty(locArgs) || StringUtils.isEmpty(category)) return;

        String text = "";

        try {
            // Placeholders are %1$@, %2$@ or %3$@; each becomes %s, so arguments fill in array
            // order, not by their digit. Example: "Book %1$@ near %2$@" with ["Room 2","Desk 4"]
            // gives "Book Room 2 near Desk 4".
            Pattern pattern = Pattern.compile("%[123][$]@");
            Matcher matcher = pattern.matcher(locKey);
            JSONArray jsonArray = new JSONArray(locArgs);
            // With no placeholder, or with an empty array, text stays "" and the notification is
            // still sent with that text; loc-args that is not valid JSON throws and is caught.
            if (matcher.find() && jsonArray.length() > 0) {
                Object[] array = new Object[jsonArray.length()];
                for (int i = 0; i < array.length; i++) array[i] = jsonArray.get(i);
                // Extra arguments are ignored by String.format, but fewer arguments than %s slots
                // throw and are caught.
                text = String.format(locKey.trim().replaceAll("%[123][$]@", "%s"), array);
            }
            String title = data.get("title");
            BusinessNotifyUtils.NotifyContent info = new BusinessNotifyUtils.NotifyContent(title,text);
            // An exact, case-sensitive match on the category turns on the check-in form.
            boolean isCheckIn = category.equals(CATEGORY_WORKPLACE_CHECK_IN);
            Gson gson = new Gson();
            Map<String,String> extraData = gson.fromJson(data.get("extradata"),new TypeToken<Map<String,String>>(){}.getType());
            WorkspacePushMgr.showWorkspaceNotification(context,info,isCheckIn,extraData);
        } catch(Exception e) {
            ZMFirebaseMessagingService.PushLogger.logException(TAG, e, "");
        }
    }
}
