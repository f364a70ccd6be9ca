/*
 * Hosts the SDK's in-meeting web whiteboard dashboard and finishes itself on many signals: close
 * or cancel buttons, back while no dashboard is visible, whiteboard state 5, a cloud-document UI
 * command, a new share source when no share user id was passed, or the tip dialog closing with no
 * dashboard, tip or option sheet visible. onCreate binds to the meeting whiteboard controller and
 * registers with the share, whiteboard and view-model event sources. onDestroy undoes those
 * registrations and replays to the controller the statuses gathered meanwhile. One static WebView
 * pool is shared through getWebViewPoolInActivity.
 */
package us.zoom.internal;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.conference.context.eventmodule.UserEventInfo;
import com.belrozo.videobox.conference.model.data.ChatMessage;
import com.belrozo.videobox.conference.model.handler.UICommandHandler;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.utils.MeetingWebWhiteboardUtils;
import com.belrozo.videobox.webwb.dialog.WbOpenTypeActionSheet;
import com.belrozo.videobox.webwb.dialog.WbOpenWhiteboardTipDialog;
import com.belrozo.videobox.webwb.ui.dashboard.DashboardFragment;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.hybrid.safeweb.core.WebViewPoolInActivity;
import us.zoom.internal.event.SDKShareUIEventHandler;
import us.zoom.internal.event.SDKWhiteBoardEventUI;
import us.zoom.internal.impl.MeetingWhiteboardController;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.SDKWhiteboardStatus;
import us.zoom.sdk.ZoomSDK;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class SDKWBDashBoardActivity extends ZMActivity implements UICommandHandler {
    private static final String TAG = "SDKWBDashBoardActivity";
    public static final String EXTRA_USERID = "extra_userId";
    /**
     * Stays -1 unless the launching intent carries EXTRA_USERID; mShareUIListener treats -1 as no
     * share user.
     */
    private long shareUserID = -1;
    @NonNull
    private final ArrayList<SDKWhiteboardStatus> sdkWhiteboardStatusArrayList = new ArrayList<>();
    @Nullable
    private MeetingWhiteboardController inMeetingWhiteboardController = null;
    /**
     * Only state 5 closes the activity; every other state and the docID and userID arguments are
     * ignored.
     */
    SDKWhiteBoardEventUI.SDKWhiteBoardEventListener wbEventlistener = new SDKWhiteBoardEventUI.SDKWhiteBoardEventListener() {
        @Override
        public void notifyWebWBStateChanged(int state, @Nullable String docID, long userID) {
            if (state == 5) {
                finish();
            }
        }
    };

    /**
     * Static, so it outlives any single instance. onDestroy resets it when this instance built it,
     * so the next activity builds its own pool.
     */
    static WebViewPoolInActivity webViewPoolInActivity;
    /**
     * Set only when this instance created the static pool, so onDestroy can tell its own pool from
     * one built by another instance.
     */
    @Nullable
    private WebViewPoolInActivity ownedWebViewPool;
    /**
     * Counter shared by all instances. Each onCreate takes the next value, so the highest id marks
     * the instance whose status listener was registered last.
     */
    private static int latestStatusListenerId;
    private int statusListenerId;

    /**
     * Pool manager for webView
     */
    public static  WebViewPoolInActivity getWebViewPoolInActivity(FragmentActivity activity){
        // Only an SDKWBDashBoardActivity can create the pool. Any other activity gets the existing
        // pool, or null if none exists yet. Once set, the pool is returned as-is until onDestroy
        // of its creator clears it.
        if (null == webViewPoolInActivity && activity instanceof SDKWBDashBoardActivity) {
            webViewPoolInActivity = new WebViewPoolInActivity(activity);
            ((SDKWBDashBoardActivity) activity).ownedWebViewPool = webViewPoolInActivity;
        }
        return webViewPoolInActivity;
    }

    /**
     * Action sheet for white board options
     */
    private void handleWBOptionSheet(@NonNull WbOpenTypeActionSheet wbOpenTypeActionSheet) {
        // Touching outside the sheet no longer dismisses it, so Cancel is the way out, and Cancel
        // ends the whole activity.
        Dialog dialog = wbOpenTypeActionSheet.getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
        View view = wbOpenTypeActionSheet.getView();
        if (view != null) {
            View btnCancel = view.findViewById(R.id.btnCancel);
            if (btnCancel != null) {
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
        }
    }

    /**
     * Registered recursively in onCreate, so nested fragments also trigger these callbacks.
     */
    private FragmentManager.FragmentLifecycleCallbacks lifecycleCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {

        @Override
        public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            // When a tip dialog goes away, the activity stays open only if a dashboard, tip dialog
            // or option sheet is still visible. For example, if the dashboard was already
            // dismissed, closing the tip finishes it.
            if (f instanceof WbOpenWhiteboardTipDialog) {
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                boolean isSomeDialogShown = false;
                if (null != fragments) {
                    for (Fragment fragment : fragments) {
                        if (fragment instanceof DashboardFragment
                                || fragment instanceof WbOpenWhiteboardTipDialog
                                || fragment instanceof WbOpenTypeActionSheet) {
                            if (fragment.isVisible()) {
                                isSomeDialogShown = true;
                                break;
                            }
                        }
                    }
                }
                if (!isSomeDialogShown) {
                    finish();
                }
            }
        }

        @Override
        public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
            super.onFragmentViewCreated(fm, f, v, savedInstanceState);
            // Replaces the dashboard's close handler so that closing it ends the activity, not
            // just the fragment.
            if (f instanceof DashboardFragment) {
                //whiteboard main layout
                View btnClose = f.getView().findViewById(R.id.btnClose);
                if (btnClose != null) {
                    btnClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                }
            } else if (f instanceof WbOpenTypeActionSheet) {
                //Option layout for wb
                handleWBOptionSheet((WbOpenTypeActionSheet) f);
            }
        }
    };

    /**
     * Fires on any new viewable share source. The userID argument is not checked; only whether
     * this activity was launched without a share user id matters.
     */
    private SDKShareUIEventHandler.ISDKShareUIEventListener mShareUIListener = new SDKShareUIEventHandler.SimpleSDKShareUIEventListener() {
        @Override
        public void OnNewShareSourceViewable(long userID) {
            long shareUserID = getShareUserID(SDKWBDashBoardActivity.this);
            if (-1 == shareUserID) {
                finish();
            }
        }
    };

    /**
     * The controller check comes first, so nothing is registered when the controller is missing;
     * onDestroy then skips the controller steps because the field is null.
     */
    @SuppressLint("SafeTransaction")
    @Override
    public void onCreate(@Nullable Bundle icicle) {
        super.onCreate(icicle);
        InMeetingService inMeetingService = ZoomSDK.getInstance().getInMeetingService();
        if (null != inMeetingService) {
            inMeetingWhiteboardController = (MeetingWhiteboardController) inMeetingService.getInMeetingWhiteboardController();
        }
        if (null == inMeetingWhiteboardController) {
            LogHelper.error(TAG, "onCreate fail for null inMeetingWhiteboardController");
            finish();
            return;
        }
        SDKShareUIEventHandler.getInstance().addListener(mShareUIListener);
        setContentView(R.layout.zm_sdk_whiteboard);
        ConfViewModelProvider.getInstance().addUICommandHandler(getClass().getName(), this);
        inMeetingWhiteboardController.setActivity(this);
        // Dismissing any existing dashboard before showing one leaves a single dashboard in this
        // activity's fragment manager.
        DashboardFragment.dismissDashboard(getSupportFragmentManager());
        MeetingWebWhiteboardUtils.showDashboard(SDKWBDashBoardActivity.this);
        // Read after the dashboard is requested but before the listeners that use it are
        // registered.
        shareUserID = getIntent().getLongExtra(EXTRA_USERID,-1);
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(lifecycleCallbacks, true);
        SDKWhiteBoardEventUI.getInstance().addListener(wbEventlistener);
        // For example, if instance A takes 1 and a newer instance B takes 2, A's onDestroy sees 1
        // != 2 and leaves B's listener registered.
        statusListenerId = ++latestStatusListenerId;
        // Setting a listener replaces the one from any older instance, so only the newest activity
        // records statuses.
        inMeetingWhiteboardController.setStatusListener(new MeetingWhiteboardController.WhiteboardStatusListener() {
            @Override
            public void onStatusChanged(SDKWhiteboardStatus status) {
                getWhiteboardStatusList(SDKWBDashBoardActivity.this).add(status);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back is consumed without calling super: while a dashboard is visible it does nothing,
        // otherwise it finishes the activity.
        boolean isDashboardFragmentShown = false;
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof DashboardFragment && fragment.isVisible()) {
                    isDashboardFragmentShown = true;
                    break;
                }
            }
        }
        if (!isDashboardFragmentShown) {
            finish();
        }
    }

    /**
     * Returns the live list itself, raw-typed, so callers add to this instance's own record.
     */
    public static ArrayList getWhiteboardStatusList(SDKWBDashBoardActivity sdkWBDashBoardActivity) {
        return sdkWBDashBoardActivity.sdkWhiteboardStatusArrayList;
    }

    public static long getShareUserID(SDKWBDashBoardActivity sdkWBDashBoardActivity) {
        return sdkWBDashBoardActivity.shareUserID;
    }

    /**
     * Lets other code apply the same option-sheet handling (no outside-tap cancel, Cancel
     * finishes) to a sheet it holds.
     */
    public static void dispatchWBOptionSheet(SDKWBDashBoardActivity sdkWBDashBoardActivity,
            WbOpenTypeActionSheet wbOpenTypeActionSheet) {
        sdkWBDashBoardActivity.handleWBOptionSheet(wbOpenTypeActionSheet);
    }

    @SuppressLint("SafeTransaction")
    @Override
    public <T> boolean handleUICommand(@NonNull ConfUICommand<T> command) {
        // Returns true for every command, but only CLOUD_DOCUMENT_UI_CHANGED closes the activity.
        switch (command.getCmdInfo().getType()) {
            case CLOUD_DOCUMENT_UI_CHANGED:
                finish();
                break;
        }
        return true;
    }

    /**
     * These callbacks, like the two below, return false and take no action, so this handler does
     * not handle chat, user events or user status changes.
     */
    @Override
    public boolean onChatMessagesReceived(int confInstType, boolean batch, @NonNull List<ChatMessage> messages) {
        return false;
    }

    @Override
    public boolean onUserEvents(int confInstType, boolean batch, int eventType, @NonNull List<UserEventInfo> events) {
        return false;
    }

    @Override
    public boolean onUsersStatusChanged(int confInstType, boolean batch, int cmd, @NonNull List<Long> userIds) {
        return false;
    }

    @Override
    public boolean onUserStatusChanged(int confInstType, int cmd, long userId, int value) {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SDKWhiteBoardEventUI.getInstance().removeListener(wbEventlistener);
        // Clears the shared pool only if this instance built it; a pool made by another instance
        // is kept.
        if (webViewPoolInActivity == ownedWebViewPool) {
            webViewPoolInActivity = null;
        }
        if (null != inMeetingWhiteboardController) {
            // Unbinds this activity from the controller that onCreate bound it to.
            inMeetingWhiteboardController.releaseActivity(this, true);
        }
        // Removal is keyed by class name, so it drops whichever handler of this class was added
        // last.
        ConfViewModelProvider.getInstance().removeUICommandHandler(getClass().getName());
        SDKShareUIEventHandler.getInstance().removeListener(mShareUIListener);
        getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(lifecycleCallbacks);
        // This instance's listener is cleared first, unless a newer instance has replaced it. If
        // notifyStatusChanged reached it, each replayed status would be added to the list being iterated.
        if (null != inMeetingWhiteboardController) {
            if (statusListenerId == latestStatusListenerId) {
                inMeetingWhiteboardController.setStatusListener(null);
            }
            // Statuses are replayed in the order they were recorded, after unregistering; an empty
            // list sends nothing.
            for (SDKWhiteboardStatus status : sdkWhiteboardStatusArrayList) {
                inMeetingWhiteboardController.notifyStatusChanged(status);
            }
        }
    }


    /**
     * Rewires close buttons and option sheets whose views already exist. The view-created callback
     * covers later ones, and setting a listener twice just replaces it.
     */
    @Override
    public void onResume() {
        super.onResume();
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (null != fragments) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof DashboardFragment) {
                    if (null != fragment.getView()) {
                        View close = fragment.getView().findViewById(R.id.btnClose);
                        if (null != close) {
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            });
                        }
                    }
                } else if (fragment instanceof WbOpenTypeActionSheet) {
                    //Option layout for whiteboard
                    handleWBOptionSheet((WbOpenTypeActionSheet) fragment);
                }
            }
        }
    }

}
