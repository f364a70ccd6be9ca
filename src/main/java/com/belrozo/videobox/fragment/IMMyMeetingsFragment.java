/*
 * Shows the signed-in user's meetings screen: a title bar, a personal meeting (PMI) button, an
 * assistant button, a room pairing panel, a meet toolbar, a calendar authorization hint, a two-way
 * calendar sync notice and a reminder permission panel around the meeting list. Lifecycle
 * callbacks register the fragment with PTUI, ZMPTIMeetingMgr, ZRController, the event bus, the
 * activity-scoped list view model and the chat assistant service, and the matching teardown
 * callbacks remove them. Callbacks from those sources are mostly pushed onto an EventTaskManager
 * as EventRunnable objects whose run checks that the event is this fragment or a ZMActivity before
 * touching the UI. The PMI button opens a context menu whose items start, return to, invite to, or
 * edit the PMI meeting. Editing sends a meeting detail request tagged with a fixed id, and the
 * matching result callback opens the edit screen.
 */
package com.belrozo.videobox.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.google.common.eventbus.Subscribe;
import com.belrozo.videobox.CurrentUserProfiles;
import com.belrozo.videobox.MeetingInfoActivity;
import com.belrozo.videobox.MeetingSettings;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.common.user.PTUserProfile;
import com.belrozo.videobox.fragment.schedule.PmiEditFragment;
import com.belrozo.videobox.fragment.tablet.schedule.TabletMeetingOptionDialog;
import com.belrozo.videobox.monitorlog.MonitorLog;
import com.belrozo.videobox.ptapp.MeetingHelper;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.ptapp.PTUI;
import com.belrozo.videobox.ptapp.ZMPTIMeetingMgr;
import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.util.MeetingInvitationUtil;
import com.belrozo.videobox.utils.BrowserUtils;
import com.belrozo.videobox.utils.meeting.AlterHostUtils;
import com.belrozo.videobox.utils.meeting.MeetingUtils;
import com.belrozo.videobox.view.ScheduledMeetingItem;
import com.belrozo.videobox.view.meetinglist.ChatMeetToolbar;
import com.belrozo.videobox.view.meetinglist.ZmMeetingListView;
import com.belrozo.videobox.view.meetinglist.ZmMeetingListViewModel;
import com.belrozo.videobox.view.mm.pmi.PMIContextMenuDialog;
import com.belrozo.videobox.view.mm.pmi.PMIContextMenuListAdapter;
import com.belrozo.videobox.view.panel.ZmAlertPermissionCheckPanel;
import com.belrozo.videobox.zr.ZRController;
import com.belrozo.videobox.zr.view.ZmPairRoomPanel;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import us.zoom.aicplus.base.viewmodel.ViewModelRegistry;
import us.zoom.aicplus.pt.data.TabletTabGroup;
import us.zoom.aicplus.pt.data.MutualExclusionIcon;
import us.zoom.aicplus.pt.mgr.AicPlusManager;
import us.zoom.aicplus.pt.viewmodel.AicPlusNormalViewModel;
import us.zoom.annotation.ZmRoute;
import us.zoom.asyncview.ViewCacheManager;
import us.zoom.module.api.zr.IZmZRService;
import us.zoom.bridge.core.interfaces.PathReplaceInterceptor;
import us.zoom.bridge.core.interfaces.service.PathReplaceInterceptorRegisterService;
import us.zoom.business.interfaces.ITabContentPage;
import us.zoom.business.tab.BusinessTabPage;
import us.zoom.business.tab.TabActionData;
import us.zoom.business.tab.ZMTabAction;
import us.zoom.business.tab.ZMTabEvent;
import us.zoom.core.event.EventInfo;
import us.zoom.core.event.EventRunnable;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.eventbus.EventBusManager;
import us.zoom.libtools.helper.EventTaskManager;
import us.zoom.libtools.helper.TemplateFormatter;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.HtmlLinkUtils;
import us.zoom.libtools.utils.ResourceUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.libtools.utils.ZmMimeTypeUtils;
import us.zoom.module.api.bridge.aic.AicConfigCallback;
import us.zoom.module.api.bridge.aic.AicUiContextAdapter;
import us.zoom.module.api.bridge.aic.IChatAicService;
import us.zoom.module.api.navigation.ExportablePageEnum;
import us.zoom.module.api.sign.IZmSignService;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseFragment;
import us.zoom.uicommon.fragment.ShareHelper;
import us.zoom.uicommon.interfaces.ItemClickListener;
import us.zoom.uicommon.model.MenuItemModel;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.ptapp.ZoomLogEventTracking;

/**
 * The route path here must stay equal to the string returned by IMMyMeetingPathReplaceService
 * below, since that interceptor redirects the exported page to this exact path. Many listener
 * methods from the implemented interfaces have empty bodies; only the ones with code react.
 */
