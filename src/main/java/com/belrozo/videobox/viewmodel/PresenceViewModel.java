/*
 * Exposes the user's own presence, snooze and do-not-disturb state to the UI as LiveData. It reads
 * and writes that state through the messenger module's presence handler and the notification
 * setting manager. Public setters apply a change to the backend, publish the new values and
 * reschedule one of two minute-interval countdown timers. Backend callbacks, arriving through two
 * listeners registered in the constructor, do the same for changes made elsewhere. Each timer
 * republishes its remaining time on every tick and, when it finishes, clears snooze or disables
 * DND, which also cancels that timer. onCleared must run to unregister both listeners and cancel
 * any pending timer.
 */
package com.belrozo.videobox.viewmodel;

import android.os.CountDownTimer;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Calendar;

import us.zoom.core.helper.LogHelper;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zimmsg.navigation.NavigationImpl;
import com.belrozo.cmmlib.CmmTime;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.NotificationSettingUI;
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener;
import us.zoom.zmsg.ptapp.ZoomLogEventTracking;
import us.zoom.zmsg.ptapp.mm.NotificationSettingMgr;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.ptapp.trigger.ZoomPresenceHandler;

public final class PresenceViewModel extends ViewModel {

  private static final String TAG = "d";
  /**
   * Both timers tick once per this interval, and snooze durations given in minutes are scaled by
   * it: 30 minutes becomes 1,800,000 ms.
   */
  private static final int ONE_MINUTE_MILLIS = 60 * 1000;

  /**
   * Receives presence change callbacks from the messenger UI listener manager; it is registered in
   * the constructor and removed in onCleared.
   */
  private final SimpleZoomMessengerUIListener messengerListener = new SimpleZoomMessengerUIListener() {
    @Override
    public void On_MyPresenceChanged(int notifyType, int presence) {
      super.On_MyPresenceChanged(notifyType, presence);
      LogHelper.info(TAG, "On_MyPresenceChanged: %d", notifyType);

      // This publishes the presence argument, so observers receive the new presence value.
      presenceLiveData.setValue(presence);

      // Both timers are re-evaluated on a presence change, which starts, restarts or cancels each
      // one depending on the current snooze and DND settings.
      scheduleSnoozeTimer();
      scheduleDndTimer();

      trackPresenceChange(notifyType, presence);
    }
  };

  /**
   * Reacts to snooze and DND setting updates; unlike the presence callback, it reads the presence
   * back from the handler instead of receiving it as an argument.
   */
  private final NotificationSettingUI.SimpleNotificationSettingUIListener notificationListener = new NotificationSettingUI.SimpleNotificationSettingUIListener() {

    @Override
    public void OnSnoozeSettingsUpdated() {
      super.OnSnoozeSettingsUpdated();
      LogHelper.info(TAG, "OnSnoozeSettingsUpdated");

      presenceLiveData.setValue(getPresence());

      scheduleSnoozeTimer();
    }

    @Override
    public void OnDNDSettingsUpdated() {
      super.OnDNDSettingsUpdated();
      LogHelper.info(TAG, "OnDNDSettingsUpdated");

      presenceLiveData.setValue(getPresence());

      scheduleSnoozeTimer();

      // refreshDndState publishes the enabled flag and, when enabled, the range, before
      // scheduleDndTimer decides whether a countdown runs.
      refreshDndState();

      scheduleDndTimer();
    }
  };

  /**
   * Every LiveData here is written with setValue, which the lifecycle library requires to be
   * called on the main thread, including from listener and timer callbacks.
   */
  @NonNull
  private final MutableLiveData<Integer> presenceLiveData = new MutableLiveData<>();
  @NonNull
  private final MutableLiveData<Long> snoozeRemainingLiveData = new MutableLiveData<>();
  @NonNull
  private final MutableLiveData<Long> dndRemainingLiveData = new MutableLiveData<>();
  @NonNull
  private final MutableLiveData<Boolean> dndEnabledLiveData = new MutableLiveData<>();
  /**
   * Holds the DND start and end calendars as a pair; it is written by enableDnd, setDndStart,
   * setDndEnd and refreshDndState.
   */
  @NonNull
  private final MutableLiveData<Pair<Calendar, Calendar>> dndRangeLiveData = new MutableLiveData<>();

