/*
 * Drives one single-user subscribing render view. startListener binds the activity's
 * ShareSourceViewModel and registers a watermark command observer and a render event observer in
 * the inherited helper. Those observers reach private handlers through static dispatch methods,
 * and the handlers act on the view's ConfRenderUnit. The VideoUi methods act on whichever view is
 * attached at call time, and do nothing when none is. The inherited stopListener removes the
 * command observers but not the share size observer, which follows the owner's lifecycle.
 */
package com.belrozo.videobox.conference.viewmodel.model.proxy.handler;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.model.data.ZmRenderChangeEvent;
import com.belrozo.videobox.conference.model.data.ActiveVideoInfo;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.viewmodel.model.proxy.ui.VideoUi;
import com.belrozo.videobox.utils.meeting.MeetingUtils3;

import java.util.HashMap;
import java.util.List;

import us.zoom.common.meeting.render.MeetingRenderBase;
import us.zoom.common.meeting.render.views.ZmSingleUserSubscribingView;
import us.zoom.common.render.RenderOperation;
import us.zoom.common.render.units.RenderUnit;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.meeting.sharesource.data.ShareContentSizeInfo;
import us.zoom.meeting.sharesource.viewmodel.ShareSourceViewModel;

public class UserVideoRenderHandler<T extends ZmSingleUserSubscribingView> extends SingleRenderHandler<T> implements
        ShareDataSizeListener, VideoUi {

    /**
     * Set on the first startListener and never cleared, so later calls reuse it.
     */
    @Nullable
    private ShareSourceViewModel mShareSourceViewModel;

    public UserVideoRenderHandler(@NonNull String tag) {
        super(tag);
    }

    @Override
    public void startListener(@NonNull FragmentActivity activity, @NonNull LifecycleOwner owner) {
        initShareSourceViewModel(activity, owner);
        initConfCmdLiveData(activity, owner);
        initConfUICmdLiveData(activity, owner);
    }

    private void initShareSourceViewModel(@NonNull FragmentActivity activity, @NonNull LifecycleOwner owner) {
        // A repeated startListener skips binding here, so no second share size observer is added
        // to the same LiveData.
        if (mShareSourceViewModel != null) {
            LogHelper.info(getTAG(), "[initShareSourceViewModel] already init");
            return;
        }

        mShareSourceViewModel = ShareSourceViewModel.Companion.bindActivity(activity);
        mShareSourceViewModel.getContentSizeLiveData().observe(owner, new Observer<ShareContentSizeInfo>() {
            @Override
            public void onChanged(@Nullable ShareContentSizeInfo shareContentSizeInfo) {
                // Null values are ignored silently here, unlike the command observers, which
                // report them.
                if (shareContentSizeInfo != null) {
                    // Forwards to this class's own updateShareDataSize, which passes the values on
                    // to the view only if the view accepts them.
                    updateShareDataSize(shareContentSizeInfo.getConfInstanceType(), shareContentSizeInfo.getShareSourceId());
                }
            }
        });
    }

    private void initConfCmdLiveData(@NonNull FragmentActivity activity, @NonNull LifecycleOwner owner) {
        SparseArray<Observer> observerMap = new SparseArray<>();

        // Any non-null value triggers a watermark refresh; the boolean itself is not passed on.
        observerMap.put(197, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean enabled) {
                if (enabled == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_WATERMARK_STATUS_CHANGED");
                    return;
                }

                dispatchWaterMark(UserVideoRenderHandler.this);
            }
        });

        mAddOrRemoveConfLiveDataImpl.addConfCmdLiveData(activity, owner, observerMap);
    }

    private void initConfUICmdLiveData(@NonNull FragmentActivity activity, @NonNull LifecycleOwner owner) {
        HashMap<ZmConfUICmdType, Observer> observerMap = new HashMap<>();

        Observer<ZmRenderChangeEvent> changeEventObserver = new Observer<ZmRenderChangeEvent>() {
            @Override
            public void onChanged(@Nullable ZmRenderChangeEvent event) {
                if (event == null) {
                    ErrorReporter.logNullPointer("ZmConfUICmdType.ON_RENDER_EVENT");
                    return;
                }

                // Passes the event on unchanged; it is dropped later if no ConfRenderUnit is
                // available.
                dispatchRenderEvent(UserVideoRenderHandler.this, event);
            }
        };
        observerMap.put(ZmConfUICmdType.ON_RENDER_EVENT, changeEventObserver);

        mAddOrRemoveConfLiveDataImpl.addUICmdObservers(activity, owner, observerMap);
    }

    @Override
    public void setRenderUnits(@NonNull List<RenderOperation> sets) {
        RenderUnit unit = getMeetingRenderingUnit();
        if (unit != null) {
            unit.doRenderOperations(sets);
        }
    }

    @Override
    public void restartRender() {
        // Any attached view is restarted: the calls below are all on ZmSingleUserSubscribingView.
        T renderView = getRenderView();
        if (renderView != null) {
            renderView.stopRunning();
            renderView.startRunning(renderView.getConfInstType(), renderView.getUserId(), renderView.getStreamId());
        }
    }

    @Override
    public void stopRender(boolean freeCanvas) {
        T renderView = getRenderView();
        if (renderView != null) {
            renderView.stopRunning(freeCanvas);
        }
    }

    @Override
    public void updateShareDataSize(int shareInstanceType, long shareSourceId) {
        T renderView = getRenderView();
        if (renderView instanceof ShareDataSizeListener) {
            ((ShareDataSizeListener)renderView).updateShareDataSize(shareInstanceType, shareSourceId);
        }
    }

    @Override
    public void setVideoData(@NonNull ActiveVideoInfo data) {
        T renderView = getRenderView();
        LogHelper.debug(getTAG(),"setUserId renderView =" + renderView);
        if (renderView == null) {
            return;
        }

        if (ConfHelper.isSameUser(data.getConfInstType(), data.getUserId(), renderView.getConfInstType(), renderView.getUserId())) {
            LogHelper.debug(getTAG(),"setUserId is the same user");
            return;
        }

        LogHelper.debug(getTAG(),"setUserId is not the same with last user");
        // Stopping must come before starting on the new user, so the view never runs two
        // subscriptions at once.
        renderView.stopRunning(true);
        renderView.startRunning(data.getConfInstType(), data.getUserId(), data.getStreamId());
        // The backsplash is applied after startRunning, on the newly started stream.
        renderView.setBacksplash(MeetingUtils3.getBacksplash());
    }


    /**
     * Logs every event before the unit check, so events dropped for lack of a unit still appear in
     * the log.
     */
    private void onRenderEventChanged(@NonNull ZmRenderChangeEvent event) {
        LogHelper.info(getTAG(), "onRenderEventChanged ZmRenderChangeEvent=%s", event.toString());
        MeetingRenderBase render = getMeetingRenderingUnit();
        if (render == null) {
            return;
        }

        render.onRenderEventChanged(event);
    }

    /**
     * Static bridge that lets the anonymous observer reach the private handler through an explicit
     * handler reference.
     */
    private static void dispatchRenderEvent(UserVideoRenderHandler handler,
                                     @NonNull ZmRenderChangeEvent event) {
        handler.onRenderEventChanged(event);
    }

    /**
     * Ignored when no ConfRenderUnit is available; the unit reads the new watermark state itself.
     */
    private void onWaterMarkChange() {
        MeetingRenderBase render = getMeetingRenderingUnit();
        if (render == null) {
            return;
        }

        render.onWatermarkStatusChanged();
    }

    private static void dispatchWaterMark(UserVideoRenderHandler handler) {
        handler.onWaterMarkChange();
    }

    @Override
    public void clearRenderers() {
        RenderUnit unit = getMeetingRenderingUnit();
        if (unit != null) {
            unit.updateUnit();
        }
    }
}
