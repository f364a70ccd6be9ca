/*
 * Provides one shared share-source helper that reports when an external share source is set.
 * Callers obtain it through getInstance, which builds it on first use; the private constructor
 * stops other code from making more. Setting the source is done by the parent raw-data
 * implementation, and only the method name is reported afterward.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.rawdata.ShareSourceHelperImpl;
import us.zoom.sdk.MobileRTCRawDataError;
import us.zoom.sdk.ZoomSDKShareAudioSource;
import us.zoom.sdk.ZoomSDKShareSource;

public class ShareSourceHelperEventTrack extends ShareSourceHelperImpl {
    private static final String TAG ="ZoomSDKShareSourceHelper";
    /**
     * Created lazily by getInstance and kept for the life of the class.
     */
    private static ShareSourceHelperEventTrack instance;

    private ShareSourceHelperEventTrack() {
    }

    public static ShareSourceHelperEventTrack getInstance() {
        // The outer check skips locking once an instance exists; the inner check under the class
        // lock stops a second construction by threads that passed the outer check together.
        if (instance == null) {
            synchronized (ShareSourceHelperEventTrack.class) {
                if (instance == null) {
                    instance = new ShareSourceHelperEventTrack();
                }
            }
        }
        return instance;
    }

    @Override
    public MobileRTCRawDataError setExternalShareSource(ZoomSDKShareSource shareSource, ZoomSDKShareAudioSource shareAudioSource) {
        // Both the video and the audio sources go to the parent in one call; the report happens
        // after it returns.
        MobileRTCRawDataError ret = super.setExternalShareSource(shareSource, shareAudioSource);
        // The result is a MobileRTCRawDataError, yet only the name is reported through
        // reportEvent, so the outcome of setting the source is not recorded.
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), TAG,"setExternalShareSource");
        return ret;
    }
}