  /**
   * At most one snooze timer and one DND timer exist at a time, because every reschedule cancels
   * the previous instance before replacing it.
   */
  @Nullable
  private CountDownTimer snoozeTimer = null;
  @Nullable
  private CountDownTimer dndTimer = null;

  /**
   * The factories pass this view model into static nested timer classes, which call back into it
   * on each tick and on finish.
   */
  @NonNull
  private CountDownTimer createDndTimer(long remainingMillis) {
    return new DndCountDownTimer(this, remainingMillis, ONE_MINUTE_MILLIS);
  }

  @NonNull
  private CountDownTimer createSnoozeTimer(long remainingMillis) {
    return new SnoozeCountDownTimer(this, remainingMillis, ONE_MINUTE_MILLIS);
  }

  /**
   * trackPresence records a presence the user chose, while trackPresenceChange records one
   * reported by the callback together with its notify type.
   */
  private void trackPresence(int presence) {
    ZoomLogEventTracking.eventTrackSetPresence(presence);
  }

  private void trackPresenceChange(int notifyType, int presence) {
    ZoomLogEventTracking.eventTrackPresenceChange(notifyType, presence);
  }

  /**
   * LiveData stays empty until a listener callback, setter or refresh method first writes it.
   */
  public PresenceViewModel() {
    ZmMessengerModule.getInstance().getMessengerUIListenerMgr().addListener(messengerListener);
    NotificationSettingUI.getInstance().addListener(notificationListener);
  }

  /**
   * When snooze is inactive, the timer is cancelled and cleared. Otherwise any running timer is
   * cancelled and a fresh one is started for the time left until the stored snooze end, so
   * repeated calls restart the countdown instead of stacking timers.
   */
  private void scheduleSnoozeTimer() {
    if (!this.isSnoozeActive()) {
      if (snoozeTimer != null) {
        snoozeTimer.cancel();
        snoozeTimer = null;
      }
      return;
    }

    if (snoozeTimer != null) {
      snoozeTimer.cancel();
    }

    long remainingMillis = getSnoozeRemainingMillis();
    snoozeTimer = createSnoozeTimer(remainingMillis);
    snoozeTimer.start();
  }

  /**
   * Reads element 2 of the snooze settings as the end time, subtracts the current time and clamps
   * the result at 0. An end 90,000 ms ahead yields 90,000, and an end already passed yields 0. A
   * missing manager or settings array also yields 0.
   */
  private long getSnoozeRemainingMillis() {
    NotificationSettingMgr notificationSettingMgr = NavigationImpl.getInstance().getNotificationSettingMgr();
    if (notificationSettingMgr == null) {
      return 0;
    }

    long[] settings = notificationSettingMgr.getSnoozeSettings();
    if (settings == null) {
      return 0;
    }

    long nowMillis = getNowMillis();
    long endTimeWithinUtc = settings[2];
    long remainingMillis = endTimeWithinUtc - nowMillis;

    return remainingMillis > 0 ? remainingMillis : 0;
  }

  /**
   * A timer runs only while DND is enabled and the current time falls inside the window; otherwise
   * any running timer is cancelled and dropped.
   */
  private void scheduleDndTimer() {
    if (!isDndEnabled() || !isWithinDndWindow()) {
      if (dndTimer != null) {
        dndTimer.cancel();
        dndTimer = null;
      }

      return;
    }

    if (dndTimer != null) {
      dndTimer.cancel();
    }

    long remainingMillis = getDndRemainingMillis();
    dndTimer = createDndTimer(remainingMillis);

    dndTimer.start();
  }

