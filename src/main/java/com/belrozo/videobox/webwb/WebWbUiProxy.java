/*
 * Links one FragmentActivity to the whiteboard view model and acts on its LiveData. Load-url
 * events show or dismiss the dashboard fragment. State messages track the last document id, open
 * canvases, dismiss dialogs and prepare or release the conference session helpers. Stop-share
 * requests launch a stop-share intent. attach() stores the activity weakly, registers these
 * observers with the activity as lifecycle owner and adds a session-ready observer. While
 * WbSpecialCaseManager says to block, load-url and state events are ignored. detach() clears only
 * the activity reference and leaves every observer registered.
 */
package com.belrozo.videobox.webwb;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.belrozo.videobox.conference.helper.ConfSessionHelper;
import com.belrozo.videobox.conference.viewmodel.livedata.AddOrRemoveConfLiveData;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.webwb.dialog.WbOpenTypeActionSheet;
import com.belrozo.videobox.webwb.dialog.WbSwitchOldTipDialog;
import com.belrozo.videobox.webwb.data.WbMessage;
import com.belrozo.videobox.webwb.launcher.StopShareLauncherIntent;
import com.belrozo.videobox.webwb.launcher.WebWbLauncherIntent;
import com.belrozo.videobox.webwb.ui.dashboard.DashboardFragment;
import com.belrozo.videobox.webwb.utils.MeetWebDataSaver;
import com.belrozo.videobox.webwb.utils.MeetingWebWbUtils;
import com.belrozo.videobox.webwb.utils.MeetingWebWbUtilsKt;
import com.belrozo.videobox.webwb.utils.WbSpecialCaseManager;
import com.belrozo.videobox.webwb.viewmodel.WebWbViewModel;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import us.zoom.core.helper.LogHelper;
import us.zoom.feature.shareout.ShareOutManager;
import us.zoom.feature.shareout.di.SharePresenterDiContainer;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.meeting.IZmMeetingService;

/**
 * Observes the web whiteboard view model of an attached activity and updates the UI accordingly.
 */
public class WebWbUiProxy {

    private static final String TAG = "MeetingWebWbUIProxy";
    @Nullable
    private WeakReference<FragmentActivity> activityRef;
    @NonNull
    protected AddOrRemoveConfLiveData liveDataManager;
    @Nullable
    private WebWbViewModel viewModel;

    @Nullable
    public FragmentActivity getActivity() {
        // Null before attach, after detach, or once the activity has been collected.
        return this.activityRef != null ? this.activityRef.get() : null;
    }

    public WebWbUiProxy() {
        this.liveDataManager = new AddOrRemoveConfLiveData();
    }

    public void attach(@NonNull FragmentActivity activity) {
        LogHelper.e(TAG, "attach() called with: activity = [" + activity + "]");
        this.activityRef = new WeakReference(activity);
        // The reference must be stored first because observeWebWbState reads the activity through
        // getActivity and sets viewModel for the session observer.
        observeWebWbState();
        observeConfSession(activity);
    }

