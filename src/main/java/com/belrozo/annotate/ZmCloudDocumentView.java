/*
 * Old-UI container view that shows or hides a cloud document annotation child in response to
 * meeting UI commands. When it is attached, and only if the cloud document event sink is
 * initialized, it registers a weakly referencing handler for the command types in a static set;
 * when it is detached, it removes that handler. The handler routes each command either straight to
 * a helper or to a sink method. A sink method pushes a named EventRunnable onto the hosting
 * ZMActivity's event task manager. When that runnable runs, it asks the meeting service for the
 * cloud document view of the listener's context and calls the matching on method on that view,
 * which may not be the view that received the command. showCloudDocumentUI creates the
 * ZmAnnoCloudView child on demand, and hideCloudDocumentUI stops it and throws it away.
 */
package com.belrozo.annotate;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.annotate.newannoview.ZmAnnoCloudView;
import com.belrozo.videobox.confapp.CmmCloudDocumentEventSinkUI;
import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;

import java.util.HashSet;

import us.zoom.core.event.EventRunnable;
import us.zoom.core.event.EventInfo;
import us.zoom.core.helper.ZMLog;
import us.zoom.module.api.meeting.IZmMeetingServiceForOld;
import us.zoom.proguard.CloudDocHelper;
import us.zoom.proguard.DensityUtil;
import us.zoom.proguard.DialogDismissHelper;
import us.zoom.libtools.utils.KeyboardUtils;
import us.zoom.proguard.PanelHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.widget.ToastUtils;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.handler.UICommandHandler;
import com.belrozo.videobox.conference.model.handler.WeakTargetUIHandler;
import com.belrozo.videobox.utils.meeting.ConfUIListenerRegistry;
import us.zoom.proguard.ZmActiveSourceData;
import us.zoom.bridge.BridgeHolder;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class ZmCloudDocumentView extends FrameLayout {

    private static final String TAG = "ZmCloudDocumentView";

    /**
     * Static, so every instance registers for the same command types; it is filled by the static
     * block when the class loads.
     */
    private static final HashSet<ZmConfUICmdType> mMonitorConfUICmdTypes = new HashSet<ZmConfUICmdType>();

    @Nullable
    private ZmAnnoCloudView mAnnoCloudView;

    @Nullable
    private MyWeakConfUIExternalHandler mWeakConfUIExternalHandler;

    public ZmCloudDocumentView(@NonNull Context context) {
        super(context);
    }

    public ZmCloudDocumentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmCloudDocumentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void checkToolbar() {
        ZMLog.d(TAG, "checkToolbar");
        IZmMeetingServiceForOld meetingServiceForOld = BridgeHolder.getInstance().getService(IZmMeetingServiceForOld.class);
        if (meetingServiceForOld != null) {
            meetingServiceForOld.checkShareIconAndHide(getContext());
        }
    }

    private void hideCloudDocumentUI() {
        ZMLog.d(TAG, "hideCloudDocumentUI");
        FragmentActivity activity = DensityUtil.getFragmentActivity(this);
        if (null != activity) {
            KeyboardUtils.hideKeyboard(activity);
        }
        if (null != mAnnoCloudView) {
            mAnnoCloudView.onAnnoStop();
        }
        // Dropping the child reference makes the next show build a fresh ZmAnnoCloudView instead
        // of reusing the stopped one.
        mAnnoCloudView = null;
        removeAllViews();
        setVisibility(View.GONE);
    }

    private void onActiveSourceChanged(@NonNull final ZmActiveSourceData data) {
        ZMLog.d(TAG, "onActiveSourceChanged data: " + data);
        // An empty active document id means no document is shared: the UI is torn down and the
        // helper's active source cleared. Otherwise the document is shown or the presenter flag is
        // set.
        if (StringUtils.isEmpty(CloudDocHelper.getActiveDocId())) {
            hideCloudDocumentUI();
            CloudDocHelper.clearActiveSource();
        } else {
            ZmAnnotationInstance localAnnoMgr = ZmAnnotationMgr.getInstance();
            if (null == localAnnoMgr) {
                onCloudDocumentUIChange(true);  // anno view may not attached.
            } else {
                localAnnoMgr.getAnnoDataMgr().setIsPresenter(true); // ActivePresenter become true if there are any documents
            }
        }
        // The helper is notified on both branches, after the local state has been updated.
        CloudDocHelper.notifyActiveSourceChanged();
    }

    private void onCloudDocumentUIChange(boolean show) {
        ZMLog.d(TAG, "onCloudDocumentUIChange data: " + show);
        if (show) {
            showCloudDocumentUI();
        } else {
            hideCloudDocumentUI();
        }
    }

    private void onNotifyDocumentStatusChanged(String docId, Integer docStatus) {
        ZMLog.d(TAG, "onNotifyDocumentStatusChanged mAnnoCloudView: " + mAnnoCloudView);
        FragmentActivity activity = DensityUtil.getFragmentActivity(this);
        CloudDocHelper.updateDocStatus(activity, docId, docStatus);
    }

    private void showCloudDocumentUI() {
        ZMLog.d(TAG, "showCloudDocumentUI");

        // Only the first show, or the first after a hide, creates the child; removeAllViews
        // ensures that it ends up as the sole child, filling this view.
        if (mAnnoCloudView == null) {
            Context context = getContext();
            // Without a context no child can be built, so the view hides itself and the panel and
            // dialog cleanup below is skipped.
            if (context == null) {
                setVisibility(View.GONE);
                return;
            }
            mAnnoCloudView = new ZmAnnoCloudView(context);
            removeAllViews();
            addView(mAnnoCloudView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        setVisibility(View.VISIBLE);
        requestLayout();

        FragmentActivity activity = DensityUtil.getFragmentActivity(this);
        if (activity != null) {
            // Once the document is visible, any open panel and dialog in the activity's fragment
            // manager are closed so that they don't cover it.
            PanelHelper.closePanel(activity.getSupportFragmentManager());
            // dismiss the dialog
            DialogDismissHelper.dismiss(activity.getSupportFragmentManager());
        }
    }

    private void sinkActiveSourceChanged(@NonNull final ZmActiveSourceData data) {
        ZMLog.i(TAG, "sinkActiveSourceChanged");
        FragmentActivity activity = DensityUtil.getFragmentActivity(this);
        // Events are only queued for a ZMActivity host; a null or other activity drops the command
        // silently.
        if (!(activity instanceof ZMActivity)) {
            return;
        }
        ZMActivity zmActivity = (ZMActivity) activity;
        zmActivity.getNonNullEventTaskManagerOrThrowException().push("sinkCloudDocumentActiveSourceChanged",
                new EventRunnable("sinkCloudDocumentActiveSourceChanged") {
                    @Override
                    public void run(@NonNull EventInfo listener) {
                        if (listener instanceof Context) {
                            IZmMeetingServiceForOld meetingService = BridgeHolder.getInstance().getService(IZmMeetingServiceForOld.class);
                            if (meetingService != null) {
                                // The target is resolved when the runnable runs, from the listener
                                // context, and is cast to this class; if the service returns no
                                // view, the command is dropped.
                                ZmCloudDocumentView view = (ZmCloudDocumentView) meetingService.getCloudDocView((Context) listener);
                                if (view != null) {
                                    view.onActiveSourceChanged(data);
                                }
                            }
                        }
                    }
                });
    }

    private void sinkCloudDocumentCheckToolbar() {
        ZMLog.i(TAG, "sinkCloudDocumentCheckToolbar");
        FragmentActivity activity = DensityUtil.getFragmentActivity(this);
        if (!(activity instanceof ZMActivity)) {
            return;
        }
        ZMActivity zmActivity = (ZMActivity) activity;
        zmActivity.getNonNullEventTaskManagerOrThrowException().push("sinkCloudDocumentCheckToolbar",
                new EventRunnable("sinkCloudDocumentCheckToolbar") {
                    @Override
                    public void run(@NonNull EventInfo listener) {
                        if (listener instanceof Context) {
                            IZmMeetingServiceForOld meetingService = BridgeHolder.getInstance().getService(IZmMeetingServiceForOld.class);
                            if (meetingService != null) {
                                ZmCloudDocumentView view = (ZmCloudDocumentView) meetingService.getCloudDocView((Context) listener);
                                if (view != null) {
                                    view.checkToolbar();
                                }
                            }
                        }
                    }
                });
    }

    private void sinkCloudDocumentUIChange(final boolean show) {
        // Whatever value arrives is captured by the runnable and applied later, when the queued
        // event runs.
        ZMLog.i(TAG, "sinkAllowWebinarReactionStatusChanged");
        FragmentActivity activity = DensityUtil.getFragmentActivity(this);
        if (!(activity instanceof ZMActivity)) {
            return;
        }
        ZMActivity zmActivity = (ZMActivity) activity;
        zmActivity.getNonNullEventTaskManagerOrThrowException().push("sinkCloudDocumentUIChange", new EventRunnable("sinkCloudDocumentUIChange") {
            @Override
            public void run(@NonNull EventInfo listener) {
                if (listener instanceof Context) {
                    IZmMeetingServiceForOld meetingService = BridgeHolder.getInstance().getService(IZmMeetingServiceForOld.class);
                    if (meetingService != null) {
                        ZmCloudDocumentView view = (ZmCloudDocumentView) meetingService.getCloudDocView((Context) listener);
                        if (view != null) {
                            view.onCloudDocumentUIChange(show);
                        }
                    }
                }
            }
        });
    }

    private void sinkNotifyDocumentStatusChanged(String docId, Integer docStatus) {
        ZMLog.i(TAG, "sinkNotifyDocumentStatusChanged");
        FragmentActivity activity = DensityUtil.getFragmentActivity(this);
        if (!(activity instanceof ZMActivity)) {
            return;
        }
        ZMActivity zmActivity = (ZMActivity) activity;
        // The document id and status are captured as they are and passed on unchanged when the
        // event runs.
        zmActivity.getNonNullEventTaskManagerOrThrowException().push("sinkNotifyDocumentStatusChanged", new EventRunnable("sinkNotifyDocumentStatusChanged") {
            @Override
            public void run(@NonNull EventInfo listener) {
                if (listener instanceof Context) {
                    IZmMeetingServiceForOld meetingService = BridgeHolder.getInstance().getService(IZmMeetingServiceForOld.class);
                    if (meetingService != null) {
                        ZmCloudDocumentView view = (ZmCloudDocumentView) meetingService.getCloudDocView((Context) listener);
                        if (view != null) {
                            view.onNotifyDocumentStatusChanged(docId, docStatus);
                        }
                    }
                }
            }
        });
    }

    /**
     * Can be called again: the existing handler is retargeted rather than replaced, then
     * registered for the View session with the monitored types.
     */
    public void addConfUICommandsForOldUI() {
        ZMLog.i(TAG, "addConfUICommandsForOldUI");
        if (mWeakConfUIExternalHandler == null) {
            mWeakConfUIExternalHandler = new MyWeakConfUIExternalHandler(this);
        } else {
            mWeakConfUIExternalHandler.setTarget(this);
        }
        ConfUIListenerRegistry.addConfUIListener(this, ZmUISessionType.View, mWeakConfUIExternalHandler, mMonitorConfUICmdTypes);
    }

    @Override
    public void onAttachedToWindow() {
        ZMLog.d(TAG, "onAttachedToWindow");
        super.onAttachedToWindow();
        if (isInEditMode()) {
            return;
        }

        // Registration is skipped on this attach if the event sink isn't initialized yet, though
        // the helper is still told that the view is attached.
        if (CmmCloudDocumentEventSinkUI.getInstance().initialized()) {
            addConfUICommandsForOldUI();
        }
        CloudDocHelper.onViewAttached();
    }

    @Override
    public void onDetachedFromWindow() {
        ZMLog.d(TAG, "onDetachedFromWindow");
        super.onDetachedFromWindow();
        if (isInEditMode()) {
            return;
        }
        // Only a handler created by an earlier registration is removed; a view that never
        // registered skips removal.
        if (mWeakConfUIExternalHandler != null) {
            ConfUIListenerRegistry.removeConfUIListener(this, ZmUISessionType.View, mWeakConfUIExternalHandler, mMonitorConfUICmdTypes, true);
        }
    }

    public void onPause() {
        // Lifecycle calls reach the helper only while a document child exists; with no document
        // shown they do nothing.
        if (mAnnoCloudView != null) {
            CloudDocHelper.onPause();
        }
    }

    public void onResume() {
        if (mAnnoCloudView != null) {
            CloudDocHelper.onResume();
        }
    }

    /**
     * Holds its target view weakly so that a registered handler does not keep a detached view
     * alive.
     */
    public static class MyWeakConfUIExternalHandler extends WeakTargetUIHandler<ZmCloudDocumentView> {
        public MyWeakConfUIExternalHandler(@NonNull ZmCloudDocumentView zmCloudDocumentView) {
            super(zmCloudDocumentView);
        }

        @Override
        public <T> boolean handleUICommand(@NonNull ConfUICommand<T> cmd) {
            ZMLog.d(getClass().getName(), "handleUICommand cmd=%s", cmd.toString());
            if (this.mRef == null) {
                return false;
            }
            ZmCloudDocumentView view = this.mRef.get();
            if (view == null) {
                return false;
            }
            Context context = view.getContext();
            if (context == null) {
                return false;
            }
            ZmConfUICmdType type = cmd.getCmdInfo().getType();
            T data = cmd.getData();
            if (type == ZmConfUICmdType.CLOUD_DOCUMENT_UI_CHANGED) {
                if (data instanceof Boolean) {
                    view.sinkCloudDocumentUIChange((Boolean) data);
                    return true;
                }
            } else if (type == ZmConfUICmdType.CLOUD_DOCUMENT_ON_ACTIVE_SOURCE_CHANGED) {
                if (data instanceof ZmActiveSourceData) {
                    view.sinkActiveSourceChanged((ZmActiveSourceData) data);
                    return true;
                }
            } else if (type == ZmConfUICmdType.DASHBOARD_UPDATE_DOC_STATUS) {
                if (data instanceof Pair) {
                    Pair<String, Integer> docStatus = (Pair<String, Integer>) data;
                    view.sinkNotifyDocumentStatusChanged(docStatus.first, docStatus.second);
                    return true;
                }
            } else if (type == ZmConfUICmdType.CLOUD_DOCUMENT_REFRESH_TOOLBAR) {
                // The toolbar refresh needs no payload, so it is routed whatever the data is.
                view.sinkCloudDocumentCheckToolbar();
                return true;
            } else if (type == ZmConfUICmdType.CLOUD_DOCUMENT_NOTIFY_ANNOTATIONI_MSG) {
                if (data instanceof Integer) {
                    // Only the value 33 shows the annotation message; any other integer falls
                    // through and returns false.
                    if ((Integer) data == 33) {
                        CloudDocHelper.showAnnotationMsg();
                        return true;
                    }
                }
            } else if (type == ZmConfUICmdType.CLOUD_DOCUMENT_NOTIFY_DOCUMENT_DELETED) {
                // Unlike the queued commands, the deletion toast is shown at once: the document
                // name is put into the string resource and displayed for the long duration.
                Context mContext = view.getContext();
                if (mContext != null && data instanceof String) {
                    String name = (String) data;
                    String toast = mContext.getString(R.string.zm_whiteboard_more_actions_move_to_trash_successful_385207, name);
                    ToastUtils.show(toast, Toast.LENGTH_LONG);
                    return true;
                }
            }

            return false;
        }
    }

    static {
        // The static block fills the shared set at class load, before any instance can register
        // with it.
        mMonitorConfUICmdTypes.add(ZmConfUICmdType.CLOUD_DOCUMENT_UI_CHANGED);
        mMonitorConfUICmdTypes.add(ZmConfUICmdType.CLOUD_DOCUMENT_REFRESH_TOOLBAR);
        mMonitorConfUICmdTypes.add(ZmConfUICmdType.CLOUD_DOCUMENT_ON_ACTIVE_SOURCE_CHANGED);
        mMonitorConfUICmdTypes.add(ZmConfUICmdType.DASHBOARD_UPDATE_DOC_STATUS);
        mMonitorConfUICmdTypes.add(ZmConfUICmdType.CLOUD_DOCUMENT_NOTIFY_ANNOTATIONI_MSG);
        mMonitorConfUICmdTypes.add(ZmConfUICmdType.CLOUD_DOCUMENT_NOTIFY_DOCUMENT_DELETED);
    }
}