  /**
   * Measures from now to the stored DND end, moving that end forward one day if it is already
   * behind now. Example: with the end at 09:00 today and now at 10:00, the end becomes 09:00
   * tomorrow and the result is 23 hours, 82,800,000 ms.
   */
  private long getDndRemainingMillis() {
    long now = getNowMillis();
    Calendar end = getDndEnd();
    if (end.getTimeInMillis() < now) {
      end.add(Calendar.DATE, 1);
    }
    return end.getTimeInMillis() - now;
  }

  /**
   * The handler's setPresence result gates the side effects: only when it returns true is an
   * active snooze cleared with snooze(0), DND disabled and the value published. The tracking event
   * is sent whether or not the change succeeded, but not when the messenger or handler is missing.
   */
  public void setPresence(int presence) {
    ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
    if (zoomMessenger == null) {
      LogHelper.error(TAG, "setPresence, cannot get ZoomMessenger");
      return;
    }

    ZoomPresenceHandler zoomPresenceHandler = zoomMessenger.getZoomPresenceHandler();
    if (zoomPresenceHandler == null) {
      LogHelper.error(TAG, "getPresence, cannot get zoomPresenceHandler");
      return;
    }

    if (zoomPresenceHandler.setPresence(presence)) {
      if (isSnoozeActive()) {
        snooze(0);
      }

      if (isDndEnabled()) {
        disableDnd();
      }

      postPresence(presence);
    }

    trackPresence(presence);
  }

  private void postPresence(int presence) {
    this.presenceLiveData.setValue(presence);
  }

  /**
   * Writes a snooze of the given length starting now and publishes the full duration. Example:
   * minutes 30 gives an expiry 1,800,000 ms after the anchor. With minutes 0 the anchor and expiry
   * are equal, so isSnoozeActive turns false and scheduleSnoozeTimer cancels the timer;
   * setPresence and the finished snooze timer clear snooze this way.
   */
  public void snooze(long minutes) {
    NotificationSettingMgr mgr = NavigationImpl.getInstance().getNotificationSettingMgr();
    if (mgr == null) {
      return;
    }
    long anchorTimeUtc = this.getNowMillis();
    long expiredAtUtc = anchorTimeUtc + minutes * ONE_MINUTE_MILLIS;
    mgr.applySnoozeSettings(minutes, anchorTimeUtc, expiredAtUtc);

    this.snoozeRemainingLiveData.setValue(minutes * ONE_MINUTE_MILLIS);

    if (minutes > 0) {
      // Only a real snooze is tracked, with a fixed presence code; clearing with 0 is not tracked.
      trackPresence(4);
    }

    scheduleSnoozeTimer();
  }

  private void postSnoozeRemaining(long millis) {
    this.snoozeRemainingLiveData.setValue(millis);
  }

  /**
   * Uses CmmTime.getMMNow() when a messenger instance exists and the device clock otherwise; the
   * snooze and DND remaining-time math and the window check all read the time through here.
   */
  private long getNowMillis() {
    long now = System.currentTimeMillis();
    return ZmMessengerModule.getInstance().getMessengerInstance() != null ? CmmTime.getMMNow() : now;
  }

  @NonNull
  public LiveData<Integer> getPresenceLiveData() {
    return this.presenceLiveData;
  }

  /**
   * Both this and isPresenceBusyEnabled require their feature flag on and internal presence not
   * disabled; a missing messenger yields false.
   */
  public boolean isOooPresenceEnabled() {
    ZoomMessenger zm = ZmMessengerModule.getInstance().getZoomMessenger();
    if (zm == null) {
      LogHelper.error(TAG, "isOOOPresenceStateEnabled, cannot get ZoomMessenger");
      return false;
    }

    return zm.isEnableOOOPresenceState() && !zm.isDisableInternalPresence();
  }

  public boolean isPresenceBusyEnabled() {
    ZoomMessenger zm = ZmMessengerModule.getInstance().getZoomMessenger();
    if (zm == null) {
      LogHelper.error(TAG, "isPresenceBusyEnabled, cannot get ZoomMessenger");
      return false;
    }

    return zm.isEnableBusyPresenceState() && !zm.isDisableInternalPresence();
  }

