/*
 * Builds the meeting-list screen's data from two sources, cloud meetings read from the meeting
 * helper and calendar events, and publishes changes to the UI through live-data fields. Each
 * source is loaded page by page into its own label-to-items map, plus upcoming, reminder and
 * widget lists, with a shared meetingsByNumber index that calendar loading uses to match events to
 * cloud meetings. Platform callbacks (list results, calendar config, conference and login events)
 * start loads or set live values. Loads then post loadDoneRunnable on the handler, which waits
 * until neither load flag is set and then publishes, refreshes widgets and reminders.
 * getShowMeetingListData orders the section labels by start time and flattens both maps into a
 * single list of header and meeting items.
 */
package com.belrozo.videobox.view.meetinglist;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LifecycleOwner;

import audioroute.device.bluetooth.BtBuilderCreateThree;
import audioroute.device.bluetooth.StringConcat;
import audioroute.device.bluetooth.StringConcatWithInts;

import com.belrozo.annotate.ZmListFormatter;
import com.belrozo.videobox.IMActivity;
import com.belrozo.videobox.MeetingInfoActivity;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.billing.StringBuilderHelper;
import com.belrozo.videobox.common.user.PTUserProfile;
import com.belrozo.videobox.confapp.meeting.premeeting.joinscene.ZmQuickStartF2FMeetingCallback;
import com.belrozo.videobox.ConfProcessListener;
import com.belrozo.videobox.fragment.tablet.home.HomeFragmentFinder;
import com.belrozo.videobox.ptapp.MeetingHelper;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.ptapp.PTAppProtos;
import com.belrozo.videobox.ptapp.PTUI;
import com.belrozo.videobox.ptapp.ZMPTIMeetingMgr;
import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.CurrentUserProfiles;
import com.belrozo.videobox.util.NotificationMgr;
import com.belrozo.videobox.util.PtUtils;
import com.belrozo.videobox.util.TimeFormatter;
import com.belrozo.videobox.utils.meeting.MeetingUtils;
import com.belrozo.videobox.utils.meeting.AlterHostUtils;
import com.belrozo.videobox.view.ScheduledMeetingItem;
import com.belrozo.videobox.view.schedule.MeetingReminderHelper;
import com.belrozo.videobox.widget.MeetingListCache;
import com.belrozo.videobox.MeetingHelperHolder;
import com.belrozo.videobox.zr.ZRController;
import com.belrozo.videobox.zr.ZRPairedMeetingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import us.zoom.business.interfaces.CalendarResultListener;
import us.zoom.business.interfaces.PTUIListener;
import us.zoom.libtools.lifecycle.ZmMutableLiveData;
import us.zoom.libtools.lifecycle.viewmodel.ZmBaseViewModel;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.utils.DateTimeFormatter2;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.module.ZmMessengerModule;
import com.belrozo.videobox.ptapp.IZoomMessengerUIListener;
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener;

/**
 * Holds every list the meeting screen shows and receives platform callbacks through the
 * implemented listener interfaces; registration happens in onCreate and is undone in onDestroy, so
 * callbacks only arrive between those two calls.
 */