@ZmRoute(path = "/zschedule/fragment/imMyMeeting")
public class IMMyMeetingsFragment extends BaseFragment implements View.OnClickListener,
        ITabContentPage, PTUI.ICalendarAuthListener, PTUI.IPTMeetingListener, BusinessTabPage,
        PTUI.IMeetingMgrListener {
    private static final String TAG = "IMMyMeetingsFragment";
    /**
     * Only its text color is changed, on tablets, in onCreateView.
     */
    @Nullable
    private TextView titleText;

    /**
     * Hidden in onCreateView unless the arguments carry SHOW_BACK_BUTTON_ARG set to true; clicking
     * it runs closeFragment.
     */
    private View backButton;

    /**
     * Dereferenced without a null check in onCreateView, so the layout must contain btnPMI. Its
     * visibility is driven by updatePMIButton on phones and forced to GONE on tablets.
     */
    private View pmiButton;

    /**
     * Visible only when AicPlusManager reports the feature enabled and the latest icon state for
     * the MEETINGS tab group, if any, asks to show it; that rule is evaluated in onCreateView, the
     * calendar-loaded observer, updateAicPlusVisibility and aicConfigCallback.
     */
    @Nullable
    private AppCompatImageView aicPlusButton;

    /**
     * Refreshed through refreshPairRoomPanel whenever ZRController reports a device or room
     * change, and it also receives every permission result forwarded by dispatchPermissionResult.
     */
    @Nullable
    private ZmPairRoomPanel pairRoomPanel;

    /**
     * Given the type-1 parent fragment manager in onCreateView and cleared to null in
     * onDestroyView; showF2fSummaryTip scrolls it to a meeting number.
     */
    @Nullable
    private ZmMeetingListView meetingListView;

    /**
     * Used without null checks in onCreateView and updateCalAuthText, so the layout must provide
     * txtCalAuthExpiredMsg.
     */
    private TextView calAuthExpiredText;

    /**
     * Only receives permission results with request code 111, and gets its parent fragment reset
     * to null in onDestroyView.
     */
    @Nullable
    private ChatMeetToolbar meetToolbar;

    @Nullable
    private View meetingListContainer;

    /**
     * Obtained from the activity's ViewModelProvider, so the instance is shared by every fragment
     * of the same activity and outlives this fragment; onDestroy releases its observers for this
     * activity and drops the reference.
     */
    @Nullable
    private ZmMeetingListViewModel meetingListViewModel;

    /**
     * bi-directional panel
     */
    @Nullable
    private View biDirectionalPanel;

    /**
     * Permission policy Check
     */
    @Nullable
    private LinearLayout permissionCheckPanel;
    /**
     * Filled with linked text by initBiDirectionalView; stays plain if the sign service is not
     * available.
     */
    @Nullable
    private TextView biDirectionalText;
    /**
     * Its click listener is set in initBiDirectionalView, not in onCreateView.
     */
    @Nullable
    private AppCompatImageView closeBiButton;

    /**
     * Read in onCreateView with a default of false, so a fragment created without arguments hides
     * its back button.
     */
    public static final String SHOW_BACK_BUTTON_ARG = "showBackButton";

    /**
     * Tags the meeting detail request from requestMeetingDetailsInfo; onMeetingDetailsResult only
     * reacts to results carrying this same id, so both must stay in sync.
     */
    private static final String REQUEST_PMI_DETAILS_ID = "request_pmi_meeting_details";

    private static final int REQUEST_CODE = 1000;

    /**
     * Show this fragment
     */
    public static void showFromFragment(Fragment fragment) {
        // The back button flag is set to true because a fragment opened through this helper sits
        // in its own SimpleActivity and needs a way to close it, which closeFragment does by
        // finishing that activity.
        Bundle args = new Bundle();
        args.putBoolean(SHOW_BACK_BUTTON_ARG, true);
        SimpleActivity.show(fragment, IMMyMeetingsFragment.class.getName(),
                args, 0, true);
    }

    /**
     * Same hosting as showFromFragment, started from an activity instead of a fragment; the back
     * button flag is also set to true.
     */
    public static void showFromActivity(@NonNull ZMActivity activity) {
        Bundle args = new Bundle();
        args.putBoolean(SHOW_BACK_BUTTON_ARG, true);
        SimpleActivity.show(activity, IMMyMeetingsFragment.class.getName(),
                args, 0, true);
    }

    /**
     * Scrolls the list to the given meeting number only while the stored tip count is below 3 and
     * the number is nonzero. For example a count of 2 and number 123 scrolls to 123, while a count
     * of 3 does nothing. This class reads the count but never writes it.
     */
    private void showF2fSummaryTip(long anchorF2fSummaryMeetingNum) {
        int readIntValue = PreferenceUtil.readIntValue("F2F_SUMMARY_TIP_COUNT", 0);
        LogHelper.e(TAG, ",ShowF2fSummaryTip allReadyShowCount=" + readIntValue);
        if (readIntValue < 3) {
            LogHelper.e(TAG, ",ShowF2fSummaryTip lastF2fMeetingNum=" + anchorF2fSummaryMeetingNum);
            if (anchorF2fSummaryMeetingNum != 0 && this.meetingListView != null) {
                this.meetingListView.scrollToByMeetingNum(anchorF2fSummaryMeetingNum);
            }

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With showsDialog false, closeFragment takes the finish-the-activity branch instead of
        // dismiss.
        setShowsDialog(false);

        // Registered before the activity check so it is always paired with the removal in
        // onDestroy, even when no activity is attached.
        ZMPTIMeetingMgr.getInstance().addIPTUIStatusListener(this);

        FragmentActivity activity = getActivity();
        // Without an activity the view model stays null, and the later uses of
        // meetingListViewModel in onDestroy are guarded for that.
        if (activity == null) {
            return;
        }

        meetingListViewModel = new androidx.lifecycle.ViewModelProvider(activity).get(ZmMeetingListViewModel.class);
        LogHelper.e(TAG, " onCreate mMeetingListViewModel==" + meetingListViewModel);
        // Added as an observer of the activity lifecycle, not the fragment's, and removed again in
        // onDestroy so the shared view model stops following this activity once the fragment is
        // gone.
        activity.getLifecycle().addObserver(meetingListViewModel);
        // Buttons are only re-evaluated while they are not visible, so finishing a calendar load
        // can reveal a hidden PMI or assistant button but never hides one that is already shown.
        meetingListViewModel.getCalendarLoadedLiveData().observeWhenActive(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loaded) {
                if (pmiButton != null && pmiButton.getVisibility() != View.VISIBLE) {
                    updatePMIButton();
                }
                if (aicPlusButton != null && aicPlusButton.getVisibility() != View.VISIBLE) {
                    // The visibility flag defaults to true: with no icon state, or a state from
                    // another tab group, only isAicPlusEnabled decides. A MEETINGS state with show
                    // false hides the button even if the feature is enabled.
                    MutualExclusionIcon value = ViewModelRegistry.getInstance().getViewModel(requireActivity(), AicPlusNormalViewModel.class).getIconLiveData().getValue();
                    boolean visibility = true;
                    if (value != null && value.getSource() == TabletTabGroup.MEETINGS) {
                        visibility = value.getShow();
                    }
                    aicPlusButton.setVisibility(visibility && AicPlusManager.getInstance().isAicPlusEnabled() ? View.VISIBLE : View.GONE);
                }
            }
        });
        // Every reminder refresh emission starts a PMI detail request, which shows a waiting
        // dialog and, when the tagged result arrives, opens the PMI edit screen.
        meetingListViewModel.getReminderRefreshLive().observeWhenActive(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean o) {
                requestMeetingDetailsInfo();
            }
        });
        // Observed with the fragment as lifecycle owner, so updates stop when the fragment is
        // destroyed; the activity scope only selects which view model instance is used.
        ViewModelRegistry.getInstance().getViewModel(activity, AicPlusNormalViewModel.class).getIconLiveData().observe(this, state -> updateAicPlusVisibility(state));
    }

    /**
     * Ignores states from other tab groups, keeping the current visibility. The state is
     * dereferenced directly, so the live data must not emit null to this observer.
     */
    private void updateAicPlusVisibility(MutualExclusionIcon state) {
        if (aicPlusButton != null && state.getSource() == TabletTabGroup.MEETINGS) {
            aicPlusButton.setVisibility(state.getShow() && AicPlusManager.getInstance().isAicPlusEnabled() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request code 1002 with RESULT_OK and non-null data is handled; the item is read
        // from the serializable extra "meetingItem".
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                ScheduledMeetingItem item =
                        (ScheduledMeetingItem) data.getSerializableExtra("meetingItem");
                handleScheduleSuccess(item);
            }
        }
    }

    /**
     * Requires the host context to be a ZMActivity: any other context is reported through
     * ErrorReporter as a ClassCastException and nothing opens. The info screen is opened from a
     * pushed EventRunnable using request code 104, and only when the event passed to run is a
     * ZMActivity.
     */
    private void handleScheduleSuccess(ScheduledMeetingItem meetingItem) {
        if (getContext() == null) {
            return;
        }
        if (!(getContext() instanceof ZMActivity)) {
            ErrorReporter.logRuntimeException(
                    new ClassCastException("IMMyMeetingsFragment-> onScheduleSuccess: " + getContext()));
            return;
        }

        ZMActivity activity = (ZMActivity) getContext();
        activity.getNonNullEventTaskManagerOrThrowException().push(new EventRunnable("onScheduleSuccess") {
            @Override
            public void run(@NonNull EventInfo event) {
                if (event instanceof ZMActivity) {
                    MeetingInfoActivity.show((ZMActivity) event, meetingItem, true, 104);
                }
            }
        });
    }


    /**
     * Builds the header shown above the PMI context menu: the formatted meeting number and, when
     * the profile has one, the vanity URL.
     */
    @NonNull
    private View createContextMenuTitleView(@NonNull Context context, @NonNull ScheduledMeetingItem meetingItem) {
        View view = View.inflate(context, R.layout.zm_pmi_meeting_context_menu_title, null);
        TextView textMeetingNo = view.findViewById(R.id.txtMeetingNo);
        TextView textVanityURL = view.findViewById(R.id.txtVanityURL);
        if (textMeetingNo != null) {
            long meetingNumber = meetingItem.getMeetingNo();
            String s = String.valueOf(meetingNumber);
            int flags = 0;
            // Only numbers with more than ten digits use the configured long ID format. For
            // example 12345678901 (11 digits) takes the flags from
            // zm_config_long_meeting_id_format_type, while 1234567890 is formatted with flags 0.
            if (s.length() > 10) {
                flags = ResourceUtils.getInteger(context, R.integer.zm_config_long_meeting_id_format_type, 0);
            }
            String meetingNumberText = StringUtils.formatMeetingNumber(meetingNumber, flags);
            textMeetingNo.setText(meetingNumberText);
        }
        if (textVanityURL != null) {
            PTUserProfile profile = CurrentUserProfiles.getCurrentProfile();
            String vanityURL = profile != null ? profile.getVanityUrl() : null;
            // A missing profile is treated the same as an empty vanity URL, so the URL line is
            // hidden.
            if (StringUtils.isEmptyOrNull(vanityURL)) {
                textVanityURL.setVisibility(View.GONE);
            } else {
                textVanityURL.setVisibility(View.VISIBLE);
                textVanityURL.setText(vanityURL);
            }
        }

        return view;
    }

    /**
     * Dispatches on the item's action constant; start and return both end in startPmiMeeting, and
     * an action outside the four constants does nothing.
     */
    private void onClickContextMenuItem(@NonNull IMMyMeetingsFragment.MeetingContextMenuItem item) {
        LogHelper.e(TAG, "onClickContextMenuItem() called with: item = [" + item + "]");
        if (item.getAction() == IMMyMeetingsFragment.MeetingContextMenuItem.ACTION_START_MEETING) {
            startPmiMeeting(item);
        } else if (item.getAction() == IMMyMeetingsFragment.MeetingContextMenuItem.ACTION_RETURN_TO_MEETING) {
            onReturnToMeeting(item);
        } else if (item.getAction() == IMMyMeetingsFragment.MeetingContextMenuItem.ACTION_SEND_INVITATION) {
            sendPmiInvitation(item);
        } else if (item.getAction() == IMMyMeetingsFragment.MeetingContextMenuItem.ACTION_EDIT_MEETING) {
            onEditPmi(item);
        }
    }

    private void dispatchPermissionResult(
            int requestCode,
            @Nullable String[] permissions,
            @Nullable int[] grantResults) {
        // Either array being null drops the result for both receivers.
        if (permissions == null || grantResults == null) {
            return;
        }
        // The toolbar only sees request code 111, while the pairing panel is handed every request
        // code.
        if (requestCode == 111 && meetToolbar != null) {
            meetToolbar.onPermissionsResult(requestCode, permissions, grantResults);
        }
        if (pairRoomPanel != null) {
            pairRoomPanel.handleRequestPermissionResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        ViewCacheManager service = ViewCacheManager.Companion.getInstance();
        // The root may come from ViewCacheManager's cache instead of a fresh inflation, so every
        // child lookup and listener setup below is redone on it each time.
        View root = service.obtainView(inflater, container, R.layout.zm_my_meetings);
        titleText = root.findViewById(R.id.txtTitle);
        backButton = root.findViewById(R.id.btnBack);
        pmiButton = root.findViewById(R.id.btnPMI);
        aicPlusButton = root.findViewById(R.id.btn_meetings_aic_plus);
        calAuthExpiredText = root.findViewById(R.id.txtCalAuthExpiredMsg);
        meetToolbar = root.findViewById(R.id.linearMeetToolbar);
        meetingListContainer = root.findViewById(R.id.meetingListContainer);
        pairRoomPanel = root.findViewById(R.id.panelPairRoom);
        meetingListView = root.findViewById(R.id.scheduledMeetingsView);
        biDirectionalPanel = root.findViewById(R.id.panelBiDirectional);
        permissionCheckPanel = root.findViewById(R.id.panelPermissionCheck);
        // Dereferenced without a null check, so panelPermissionCheck must exist; a new
        // ZmAlertPermissionCheckPanel is added on each onCreateView call.
        permissionCheckPanel.addView(new ZmAlertPermissionCheckPanel(getActivity(), true, false));
        biDirectionalText = root.findViewById(R.id.txtBiDirectional);
        closeBiButton = root.findViewById(R.id.imCloseBi);
        if (meetingListView != null) {
            // Fragment manager type 1 is also the one used in showPMIEditMeetingView to post the
            // tablet route result.
            meetingListView.setParentFragmentMgr(getFragmentManagerByType(1));
        }
        pmiButton.setOnClickListener(this);
        if (aicPlusButton != null) {
            // Tablets get the white-on-dark icon, other devices the default one.
            aicPlusButton.setImageResource(
                    ZmDeviceUtils.isTabletNew(getActivity()) ? R.drawable.icon_pt_aic_plus_white_dark : R.drawable.icon_pt_aic_plus
            );
            // Same visibility rule as the calendar-loaded observer, applied once when the view is
            // built, before any new icon state arrives.
            MutualExclusionIcon value = ViewModelRegistry.getInstance().getViewModel(requireActivity(), AicPlusNormalViewModel.class).getIconLiveData().getValue();
            boolean visibility = true;
            if (value != null && value.getSource() == TabletTabGroup.MEETINGS) {
                visibility = value.getShow();
            }
            aicPlusButton.setVisibility(visibility && AicPlusManager.getInstance().isAicPlusEnabled() ? View.VISIBLE : View.GONE);
            aicPlusButton.setOnClickListener(this);
        }
        IChatAicService chatAicService = ServiceLocator.get(IChatAicService.class);
        if (chatAicService != null) {
            // Paired with unregisterAicConfigCallback in onDestroyView, so config changes only
            // update the button while a view exists.
            chatAicService.registerAicConfigCallback(aicConfigCallback);
        }
        calAuthExpiredText.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // Removed in onDestroyView, matching the view lifetime, because the listener refreshes
        // pairRoomPanel.
        ZRController.getInstance().addListener(zoomRoomListener);

        // These two PTUI listeners are added per view creation but removed only in onDestroy,
        // unlike the view-scoped registrations in onDestroyView.
        PTUI.getInstance().addPTMeetingListener(this);
        PTUI.getInstance().addMeetingMgrListener(this);

        if (pairRoomPanel != null) {
            pairRoomPanel.setEntranceType(0);
            pairRoomPanel.setAttachedFragment(this);
        }
        if (meetToolbar != null) {
            meetToolbar.setParentFragment(this);
            // Reports the toolbar to accessibility services as a collection with 0 rows and one
            // column per visible button, without selection; with three visible buttons it is
            // announced as a 0 by 3 collection.
            meetToolbar.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                @Override
                public void onInitializeAccessibilityNodeInfo(@NonNull View host, @NonNull AccessibilityNodeInfo info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    info.setCollectionInfo(
                            AccessibilityNodeInfo.CollectionInfo.obtain(0, meetToolbar.getVisibilityBtnCount(), false,
                                    AccessibilityNodeInfo.CollectionInfo.SELECTION_MODE_NONE));
                }
            });
            meetToolbar.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }

        // On tablets the title bar becomes transparent, the title uses the primary text color, and
        // the toolbar and PMI button are hidden; updatePMIButton also returns early on tablets, so
        // the PMI button stays hidden.
        if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
            View root1 = root.findViewById(R.id.titleBar);
            root1.setBackgroundColor(getResources().getColor(R.color.zm_transparent));

            if (titleText != null) {
                titleText.setTextColor(getResources().getColor(R.color.zm_v2_txt_primary));
            }

            if (null != meetToolbar) {
                meetToolbar.setVisibility(View.GONE);
            }

            if (null != pmiButton) {
                pmiButton.setVisibility(View.GONE);
            }
        }

        if (meetingListContainer != null) {
            meetingListContainer.setVisibility(View.VISIBLE);
        }

        Bundle args = getArguments();
        // Missing arguments or a false flag hide the back button; only showFromFragment and
        // showFromActivity set it to true.
        if (args == null || !args.getBoolean(SHOW_BACK_BUTTON_ARG, false)) {
            backButton.setVisibility(View.GONE);
        }
        // Unregistered in onDestroyView; the only subscriber, onEventBusEvent, has an empty body.
        EventBusManager.getInstance().register(this);
        // These three steps read the current profile and preferences when the view is built; later
        // changes reach them through onResume, onWebLogin, onCalendarBiSyncOptionChanged and
        // onCalendarEventResult.
        initBiDirectionalView();
        updatePermissionCheckPanel();
        loadCalendarAuthResult();
        return root;
    }

    /**
     * Public so the EventRunnable pushed by updatePairZRListener can call it on the fragment
     * instance it receives.
     */
    public void refreshPairRoomPanel() {
        if (pairRoomPanel != null) {
            pairRoomPanel.refreshIfReady();
        }
    }

    /**
     * Room conference changes queue the panel refresh with pushLater, while device list, room
     * state and cleared pairing changes use push.
     */
    private final IZmZRService.ZoomRoomListener zoomRoomListener =
            new IZmZRService.ZoomRoomListener() {

                @Override
                public void onMyDeviceListUpdate() {
                    updatePairZRListener(true);
                }

                @Override
                public void onZRConfChange() {
                    updatePairZRListener(false);
                }

                @Override
                public void onDetectZoomRoomStateChange() {
                    updatePairZRListener(true);
                }

                @Override
                public void onPairedZRInfoCleared() {
                    updatePairZRListener(true);
                }
            };

    /**
     * Despite its name this only queues a pair room panel refresh: true uses push, false uses
     * pushLater. Without an EventTaskManager nothing is queued, and the runnable only refreshes
     * when the event it receives is an IMMyMeetingsFragment.
     */
    private void updatePairZRListener(boolean isAdd) {
        EventTaskManager eventTaskManager = getEventTaskManager();
        if (eventTaskManager == null) {
            return;
        }
        if (isAdd) {
            eventTaskManager.push(new EventRunnable("onPairZRChange") {
                @Override
                public void run(@NonNull EventInfo event) {
                    if (event instanceof IMMyMeetingsFragment) {
                        ((IMMyMeetingsFragment) event).refreshPairRoomPanel();
                    }
                }
            });
        } else {
            eventTaskManager.pushLater(new EventRunnable("onPairZRChange") {
                @Override
                public void run(@NonNull EventInfo event) {
                    if (event instanceof IMMyMeetingsFragment) {
                        ((IMMyMeetingsFragment) event).refreshPairRoomPanel();
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes the pairing panel each time the fragment resumes, so changes that happened
        // while paused show up.
        updatePairZRListener(true);
        // Calendar auth results are only received between onResume and onPause, because onPause
        // removes this listener.
        PTUI.getInstance().addCalendarAuthListener(this);
        ZmPTApp.getInstance().getCommonApp().trackingHomeTabInteract(0, 1, 3, false,
                false, false, false, false);
        // Re-evaluated on every resume because the reminder permission can change while the user
        // is away from this screen.
        updatePermissionCheckPanel();
        if (null != meetToolbar) {
            meetToolbar.onUpdate();
        }
        // A stored value of 0 means no meeting to scroll to, so showF2fSummaryTip is skipped.
        long anchorF2fSummaryMeetingNum = PreferenceUtil.readLongValue("LAST_F2F_SUMMARY_TIP_MEETINGNUM", 0);
        LogHelper.e(TAG, ",ShowF2fSummaryTip lastF2fMeetingNum=" + anchorF2fSummaryMeetingNum);
        if (anchorF2fSummaryMeetingNum != 0) {
            showF2fSummaryTip(anchorF2fSummaryMeetingNum);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Matches the addCalendarAuthListener in onResume.
        PTUI.getInstance().removeCalendarAuthListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Listeners are removed before super.onDestroy; the two PTUI listeners removed here were
        // added in onCreateView.
        ZMPTIMeetingMgr.getInstance().removeIPTUIStatusListener(this);
        PTUI.getInstance().removePTMeetingListener(this);
        PTUI.getInstance().removeMeetingMgrListener(this);

        ComponentActivity activity = getActivity();
        // Cleanup only runs with an attached activity and a view model; nulling the reference
        // keeps a second pass from releasing observers again.
        if (activity != null && meetingListViewModel != null) {
            LogHelper.e(TAG, " onDestroy mMeetingListViewModel==" + meetingListViewModel);
            meetingListViewModel.releaseObservers(activity);
            activity.getLifecycle().removeObserver(meetingListViewModel);
            meetingListViewModel = null;
        }

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Undoes the view-scoped registrations made in onCreateView: ZRController listener, event
        // bus, toolbar and list view parents, and the assistant callbacks.
        super.onDestroyView();
        ZRController.getInstance().removeListener(zoomRoomListener);

        EventBusManager.getInstance().unregister(this);
        if (null != meetToolbar) {
            meetToolbar.setParentFragment(null);
        }
        if (null != meetingListView) {
            meetingListView.setParentFragmentMgr(null);
        }
        IChatAicService chatAicService = ServiceLocator.get(IChatAicService.class);
        if (chatAicService != null) {
            // Also removes the page context registered by onAicPlusClicked.
            chatAicService.unregisterAicUIContext();
            chatAicService.unregisterAicConfigCallback(aicConfigCallback);
        }
    }

    @Override
    public void updateUIElement() {

    }

    @Override
    public void lazyLoadData() {

    }

    /**
     * Routes clicks by view id; ids other than these five are ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnPMI) {
            onClickBtnPMI();
        } else if (id == R.id.btnBack) {
            closeFragment();
        } else if (id == R.id.txtCalAuthExpiredMsg) {
            onClickCalAuthExpired();
        } else if (id == R.id.imCloseBi) {
            onCloseBiDirectional();
        } else if (id == R.id.btn_meetings_aic_plus) {
            onAicPlusClicked();
        }
    }

    @NonNull
    private final AicConfigCallback aicConfigCallback = new AicConfigCallback() {
        @Override
        public void onConfigChanged() {
            MutualExclusionIcon value = ViewModelRegistry.getInstance().getViewModel(requireActivity(), AicPlusNormalViewModel.class).getIconLiveData().getValue();
            boolean visibility = true;
            if (value != null && value.getSource() == TabletTabGroup.MEETINGS) {
                visibility = value.getShow();
            }
            if (aicPlusButton != null) {
                aicPlusButton.setVisibility(visibility && AicPlusManager.getInstance().isAicPlusEnabled() ? View.VISIBLE : View.GONE);
            }
        }
    };

    /**
     * Registers a page context with id "meetings" before opening the assistant, and that context
     * is removed in onDestroyView. If the chat service is missing the assistant is still shown.
     */
    private void onAicPlusClicked() {
        IChatAicService chatAicService = ServiceLocator.get(IChatAicService.class);
        if (chatAicService != null) {
            chatAicService.registerAicUIContext(new AicUiContextAdapter() {
                @NonNull
                @Override
                public String getPageId() {
                    return "meetings";
                }
            });
        }
        AicPlusManager.getInstance().showAicPlus(getActivity());
    }

    /**
     * Dismisses when shown as a dialog, otherwise finishes the host activity; onCreate sets
     * showsDialog to false, so the finish branch is the usual one.
     */
    private void closeFragment() {
        if (getShowsDialog()) {
            dismiss();
        } else {
            Activity activity = getActivity();
            if (null != activity) {
                activity.finish();
            }
        }
    }

    /**
     * Each of the four guards logs its reason and returns without showing a menu.
     */
    private void onClickBtnPMI() {
        LogHelper.e(TAG, "onClickBtnPMI() called");

        if (!MeetingUtils.canShowPMIButton()) {
            LogHelper.e(TAG, "onClickBtnPMI() return, !canShowPMIButton()");
            return;
        }

        ScheduledMeetingItem pmiItem = MeetingUtils.getPmiMeetingItem();
        if (pmiItem == null) {
            LogHelper.e(TAG, "onClickBtnPMI() return, pmiItem == null");
            return;
        }

        Context context = getContext();
        if (context == null) {
            LogHelper.e(TAG, "onClickBtnPMI() return, context == null");
            return;
        }

        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            LogHelper.e(TAG, "onClickBtnPMI() return, fragmentManager == null");
            return;
        }
        // Built with getContext() even though context is already checked non-null above.
        PMIContextMenuListAdapter<IMMyMeetingsFragment.MeetingContextMenuItem> adapter = new PMIContextMenuListAdapter<>(getContext(), pmiItem);
        long currentConfNumber = ZmPTApp.getInstance().getConfApp().getActiveMeetingNo();
        String activeCallId = ZmPTApp.getInstance().getConfApp().getActiveCallId();
        int startOption = MeetingSettings.getConnectionState();

        // The PMI counts as active when the active meeting number equals its number or the active
        // call id equals its id. Active with connection state 2 offers Return; active with a state
        // other than 1 or 2 offers Start; state 1 offers neither. When not active, Start is
        // offered unless the state is 1.
        if (currentConfNumber == pmiItem.getMeetingNo() || (activeCallId != null && activeCallId.equals(pmiItem.getId()))) {
            // CLICK: return to meeting
            if (startOption == 2) {
                adapter.add(new IMMyMeetingsFragment.MeetingContextMenuItem(pmiItem,
                        context.getString(R.string.zm_btn_return_to_conf),
                        IMMyMeetingsFragment.MeetingContextMenuItem.ACTION_RETURN_TO_MEETING));
            } else if (startOption != 1) {
                adapter.add(new IMMyMeetingsFragment.MeetingContextMenuItem(pmiItem,
                        context.getString(R.string.zm_btn_start_meeting),
                        IMMyMeetingsFragment.MeetingContextMenuItem.ACTION_START_MEETING));
            }
        } else {
            // CLICK: start meeting
            if (startOption != 1) {
                adapter.add(new IMMyMeetingsFragment.MeetingContextMenuItem(pmiItem,
                        context.getString(R.string.zm_btn_start_meeting),
                        IMMyMeetingsFragment.MeetingContextMenuItem.ACTION_START_MEETING));
            }
        }

        // CLICK: send invitation
        adapter.add(new IMMyMeetingsFragment.MeetingContextMenuItem(pmiItem,
                context.getString(R.string.zm_btn_send_invitation),
                IMMyMeetingsFragment.MeetingContextMenuItem.ACTION_SEND_INVITATION));
        // CLICK: edit
        adapter.add(new IMMyMeetingsFragment.MeetingContextMenuItem(pmiItem,
                context.getString(R.string.zm_title_edit_meeting),
                IMMyMeetingsFragment.MeetingContextMenuItem.ACTION_EDIT_MEETING));

        // The header comes from createContextMenuTitleView; a click looks the item up by position
        // in the same adapter and ignores a null item.
        PMIContextMenuDialog.Builder builder = new PMIContextMenuDialog.Builder(context)
                .setItemHeight(0)
                .setAnchorView(createContextMenuTitleView(context, pmiItem))
                .setAdapter(adapter, new ItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        IMMyMeetingsFragment.MeetingContextMenuItem item =
                                adapter.getItem(position);
                        if (item != null) {
                            onClickContextMenuItem(item);
                        }
                    }
                });

        PMIContextMenuDialog dialog = builder.build();

        // This tag is only the dialog's fragment tag; nothing else in this class looks it up.
        dialog.show(fragmentManager, "BaseReactionContextMenuDialog");
    }

    /**
     * MeetingUtils records the close, so refreshBiSyncCalendar keeps the panel hidden afterwards.
     */
    private void onCloseBiDirectional() {
        if (null != biDirectionalPanel) {
            biDirectionalPanel.setVisibility(View.GONE);
            MeetingUtils.closeBiDirectionalTips();
        }
    }

    /**
     * Opens the profile's calendar authorization URL; a null profile, an empty URL or a detached
     * fragment does nothing.
     */
    private void onClickCalAuthExpired() {
        PTUserProfile profile = CurrentUserProfiles.getCurrentProfile();
        if (null != profile) {
            String urlLogin = profile.getCalendarAuthUrl();
            if (!StringUtils.isEmptyOrNull(urlLogin)) {
                Context _context = getContext();
                if (null != _context) {
                    UiUtils.openUrl(_context, urlLogin);
                }
            }
        }
    }

    /**
     * The panel shows only when the profile asks for the bi-sync tips and the user has not closed
     * them; with no profile the current visibility is left as it is.
     */
    private void refreshBiSyncCalendar() {
        if (null != biDirectionalPanel) {
            PTUserProfile profile = CurrentUserProfiles.getCurrentProfile();
            if (null != profile) {
                boolean isShowCalendarBiSyncFeatureTips = profile.isShowCalendarBiSyncFeatureTips();
                LogHelper.e(TAG, ",refreshBiSyncCalendar isShowCalendarBiSyncFeatureTips=="
                        + isShowCalendarBiSyncFeatureTips);
                if (isShowCalendarBiSyncFeatureTips && !MeetingUtils.isBiDirectionalTipsClosed()) {
                    biDirectionalPanel.setVisibility(View.VISIBLE);
                } else {
                    biDirectionalPanel.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The panel is visible only when all three hold: the reminder permission is not granted, the
     * per-user key "meeting_reminder-" plus the user key is true (default false), and
     * "meeting_reminder_permission_check" is true (default true). Any other combination hides it.
     */
    private void updatePermissionCheckPanel() {
        if (!MeetingUtils.isReminderPermissionGranted()
                && PreferenceUtil.readBooleanValue(
                        "meeting_reminder-".concat(MeetingUtils.getUserKey()),
                        false)
                && PreferenceUtil.readBooleanValue("meeting_reminder_permission_check", true)) {
            if (null != permissionCheckPanel) {
                permissionCheckPanel.setVisibility(View.VISIBLE);
            }
        } else {
            if (null != permissionCheckPanel) {
                permissionCheckPanel.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int onZMTabGetPAAPNavigateLocate(@Nullable String action) {
        // The action "Meetings" maps to 4; every other action, including null, maps to 0.
        if (StringUtils.isSameString(action, "Meetings")) {
            return 4;
        }
        return 0;
    }

    @Override
    public boolean onZMTabHandleTabAction(@Nullable ZMTabAction action, @Nullable TabActionData tabParam) {
        // Only the meeting log tracking action records a tab switch, and false is returned for
        // every action.
        if (action == ZMTabAction.TAB_ACTION_ON_MEETING_LOG_EVENT_TRACK) {
            ZoomLogEventTracking.eventTrackSwitchTabToMeeting();
        }
        return false;
    }

    @Override
    public void onCalendarEventResult(int respondId, int requestResult) {
        LogHelper.e(TAG, "onCalendarEventResult event==" + respondId + " result==" + requestResult);
        // Response ids 26 and 27 update the hint; other ids are only logged.
        switch (respondId) {
            case 27:
            case 26:
                updateCalAuthText(requestResult);
                break;
        }
    }

    @Override
    public void onListCalendarEventsResult(int result) {

    }

    @Override
    public void onCalendarConfigReady(long result) {
    }

    @Override
    public void onCalendarBiSyncOptionChanged(long result) {
        // Re-evaluates the two-way sync tips against the updated profile.
        refreshBiSyncCalendar();
    }

    /**
     * Applies the auth result stored on the current profile at view creation; without a profile
     * the hint keeps its layout state.
     */
    private void loadCalendarAuthResult() {
        PTUserProfile profile = CurrentUserProfiles.getCurrentProfile();
        if (null != profile) {
            int result = profile.getCalendarAuthResult();
            LogHelper.e(TAG, "getCalendarAuthResult result==" + result);
            updateCalAuthText(result);
        }
    }

    // Negative results are ignored; 0 hides the hint; known error codes get their own message.
    private void updateCalAuthText(int authResult) {
        if (authResult < 0) {
            return;
        }
        if (authResult == 0) {
            calAuthExpiredText.setVisibility(View.GONE);
            return;
        }
        // This branch takes the email from the user app's profile rather than CurrentUserProfiles,
        // using an empty name when that profile is null; any positive code not listed here falls
        // to the generic disconnect message in the final branch.
        if (authResult == 5037) {
            calAuthExpiredText.setVisibility(View.VISIBLE);
            PTUserProfile profile = ZmPTApp.getInstance().getUserApp().getUserProfile();
            String accountName = profile != null ? StringUtils.safeString(profile.getEmail()) : "";
            calAuthExpiredText.setText(getString(R.string.zm_lbl_calendar_ews_auth_unsupported_332614, accountName));
        } else if (authResult == 30096105) {
            calAuthExpiredText.setVisibility(View.VISIBLE);
            calAuthExpiredText.setText(getString(R.string.zm_calendar_auth_365_expired_834461));
        } else if (authResult == 30096119) {
            calAuthExpiredText.setVisibility(View.VISIBLE);
            calAuthExpiredText.setText(getString(R.string.zm_calendar_auth_failed_834461));
        } else if (authResult == 30096110) {
            calAuthExpiredText.setVisibility(View.VISIBLE);
            calAuthExpiredText.setText(getString(R.string.zm_calendar_auth_policy_failed_834461));
        } else {
            calAuthExpiredText.setVisibility(View.VISIBLE);
            calAuthExpiredText.setText(R.string.zm_lbl_calendar_service_disconnect_184563);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           final @NonNull String[] permissions,
                                           final @NonNull int[] grantResults) {
        // The result is deferred through the event task manager and forwarded to
        // dispatchPermissionResult only when the event is an IMMyMeetingsFragment.
        getNonNullEventTaskManagerOrThrowException().push(new EventRunnable() {
            @Override
            public void run(@NonNull EventInfo event) {
                if (event instanceof IMMyMeetingsFragment) {
                    ((IMMyMeetingsFragment) event).dispatchPermissionResult(requestCode, permissions, grantResults);
                }
            }
        });
    }

    @Override
    public void onWebLogin(long result) {
        // Both the PMI button and the sync tips depend on profile data that a web login can
        // change.
        updatePMIButton();
        refreshBiSyncCalendar();
    }

    @Override
    public void onCallStatusChanged(long status) {

    }

    @Override
    public void onScheduleMeetingResult(int result, MeetingInfoProtos.MeetingInfoProto meeting, String reserve) {

    }

    @Override
    public void onStartFailBeforeLaunch(int result) {

    }

    @Override
    public void onUpdateMeetingResult(int result, MeetingInfoProtos.MeetingInfoProto meeting, String reserve) {

    }

    @Override
    public void onDeleteMeetingResult(int result) {

    }

    @Override
    public void onRefreshMyNotes() {

    }

    @Override
    public void onPMIEvent(int event, int result, MeetingInfoProtos.MeetingInfoProto meetingItem, String callID) {

    }

    // Events 38 and 53 both end in the transfer time-out handling.
    @Override
    public void onPTMeetingEvent(int event, long result) {
        // The handling is deferred; the event returns early, and events other than these two are
        // ignored.
        if (event == 38) {
            getNonNullEventTaskManagerOrThrowException().push(new EventRunnable("sinkTrandferMeeting") {
                @Override
                public void run(@NonNull EventInfo info) {
                    if (info instanceof IMMyMeetingsFragment) {
                        ((IMMyMeetingsFragment) info).onTransferTimeOut();
                    }
                }
            });
            return;
        }
        if (event == 53) {
            getNonNullEventTaskManagerOrThrowException().push(new EventRunnable("sinkAvSettings") {
                @Override
                public void run(@NonNull EventInfo info) {
                    if (info instanceof IMMyMeetingsFragment) {
                        ((IMMyMeetingsFragment) info).onTransferTimeOut();
                    }
                }
            });
        }
    }

    @Override
    public void onProfileChangeDisablePMI(long l) {
        // Recomputes PMI button visibility after the profile's PMI setting changes.
        updatePMIButton();
    }

    @Override
    public void onGetMeetingDetailResult(String requestId, int result) {
        LogHelper.e(TAG, " result==" + result + " requestId==" + StringUtils.safeString(requestId));
        // Every detail result is forwarded; filtering by request id happens in
        // onMeetingDetailsResult.
        onMeetingDetailsResult(requestId, result);
    }

    @Override
    public void onListMeetingResult(int result) {

    }

    /**
     * Dismisses the waiting dialog that requestMeetingDetailsInfo showed under the same tag. The
     * result code is only logged, so the editor opens for any result value. A host that is not a
     * ZMActivity gets no editor.
     */
    private void showPMIEditMeetingView(String requestId, int result) {
        LogHelper.e("showPMIEditMeetingView", "requestId==" + requestId + ",result==" + result);
        DialogUtils.dismissDialog(getFragmentManager(), "meeting_details_request_dialog");
        FragmentActivity activity = getActivity();
        if (activity == null) {
            LogHelper.e(TAG, "onClickPMIStartMeeting() return, context = null");
            return;
        }
        if (activity instanceof ZMActivity) {
            // Tablets post a route request for TabletMeetingOptionDialog as a fragment result
            // keyed "tablet_meetings_fragment_route" on the type-1 fragment manager; phones open
            // PmiEditFragment in a SimpleActivity.
            if (ZmDeviceUtils.isTabletNew(activity)) {
                Bundle args = new Bundle();
                String className = TabletMeetingOptionDialog.class.getName();
                args.putString("route_classname", className);
                args.putString("route_action", "fragment_route_open");
                args.putBoolean("fragment_route_args_returnable", true);
                args.putBoolean("fragment_route_args_clear_all_stack", true);
                FragmentManager fm = getFragmentManagerByType(1);
                if (fm != null) {
                    fm.setFragmentResult("tablet_meetings_fragment_route", args);
                }
            } else {
                SimpleActivity.show((ZMActivity) activity, PmiEditFragment.class.getName(), null, 0, true);
            }
        }
    }

    /**
     * Null ids and ids other than REQUEST_PMI_DETAILS_ID are ignored; a matching result is queued
     * with pushLater and only acts when the event is an IMMyMeetingsFragment.
     */
    private void onMeetingDetailsResult(String requestId, int result) {
        EventTaskManager eventTaskManager = getEventTaskManager();
        if (eventTaskManager == null) {
            return;
        }
        if (requestId != null) {
            if (StringUtils.isSameString(requestId, REQUEST_PMI_DETAILS_ID)) {
                eventTaskManager.pushLater(
                        new EventRunnable("sinkGetMeetingDetailsFromWeb") {
                            @Override
                            public void run(@NonNull EventInfo event) {
                                if (event instanceof IMMyMeetingsFragment) {
                                    showPMIEditMeetingView(requestId, result);
                                }
                            }
                        }
                );
            }
        }
    }

    /**
     * Only runs while the fragment is added: it dismisses the dialog tagged
     * "join_onzoom_waiting_dialog" and shows a DialogFragmentHelper built from the transfer
     * timeout message and title, committed at once with showNow.
     */
    private void onTransferTimeOut() {
        LogHelper.e(TAG, "transferTimeOut==");
        if (isAdded()) {
            FragmentManager manager = getFragmentManager();
            if (manager == null) {
                return;
            }
            DialogUtils.dismissDialog(manager, "join_onzoom_waiting_dialog");
            DialogFragmentHelper itemClick = DialogFragmentHelper.newInstance(VideoBoxApplication.getNonNullInstance().getString(R.string.zm_transfer_meeting_timeout_msg_273688),
                    VideoBoxApplication.getNonNullInstance().getString(R.string.zm_transfer_meeting_timeout_title_273688), false);
            itemClick.showNow(manager, DialogFragmentHelper.class.getName());
        }
    }

    /**
     * Menu model for the PMI context menu. The action is passed to MenuItemModel together with the
     * title, true and an icon picked from the action, and onClickContextMenuItem reads it back
     * with getAction.
     */
    public static class MeetingContextMenuItem extends MenuItemModel {
        public static final int ACTION_START_MEETING = 1;
        public static final int ACTION_RETURN_TO_MEETING = 2;
        public static final int ACTION_SEND_INVITATION = 3;
        public static final int ACTION_EDIT_MEETING = 4;

        /**
         * The same PMI item is stored in every entry of one menu, so each handler works on it
         * without another lookup.
         */
        @NonNull
        public ScheduledMeetingItem meetingItem;

        public MeetingContextMenuItem(@NonNull ScheduledMeetingItem meetingItem,
                                      @NonNull String title, int action) {
            super(action, title, true, getMenuIconRes(action));
            this.meetingItem = meetingItem;
        }

        @NonNull
        public ScheduledMeetingItem getMeetingItem() {
            return meetingItem;
        }

        /**
         * Maps each action constant to an icon; any other value yields -1.
         */
        @DrawableRes
        private static int getMenuIconRes(int action) {
            switch (action) {
                case ACTION_START_MEETING:
                    return ICON_START_MEETING;
                case ACTION_RETURN_TO_MEETING:
                    return ICON_MARK_NOT_SPAM_ALT;
                case ACTION_SEND_INVITATION:
                    return ICON_SHARE_ALT;
                case ACTION_EDIT_MEETING:
                    return ICON_EDIT_ALT;
                default:
                    return -1;
            }
        }
    }

    /**
     * Returning uses the same path as starting.
     */
    private void onReturnToMeeting(@NonNull MeetingContextMenuItem item) {
        startPmiMeeting(item);
    }

    /**
     * Uses the application context for the tablet check, so it works even when the fragment is
     * detached. On phones the button shows exactly when canShowPMIButton is true; on tablets it is
     * left as onCreateView set it.
     */
    private void updatePMIButton() {
        Context context = VideoBoxApplication.getNonNullInstance();
        LogHelper.e(TAG, "updatePMI() called");

        boolean isTablet = ZmDeviceUtils.isTabletNew(context);
        if (isTablet) {
            LogHelper.e(TAG, "updatePMI() returned, isTabletNew == true, no need to update");
            return;
        }

        if (pmiButton == null) {
            LogHelper.e(TAG, "updatePMI() returned, mBtnPMI == null");
            return;
        }

        pmiButton.setVisibility(MeetingUtils.canShowPMIButton() ? View.VISIBLE : View.GONE);
    }

    /**
     * Works from the PMI item returned by MeetingUtils, not from the menu item passed in.
     */
    private void onEditPmi(@NonNull MeetingContextMenuItem item) {
        requestMeetingDetailsInfo();
    }

    /**
     * Skips everything when there is no PMI item, no meeting helper, or the real meeting number is
     * 0: a real number of 0 becomes "0" and no request or dialog follows. Otherwise it requests
     * details with the occurrence time, master event id and REQUEST_PMI_DETAILS_ID, then shows a
     * non-cancelable waiting dialog that showPMIEditMeetingView dismisses.
     */
    private void requestMeetingDetailsInfo() {
        ScheduledMeetingItem pmiItem = MeetingUtils.getPmiMeetingItem();
        if (pmiItem == null) {
            LogHelper.e(TAG, "onClickBtnPMI() return, pmiItem == null");
            return;
        }

        LogHelper.e("requestMeetingDetailsInfo", "mMeetingItem.getInvitationEmailContentWithTime()==\n" + pmiItem.getInvitationEmailContentWithTime());

        MeetingHelper meetingHelper = ZmPTApp.getInstance().getConfApp().getMeetingHelper();
        if (meetingHelper != null) {
            String meetingNo = "" + pmiItem.getmRealMeetingNo();
            if (!StringUtils.isSameStringIgnoreCase(meetingNo, "0")) {
                meetingHelper.getMeetingDetailForScheduler(meetingNo,
                        pmiItem.getmOccurenceTime(),
                        pmiItem.getMeetingMasterEventId(),
                        REQUEST_PMI_DETAILS_ID);
                DialogUtils.showWaitingDialog(getFragmentManager(), R.string.zm_msg_waiting,
                        "meeting_details_request_dialog", false);
            }
        }
    }


    /**
     * Builds the invitation into the meeting item, may create an ICS file, then shares an
     * SMS-style message through ShareHelper. The final cast requires the context to be a
     * ZMActivity, otherwise a ClassCastException is thrown.
     */
    private void sendPmiInvitation(@NonNull MeetingContextMenuItem item) {
        Context context = getContext();
        if (context == null) {
            LogHelper.e(TAG, "onClickPMIStartMeeting() return, context = null");
            return;
        }

        ScheduledMeetingItem meetingItem = item.getMeetingItem();
        MeetingInvitationUtil.buildInvitationContent(context, meetingItem, true);

        String subject =
                context.getString(R.string.zm_title_meeting_invitation_email_topic,
                        meetingItem.getTopic());
        context.getString(R.string.zm_lbl_add_invitees);
        MeetingHelper helper = ZmPTApp.getInstance().getConfApp().getMeetingHelper();
        if (helper != null) {
            String inputEmailContent = MeetingInvitationUtil.buildInvitationContent(context, meetingItem, true);
            meetingItem.setInvitationEmailContentWithTime(inputEmailContent);

            MeetingInfoProtos.MeetingInfoProto meetingInfo = meetingItem.toMeetingInfo();
            ZmMimeTypeUtils.EventRepeatType eventRepeatType =
                    ScheduledMeetingItem.zoomRepeatTypeToNativeRepeatType(meetingItem.getRepeatType());
            // The ICS file is only created when the extended meeting type is not 1 and the meeting
            // is either one-off or its repeat type maps to a native repeat type. For example a
            // recurring meeting whose repeat maps to NONE gets no ICS file.
            if (meetingItem.getExtendMeetingType() != 1 && (!meetingItem.isRecurring() || eventRepeatType != ZmMimeTypeUtils.EventRepeatType.NONE)) {
                helper.createIcsFileFromMeeting(meetingInfo, new String[]{
                                context.getString(R.string.zm_meeting_invitation_ics_name)
                        }, TimeZone.getDefault().getID(), 0L,
                        "");
            }
        }

        String joinMeetingUrl = meetingItem.getJoinMeetingUrl();
        long meetingNo = meetingItem.getMeetingNo();
        // The keys joinMeetingUrl and meetingId fill the placeholders of the SMS invite template
        // through TemplateFormatter.
        HashMap<String, String> params = new HashMap<>();
        params.put("joinMeetingUrl", joinMeetingUrl);
        params.put("meetingId", String.valueOf(meetingNo));

        ShareHelper.share(subject,
                new TemplateFormatter(context.getString(R.string.zm_msg_sms_invite_scheduled_meeting)).format(params),
                (ZMActivity) context);

        // metric:
        MonitorLog.logShareInvitation();
    }

    /**
     * Starting goes through AlterHostUtils with the menu item's meeting, then the PMI start metric
     * is logged; without a context nothing happens.
     */
    private void startPmiMeeting(@NonNull MeetingContextMenuItem item) {
        Context context = getContext();
        if (context == null) {
            LogHelper.e(TAG, "onClickPMIStartMeeting() return, context = null");
            return;
        }
        ScheduledMeetingItem meetingItem = item.getMeetingItem();
        AlterHostUtils.startMeeting(context, meetingItem);
        // metric:
        MonitorLog.logStartPmiMeeting();
    }

    /**
     * Opens the URL only while the fragment is added.
     */
    private void openUrlInFragment(@NonNull String url, @NonNull String title) {
        if (!isAdded()) {
            return;
        }
        BrowserUtils.openUrl(this, url, title);
    }

    /**
     * Gives accessibility users the two links as buttons: the positive one opens the setting URL
     * and the negative one the learn-more URL, each titled with its button label. Outside taps do
     * not close it, but it stays cancelable.
     */
    private void showBiDirectionalDialog(@NonNull String thisSettingUrl,
                                         @NonNull String learnMoreUrl) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        ZMAlertDialog dialog = new ZMAlertDialog.Builder(activity).setTitle(R.string.zm_context_menu_title_130965
        ).setCancelable(true)
                .setVerticalOptionStyle(true)
                .setPositiveButton(R.string.zm_ax_bi_directional_this_setting_827368, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openUrlInFragment(thisSettingUrl, getString(R.string.zm_ax_bi_directional_this_setting_827368));
                    }
                }).setNegativeButton(R.string.zm_subscription_dialog_btn_ok_287238, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openUrlInFragment(learnMoreUrl, getString(R.string.zm_subscription_dialog_btn_ok_287238));
                    }
                }).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void initBiDirectionalView() {
        if (null != closeBiButton) {
            closeBiButton.setOnClickListener(this);
        }
        IZmSignService zmSignService = ServiceLocator.get(IZmSignService.class);
        if (null != biDirectionalText && zmSignService != null) {
            String learnMoreUrl = getString(R.string.zm_bi_directional_learn_more_827368);
            String thisSettingUrl = "https://" + zmSignService.getLoginApp().getWebDomain()
                    + getString(R.string.zm_bi_directional_this_setting_827368);
            LogHelper.e(TAG, "initBiDirectionalView thisSettingUrl==" + thisSettingUrl
                    + ",learnMoreUrl==" + learnMoreUrl);
            String theLinkedString = getString(R.string.zm_lbl_bi_directional_service_warn_827368,
                    thisSettingUrl, learnMoreUrl);
            biDirectionalText.setMovementMethod(LinkMovementMethod.getInstance());
            SpannableStringBuilder ssb = HtmlLinkUtils.buildLinkedText(getActivity(),
                    theLinkedString, new HtmlLinkUtils.LinkClickListener() {
                        @Override
                        public void onLinkClick(View view, @Nullable String url,
                                                @Nullable String data) {
                            FragmentActivity unActivity =
                                    getActivity();
                            // Link clicks open only when the host activity is a ZMActivity.
                            if (unActivity instanceof ZMActivity) {
                                BrowserUtils.openUrlInActivity((ZMActivity) unActivity, url,
                                        data);
                            }

                        }

                    }, R.color.zm_v2_txt_action, true);
            LogHelper.e(TAG, "initBiDirectionalView stringBuilder==" + ssb);
            biDirectionalText.setText(ssb);
            // With an accessibility service on, tapping the whole text opens
            // showBiDirectionalDialog with the same two URLs.
            if (AccessibilityUtils.isAccessibilityServiceEnabled(getContext())) {
                biDirectionalText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showBiDirectionalDialog(thisSettingUrl, learnMoreUrl);
                    }
                });
            }
        }
    }

    @Subscribe
    public void onEventBusEvent(ZMTabEvent event) {

    }

    /**
     * Registered by route so the navigation bridge can redirect the exported IM_MY_MEETINGS page.
     */
    @ZmRoute(path = "/zschedule/service/pathReplaceForIMMyMeeting")
    public static class IMMyMeetingPathReplaceService implements PathReplaceInterceptorRegisterService {
        @Override
        public void registerPathReplaceInterceptor(Map<String, PathReplaceInterceptor> map) {
            // watch accepts every path and replace always returns this fragment's route, so any
            // path under the IM_MY_MEETINGS key resolves here.
            map.put(ExportablePageEnum.IM_MY_MEETINGS.getUiVal(), new PathReplaceInterceptor() {
                @Override
                @Nullable
                public String replace(@NonNull String path) {
                    return "/zschedule/fragment/imMyMeeting";
                }

                @Override
                public boolean watch(@NonNull String path) {
                    return true;
                }
            });
        }
    }
}
