/*
 * Routes conference events to the single video render unit and render view owned by this handler.
 * Each startListener call builds four observer tables and hands them, with the activity and
 * lifecycle owner, to mAddOrRemoveConfLiveDataImpl: conference live data and UI commands keyed by
 * enums, and user commands and conference commands keyed by integer ids. It then adds an SDK
 * incoming-video listener, which stopListener removes. Every observer drops a null payload and
 * otherwise calls one of the methods below. Those methods fetch the current unit through
 * getMeetingRenderingUnit, do nothing when it is null or of another type, and forward the event to
 * it. Events carrying a user list switch to a whole refresh once the list holds more than 100 ids.
 */
package com.belrozo.videobox.conference.viewmodel.model.proxy.handler;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.broadcast.model.pt.CommonEventParam;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.CmmUserHelper;
import com.belrozo.videobox.confapp.meeting.scene.uservideo.ZmUserVideoRenderUnit;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.jni.confinst.IConfInst;
import com.belrozo.videobox.conference.model.data.ZmRenderChangeEvent;
import com.belrozo.videobox.conference.model.data.ActiveVideoInfo;
import com.belrozo.videobox.conference.model.data.ConfUserListInfo;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.module.confinst.ConfUserChecker;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.proxy.ui.VideoUi;
import com.belrozo.videobox.sdk.SdkConfManager;
import com.belrozo.videobox.sdk.VideoCallbackHub;
import com.belrozo.videobox.utils.meeting.MeetingUtils3;
import com.belrozo.videobox.video.units.SubscribableVideoUnit;
import com.belrozo.videobox.view.video.ZmBaseThumbnailRenderView;

import java.util.HashMap;
import java.util.List;

import us.zoom.common.meeting.render.MeetingRenderBase;
import us.zoom.common.meeting.render.units.ConfRenderUnit;
import us.zoom.common.meeting.render.utils.VideoRenderUnitHelper;
import us.zoom.common.meeting.render.views.ZmSingleUserSubscribingView;
import us.zoom.common.render.RenderOperation;
import us.zoom.common.render.units.RenderUnit;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ErrorReporter;

/**
 * Generic in the concrete render view type, so getRenderView returns T directly. This class keeps
 * no reference to the render unit and fetches it afresh on every event.
 */
