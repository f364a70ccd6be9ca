/*
 * Hosts a cloud document view inside a frame layout: the view is shown while a cloud whiteboard is
 * being shared and removed otherwise. On attach, when cloud whiteboard is enabled, the layout
 * registers a weakly held command handler for three UI command types and sets its first state from
 * the current sharing flag; on detach it unregisters the handler. Incoming commands are not
 * applied at once: each one is posted as a named EventRunnable to the host activity's event task
 * manager. When that task runs, it looks up the outer view for the task's context through the
 * meeting service and calls the matching private method on it. Permission results take the same
 * posted route, while activity results go straight to the inner document view, and both reach it
 * only while it exists.
 */
package com.belrozo.videobox.webwb.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;

import java.lang.ref.Reference;
import java.util.HashSet;

import us.zoom.core.event.EventRunnable;
import us.zoom.core.event.EventInfo;
import us.zoom.core.helper.ZMLog;
import us.zoom.module.api.meeting.IZmMeetingServiceForOld;
import us.zoom.bridge.BridgeHolder;
import com.belrozo.videobox.utils.meeting.ConfUIListenerRegistry;
import us.zoom.proguard.CloudDocumentView;
import com.belrozo.videobox.conference.model.handler.UICommandHandler;
import com.belrozo.videobox.conference.model.handler.WeakTargetUIHandler;
import us.zoom.proguard.DensityUtil;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.proguard.StringFormatUtil;
import com.belrozo.videobox.webwb.WebWbManager;
import com.belrozo.videobox.webwb.utils.MeetingWebWbUtils;
import com.belrozo.videobox.webwb.utils.MeetingWebWbUtilsKt;
import us.zoom.uicommon.activity.ZMActivity;

public class MeetingWebCanvasOuterView extends FrameLayout {
    private static final String TAG = "MeetingWebCanvasOuterView";
    /**
     * Shared by all instances and filled once in the static block, so registration and removal
     * always pass the same three command types.
     */
    private static final HashSet<ZmConfUICmdType> cmdTypes;
    @Nullable
    private CloudDocumentCommandHandler commandHandler;
    @Nullable
    private CloudDocumentView cloudDocumentView;

    static {
        cmdTypes = new HashSet();
        cmdTypes.add(ZmConfUICmdType.CLOUD_DOCUMENT_UI_CHANGED);
        cmdTypes.add(ZmConfUICmdType.CLOUD_DOCUMENT_REFRESH_TOOLBAR);
        cmdTypes.add(ZmConfUICmdType.CLOUD_DOCUMENT_REFRESH_SHARE_ICON);
    }

    public MeetingWebCanvasOuterView(@NonNull Context context) {
        super(context);
    }

    public MeetingWebCanvasOuterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MeetingWebCanvasOuterView(@NonNull Context context, @Nullable AttributeSet attrs,
                                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Initializes the JNI sink first, then adds the host activity as an observer of the manager;
     * outside a FragmentActivity only the sink step runs.
     */
    public void initSinkAndObserve() {
        ZMLog.i(TAG, "initSinkAndObserve");
        MeetingWebWbUtilsKt.tryInitAndRegisterJniSink();
        FragmentActivity fragmentActivity = DensityUtil.getFragmentActivity(this);
        if (fragmentActivity != null) {
            WebWbManager.getInstance().addObserver(fragmentActivity);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ZMLog.i(TAG, "onAttachedToWindow");
        // With cloud whiteboard disabled, no handler is registered and visibility is left as it
        // was.
        if (MeetingWebWbUtils.isCloudWhiteboardEnabled()) {
            Context context = DensityUtil.getFragmentActivity(this);
            // Registration needs a hosting FragmentActivity, but the show/hide step below runs
            // either way.
            if (context != null) {
                addConfUICommandsForOldUI();
            }

            // The document UI shows while a cloud whiteboard is shared, else it is hidden.
            boolean showCloudDocument = MeetingWebWbUtils.isSharingCloudWhiteboard();
            onCloudDocumentUIChange(showCloudDocument);
        }
    }


    @Override
    public void onDetachedFromWindow() {
        ZMLog.d("MeetingWebCanvasOuterView", "onDetachedFromWindow");
        super.onDetachedFromWindow();
        // Nothing is removed in edit mode, or when no handler was ever created, for example
        // because the whiteboard was disabled at attach.
        if (!this.isInEditMode()) {
            if (this.commandHandler != null) {
                ConfUIListenerRegistry.removeConfUIListener(this, ZmUISessionType.View, this.commandHandler, cmdTypes, true);
            }

        }
    }

    /**
     * Delegates to the meeting service with this view's context; it does nothing when the service
     * is not available.
     */
    private void checkShareIconAndHide() {
        ZMLog.d("MeetingWebCanvasOuterView", "checkShareIconAndHide");
        IZmMeetingServiceForOld service = BridgeHolder.getInstance().getService(IZmMeetingServiceForOld.class);
        if (service != null) {
            Context context = this.getContext();
            service.checkShareIconAndHide(context);
        }
    }

    /**
     * Defers the work through the activity's event task manager instead of acting now. When the
     * task runs, it acts on whatever outer view the service returns for the task's context, not
     * necessarily this instance. It does nothing when the host is not a ZMActivity.
     */
    private void sinkCloudDocumentCheckShareIconAndHide() {
        ZMLog.i(TAG, "sinkCloudDocumentCheckShareIconAndHide");
        FragmentActivity fragmentActivity = DensityUtil.getFragmentActivity(this);
        if (fragmentActivity instanceof ZMActivity) {
            ZMActivity zmActivity = (ZMActivity) fragmentActivity;
            zmActivity.getNonNullEventTaskManagerOrThrowException().post("sinkMeetingWBCheckToolbarHide", new EventRunnable("sinkMeetingWBCheckToolbarHide") {
                @Override
                public void run(@NonNull EventInfo obj) {
                    // An EventInfo that is not a Context is ignored, so the task finishes without
                    // effect.
                    if (obj instanceof Context) {
                        IZmMeetingServiceForOld service = BridgeHolder.getInstance().getService(IZmMeetingServiceForOld.class);
                        if (service != null) {
                            MeetingWebCanvasOuterView view = (MeetingWebCanvasOuterView) service.getWebCanvasOuterView((Context) obj);
                            if (view != null) {
                                view.checkShareIconAndHide();
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Same delegation as checkShareIconAndHide, but it calls the service's checkShareIcon.
     */
    private void checkShareIcon() {
        ZMLog.i(TAG, "checkShareIcon");
        IZmMeetingServiceForOld service = BridgeHolder.getInstance().getService(IZmMeetingServiceForOld.class);
        if (service != null) {
            Context context = this.getContext();
            service.checkShareIcon(context);
        }

    }

    /**
     * Same deferred pattern as sinkCloudDocumentCheckShareIconAndHide, ending in checkShareIcon on
     * the resolved view.
     */
    private void sinkCloudDocumentCheckShareIcon() {
        ZMLog.i(TAG, "sinkCloudDocumentCheckShareIcon");
        FragmentActivity fragmentActivity = DensityUtil.getFragmentActivity(this);
        if (fragmentActivity instanceof ZMActivity) {
            ZMActivity zmActivity = (ZMActivity) fragmentActivity;
            zmActivity.getNonNullEventTaskManagerOrThrowException().post("sinkMeetingWBCheckToolbar", new EventRunnable("sinkMeetingWBCheckToolbar") {
                @Override
                public void run(@NonNull EventInfo obj) {
                    if (obj instanceof Context) {
                        IZmMeetingServiceForOld service = BridgeHolder.getInstance().getService(IZmMeetingServiceForOld.class);
                        if (service != null) {
                            MeetingWebCanvasOuterView view = (MeetingWebCanvasOuterView) service.getWebCanvasOuterView((Context) obj);
                            if (view != null) {
                                view.checkShareIcon();
                            }
                        }
                    }

                }
            });
        }

    }

    /**
     * The flag is captured by the runnable and applied to the view the service resolves when the
     * task runs, not at post time.
     */
    private void sinkCloudDocumentUIChange(boolean data) {
        ZMLog.i(TAG, "sinkCloudDocumentUIChange");
        FragmentActivity fragmentActivity = DensityUtil.getFragmentActivity(this);
        if (fragmentActivity instanceof ZMActivity) {
            ZMActivity zmActivity = (ZMActivity) fragmentActivity;
            zmActivity.getNonNullEventTaskManagerOrThrowException().post("sinkMeetWebWBUIChange", new EventRunnable("sinkMeetWebWBUIChange") {
                @Override
                public void run(@NonNull EventInfo obj) {
                    if (obj instanceof Context) {
                        IZmMeetingServiceForOld service = BridgeHolder.getInstance().getService(IZmMeetingServiceForOld.class);
                        if (service != null) {
                            MeetingWebCanvasOuterView view = (MeetingWebCanvasOuterView) service.getWebCanvasOuterView((Context) obj);
                            if (view != null) {
                                view.onCloudDocumentUIChange(data);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Reuses the existing handler and points it back at this view through setTarget, so each
     * attach re-registers the same handler object that detach later removes.
     */
    public void addConfUICommandsForOldUI() {
        ZMLog.i(TAG, "addConfUICommandsForOldUI");
        if (this.commandHandler == null) {
            this.commandHandler = new CloudDocumentCommandHandler(this);
        } else {
            this.commandHandler.setTarget(this);
        }

        ConfUIListenerRegistry.addConfUIListener(this, ZmUISessionType.View, this.commandHandler, cmdTypes);
    }

    /**
     * true shows the document UI and false hides it; for example, CLOUD_DOCUMENT_UI_CHANGED
     * carrying Boolean.FALSE ends in hideCloudDocumentUI.
     */
    private void onCloudDocumentUIChange(boolean data) {
        ZMLog.d("MeetingWebCanvasOuterView", StringFormatUtil.concat("onCloudDocumentUIChange data: ", data));
        if (data) {
            showCloudDocumentUI();
        } else {
            hideCloudDocumentUI();
        }

    }

    private void showCloudDocumentUI() {
        ZMLog.d("MeetingWebCanvasOuterView", "showCloudDocumentUI");
        // The first show builds the inner view; later shows while it exists only refresh it, which
        // keeps its state.
        if (this.cloudDocumentView == null) {
            Context ctx = this.getContext();
            // Without a context nothing is created and the layout is hidden instead.
            if (ctx == null) {
                this.setVisibility(View.GONE);
                return;
            }

            this.cloudDocumentView = new CloudDocumentView(ctx);
            // Clearing the children first leaves the document view as the only child, filling the
            // layout.
            this.removeAllViews();
            this.addView(this.cloudDocumentView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        } else {
            this.cloudDocumentView.refresh();
        }

        this.setVisibility(View.VISIBLE);
        this.requestLayout();
    }

    private void hideCloudDocumentUI() {
        ZMLog.d("MeetingWebCanvasOuterView", "hideCloudDocumentUI");
        // Dialogs are dismissed before the document view is dropped.
        FragmentActivity fragmentActivity = DensityUtil.getFragmentActivity(this);
        if (fragmentActivity != null) {
            MeetingWebWbUtils.dismissDialogs(fragmentActivity);
        }

        // Clearing the reference makes the next show build a fresh view. Until then, permission
        // results are dropped and activity results return false.
        this.cloudDocumentView = null;
        this.removeAllViews();
        this.setVisibility(View.GONE);
    }

    /**
     * Uses the passed activity, not this view's, to post the task; if that activity is not a
     * ZMActivity, the result is ignored. The task forwards the result to the view the service
     * resolves for its context.
     */
    public void handleRequestPermissionResult(int requestCode, @NonNull String permission, int grantResult, @Nullable FragmentActivity fragmentActivity) {
        ZMLog.i(TAG, "handleRequestPermissionResult requestCode=%s permission=%s grantResult=%s", requestCode, permission, grantResult);
        if (fragmentActivity instanceof ZMActivity) {
            ZMActivity zmActivity = (ZMActivity) fragmentActivity;
            zmActivity.getNonNullEventTaskManagerOrThrowException().post("sinkMeetWebWBHandlePermission", new EventRunnable("sinkMeetWebWBHandlePermission") {
                @Override
                public void run(@NonNull EventInfo obj) {
                    if (obj instanceof Context) {
                        IZmMeetingServiceForOld service = BridgeHolder.getInstance().getService(IZmMeetingServiceForOld.class);
                        if (service != null) {
                            MeetingWebCanvasOuterView view = (MeetingWebCanvasOuterView) service.getWebCanvasOuterView((Context) obj);
                            if (view != null) {
                                view.forwardPermissionResult(requestCode, permission, grantResult);
                            }
                        }
                    }
                }
            });
        }
    }

    private void forwardPermissionResult(int requestCode, @NonNull String permission, int grantResult) {
        if (this.cloudDocumentView != null) {
            // Wraps the single result into one-element arrays; for example, requestCode 7 with
            // grant 0 becomes new String[]{permission} and new int[]{0}.
            this.cloudDocumentView.onRequestPermissionsResult(requestCode, new String[]{permission}, new int[]{grantResult});
        }
    }

    /**
     * Unlike the permission path, this runs synchronously and returns the document view's own
     * answer, or false when there is no document view.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, @Nullable Intent data, @Nullable FragmentActivity fragmentActivity) {
        ZMLog.i(TAG, "onActivityResult requestCode=%s resultCode=%s", requestCode, resultCode);
        return this.cloudDocumentView != null ? this.cloudDocumentView.handleActivityResult(requestCode, resultCode, data) : false;
    }

    // Forwards cloud document UI commands to the view through the event task manager.
    public static class CloudDocumentCommandHandler extends WeakTargetUIHandler<MeetingWebCanvasOuterView> {
        public CloudDocumentCommandHandler(@NonNull MeetingWebCanvasOuterView ref) {
            super(ref);
        }

        @Override
        public <T> boolean handleUICommand(@NonNull ConfUICommand<T> cmd) {
            ZMLog.d(this.getClass().getName(), "handleUICommand cmd=%s", cmd.toString());
            if (this.mRef == null) {
                return false;
            } else {
                MeetingWebCanvasOuterView outerView = this.mRef.get();
                if (outerView == null) {
                    return false;
                } else if (outerView.getContext() == null) {
                    return false;
                } else {
                    ZmConfUICmdType cmdType = cmd.getCmdInfo().getType();
                    T data = cmd.getData();
                    // A UI-changed command whose data is not a Boolean falls through and returns
                    // false.
                    if (cmdType == ZmConfUICmdType.CLOUD_DOCUMENT_UI_CHANGED) {
                        if (data instanceof Boolean) {
                            outerView.sinkCloudDocumentUIChange((Boolean) data);
                            return true;
                        }
                    } else {
                        // A refresh-toolbar command both checks the share icon and hides it; a
                        // refresh-share-icon command below only checks the icon.
                        if (cmdType == ZmConfUICmdType.CLOUD_DOCUMENT_REFRESH_TOOLBAR) {
                            outerView.sinkCloudDocumentCheckShareIconAndHide();
                            return true;
                        }

                        if (cmdType == ZmConfUICmdType.CLOUD_DOCUMENT_REFRESH_SHARE_ICON) {
                            outerView.sinkCloudDocumentCheckShareIcon();
                            return true;
                        }
                    }
                    return false;
                }
            }
        }
    }
}
