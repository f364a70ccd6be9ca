/*
 * Lazily created singleton that implements SdkComponentFactory by handing its arguments straight
 * to SDKVideoUnit and MeetingInviteMenuItem.MeetingInviteItemInfo constructors, so callers get SDK
 * implementations through the interface.
 */
package us.zoom.internal;

import com.belrozo.videobox.sdk.SdkComponentFactory;
import com.belrozo.videobox.sdk.VideoUnit;

import us.zoom.common.render.units.RenderUnit2;
import us.zoom.sdk.MeetingInviteMenuItem;

public class MeetingSdkFactory implements SdkComponentFactory {

    /**
     * Volatile so that a thread taking the unsynchronized fast path in getInstance sees a fully
     * built object.
     */
    private static volatile MeetingSdkFactory instance = null;

    /**
     * Double-checked locking: the lock is taken only while instance is still null, and the second
     * check stops two racing threads from each building one.
     */
    public static MeetingSdkFactory getInstance() {
        if (instance == null) {
            synchronized (MeetingSdkFactory.class) {
                if (instance == null) {
                    instance = new MeetingSdkFactory();
                }
            }
        }
        return instance;
    }

    private MeetingSdkFactory() {
    }

    @Override
    public VideoUnit createVideoUnit(boolean showActiveUserHint, long userId, RenderUnit2 zmSDKRenderUnit) {
        // Makes a new unit on each call; nothing is cached or reused.
        return new SDKVideoUnit(showActiveUserHint, userId, zmSDKRenderUnit);
    }

    @Override
    public MeetingInviteMenuItem.MeetingInviteItemInfo createInviteItemInfo(
        String dialInNumbers,
        String liveCastLink,
        String accountEmail,
        long meetingNumber,
        String rawMeetingPassword,
        String ptmeetingPassword
    ) {
        return new MeetingInviteMenuItem.MeetingInviteItemInfo(dialInNumbers, liveCastLink, accountEmail, meetingNumber, rawMeetingPassword, ptmeetingPassword);
    }
}
