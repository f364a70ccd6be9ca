/*
 * A smart-preview video view for the join flow that listens for conference events while attached
 * to a window. On attach it creates, or rebinds, one UI-command handler and one inner-message
 * handler and registers them with ConfUIListenerRegistry, filtered by the static type sets; on
 * detach it removes them with the same session types and sets. The handlers reach the view through
 * mRef and do nothing when it is null or cleared, then call static helpers that forward to members
 * inherited from ZmBaseSmartPreviewVideo: preset audio or video refresh, settings refresh and
 * video rotation.
 */
package com.belrozo.videobox.newjoinflow.waitingview.oldui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.model.message.ZmConfInnerMsgType;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.newjoinflow.waitingview.ZmBaseSmartPreviewVideo;

import java.util.HashSet;

import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.InnerMsgHandler;
import com.belrozo.videobox.conference.model.message.ConferenceMessage;
import us.zoom.proguard.StringBuilderFactory;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.handler.UICommandHandler;
import com.belrozo.videobox.conference.model.handler.WeakTargetUIHandler;
import com.belrozo.videobox.utils.meeting.ConfUIListenerRegistry;

public class ZmJoinFlowSmartPreview extends ZmBaseSmartPreviewVideo {
    private static final String LOG_TAG = "ZmBaseJoinFlowSmartPreview";
    /**
     * Shared by every instance and filled once in the static block; these sets are the filters
     * passed on both registration and removal.
     */
    private static final HashSet<ZmConfUICmdType> uiCmdTypes = new HashSet<>();
    private static final HashSet<ZmConfInnerMsgType> innerMsgTypes = new HashSet<>();
    @Nullable
    private UiCommandHandler uiCommandHandler;
    @Nullable
    private ConfInnerMsgHandler innerMsgHandler;

    public ZmJoinFlowSmartPreview(Context context) {
        super(context);
    }

    public ZmJoinFlowSmartPreview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmJoinFlowSmartPreview(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ZmJoinFlowSmartPreview(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    static {
        uiCmdTypes.add(ZmConfUICmdType.JB_ON_WaitingRoomPresetAudioStatusChanged);
        uiCmdTypes.add(ZmConfUICmdType.JB_ON_WaitingRoomPresetVideoStatusChanged);

        innerMsgTypes.add(ZmConfInnerMsgType.MY_VIDEO_ROTATION_CHANGED);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Handlers survive detach, so a later attach reuses the same instance and only repoints it
        // at this view with setTarget.
        if (uiCommandHandler == null) {
            uiCommandHandler = new UiCommandHandler(this);
        } else {
            uiCommandHandler.setTarget(this);
        }
        if (uiCommandHandler != null) {
            // UI commands are registered under the View session and inner messages under Texture;
            // onDetachedFromWindow passes the same session, handler and set to remove each.
            ConfUIListenerRegistry.addConfUIListener(this, ZmUISessionType.View, uiCommandHandler, uiCmdTypes);
        }
        if (innerMsgHandler == null) {
            innerMsgHandler = new ConfInnerMsgHandler(this);
        } else {
            innerMsgHandler.setTarget(this);
        }
        if (innerMsgHandler != null) {
            ConfUIListenerRegistry.addInnerMsgListener(this, ZmUISessionType.Texture, innerMsgHandler, innerMsgTypes);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Removal keeps the handler fields, letting the next onAttachedToWindow reuse them.
        super.onDetachedFromWindow();
        if (uiCommandHandler != null) {
            ConfUIListenerRegistry.removeConfUIListener(this, ZmUISessionType.View, uiCommandHandler, uiCmdTypes, true);
        }
        if (innerMsgHandler != null) {
            ConfUIListenerRegistry.removeInnerMsgListener(this, ZmUISessionType.Texture, innerMsgHandler, innerMsgTypes, true);
        }
    }

    public static class UiCommandHandler extends WeakTargetUIHandler<ZmJoinFlowSmartPreview> {
        public UiCommandHandler(@NonNull ZmJoinFlowSmartPreview target) {
            super(target);
        }

        @Override
        public <T> boolean handleUICommand(@NonNull final ConfUICommand<T> cmd) {
            ZMLog.d(getClass().getName(), "handleUICommand cmd=%s", cmd.toString());
            // mRef may be null or its view already cleared; both cases return false without
            // acting.
            if (this.mRef == null) {
                return false;
            } else {
                ZmJoinFlowSmartPreview target = this.mRef.get();
                if (target == null) {
                    return false;
                } else {
                    ZmConfUICmdType type = cmd.getCmdInfo().getType();
                    cmd.getData();
                    if (type == ZmConfUICmdType.JB_ON_WaitingRoomPresetAudioStatusChanged) {
                        if (!ZmJoinFlowSmartPreview.isPresetAudioOn(target)) {
                            ZmJoinFlowSmartPreview.applyPresetAudioStatus(target);
                        }
                    } else if (type == ZmConfUICmdType.JB_ON_WaitingRoomPresetVideoStatusChanged) {
                        if (!ZmJoinFlowSmartPreview.isPresetVideoOn(target)) {
                            ZmJoinFlowSmartPreview.applyPresetVideoStatus(target);
                        }
                    } else if (type == ZmConfUICmdType.SETTING_STATUS_CHANGED) {
                        ZmJoinFlowSmartPreview.refreshOnSettingChanged(target);
                    }
                    return false;
                }
            }
        }
    }

    public static class ConfInnerMsgHandler extends InnerMsgHandler<ZmJoinFlowSmartPreview> {
        private static final String LOG_TAG = "MyWeakConfInnerHandler in ZmJoinFlowSmartPreview";

        public ConfInnerMsgHandler(@NonNull ZmJoinFlowSmartPreview target) {
            super(target);
        }

        @Override
        public <T> boolean handleInnerMsg(@NonNull ConferenceMessage<T> msg) {
            ZMLog.d(LOG_TAG, StringBuilderFactory.newBuilder("handleInnerMsg msg=%s mRef=").append(this.mRef).toString(), msg.toString());
            if (this.mRef == null) {
                return false;
            } else {
                ZmJoinFlowSmartPreview target = this.mRef.get();
                if (target == null) {
                    return false;
                } else {
                    ZmConfInnerMsgType tp = msg.getType();
                    Object data = msg.getData();
                    if (tp == ZmConfInnerMsgType.MY_VIDEO_ROTATION_CHANGED) {
                        if (data instanceof Integer) {
                            ZmJoinFlowSmartPreview.setVideoRotation(target, (int) data);
                        }
                        return true;
                    }
                    return false;
                }
            }
        }
    }

    /**
     * Both preset checks return the same inherited isPresetOn flag, so audio and video events test
     * one state and refresh only while it is false.
     */
    public static boolean isPresetAudioOn(ZmJoinFlowSmartPreview target) {
        return target.isPresetOn;
    }

    public static void applyPresetAudioStatus(ZmJoinFlowSmartPreview target) {
        target.refreshPresetAudio();
    }

    public static boolean isPresetVideoOn(ZmJoinFlowSmartPreview target) {
        return target.isPresetOn;
    }

    public static void applyPresetVideoStatus(ZmJoinFlowSmartPreview target) {
        target.refreshPresetVideo();
    }

    public static void refreshOnSettingChanged(ZmJoinFlowSmartPreview target) {
        target.refreshSettings();
    }

    /**
     * Forwards the rotation from a MY_VIDEO_ROTATION_CHANGED message unchanged to
     * updateVideoRotation.
     */
    public static void setVideoRotation(ZmJoinFlowSmartPreview target, int rotation) {
        target.updateVideoRotation(rotation);
    }
}
