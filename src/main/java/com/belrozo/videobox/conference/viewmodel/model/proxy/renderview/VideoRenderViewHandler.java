/*
 * Forwards conference, user, UI and SDK video events to the video units shown in a render view so
 * each unit can refresh itself. The startListener method registers four groups of observers
 * through mAddOrRemoveConfLiveDataImpl and adds an SDK incoming-video listener. Each observer
 * reports and drops a null payload, then calls a static dispatch method, which forwards to a
 * private instance method. That method hands a UnitVisitor to forEachUnit, which calls one
 * callback on every SubscribableVideoUnit of the current render view. The render view comes from
 * the base class through getRenderView, and while it is null, events are reported and dropped.
 */
package com.belrozo.videobox.conference.viewmodel.model.proxy.renderview;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.broadcast.model.pt.CommonEventParam;
import com.belrozo.videobox.confapp.meeting.scene.ZmBaseRenderScrollItemView;
import com.belrozo.videobox.conference.model.data.ActiveVideoInfo;
import com.belrozo.videobox.conference.model.data.ConfInfo;
import com.belrozo.videobox.conference.model.data.ConfUserListInfo;
import com.belrozo.videobox.conference.model.data.ZmRenderChangeEvent;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.proxy.handler.BaseRenderHandler;
import com.belrozo.videobox.conference.viewmodel.model.proxy.ui.SubscriptionUi;
import com.belrozo.videobox.sdk.SdkConfManager;
import com.belrozo.videobox.sdk.VideoCallbackHub;
import com.belrozo.videobox.utils.meeting.MeetingUtils3;
import com.belrozo.videobox.video.units.SubscribableVideoUnit;

import us.zoom.common.meeting.render.units.StreamRenderUnit;
import us.zoom.common.meeting.render.utils.VideoRenderUnitHelper;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ErrorReporter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 负责处理render view和会议状态的交互
 */