public class ZmMeetingListViewModel extends ZmBaseViewModel implements PTUI.IMeetingMgrListener,
        PTUI.ICalendarAuthListener, PTUI.IPTMeetingListener, CalendarResultListener, ConfProcessListener,
        PTUIListener {

    private static final String TAG = "ZmMeetingListViewModel";

    /**
     * Delay of 100 ms used when a chained cloud load in zoomCloudDoneRunnable schedules the
     * load-done step; result callbacks use 300 ms instead.
     */
    private static final long SHORT_DELAY_MS = 100L;

    private static final long DELAY_MS = 300L;


    /**
     * Created in onCreate and set to null in onDestroy, so it is null before creation and after
     * teardown; the posting sites in this class read it into a local and check it before posting.
     */
    @Nullable
    private Handler handler;

    /**
     * Section label (Today, Tomorrow, Yesterday, a formatted date or the recurring label) to the
     * cloud meetings in that section, in load order; a label missing here is simply absent from
     * that source.
     */
    @NonNull
    private Map<String, List<ScheduledMeetingItem>> cloudMeetingsByLabel = new HashMap<>();

    /**
     * Same shape as cloudMeetingsByLabel but filled from calendar events; addLabelSection merges
     * the two maps under a shared label.
     */
    @NonNull
    private Map<String, List<ScheduledMeetingItem>> calendarMeetingsByLabel = new HashMap<>();

    /**
     * Meeting number to the cloud item last added with that number; put replaces an earlier entry
     * with the same key. Calendar loading reads it to swap an event for a copy of a matching
     * recurring cloud meeting, so cloud data must be loaded first for that swap to happen.
     */
    @NonNull
    LongSparseArray<ScheduledMeetingItem> meetingsByNumber = new LongSparseArray<>();

    /**
     * Label to its sort key. It is a LinkedHashMap so iteration follows insertion order, which
     * sortLabelMap rewrites into ascending start-time order before getShowMeetingListData walks
     * it.
     */
    @NonNull
    private HashMap<String, Long> labelStartTimes = new LinkedHashMap<>();

    /**
     * Cloud items that start today within 10 minutes of now, as accepted by addToUpComing;
     * refreshUpComingMeeting later drops items that fall out of that window.
     */
    @NonNull
    private List<ScheduledMeetingItem> cloudUpComingMeetings = new ArrayList<>();

    @NonNull
    private List<ScheduledMeetingItem> calendarUpComingMeetings = new ArrayList<>();

    /**
     * Cloud items whose label is Today and that pass checkAndAddReminder; merged with the calendar
     * list by getReminderMeetings.
     */
    @NonNull
    private List<ScheduledMeetingItem> cloudReminderMeetings = new ArrayList<>();

    @NonNull
    private List<ScheduledMeetingItem> calendarReminderMeetings = new ArrayList<>();

    /**
     * Copies of cloud items made by addToWidget, with invitees cleared and durations in
     * milliseconds, pushed to the home-screen widget cache by refreshWidgetMeetingData.
     */
    @NonNull
    private List<ScheduledMeetingItem> cloudWidgetMeetings = new ArrayList<>();

    @NonNull
    private List<ScheduledMeetingItem> calendarWidgetMeetings = new ArrayList<>();

    /**
     * Set true at the start of a calendar load and false at its end; loadDoneRunnable keeps
     * rescheduling itself while this or loadingZoomCloud is true.
     */
    private boolean loadingCalendar = false;

    private boolean loadingZoomCloud = false;

    /**
     * Page the next cloud load reads up to: it loads indexes below cloudPage times pageSize. It
     * starts at 0, so nothing loads until resetCloudLoadState sets it to 1 or loadMoreMeetingList
     * advances it.
     */
    private int cloudPage = 0;

    /**
     * Set by every load to the requested page, so a short last page counts as loaded and the
     * load-more check stops once all items are covered.
     */
    private int cloudLoadedPage = 0;

    /**
     * Calendar counterpart of cloudPage: events below calendarPage times pageSize are read on the
     * next load.
     */
    private int calendarPage = 0;

    private int calendarLoadedPage = 0;

    /**
     * Items per page for both sources; with 45 cloud meetings, page 1 reads indexes 0 to 19, page
     * 2 reads 20 to 39 and page 3 reads 40 to 44.
     */
    private int pageSize = 20;

    /**
     * True once the voice-recorder coach mark has been reported shown in this instance; it blocks
     * further count updates and suppresses the coach-mark live value.
     */
    private boolean voiceRecorderCoachMarkShowed = false;

    /**
     * Next cloud index to read. It survives between loads so each page continues where the
     * previous one stopped, and only resetCloudLoadState returns it to 0.
     */
    private int cloudLoadIndex = 0;

    private int calendarLoadIndex = 0;

    /**
     * Set true by loadDoneRunnable once both loads are idle; observers treat it as the signal that
     * the lists are ready.
     */
    @NonNull
    private final ZmMutableLiveData<Boolean> calendarLoadedLive = new ZmMutableLiveData<>();

    /**
     * Set true by the messenger device-list listener and the paired-meeting listener through
     * getCloudLoadedLive.
     */
    @NonNull
    private final ZmMutableLiveData<Boolean> meetingListChangedLive = new ZmMutableLiveData<>();

    @NonNull
    private final ZmMutableLiveData<Boolean> lobbyRefreshLive = new ZmMutableLiveData<>();

    @NonNull
    private final ZmMutableLiveData<Boolean> calendarEventErrorLive = new ZmMutableLiveData<>();

    @NonNull
    private final ZmMutableLiveData<Boolean> ptMeetingEventLive = new ZmMutableLiveData<>();

    @NonNull
    private final ZmMutableLiveData<Boolean> confStartedLive = new ZmMutableLiveData<>();

    @NonNull
    private final ZmMutableLiveData<Boolean> confStoppedLive = new ZmMutableLiveData<>();

    @NonNull
    private final ZmMutableLiveData<Long> callStatusLive = new ZmMutableLiveData<>();

    @NonNull
    private final ZmMutableLiveData<Long> webLoginLive = new ZmMutableLiveData<>();

    /**
     * Set true when the upcoming lists change, either after a load completes or when
     * refreshUpComingMeeting drops expired items.
     */
    @NonNull
    private final ZmMutableLiveData<Boolean> upComingChangedLive = new ZmMutableLiveData<>();

    @NonNull
    private final ZmMutableLiveData<Boolean> coachMarkLive = new ZmMutableLiveData<>();

    @NonNull
    private final ZmMutableLiveData<Boolean> ptAppEventLive = new ZmMutableLiveData<>();

    @NonNull
    private final ZmMutableLiveData<Boolean> voiceRecorderLive = new ZmMutableLiveData<>();

    @NonNull
    private final ZmMutableLiveData<Boolean> reminderRefreshLive = new ZmMutableLiveData<>();

    @NonNull
    private final ZmMutableLiveData<Boolean> widgetRefreshLive = new ZmMutableLiveData<>();

    /**
     * Both device-list notifications publish true on meetingListChangedLive so the screen reloads;
     * the payload is ignored.
     */
    @NonNull
    private IZoomMessengerUIListener messengerUIListener = new SimpleZoomMessengerUIListener() {
        @Override
        public void Notify_MyDeviceListInfoReady() {
            LogHelper.e(TAG, "Notify_MyDeviceListInfoReady==");
            ZmMeetingListViewModel.getCloudLoadedLive(ZmMeetingListViewModel.this).setValue(Boolean.TRUE);
        }

        @Override
        public void Notify_MyDeviceListPresenceChange() {
            LogHelper.e(TAG, "Notify_MyDeviceListInfoReady==");
            ZmMeetingListViewModel.getCloudLoadedLive(ZmMeetingListViewModel.this).setValue(Boolean.TRUE);
        }
    };

    /**
     * Empties only the calendar-side collections; meetingsByNumber and labelStartTimes keep their
     * entries.
     */
    private void clearLists() {
        calendarMeetingsByLabel.clear();
        calendarUpComingMeetings.clear();
        calendarReminderMeetings.clear();
        calendarWidgetMeetings.clear();
    }

    /**
     * Mirrors voice-recorder meeting start as true and end as false on voiceRecorderLive; the end
     * value is false whether or not the start succeeded.
     */
    @NonNull
    private final ZmQuickStartF2FMeetingCallback.IStartVoiceRecorderMeetingStateListener voiceRecorderStateListener = new ZmQuickStartF2FMeetingCallback.IStartVoiceRecorderMeetingStateListener() {
        @Override
        public void onStartVoiceRecorderMeetingStateStart(boolean hasF2FMeeting) {
            ZmMeetingListViewModel.getVoiceRecorderLiveStatic(ZmMeetingListViewModel.this).setValue(Boolean.TRUE);
        }

        @Override
        public void onStartVoiceRecorderMeetingStateEnd(boolean success) {
            ZmMeetingListViewModel.getVoiceRecorderLiveStatic(ZmMeetingListViewModel.this).setValue(Boolean.FALSE);
        }
    };

    /**
     * Installed with ZRController in onCreate and cleared there in onDestroy; a paired-meeting
     * change publishes true on meetingListChangedLive.
     */
    private ZRPairedMeetingListener zrPairedListener = new ZRPairedMeetingListener() {
        @Override
        public void onPairedMeetingChanged() {
            LogHelper.e(TAG, "onZRPairedMeetingChange");
            ZmMeetingListViewModel.getCloudLoadedLive(ZmMeetingListViewModel.this).setValue(Boolean.TRUE);
        }
    };

    /**
     * Registered with PTUI; onDismissOtherPage returns false, and a lobby refresh request becomes
     * a true value on lobbyRefreshLive.
     */
    private final PTUI.IOnZoomAllCallback zoomAllCallback = new PTUI.IOnZoomAllCallback() {
        @Override
        public boolean onDismissOtherPage() {
            return false;
        }

        @Override
        public void onRefreshByLobbyContext() {
            LogHelper.e(TAG, "onRefreshByLobbyContext =>");
            ZmMeetingListViewModel.getLobbyRefreshLiveStatic(ZmMeetingListViewModel.this).setValue(Boolean.TRUE);
        }

    };


    /**
     * Posted by scheduleUpcomingRefresh so the upcoming list is rechecked after meeting start
     * times pass.
     */
    @NonNull
    private Runnable refreshUpcomingRunnable = new Runnable() {
        @Override
        public void run() {
            LogHelper.e(TAG, "run: mRefreshUpcomingMeetingRunnable");
            refreshUpComingMeeting();
        }
    };

    /**
     * Final step after loading: it publishes only when neither source is mid-load, so observers
     * never see a half-filled list.
     */
    private Runnable loadDoneRunnable = new Runnable() {
        @Override
        public void run() {
            ZmMeetingListViewModel model = ZmMeetingListViewModel.this;
            // While a load flag is set it reposts itself every 300 ms and publishes nothing until
            // both flags are false.
            if (isLoadingCalendar(model) || isLoadingZoomCloud(model)) {
                LogHelper.e(TAG, " mNotifyMeetingLoadDoneRun delay loadingCalendar==" + isLoadingCalendar(model) + ",loadingZomCloud==" + isLoadingZoomCloud(model));
                getHandler(model).postDelayed(getLoadDoneRunnable(model), 300L);
            } else {
                LogHelper.e(TAG, " mNotifyMeetingLoadDoneRun needrun");
                // Calendar-loaded and upcoming-changed are published before the widget and
                // reminder refreshes, which read the same lists directly.
                getCalendarLoadedLive(model).setValue(Boolean.TRUE);
                getUpComingChangedLiveStatic(model).setValue(Boolean.TRUE);
                refreshWidgetMeetingData();
                refreshReminderItem();
            }
        }
    };

    /**
     * Runs a cloud load from the handler; when the load succeeds it schedules the load-done step
     * 100 ms later.
     */
    private Runnable zoomCloudDoneRunnable = new Runnable() {
        @Override
        public void run() {
            LogHelper.e(TAG, " mLoadZoomCloudDataDoneRun begin");
            ZmMeetingListViewModel model = ZmMeetingListViewModel.this;
            if (tryLoadCloudMeetings(model)) {
                Handler handler = getHandler(model);
                if (handler != null) {
                    // Removing pending copies first means several triggers in a row end in a
                    // single load-done run.
                    handler.removeCallbacks(getLoadDoneRunnable(model));
                    getHandler(model).postDelayed(getLoadDoneRunnable(model), SHORT_DELAY_MS);
                }
            }
        }
    };

    /**
     * Detaches the given owner from each live stream listed here so a destroyed screen stops
     * receiving values.
     */
    public void releaseObservers(@NonNull LifecycleOwner owner) {
        calendarLoadedLive.clearObservers(owner);
        meetingListChangedLive.clearObservers(owner);
        lobbyRefreshLive.clearObservers(owner);
        calendarEventErrorLive.clearObservers(owner);
        ptMeetingEventLive.clearObservers(owner);
        confStartedLive.clearObservers(owner);
        confStoppedLive.clearObservers(owner);
        callStatusLive.clearObservers(owner);
        webLoginLive.clearObservers(owner);
        coachMarkLive.clearObservers(owner);
        voiceRecorderLive.clearObservers(owner);
        upComingChangedLive.clearObservers(owner);
        ptAppEventLive.clearObservers(owner);
        reminderRefreshLive.clearObservers(owner);
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getMeetingListChangedLive() {
        return meetingListChangedLive;
    }

    /**
     * Empties only the cloud-side lists; meetingsByNumber is left as it is.
     */
    private void clearCloudLists() {
        cloudMeetingsByLabel.clear();
        cloudUpComingMeetings.clear();
        cloudReminderMeetings.clear();
        cloudWidgetMeetings.clear();
    }

    /**
     * Adds the add-calendar placeholder row at the top of the list unless calendar meetings are to
     * be hidden.
     */
    private void addCalendarItemIfNeeded(@NonNull List<ScheduledMeetingItem> list) {
        if (!PtUtils.shouldHideCalendarMeetings()) {
            LogHelper.e(TAG, " checkAndAddCalenderItem ");
            list.add(ScheduledMeetingItem.createAddCalendarItem());
        }
    }

    /**
     * Adds the tablet PMI row only on tablets with the feature enabled and when MeetingUtils
     * returns an item.
     */
    private void addTabletPmi(@NonNull List<ScheduledMeetingItem> list) {
        if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance()) && MeetingUtils.isTabletPmiEnabled()) {
            ScheduledMeetingItem tabletPmi = MeetingUtils.getTabletPmi();
            if (tabletPmi != null) {
                LogHelper.e(TAG, "checkAndAddPMI() add tablet pmi");
                list.add(tabletPmi);
            }
        }
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getCoachMarkLive() {
        return coachMarkLive;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getCalendarLoadedLiveData() {
        return calendarLoadedLive;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getCalendarEventErrorLive() {
        return calendarEventErrorLive;
    }

    @NonNull
    public ZmMutableLiveData<Long> getCallStatusLive() {
        return callStatusLive;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getConfStartedLive() {
        return confStartedLive;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getConfStoppedLive() {
        return confStoppedLive;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getPtMeetingEventLive() {
        return ptMeetingEventLive;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getLobbyRefreshLive() {
        return lobbyRefreshLive;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getUpComingChangedLive() {
        return upComingChangedLive;
    }

    @NonNull
    public ZmMutableLiveData<Long> getWebLoginLive() {
        return webLoginLive;
    }

    /**
     * Schedules upcoming rechecks at each offset plus 2 seconds; an offset of 60000 posts
     * refreshUpcomingRunnable at 62000 ms. Nothing is scheduled when the handler is null.
     */
    private void scheduleUpcomingRefresh(List<Long> list) {
        Handler handler = this.handler;
        if (handler != null) {
            // Clears earlier pending rechecks first so repeated calls replace the schedule instead
            // of stacking runs.
            handler.removeCallbacks(this.refreshUpcomingRunnable);
            if (!CollectionUtils.isEmpty(list)) {
                LogHelper.e(TAG, "refreshUpcomingMeetingsDelay");
                for (Long l : list) {
                    if (l != null) {
                        LogHelper.e(TAG, "refreshUpcomingMeetingsDelay interval=" + l.longValue());
                        // Posts the same runnable once per offset, so three offsets give three
                        // separate recheck runs.
                        this.handler.postDelayed(this.refreshUpcomingRunnable, l.longValue() + 2000);
                    }
                }
            }
        }
    }

    /**
     * Sorts in place: all-day events first, then one-off items and recurrence copies by real start
     * time, and recurring series last. For all-day A, B at 9:00, C at 8:00 and series D the order
     * is A, C, B, D.
     */
    private void sortMeetingList(@NonNull List<ScheduledMeetingItem> list) {
        LogHelper.e(TAG, ZmListFormatter.appendSize(list, new StringBuilder(",sortMeetingList meetingItemList.size()==")));
        if (!CollectionUtils.isEmpty(list)) {
            Collections.sort(list, new Comparator<ScheduledMeetingItem>() {
                @Override
                public int compare(ScheduledMeetingItem first, ScheduledMeetingItem second) {
                    boolean firstIsAllDay = first.ismIsAllDayEvent();
                    boolean secondIsAllDay = second.ismIsAllDayEvent();
                    if (firstIsAllDay) {
                        LogHelper.e(ZmMeetingListViewModel.TAG, ",sortMeetingList isAlldayEventO1 == true o1==" + first.getTopic() + ",isAlldayEventO2==" + secondIsAllDay + " o2==" + second.getTopic());
                        // Two all-day items compare equal, so they keep their relative order.
                        return secondIsAllDay ? 0 : -1;
                    } else if (secondIsAllDay) {
                        return 1;
                    } else {
                        boolean isNormalRecurring = first.isNormalRecurring();
                        boolean secondIsSeries = false;
                        // An item counts as a series when it is normal recurring and not a
                        // single-occurrence copy; copies sort by their own start time instead.
                        boolean firstIsSeries = isNormalRecurring && !first.ismIsRecCopy();
                        if (second.isNormalRecurring() && !second.ismIsRecCopy()) {
                            secondIsSeries = true;
                        }
                        if (firstIsSeries) {
                            if (secondIsSeries) {
                                return 0;
                            }
                            return 1;
                        } else if (secondIsSeries) {
                            return -1;
                        } else {
                            // The sign of the long difference is used instead of casting it to
                            // int, so gaps wider than the int range do not wrap and invert the
                            // order.
                            long startTimeDiff = first.getRealStartTime() - second.getRealStartTime();
                            if (startTimeDiff == 0) {
                                return 0;
                            }
                            return startTimeDiff > 0 ? 1 : -1;
                        }
                    }
                }
            });
        }
    }

    /**
     * Only the first call in this instance takes effect; a true value also bumps the stored show
     * count, which shouldShowVoiceRecorderCoachMark caps at 3. A false value stores nothing and
     * leaves later calls free to act.
     */
    public void setVoiceRecorderCoachMarkShowed(boolean showed) {
        if (!this.voiceRecorderCoachMarkShowed) {
            int showCount = PreferenceUtil.readIntValue("VOICE_RECORDER_COACH_MARK_SHOW_TIME", 0);
            LogHelper.e(TAG, "setisVoiceRecorderCoachmarkShowed() called with: bShowed = [" + showed + ", currentTime=" + showCount + "]");
            this.voiceRecorderCoachMarkShowed = showed;
            if (showed) {
                PreferenceUtil.saveIntValue("VOICE_RECORDER_COACH_MARK_SHOW_TIME", showCount + 1);
            }
        }
    }

    /**
     * Adds the item when it starts today within 10 minutes either side of now, and returns whether
     * it did. It excludes items that cannot start F2f, extend-type 1 items, all-day events and
     * recurring items that have ended; for a recurring item it also marks it as a same-day copy.
     */
    private boolean addToUpComing(@NonNull ScheduledMeetingItem scheduledMeetingItem, @NonNull List<ScheduledMeetingItem> list) {
        if (scheduledMeetingItem.canNotStartF2fMeeting()) {
            return false;
        }
        // Extend-type 1 items never count as upcoming.
        if (scheduledMeetingItem.getExtendMeetingType() == 1) {
            LogHelper.e(TAG, " checkAndAddToUpComing item.getExtendMeetingType()==" + scheduledMeetingItem.getExtendMeetingType());
            return false;
        }
        LogHelper.e(TAG, " checkAndAddToUpComing begin");
        long currentTimeMillis = System.currentTimeMillis();
        if (scheduledMeetingItem.isRecurring()) {
            // A recurring item is dropped when it has no repeat type, or when it has a repeat end
            // time more than 10 minutes past.
            if (scheduledMeetingItem.getRepeatType() == 0 || (scheduledMeetingItem.getRepeatEndTime() > 0 && currentTimeMillis - scheduledMeetingItem.getRepeatEndTime() > 600000L)) {
                return false;
            }
        }
        long startTime = scheduledMeetingItem.getStartTime();
        LogHelper.e(TAG, " checkAndAddToUpComing 000 startTime==" + startTime + ",currentTime==" + currentTimeMillis + ",within10Minutes==600000");
        if (scheduledMeetingItem.isRecurring()) {
            // Recurring items use their next occurrence instead of the stored series start time,
            // so a daily meeting set up last month can still be upcoming today.
            startTime = PtUtils.getNextRepeatStartTime(currentTimeMillis, scheduledMeetingItem);
            if (DateTimeFormatter2.isSameDay(startTime, currentTimeMillis)) {
                // This changes the passed item itself into a copy for today's occurrence, which
                // affects later sorting and labelling of the same object.
                scheduledMeetingItem.setmIsRecCopy(true);
                scheduledMeetingItem.setmRecCopyStartTime(startTime);
            }
        }
        // An occurrence on another day, or any all-day event, is not upcoming even when it falls
        // within 10 minutes across midnight.
        if (!DateTimeFormatter2.isSameDay(startTime, currentTimeMillis) || scheduledMeetingItem.ismIsAllDayEvent()) {
            return false;
        }
        long curDelta = startTime - currentTimeMillis;
        LogHelper.e(TAG, new StringBuilder(" checkAndAddToUpComing 111 curDelta==").append(curDelta).append(",item.getTopic()==").append(scheduledMeetingItem.getTopic()).append(",Math.abs(curDelta)==").append(Math.abs(curDelta)).toString());
        // With now at 10:00, a 10:05 start gives delta 300000 and is added; 9:52 gives -480000,
        // abs 480000, and is added; 10:20 gives 1200000 and is dropped.
        if (Math.abs(curDelta) > 600000L) {
            LogHelper.e(TAG, " checkAndAddToUpComing end");
            return false;
        }
        list.add(scheduledMeetingItem);
        return true;
    }

    /**
     * Handles a pending reminder action: the invite flag joins the stored meeting, otherwise the
     * deeplink flag opens its details or starts a Face2Face meeting. Flags are reset only when the
     * needed activity exists, so an unmet action stays pending for the next call.
     */
    private void checkAndJoinReminderMeeting() {
        boolean shouldShowInviteFlag = PtUtils.shouldShowInviteFlag();
        boolean isShowDeeplink = PtUtils.isShowDeeplink();
        LogHelper.e(TAG, StringBuilderHelper.concatenate(",checkAndJoinReminderMeeting needJoinReminder==", shouldShowInviteFlag, ",needGoDetails==", isShowDeeplink, ",ZmPtUtils.getReminderJoinMeetingNum()==").append(PtUtils.getLastRefreshTime()).toString());
        if (shouldShowInviteFlag) {
            // The value from getLastRefreshTime is passed to getMeetingItem as the meeting key; no
            // item means nothing happens and the flags stay set.
            ScheduledMeetingItem reminderMeeting = MeetingUtils.getMeetingItem(PtUtils.getLastRefreshTime());
            if (reminderMeeting != null) {
                ZMActivity activity = ZMActivity.getActivity(IMActivity.class.getName());
                if (activity != null) {
                    NotificationMgr.cancelNotification(activity, 20);
                    AlterHostUtils.joinReminderMeeting(activity, reminderMeeting);
                    // Both flags are cleared after the join is launched, so the same reminder is
                    // not joined twice.
                    PtUtils.setShouldShowInvite(false);
                    PtUtils.setLastRefreshTime(0L);
                }
            }
        } else if (isShowDeeplink) {
            ScheduledMeetingItem reminderMeeting = MeetingUtils.getMeetingItem(PtUtils.getLastRefreshTime());
            if (reminderMeeting != null) {
                LogHelper.e(TAG, ",checkAndJoinReminderMeeting go details item!=null");
                if (reminderMeeting.ismIsCanViewDetail()) {
                    // Flags are cleared only once the activity exists, after the face-to-face
                    // start below has read the last refresh time.
                    ZMActivity activity = ZMActivity.getActivity(IMActivity.class.getName());
                    if (activity instanceof IMActivity) {
                        if (reminderMeeting.isEnableFace2FaceMeeting()) {
                            if (ZmPTApp.getInstance().getCommonApp().isSupportFace2FaceMeeting()) {
                                AlterHostUtils.startFace2FaceMeeting(PtUtils.getLastRefreshTime(), activity);
                            }
                        } else if (ZmDeviceUtils.isTabletNew(activity)) {
                            // Tablets show the details in the home fragment; phones open
                            // MeetingInfoActivity with request code 104.
                            HomeFragmentFinder.showMeetingDetails(activity.getSupportFragmentManager(), reminderMeeting, false);
                        } else {
                            MeetingInfoActivity.show(activity, reminderMeeting, false, 104);
                        }
                        PtUtils.setShowDeeplink(false);
                        PtUtils.setLastRefreshTime(0L);
                    }
                }
            }
        }
    }

    /**
     * Chooses a label for a recurring occurrence from its real start time (Today, Tomorrow,
     * Yesterday, or a formatted date) and records the label's sort key the first time it appears.
     * It returns an empty string when the localized string is blank, and the caller then skips the
     * item.
     */
    private String addRecurringItemAndGetLabel(@NonNull ScheduledMeetingItem scheduledMeetingItem) {
        Context nonNullInstance = VideoBoxApplication.getNonNullInstance();
        long realStartTime = scheduledMeetingItem.getRealStartTime();
        boolean ismIsAllDayEvent = scheduledMeetingItem.ismIsAllDayEvent();
        LogHelper.e(TAG, "addNewRecurringItemAndGetLabel: %d; today: %d; meetingno: %d; isRecurring: %b; extendMeetingType: %d ; isAllDayEvent:%b", Long.valueOf(realStartTime), Long.valueOf(System.currentTimeMillis()), Long.valueOf(scheduledMeetingItem.getMeetingNo()), Boolean.valueOf(scheduledMeetingItem.isRecurring()), Integer.valueOf(scheduledMeetingItem.getExtendMeetingType()), Boolean.valueOf(ismIsAllDayEvent));
        if (DateTimeFormatter2.isSameDay(realStartTime, System.currentTimeMillis()) || ismIsAllDayEvent) {
            String todayLabel = StringUtils.trim(nonNullInstance.getString(R.string.zm_today_85318));
            if (StringUtils.isEmpty(todayLabel)) {
                return "";
            }
            if (!this.labelStartTimes.containsKey(todayLabel)) {
                // Today is keyed by the current time instead of the item's start, so it sorts
                // after Yesterday and before Tomorrow whatever the first item's hour.
                this.labelStartTimes.put(todayLabel, Long.valueOf(System.currentTimeMillis()));
                LogHelper.e(TAG, "addNewRecurringItemAndGetLabel add todayStr");
            }
            return todayLabel;
        } else if (DateTimeFormatter2.isSameDay(realStartTime, System.currentTimeMillis() + 86400000L)) {
            String tomorrowLabel = StringUtils.trim(nonNullInstance.getString(R.string.zm_lbl_tomorrow_75475));
            if (StringUtils.isEmpty(tomorrowLabel)) {
                return "";
            }
            if (!this.labelStartTimes.containsKey(tomorrowLabel)) {
                // Tomorrow and later labels are keyed by the start time of the first item that
                // created them; later items with the same label do not move the key.
                this.labelStartTimes.put(tomorrowLabel, Long.valueOf(realStartTime));
                LogHelper.e(TAG, "addNewRecurringItemAndGetLabel add tomorrowStr");
            }
            return tomorrowLabel;
        } else if (DateTimeFormatter2.isSameDay(realStartTime, System.currentTimeMillis() - 86400000L)) {
            String yesterdayLabel = StringUtils.trim(nonNullInstance.getString(R.string.zm_yesterday_85318));
            if (StringUtils.isEmpty(yesterdayLabel)) {
                return "";
            }
            if (!this.labelStartTimes.containsKey(yesterdayLabel)) {
                this.labelStartTimes.put(yesterdayLabel, Long.valueOf(realStartTime));
                LogHelper.e(TAG, "addNewRecurringItemAndGetLabel add yesterdayStr");
            }
            return yesterdayLabel;
        } else {
            // Dates outside yesterday to tomorrow each get their own label, so two items on the
            // same day share one section.
            String formatTime = TimeFormatter.formatTime(nonNullInstance, realStartTime, true, true, false);
            if (!this.labelStartTimes.containsKey(formatTime)) {
                this.labelStartTimes.put(formatTime, Long.valueOf(realStartTime));
                LogHelper.e(TAG, "addNewRecurringItemAndGetLabel add timeStr: %s", formatTime);
            }
            return formatTime;
        }
    }

    /**
     * Appends a header row for the label followed by its items. Labels present in labelStartTimes
     * but in neither map produce no row at all.
     */
    private void addLabelSection(@Nullable String label, Long startTime, @NonNull List<ScheduledMeetingItem> list) {
        if (this.cloudMeetingsByLabel.containsKey(label) || this.calendarMeetingsByLabel.containsKey(label)) {
            ScheduledMeetingItem scheduledMeetingItem = new ScheduledMeetingItem();
            scheduledMeetingItem.setStartTime(startTime.longValue());
            scheduledMeetingItem.setmIsLabel(true);
            scheduledMeetingItem.setmLabel(label);
            list.add(scheduledMeetingItem);
            List<ScheduledMeetingItem> cloudItems = this.cloudMeetingsByLabel.get(label);
            List<ScheduledMeetingItem> calendarItems = this.calendarMeetingsByLabel.get(label);
            // With one source non-empty its items are appended in load order; with both, the two
            // lists are combined and sorted by sortMeetingList.
            if (cloudItems != null && !cloudItems.isEmpty()) {
                if (calendarItems == null || calendarItems.isEmpty()) {
                    LogHelper.e(TAG, " cMeetingItemList.isEmpty()");
                    list.addAll(cloudItems);
                    return;
                }
                LogHelper.e(TAG, StringConcat.concat(" !cMeetingItemList.isEmpty() key==", label));
                ArrayList<ScheduledMeetingItem> arrayList = new ArrayList<>();
                arrayList.addAll(cloudItems);
                arrayList.addAll(calendarItems);
                sortMeetingList(arrayList);
                list.addAll(arrayList);
            } else if (calendarItems != null && !calendarItems.isEmpty()) {
                list.addAll(calendarItems);
            }
        }
    }

    /**
     * Treats only REPEAT meetings with recurring type 1 as repeating; other types follow the
     * one-off path in addScheduleItem.
     */
    private boolean isRepeatingMeeting(@NonNull MeetingInfoProtos.MeetingInfoProto meetingInfoProto) {
        MeetingInfoProtos.MeetingInfoProto.MeetingType type = meetingInfoProto.getType();
        int recurringType = meetingInfoProto.getRecurringType();
        return type == MeetingInfoProtos.MeetingInfoProto.MeetingType.REPEAT && recurringType == 1;
    }

    /**
     * Only items labelled Today that can start F2f go into the reminder list; the label is
     * compared with the trimmed localized Today string.
     */
    private void checkAndAddReminder(@NonNull String label, @NonNull ScheduledMeetingItem scheduledMeetingItem, @NonNull List<ScheduledMeetingItem> list) {
        LogHelper.e(TAG, StringConcat.concat(" checkAndAddReminder label==", label));
        if (!scheduledMeetingItem.canNotStartF2fMeeting() && label.equals(StringUtils.trim(VideoBoxApplication.getNonNullInstance().getString(R.string.zm_today_85318)))) {
            LogHelper.e(TAG, " checkAndAddReminder realItem==" + scheduledMeetingItem.getTopic());
            list.add(scheduledMeetingItem);
        }
    }

    /**
     * Routes one cloud meeting into every cloud collection. Repeating meetings go through
     * addRecurringMeeting; others are labelled, stored, checked for upcoming, copied for today's
     * occurrence, indexed, sent to the widget and checked for reminders. Returns false only when
     * no meeting helper exists or the label is empty.
     */
    private boolean addScheduleItem(@NonNull MeetingInfoProtos.MeetingInfoProto meetingInfoProto) {
        LogHelper.e(TAG, " addNewScheduleItem begin");
        MeetingHelper meetingHelper = ZmPTApp.getInstance().getConfApp().getMeetingHelper();
        if (meetingHelper == null) {
            return false;
        }
        if (isRepeatingMeeting(meetingInfoProto)) {
            addRecurringMeeting(meetingHelper, meetingInfoProto);
        } else {
            ScheduledMeetingItem fromMeetingInfo = ScheduledMeetingItem.fromMeetingInfo(meetingInfoProto);
            // The label is computed before addToUpComing, which can mark a recurring item as a
            // same-day copy, so the label reflects the item as built from the proto.
            String label = getLabel(fromMeetingInfo);
            if (StringUtils.isEmpty(label)) {
                return false;
            }
            if (this.cloudMeetingsByLabel.containsKey(label)) {
                List<ScheduledMeetingItem> list = this.cloudMeetingsByLabel.get(label);
                if (list != null) {
                    list.add(fromMeetingInfo);
                }
            } else {
                ArrayList<ScheduledMeetingItem> arrayList = new ArrayList<>();
                arrayList.add(fromMeetingInfo);
                this.cloudMeetingsByLabel.put(label, arrayList);
            }
            addToUpComing(fromMeetingInfo, this.cloudUpComingMeetings);
            addRecOccursTodayToToday(fromMeetingInfo, meetingInfoProto);
            // Indexed after upcoming and today-copy processing, so calendar loading later finds
            // the same object that the list holds.
            this.meetingsByNumber.put(fromMeetingInfo.getMeetingNo(), fromMeetingInfo);
            addToWidget(fromMeetingInfo, this.cloudWidgetMeetings);
            checkAndAddReminder(label, fromMeetingInfo, this.cloudReminderMeetings);
        }
        LogHelper.e(TAG, " addNewScheduleItem end");
        return true;
    }

    /**
     * Adds a trimmed copy for the widget: Face2Face meetings are skipped, invitees are dropped and
     * the duration is converted for the widget.
     */
    private void addToWidget(@NonNull ScheduledMeetingItem scheduledMeetingItem, @NonNull List<ScheduledMeetingItem> list) {
        if (scheduledMeetingItem.isEnableFace2FaceMeeting()) {
            LogHelper.e(TAG, " addToWidget isEnableFace2FaceMeeting");
            return;
        }
        ScheduledMeetingItem fromMeetingItem = ScheduledMeetingItem.fromMeetingItem(scheduledMeetingItem);
        fromMeetingItem.setInviteesList(null);
        // The duration is multiplied by 60000, so 30 becomes 1800000, the same millisecond scale
        // addRecOccursTodayToToday uses to compute end times.
        fromMeetingItem.setDuration(scheduledMeetingItem.getDuration() * 60000);
        list.add(fromMeetingItem);
    }

    /**
     * Adds one occurrence of a repeating meeting when the helper has data for its number,
     * occurrence time and master event ID. The item is built from the passed proto, and the
     * looked-up data only decides whether it is added.
     */
    private void addRecurringMeeting(@NonNull MeetingHelper meetingHelper, @NonNull MeetingInfoProtos.MeetingInfoProto meetingInfoProto) {
        LogHelper.e(TAG, " addNewRecurringMeeting begin getMeetingNumber==" + meetingInfoProto.getMeetingNumber() + " mi.getMeetingOccurrence().getOccurrenceTime()==" + meetingInfoProto.getMeetingOccurrence().getOccurrenceTime());
        MeetingInfoProtos.MeetingInfoProto meetingItemDataByNumber = meetingHelper.getMeetingItemDataByNumber(meetingInfoProto.getMeetingNumber(), meetingInfoProto.getMeetingOccurrence().getOccurrenceTime(), meetingInfoProto.getMeetingMasterEventId());
        if (meetingItemDataByNumber != null) {
            LogHelper.e(TAG, " addNewRecurringMeeting meetingInfoProto==" + meetingItemDataByNumber.toString());
            ScheduledMeetingItem fromMeetingInfo = ScheduledMeetingItem.fromMeetingInfo(meetingInfoProto);
            LogHelper.e(TAG, " addNewRecurringMeeting item==" + fromMeetingInfo.toString());
            String addRecurringItemAndGetLabel = addRecurringItemAndGetLabel(fromMeetingInfo);
            if (!StringUtils.isEmpty(addRecurringItemAndGetLabel)) {
                addToUpComing(fromMeetingInfo, this.cloudUpComingMeetings);
                if (this.cloudMeetingsByLabel.containsKey(addRecurringItemAndGetLabel)) {
                    List<ScheduledMeetingItem> list = this.cloudMeetingsByLabel.get(addRecurringItemAndGetLabel);
                    if (list != null) {
                        list.add(fromMeetingInfo);
                    }
                } else {
                    ArrayList<ScheduledMeetingItem> arrayList = new ArrayList<>();
                    arrayList.add(fromMeetingInfo);
                    this.cloudMeetingsByLabel.put(addRecurringItemAndGetLabel, arrayList);
                }
                this.meetingsByNumber.put(fromMeetingInfo.getMeetingNo(), fromMeetingInfo);
                addToWidget(fromMeetingInfo, this.cloudWidgetMeetings);
            }
        }
    }

    /**
     * For a recurring series whose next occurrence is today and has not ended yet, adds a separate
     * copy under Today, so the series also appears in today's section. Example: duration 30, next
     * start 15:00 and now 14:00 give end 15:30, not past, so the copy is added.
     */
    private void addRecOccursTodayToToday(@NonNull ScheduledMeetingItem scheduledMeetingItem, @NonNull MeetingInfoProtos.MeetingInfoProto meetingInfoProto) {
        LogHelper.e(TAG, "addRecMeetOccursTodayToToday");
        long nextRepeatStartTime = PtUtils.getNextRepeatStartTime(System.currentTimeMillis(), scheduledMeetingItem);
        long nextRepeatEndTime = scheduledMeetingItem.getDuration() * 60000L + nextRepeatStartTime;
        // The start-time and repeat-type checks skip unscheduled or non-repeating items before any
        // copy is made.
        if (scheduledMeetingItem.isRecurring() && scheduledMeetingItem.getStartTime() > 0 && scheduledMeetingItem.getRepeatType() != 0 && DateTimeFormatter2.isSameDay(nextRepeatStartTime, System.currentTimeMillis()) && !DateTimeFormatter2.isPast(nextRepeatEndTime)) {
            LogHelper.e(TAG, "addRecMeetOccursTodayToToday begin mi==" + meetingInfoProto.toString());
            ScheduledMeetingItem fromMeetingInfo = ScheduledMeetingItem.fromMeetingInfo(meetingInfoProto);
            fromMeetingInfo.setmIsRecCopy(true);
            fromMeetingInfo.setmRecCopyStartTime(nextRepeatStartTime);
            addToUpComing(fromMeetingInfo, this.cloudUpComingMeetings);
            String trim = StringUtils.trim(VideoBoxApplication.getNonNullInstance().getString(R.string.zm_today_85318));
            if (!this.labelStartTimes.containsKey(trim)) {
                this.labelStartTimes.put(trim, Long.valueOf(System.currentTimeMillis()));
                LogHelper.e(TAG, "addRecMeetOccursTodayToToday add todayStr");
            }
            if (this.cloudMeetingsByLabel.containsKey(trim)) {
                List<ScheduledMeetingItem> list = this.cloudMeetingsByLabel.get(trim);
                if (list != null) {
                    list.add(fromMeetingInfo);
                }
            } else {
                ArrayList<ScheduledMeetingItem> arrayList = new ArrayList<>();
                arrayList.add(fromMeetingInfo);
                this.cloudMeetingsByLabel.put(trim, arrayList);
            }
        }
    }

    /**
     * Chooses the section label for an item and records that label's sort key the first time it is
     * seen. A non-empty result is one of Today, Tomorrow, Yesterday, a formatted date or the
     * recurring label, and an empty result tells the caller to drop the item.
     */
    @NonNull
    private String getLabel(@NonNull ScheduledMeetingItem scheduledMeetingItem) {
        Context nonNullInstance = VideoBoxApplication.getNonNullInstance();
        long realStartTime = scheduledMeetingItem.getRealStartTime();
        boolean ismIsAllDayEvent = scheduledMeetingItem.ismIsAllDayEvent();
        Object[] objArr = new Object[6];
        objArr[0] = Long.valueOf(realStartTime);
        objArr[1] = Long.valueOf(System.currentTimeMillis());
        objArr[2] = Long.valueOf(scheduledMeetingItem.getMeetingNo());
        objArr[3] = Boolean.valueOf(scheduledMeetingItem.isRecurring());
        objArr[4] = Integer.valueOf(scheduledMeetingItem.getExtendMeetingType());
        objArr[5] = Boolean.valueOf(ismIsAllDayEvent);
        LogHelper.e(TAG, " getLabel startTime: %d; today: %d; meetingno: %d; isRecurring: %b; extendMeetingType: %d ; isAllDayEvent:%b", objArr);
        // Today applies to same-day or all-day items unless the item is an original, non-copy item
        // that is extend-type 1 or recurring. A non-copy recurring series starting today therefore
        // goes to the recurring section, while its same-day copy goes to Today.
        if ((DateTimeFormatter2.isSameDay(realStartTime, System.currentTimeMillis()) || ismIsAllDayEvent) && !(!scheduledMeetingItem.ismIsRecCopy() && (scheduledMeetingItem.getExtendMeetingType() == 1 || scheduledMeetingItem.isRecurring()))) {
            String todayLabel = StringUtils.trim(nonNullInstance.getString(R.string.zm_today_85318));
            if (StringUtils.isEmpty(todayLabel)) {
                return "";
            }
            if (!this.labelStartTimes.containsKey(todayLabel)) {
                this.labelStartTimes.put(todayLabel, Long.valueOf(System.currentTimeMillis()));
                LogHelper.e(TAG, "getLabel add todayStr");
            }
            return todayLabel;
        } else if (!DateTimeFormatter2.isSameDay(realStartTime, System.currentTimeMillis() + 86400000L) || scheduledMeetingItem.isRecurring()) {
            if (DateTimeFormatter2.isSameDay(realStartTime, System.currentTimeMillis() - 86400000L) && !scheduledMeetingItem.isRecurring()) {
                String yesterdayLabel = StringUtils.trim(nonNullInstance.getString(R.string.zm_yesterday_85318));
                if (StringUtils.isEmpty(yesterdayLabel)) {
                    return "";
                }
                if (!this.labelStartTimes.containsKey(yesterdayLabel)) {
                    this.labelStartTimes.put(yesterdayLabel, Long.valueOf(realStartTime));
                    LogHelper.e(TAG, " getLabel add yesterdayStr");
                }
                return yesterdayLabel;
            } else if (!scheduledMeetingItem.isRecurring()) {
                String formatTime = TimeFormatter.formatTime(nonNullInstance, realStartTime, true, true, false);
                if (!this.labelStartTimes.containsKey(formatTime)) {
                    this.labelStartTimes.put(formatTime, Long.valueOf(realStartTime));
                    LogHelper.e(TAG, " getLabel add timeStr: %s", formatTime);
                }
                return formatTime;
            } else if (scheduledMeetingItem.getExtendMeetingType() == 1) {
                return "";
            } else {
                String recurringLabel = StringUtils.trim(nonNullInstance.getString(R.string.zm_lbl_recurring_meeting));
                if (StringUtils.isEmpty(recurringLabel)) {
                    return "";
                }
                if (!this.labelStartTimes.containsKey(recurringLabel)) {
                    // The recurring section sorts after every dated section.
                    this.labelStartTimes.put(recurringLabel, Long.valueOf(Long.MAX_VALUE));
                    LogHelper.e(TAG, " getLabel add recStr");
                }
                return recurringLabel;
            }
        } else {
            String tomorrowLabel = StringUtils.trim(nonNullInstance.getString(R.string.zm_lbl_tomorrow_75475));
            if (StringUtils.isEmpty(tomorrowLabel)) {
                return "";
            }
            if (!this.labelStartTimes.containsKey(tomorrowLabel)) {
                this.labelStartTimes.put(tomorrowLabel, Long.valueOf(realStartTime));
                LogHelper.e(TAG, " getLabel add tomorrowStr");
            }
            return tomorrowLabel;
        }
    }

    /**
     * Mirrors hasCloudMeetingsToLoadMore for calendar events: more pages exist only when events
     * are not filtered out and the count is above what the loaded pages cover.
     */
    private boolean hasCalendarEventsToLoadMore() {
        PTAppProtos.GoogCalendarEventList googCalendarEventList;
        MeetingHelper meetingHelper = MeetingHelperHolder.getMeetingHelper();
        if (meetingHelper == null) {
            return false;
        }
        // More calendar pages exist only when the event count exceeds the items already covered by
        // loaded pages, e.g. 45 events with 2 loaded pages at 20 is 45 > 40.
        if (meetingHelper.needFilterOutCalendarEvents() || (googCalendarEventList = meetingHelper.getCalendarEvents()) == null || googCalendarEventList.getGoogCalendarEventCount() == 0 || googCalendarEventList.getGoogCalendarEventCount() <= this.pageSize * this.calendarLoadedPage) {
            return false;
        }
        return true;
    }

    private boolean hasCloudMeetingsToLoadMore() {
        MeetingHelper meetingHelper = MeetingHelperHolder.getMeetingHelper();
        if (meetingHelper == null) {
            return false;
        }
        LogHelper.e(TAG, " loadZoomCloudMeetingData begin");
        // More cloud pages exist while the filtered count exceeds pages loaded times
        // pageSize.
        return meetingHelper.getFilteredMeetingCount() > this.pageSize * this.cloudLoadedPage;
    }

    /**
     * Reads calendar events from calendarLoadIndex up to the current page's limit into the
     * calendar collections. It returns true when the caller should schedule the load-done step,
     * and false when no helper exists, events are filtered out or the list is empty.
     */
    private boolean loadCalendarMeetingData() {
        LogHelper.e(TAG, " loadCalendarMeetingData");
        if (!PtUtils.isCalendarSyncEnabled()) {
            // With sync off the calendar lists are emptied and true is returned, so the load-done
            // step republishes a list without calendar items.
            resetCalendarLoadState();
            return true;
        }
        MeetingHelper meetingHelper = MeetingHelperHolder.getMeetingHelper();
        if (meetingHelper == null) {
            return false;
        }
        if (meetingHelper.needFilterOutCalendarEvents()) {
            return false;
        }
        PTAppProtos.GoogCalendarEventList googCalendarEventList = meetingHelper.getCalendarEvents();
        if (googCalendarEventList == null || googCalendarEventList.getGoogCalendarEventCount() == 0) {
            return false;
        }
        this.loadingCalendar = true;
        int googCalendarEventCount = googCalendarEventList.getGoogCalendarEventCount();
        int maxLoadCount = this.calendarPage * this.pageSize;
        LogHelper.e(TAG, StringConcatWithInts.concatWithInts(" loadCalendarMeetingData count==", googCalendarEventCount, ",maxLoadCount==", maxLoadCount));
        // With 45 events, page 2 and an index of 20, min is 40 and the loop reads indexes 20 to
        // 39.
        int min = Math.min(googCalendarEventCount, maxLoadCount);
        // The loaded page is recorded before the loop, so hasCalendarEventsToLoadMore judges by
        // the requested page even when the source holds fewer items.
        this.calendarLoadedPage = this.calendarPage;
        while (this.calendarLoadIndex < min) {
            LogHelper.e(TAG, ",loadCalendarMeetingData eventList.getGoogCalendarEvent(i) ==" + googCalendarEventList.getGoogCalendarEvent(this.calendarLoadIndex));
            ScheduledMeetingItem scheduledMeetingItem = PtUtils.toScheduledMeetingItem(googCalendarEventList.getGoogCalendarEvent(this.calendarLoadIndex));
            if (scheduledMeetingItem != null) {
                LogHelper.e(TAG, ",loadCalendarMeetingData scheduledMeetingItem != null");
                ScheduledMeetingItem cloudMeeting = this.meetingsByNumber.get(scheduledMeetingItem.getMeetingNo());
                // A calendar event whose number matches a normal recurring cloud meeting of
                // extend-type 2 is replaced by a copy of that meeting, with the event's start time
                // as the occurrence start.
                if (cloudMeeting != null && cloudMeeting.isNormalRecurring() && cloudMeeting.getExtendMeetingType() == 2) {
                    LogHelper.e(TAG, ",loadCalendarMeetingData item != null isNeedCopy");
                    ScheduledMeetingItem fromMeetingItem = ScheduledMeetingItem.fromMeetingItem(cloudMeeting);
                    fromMeetingItem.setmIsRecCopy(true);
                    fromMeetingItem.setmRecCopyStartTime(scheduledMeetingItem.getStartTime());
                    scheduledMeetingItem = fromMeetingItem;
                }
                LogHelper.e(TAG, " loadCalendarMeetingData realItem==" + scheduledMeetingItem.getTopic());
                String label = getLabel(scheduledMeetingItem);
                // Events that get an empty label are skipped but still advance the index, so they
                // are not retried on the next page.
                if (!StringUtils.isEmpty(label)) {
                    addToUpComing(scheduledMeetingItem, this.calendarUpComingMeetings);
                    LogHelper.e(TAG, BtBuilderCreateThree.createBuilderTriple(" label ==", label, " ,realItem==").append(scheduledMeetingItem.getTopic()).toString());
                    if (this.calendarMeetingsByLabel.containsKey(label)) {
                        List<ScheduledMeetingItem> list = this.calendarMeetingsByLabel.get(label);
                        if (list != null) {
                            list.add(scheduledMeetingItem);
                        }
                    } else {
                        ArrayList<ScheduledMeetingItem> arrayList = new ArrayList<>();
                        arrayList.add(scheduledMeetingItem);
                        this.calendarMeetingsByLabel.put(label, arrayList);
                    }
                    checkAndAddReminder(label, scheduledMeetingItem, this.calendarReminderMeetings);
                    addToWidget(scheduledMeetingItem, this.calendarWidgetMeetings);
                }
            }
            this.calendarLoadIndex++;
        }
        this.loadingCalendar = false;
        return true;
    }

    /**
     * Reads cloud meetings from cloudLoadIndex up to the current page's limit and hands each one
     * to addScheduleItem. It returns false only when no helper exists; otherwise it returns true
     * even when nothing new was read.
     */
    private boolean loadZoomCloudMeetingData() {
        LogHelper.e(TAG, " loadZoomCloudMeetingData");
        MeetingHelper meetingHelper = ZmPTApp.getInstance().getConfApp().getMeetingHelper();
        if (meetingHelper == null) {
            return false;
        }
        this.loadingZoomCloud = true;
        LogHelper.e(TAG, " loadZoomCloudMeetingData begin");
        int filteredMeetingCount = meetingHelper.getFilteredMeetingCount();
        int maxLoadCount = this.cloudPage * this.pageSize;
        LogHelper.e(TAG, StringConcatWithInts.concatWithInts(" loadZoomCloudMeetingData count==", filteredMeetingCount, ",maxLoadCount==", maxLoadCount));
        int min = Math.min(filteredMeetingCount, maxLoadCount);
        // As with the calendar, the loaded page is the requested page, so a short last page still
        // counts as fully loaded.
        this.cloudLoadedPage = this.cloudPage;
        while (true) {
            int loadIndex = this.cloudLoadIndex;
            if (loadIndex >= min) {
                this.loadingZoomCloud = false;
                return true;
            }
            MeetingInfoProtos.MeetingInfoProto filteredMeetingItemByIndex = meetingHelper.getFilteredMeetingItemByIndex(loadIndex);
            // Null entries are skipped, and so are extend-type 1 meetings whose host ID matches
            // the current user per MeetingUtils; all other meetings are added.
            if (filteredMeetingItemByIndex != null && (filteredMeetingItemByIndex.getExtendMeetingType() != 1 || !MeetingUtils.isHostIdMatched(filteredMeetingItemByIndex.getMeetingHostID()))) {
                LogHelper.e(TAG, " loadZoomCloudMeetings meetingInfoProto.getRecurringType==" + filteredMeetingItemByIndex.getRecurringType() + ",meetingInfoProto.getTopic()==" + filteredMeetingItemByIndex.getTopic());
                addScheduleItem(filteredMeetingItemByIndex);
            }
            this.cloudLoadIndex++;
        }
    }

    /**
     * Does nothing unless meeting reminders are enabled; otherwise it handles any pending reminder
     * action and then refreshes reminders from the merged reminder list, but only when the IM
     * activity exists.
     */
    private void refreshReminderItem() {
        LogHelper.e(TAG, " refreshReminderItem");
        if (MeetingUtils.isMeetingReminderChecked()) {
            checkAndJoinReminderMeeting();
            ZMActivity activity = ZMActivity.getActivity(IMActivity.class.getName());
            if (activity != null) {
                LogHelper.e(TAG, " refreshReminderItem begin");
                MeetingReminderHelper.getInstance().refreshReminders(getReminderMeetings(), activity, true);
            }
        }
    }

    /**
     * Re-runs addToUpComing on each stored upcoming item against the current time and keeps only
     * those still in the 10-minute window. Observers are notified only when at least one item was
     * dropped.
     */
    private void refreshUpComingMeeting() {
        boolean changed;
        if (!this.cloudUpComingMeetings.isEmpty()) {
            ArrayList<ScheduledMeetingItem> kept = new ArrayList<>();
            boolean cloudChanged = false;
            for (ScheduledMeetingItem item : this.cloudUpComingMeetings) {
                // Re-evaluating with the current time drops a meeting that started 11 minutes ago,
                // since its delta is now above 600000.
                boolean stillUpcoming = addToUpComing(item, kept);
                LogHelper.e(TAG, new StringBuilder("refreshUpComingMeeting result==").append(stillUpcoming).append(",mCouldUpComingMeeting.getMeetingNo()==").append(item.getMeetingNo()).toString());
                if (!stillUpcoming) {
                    cloudChanged = true;
                }
            }
            // The cloud list is rebuilt only when something was dropped; otherwise it is left
            // untouched.
            if (cloudChanged) {
                this.cloudUpComingMeetings.clear();
                this.cloudUpComingMeetings.addAll(kept);
            }
            changed = cloudChanged;
        } else {
            changed = false;
        }
        if (!this.calendarUpComingMeetings.isEmpty()) {
            ArrayList<ScheduledMeetingItem> kept = new ArrayList<>();
            for (ScheduledMeetingItem item : this.calendarUpComingMeetings) {
                boolean stillUpcoming = addToUpComing(item, kept);
                LogHelper.e(TAG, new StringBuilder("refreshUpComingMeeting result==").append(stillUpcoming).append(",mCalenderUpComingMeeting.getMeetingNo()==").append(item.getMeetingNo()).toString());
                if (!stillUpcoming) {
                    changed = true;
                }
            }
            if (changed) {
                this.calendarUpComingMeetings.clear();
                this.calendarUpComingMeetings.addAll(kept);
            }
        }
        if (changed) {
            LogHelper.e(TAG, "refreshUpComingMeeting");
            this.upComingChangedLive.setValue(true);
        }
    }

    /**
     * Merges cloud and calendar widget copies in that order and hands them to the widget cache,
     * then asks the widgets to redraw.
     */
    private void refreshWidgetMeetingData() {
        ArrayList<ScheduledMeetingItem> arrayList = new ArrayList<>();
        if (!this.cloudWidgetMeetings.isEmpty()) {
            LogHelper.e(TAG, " refreshWidgetMeetingData !mCloudWidgetMeetings.isEmpty()");
            arrayList.addAll(this.cloudWidgetMeetings);
        }
        if (!this.calendarWidgetMeetings.isEmpty()) {
            LogHelper.e(TAG, " refreshWidgetMeetingData !mCalenderWidgetMeetings.isEmpty()");
            arrayList.addAll(this.calendarWidgetMeetings);
        }
        LogHelper.e(TAG, " refreshWidgetMeetingData widgetMeetingData.size()==" + arrayList.size());
        // The cache is updated before the refresh so the redraw reads the new list.
        MeetingListCache.updateWidgets(arrayList);
        MeetingListCache.refreshWidgets();
    }

    /**
     * Empties the calendar collections and points the next load at page 1 from index 0, so the
     * following load reads the first 20 events.
     */
    private void resetCalendarLoadState() {
        clearLists();
        this.calendarLoadedPage = 0;
        this.calendarPage = 1;
        this.calendarLoadIndex = 0;
    }

    /**
     * Cloud counterpart of resetCalendarLoadState: the next load reads indexes 0 to 19.
     */
    private void resetCloudLoadState() {
        clearCloudLists();
        this.cloudLoadedPage = 0;
        this.cloudPage = 1;
        this.cloudLoadIndex = 0;
    }

    /**
     * Reorders labelStartTimes by ascending sort key by sorting its entries and reinserting them,
     * because the LinkedHashMap iterates in insertion order.
     */
    private void sortLabelMap() {
        ArrayList arrayList = new ArrayList(this.labelStartTimes.entrySet());
        Collections.sort(arrayList, new Comparator<Map.Entry<String, Long>>() {
            @Override
            public int compare(Map.Entry<String, Long> first, Map.Entry<String, Long> second) {
                // Collections.sort is stable, so labels with equal keys keep their previous
                // relative order.
                return first.getValue().compareTo(second.getValue());
            }
        });
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            linkedHashMap.put((String) entry.getKey(), (Long) entry.getValue());
        }
        // Clearing and refilling the same map keeps the field's identity while replacing its
        // order.
        this.labelStartTimes.clear();
        this.labelStartTimes.putAll(linkedHashMap);
    }

    /**
     * Static accessors used by the listener and runnable fields to reach private state; this one
     * returns meetingListChangedLive.
     */
    public static ZmMutableLiveData getCloudLoadedLive(ZmMeetingListViewModel model) {
        return model.meetingListChangedLive;
    }

    public static ZmMutableLiveData getCalendarLoadedLive(ZmMeetingListViewModel model) {
        return model.calendarLoadedLive;
    }

    public static ZmMutableLiveData getUpComingChangedLiveStatic(ZmMeetingListViewModel model) {
        return model.upComingChangedLive;
    }

    public static void refreshReminderStatic(ZmMeetingListViewModel model) {
        model.refreshReminderItem();
    }

    public static void refreshWidgetStatic(ZmMeetingListViewModel model) {
        model.refreshWidgetMeetingData();
    }

    public static Runnable getLoadDoneRunnable(ZmMeetingListViewModel model) {
        return model.loadDoneRunnable;
    }
    public static boolean isLoadingCalendar(ZmMeetingListViewModel model) {
        return model.loadingCalendar;
    }

    public static ZmMutableLiveData getLobbyRefreshLiveStatic(ZmMeetingListViewModel model) {
        return model.lobbyRefreshLive;
    }
    public static boolean isLoadingZoomCloud(ZmMeetingListViewModel model) {
        return model.loadingZoomCloud;
    }

    public static Handler getHandler(ZmMeetingListViewModel model) {
        return model.handler;
    }

    public static boolean tryLoadCloudMeetings(ZmMeetingListViewModel model) {
        return model.loadZoomCloudMeetingData();
    }

    public static void refreshUpComingStatic(ZmMeetingListViewModel model) {
        model.refreshUpComingMeeting();
    }

    public static ZmMutableLiveData getVoiceRecorderLiveStatic(ZmMeetingListViewModel model) {
        return model.voiceRecorderLive;
    }


    /**
     * Adds the host-by row only when the user has alternative hosts and their profile enables the
     * everyone meeting list; a missing profile counts as disabled.
     */
    private void addHostEveryOneMenu(@NonNull List<ScheduledMeetingItem> list) {
        PTUserProfile currentUserProfile = CurrentUserProfiles.getCurrentProfile();
        boolean isEnableDisplayEveryoneMeetingList = currentUserProfile != null && currentUserProfile.isEnableDisplayEveryoneMeetingList();
        LogHelper.e(TAG, new StringBuilder(" checkAndAddHostEveryOneMenu isEnableDisplayEveryoneMeetingList==").append(isEnableDisplayEveryoneMeetingList).append(",ZmPTApp.getInstance().getConfApp().getAltHostCount()==").append(ZmPTApp.getInstance().getConfApp().getAltHostCount()).toString());
        if (ZmPTApp.getInstance().getConfApp().getAltHostCount() > 0 && isEnableDisplayEveryoneMeetingList) {
            ScheduledMeetingItem scheduledMeetingItem = new ScheduledMeetingItem();
            scheduledMeetingItem.setIsHostByLabel(true);
            list.add(scheduledMeetingItem);
        }
    }

    /**
     * True only when a helper exists, it is not loading the meeting list, and at least one source
     * has loaded sections.
     */
    public boolean isCanLoadData() {
        LogHelper.e(TAG, " isCanLoadData");
        MeetingHelper meetingHelper = ZmPTApp.getInstance().getConfApp().getMeetingHelper();
        if (meetingHelper == null) {
            return false;
        }
        if (meetingHelper.isLoadingMeetingList()) {
            return false;
        }
        if (this.cloudMeetingsByLabel.isEmpty() && this.calendarMeetingsByLabel.isEmpty()) {
            return false;
        }
        return true;
    }

    /** Whether the engine is loading a page of the meeting list now. */
    public boolean isLoadingMore() {
        MeetingHelper meetingHelper = MeetingHelperHolder.getMeetingHelper();
        return meetingHelper != null && meetingHelper.isLoadingMeetingList();
    }

    /**
     * Reports the helper's own more-page flag; this is separate from the local page counters that
     * loadMoreMeetingList checks.
     */
    public boolean hasMorePages() {
        MeetingHelper meetingHelper = MeetingHelperHolder.getMeetingHelper();
        if (meetingHelper == null) {
            return false;
        }
        return meetingHelper.isMeetingListHasMorePage();
    }

    /**
     * Advances each source that still has unread items by one page and loads it, then schedules
     * one load-done run 100 ms later. Returns false when neither source had more to read.
     */
    public boolean loadMoreMeetingList() {
        LogHelper.e(TAG, " loadMoreMeetingList begin");
        boolean loadedAny = false;
        if (hasCloudMeetingsToLoadMore()) {
            // The next page follows the loaded page: with 45 cloud meetings and page 1 loaded,
            // this requests page 2 and reads indexes 20 to 39.
            this.cloudPage = this.cloudLoadedPage + 1;
            loadZoomCloudMeetingData();
            loadedAny = true;
        }
        if (hasCalendarEventsToLoadMore()) {
            this.calendarPage = this.calendarLoadedPage + 1;
            loadCalendarMeetingData();
            loadedAny = true;
        }
        if (loadedAny) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.removeCallbacks(this.loadDoneRunnable);
                this.handler.postDelayed(this.loadDoneRunnable, 100L);
            }
        }
        return loadedAny;
    }

    /**
     * True until this instance marks the coach mark shown and while the stored show count is below
     * 3.
     */
    public boolean shouldShowVoiceRecorderCoachMark() {
        return !this.voiceRecorderCoachMarkShowed && PreferenceUtil.readIntValue("VOICE_RECORDER_COACH_MARK_SHOW_TIME", 0) < 3;
    }

    @Override
    @NonNull
    public String getTag() {
        return TAG;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getReminderRefreshLive() {
        return reminderRefreshLive;
    }

    @Override
    public void onCalendarBiSyncOptionChanged(long calendarType) {
    }

    /**
     * Loads calendar data without resetting, so it continues from the current calendarLoadIndex
     * and page, then schedules the load-done step after 300 ms.
     */
    @Override
    public void onCalendarConfigReady(long calendarType) {
        LogHelper.e(TAG, ",onCalendarConfigReady");
        if (loadCalendarMeetingData()) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.removeCallbacks(this.loadDoneRunnable);
                this.handler.postDelayed(this.loadDoneRunnable, 300L);
            }
        }
    }

    @Override
    public void onCalendarEventResult(int respondId, int requestResult) {
        LogHelper.e(TAG, StringConcatWithInts.concatWithInts("onCalendarEventResult event==", respondId, " result==", requestResult));
        // Only response IDs 26 and 27 with a non-zero result are reported as calendar errors;
        // other results are only logged.
        if ((respondId == 26 || respondId == 27) && requestResult != 0) {
            this.calendarEventErrorLive.setValue(true);
        }
    }

    @Override
    public void onCallStatusChanged(long status) {
        LogHelper.e(TAG, " onCallStatusChanged");
        this.callStatusLive.setValue(status);
    }

    @Override
    public void onConfProcessStarted() {
        this.confStartedLive.setValue(true);
    }

    @Override
    public void onConfProcessStopped() {
        this.confStoppedLive.setValue(true);
    }

    /**
     * Registers every listener this class handles and creates the handler; new Handler() binds to
     * the calling thread's Looper, so this must run on a thread that has one.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        ZmMessengerModule.getInstance().getMessengerUIListenerMgr().addListener(this.messengerUIListener);
        ZRController.getInstance().setPairedListener(this.zrPairedListener);
        PTUI.getInstance().addOnZoomAllCallback(this.zoomAllCallback);
        PTUI.getInstance().addMeetingMgrListener(this);
        PTUI.getInstance().addPTUIListener(this);
        ZmQuickStartF2FMeetingCallback.getInstance().addStartVoiceRecorderMeetingStateListener(this.voiceRecorderStateListener);
        VideoBoxApplication.getNonNullSelfInstance().addConfProcessListener(this);
        ZMPTIMeetingMgr.getInstance().addIPTUIStatusListener(this);
        MeetingReminderHelper.getInstance().bindViewModel(this);
        this.handler = new Handler();
    }

    @Override
    public void onDataNetworkStatusChanged(boolean connected) {
    }

    @Override
    public void onDeleteMeetingResult(int result) {
    }

    /**
     * Unregisters the listeners added in onCreate, drops all pending handler work and clears the
     * lists so later callbacks find nothing stale.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ZmMessengerModule.getInstance().getMessengerUIListenerMgr().removeListener(this.messengerUIListener);
        ZRController.getInstance().setPairedListener((ZRPairedMeetingListener) null);
        PTUI.getInstance().removeOnZoomAllCallback(this.zoomAllCallback);
        PTUI.getInstance().removePTUIListener(this);
        PTUI.getInstance().removeMeetingMgrListener(this);
        ZmQuickStartF2FMeetingCallback.getInstance().removeStartVoiceRecorderMeetingStateListener(this.voiceRecorderStateListener);
        ZMPTIMeetingMgr.getInstance().removeIPTUIStatusListener(this);
        VideoBoxApplication.getNonNullSelfInstance().removeConfProcessListener(this);
        MeetingReminderHelper.getInstance().onReminderConfigChanged();
        Handler handler = this.handler;
        if (handler != null) {
            // Passing null removes every pending runnable and message, including load-done and
            // upcoming refreshes.
            handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
        this.cloudMeetingsByLabel.clear();
        this.calendarMeetingsByLabel.clear();
        this.meetingsByNumber.clear();
        this.labelStartTimes.clear();
        this.cloudUpComingMeetings.clear();
        this.calendarUpComingMeetings.clear();
        this.cloudReminderMeetings.clear();
        this.calendarReminderMeetings.clear();
        this.cloudWidgetMeetings.clear();
        this.calendarWidgetMeetings.clear();
    }

    @Override
    public void onGetMeetingDetailResult(String requestId, int result) {
    }

    /**
     * A new calendar result restarts calendar paging from the first page, then loads and schedules
     * the load-done step.
     */
    @Override
    public void onListCalendarEventsResult(int result) {
        LogHelper.e(TAG, "onListCalendarEventsResult result =%d", Integer.valueOf(result));
        resetCalendarLoadState();
        if (loadCalendarMeetingData()) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.removeCallbacks(this.loadDoneRunnable);
                this.handler.postDelayed(this.loadDoneRunnable, 300L);
            }
        }
    }

    /**
     * A new meeting-list result restarts cloud paging and reloads the first page.
     */
    @Override
    public void onListMeetingResult(int result) {
        LogHelper.e(TAG, "onListMeetingResult result =%d", Integer.valueOf(result));
        resetCloudLoadState();
        if (this.cloudMeetingsByLabel.isEmpty()) {
            // When the load succeeds, the load-done step is scheduled 300 ms later, replacing any
            // pending one.
            if (loadZoomCloudMeetingData()) {
                Handler handler = this.handler;
                if (handler != null) {
                    handler.removeCallbacks(this.loadDoneRunnable);
                    this.handler.postDelayed(this.loadDoneRunnable, 300L);
                }
            }
        } else if (this.handler != null) {
            Handler handler = this.handler;
            handler.removeCallbacks(this.zoomCloudDoneRunnable);
            this.handler.postDelayed(this.zoomCloudDoneRunnable, 300L);
        }
    }

    @Override
    public void onPMIEvent(int event, int result, MeetingInfoProtos.MeetingInfoProto meetingInfoProto, String callId) {
    }

    @Override
    public void onPTAppCustomEvent(int eventId, long lParam) {
    }

    @Override
    public void onPTAppEvent(int eventId, long lParam) {
        // Only event 144 is forwarded; other PT app events are ignored.
        if (eventId == 144) {
            this.ptAppEventLive.setValue(true);
        }
    }

    @Override
    public void onPTMeetingEvent(int event, long result) {
        // Only event 37 is forwarded on ptMeetingEventLive.
        if (event == 37) {
            this.ptMeetingEventLive.setValue(true);
        }
    }

    @Override
    public void onProfileChangeDisablePMI(long result) {
    }

    @Override
    public void onRefreshMyNotes() {
    }

    /**
     * Logs the result only; the list is not changed here.
     */
    @Override
    public void onScheduleMeetingResult(int result, @Nullable MeetingInfoProtos.MeetingInfoProto meetingInfoProto, String errorMsg) {
        if (meetingInfoProto != null) {
            LogHelper.e(TAG, new StringBuilder("onScheduleMeetingResult result ==").append(result).append(",errorMsg==").append(errorMsg).append(",meetingInfo==").append(meetingInfoProto.getMeetingNumber()).append(",").append(meetingInfoProto.getTopic()).toString());
        }
    }

    @Override
    public void onStartFailBeforeLaunch(int result) {
    }

    @Override
    public void onUpdateMeetingResult(int result, MeetingInfoProtos.MeetingInfoProto meetingInfoProto, String reserve) {
    }

    /**
     * Publishes the login result, then asks for the coach mark under the same rule as
     * shouldShowVoiceRecorderCoachMark.
     */
    @Override
    public void onWebLogin(long result) {
        this.webLoginLive.setValue(result);
        if (!this.voiceRecorderCoachMarkShowed && PreferenceUtil.readIntValue("VOICE_RECORDER_COACH_MARK_SHOW_TIME", 0) < 3) {
            this.coachMarkLive.setValue(true);
        }
    }

    /**
     * Returns a new list holding cloud reminder items followed by calendar ones; changing it does
     * not affect the stored lists.
     */
    @NonNull
    public List<ScheduledMeetingItem> getReminderMeetings() {
        LogHelper.e(TAG, " getReminderMeetings");
        ArrayList<ScheduledMeetingItem> createLoggedList = new ArrayList<>();
        if (!this.cloudReminderMeetings.isEmpty()) {
            createLoggedList.addAll(this.cloudReminderMeetings);
        }
        if (!this.calendarReminderMeetings.isEmpty()) {
            createLoggedList.addAll(this.calendarReminderMeetings);
        }
        LogHelper.e(TAG, " getReminderMeetings reminderMeetings.size()==" + createLoggedList.size());
        return createLoggedList;
    }

    /**
     * Builds the flat list the adapter shows: optional tablet PMI, add-calendar and host-by rows
     * first, then each label header with its items in label start-time order.
     */
    @NonNull
    public List<ScheduledMeetingItem> getShowMeetingListData() {
        ArrayList<ScheduledMeetingItem> arrayList = new ArrayList<>();
        addTabletPmi(arrayList);
        addCalendarItemIfNeeded(arrayList);
        addHostEveryOneMenu(arrayList);
        // Sorting has to happen before the loop because labels are inserted in discovery order
        // while loading.
        sortLabelMap();
        for (Map.Entry<String, Long> entry : this.labelStartTimes.entrySet()) {
            String key = entry.getKey();
            Long value = entry.getValue();
            LogHelper.e(TAG, " getShowMeetingListData sortLabel key==" + key + ",startTime==" + value);
            addLabelSection(key, value, arrayList);
        }
        return arrayList;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getVoiceRecorderLive() {
        return voiceRecorderLive;
    }

    /**
     * Returns a new merged upcoming list, sorted only when both sources contribute, and schedules
     * rechecks for when the items' reminder offsets pass.
     */
    @Nullable
    public List<ScheduledMeetingItem> getUpComingMeetings() {
        ArrayList<ScheduledMeetingItem> arrayList = new ArrayList<>();
        if (!this.cloudUpComingMeetings.isEmpty()) {
            if (!this.calendarUpComingMeetings.isEmpty()) {
                LogHelper.e(TAG, "getUpComingMeetings loadAll==");
                arrayList.addAll(this.cloudUpComingMeetings);
                arrayList.addAll(this.calendarUpComingMeetings);
                sortMeetingList(arrayList);
            } else {
                arrayList.addAll(this.cloudUpComingMeetings);
                LogHelper.e(TAG, "getUpComingMeetings loadCould==");
            }
        } else if (!this.calendarUpComingMeetings.isEmpty()) {
            arrayList.addAll(this.calendarUpComingMeetings);
            LogHelper.e(TAG, "getUpComingMeetings loadCalendar==");
        }
        if (!arrayList.isEmpty()) {
            // Each call replaces the pending recheck schedule with one based on the current items.
            scheduleUpcomingRefresh(PtUtils.getReminderOffsets(arrayList));
        }
        LogHelper.e(TAG, "getUpComingMeetings upcomingMeetings.size()==" + arrayList.size());
        return arrayList;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getPtAppEventLive() {
        return ptAppEventLive;
    }

    /** True while the meeting widget's data is being refreshed, false once it is done. */
    @NonNull
    public ZmMutableLiveData<Boolean> getWidgetRefreshLive() {
        return widgetRefreshLive;
    }
}
