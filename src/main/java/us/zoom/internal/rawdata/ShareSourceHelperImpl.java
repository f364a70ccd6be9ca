/*
 * Registers an app-supplied video share source and an optional audio share source with the native
 * raw data helper, and relays native start and stop callbacks to them. setExternalShareSource
 * installs an RTCShareRawDataEventHandler around shareRawDataListener. The listener forwards start
 * and stop calls to whichever sources are stored and remembers the senders it hands out, so a stop
 * can release their handles. Stop callbacks and conference status events 0 and 1 clear the stored
 * sources, which lets the helper accept a different source.
 */
package us.zoom.internal.rawdata;

import com.belrozo.videobox.mainboard.ZmMainBoardMgr;
import com.belrozo.videobox.mainboard.module.ZmSdkMainBoard;

import us.zoom.core.helper.LogHelper;
import us.zoom.internal.RTCConference;
import us.zoom.internal.ErrorCodeMapping;
import us.zoom.internal.event.RTCShareRawDataEventHandler;
import us.zoom.internal.event.SDKConfUIEventHandler;
import audioroute.device.DeviceTextUtil;
import us.zoom.sdk.MobileRTCRawDataError;
import us.zoom.sdk.ZoomSDKShareAudioSender;
import us.zoom.sdk.ZoomSDKShareAudioSource;
import us.zoom.sdk.ZoomSDKShareSender;
import us.zoom.sdk.ZoomSDKShareSource;
import us.zoom.sdk.ZoomSDKShareSourceHelper;

public class ShareSourceHelperImpl implements ZoomSDKShareSourceHelper {
    private static final String TAG = "ZoomSDKShareSourceHelperImpl";

    private ZoomSDKShareSource shareSource;
    private ZoomSDKShareAudioSource shareAudioSource;

    public ShareSourceHelperImpl() {
        SDKConfUIEventHandler.getInstance().addListener(confUiListener);
    }

    private MobileRTCRawDataError toMobileRTCError(int r) {
        return ErrorCodeMapping.mapRawDataError(r);
    }

    private SDKConfUIEventHandler.ISDKConfUIListener confUiListener = new SDKConfUIEventHandler.SimpleSDKConfUIListener() {

        @Override
        public boolean onConfStatusChanged2(int event, long result) {
            if (event == 1 || event == 0) {
                // drop the external sources on these conference status events
                shareSource = null;
                shareAudioSource = null;
            }

            return true;
        }
    };

    private RTCShareRawDataEventHandler.ShareRawDataListener shareRawDataListener = new RTCShareRawDataEventHandler.ShareRawDataListener() {
        // Senders are kept only so the matching stop callback can release their native handles.
        private ZoomSDKShareSender shareSender;
        private ZoomSDKShareAudioSender shareAudioSender;

        @Override
        public void onStartSend(ZoomSDKShareSender sender) {
            // Reading the field once into a local keeps the null check and the call on the same
            // object, even if the field is cleared in between.
            ZoomSDKShareSource source = shareSource;
            if (source != null) {
                source.onStartSend(sender);
                // A sender that arrives with no source stored is not recorded, so no later stop
                // releases it.
                shareSender = sender;
            }
        }

        @Override
        public void onStartSendAudio(ZoomSDKShareAudioSender sender) {
            ZoomSDKShareAudioSource source = shareAudioSource;
            if (source != null) {
                source.onStartSendAudio(sender);
                shareAudioSender = sender;
            }
        }

        @Override
        public void onStopSend() {
            ZoomSDKShareSource source = shareSource;
            if (source != null) {
                source.onStopSend();
            }
            // The cast requires the sender to be a ShareSenderImpl; any other implementation
            // throws ClassCastException.
            if (shareSender != null) {
                ((ShareSenderImpl) shareSender).release();
            }

            // Clearing the source lets a later setExternalShareSource call accept a new one.
            shareSource = null;
        }

        @Override
        public void onStopSendAudio() {
            ZoomSDKShareAudioSource source = shareAudioSource;
            if (source != null) {
                source.onStopSendAudio();
            }

            shareAudioSource = null;

            if (shareAudioSender != null) {
                ((ShareAudioSenderImpl) shareAudioSender).release();
                shareAudioSender = null;
            }
        }
    };

    @Override
    public MobileRTCRawDataError setExternalShareSource(ZoomSDKShareSource shareSource, ZoomSDKShareAudioSource shareAudioSource) {
        ZmSdkMainBoard mainboard = (ZmSdkMainBoard) ZmMainBoardMgr.getMainboard().getSdkMainBoard();
        boolean isConfAppCreated = mainboard.isSDKConfAppCreated();
        // Before the conf app exists, only the video source is kept; the audio source is dropped
        // and nothing is registered natively.
        if(!isConfAppCreated){
            // Conf app not created yet: only store the share source
            this.shareSource = shareSource;
            return MobileRTCRawDataError.MobileRTCRawData_Success;
        }

        RTCConference conference = RTCConference.getInstance();
        if (conference == null) {
            return MobileRTCRawDataError.MobileRTCRawData_Uninitialized;
        }

        if (shareSource == null) {
            return MobileRTCRawDataError.MobileRTCRawData_Invalid_Param;
        }

        // Passing the same instance again is a no-op success; a different instance gets WrongUsage
        // until a stop callback or status event clears the field.
        if (this.shareSource != null) {
            if (this.shareSource == shareSource) {
                return MobileRTCRawDataError.MobileRTCRawData_Success;
            }
            return MobileRTCRawDataError.MobileRTCRawData_WrongUsage;
        }
        RTCShareRawDataEventHandler eventHandler = new RTCShareRawDataEventHandler(shareRawDataListener);
        int ret = conference.getRawDataHelper()
                .setExternalShareSource(eventHandler.getNativeHandle(), shareAudioSource != null);
        // The fields change only on a zero result, so a failed registration leaves the helper free
        // to try again.
        if (ret == 0) {
            this.shareSource = shareSource;
            this.shareAudioSource = shareAudioSource;
        }
        LogHelper.info(TAG, DeviceTextUtil.wrapText("setExternalShareSource:", ret));
        return toMobileRTCError(ret);
    }
}
