/*
 * Implements the video-order interface by forwarding each of its three queries, unchanged, to the
 * video helper singleton, which it fetches again on every call. It keeps no state of its own.
 */
package us.zoom.internal.impl;

import java.util.List;

import us.zoom.internal.jni.helper.ZoomMeetingSDKVideoHelper;
import us.zoom.sdk.ISetVideoOrderHelper;

public class VideoOrderHelperImpl implements ISetVideoOrderHelper {

    // region ISetVideoOrderHelper
    @Override
    public List<Long> getVideoOrderList() {
        return ZoomMeetingSDKVideoHelper.getInstance().getVideoOrderList();
    }

    @Override
    public boolean isFollowHostVideoOrderOn() {
        return ZoomMeetingSDKVideoHelper.getInstance().isFollowHostVideoOrderOn();
    }

    @Override
    public boolean isSupportFollowHostVideoOrder() {
        return ZoomMeetingSDKVideoHelper.getInstance().isSupportFollowHostVideoOrder();
    }
    // endregion ISetVideoOrderHelper
}
