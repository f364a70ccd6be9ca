package com.belrozo.videobox.sdk;

import us.zoom.common.render.units.RenderUnit2;
import us.zoom.sdk.MeetingInviteMenuItem;

/**
 * Makes the parts whose implementation the SDK side supplies: video units and invite items.
 */
public interface SdkComponentFactory {
    VideoUnit createVideoUnit(boolean showActiveUserHint, long userId, RenderUnit2 renderUnit);

    MeetingInviteMenuItem.MeetingInviteItemInfo createInviteItemInfo(String dialInNumbers, String liveCastLink,
        String accountEmail, long meetingNumber, String rawMeetingPassword, String ptmeetingPassword);
}