  /**
   * Undoes the constructor's listener registration and cancels both timers, so no further ticks or
   * finishes reach this view model after it is cleared.
   */
  @Override
  public void onCleared() {
    super.onCleared();
    ZmMessengerModule.getInstance().getMessengerUIListenerMgr().removeListener(messengerListener);
    NotificationSettingUI.getInstance().removeListener(notificationListener);
    if (snoozeTimer != null) {
      snoozeTimer.cancel();
      snoozeTimer = null;
    }
    if (dndTimer != null) {
      dndTimer.cancel();
      dndTimer = null;
    }
  }

  /**
   * Returns 0 when the messenger or its presence handler is unavailable, and the handler's current
   * presence otherwise; getPresenceStatus uses the same fallback.
   */
  public int getPresence() {
    ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
    if (zoomMessenger == null) {
      LogHelper.error(TAG, "getPresence, cannot get ZoomMessenger");
      return 0;
    }

    ZoomPresenceHandler zoomPresenceHandler = zoomMessenger.getZoomPresenceHandler();
    if (zoomPresenceHandler == null) {
      LogHelper.error(TAG, "getPresence, cannot get zoomPresenceHandler");
      return 0;
    }

    return zoomPresenceHandler.getMyPresence();
  }

  public int getPresenceStatus() {
    ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
    if (zoomMessenger == null) {
      LogHelper.error(TAG, "getPresenceStatus, cannot get ZoomMessenger");
      return 0;
    }

    ZoomPresenceHandler zoomPresenceHandler = zoomMessenger.getZoomPresenceHandler();
    if (zoomPresenceHandler == null) {
      LogHelper.error(TAG, "getPresence, cannot get zoomPresenceHandler");
      return 0;
    }

    return zoomPresenceHandler.getMyPresenceStatus();
  }

  @NonNull
  public LiveData<Long> getSnoozeRemainingLiveData() {
    return this.snoozeRemainingLiveData;
  }

  @NonNull
  public LiveData<Boolean> getDndEnabledLiveData() {
    return this.dndEnabledLiveData;
  }

  @NonNull
  public LiveData<Long> getDndRemainingLiveData() {
    return this.dndRemainingLiveData;
  }

  @NonNull
  public LiveData<Pair<Calendar, Calendar>> getDndRangeLiveData() {
    return this.dndRangeLiveData;
  }

  /**
   * Depends only on the stored start and end, not on the current time: after snooze(0) writes
   * equal values, the difference is 0 and this returns false.
   */
  public boolean isSnoozeActive() {
    NotificationSettingMgr mgr = NavigationImpl.getInstance().getNotificationSettingMgr();
    if (mgr == null) {
      return false;
    }

    long[] setting = mgr.getSnoozeSettings();
    if (setting == null) {
      return false;
    }

    // index 1 holds the snooze start, index 2 its end
    return setting[2] - setting[1] > 0;
  }

  public boolean isDndEnabled() {
    NotificationSettingMgr mgr = NavigationImpl.getInstance().getNotificationSettingMgr();
    if (mgr == null) {
      return false;
    }

    NotificationSettingMgr.DndSetting dndSetting = mgr.getDndSettings();
    if (dndSetting == null) {
      return false;
    }

    return dndSetting.isEnable();
  }

  /**
   * Turns DND off in the stored settings, publishes false and cancels the timer. It then publishes
   * the time until the stored end, which getDndRemainingMillis computes the same way whether DND
   * is on or off.
   */
  public void disableDnd() {
    NotificationSettingMgr mgr = NavigationImpl.getInstance().getNotificationSettingMgr();
    if (mgr == null) {
      return;
    }

    NotificationSettingMgr.DndSetting dndSetting = mgr.getDndSettings();
    if (dndSetting == null) {
      return;
    }

    dndSetting.setEnable(false);
    mgr.applyDndSettings(dndSetting);

    this.dndEnabledLiveData.setValue(false);

    if (dndTimer != null) {
      dndTimer.cancel();
      dndTimer = null;
    }

    this.dndRemainingLiveData.setValue(getDndRemainingMillis());
  }

