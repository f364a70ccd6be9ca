/*
 * A thumbnail video view that, while attached to a window, subscribes two handlers to conference
 * message streams for the Main_Thumbnail session and passes the matching events on to a render
 * unit. Each handler reaches the view through a reference it holds, so a cleared or missing
 * reference turns every event into "not handled". Attaching wires things up: the base view first,
 * then the render controller, then both listeners with their static type filters. Detaching undoes
 * this in the same order. Most callbacks do nothing while the inherited mRenderDisabled flag is
 * set. The toolbar and top-bar heights come from the meeting service.
 */
package com.belrozo.videobox.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.TransitionManager;

import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.conference.ui.ConfActivity;
import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.model.message.ZmConfInnerMsgType;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;

import java.lang.ref.Reference;
import java.util.HashSet;
import java.util.List;

import com.belrozo.videobox.utils.meeting.ConfUIListenerRegistry;
import us.zoom.proguard.InnerMsgHandler;
import com.belrozo.videobox.conference.model.handler.UICommandHandler;
import com.belrozo.videobox.conference.model.handler.WeakTargetUIHandler;
import us.zoom.proguard.RenderUnitController;
import com.belrozo.videobox.broadcast.model.pt.CommonEventParam;
import us.zoom.proguard.DensityUtil;
import us.zoom.module.api.meeting.IZmMeetingService;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.data.ConfStatusData;
import us.zoom.proguard.RenderViewEventListener;
import com.belrozo.videobox.conference.model.message.ConferenceMessage;
import com.belrozo.videobox.conference.model.data.ConfUserListInfo;
import com.belrozo.videobox.conference.model.data.UserStatusChangeData;

