/*
 * Shows the user's scheduled meetings in a pull-to-refresh list that pages in more items at the
 * bottom and can point a tip popup at one chosen meeting. Attaching to a window registers with the
 * meeting manager singleton, gets an activity-scoped ViewModel, builds a fresh adapter and draws
 * the list. Detaching undoes those steps and drops the adapter and ViewModel. Pull requests go out
 * through pullCloudMeetings; the ViewModel's calendar-loaded LiveData then fires
 * meetingListObserver, and refreshMeetingView copies the ViewModel's list into the adapter and
 * hides every spinner. Taps route to a web page, a meeting start, or a detail screen chosen by
 * device type.
 */
package com.belrozo.videobox.view.meetinglist;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import audioroute.device.bluetooth.StringConcatWithInts;

import com.belrozo.annotate.MessageFormatHelper;
import com.belrozo.videobox.MeetingInfoActivity;
import com.belrozo.videobox.common.user.PTUserProfile;
import com.belrozo.videobox.fragment.tablet.home.HomeFragmentFinder;
import com.belrozo.videobox.ptapp.ZMPTIMeetingMgr;
import com.belrozo.videobox.CurrentUserProfiles;
import com.belrozo.videobox.utils.meeting.AlterHostUtils;
import com.belrozo.videobox.view.ScheduledMeetingItem;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.monitorlog.MonitorLog;

import java.util.ArrayList;
import java.util.List;

import us.zoom.business.interfaces.PTUIStatusListener;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.module.api.sign.IZmSignService;
import us.zoom.module.api.sign.LoginAppInfo;
import us.zoom.telemetry.jni.TelemetryHelper;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.widget.popwindow.ZMPopupWindow;
import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

/**
 * Receives item taps from its adapter and, while attached with a ZMActivity context, status
 * callbacks from the meeting manager.
 */
public class ZmMeetingListView extends LinearLayout implements PTUIStatusListener, ZmMeetingListRecyclerAdapter.OnItemViewClickListener {
    private static final String TAG= "ZmMeetingListViewUI";

    @Nullable
    private View loadingPanel;
    @Nullable
    private ProgressBar progressBar;
    @Nullable
    private View loadMorePanel;
    @Nullable
    private ProgressBar loadMoreProgressBar;
    @Nullable
    private SwipeRefreshLayout swipeRefreshLayout;
    @Nullable
    private ZMRecyclerView recyclerView;
    /**
     * Phone empty-state panel; setNoItemMsgVisible shows either this one or largeNoItemPanel,
     * never both.
     */
    private View noItemPanel;
    @Nullable
    private View largeNoItemPanel;
    @Nullable
    private ZmMeetingListRecyclerAdapter adapter;
    @Nullable
    private ZmMeetingListViewModel viewModel;
    /**
     * True from showLoadMoreView until hideLoadMoreView; checkAndScrollToBottomItem uses it to
     * tell a page load from a plain refresh.
     */
    private boolean loadingMore = false;
    @Nullable
    private RecyclerView.OnScrollListener scrollListener;
    @Nullable
    private View selectedItemView;
    /**
     * Screen coordinates of selectedItemView, filled by getItemView and passed to the tip popup;
     * allocated once on first use and then reused.
     */
    @Nullable
    private int[] location;
    /**
     * Set through setParentFragmentMgr; when non-null on a tablet, item taps post a fragment
     * result instead of opening an activity.
     */
    @Nullable
    private FragmentManager fragmentManager;

