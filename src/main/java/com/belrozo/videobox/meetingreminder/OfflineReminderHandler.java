/*
 * Handles an offline meeting-reminder push payload. It copies five optional fields from the JSON
 * into the caller's data map, logs them, and asks the conference app's MeetingHelper for the
 * meeting detail when the sign service reports a web sign-on. The map is changed in place, so the
 * caller sees the added entries after return.
 */
package com.belrozo.videobox.meetingreminder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.belrozo.videobox.ZMFirebaseMessagingService;
import com.belrozo.videobox.ptapp.MeetingHelper;
import com.belrozo.videobox.ptapp.ZmPTApp;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.bridge.BridgeHolder;
import com.belrozo.videobox.ServiceLocator;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.sign.IZmSignService;

public final class OfflineReminderHandler {

    private static final String TAG = "ZmMeetingReminderNotificationCore";

    public interface OfflineReminderKeys {
        String KEY_MEETING_REMINDER = "meetingReminder";
        String KEY_MEETING_MASTER_EVENT_ID = "meetingMasterEventId";
        String KEY_MEETING_NUMBER = "meetingNumber";
        String KEY_ORIGIN_MEETING_NUMBER = "originMeetingNumber";
        String KEY_ACTION = "action";
        String KEY_OCCURRENCE_TIME = "occurrenceTime";
    }

    public static void handleOfflineReminder(@NonNull Context ctx, @NonNull JSONObject json, @NonNull Map<String, String> data) {
        try {
            // The reminder marker goes in first, so data still carries it even if parsing fails
            // below.
            data.put(OfflineReminderKeys.KEY_MEETING_REMINDER, ";");

            // Each field falls back to "" when its key is absent, so once parsing succeeds the map
            // gets all five keys.
            String meetingMasterEventId = json.has(OfflineReminderKeys.KEY_MEETING_MASTER_EVENT_ID) ? json.getString(OfflineReminderKeys.KEY_MEETING_MASTER_EVENT_ID) : "";
            String meetingNumber = json.has(OfflineReminderKeys.KEY_MEETING_NUMBER) ? json.getString(OfflineReminderKeys.KEY_MEETING_NUMBER) : "";
            String originMeetingNumber = json.has(OfflineReminderKeys.KEY_ORIGIN_MEETING_NUMBER) ? json.getString(OfflineReminderKeys.KEY_ORIGIN_MEETING_NUMBER) : "";
            String action = json.has(OfflineReminderKeys.KEY_ACTION) ? json.getString(OfflineReminderKeys.KEY_ACTION) : "";
            String occurrenceTime = json.has(OfflineReminderKeys.KEY_OCCURRENCE_TIME) ? json.getString(OfflineReminderKeys.KEY_OCCURRENCE_TIME) : "";

            ZMFirebaseMessagingService.PushLogger.logInfo(TAG, ",offline meetingMasterEventId==" + meetingMasterEventId + ",meetingNumber==" + meetingNumber + ",originMeetingNumber==" + originMeetingNumber + ",action==" + action + ",occurrenceTime==" + occurrenceTime);

            data.put(OfflineReminderKeys.KEY_ACTION, action);
            data.put(OfflineReminderKeys.KEY_OCCURRENCE_TIME, occurrenceTime);
            data.put(OfflineReminderKeys.KEY_ORIGIN_MEETING_NUMBER, originMeetingNumber);
            data.put(OfflineReminderKeys.KEY_MEETING_NUMBER, meetingNumber);
            data.put(OfflineReminderKeys.KEY_MEETING_MASTER_EVENT_ID, meetingMasterEventId);
            BridgeHolder.getInstance();
            IZmSignService zmSignService = ServiceLocator.getService(IZmSignService.class);

            // With no sign service, or no web sign-on, the method ends after filling data.
            if (zmSignService != null) {
                boolean isWebLogin = zmSignService.getLoginApp().isWebSignedOn();
                LogHelper.e(TAG, "offline isWebLogin==" + isWebLogin);

                if (isWebLogin) {
                    MeetingHelper meetingHelper = ZmPTApp.getInstance().getConfApp().getMeetingHelper();
                    if (meetingHelper != null) {
                        // The origin number wins when it is non-empty and non-zero. Origin "123"
                        // with number "456" gives "123", and origin "0" or "" gives "456".
                        // Non-empty values must parse as long, because only JSONException is
                        // caught.
                        String meetingNo = !StringUtils.isEmptyOrNull(originMeetingNumber) && Long.parseLong(originMeetingNumber) != 0L ? originMeetingNumber : meetingNumber;
                        // An empty occurrence time becomes 0.
                        long occurrenceTimeLong = !StringUtils.isEmptyOrNull(occurrenceTime) ? Long.parseLong(occurrenceTime) : 0L;
                        String organizerId = "";
                        meetingHelper.getMeetingDetailForScheduler(meetingNo, occurrenceTimeLong, meetingMasterEventId, organizerId);
                    }
                }
            }
        } catch (JSONException e) {
            // A JSON failure is only logged, and the entries put before it stay in data.
            LogHelper.e(TAG, "offline parse json error =>", e.getMessage());
        }
    }
}
