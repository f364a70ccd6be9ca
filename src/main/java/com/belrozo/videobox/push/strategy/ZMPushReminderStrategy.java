/*
 * Stores the data map of the latest meeting-reminder push and applies it later, once the meeting
 * manager reports that meeting details, the meeting list or calendar events have loaded. The
 * constructor registers the instance as a meeting-manager listener, execute only saves the map,
 * and each of the three load callbacks runs handleMeetingReminder. If reminders are enabled, that
 * method resolves the meeting number and occurrence time from the saved map, then adds or removes
 * a reminder by the action value. The map is never cleared, so every later load callback applies
 * the same push again.
 */
package com.belrozo.videobox.push.strategy;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.messaging.RemoteMessage;
import com.belrozo.annotate.MessageFormatHelper;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.ZMFirebaseMessagingService;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.ptapp.PTUI;
import com.belrozo.videobox.utils.meeting.MeetingUtils;
import com.belrozo.videobox.view.ScheduledMeetingItem;
import com.belrozo.videobox.view.schedule.MeetingReminderHelper;

import java.util.Map;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import com.belrozo.videobox.utils.ZmUtils;
import us.zoom.videomeetings.R;

public class ZMPushReminderStrategy extends ZMPushBaseStrategy implements PTUI.IMeetingMgrListener {
    private static final String LOG_TAG = "ZMPushReminderStrategy";
    private static final long serialVersionUID = 1;
    /**
     * Null until execute first runs; it holds only the latest push, so a newer push replaces an
     * older one that was not yet applied.
     */
    @Nullable
    private Map<String, String> mLastData;
    
    public ZMPushReminderStrategy(){
      // Registering here means the listener is live from creation; the REMINDER constant in
      // ZmPushMeetingEntry builds one instance when that enum initializes.
      PTUI.getInstance().addMeetingMgrListener(this);
    }
    @Override
    @NonNull
    public String getServerPushTag() {
        return "meetingReminder";
    }

    @Override
    public void execute(@NonNull Context context, @NonNull Map<String, String> data,
            @NonNull RemoteMessage message) {
        // Nothing is shown here, and the context and message are unused; the saved map is acted on
        // only when a load callback calls handleMeetingReminder.
        mLastData = data;
    }
    
    @Override
    public void onGetMeetingDetailResult(String meetingId, int ret) {
      // The meeting id and result code are not checked, so a failed detail result also triggers
      // the reminder pass.
      handleMeetingReminder();
    }

    @Override
    public void onListMeetingResult(int ret) {
      handleMeetingReminder();
    }

    /**
     * Empty, like the schedule, update, delete and PMI callbacks below; only the three load
     * callbacks reach handleMeetingReminder.
     */
    @Override
    public void onStartFailBeforeLaunch(int ret) {
        
    }

    @Override
    public void onScheduleMeetingResult(int ret, MeetingInfoProtos.MeetingInfoProto meetingInfo, String passwoird) {
        
    }

    @Override
    public void onUpdateMeetingResult(int ret, MeetingInfoProtos.MeetingInfoProto meetingInfo, String passwoird) {
        
    }

    @Override
    public void onDeleteMeetingResult(int ret) {
        
    }

    @Override
    public void onPMIEvent(int operationType, int event, MeetingInfoProtos.MeetingInfoProto meetingInfo, String password) {
      
    }

    @Override
    public void onListCalendarEventsResult(int ret) {
      handleMeetingReminder();
    }

    // Applies the last reminder push (add/edit or delete) once meeting data has been loaded.
    private void handleMeetingReminder() {
      ZmUtils.trace("onMeetingListLoadDone");
      LogHelper.log(LOG_TAG, ",onMeetingListLoadDone ZMScheduleUtil.isMeetingReminderEnabled()==" + MeetingUtils.isMeetingReminderChecked());
      // With no saved push or with the reminder setting off, the pass does nothing.
      if(mLastData !=null && MeetingUtils.isMeetingReminderChecked()) {
        String occurrenceTime = mLastData.get("occurrenceTime");
        String originalMeetingNumber = mLastData.get("originMeetingNumber");
        String meetingNumber = mLastData.get("meetingNumber");
        String meetingMasterEventId = mLastData.get("meetingMasterEventId");
        String action = mLastData.get("action");
        LogHelper.log(LOG_TAG, ",onMeetingListLoadDone occurrenceTime==" + occurrenceTime
                + ",originMeetingNumber==" + originalMeetingNumber
                + ",meetingNumber==" + meetingNumber
                + ",meetingMasterEventId==" + meetingMasterEventId
                + ",action==" + action);
  
        // Both stay 0 when a value is missing or not numeric, because any parse exception is
        // swallowed below; a throw while parsing the number also skips parsing the occurrence
        // time.
        long realNum = 0;
        long occurrIme = 0;
        try {
          // The original number wins when present and nonzero. Example: originMeetingNumber "123"
          // and meetingNumber "456" give 123, while "0" or an empty original gives 456.
          if (!StringUtils.isEmpty(originalMeetingNumber) && Long.parseLong(originalMeetingNumber) != 0) {
            realNum = Long.parseLong(originalMeetingNumber);
          } else {
            realNum = Long.parseLong(meetingNumber);
          }
          // An empty occurrence time leaves occurrIme at 0.
          if(!StringUtils.isEmpty(occurrenceTime)){
            occurrIme = Long.parseLong(occurrenceTime);
          }
        } catch (Exception ignored) {}

        // The action is compared with localized resource strings; add and edit take the same path,
        // and an action matching none of the three strings does nothing.
        if (StringUtils.isEqual(action, VideoBoxApplication.getNonNullInstance().getString(R.string.zm_meeting_reminder_add_756680))
            || StringUtils.isEqual(action, VideoBoxApplication.getNonNullInstance()
            .getString(R.string.zm_meeting_reminder_edit_756680))){
          LogHelper.log(LOG_TAG, MessageFormatHelper.concat(",onMeetingListLoadDone realNum==", realNum));
          // The lookup uses the number, occurrence time and master event id; a null result adds
          // nothing.
          ScheduledMeetingItem item = MeetingUtils.getScheduledMeetingItem(realNum, occurrIme, meetingMasterEventId);
          if (item != null) {
            LogHelper.log(LOG_TAG, ",onMeetingListLoadDone item.getTopic==" + item.getTopic()
                + ",item.getMeetingNo==" + item.getMeetingNo());
            MeetingReminderHelper.getImpl().onMeetingAdded(item);
          }
        } else if (StringUtils.isEqual(action, VideoBoxApplication.getNonNullInstance()
            .getString(R.string.zm_meeting_reminder_delete_756680))) {
          LogHelper.log(LOG_TAG, ",onMeetingListLoadDone delete");
          // Removal uses only the resolved number; the occurrence time and master event id play no
          // part.
          MeetingReminderHelper.getImpl().onMeetingRemoved(realNum);
        }
      }
      
    }

    @Override
    public boolean isNeedRecoveryToAutoLogin(){
      ZMFirebaseMessagingService.PushLogger.logInfo(LOG_TAG, "isNeedRecoveryToAutoLogin=true");
      return true;
    }
}