public class ThumbnailRenderView extends ZmBaseThumbnailRenderView
        implements RenderViewEventListener {
    /**
     * Fully qualified name returned by getTAG, used as this view's tag.
     */
    private static final String className = "com.belrozo.videobox.view.video.ThumbnailRenderView";

    @NonNull
    private final ThumbnailInnerMsgHandler innerMsgHandler = new ThumbnailInnerMsgHandler(this);

    @NonNull
    private static final HashSet<ZmConfInnerMsgType> innerMsgTypes;
    @NonNull
    private final ThumbnailUiCommandHandler uiCommandHandler = new ThumbnailUiCommandHandler(this);

    @NonNull
    private static final HashSet<ZmConfUICmdType> uiCommandTypes;

    /**
     * Turns the two camera-switch scene messages into onCameraSwitching calls on the view.
     */
    public static class ThumbnailInnerMsgHandler extends InnerMsgHandler<ThumbnailRenderView> {

        public ThumbnailInnerMsgHandler(@NonNull ThumbnailRenderView ref) {
            super(ref);
        }

        @Override
        public <T> boolean handleInnerMsg(@NonNull ConferenceMessage<T> msg) {
            // A missing reference and a collected view both return false, which reports the
            // message as not handled.
            Reference mRef = this.mRef;
            if (mRef == null) {
                return false;
            }
            ThumbnailRenderView target = (ThumbnailRenderView) mRef.get();
            if (target == null) {
                return false;
            }
            ZmConfInnerMsgType type = msg.getType();
            // BEFORE maps to onCameraSwitching(true) and AFTER maps to false, so the render unit
            // sees the switch start and end in that order. Any other type returns false.
            switch (type) {
                case IN_SCENE_BEFORE_SWITCH_CAMERA:
                    target.onCameraSwitching(true);
                    return true;
                case IN_SCENE_AFTER_SWITCH_CAMERA:
                    target.onCameraSwitching(false);
                    return true;
                default:
                    break;
            }
            return false;
        }
    }

    /**
     * Routes conference UI commands and per-user or multi-user status callbacks to the matching
     * view method, using numeric type codes.
     */
    public static class ThumbnailUiCommandHandler extends WeakTargetUIHandler<ThumbnailRenderView> {

        public ThumbnailUiCommandHandler(@NonNull ThumbnailRenderView ref) {
            super(ref);
        }

        @Override
        public <T> boolean handleUICommand(@NonNull ConfUICommand<T> command) {
            Reference mRef = this.mRef;
            if (mRef == null) {
                return false;
            }
            ThumbnailRenderView target = (ThumbnailRenderView) mRef.get();
            if (target == null) {
                return false;
            }
            // The payload is checked with instanceof before each cast. A payload of the wrong
            // class returns false instead of throwing ClassCastException.
            ZmConfUICmdType type = command.getCmdInfo().getType();
            T data = command.getData();
            switch (type) {
                case PT_COMMON_EVENT:
                    if (!(data instanceof CommonEventParam)) {
                        return false;
                    }
                    // Only common events whose getEvent() is 3 reach onPTCommonEvent; every other
                    // event value returns false.
                    if (((CommonEventParam) data).getEvent() != 3) {
                        return false;
                    }
                    target.onPTCommonEvent();
                    return true;
                case CONF_CMD_STATUS_CHANGED:
                    if (!(data instanceof ConfStatusData)) {
                        return false;
                    }
                    int cmdType = ((ConfStatusData) data).getCmd();
                    // Three status command codes each map to one callback. For example, cmd 213
                    // goes to onVideoFocusModeWhitelistChanged. Any other code breaks out of the
                    // switch and falls through to return false.
                    switch (cmdType) {
                        case 150:
                            target.onConfStatusChanged();
                            return true;
                        case 213:
                            target.onVideoFocusModeWhitelistChanged();
                            return true;
                        case 193:
                            target.onConfCmdChanged();
                            return true;
                    }
                    break;
                default:
                    break;
            }
            return false;
        }

        @Override
        public boolean onUserStatusChanged(int status, int type, long userId, int action) {
            Reference mRef = this.mRef;
            if (mRef == null) {
                return false;
            }
            ThumbnailRenderView target = (ThumbnailRenderView) mRef.get();
            if (target == null) {
                return false;
            }
            // Codes 46 and 99 both build a UserStatusChangeData with a null third field but call
            // different view methods. Code 11 carries no user data at all.
            switch (type) {
                case 46:
                    target.onUserUpdated(new UserStatusChangeData(status, userId, null));
                    return true;
                case 68:
                    target.updateShareDataSize(status, userId);
                    return true;
                case 99:
                    target.onUserChanged(new UserStatusChangeData(status, userId, null));
                    return true;
                case 11:
                    target.onUserListChanged();
                    return true;
            }
            return false;
        }

        @Override
        public boolean onUsersStatusChanged(int status, boolean flag, int type,
                @NonNull List<Long> users) {
            Reference mRef = this.mRef;
            if (mRef == null) {
                return false;
            }
            ThumbnailRenderView target = (ThumbnailRenderView) mRef.get();
            if (target == null) {
                return false;
            }
            switch (type) {
                case 17:
                    target.onUsersUpdated(new ConfUserListInfo(status, users));
                    return true;
                case 5:
                    // Code 5 resets and then refreshes, each with its own ConfUserListInfo, so the
                    // reset runs before the refresh. Code 18 only refreshes.
                    target.onUsersReset(new ConfUserListInfo(status, users));
                    target.onUsersRefreshed(new ConfUserListInfo(status, users));
                    return true;
                case 84:
                // Codes 84 and 10 share one target, as do codes 15 and 16 below.
                case 10:
                    target.onUsersChanged(new ConfUserListInfo(status, users));
                    return true;
                case 18:
                    target.onUsersRefreshed(new ConfUserListInfo(status, users));
                    return true;
                case 15:
                case 16:
                    target.onUsersToggled(new ConfUserListInfo(status, users));
                    return true;
            }
            return false;
        }
    }

    @NonNull
    private RenderUnitController<ThumbnailRenderView> renderer = new RenderUnitController<>("ThumbnailRenderView",
            VideoRenderer.Type.BaseThumbnail);

    static {
        // Runs once when the class loads, before any view is built, so both filters are complete
        // when the first view registers.
        innerMsgTypes = new HashSet<>();
        uiCommandTypes = new HashSet<>();
        innerMsgTypes.add(ZmConfInnerMsgType.IN_SCENE_AFTER_SWITCH_CAMERA);
        innerMsgTypes.add(ZmConfInnerMsgType.IN_SCENE_BEFORE_SWITCH_CAMERA);
        uiCommandTypes.add(ZmConfUICmdType.USER_STATUS_CHANGED);
        uiCommandTypes.add(ZmConfUICmdType.USERS_STATUS_CHANGED);
        uiCommandTypes.add(ZmConfUICmdType.CONF_CMD_STATUS_CHANGED);
        uiCommandTypes.add(ZmConfUICmdType.PT_COMMON_EVENT);
    }

    /**
     * All three constructors only delegate to the base view.
     */
    public ThumbnailRenderView(@NonNull Context context) {
        super(context);
    }

    public ThumbnailRenderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ThumbnailRenderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAttachedToWindow() {
        // The controller is attached before the listeners are registered, so the render unit is in
        // place before either handler can forward an event.
        super.onAttachedToWindow();
        renderer.attach(this);
        ConfUIListenerRegistry.addInnerMsgListener(this, ZmUISessionType.Main_Thumbnail, innerMsgHandler, innerMsgTypes);
        ConfUIListenerRegistry.addConfUIListener(this, ZmUISessionType.Main_Thumbnail, uiCommandHandler, uiCommandTypes);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaches the renderer, then ends any running transitions on the parent. When the parent
        // is null or not a ViewGroup, that step is skipped.
        renderer.detach();
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            TransitionManager.endTransitions((ViewGroup) parent);
        }
        // Unregisters with the same session, handler and type sets used in onAttachedToWindow.
        ConfUIListenerRegistry.removeInnerMsgListener(this, ZmUISessionType.Main_Thumbnail, innerMsgHandler, innerMsgTypes, true);
        ConfUIListenerRegistry.removeConfUIListener(this, ZmUISessionType.Main_Thumbnail, uiCommandHandler, uiCommandTypes, true);
    }

    @Override
    @NonNull
    public String getTAG() {
        return className;
    }

    @Override
    public void onConfCmdChanged() {
        // Unlike the other forwarders, this one does not check mRenderDisabled, so it reaches the
        // render unit even while rendering is disabled.
        renderer.getRenderUnit().onConfCmdChanged();
    }

    @Override
    public void onUsersChanged(@NonNull ConfUserListInfo usersInfo) {
        // While mRenderDisabled is set, the event is dropped and not queued, so nothing replays it
        // once rendering resumes.
        if (mRenderDisabled) {
            return;
        }
        renderer.getRenderUnit().onUsersChanged(usersInfo);
    }

    @Override
    public void onUsersReset(@NonNull ConfUserListInfo usersInfo) {
        if (mRenderDisabled) {
            return;
        }
        renderer.getRenderUnit().onUsersReset(usersInfo);
    }

    @Override
    public void onUsersUpdated(@NonNull ConfUserListInfo usersInfo) {
        if (mRenderDisabled) {
            return;
        }
        renderer.getRenderUnit().onUsersUpdated(usersInfo);
    }

    @Override
    public void onUsersRefreshed(@NonNull ConfUserListInfo usersInfo) {
        if (mRenderDisabled) {
            return;
        }
        renderer.getRenderUnit().onUsersRefreshed(usersInfo);
    }

    @Override
    public void onUsersToggled(@NonNull ConfUserListInfo usersInfo) {
        if (mRenderDisabled) {
            return;
        }
        renderer.getRenderUnit().onUsersToggled(usersInfo);
    }

    @Override
    public void onUserChanged(@NonNull UserStatusChangeData userInfo) {
        if (mRenderDisabled) {
            return;
        }
        renderer.getRenderUnit().onUserChanged(userInfo);
    }

    @Override
    public void onUserUpdated(@NonNull UserStatusChangeData userInfo) {
        if (mRenderDisabled) {
            return;
        }
        renderer.getRenderUnit().onUserUpdated(userInfo);
    }

    /**
     * Guarded by the same flag and passed straight to the render unit.
     */
    @Override
    public void onRenderChanged() {
        if (mRenderDisabled) {
            return;
        }
        renderer.getRenderUnit().onRenderChanged();
    }

    @Override
    public void onCameraSwitching(boolean duringSwitching) {
        if (mRenderDisabled) {
            return;
        }
        renderer.getRenderUnit().onCameraSwitching(duringSwitching);
    }

    @Override
    public void onUserEvent(@NonNull UserStatusChangeData userInfo) {
        if (mRenderDisabled) {
            return;
        }
        renderer.getRenderUnit().onUserEvent(userInfo);
    }

    @Override
    public int getToolbarVisibleHeight() {
        // Returns 0 unless the view's activity is a ConfActivity and the meeting service is
        // registered. The same rule holds for getTopBarVisibleHeight.
        FragmentActivity activity = DensityUtil.getFragmentActivity(this);
        IZmMeetingService service = ServiceLocator.getService(IZmMeetingService.class);
        if (activity instanceof ConfActivity && service != null) {
            return service.getToolbarVisibleHeight(service.getMainConfViewModel(activity));
        }
        return 0;
    }

    @Override
    public int getTopBarVisibleHeight() {
        FragmentActivity activity = DensityUtil.getFragmentActivity(this);
        IZmMeetingService service = ServiceLocator.getService(IZmMeetingService.class);
        if (activity instanceof ConfActivity && service != null) {
            return service.getTopBarVisibleHeight(service.getMainConfViewModel(activity));
        }
        return 0;
    }

    @Override
    public void onVideoFocusModeWhitelistChanged() {
        if (mRenderDisabled) {
            return;
        }
        renderer.getRenderUnit().onVideoFocusModeWhitelistChanged();
    }

    /**
     * Guarded forwarder with no argument, like onRefresh, onConfStatusChanged and
     * onUserListChanged below.
     */
    @Override
    public void onSpotlightStatusChanged() {
        if (mRenderDisabled) {
            return;
        }
        renderer.getRenderUnit().onSpotlightStatusChanged();
    }

    @Override
    public void onPTCommonEvent() {
        if (mRenderDisabled) {
            return;
        }
        renderer.getRenderUnit().onPTCommonEvent();
    }

    @Override
    public void onRefresh() {
        if (mRenderDisabled) {
            return;
        }
        renderer.getRenderUnit().onRefresh();
    }

    @Override
    public void onConfStatusChanged() {
        if (mRenderDisabled) {
            return;
        }
        renderer.getRenderUnit().onConfStatusChanged();
    }

    @Override
    public void onUserListChanged() {
        if (mRenderDisabled) {
            return;
        }
        renderer.getRenderUnit().onUserListChanged();
    }

    /** The shared content's size changed: the unit showing that user's share is laid out again. */
    public void updateShareDataSize(int confInstType, long userId) {
        // Any failed condition returns early. For example, an event with confInstType 1 arrives
        // while getConfInstType() is 2, so nothing is updated. The share must be showing, the
        // conference instance and user must both match, and a rendering unit must exist.
        if (mRenderDisabled || !isShowShare() || getConfInstType() != confInstType || getUserId() != userId
                || mRenderingUnit == null) {
            return;
        }
        mRenderingUnit.updateUnit();
    }
}