    private void observeConfSession(@NonNull FragmentActivity activity) {
        HashMap<ZmConfLiveDataType, Observer> observeMap = new HashMap<>();
        // The emitted value is not read, so any change marks the session ready, even a false one.
        observeMap.put(ZmConfLiveDataType.CONF_SESSION_READY, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean ready) {
                WebWbViewModel viewModel = WebWbUiProxy.this.viewModel;
                if (viewModel != null) {
                    viewModel.setConfSessionReady(true);
                    viewModel.onConfSessionReady();
                }
            }
        });
        liveDataManager.addObservers(activity, activity, observeMap);
    }

    private void observeWebWbState() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            // Without an activity no observers are registered and viewModel stays null.
            ErrorReporter.logNullPointer("init");
            return;
        }
        viewModel = new ViewModelProvider(activity).get(WebWbViewModel.class);
        viewModel.getLoadUrl().observeWhenActive(activity, new Observer<Pair<Integer, String>>() {
            @Override
            public void onChanged(@Nullable Pair<Integer, String> integerStringPair) {
                // While blocked, this handler drops the event and does nothing.
                if (!WbSpecialCaseManager.shouldBlockWebWb()) {
                    if (integerStringPair == null) {
                        ErrorReporter.logNullPointer("getLoadUrl");
                        return;
                    } else {
                        LogHelper.e(TAG, "this hashcode=%s, getLoadUrl onChanged:type=%s,url=%s ", hashCode(), integerStringPair.first, integerStringPair.second);
                        // first == 1 replaces the dashboard and notifies a state change; first ==
                        // 2 dismisses it, releases the session helper and notifies that presenting
                        // stopped; other values are only logged.
                        if (integerStringPair.first == 1) {
                            showDashboard(integerStringPair.second);
                            ConfSessionHelper.notifyStateChanged();
                        } else if (integerStringPair.first == 2) {
                            hideDashboardAndRelease(integerStringPair.second);
                            ConfSessionHelper.notifyPresentStopped();
                        }
                    }
                }
            }
        });
        this.viewModel.getStateChanged().observe(activity, new Observer<WbMessage>() {
            @Override
            public void onChanged(@Nullable WbMessage wbMessage) {
                if (!WbSpecialCaseManager.shouldBlockWebWb()) {
                    if (wbMessage == null) {
                        ErrorReporter.logNullPointer("getLoadUrl");
                        return;
                    } else {
                        LogHelper.e(TAG, "getStateChanged onChanged: state=" + wbMessage.getType() + " id=" + wbMessage.getMessage());
                        // On every state message, the old-whiteboard tip dialog closes unless a
                        // whiteboard is being presented.
                        if (!MeetingWebWbUtils.isPresentingWhiteboard()) {
                            WbSwitchOldTipDialog.dismissIfShowing(activity);
                        }

                        // Type 1 stops the cloud whiteboard and its UI and clears the last
                        // document id.
                        if (wbMessage.getType() == 1) {
                            MeetingWebWbUtils.stopCloudWhiteboardAndUi(false);
                            String docId = null;
                            MeetingWebWbUtils.setLastDocId(docId);
                            ConfSessionHelper.notifyStateChanged();
                        } else if (wbMessage.getType() == 0) {
                            // Example: the message "abc" records "abc" and opens that canvas. An
                            // empty or null message clears the id, prepares and resets the helpers
                            // and closes both dialogs. If the saver was waiting to start the old
                            // whiteboard, it also notifies share-out and clears that wait.
                            String newDocId = wbMessage.getMessage();
                            MeetingWebWbUtils.setLastDocId(newDocId);
                            if (StringUtils.isEmptyOrNull(newDocId)) {
                                initConfHelpers();
                                WbSwitchOldTipDialog.dismissIfShowing(activity);
                                WbOpenTypeActionSheet.dismissIfShowing(activity);
                                MeetWebDataSaver helper = WebWbManager.getInstance().getWebWbHelper();
                                // The helper is null when the manager is not initialized, and then
                                // this step is skipped.
                                if (helper != null && helper.isWaitForStartOldWb()) {
                                    stopSharePresenter();
                                    helper.setWaitForStartOldWb(false);
                                }
                            } else {
                                MeetingWebWbUtilsKt.openCanvas(wbMessage.getMessage());
                            }

                            ConfSessionHelper.notifyStateChanged();
                        } else if (wbMessage.getType() == 2) {
                            // Type 2 acts only when an expected document id exists; it records
                            // that id, while the canvas is opened with the message text.
                            String docId = MeetingWebWbUtilsKt.getExpectDocID();
                            if (!StringUtils.isEmptyOrNull(docId)) {
                                MeetingWebWbUtils.setLastDocId(docId);
                                MeetingWebWbUtilsKt.openCanvas(wbMessage.getMessage());
                                ConfSessionHelper.notifyStateChanged();
                            }
                        } else if (wbMessage.getType() == 3) {
                            ConfSessionHelper.notifyStateChanged();
                        } else if (wbMessage.getType() == 5) {
                            dismissDashboard();
                        } else if (wbMessage.getType() == 9) {
                            IZmMeetingService meetingService = ServiceLocator.getService(IZmMeetingService.class);
                            // In SDK custom-UI mode type 9 returns early, keeping the session
                            // helper and sending no state notification.
                            if (meetingService != null && meetingService.isSDKCustomizeUIMode()) {
                                return;
                            }
                            releaseConfHelper();
                            ConfSessionHelper.notifyStateChanged();
                        }
                    }
                }
            }
        });
        this.viewModel.getStopShareRequest().observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean shouldDSTopTopRegion) {
                // The boolean is not read, so every emission launches the stop-share intent.
                WebWbLauncherIntent.Companion.launchWebWb(StopShareLauncherIntent.INSTANCE, activity);
            }
        });
    }

    private void releaseConfHelper() {
        ConfSessionHelper.release();
    }

    /**
     * Tells the share-out command use case that share state changed, after casting the share-out
     * container to SharePresenterDiContainer.
     */
    private void stopSharePresenter() {
        ((SharePresenterDiContainer) ShareOutManager.INSTANCE.getDiContainer()).getCommandUseCase().notifyShareOutStateChanged();
    }

    public void detach() {
        LogHelper.e(TAG, "dettach: ");
        // After this, getActivity returns null, so the dashboard methods return early. The state
        // observer still uses the activity it captured at registration.
        if (this.activityRef != null) {
            this.activityRef.clear();
        }

        this.activityRef = null;
    }

    private void showDashboard(@Nullable String mDocId) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Any dashboard already showing is dismissed first, so a repeated show event does not add
        // a second one.
        DashboardFragment.dismissDashboard(activity.getSupportFragmentManager());
        DashboardFragment.show(activity.getSupportFragmentManager());
    }

    private void hideDashboardAndRelease(@Nullable String mDocId) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        DashboardFragment.dismissDashboard(activity.getSupportFragmentManager());
        // The release is skipped together with the dismissal when no activity is present.
        ConfSessionHelper.release();
    }

    private void dismissDashboard() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        DashboardFragment.dismissDashboard(activity.getSupportFragmentManager());
    }

    private void initConfHelpers() {
        // Called for a type-0 message with an empty document id, preparing the session helper
        // before resetting it.
        ConfSessionHelper.prepare();
        ConfSessionHelper.reset();
    }
}