  /**
   * Re-enables DND using the hours and minutes of the history setting when one exists, else a
   * 17:00 to 09:00 window. Both calendars keep today's date and the current seconds, so an end
   * earlier than the start describes an overnight window that getDndRemainingMillis and
   * isWithinDndWindow roll into the next day.
   */
  public void enableDnd() {
    NotificationSettingMgr mgr = NavigationImpl.getInstance().getNotificationSettingMgr();
    if (mgr == null) {
      return;
    }

    NotificationSettingMgr.DndSetting dndSetting = mgr.getDndSettings();
    if (dndSetting == null) {
      return;
    }

    dndSetting.setEnable(true);


    NotificationSettingMgr.DndSetting historyDndSetting = mgr.getHistoryDNDSetting();
    int startHour;
    int startMinute;
    int endHour;
    int endMinute;
    if (historyDndSetting != null) {
      startHour = historyDndSetting.getStart().get(Calendar.HOUR_OF_DAY);
      startMinute = historyDndSetting.getStart().get(Calendar.MINUTE);
      endHour = historyDndSetting.getEnd().get(Calendar.HOUR_OF_DAY);
      endMinute = historyDndSetting.getEnd().get(Calendar.MINUTE);
    } else {
      startHour = 17;
      startMinute = 0;
      endHour = 9;
      endMinute = 0;
    }
    Calendar start = Calendar.getInstance();
    start.set(Calendar.HOUR_OF_DAY, startHour);
    start.set(Calendar.MINUTE, startMinute);

    Calendar end = Calendar.getInstance();
    end.set(Calendar.HOUR_OF_DAY, endHour);
    end.set(Calendar.MINUTE, endMinute);

    dndSetting.setEnd(end);
    dndSetting.setStart(start);
    mgr.applyDndSettings(dndSetting);

    this.dndRangeLiveData.setValue(Pair.create(start, end));
    this.dndEnabledLiveData.setValue(true);

    long remainingMillis = getDndRemainingMillis();
    this.dndRemainingLiveData.setValue(remainingMillis);

    scheduleDndTimer();
  }

  /**
   * Falls back to a fresh calendar at the current time when the manager, setting or start is
   * missing, so callers always get a non-null value; getDndEnd follows the same pattern for the
   * end.
   */
  @NonNull
  public Calendar getDndStart() {
    Calendar now = Calendar.getInstance();
    NotificationSettingMgr mgr = NavigationImpl.getInstance().getNotificationSettingMgr();
    if (mgr == null) {
      return now;
    }

    NotificationSettingMgr.DndSetting dndSetting = mgr.getDndSettings();
    if (dndSetting == null) {
      return now;
    }

    Calendar start = dndSetting.getStart();
    if (start == null) {
      return now;
    }

    return dndSetting.getStart();
  }

  @NonNull
  public Calendar getDndEnd() {
    Calendar now = Calendar.getInstance();
    NotificationSettingMgr mgr = NavigationImpl.getInstance().getNotificationSettingMgr();
    if (mgr == null) {
      return now;
    }

    NotificationSettingMgr.DndSetting dndSetting = mgr.getDndSettings();
    if (dndSetting == null) {
      return now;
    }

    Calendar end = dndSetting.getEnd();
    if (end == null) {
      return now;
    }

    return dndSetting.getEnd();
  }

  /**
   * Changing either endpoint also enables DND. The published range pairs the new start with the
   * stored end, and setDndEnd mirrors this for the end.
   */
  public void setDndStart(@NonNull Calendar start) {
    NotificationSettingMgr mgr = NavigationImpl.getInstance().getNotificationSettingMgr();
    if (mgr == null) {
      return;
    }

    NotificationSettingMgr.DndSetting dndSetting = mgr.getDndSettings();
    if (dndSetting == null) {
      return;
    }

    dndSetting.setEnable(true);
    dndSetting.setStart(start);
    mgr.applyDndSettings(dndSetting);

    this.dndRangeLiveData.setValue(Pair.create(start, dndSetting.getEnd()));

    long remainingMillis = getDndRemainingMillis();
    this.dndRemainingLiveData.setValue(remainingMillis);

    scheduleDndTimer();
  }