public class ConfVideoRenderHandler<T extends ZmSingleUserSubscribingView> extends SingleRenderHandler<T>
        implements ConfStatusListener, VideoUi {

    /**
     * Registered with SdkConfManager in startListener and removed in stopListener through this
     * same field reference. The isStop flag is ignored: either value just re-runs the focus-mode
     * whitelist refresh.
     */
    @NonNull
    private VideoCallbackHub.IncomingVideoListener incomingVideoListener = new VideoCallbackHub.IncomingVideoListener() {
        @Override
        public void onStopIncomingVideo(boolean isStop) {
            onVideoFocusModeWhitelistChanged();
        }
    };

    public ConfVideoRenderHandler(@NonNull String tag) {
        super(tag);
    }

    /**
     * Builds observers for conference commands keyed by integer ids; startListener calls this
     * last. Keys 217 and 197 expect Boolean payloads and 216 an Integer, but only null-ness is
     * checked and the values themselves are never read.
     */
    private void initConfCmdLiveData(@NonNull FragmentActivity fragmentActivity,
            @NonNull LifecycleOwner lifecycleOwner) {

        SparseArray<Observer> observableMap = new SparseArray<>();
        observableMap
                .put(217, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean arg) {
                        // A null payload is reported under the label string and the event is
                        // dropped, so the render unit is not touched. The same guard opens every
                        // observer in this class.
                        if (arg == null) {
                            ErrorReporter.logNullPointer("CMD_CONF_VIDEO_FOCUS_WHITELIST_CHANGED");
                            return;
                        }
                        onVideoFocusModeWhitelistChanged();
                    }
                });
        observableMap
                .put(216, new Observer<Integer>() {

                    @Override
                    public void onChanged(@Nullable Integer arg) {
                        if (arg == null) {
                            ErrorReporter.logNullPointer("CMD_CONF_VIDEO_FOCUS_MODE_CHANGED");
                            return;
                        }
                        onFocusModeChanged();

                    }
                });
        // Key 197 ends in onWaterMarkChange, which calls onWatermarkStatusChanged on the unit.
        observableMap
                .put(197, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean arg) {
                        if (arg == null) {
                            ErrorReporter.logNullPointer("CMD_CONF_WATERMARK_STATUS_CHANGED");
                            return;
                        }
                        onWaterMarkChange();


                    }
                });
        // Each table goes to the add method for its own source. The two SparseArray tables look
        // alike but go to addConfCmdLiveData and addUserCmdObservers respectively.
        mAddOrRemoveConfLiveDataImpl
                .addConfCmdLiveData(fragmentActivity, lifecycleOwner, observableMap);
    }

    /**
     * Observers for enum-keyed conference live data. The Boolean payloads are only null-checked,
     * except IN_SCENE_BEFORE_SWITCH_CAMERA, whose value picks before or after.
     */
    private void initConfLiveLiveData(@NonNull FragmentActivity fragmentActivity,
            @NonNull LifecycleOwner lifecycleOwner) {
        HashMap<ZmConfLiveDataType, Observer> observableMap = new HashMap<>();
        observableMap
                .put(ZmConfLiveDataType.UPDATE_ACTIVE_SCENE_AVATAR, new Observer<Boolean>() {

                    @Override
                    public void onChanged(@Nullable Boolean arg) {
                        if (arg == null) {
                            ErrorReporter.logNullPointer("UPDATE_ACTIVE_SCENE_AVATAR");
                            return;
                        }
                        onAllowRenameChanged();
                    }
                });
        observableMap
                .put(ZmConfLiveDataType.ON_NETWORK_RESTRICTION_MODE_CHANGED, new Observer<Boolean>() {

                    @Override
                    public void onChanged(@Nullable Boolean arg) {
                        if (arg == null) {
                            ErrorReporter.logNullPointer("ON_NETWORK_RESTRICTION_MODE_CHANGED");
                            return;
                        }
                        onPanelistChanged();
                    }
                });
        observableMap.put(ZmConfLiveDataType.IN_SCENE_BEFORE_SWITCH_CAMERA, new Observer<Boolean>() {

            @Override
            public void onChanged(@Nullable Boolean arg) {
                if (arg == null) {
                    ErrorReporter.logNullPointer("IN_SCENE_BEFORE_SWITCH_CAMERA");
                    return;
                }
                // In sinkSwitchCamera, true leads to onBeforeSwitchCamera and false to
                // onAfterSwitchCamera. The unboxing comes after the null return above, so it
                // cannot throw here.
                sinkSwitchCamera(arg.booleanValue());
            }
        });
        observableMap
                .put(ZmConfLiveDataType.VIDEO_PIN_STATUS_CHANGED, new Observer<Boolean>() {

                    @Override
                    public void onChanged(@Nullable Boolean arg) {
                        if (arg == null) {
                            ErrorReporter.logNullPointer("VIDEO_PIN_STATUS_CHANGED");
                            return;
                        }
                        onPinStatusChanged();
                    }
                });
        observableMap
                .put(ZmConfLiveDataType.ACTIVE_VIDEO_CHANGED, new Observer<ActiveVideoInfo>() {

                    @Override
                    public void onChanged(@Nullable ActiveVideoInfo arg) {
                        if (arg == null) {
                            ErrorReporter.logNullPointer("ACTIVE_VIDEO_CHANGED");
                            return;
                        }
                        // onMeetingStateChanged takes no argument, so the unit receives only the
                        // notification and never this ActiveVideoInfo.
                        onMeetingStateChanged();
                    }
                });

        mAddOrRemoveConfLiveDataImpl
                .addObservers(fragmentActivity, lifecycleOwner, observableMap);
    }

    /**
     * Observers for UI commands. A PT_COMMON_EVENT whose event code is 3 triggers onLayoutChanged;
     * every other code is ignored without any log.
     */
    private void initConfUICmdLiveData(@NonNull FragmentActivity fragmentActivity,
            @NonNull LifecycleOwner lifecycleOwner) {
        HashMap<ZmConfUICmdType, Observer> observableMap = new HashMap<>();
        observableMap.put(ZmConfUICmdType.PT_COMMON_EVENT, new Observer<CommonEventParam>() {
            @Override
            public void onChanged(@Nullable CommonEventParam arg) {
                if (arg == null) {
                    ErrorReporter.logNullPointer("PT_COMMON_EVENT");
                    return;
                }
                if (arg.getEvent() == 3) {
                    onLayoutChanged();
                }
            }
        });
        observableMap
                .put(ZmConfUICmdType.MY_AUDIO_TYPE_CHANGED, new Observer<Long>() {
                    @Override
                    public void onChanged(@Nullable Long arg) {
                        if (arg == null) {
                            ErrorReporter.logNullPointer("MY_AUDIO_TYPE_CHANGED");
                            return;
                        }
                        // The Long value is ignored; onCoHostChanged re-evaluates the local user's
                        // audio against the unit's owner.
                        onCoHostChanged();
                    }
                });
        observableMap
                .put(ZmConfUICmdType.ON_RENDER_EVENT, new Observer<ZmRenderChangeEvent>() {
                    @Override
                    public void onChanged(@Nullable ZmRenderChangeEvent arg) {
                        if (arg == null) {
                            ErrorReporter.logNullPointer("MY_AUDIO_TYPE_CHANGED");
                            return;
                        }
                        // The event goes to the unit unchanged; onRenderEventChanged first logs it
                        // through toString.
                        onRenderEventChanged(arg);
                    }
                });

        mAddOrRemoveConfLiveDataImpl
                .addUICmdObservers(fragmentActivity, lifecycleOwner, observableMap);
    }

    /**
     * Observers for user commands keyed by integer ids. Each carries either a ConfUserListInfo, a
     * batch of user ids, or an ActiveVideoInfo for one user. Keys 91 and 49 both route to
     * onUserHostChanged, so either key ends in the unit's onNameChanged with its payload.
     */
    private void initUserCmdLiveData(@NonNull FragmentActivity fragmentActivity,
            @NonNull LifecycleOwner lifecycleOwner) {
        SparseArray<Observer> observableMap = new SparseArray<>();
        observableMap
                .put(19, new Observer<ConfUserListInfo>() {

                    @Override
                    public void onChanged(@Nullable ConfUserListInfo arg) {
                        if (arg == null) {
                            ErrorReporter.logNullPointer("CMD_VIDEO_QUALITY_CHANGED");
                            return;
                        }
                        // Key 19 ends in onVideoStatusChanged, which forwards to the unit's
                        // onNetworkStatusChanged.
                        onVideoStatusChanged(arg);
                    }
                });
        observableMap
                .put(91, new Observer<ActiveVideoInfo>() {

                    @Override
                    public void onChanged(@Nullable ActiveVideoInfo arg) {
                        if (arg == null) {
                            ErrorReporter.logNullPointer("CMD_USER_PRONOUNS_STATUS_CHANGED");
                            return;
                        }
                        onUserHostChanged(arg);
                    }
                });

        observableMap
                .put(116, new Observer<ActiveVideoInfo>() {

                    @Override
                    public void onChanged(@Nullable ActiveVideoInfo arg) {
                        if (arg == null) {
                            ErrorReporter.logNullPointer("CMD_USER_SMART_NAME_TAG_USER_CHANGED");
                            return;
                        }
                        onUserHandChanged(arg);
                    }
                });

        observableMap
                .put(118, new Observer<ActiveVideoInfo>() {

                    @Override
                    public void onChanged(@Nullable ActiveVideoInfo arg) {
                        if (arg == null) {
                            ErrorReporter.logNullPointer("CMD_USER_SMART_NAME_TAG_MODE_CHANGED");
                            return;
                        }
                        onUserSpeakingChanged(arg);
                    }
                });

        observableMap
                .put(117,
                        new Observer<ActiveVideoInfo>() {

                            @Override
                            public void onChanged(@Nullable ActiveVideoInfo arg) {
                                if (arg == null) {
                                    ErrorReporter
                                            .logNullPointer("CMD_USER_SMART_NAME_TAG_USER_AVATAR_CHANGED");
                                    return;
                                }
                                onUserMuteChanged(arg);
                            }
                        });

        observableMap
                .put(120,
                        new Observer<ActiveVideoInfo>() {

                            @Override
                            public void onChanged(@Nullable ActiveVideoInfo arg) {
                                if (arg == null) {
                                    ErrorReporter
                                            .logNullPointer("CMD_USER_SMART_NAME_TAG_USER_CHANGED_IN_MULTISTREAM");
                                    return;
                                }
                                onUserPrivilegeChanged(arg);
                            }
                        });

        observableMap
                .put(119, new Observer<ActiveVideoInfo>() {

                    @Override
                    public void onChanged(@Nullable ActiveVideoInfo arg) {
                        if (arg == null) {
                            ErrorReporter
                                    .logNullPointer("CMD_USER_SMART_NAME_TAG_POSITION_CHANGED");
                            return;
                        }
                        onUserRoleChanged(arg);
                    }
                });

        observableMap.put(66, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo arg) {
                if (arg == null) {
                    ErrorReporter.logNullPointer("CMD_GROUP_LAYOUT_UPDATE");
                    return;
                }
                // The payload of key 66 is checked for null but not forwarded; the spotlight
                // refresh receives nothing from it.
                onSpotlightStatusChanged();
            }
        });

        observableMap
                .put(11, new Observer<ConfUserListInfo>() {

                    @Override
                    public void onChanged(@Nullable ConfUserListInfo arg) {
                        if (arg == null) {
                            ErrorReporter.logNullPointer("CMD_AUDIO_STATUS");
                            return;
                        }
                        // Key 11 goes through onUserAudioStatus, which matches the ids against the
                        // unit's owner. Key 18 below goes to onAudioStatusChanged, which calls
                        // onPictureReady on the unit.
                        onUserAudioStatus(arg);
                    }
                });

        observableMap
                .put(18, new Observer<ConfUserListInfo>() {

                    @Override
                    public void onChanged(@Nullable ConfUserListInfo arg) {
                        if (arg == null) {
                            ErrorReporter.logNullPointer("CMD_PIC_READY");
                            return;
                        }
                        onAudioStatusChanged(arg);
                    }
                });

        observableMap
                .put(49, new Observer<ActiveVideoInfo>() {

                    @Override
                    public void onChanged(@Nullable ActiveVideoInfo arg) {
                        if (arg == null) {
                            ErrorReporter.logNullPointer("CMD_USER_NAME_CHANGED");
                            return;
                        }
                        onUserHostChanged(arg);
                    }
                });

        observableMap
                .put(97, new Observer<ActiveVideoInfo>() {

                    @Override
                    public void onChanged(@Nullable ActiveVideoInfo arg) {
                        if (arg == null) {
                            ErrorReporter.logNullPointer("CMD_USER_NAMETAG_CHANGED");
                            return;
                        }
                        onUserIdentityChanged(arg);
                    }
                });

        observableMap
                .put(5, new Observer<ConfUserListInfo>() {

                    @Override
                    public void onChanged(@Nullable ConfUserListInfo arg) {
                        if (arg == null) {
                            ErrorReporter.logNullPointer("CMD_VIDEO_STATUS");
                            return;
                        }
                        // For key 5 the unit's video status is updated before the view's
                        // RefreshListener is told. Key 20 below runs only the view refresh.
                        onUserVideoStatusChanged(arg);
                        updateVideoForUserList(arg);
                    }
                });

        observableMap
                .put(86, new Observer<ActiveVideoInfo>() {

                    @Override
                    public void onChanged(@Nullable ActiveVideoInfo arg) {
                        if (arg == null) {
                            ErrorReporter.logNullPointer("CMD_SKIN_TONE_UPDATE");
                            return;
                        }
                        onUserChatPrivilegeChanged(arg);
                    }
                });

        observableMap
                .put(20, new Observer<ConfUserListInfo>() {

                    @Override
                    public void onChanged(@Nullable ConfUserListInfo arg) {
                        if (arg == null) {
                            ErrorReporter.logNullPointer("CMD_VIDEO_DATASIZECHANGED");
                            return;
                        }
                        updateVideoForUserList(arg);
                    }
                });

        mAddOrRemoveConfLiveDataImpl.addUserCmdObservers(fragmentActivity, lifecycleOwner, observableMap);
    }

    @Override
    public void onFocusModeChanged() {
        LogHelper.info(getTAG(), "onFocusModeChanged");
        // When no unit is returned, the event does nothing beyond the log line; most forwarders
        // below follow the same pattern.
        MeetingRenderBase renderBase = getMeetingRenderingUnit();
        if (renderBase != null) {
            renderBase.onFocusModeChanged();
        }
    }

    @Override
    public void onPinStatusChanged() {
        LogHelper.info(getTAG(), "onPinStatusChanged");
        MeetingRenderBase renderBase = getMeetingRenderingUnit();
        if (renderBase != null) {
            renderBase.onPinStatusChanged();
        }
    }

    @Override
    public void onRenderEventChanged(@NonNull ZmRenderChangeEvent event) {
        LogHelper.info(getTAG(), "onRenderEventChanged ZmRenderChangeEvent=%s", event.toString());
        MeetingRenderBase renderBase = getMeetingRenderingUnit();
        if (renderBase == null) {
            return;
        }
        renderBase.onRenderEventChanged(event);
    }

    @Override
    public void onSpotlightStatusChanged() {
        LogHelper.info(getTAG(), "onSpotlightStatusChanged");
        MeetingRenderBase renderBase = getMeetingRenderingUnit();
        if (renderBase != null) {
            renderBase.onSpotlightStatusChanged();
        }
    }

    /**
     * Only a ZmUserVideoRenderUnit reacts here; any other unit type, or null, makes this a no-op.
     * With more than 100 ids it skips matching and refreshes whenever the unit's own user still
     * resolves to a CmmUser. Otherwise it resolves the unit's node id and notifies once for each
     * listed id that the checker says is the same user.
     */
    @Override
    public void onUserAudioStatus(@NonNull ConfUserListInfo audioInfo) {
        ConfRenderUnit unit = getMeetingRenderingUnit();
        if (unit instanceof ZmUserVideoRenderUnit) {
            ZmUserVideoRenderUnit videoUnit = (ZmUserVideoRenderUnit) unit;
            List<Long> userList = audioInfo.getUserIds();
            // Above 100 ids, for example 150, no id is compared; the refresh is issued only if the
            // unit's user can still be found.
            if (userList.size() > 100) {
                // Like the other branch, this looks up the user through the instance of the
                // unit, not the instance of the event.
                CmmUser cmmUser = CmmUserHelper.getUserById(videoUnit.getConfInstType(), videoUnit.getUserId());
                if (cmmUser != null) {
                    videoUnit.onAudioStatusChanged();
                }
            } else {
                // The checker comes from the event's instance, and isSameUser compares across the
                // event's instance and the unit's. Without a checker nothing can be matched, so
                // the method returns after a warning.
                ConfUserChecker confUserChecker = ConfInstMgr.getInstance().getConfStatus(audioInfo.getConfInstType());
                if (confUserChecker == null) {
                    LogHelper.warn(getTAG(), "onUserAudioStatus: cannot get confStatus.");
                    return;
                }
                long oldUserId = videoUnit.getUserId();
                int oldInst = videoUnit.getConfInstType();
                CmmUser cmmUser = CmmUserHelper.getUserById(oldInst, oldUserId);
                // When the user lookup fails, the unit's raw user id stands in as the node id. For
                // example, a unit with user id 42 and no CmmUser compares node id 42.
                long oldNodeId = cmmUser != null ? cmmUser.getNodeId() : oldUserId;

                // The loop does not break on a match, so a list with two ids the checker matches
                // calls onAudioStatusChanged twice. A node id of 0 skips every comparison, so such
                // a unit gets no audio refresh on this path.
                for (Long id : userList) {
                    if (oldNodeId != 0 && confUserChecker
                            .isSameUser(audioInfo.getConfInstType(), id.longValue(), oldInst, oldNodeId)) {
                        videoUnit.onAudioStatusChanged();
                    }
                }
            }
        }
    }

    /**
     * Only a SubscribableVideoUnit is updated. For 100 ids or fewer it receives the whole
     * ConfUserListInfo.
     */
    @Override
    public void onUserVideoStatusChanged(@NonNull ConfUserListInfo mConfUserListInfo) {
        LogHelper.info(getTAG(), "onUserVideoStatusChanged");
        ConfRenderUnit renderingUnit = getMeetingRenderingUnit();
        if (renderingUnit instanceof SubscribableVideoUnit) {
            SubscribableVideoUnit unit = (SubscribableVideoUnit) renderingUnit;
            // Too many changed users: refresh the whole status instead of matching each one
            if (mConfUserListInfo.getUserIds().size() > 100) {
                unit.onVideoStatusChanged();
            } else {
                unit.onVideoStatusChanged(mConfUserListInfo);
            }
        }
    }

    /**
     * Reached both from the conference command keyed 217 and from the SDK incoming-video callback.
     * The unit method it calls is onAttentionWhitelistChanged.
     */
    @Override
    public void onVideoFocusModeWhitelistChanged() {
        LogHelper.info(getTAG(), "onVideoFocusModeWhitelistChanged");
        MeetingRenderBase renderBase = getMeetingRenderingUnit();
        if (renderBase != null) {
            renderBase.onAttentionWhitelistChanged();
        }
    }

    @Override
    public void onWaterMarkChange() {
        MeetingRenderBase renderBase = getMeetingRenderingUnit();
        if (renderBase == null) {
            return;
        }
        renderBase.onWatermarkStatusChanged();
    }

    /**
     * isBefore picks which of the two unit hooks runs. Only a SubscribableVideoUnit is told; other
     * unit types ignore the call.
     */
    @Override
    public void sinkSwitchCamera(boolean isBefore) {
        LogHelper.info(getTAG(), "sinkSwitchCamera isBefore=" + isBefore);
        ConfRenderUnit unit = getMeetingRenderingUnit();
        if (unit instanceof SubscribableVideoUnit) {
            MeetingRenderBase renderBase = (SubscribableVideoUnit) unit;
            if (isBefore) {
                renderBase.onBeforeSwitchCamera();
            } else {
                renderBase.onAfterSwitchCamera();
            }
        }
    }

    /**
     * Registers the tables in a fixed order: live data, UI commands, user commands, then
     * conference commands. The SDK listener is added last. Each call builds new observer
     * instances.
     */
    @Override
    public void startListener(@NonNull FragmentActivity fragmentActivity,
            @NonNull LifecycleOwner lifecycleOwner) {
        LogHelper.info(getTAG(),
                "startListener() called with: owner = [" + fragmentActivity + "], lifecycleOwner = [" + lifecycleOwner
                        + "]");
        initConfLiveLiveData(fragmentActivity, lifecycleOwner);
        initConfUICmdLiveData(fragmentActivity, lifecycleOwner);
        initUserCmdLiveData(fragmentActivity, lifecycleOwner);
        initConfCmdLiveData(fragmentActivity, lifecycleOwner);
        SdkConfManager.getInstance().addListener(incomingVideoListener);
    }

    @Override
    public void stopListener() {
        // super.stopListener runs before the SDK listener is removed. The listener is removed by
        // the same field reference that startListener added.
        super.stopListener();
        SdkConfManager.getInstance().removeListener(incomingVideoListener);
        LogHelper.info(getTAG(), "stopListener() called");
    }

    /**
     * Reached from UPDATE_ACTIVE_SCENE_AVATAR. It forwards to onAvatarPermissionChanged on the
     * unit, and its log text names that sink, not this method.
     */
    @Override
    public void onAllowRenameChanged() {
        LogHelper.info(getTAG(), "sinkAvatarPermissionChanged");
        MeetingRenderBase renderBase = getMeetingRenderingUnit();
        if (renderBase != null) {
            renderBase.onAvatarPermissionChanged();
        }
    }

    /**
     * Shared by user command keys 91 and 49; the ActiveVideoInfo is forwarded to onNameChanged.
     */
    @Override
    public void onUserHostChanged(@NonNull ActiveVideoInfo mActiveVideoInfo) {
        LogHelper.info(getTAG(), "sinkUserNameChanged");
        MeetingRenderBase renderBase = getMeetingRenderingUnit();
        if (renderBase != null) {
            renderBase.onNameChanged(mActiveVideoInfo);
        }
    }

    /**
     * Reached from ON_NETWORK_RESTRICTION_MODE_CHANGED; it forwards to
     * onNetworkRestrictionModeChanged with no payload.
     */
    @Override
    public void onPanelistChanged() {
        LogHelper.info(getTAG(), "sinkNetworkRestrictionChanged");
        MeetingRenderBase renderBase = getMeetingRenderingUnit();
        if (renderBase != null) {
            renderBase.onNetworkRestrictionModeChanged();
        }
    }

    /**
     * User command key 119 lands here and forwards its payload to onSmartNameTagPositionChanged.
     */
    @Override
    public void onUserRoleChanged(@NonNull ActiveVideoInfo mActiveVideoInfo) {
        LogHelper.info(getTAG(), "sinkSmartNameTagPositionChanged");
        MeetingRenderBase renderBase = getMeetingRenderingUnit();
        if (renderBase != null) {
            renderBase.onSmartNameTagPositionChanged(mActiveVideoInfo);
        }
    }

    /**
     * User command key 97 lands here and forwards its payload to onNameTagChanged.
     */
    @Override
    public void onUserIdentityChanged(@NonNull ActiveVideoInfo mActiveVideoInfo) {
        LogHelper.info(getTAG(), "sinkUserNameTagChanged");
        MeetingRenderBase renderBase = getMeetingRenderingUnit();
        if (renderBase != null) {
            renderBase.onNameTagChanged(mActiveVideoInfo);
        }
    }

    /**
     * User command key 116 lands here and forwards its payload to onSmartNameTagUserChanged.
     */
    @Override
    public void onUserHandChanged(@NonNull ActiveVideoInfo mActiveVideoInfo) {
        LogHelper.info(getTAG(), "sinkSmartNameTagUserChanged");
        MeetingRenderBase renderBase = getMeetingRenderingUnit();
        if (renderBase != null) {
            renderBase.onSmartNameTagUserChanged(mActiveVideoInfo);
        }
    }

    /**
     * User command key 118 lands here and forwards its payload to onSmartNameTagModeChanged.
     */
    @Override
    public void onUserSpeakingChanged(@NonNull ActiveVideoInfo mActiveVideoInfo) {
        LogHelper.info(getTAG(), "sinkSmartNameTagModeChanged");
        MeetingRenderBase renderBase = getMeetingRenderingUnit();
        if (renderBase != null) {
            renderBase.onSmartNameTagModeChanged(mActiveVideoInfo);
        }
    }

    /**
     * User command key 117 lands here and forwards its payload to onSmartNameTagUserAvatarChanged.
     */
    @Override
    public void onUserMuteChanged(@NonNull ActiveVideoInfo mActiveVideoInfo) {
        LogHelper.info(getTAG(), "sinkSmartNameTagUserAvatarChanged");
        MeetingRenderBase renderBase = getMeetingRenderingUnit();
        if (renderBase != null) {
            renderBase.onSmartNameTagUserAvatarChanged(mActiveVideoInfo);
        }
    }

    /**
     * User command key 120 lands here and forwards its payload to
     * onSmartNameTagUserChangedInMultiStream.
     */
    @Override
    public void onUserPrivilegeChanged(@NonNull ActiveVideoInfo mActiveVideoInfo) {
        LogHelper.info(getTAG(), "sinkSmartNameTagUserChangedInMultiStream");
        MeetingRenderBase renderBase = getMeetingRenderingUnit();
        if (renderBase != null) {
            renderBase.onSmartNameTagUserChangedInMultiStream(mActiveVideoInfo);
        }
    }

    /**
     * Key 18 lands here. A SubscribableVideoUnit gets onPictureReady with the list for up to 100
     * ids, or with no argument for more, for example 101.
     */
    @Override
    public void onAudioStatusChanged(@NonNull ConfUserListInfo userInstTypeInfo) {
        LogHelper.info(getTAG(), "sinkPictureReady");
        ConfRenderUnit unit = getMeetingRenderingUnit();
        if (unit instanceof SubscribableVideoUnit) {
            SubscribableVideoUnit renderingUnit = (SubscribableVideoUnit) unit;
            if (userInstTypeInfo.getUserIds().size() > 100) {
                renderingUnit.onPictureReady();
            } else {
                renderingUnit.onPictureReady(userInstTypeInfo);
            }
        }
    }

    /**
     * Key 19 lands here. Unlike the SubscribableVideoUnit cases, any non-null unit is told,
     * through onNetworkStatusChanged, with the same 100-id cutoff.
     */
    @Override
    public void onVideoStatusChanged(@NonNull ConfUserListInfo confUserListInfo) {
        LogHelper.info(getTAG(), "onUserVideoQualityChanged: userInstTypeInfos=%s", confUserListInfo.toString());
        MeetingRenderBase renderBase = getMeetingRenderingUnit();
        if (renderBase != null) {
            if (confUserListInfo.getUserIds().size() > 100) {
                renderBase.onNetworkStatusChanged();
            } else {
                renderBase.onNetworkStatusChanged(confUserListInfo);
            }
        }
    }

    /**
     * Refreshes audio only for the local user. Its node id and the current instance type go to
     * updateUserAudioStatus, which checks them against the unit's owner. If myself is null,
     * nothing is refreshed.
     */
    @Override
    public void onCoHostChanged() {
        IConfInst iConfInst = ConfInstMgr.getInstance().getCurrentConfInst();
        CmmUser myself = iConfInst.getMyself();
        if (myself != null) {
            updateUserAudioStatus(iConfInst.getConfInstType(), myself.getNodeId());
        }
    }

    /**
     * Refreshes the render view rather than the unit, and only when the view implements
     * RefreshListener. For 100 ids or fewer it refreshes only if ConfHelper finds the view's user
     * in the list; for more it always refreshes.
     */
    private void updateVideoForUserList(@NonNull ConfUserListInfo confUserListInfo) {
        ZmSingleUserSubscribingView renderView = getRenderView();
        if (renderView instanceof RefreshListener) {
            RefreshListener videoListener = (RefreshListener) renderView;
            if (confUserListInfo.getUserIds().size() > 100) {
                videoListener.onStatusUpdated();
            } else {
                if (ConfHelper.containsUser(renderView.getConfInstType(), renderView.getUserId(), confUserListInfo)) {
                    videoListener.onStatusUpdated();
                }
            }
        }
    }

    /**
     * Single-user form of the matching loop in onUserAudioStatus. It looks up the checker by the
     * given instance type and resolves the unit's owner to a node id. It then notifies the unit
     * once if the checker says the two are the same user.
     */
    private void updateUserAudioStatus(int confInstType, long nodeId) {
        ConfUserChecker confUserChecker = ConfInstMgr.getInstance().getConfStatus(confInstType);
        if (confUserChecker == null) {
            LogHelper.warn(getTAG(), "updateUserAudioStatus: cannot get confStatus.");
            return;
        }
        ConfRenderUnit unit = getMeetingRenderingUnit();
        if (unit instanceof ZmUserVideoRenderUnit) {
            ZmUserVideoRenderUnit videoUnit = (ZmUserVideoRenderUnit) unit;
            long oldUserId = videoUnit.getUserId();
            // The user is resolved through ConfInstMgr's instance for the unit, not through
            // CmmUserHelper as in onUserAudioStatus. If the lookup gives null, the raw user id
            // stands in as the node id.
            CmmUser cmmUser = ConfInstMgr.getInstance().getConfInst(videoUnit.getConfInstType())
                    .getUserById(oldUserId);
            long ownerNodeId = cmmUser == null ? oldUserId : cmmUser.getNodeId();
            // A resolved node id of 0 stops before isSameUser, so a unit with no user never gets
            // this audio refresh.
            if (ownerNodeId != 0 &&
                    confUserChecker.isSameUser(confInstType, nodeId, videoUnit.getConfInstType(), ownerNodeId)) {
                videoUnit.onAudioStatusChanged();
            }
        }
    }

    /**
     * Restarts the view on the same user and stream. stopRunning(false) comes first, and the
     * instance type, user id and stream id passed to startRunning are read from the view after
     * that call.
     */
    @Override
    public void restartRender() {
        T renderView = getRenderView();
        if (renderView != null) {
            ZmSingleUserSubscribingView zmSingleUserSubscribingView = renderView;
            zmSingleUserSubscribingView.stopRunning(false);
            zmSingleUserSubscribingView.startRunning(zmSingleUserSubscribingView.getConfInstType(),
                    zmSingleUserSubscribingView.getUserId(), zmSingleUserSubscribingView.getStreamId());
        }
    }

    /**
     * Passes isStop to the view unchanged; a null view makes the call a no-op.
     */
    @Override
    public void stopRender(boolean isStop) {
        T renderView = getRenderView();
        if (renderView != null) {
            renderView.stopRunning(isStop);
        }
    }

    /**
     * Retargets the view only when ConfHelper says the new ActiveVideoInfo names a different user
     * than the one the view holds. The same user leaves the running view untouched, so repeated
     * calls for one user do not restart rendering.
     */
    @Override
    public void setVideoData(@NonNull ActiveVideoInfo mActiveVideoInfo) {
        T renderView = getRenderView();
        if (renderView != null) {
            boolean isSameDevice = ConfHelper
                    .isSameUser(mActiveVideoInfo.getConfInstType(), mActiveVideoInfo.getUserId(),
                            renderView.getConfInstType(), renderView.getUserId());
            if (!isSameDevice) {
                LogHelper.warn(getTAG(), "setUserId is not the same with last user");
                // Stops with true before starting on the new instance, user and stream, whereas
                // restartRender stops with false.
                renderView.stopRunning(true);
                renderView.startRunning(mActiveVideoInfo.getConfInstType(), mActiveVideoInfo.getUserId(),
                        mActiveVideoInfo.getStreamId());
                // Thumbnail views keep their current backsplash; every other view gets the default
                // one after the restart.
                if (!(renderView instanceof ZmBaseThumbnailRenderView)) {
                    renderView.setBacksplash(MeetingUtils3.getDefaultBacksplash());
                }
            } else {
                LogHelper.warn(getTAG(), "setUserId is the same user");
            }
        }
    }

    /**
     * An empty operation list returns before the unit is fetched. A non-empty list goes to the
     * unit in one doRenderOperations call, or is dropped when there is no unit.
     */
    @Override
    public void setRenderUnits(@NonNull List<RenderOperation> renderOperations) {
        if (!renderOperations.isEmpty()) {
            RenderUnit renderingUnit = getMeetingRenderingUnit();
            if (renderingUnit != null) {
                renderingUnit.doRenderOperations(renderOperations);
            }
        }
    }

    /**
     * Calls updateUnit on the current unit, if there is one; this method itself removes nothing.
     */
    @Override
    public void clearRenderers() {
        RenderUnit unit = getMeetingRenderingUnit();
        if (unit != null) {
            unit.updateUnit();
        }
    }

    /**
     * User command key 86 lands here and forwards its payload to onSkintoneChanged.
     */
    @Override
    public void onUserChatPrivilegeChanged(@NonNull ActiveVideoInfo mActiveVideoInfo) {
        LogHelper.info(getTAG(), "sinkSkintoneChanged");
        MeetingRenderBase renderBase = getMeetingRenderingUnit();
        if (renderBase != null) {
            renderBase.onSkintoneChanged(mActiveVideoInfo);
        }
    }

    /**
     * Reached only from PT_COMMON_EVENT with event code 3. A ZmUserVideoRenderUnit takes its
     * aspect mode from VideoRenderUnitHelper.getPolicyMode; other unit types are left as they are.
     */
    @Override
    public void onLayoutChanged() {
        LogHelper.info(getTAG(), "updateAspectMode");
        RenderUnit unit = getMeetingRenderingUnit();
        if (unit != null && unit instanceof ZmUserVideoRenderUnit) {
            ZmUserVideoRenderUnit videoUnit = (ZmUserVideoRenderUnit) unit;
            videoUnit.setAspectMode(VideoRenderUnitHelper.getPolicyMode());
        }
    }

    /**
     * Reached from ACTIVE_VIDEO_CHANGED; it forwards to onActiveVideoChanged with no payload.
     */
    @Override
    public void onMeetingStateChanged() {
        LogHelper.info(getTAG(), "sinkActiveVideoChanged");
        MeetingRenderBase renderBase = getMeetingRenderingUnit();
        if (renderBase != null) {
            renderBase.onActiveVideoChanged();
        }
    }
}