public class VideoRenderViewHandler<T extends ZmBaseRenderScrollItemView> extends BaseRenderHandler<T> implements
        SubscriptionUi {

    /**
     * Kept in a field so that stopListener can remove the same instance that startListener added.
     * Each callback re-runs the focus-mode whitelist dispatch over all units.
     */
    @NonNull
    private VideoCallbackHub.IncomingVideoListener incomingVideoListener = new VideoCallbackHub.IncomingVideoListener() {
        @Override
        public void onStopIncomingVideo(boolean start) {
            dispatchVideoFocusModeWhitelist(VideoRenderViewHandler.this);
        }
    };

    /**
     * The tag is handed unchanged to BaseRenderHandler.
     */
    public VideoRenderViewHandler(@NonNull String tag) {
        super(tag);
    }

    /**
     * Builds observers keyed by integer conference-command ids and binds them, as one batch, to
     * the lifecycle owner through addConfCmdLiveData. The Boolean payload is checked only for
     * null, so a true or a false value both trigger the same unit refresh.
     */
    private void initConfCmdLiveData(@NonNull FragmentActivity ownerActivity,
            @NonNull LifecycleOwner lifecycleOwner) {
        SparseArray<Observer> observers = new SparseArray<>();
        observers.put(217, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean iStatus) {
                // A null payload is reported under the string label and skipped, so no unit is
                // touched for it.
                if (iStatus == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_VIDEO_ATTENTION_WHITELIST_CHANGED");
                    return;
                }
                dispatchVideoFocusModeWhitelist(VideoRenderViewHandler.this);
            }
        });
        observers.put(197, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean iStatus) {
                if (iStatus == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_WATERMARK_STATUS_CHANGED");
                    return;
                }
                dispatchWaterMarkChange(VideoRenderViewHandler.this);
            }
        });
        observers.put(153, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean iStatus) {
                if (iStatus == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_AVATAR_PERMISSION_CHANGED");
                    return;
                }
                dispatchAvatarPermissionChanged(VideoRenderViewHandler.this);
            }
        });
        observers.put(233, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean iStatus) {
                if (iStatus == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_FOCUS_MODE_CHANGED");
                    return;
                }
                dispatchAvatarPermissionChanged(VideoRenderViewHandler.this);
            }
        });

        // Registration happens only once the whole map is filled, so every observer above is added
        // in the same call.
        mAddOrRemoveConfLiveDataImpl.addConfCmdLiveData(ownerActivity, lifecycleOwner, observers);
    }

    /**
     * Observers here are keyed by ZmConfLiveDataType values rather than integer ids, and they are
     * registered through addObservers.
     */
    private void initConfLiveLiveData(@NonNull FragmentActivity ownerActivity,
            @NonNull LifecycleOwner lifecycleOwner) {
        HashMap<ZmConfLiveDataType, Observer> observers = new HashMap<>();
        observers.put(ZmConfLiveDataType.IN_SCENE_BEFORE_SWITCH_CAMERA, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean iStatus) {
                // Unboxing iStatus in the dispatch call below needs this null check to come first,
                // or it would throw.
                if (iStatus == null) {
                    ErrorReporter.logNullPointer("IN_SCENE_BEFORE_SWITCH_CAMERA");
                    return;

                }
                // True makes each unit run onBeforeSwitchCamera and false makes it run
                // onAfterSwitchCamera, as chosen in sinkSwitchCamera.
                dispatchSwitchCamera(VideoRenderViewHandler.this, iStatus);
            }
        });

        // Only the presence of ActiveVideoInfo is checked, and its fields are not passed on, so
        // every unit re-reads the active video itself.
        observers.put(ZmConfLiveDataType.ACTIVE_VIDEO_CHANGED, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo iStatus) {
                if (iStatus == null) {
                    ErrorReporter.logNullPointer("ACTIVE_VIDEO_CHANGED");
                    return;
                }
                dispatchActiveVideo(VideoRenderViewHandler.this);
            }
        });
        observers.put(ZmConfLiveDataType.VIDEO_PIN_STATUS_CHANGED, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean iStatus) {
                if (iStatus == null) {
                    ErrorReporter.logNullPointer("ACTIVE_VIDEO_CHANGED");
                    return;
                }
                dispatchPinStatusChanged(VideoRenderViewHandler.this);
            }
        });

        mAddOrRemoveConfLiveDataImpl.addObservers(ownerActivity, lifecycleOwner, observers);
    }

    /**
     * Builds user-command observers keyed by integer ids. Payloads of type ActiveVideoInfo pass
     * their instance type and user id on to the units. Payloads of type ConfUserListInfo pass the
     * whole user list on, subject to the size threshold in the on* methods.
     */
    private void initUserCmdLiveData(@NonNull FragmentActivity activity,
            @NonNull LifecycleOwner lifecycleOwner) {
        SparseArray<Observer> observers = new SparseArray<>();
        observers.put(91, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo iStatus) {
                if (iStatus == null) {
                    ErrorReporter.logNullPointer("CMD_USER_PRONOUNS_STATUS_CHANGED");
                    return;
                }
                // getConfInstType and getUserId are split here, and each unit later gets a new
                // ActiveVideoInfo rebuilt from these two values.
                dispatchUserNameChanged(VideoRenderViewHandler.this, iStatus.getConfInstType(), iStatus.getUserId());
            }
        });
        observers.put(49, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo iStatus) {
                if (iStatus == null) {
                    ErrorReporter.logNullPointer("CMD_USER_NAME_CHANGED");
                    return;
                }
                dispatchUserNameChanged(VideoRenderViewHandler.this, iStatus.getConfInstType(), iStatus.getUserId());
            }
        });
        observers.put(116, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo activeVideoInfo) {
                if (activeVideoInfo == null) {
                    ErrorReporter.logNullPointer("CMD_USER_SMART_NAME_TAG_USER_CHANGED");
                    return;
                }
                dispatchSmartNameTagUserChanged(VideoRenderViewHandler.this, activeVideoInfo.getConfInstType(),
                        activeVideoInfo.getUserId());
            }
        });

        observers.put(118, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo activeVideoInfo) {
                if (activeVideoInfo == null) {
                    ErrorReporter.logNullPointer("CMD_USER_SMART_NAME_TAG_MODE_CHANGED");
                    return;
                }
                dispatchSmartNameTagModeChanged(VideoRenderViewHandler.this, activeVideoInfo.getConfInstType(),
                        activeVideoInfo.getUserId());
            }
        });
        observers.put(116, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo activeVideoInfo) {
                if (activeVideoInfo == null) {
                    ErrorReporter.logNullPointer("CMD_USER_SMART_NAME_TAG_USER_CHANGED");
                    return;
                }
                dispatchSmartNameTagUserChanged(VideoRenderViewHandler.this, activeVideoInfo.getConfInstType(),
                        activeVideoInfo.getUserId());
            }
        });

        observers.put(118, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo activeVideoInfo) {
                if (activeVideoInfo == null) {
                    ErrorReporter.logNullPointer("CMD_USER_SMART_NAME_TAG_MODE_CHANGED");
                    return;
                }
                dispatchSmartNameTagModeChanged(VideoRenderViewHandler.this, activeVideoInfo.getConfInstType(),
                        activeVideoInfo.getUserId());
            }
        });
        observers.put(97, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo iStatus) {
                if (iStatus == null) {
                    ErrorReporter.logNullPointer("CMD_USER_NAMETAG_CHANGED");
                    return;
                }
                dispatchUserNameTagChanged(VideoRenderViewHandler.this, iStatus.getConfInstType(), iStatus.getUserId());
            }
        });
        // The ActiveVideoInfo payload is used only for the null check, and the spotlight refresh
        // takes no user.
        observers.put(66, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo iStatus) {
                if (iStatus == null) {
                    ErrorReporter.logNullPointer("CMD_GROUP_LAYOUT_UPDATE");
                    return;
                }
                dispatchSpotlightStatusChanged(VideoRenderViewHandler.this);
            }
        });

        // The ConfUserListInfo is passed on as is. onUserVideoStatusChanged then decides from its
        // id count whether units get the list or a parameterless refresh.
        observers.put(5, new Observer<ConfUserListInfo>() {
            @Override
            public void onChanged(@Nullable ConfUserListInfo iStatus) {
                if (iStatus == null) {
                    ErrorReporter.logNullPointer("CMD_VIDEO_STATUS");
                    return;
                }
                dispatchUserVideoStatus(VideoRenderViewHandler.this, iStatus);
            }
        });

        observers.put(86, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo iStatus) {
                if (iStatus == null) {
                    ErrorReporter.logNullPointer("CMD_VIDEO_STATUS");
                    return;
                }
                dispatchSkintoneChanged(VideoRenderViewHandler.this, iStatus.getConfInstType(), iStatus.getUserId());
            }
        });
        // The same audio path handles this key and the next one, so both end in onUserAudioStatus.
        observers.put(11, new Observer<ConfUserListInfo>() {
            @Override
            public void onChanged(@Nullable ConfUserListInfo iStatus) {
                if (iStatus == null) {
                    ErrorReporter.logNullPointer("CMD_AUDIO_STATUS");
                    return;
                }
                dispatchUserAudioStatus(VideoRenderViewHandler.this, iStatus);
            }
        });
        observers.put(25, new Observer<ConfUserListInfo>() {
            @Override
            public void onChanged(@Nullable ConfUserListInfo iStatus) {
                if (iStatus == null) {
                    ErrorReporter.logNullPointer("CMD_AUDIO_TYPE_CHANGED");
                    return;
                }
                dispatchUserAudioStatus(VideoRenderViewHandler.this, iStatus);
            }
        });

        observers.put(18, new Observer<ConfUserListInfo>() {
            @Override
            public void onChanged(@Nullable ConfUserListInfo iStatus) {
                if (iStatus == null) {
                    ErrorReporter.logNullPointer("CMD_PIC_READY");
                    return;
                }
                dispatchUserPicReady(VideoRenderViewHandler.this, iStatus);
            }
        });
        // The SparseArray is handed over as built, and each key maps to the observer last put for
        // it.
        mAddOrRemoveConfLiveDataImpl.addUserCmdObservers(activity, lifecycleOwner, observers);
    }

    /**
     * Builds UI-command observers keyed by ZmConfUICmdType and registers them through
     * addUICmdObservers.
     */
    private void initConfUICmdLiveData(@NonNull FragmentActivity activity, @NonNull LifecycleOwner lifecycleOwner) {

        HashMap<ZmConfUICmdType, Observer> hashMap = new HashMap<>();

        hashMap.put(ZmConfUICmdType.PT_COMMON_EVENT, new Observer<CommonEventParam>() {
            @Override
            public void onChanged(@Nullable CommonEventParam iStatus) {
                if (iStatus == null) {
                    ErrorReporter.logNullPointer("PT_COMMON_EVENT");
                    return;
                }
                // Only event code 3 leads to an aspect-ratio refresh, and other codes are ignored
                // without a log. The mode is read from VideoRenderUnitHelper.getPolicyMode at the
                // time of the event, not from the payload.
                if (iStatus.getEvent() == 3) {
                    dispatchVideoAspectRatio(VideoRenderViewHandler.this, VideoRenderUnitHelper.getPolicyMode());
                }
            }
        });
        hashMap.put(ZmConfUICmdType.SETTING_STATUS_CHANGED, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean iStatus) {
                if (iStatus == null) {
                    ErrorReporter.logNullPointer("SETTING_STATUS_CHANGED");
                    return;
                }
                // This branch refreshes settings through MeetingUtils3 and does not visit the
                // render units.
                MeetingUtils3.refreshSettings(0L, true);
            }
        });

        hashMap.put(ZmConfUICmdType.ON_RENDER_EVENT, new Observer<ZmRenderChangeEvent>() {
            @Override
            public void onChanged(@Nullable ZmRenderChangeEvent iStatus) {
                if (iStatus == null) {
                    ErrorReporter.logNullPointer("ZmConfUICmdType.ON_RENDER_EVENT");
                    return;
                }
                dispatchRenderEvent(VideoRenderViewHandler.this, iStatus);
            }
        });

        hashMap.put(ZmConfUICmdType.ON_GALLERY_PLUS_TRANSPARENCY_CHANGED, new Observer<ConfInfo>() {
            @Override
            public void onChanged(@Nullable ConfInfo iStatus) {
                if (iStatus == null) {
                    ErrorReporter.logNullPointer("ZmConfUICmdType.ON_GALLERY_PLUS_TRANSPARENCY_CHANGED");
                    return;
                }
                // getIntValue is taken as the transparency value, and every unit receives the same
                // number.
                dispatchGalleryPlusTransparency(VideoRenderViewHandler.this, iStatus.getIntValue());
            }
        });

        mAddOrRemoveConfLiveDataImpl.addUICmdObservers(activity, lifecycleOwner, hashMap);
    }

    /**
     * Notifies the render view itself, not its units. A missing view is reported and skipped. The
     * log and the error label reuse the updateSubscription text.
     */
    private void handleMultitaskingStateChanged() {
        T userVideoGalleryView = getRenderView();
        if (userVideoGalleryView == null) {
            ErrorReporter.logNullPointer("updateSubscription");
            return;
        }
        String tag = getTAG();
        LogHelper.e(tag, " updateSubscription userVideoGalleryView=" + userVideoGalleryView);
        userVideoGalleryView.onMultitaskingStateChanged();
    }

    /**
     * This and the other static dispatch methods take the raw handler type and call straight into
     * it. A null uiHandler would throw, and the observers in this class pass
     * VideoRenderViewHandler.this.
     */
    public static void dispatchVideoFocusModeWhitelist(VideoRenderViewHandler uiHandler) {
        uiHandler.onVideoFocusModeWhitelistChanged();
    }

    private void onVideoFocusModeWhitelistChanged() {
        forEachUnit(new UnitVisitor() {
            @Override
            public void visit(@NonNull SubscribableVideoUnit unit) {
                unit.onVideoFocusModeWhitelistChanged();
            }
        });
    }

    public static void dispatchGalleryPlusTransparency(VideoRenderViewHandler uiHandler, int policyMode) {
        uiHandler.onGalleryPlusTransparencyChanged(policyMode);
    }

    /**
     * policyMode is captured by the anonymous visitor, so every unit in one pass gets the same
     * value.
     */
    private void onGalleryPlusTransparencyChanged(int policyMode) {
        forEachUnit(new UnitVisitor() {
            @Override
            public void visit(@NonNull SubscribableVideoUnit unit) {
                unit.onGalleryPlusTransparencyChanged(policyMode);
            }
        });
    }

    public static void dispatchAvatarPermissionChanged(VideoRenderViewHandler uiHandler) {
        uiHandler.onAvatarPermissionChanged();
    }

    private void onAvatarPermissionChanged() {
        forEachUnit(new UnitVisitor() {
            @Override
            public void visit(@NonNull SubscribableVideoUnit unit) {
                unit.onAvatarPermissionChanged();
            }
        });
    }

    public static void dispatchPinStatusChanged(VideoRenderViewHandler uiHandler) {
        uiHandler.onPinStatusChanged();
    }

    private void onPinStatusChanged() {
        forEachUnit(new UnitVisitor() {
            @Override
            public void visit(@NonNull SubscribableVideoUnit unit) {
                unit.onPinStatusChanged();
            }
        });
    }

    public static void dispatchRenderEvent(VideoRenderViewHandler uiHandler, ZmRenderChangeEvent event) {
        uiHandler.onRenderEventChanged(event);
    }

    /**
     * The event is logged once before the pass, not once per unit, and the same event object is
     * passed to every unit.
     */
    private void onRenderEventChanged(@NonNull ZmRenderChangeEvent event) {
        String tag = getTAG();
        LogHelper.e(tag, "onRenderEventChanged ZmRenderChangeEvent=%s", event.toString());
        forEachUnit(new UnitVisitor() {
            @Override
            public void visit(@NonNull SubscribableVideoUnit unit) {
                unit.onRenderEventChanged(event);
            }
        });
    }

    /**
     * Visits units in list order on the caller's thread. A null render view is reported, and an
     * empty list is logged, so both return without a visit. Null entries and units that are not
     * SubscribableVideoUnit are skipped. For example, with units [subscribable A, null, plain
     * StreamRenderUnit B, subscribable C], only A and then C are visited. The list from getUnits
     * is dereferenced directly, so the view must return a list, which may be empty.
     */
    private void forEachUnit(@NonNull UnitVisitor unitVisitor) {
        T userVideoGalleryView = getRenderView();
        if (userVideoGalleryView == null) {
            ErrorReporter.logNullPointer("runOnEachUnit");
            return;
        }
        ArrayList<StreamRenderUnit> units = userVideoGalleryView.getUnits();
        if (units.isEmpty()) {
            LogHelper.e(getTAG(), "runOnEachUnit units size=%d", units.size());
            return;
        }
        for (StreamRenderUnit unit : units) {
            if (unit == null) {
                continue;
            }
            if (unit instanceof SubscribableVideoUnit) {
                unitVisitor.visit((SubscribableVideoUnit) unit);
            }
        }
    }

    /**
     * Each on* method wraps exactly one unit call in this single-method callback so that the
     * render-view lookup and the filtering stay in forEachUnit.
     */
    public interface UnitVisitor {
        void visit(@NonNull SubscribableVideoUnit unit);
    }

    public static void dispatchWaterMarkChange(VideoRenderViewHandler uiHandler) {
        uiHandler.onWaterMarkChange();
    }

    /**
     * instType and userId are forwarded unchanged, and onUserNameChanged stores them as nodeId and
     * jodId.
     */
    public static void dispatchUserNameChanged(VideoRenderViewHandler uiHandler, int instType, long userId) {
        uiHandler.onUserNameChanged(instType, userId);
    }

    public static void dispatchUserNameTagChanged(VideoRenderViewHandler uiHandler, int instType, long userId) {
        uiHandler.onUserNameTagChanged(instType, userId);
    }

    public static void dispatchUserVideoStatus(VideoRenderViewHandler uiHandler, ConfUserListInfo status) {
        uiHandler.onUserVideoStatusChanged(status);
    }

    public static void dispatchUserAudioStatus(VideoRenderViewHandler uiHandler, ConfUserListInfo status) {
        uiHandler.onUserAudioStatus(status);
    }

    public static void dispatchUserPicReady(VideoRenderViewHandler uiHandler, ConfUserListInfo status) {
        uiHandler.onUserPicReady(status);
    }

    public static void dispatchActiveVideo(VideoRenderViewHandler uiHandler) {
        uiHandler.sinkActiveVideo();
    }

    /**
     * status picks the before or the after camera-switch callback in sinkSwitchCamera.
     */
    public static void dispatchSwitchCamera(VideoRenderViewHandler uiHandler, boolean status) {
        uiHandler.sinkSwitchCamera(status);
    }
    /**
     * The value passed as range becomes the aspect mode set on every unit.
     */
    public static void dispatchVideoAspectRatio(VideoRenderViewHandler uiHandler, int range) {
        uiHandler.onVideoAspectRatioChanged(range);
    }

    private void sinkActiveVideo() {
        forEachUnit(new UnitVisitor() {
            @Override
            public void visit(@NonNull SubscribableVideoUnit unit) {
                unit.onActiveVideoChanged();
            }
        });
    }

    private void sinkSwitchCamera(boolean status) {
        // The branch is taken once for the whole pass, so all units get the same phase, before or
        // after.
        if (status) {
            forEachUnit(new UnitVisitor() {
                @Override
                public void visit(@NonNull SubscribableVideoUnit unit) {
                    unit.onBeforeSwitchCamera();
                }
            });
        } else {
            forEachUnit(new UnitVisitor() {
                @Override
                public void visit(@NonNull SubscribableVideoUnit unit) {
                    unit.onAfterSwitchCamera();
                }
            });
        }
    }

    /**
     * Takes one of two exclusive paths based on the number of ids in status. The early return
     * keeps units from getting both the parameterless and the list-based callback.
     */
    private void onUserPicReady(@NonNull ConfUserListInfo status) {
        // Above 100 users, units are notified without the user list
        if (status.getUserIds().size() > 100) {
            forEachUnit(new UnitVisitor() {
                @Override
                public void visit(@NonNull SubscribableVideoUnit unit) {
                    unit.onPictureReady();
                }
            });
            return;
        }
        // Reached with 100 ids or fewer. For example, 100 ids lead here and each unit gets
        // onPictureReady(status), while 101 ids take the parameterless branch above.
        forEachUnit(new UnitVisitor() {
            @Override
            public void visit(@NonNull SubscribableVideoUnit unit) {
                unit.onPictureReady(status);
            }
        });
    }

    /**
     * Uses the same threshold as onUserPicReady. For example, 150 ids make each unit call
     * onAudioStatusChanged() without the list, and 3 ids pass the list to every unit.
     */
    private void onUserAudioStatus(@NonNull ConfUserListInfo status) {
        if (status.getUserIds().size() > 100) {
            forEachUnit(new UnitVisitor() {
                @Override
                public void visit(@NonNull SubscribableVideoUnit unit) {
                    unit.onAudioStatusChanged();
                }
            });
            return;
        }
        forEachUnit(new UnitVisitor() {
            @Override
            public void visit(@NonNull SubscribableVideoUnit unit) {
                unit.onAudioStatusChanged(status);
            }
        });
    }

    public static void dispatchSkintoneChanged(VideoRenderViewHandler uiHandler, int instType, long userId) {
        uiHandler.onSkintoneChanged(instType, userId);
    }

    public static void dispatchSpotlightStatusChanged(VideoRenderViewHandler uiHandler) {
        uiHandler.onSpotlightStatusChanged();
    }

    public static void dispatchSmartNameTagUserChanged(VideoRenderViewHandler uiHandler, int instType, long userId) {
        uiHandler.onSmartNameTagUserChanged(instType, userId);

    }

    public static void dispatchSmartNameTagModeChanged(VideoRenderViewHandler uiHandler, int instType, long userId) {
        uiHandler.onSmartNameTagModeChanged(instType, userId);
    }

    /**
     * A new ActiveVideoInfo is built for each unit, so units do not share one instance.
     */
    private void onSmartNameTagModeChanged(int instType, long userId) {
        forEachUnit(new UnitVisitor() {
            @Override
            public void visit(@NonNull SubscribableVideoUnit unit) {
                unit.onSmartNameTagModeChanged(new ActiveVideoInfo(instType, userId));
            }
        });
    }

    private void onSkintoneChanged(int instType, long userId) {
        forEachUnit(new UnitVisitor() {
            @Override
            public void visit(@NonNull SubscribableVideoUnit unit) {
                unit.onSkintoneChanged(new ActiveVideoInfo(instType, userId));
            }
        });
    }

    private void onSpotlightStatusChanged() {
        forEachUnit(new UnitVisitor() {
            @Override
            public void visit(@NonNull SubscribableVideoUnit unit) {
                unit.onSpotlightStatusChanged();
            }
        });
    }

    /**
     * aspectMode comes from VideoRenderUnitHelper.getPolicyMode via the PT_COMMON_EVENT observer,
     * and every unit receives the same value.
     */
    private void onVideoAspectRatioChanged(int aspectMode) {
        forEachUnit(new UnitVisitor() {
            @Override
            public void visit(@NonNull SubscribableVideoUnit unit) {
                unit.setAspectMode(aspectMode);
            }
        });
    }

    private void onWaterMarkChange() {
        forEachUnit(new UnitVisitor() {
            @Override
            public void visit(@NonNull SubscribableVideoUnit unit) {
                unit.onWatermarkStatusChanged();
            }
        });
    }

    /**
     * The two values arrive as instance type and user id from dispatchUserNameChanged and are
     * rebuilt into ActiveVideoInfo in the same order.
     */
    private void onUserNameChanged(int nodeId, long jodId) {
        forEachUnit(new UnitVisitor() {
            @Override
            public void visit(@NonNull SubscribableVideoUnit unit) {
                unit.onNameChanged(new ActiveVideoInfo(nodeId, jodId));
            }
        });
    }

    private void onUserNameTagChanged(int nodeId, long jodId) {
        forEachUnit(new UnitVisitor() {
            @Override
            public void visit(@NonNull SubscribableVideoUnit unit) {
                unit.onNameTagChanged(new ActiveVideoInfo(nodeId, jodId));
            }
        });
    }

    /**
     * This path is reached through dispatchSmartNameTagUserChanged. Each unit gets its own
     * ActiveVideoInfo built from nodeId and jodId.
     */
    private void onSmartNameTagUserChanged(int nodeId, long jodId) {
        forEachUnit(new UnitVisitor() {
            @Override
            public void visit(@NonNull SubscribableVideoUnit unit) {
                unit.onSmartNameTagUserChanged(new ActiveVideoInfo(nodeId, jodId));
            }
        });
    }


    /**
     * The threshold is the same as for the picture and audio paths. For example, 101 ids make each
     * unit call onVideoStatusChanged() without the list, and exactly 100 ids pass status through.
     */
    private void onUserVideoStatusChanged(@NonNull ConfUserListInfo status) {
        if (status.getUserIds().size() > 100) {
            forEachUnit(new UnitVisitor() {
                @Override
                public void visit(@NonNull SubscribableVideoUnit unit) {
                    unit.onVideoStatusChanged();
                }
            });
            return;
        }
        forEachUnit(new UnitVisitor() {
            @Override
            public void visit(@NonNull SubscribableVideoUnit unit) {
                unit.onVideoStatusChanged(status);
            }
        });
    }

    /**
     * The flag is inverted for the units, so entering picture-in-picture (true) calls
     * startOrStopExtensions(false) and leaving it calls startOrStopExtensions(true). No observer
     * here calls this method, so the caller must pass the mode change in.
     */
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        forEachUnit(new UnitVisitor() {
            @Override
            public void visit(@NonNull SubscribableVideoUnit unit) {
                unit.startOrStopExtensions(!isInPictureInPictureMode);
            }
        });
    }

    /**
     * Registers every observer group with the given lifecycle owner, then adds the SDK
     * incoming-video listener. stopListener removes that listener again.
     */
    @Override
    public void startListener(@NonNull FragmentActivity ownerActivity, @NonNull LifecycleOwner lifecycleOwner) {
        initUserCmdLiveData(ownerActivity, lifecycleOwner);
        initConfCmdLiveData(ownerActivity, lifecycleOwner);
        initConfLiveLiveData(ownerActivity, lifecycleOwner);
        initConfUICmdLiveData(ownerActivity, lifecycleOwner);
        // The SDK listener is added only after all observer groups have been registered.
        SdkConfManager.getInstance().addListener(incomingVideoListener);
    }

    @Override
    public void stopListener() {
        // Cleanup in the base class runs first, then the listener instance that startListener
        // added is removed from SdkConfManager.
        super.stopListener();
        SdkConfManager.getInstance().removeListener(incomingVideoListener);
    }


    /**
     * Unlike the per-unit events, this asks the render view to update its own subscriptions. A
     * null view is reported and skipped.
     */
    @Override
    public void updateSubscription() {
        T userVideoGalleryView = getRenderView();
        if (userVideoGalleryView == null) {
            ErrorReporter.logNullPointer("updateSubscription");
            return;
        }
        LogHelper.e(getTAG(), " updateSubscription userVideoGalleryView=" + userVideoGalleryView);
        userVideoGalleryView.updateSubscription();
    }
}