  public void setDndEnd(@NonNull Calendar end) {
    NotificationSettingMgr mgr = NavigationImpl.getInstance().getNotificationSettingMgr();
    if (mgr == null) {
      return;
    }

    NotificationSettingMgr.DndSetting dndSetting = mgr.getDndSettings();
    if (dndSetting == null) {
      return;
    }

    dndSetting.setEnable(true);
    dndSetting.setEnd(end);
    mgr.applyDndSettings(dndSetting);

    this.dndRangeLiveData.setValue(Pair.create(dndSetting.getStart(), end));

    long remainingMillis = getDndRemainingMillis();
    this.dndRemainingLiveData.setValue(remainingMillis);

    scheduleDndTimer();
  }

  /**
   * Compares the full timestamps of the stored calendars, not just the times of day. When start is
   * later than end, the end moves a day ahead: 17:00 and 09:00 on the same date become 17:00 to
   * 09:00 the next day, so 20:00 on the start date is inside. Both bounds are exclusive.
   */
  public boolean isWithinDndWindow() {
    long now = getNowMillis();
    Calendar start = getDndStart();
    Calendar end = getDndEnd();
    if (start.getTimeInMillis() > end.getTimeInMillis()) {
      // start time is later than end time, can be cross days, need to add 1 day to end time
      end.add(Calendar.DATE, 1);
    }
    return start.getTimeInMillis() < now && now < end.getTimeInMillis();
  }


  /**
   * The refresh methods recompute a value from the backend and republish it, bringing LiveData up
   * to date without changing any setting.
   */
  public void refreshPresence() {
    this.presenceLiveData.setValue(getPresence());
  }

  public void refreshSnoozeRemaining() {
    this.snoozeRemainingLiveData.setValue(getSnoozeRemainingMillis());
  }

  public void refreshDndRemaining() {
    this.dndRemainingLiveData.setValue(getDndRemainingMillis());
  }

  /**
   * The range is published only when DND is enabled, so a disabled state leaves the last published
   * range in place.
   */
  public void refreshDndState() {
    boolean dndEnabled = isDndEnabled();
    this.dndEnabledLiveData.setValue(dndEnabled);
    if (dndEnabled) {
      this.dndRangeLiveData.setValue(Pair.create(getDndStart(), getDndEnd()));
    }

  }

  /**
   * Ticks once a minute, and each tick republishes the remaining time recomputed from the stored
   * end rather than millisUntilFinished. On finish it calls snooze(0) to clear the stored snooze,
   * and scheduleSnoozeTimer then cancels and drops this timer.
   */
  static class SnoozeCountDownTimer extends CountDownTimer {
    final PresenceViewModel viewModel;

    public SnoozeCountDownTimer(PresenceViewModel viewModel, long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
      this.viewModel = viewModel;
    }

    @Override
    public void onTick(long millisUntilFinished) {
      viewModel.postSnoozeRemaining(viewModel.getSnoozeRemainingMillis());
    }

    @Override
    public void onFinish() {
      viewModel.snooze(0);
    }
  }

  /**
   * Counts down to the DND end, republishing the remaining time recomputed from the stored end
   * each minute. On finish it disables DND, which turns the setting off and cancels this timer.
   */
  static class DndCountDownTimer extends CountDownTimer {
    final PresenceViewModel viewModel;

    public DndCountDownTimer(PresenceViewModel viewModel, long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
      this.viewModel = viewModel;
    }

    @Override
    public void onTick(long millisUntilFinished) {
      viewModel.dndRemainingLiveData.setValue(viewModel.getDndRemainingMillis());
    }

    @Override
    public void onFinish() {
      viewModel.disableDnd();
    }
  }

}
