/*
 * Adds usage tracking to video order queries. Each override takes its value straight from the
 * ZoomMeetingSDKVideoHelper singleton rather than from the inherited implementation. It then
 * reports the method name under VIDEO_ORDER_HELPER_TAG through EventTrackHelper and returns the
 * value unchanged.
 */
package us.zoom.internal.eventtrack;

import java.util.List;

import us.zoom.internal.impl.VideoOrderHelperImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKVideoHelper;

public class SetVideoOrderHelperTrack extends VideoOrderHelperImpl {

    private static final String VIDEO_ORDER_HELPER_TAG = "ISetVideoOrderHelper";

    @Override
    public List<Long> getVideoOrderList() {
        // The list from the video helper is returned as is, and this class neither copies nor
        // reorders it.
        List<Long> orderList = ZoomMeetingSDKVideoHelper.getInstance().getVideoOrderList();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), VIDEO_ORDER_HELPER_TAG, "getVideoOrderList");
        return orderList;
    }

    @Override
    public boolean isFollowHostVideoOrderOn() {
        boolean followHostVideoOrderOn = ZoomMeetingSDKVideoHelper.getInstance().isFollowHostVideoOrderOn();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), VIDEO_ORDER_HELPER_TAG, "isFollowHostVideoOrderOn");
        return followHostVideoOrderOn;
    }

    @Override
    public boolean isSupportFollowHostVideoOrder() {
        // Support and on-state are separate queries, so a caller checking both sends two events.
        boolean supportVideoOrder = ZoomMeetingSDKVideoHelper.getInstance().isSupportFollowHostVideoOrder();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), VIDEO_ORDER_HELPER_TAG, "isSupportFollowHostVideoOrder");
        return supportVideoOrder;
    }
}
