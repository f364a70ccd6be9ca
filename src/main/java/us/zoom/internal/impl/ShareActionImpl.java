/*
 * Wraps one share session, identified by its sharing id, behind the SDK share-action interface. It
 * looks up the sharer's screen name, forwards a content-receiving notice to the one registered
 * event listener, and attaches or detaches the share stream on a video view. Instances are cached
 * per sharing id in a static map, so repeated lookups return the same object and keep its
 * listener. The share mode given to the user lookup and to the renderer is worked out again on
 * each call from the stored mode and the current conference type.
 */
package us.zoom.internal.impl;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import java.util.HashMap;
import java.util.Map;

import us.zoom.internal.eventtrack.ShareActionTracker;
import us.zoom.internal.jni.helper.ZoomMeetingSDKParticipantHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKShareHelper;
import us.zoom.sdk.IShareAction;
import us.zoom.sdk.IShareActionEvent;
import us.zoom.sdk.MobileRTCRenderInfo;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.MobileRTCVideoView;

public class ShareActionImpl implements IShareAction {

    private long sharingId;

    private IShareActionEvent shareEvent;

    public void setShareMode(int shareMode) {
        this.shareMode = shareMode;
    }

    /**
     * Defaults to 2. It is read on each call to resolveShareMode, so a change through setShareMode
     * affects only later name lookups and subscribes, not a stream that is already rendering.
     */
    private int shareMode = 2;

    // conference type 5 turns the default mode 2 into mode 1
    private int resolveShareMode() {
        int confType = ConfInstMgr.getInstance().getCurrentConfInstType();
        int mode = shareMode;

        if (confType == 5
                && shareMode == 2) {
            mode = 1;
        }
        return mode;
    }

    /**
     * Cache keyed by sharing id. getOrCreate adds entries, and nothing in this class removes them.
     */
    private static Map<Long, ShareActionImpl> instances = new HashMap<>();

    /**
     * Returns the cached object, or null when none exists and create is false. With create true, a
     * ShareActionTracker is built and stored, so two calls for id 7 with create true return the
     * same object.
     */
    public static ShareActionImpl getOrCreate(long sharingId, boolean create) {
        ShareActionImpl instance = instances.get(sharingId);
        if (instance == null && create) {
            instance = new ShareActionTracker(sharingId);
            instances.put(sharingId,  instance);
        }
        return instance;
    }

    public ShareActionImpl(long sharingId) {
        this.sharingId = sharingId;
    }

    public void notifyContentReceiving() {
        if (shareEvent != null) {
            shareEvent.onSharingContentStartReceiving();
        }
    }

    @Override
    public long getSharingID() {
        return sharingId;
    }

    @Override

    public String getSharingUserName() {
        ZoomMeetingSDKShareHelper shareHelper = ZoomMeetingSDKShareHelper.getInstance();
        long active = shareHelper.getShareUserId(sharingId);
        int mode = resolveShareMode();
        ZoomMeetingSDKParticipantHelper helper = ZoomMeetingSDKParticipantHelper.getInstance();
        // A user not found for this id and mode leaves the name null, and null is returned.
        CmmUser user = helper.getUserById(active, mode);
        String name = null;
        if (user != null) {
            name = user.getScreenName();
        }
        return name;
    }

    @Override
    public MobileRTCSDKError setEvent(IShareActionEvent event) {
        shareEvent = event;
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public MobileRTCSDKError subscribe(MobileRTCVideoView videoView, MobileRTCRenderInfo info) {
        // The view's manager must be a ShareVideoRenderer. A manager of another type throws a
        // ClassCastException, and a missing manager returns wrong-usage.
        ShareVideoRenderer videoViewMgr = (ShareVideoRenderer) videoView.getVideoViewManager();
        if (videoViewMgr == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        // Existing units are cleared first, so the view renders only this share.
        videoViewMgr.removeAllVideoUnits();
        videoViewMgr.startShare(sharingId, info, resolveShareMode());
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public MobileRTCSDKError unSubscribe(MobileRTCVideoView videoView) {
        ShareVideoRenderer videoViewMgr = (ShareVideoRenderer) videoView.getVideoViewManager();
        if (videoViewMgr == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        // Only the share unit is removed here, unlike subscribe, which clears every unit.
        videoViewMgr.removeShareVideoUnit();
        videoViewMgr.setShareType(1);
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }
}
