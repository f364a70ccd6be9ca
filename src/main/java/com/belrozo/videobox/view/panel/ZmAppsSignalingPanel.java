/*
 * An image button that shows, hides and opens the in-meeting apps list. When attached, it
 * registers a UI-command handler and an inner-message handler with ConfUIListenerRegistry, and it
 * removes them when detached. Both handlers read the panel through mRef and reach it through
 * static helpers. App-list commands are not handled in place: each posts an EventRunnable to the
 * activity's event task manager, which finds the panel again by R.id.imgViewApps and then runs
 * updateVisibility or handleAppListResult. Toolbar visibility messages call setPanelVisible
 * directly. A click asks CmmConfAppMgr for the app list, and the outcome either opens a bottom
 * sheet or shows a failure alert.
 */
package com.belrozo.videobox.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.conference.ui.ConfActivity;
import com.belrozo.videobox.confapp.CmmConfAppMgr;
import com.belrozo.videobox.conference.helper.AppListHelper;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.confapp.TipMessageType;
import com.belrozo.videobox.confapp.gr.GRMgr;
import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.model.message.ZmConfInnerMsgType;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;

import java.util.HashSet;

import us.zoom.core.event.EventRunnable;
import us.zoom.core.event.EventInfo;
import us.zoom.core.helper.ZMLog;
import com.belrozo.videobox.conference.multiinst.companionmode.CompanionModeHelper;
import us.zoom.share.base.ShareComponent;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.viewmodel.model.ui.TipParams;
import com.belrozo.videobox.view.tips.NormalMessageTip;
import com.belrozo.videobox.confapp.ConfAppHelper;
import us.zoom.meeting.toolbar.controller.ToolbarController;
import us.zoom.meeting.toolbar.controller.intent.ShowAndAutoHideToolbarIntent;
import com.belrozo.videobox.conference.model.message.ConferenceMessage;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.handler.UICommandHandler;
import com.belrozo.videobox.conference.model.handler.WeakTargetUIHandler;
import com.belrozo.videobox.utils.meeting.ConfUIListenerRegistry;
import us.zoom.uicommon.utils.TipDialogUtils;
import us.zoom.zspaces.widget.WaitingDialogHelper;
import us.zoom.proguard.InnerMsgHandler;
import us.zoom.internal.view.AppsRealTimeAccessBottomSheet;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.videomeetings.R;

public class ZmAppsSignalingPanel extends AppCompatImageView implements View.OnClickListener {
    private static final String TAG = "ZmAppsSignalingPanel";

    /**
     * Fragment tag for the waiting dialog. showWaitingDialog and dismissWaitingDialog must use the
     * same tag, because dismissal finds the dialog only by this tag.
     */
    public static final String WAITING_DIALOG_TAG = "ZmAppsSignalingPanel_WaitingDialog";

    /**
     * Created on the first attach and reused on later attaches by re-pointing its target. The same
     * instance is kept so onDetachedFromWindow can unregister it.
     */
    @Nullable
    private AppsUICommandHandler uiCommandHandler;

    /**
     * Has the same lifecycle as uiCommandHandler but serves the inner-message registration.
     */
    @Nullable
    private ConfInnerMsgHandler innerMsgHandler;

    /**
     * Routes the commands in UI_CMD_TYPES to the panel. It returns false when mRef is null or the
     * panel it refers to is gone, so a stale handler does nothing.
     */
    public static class AppsUICommandHandler extends WeakTargetUIHandler<ZmAppsSignalingPanel> {

        public AppsUICommandHandler(@NonNull ZmAppsSignalingPanel panel) {
            super(panel);
        }