    /**
     * The LiveData value is ignored; any change redraws without the isCanLoadData check.
     */
    Observer<Boolean> meetingListObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean status) {
            refreshMeetingView(false);
        }
    };

    /**
     * A calendar error only stops the spinners; the list keeps whatever it showed before.
     */
    Observer<Boolean> loadingObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean status) {
            hideLoadingView();
        }
    };
    /**
     * Posted by startRefreshTimeout so a swipe spinner stops if no data arrives within ten
     * seconds; removeCallbacks also drops any other pending posts of this runnable from repeated
     * refreshes.
     */
    Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            LogHelper.e(TAG, " setTimeOut");
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
            if (recyclerView != null) {
                recyclerView.removeCallbacks(timeoutRunnable);
            }
        }
    };

    /**
     * Inflation only happens here; the adapter, ViewModel and listeners are set up later, in
     * onAttachedToWindow.
     */
    public ZmMeetingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Set while scrolling to a meeting by its number; suppresses loading more on scroll.
     */
    private boolean scrollPending = false;

    /**
     * Adapter position of the meeting scrolled to by its number.
    */
    private int scrollPosition = 0;

    /**
     * True while the tip popup is up; its dismiss listener clears it, and scrollToItemRunnable
     * shows no second popup while it is set.
     */
    private boolean popupShowing = false;

    @Nullable
    private ZMPopupWindow popupWindow = null;

    /**
     * Runs 1500 ms after scrollToByMeetingNum so the scrolled row is laid out; getItemView
     * resolves the row and its screen position, and nothing is shown if the row has no view holder
     * yet.
     */
    private final Runnable scrollToItemRunnable = new Runnable() {
        @Override
        public void run() {
            getItemView(scrollPosition);
            if (selectedItemView == null || popupShowing) {
                return;
            }

            PopupWindow w = popupWindow;
            // A new popup is created only when none exists or the previous one is no longer
            // showing.
            if (w == null || !w.isShowing()) {
                Context ctx = getContext();
                if (ctx instanceof ZMActivity) {
                    ZMActivity hostActivity = (ZMActivity) ctx;
                    // The dismiss listener restores full activity opacity and resets the scroll
                    // target and row so the next scroll starts from a clean state.
                    popupWindow = VoiceRecorderPopupUtils.INSTANCE.showMeetingListTipsAtLocation(hostActivity, selectedItemView,
                            location,  hostActivity.getResources().getDimensionPixelSize(R.dimen.zm_sheet_title_max_width),
                            new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    LogHelper.e(TAG, "onDismiss: mPopupWindow = " + popupWindow);
                                    VoiceRecorderPopupUtils.INSTANCE.setActivityAlpha(hostActivity, 1.0f);
                                    popupShowing = false;
                                    scrollPosition = 0;
                                    selectedItemView = null;
                                }
                            });
                    popupShowing = true;
                    // The activity is dimmed to 0.6 alpha while the tip is visible, and each show
                    // is counted in preferences.
                    VoiceRecorderPopupUtils.INSTANCE.setActivityAlpha(hostActivity, 0.6f);
                    increaseF2FSummaryTipCount();
                }
            }
        }
    };

    public ZmMeetingListView(Context context) {
        super(context);
        init();
    }

    /**
     * Runs on each attach; detach sets the adapter to null, so a new adapter is built every time.
     * With an accessibility service enabled, item animations are turned off and the adapter uses
     * stable ids.
     */
    private void bindAdapterAndListener() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    refreshData();
                }
            });
        }
        if (recyclerView != null) {
            LogHelper.e(TAG, " bindAdapterAndListener mRecyclerView != null");
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            boolean isTalkBackOn = AccessibilityUtils.isAccessibilityServiceEnabled(getContext());
            adapter = new ZmMeetingListRecyclerAdapter(isTalkBackOn, getContext());
            if (isTalkBackOn) {
                recyclerView.setItemAnimator(null);
                adapter.setHasStableIds(true);
            }
            recyclerView.setAdapter(adapter);
            recyclerView.setItemViewCacheSize(-1);
            adapter.setOnItemViewClickListener(this);
            // Dropping the previous scroll listener keeps repeated attaches from stacking
            // listeners that would each call loadMoreData.
            if (scrollListener != null) {
                recyclerView.removeOnScrollListener(scrollListener);
            }
            scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    LogHelper.e(TAG, ",mRecyclerView.addOnScrollListener");

                    // Uses the field, not the callback parameter, because isScrolledToBottom is
                    // defined on ZMRecyclerView and not on RecyclerView.
                    if (ZmMeetingListView.this.recyclerView.isScrolledToBottom()) {
                        // While a scroll by meeting number is pending, reaching the bottom loads
                        // nothing; getItemView clears the flag.
                        if (!scrollPending) {
                            loadMoreData();
                        }
                    }
                }
            };
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    /**
     * Does nothing unless the context is a ZMActivity, which AlterHostUtils needs.
     */
    private void joinMeeting(long dataMeetingNum) {
        Context context = getContext();
        if (context instanceof ZMActivity) {
            AlterHostUtils.joinMeeting(dataMeetingNum, (ZMActivity) context);
        }
    }

    /**
     * loadingMore is cleared even if the panel was never found, so a later refresh is not treated
     * as a page load.
     */
    private void hideLoadMoreView() {
        if (loadMorePanel != null) {
            if (loadMoreProgressBar != null) {
                loadMoreProgressBar.clearAnimation();
            }
            loadMorePanel.setVisibility(GONE);
        }
        loadingMore = false;
    }

    private void hideLoadingView() {
        if (swipeRefreshLayout != null) {
            LogHelper.e(TAG, " hideLoadingView ");
            swipeRefreshLayout.setRefreshing(false);
            if (recyclerView != null) {
                recyclerView.removeCallbacks(timeoutRunnable);
            }
        }

        if (loadingPanel != null) {
            if (progressBar != null) {
                progressBar.clearAnimation();
            }
            loadingPanel.setVisibility(GONE);
        }
    }

    private void initView() {
        View.inflate(getContext(), R.layout.zm_scheduled_meetings, this);
        loadingPanel = findViewById(R.id.panelContentLoading);
        progressBar = findViewById(R.id.progressBar);
        loadMorePanel = findViewById(R.id.panelLoadMore);
        loadMoreProgressBar = findViewById(R.id.loadMoreProgressBar);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        recyclerView= findViewById(R.id.meetingListRecyclerView);
        noItemPanel= findViewById(R.id.panelNoItemMsg);
        largeNoItemPanel = findViewById(R.id.largePanelNoItemMsg);
    }

    private void init() {
        initView();
    }

    /**
     * Without an adapter, as after detach, the list counts as empty and the empty-state panel
     * would show.
     */
    private boolean noRecordMeetings() {
        return adapter == null || adapter.isEmpty();
    }

    /**
     * The panel is shown before the checks. If a page load is already running, it stays visible
     * until refreshMeetingView hides it; if there are no more pages, it is hidden at once.
     */
    private void loadMoreData() {
        LogHelper.e(TAG, ",loadMoreData");
        if (viewModel != null) {
            showLoadMoreView();
            if (viewModel.isLoadingMore()) {
                return;
            } else if (viewModel.hasMorePages()) {
                ZMPTIMeetingMgr.getInstance().pullCloudMeetings(true, false, false);
            } else {
                hideLoadMoreView();
            }
        }
    }

    /**
     * Swipe handler. With no ViewModel there is no observer to stop the spinner, so it is stopped
     * here; otherwise the ten-second timeout guards it.
     */
    private void refreshData() {
        if (viewModel != null) {
            ZMPTIMeetingMgr.getInstance().pullCloudMeetings(false, false, true);
            startRefreshTimeout();
        } else {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Called on attach when web sign-on is active and from onWebLogin; shows the full loading
     * panel, then pulls the calendar config before the meetings.
     */
    private void reloadMeetings() {
        showLoadingView();
        ZMPTIMeetingMgr.getInstance().pullCalendarIntegrationConfig();
        ZMPTIMeetingMgr.getInstance().pullCloudMeetings(false, false, true);
    }

    private void startRefreshTimeout() {
        if (recyclerView == null) {
            return;
        }
        // 10 * 1000 = 10,000 ms before timeoutRunnable stops the spinner.
        recyclerView.postDelayed(timeoutRunnable, 10 * 1000);
    }

    private void showLoadMoreView() {
        if (loadMorePanel != null) {
            loadMorePanel.setVisibility(VISIBLE);
        }
        // A new rotation animation is loaded on each call; fillAfter keeps the bar at its final
        // angle once it ends.
        Animation  animation = AnimationUtils.loadAnimation(getContext(), R.anim.zm_pull_down_refresh_rotate_to_down);
        animation.setInterpolator(new LinearInterpolator());
        animation.setFillAfter(true);
        if (loadMoreProgressBar != null) {
            loadMoreProgressBar.startAnimation(animation);
        }
        loadingMore = true;
    }

    private void showLoadingView() {
        if (loadingPanel != null) {
            loadingPanel.setVisibility(VISIBLE);
        }
        Animation  animation = AnimationUtils.loadAnimation(getContext(), R.anim.zm_pull_down_refresh_rotate_to_down);
        animation.setInterpolator(new LinearInterpolator());
        animation.setFillAfter(true);
        if (progressBar != null) {
            progressBar.startAnimation(animation);
        }
    }

    private void updateNoItemMsg() {
        if (noRecordMeetings()) {
            setNoItemMsgVisible(VISIBLE);
        } else {
            setNoItemMsgVisible(GONE);
        }
    }

    /**
     * Reads the count with default 0, stores count + 1, and writes 0 to the last-meeting-number
     * key.
     */
    private void increaseF2FSummaryTipCount() {
        int value = PreferenceUtil.readIntValue("F2F_SUMMARY_TIP_COUNT", 0);
        PreferenceUtil.saveIntValue("F2F_SUMMARY_TIP_COUNT", value + 1);
        PreferenceUtil.saveLongValue("LAST_F2F_SUMMARY_TIP_MEETINGNUM", 0L);
    }

    /**
     * Example: a meeting at adapter index 5 sets scrollPosition to 5 and scrollPending to true,
     * scrolls to row 5, and 1.5 s later the runnable looks up row 5. A negative index stores that
     * value but neither scrolls nor posts.
     */
    public void scrollToByMeetingNum(long dataMeetingNum) {
        if (adapter == null || recyclerView == null) {
            return;
        }

        int position = adapter.indexOfMeetingNo(dataMeetingNum);
        scrollPosition = position;
        LogHelper.e(TAG, ",scrollToByMeetingNum position=" + position);

        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (position >= 0 && layoutManager != null) {
            scrollPending = true;
            recyclerView.scrollToPosition(position);
        }

        // scroll a little bit delay
        if (scrollPosition >= 0) {
            recyclerView.postDelayed(scrollToItemRunnable, 1500);
        }
    }

    /**
     * needCheck is true only from onAttachedToWindow; if the ViewModel cannot load yet, the
     * loading panel shows and the list waits for meetingListObserver. The old item count is read
     * before setMeetings so new rows can be found.
     */
    private void refreshMeetingView(boolean needCheck) {
        LogHelper.e(TAG, MessageFormatHelper.format(" refreshMeetingView needCheck==", needCheck));
        if (adapter == null || viewModel == null) {
            return;
        }

        if (needCheck && !viewModel.isCanLoadData()) {
            showLoadingView();
            return;
        }

        List<ScheduledMeetingItem> meetingItemList = viewModel.getShowMeetingListData();
        LogHelper.e(TAG, " refreshMeetingView meetingItemList==" + meetingItemList);

        int lasItemSize = adapter.getItemCount();
        adapter.setMeetings(meetingItemList);

        // Requires getShowMeetingListData to return an ArrayList; any other List type throws
        // ClassCastException here.
        ArrayList<ScheduledMeetingItem> listItem = (ArrayList<ScheduledMeetingItem>)meetingItemList;
        if (!listItem.isEmpty()) {
            checkAndScrollToBottomItem(listItem.size(), lasItemSize);
        }
        hideLoadingView();
        hideLoadMoreView();
        updateNoItemMsg();
    }

    /**
     * Example: during a page load with 20 rows before and 40 after, it scrolls to position 20, the
     * first new row. There is no scroll if the count did not grow or loadingMore is false.
     */
    private void checkAndScrollToBottomItem(int itemSize, int lasItemSize) {
        if (loadingMore && recyclerView != null) {
            LogHelper.e(TAG, StringConcatWithInts.concatWithInts(" checkAndScrollToBottomItem itemSize==", itemSize,
                ",lasItemSize==", lasItemSize));
            if (itemSize > lasItemSize) {
                recyclerView.scrollToPosition(lasItemSize);
            }
        }
    }

    /**
     * Extended type -999 opens the profile's web URL if one is set. Face-to-face items start a
     * meeting only on Android P or later and are ignored on older versions. Other items need
     * ismIsCanViewDetail. On a tablet with a fragment manager, type 1 sets the reminder refresh
     * LiveData and other types post a route result. Anywhere else, MeetingInfoActivity opens.
     */
    @Override
    public void onItemClick(ScheduledMeetingItem item) {
        Context context = getContext();
        if (item.getExtendMeetingType() == -999) {
            PTUserProfile u = CurrentUserProfiles.getCurrentProfile();
            if (u != null && !StringUtils.isEmpty(u.getWebUrl())) {
                UiUtils.openUrl(context, u.getWebUrl());
            }
        } else {
            if (item.isEnableFace2FaceMeeting()) {
                LogHelper.e(TAG, ",isEnableFace2FaceMeeting");
                if (ZmOsUtils.isAtLeastP()) {
                    TelemetryHelper.getInstance().sendClientInteractEvent(497);
                    startMeeting(item.getMeetingNo());
                }
            } else {
                if (item.ismIsCanViewDetail()) {
                    MonitorLog.recordEvent();
                    if (fragmentManager != null && ZmDeviceUtils.isTabletNew(context)) {
                        if (item.getExtendMeetingType() != 1) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("meetingItem", item);
                            bundle.putBoolean("autoAddInvitee", false);
                            bundle.putBoolean("fragment_route_args_returnable", true);
                            bundle.putBoolean("fragment_route_args_clear_all_stack", true);
                            bundle.putString("route_classname", HomeFragmentFinder.getClassName());
                            bundle.putString("route_action", "fragment_route_open");
                            // The bundle carries the item and the route keys for whatever listens
                            // on the tablet_meetings_fragment_route result key.
                            fragmentManager.setFragmentResult("tablet_meetings_fragment_route", bundle);
                        } else {
                            if (viewModel != null) {
                                viewModel.getReminderRefreshLive().setValue(true);
                            }
                        }
                    } else {
                        if (context instanceof ZMActivity) {
                            MeetingInfoActivity.show((ZMActivity) context, item, false, 104);
                        }
                    }
                }
            }
        }
    }

    private void startMeeting(long meetingNum) {
        Context context = getContext();
        if (context instanceof ZMActivity) {
            AlterHostUtils.startMeeting(meetingNum, (ZMActivity) context);
        }
    }

    /**
     * Returns nothing; it stores the row view in selectedItemView and its screen position in
     * location. scrollPending is cleared first, so paging resumes even when the lookup fails. If
     * the row has no view holder, both fields stay untouched.
     */
    public void getItemView(int position) {
        scrollPending = false;
        if (recyclerView != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            int allCount = adapter != null ? adapter.getItemCount() : 0;
            LogHelper.e(TAG, StringConcatWithInts.concatWithInts(",getItemView allCount=", allCount,
                    ",position==", position));

            if (recyclerView != null && recyclerView.findViewHolderForLayoutPosition(position) == null) {
                return;
            }
            if (recyclerView != null) {
                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
                if (viewHolder == null) {
                    return;
                }
                LogHelper.e(TAG, ",getItemView viewHolder=" + viewHolder);
                selectedItemView = viewHolder.itemView;

                if (location == null) {
                    location = new int[2];
                }

                selectedItemView.getLocationOnScreen(location);
                LogHelper.e(TAG, ",getItemView getLocationOnScreen x=" + location[0] + ",y=" + location[1]);

            }
        }
    }

    /**
     * Example: on a tablet with VISIBLE, noItemPanel becomes GONE and largeNoItemPanel VISIBLE; on
     * a phone it is the other way round.
     */
    private void setNoItemMsgVisible(int visible) {
        boolean isLarge = ZmDeviceUtils.isTabletNew(getContext());
        if (noItemPanel != null) {
            noItemPanel.setVisibility(isLarge ? GONE : visible);
        }
        if (largeNoItemPanel != null) {
            largeNoItemPanel.setVisibility(!isLarge ? GONE : visible);
        }
    }


    /**
     * Pulling flags are cleared and listeners registered before any data is requested. The
     * ViewModel is scoped to the activity, so the same instance comes back on each re-attach.
     * LiveData is observed with the activity as owner, so detach removes the observers explicitly.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogHelper.e(TAG, "onAttachedToWindow");
        ZMPTIMeetingMgr.getInstance().clearPullingFlags();
        ZMPTIMeetingMgr.getInstance().addMySelfToPTUIListener();
        ZMPTIMeetingMgr.getInstance().addMySelfToMeetingMgrListener();
        Context ctx = getContext();
        if (ctx instanceof ZMActivity) {
            ZMActivity zmActivity = (ZMActivity) ctx;
            viewModel = new ViewModelProvider(zmActivity).get(ZmMeetingListViewModel.class);
            viewModel.getCalendarLoadedLiveData().observe(zmActivity, meetingListObserver);
            viewModel.getCalendarEventErrorLive().observe(zmActivity, loadingObserver);
            ZMPTIMeetingMgr.getInstance().addIPTUIStatusListener(this);
        }
        bindAdapterAndListener();
        if (adapter != null) {
            adapter.setOnItemViewClickListener(this);
            refreshMeetingView(true);
        }

        // A missing sign service or login info skips the reload, leaving only the data already
        // held by the ViewModel.
        IZmSignService service = ServiceLocator.get(IZmSignService.class);
        LoginAppInfo loginAppInfo = null;
        if (service != null) {
            loginAppInfo = service.getLoginApp();
        }
        if (loginAppInfo != null && loginAppInfo.isWebSignedOn()) {
            reloadMeetings();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogHelper.e(TAG, "onDetachedFromWindow");
        ZMPTIMeetingMgr.getInstance().removeMySelfFromPTUIListener();
        ZMPTIMeetingMgr.getInstance().removeMySelfFromMeetingMgrListener();

        if (adapter != null) {
            adapter.setOnItemViewClickListener(null);
            adapter = null;
        }

        if (viewModel != null) {
            // The status listener is removed only here, matching attach, which added it only when
            // a ViewModel was created from a ZMActivity context.
            ZMPTIMeetingMgr.getInstance().removeIPTUIStatusListener(this);
            viewModel.getCalendarLoadedLiveData().removeObserver(meetingListObserver);
            viewModel.getCalendarEventErrorLive().removeObserver(loadingObserver);
            viewModel = null;
        }

        // Cancels a pending popup. The runnable was posted on the recycler view.
        if (recyclerView != null) {
            recyclerView.removeCallbacks(scrollToItemRunnable);
        }
    }

    /**
     * No action is taken for this callback.
     */
    @Override
    public void onRefreshMyNotes() {
    }

    /**
     * The result value is ignored; any web login reloads the full list.
     */
    @Override
    public void onWebLogin(long result) {
        reloadMeetings();
    }

    /**
     * The status value is ignored; every row is rebound.
     */
    @Override
    public void onCallStatusChanged(long status) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * This callback and the two calendar callbacks below are left empty.
     */
    @Override
    public void onProfileChangeDisablePMI(long result) {
    }

    @Override
    public void onCalendarBiSyncOptionChanged(long calendarType) {
    }

    @Override
    public void onCalendarConfigReady(long calendarType) {
    }

    /**
     * Passing null sends detail taps to MeetingInfoActivity even on tablets.
     */
    public void setParentFragmentMgr(@Nullable FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
