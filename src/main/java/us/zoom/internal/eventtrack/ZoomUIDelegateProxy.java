/*
 * Wraps a ZoomUIDelegate given at construction and forwards every callback to it unchanged. After
 * each callback returns, it reports the callback's name through EventTrackHelper. Boolean answers
 * from the wrapped delegate are passed back as they are, so adding the proxy does not change the
 * decisions the delegate makes.
 */
package us.zoom.internal.eventtrack;

import android.app.Activity;
import android.content.Context;

import java.util.List;

import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.IMeetingInviteMenuItem;
import us.zoom.sdk.VideoScene;
import us.zoom.sdk.ZoomUIDelegate;

/**
 * target and className come from TrackedObjectHolder. Every callback here uses reportEvent, so
 * only callback names are recorded, never results or arguments.
 */
public class ZoomUIDelegateProxy extends TrackedObjectHolder<ZoomUIDelegate> implements ZoomUIDelegate {
    public ZoomUIDelegateProxy(ZoomUIDelegate target) {
        super(target);
    }

    @Override
    public void afterMeetingMinimized(Activity activity) {
        target.afterMeetingMinimized(activity);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), className, "afterMeetingMinimized");
    }

    @Override
    public boolean onClickAudioButton() {
        // The delegate's answer is returned unchanged; whether it was true or false does not reach
        // the tracker.
        boolean result = target.onClickAudioButton();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), className, "onClickAudioButton");
        return result;
    }

    @Override
    public boolean onClickEndButton() {
        boolean result = target.onClickEndButton();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), className, "onClickEndButton");
        return result;
    }

    @Override
    public boolean onClickInviteButton(Context context, List<IMeetingInviteMenuItem> inviteMenuItems) {
        // context and the invite menu list are handed to the target as the same references, so any
        // change the target makes to the list is seen by the caller.
        boolean result = target.onClickInviteButton(context, inviteMenuItems);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), className, "onClickInviteButton");
        return result;
    }

    @Override
    public boolean onClickMoreButton() {
        boolean result = target.onClickMoreButton();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), className, "onClickMoreButton");
        return result;
    }

    @Override
    public boolean onClickParticipantsButton() {
        boolean result = target.onClickParticipantsButton();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), className, "onClickParticipantsButton");
        return result;
    }

    @Override
    public boolean onClickShareButton() {
        boolean result = target.onClickShareButton();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), className, "onClickShareButton");
        return result;
    }

    @Override
    public boolean onClickVideoButton() {
        boolean result = target.onClickVideoButton();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), className, "onClickVideoButton");
        return result;
    }

    @Override
    public void onVideoSceneChanged(VideoScene oldScene, VideoScene newScene) {
        // Both scenes are forwarded but not recorded, so tracking shows that a scene change
        // happened but not between which scenes.
        target.onVideoSceneChanged(oldScene, newScene);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), className, "onVideoSceneChanged");
    }
}