        @Override
        public <T> boolean handleUICommand(@NonNull ConfUICommand<T> uiCommand) {
            ZMLog.d(getClass().getName(), "handleUICommand cmd=%s", uiCommand.toString());
            if (mRef == null) {
                return false;
            }

            ZmAppsSignalingPanel panel = mRef.get();
            if (panel == null) {
                return false;
            }

            // Returns true for a recognised command. An ON_REQUEST_CONF_APP_LIST whose data is not
            // a Boolean is still reported as handled, but it posts nothing.
            ZmConfUICmdType type = uiCommand.getCmdInfo().getType();
            T data = uiCommand.getData();
            if (type == ZmConfUICmdType.ON_REQUEST_CONF_APP_LIST) {
                if (data instanceof Boolean) {
                    postRequestConfAppList(panel, ((Boolean) data).booleanValue());
                }
                return true;
            } else if (type == ZmConfUICmdType.ON_CONF_APP_LIST_UPDATED) {
                subscribeAppListUpdatesFor(panel);
                return true;
            } else if (type == ZmConfUICmdType.CONF_STATUS_CHANGED) {
                if (data instanceof Integer) {
                    // Only status value 15 schedules a visibility refresh. Any other integer, or
                    // non-Integer data, falls through to false.
                    if ((Integer) data == 15) {
                        subscribeAppListUpdatesFor(panel);
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * Static entry points through which the handlers and the posted runnables call the panel's
     * private methods. The runnables find the panel at run time, so they go through these rather
     * than capturing this.
     */
    public static void refreshPanel(ZmAppsSignalingPanel panel) {
        panel.updateVisibility();
    }

    public static void postRequestConfAppList(ZmAppsSignalingPanel panel, boolean succeed) {
        panel.postRequestConfAppList(succeed);
    }

    public static void subscribeAppListUpdatesFor(ZmAppsSignalingPanel panel) {
        panel.subscribeAppListUpdates();
    }

    public static void handleAppListResult(ZmAppsSignalingPanel panel, boolean succeeded) {
        panel.handleAppListResult(succeeded);
    }

    public static void setPanelVisible(ZmAppsSignalingPanel panel, boolean visible) {
        panel.setPanelVisible(visible);
    }

    /**
     * Command types the UI handler is registered for. The same set is passed again on removal, so
     * registration and unregistration always cover the same types.
     */
    @NonNull
    private static final HashSet<ZmConfUICmdType> UI_CMD_TYPES = new HashSet<>();

    /**
     * Only TOOLBAR_VISIBILITY_CHANGED is subscribed, and it is the only type ConfInnerMsgHandler
     * acts on.
     */
    private static final HashSet<ZmConfInnerMsgType> INNER_MSG_TYPES = new HashSet<>();

    static {
        UI_CMD_TYPES.add(ZmConfUICmdType.ON_REQUEST_CONF_APP_LIST);
        UI_CMD_TYPES.add(ZmConfUICmdType.ON_CONF_APP_LIST_UPDATED);
        UI_CMD_TYPES.add(ZmConfUICmdType.CONF_STATUS_CHANGED);
        INNER_MSG_TYPES.add(ZmConfInnerMsgType.TOOLBAR_VISIBILITY_CHANGED);
    }

    public ZmAppsSignalingPanel(Context context) {
        this(context, null);
    }

    public ZmAppsSignalingPanel(Context context, @Nullable AttributeSet attrs) {
        // Every constructor path ends in the three-argument constructor, so init runs exactly once
        // per construction.
        this(context, attrs, -1);
    }

    public ZmAppsSignalingPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * In the layout editor it skips all wiring. Otherwise it sets the click listener and posts an
     * initial visibility refresh. That refresh is posted only if TipDialogUtils.getActivity finds
     * an activity at this point.
     */
    public void init() {
        if (isInEditMode()) {
            return;
        }
        setOnClickListener(this);
        subscribeAppListUpdates();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // On a reattach the existing handler is re-pointed with setTarget instead of being
        // replaced. This keeps the object that the detach path unregisters the same as the one
        // registered here.
        if (uiCommandHandler == null) {
            uiCommandHandler = new AppsUICommandHandler(this);
        } else {
            uiCommandHandler.setTarget(this);
        }

        if (uiCommandHandler != null) {
            ConfUIListenerRegistry.addConfUIListener(
                    this,
                    ZmUISessionType.View,
                    uiCommandHandler,
                    UI_CMD_TYPES
            );
        }

        if (innerMsgHandler == null) {
            innerMsgHandler = new ConfInnerMsgHandler(this);
        } else {
            innerMsgHandler.setTarget(this);
        }

        ConfUIListenerRegistry.addInnerMsgListener(
                this,
                ZmUISessionType.View,
                innerMsgHandler,
                INNER_MSG_TYPES
        );
    }

    /**
     * Decides whether the apps button shows and, when it first turns visible, may show an anchored
     * tip. A missing activity, the apps feature being off, or being in GR returns early and leaves
     * the current visibility untouched. A missing app manager or disabled conference apps instead
     * dismisses the tip and sets the button to GONE.
     */
    private void updateVisibility() {
        final ZMActivity activity = TipDialogUtils.getActivity(this);
        if (activity == null) {
            return;
        }

        if (!ConfAppHelper.isAppsFeatureOn()) {
            return;
        }

        if (GRMgr.getInstance().isInGR()) {
            return;
        }

        CmmConfAppMgr mgr = ConfInstMgr.getInstance().getDefaultConfInst().getConfAppMgr();
        if (mgr == null) {
            showAppsTip(activity);
            setVisibility(GONE);
            return;
        } else if (!ConfHelper.isConfAppsEnabled()) {
            showAppsTip(activity);
            setVisibility(GONE);
            return;
        }

        // The toolbar intent and the tip run only on a change from not visible to VISIBLE. A
        // refresh while the button is already visible changes nothing, so repeated refreshes do
        // not show the tip again.
        if (getVisibility() != VISIBLE) {
            // Only a ConfActivity is sent the show-and-auto-hide toolbar intent. The button still
            // becomes visible in any other ZMActivity.
            if (activity instanceof ConfActivity) {
                ToolbarController.sendIntent(activity, ShowAndAutoHideToolbarIntent.ShowAndAutoHideToolbarIntentVariant01.INSTANCE);
            }
            setVisibility(VISIBLE);

            // The tip needs the manager's canShow to agree, alerts not suppressed, this client not
            // a direct-share client, and companion mode off. If any of these fails, the button is
            // still shown, just without a tip.
            if (mgr.canShow()
                    && !ConfHelper.isAlertSuppressed()
                    && !ShareComponent.INSTANCE.getShareOutUtil().isDirectShareClient()
                    && !CompanionModeHelper.isInCompanionMode()) {

                // Any existing tip of this type is dismissed first, then a new one is shown under
                // the same TIP_ACCESS_APPS_DES name and anchored to R.id.imgViewApps.
                showAppsTip(activity);

                TipParams tipMessage = new TipParams
                        .TipParamsBuilder(TipMessageType.TIP_ACCESS_APPS_DES.name(), 0L)
                        .setAnchor(R.id.imgViewApps)
                        .setMessage(activity.getString(R.string.zm_third_app_notice_tip_285462))
                        .setArrowDirection(1).build();
                NormalMessageTip.show(activity.getSupportFragmentManager(), tipMessage);

                // Records on the manager that the tip has been shown.
                mgr.setTipShowed(true);
            }
        }
    }

    /**
     * Only dismisses: it looks up the tip by the TIP_ACCESS_APPS_DES name in the activity's
     * fragment manager and removes it if present.
     */
    private void showAppsTip(@NonNull ZMActivity zmActivity) {
        TipDialogUtils.dismissTip(zmActivity.getSupportFragmentManager(), TipMessageType.TIP_ACCESS_APPS_DES.name());
    }

    /**
     * Applies a visibility pushed from the toolbar. The button is VISIBLE only when isVisible is
     * true and conference apps are enabled. For example, isVisible=true with apps disabled gives
     * GONE. Without an app manager it is GONE whatever isVisible is, and hiding also dismisses the
     * tip.
     */
    private void setPanelVisible(boolean isVisible) {
        CmmConfAppMgr mgr = ConfInstMgr.getInstance().getDefaultConfInst().getConfAppMgr();
        if (mgr == null) {
            setVisibility(GONE);
            return;
        }

        if (!isVisible) {
            ZMActivity activity = TipDialogUtils.getActivity(this);
            if (activity != null) {
                showAppsTip(activity);
            }
        }
        setVisibility(isVisible && ConfHelper.isConfAppsEnabled() ? VISIBLE : GONE);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Unregisters with the same type sets used when attaching. The handler fields are kept, so
        // a later attach re-registers the same objects.
        if (uiCommandHandler != null) {
            ConfUIListenerRegistry.removeConfUIListener(
                    this,
                    ZmUISessionType.View,
                    uiCommandHandler,
                    UI_CMD_TYPES,
                    true
            );
        }

        if (innerMsgHandler != null) {
            ConfUIListenerRegistry.removeInnerMsgListener(
                    this,
                    ZmUISessionType.View,
                    innerMsgHandler,
                    INNER_MSG_TYPES,
                    true
            );
        }
    }

    @Override
    public void onClick(View v) {
        // Only clicks on this view itself are acted on, and nothing happens without an app
        // manager.
        if (v != this) {
            return;
        }

        CmmConfAppMgr mgr = ConfInstMgr.getInstance().getDefaultConfInst().getConfAppMgr();
        if (mgr == null) {
            return;
        }

        // If requestConfAppList returns false, the result is handled at once as a success, with no
        // waiting dialog. If it returns true, the dialog stays up until ON_REQUEST_CONF_APP_LIST
        // arrives and handleAppListResult dismisses it.
        if (!mgr.requestConfAppList()) {
            handleAppListResult(true);
        } else {
            showWaitingDialog();
        }
    }

    /**
     * Does nothing when no activity or fragment manager is available. In that case there is also
     * nothing for dismissWaitingDialog to find later.
     */
    private void showWaitingDialog() {
        FragmentActivity activity = TipDialogUtils.getActivity(this);
        if (activity == null) {
            return;
        }

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager == null) {
            return;
        }

        WaitingDialogHelper.show(R.string.zm_msg_waiting, true, fragmentManager, WAITING_DIALOG_TAG);
    }

    private void dismissWaitingDialog() {
        FragmentActivity activity = TipDialogUtils.getActivity(this);
        if (activity == null) {
            return;
        }

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager == null) {
            return;
        }

        // Only a DialogFragment found under the tag is dismissed. dismissAllowingStateLoss lets
        // this run even after the activity has saved its state.
        Fragment fragment = fragmentManager.findFragmentByTag(WAITING_DIALOG_TAG);
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        }
    }

    /**
     * Defers the result through postUniqueAction, keyed by sinkOnRequestConfAppList. The runnable
     * keeps only the succeed flag and finds the panel again by id when it runs, so it acts on
     * whatever panel is in the layout then, or on none.
     */
    private void postRequestConfAppList(boolean succeed) {
        final ZMActivity activity = TipDialogUtils.getActivity(this);
        if (activity == null) {
            return;
        }

        activity.getNonNullEventTaskManagerOrThrowException().postUniqueAction(
                "sinkOnRequestConfAppList",
                new EventRunnable("sinkOnRequestConfAppList") {
                    @Override
                    public void run(@NonNull EventInfo listener) {
                        ZMLog.i(TAG, "data get");
                        if (!(listener instanceof ZMActivity)) {
                            return;
                        }

                        ZmAppsSignalingPanel panel = ((ZMActivity) listener).findViewById(R.id.imgViewApps);
                        if (panel == null) {
                            return;
                        }
                        ZmAppsSignalingPanel.handleAppListResult(panel, succeed);
                    }
                },
                false);
    }

    /**
     * result starts false and becomes true only when succeeded is true, an app manager exists and
     * AppListHelper.parseConfAppList(false) returns true. For example, succeeded=true with no
     * manager gives result=false, which leads to the failure alert. The waiting dialog is
     * dismissed before either outcome is shown.
     */
    private void handleAppListResult(boolean succeeded) {
        FragmentActivity activity = TipDialogUtils.getActivity(this);
        if (activity == null) {
            return;
        }

        boolean result = false;
        if (succeeded) {
            CmmConfAppMgr mgr = ConfInstMgr.getInstance().getDefaultConfInst().getConfAppMgr();
            if (mgr == null) {
                result = false;
            } else {
                result = AppListHelper.parseConfAppList(false);
            }
            ZMLog.i(TAG, "Performance, data parse");
        }
        dismissWaitingDialog();

        if (result) {
            // show dialog
            AppsRealTimeAccessBottomSheet.show(activity.getSupportFragmentManager());
        } else {
            dismissWaitingDialog();
            // The failure alert has only an OK button, with no click action attached.
            new ZMAlertDialog.Builder(activity)
                    .setMessage(R.string.zm_third_app_notice_load_failed_133459)
                    .setPositiveButton(R.string.zm_btn_ok, null)
                    .show();
        }
    }

    /**
     * Posts a single runnable, not a lasting subscription. When it runs with a ZMActivity, it
     * finds the panel by R.id.imgViewApps and calls refreshPanel, which is updateVisibility. Each
     * list-update or status-15 command posts it again.
     */
    private void subscribeAppListUpdates() {
        final ZMActivity activity = TipDialogUtils.getActivity(this);
        if (activity == null) {
            return;
        }
        activity.getNonNullEventTaskManagerOrThrowException().post(
                "sinkOnConfAppListUpdated",
                new EventRunnable("sinkOnConfAppListUpdated") {
                    @Override
                    public void run(@NonNull EventInfo listener) {
                        if (!(listener instanceof ZMActivity)) {
                            return;
                        }

                        ZmAppsSignalingPanel panel = ((ZMActivity) listener).findViewById(R.id.imgViewApps);
                        if (panel != null) {
                            ZmAppsSignalingPanel.refreshPanel(panel);
                        }
                    }
                });
    }

    private void subscribeToolbarVisibility(@Nullable Boolean visibility) {
        final ZMActivity activity = TipDialogUtils.getActivity(this);
        if (activity == null) {
            return;
        }
        activity.getNonNullEventTaskManagerOrThrowException().post(
                "ZmAppsSignalingPanel-sinkToolbarVisibilityChanged",
                new EventRunnable("ZmAppsSignalingPanel-sinkToolbarVisibilityChanged") {
                    @Override
                    public void run(@NonNull EventInfo listener) {
                        if (!(listener instanceof ZMActivity)) {
                            return;
                        }

                        ZmAppsSignalingPanel panel = ((ZMActivity) listener).findViewById(R.id.imgViewApps);
                        if (panel != null && visibility != null) {
                            setPanelVisible(panel, visibility);
                        }
                    }
                });
    }

    /**
     * Inner-message counterpart of AppsUICommandHandler. It also reads the panel through mRef, and
     * it changes visibility immediately rather than posting to the event task manager.
     */
    public static class ConfInnerMsgHandler extends InnerMsgHandler<ZmAppsSignalingPanel> {

        private static final String LOG_TAG = "MyWeakConfInnerHandler in ZmAppsSignalingPanel";

        public ConfInnerMsgHandler(@NonNull ZmAppsSignalingPanel panel) {
            super(panel);
        }

        @Override
        public <T> boolean handleInnerMsg(@NonNull ConferenceMessage<T> innerMsg) {
            ZMLog.d(LOG_TAG, "handleInnerMsg msg=%s mRef=" + mRef, innerMsg.toString());
            if (mRef == null) {
                return false;
            }

            ZmAppsSignalingPanel panel = mRef.get();
            if (panel == null) {
                return false;
            }

            ZmConfInnerMsgType type = innerMsg.getType();
            T data = innerMsg.getData();
            switch (type) {
                case TOOLBAR_VISIBILITY_CHANGED:
                    // TOOLBAR_VISIBILITY_CHANGED counts as handled even when its data is not a
                    // Boolean. Every other type returns false.
                    if (data instanceof Boolean) {
                        setPanelVisible(panel, (Boolean) data);
                    }
                    return true;
            }
            return false;
        }
    }
}
