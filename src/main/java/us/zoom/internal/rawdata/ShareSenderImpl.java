/*
 * Wraps a native handle for pushing shared video frames to the raw data helper. Either release()
 * or conference UI status event 1 zeroes the handle, and after that every send returns
 * SDKERR_WRONG_USAGE. Each frame carries a small int format code, and the native int result
 * becomes a MobileRTCSDKError by offset.
 */
package us.zoom.internal.rawdata;

import java.nio.ByteBuffer;

import us.zoom.internal.RTCConference;
import us.zoom.internal.event.SDKConfUIEventHandler;
import us.zoom.sdk.ExternalSourceDataFormat;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.ZoomSDKShareSender;

public class ShareSenderImpl implements ZoomSDKShareSender {
    private long nativeHandle;
    public ShareSenderImpl(long handle) {
        nativeHandle = handle;
        // Registering here ties the sender to conference status events, and only event 1
        // unregisters the listener.
        SDKConfUIEventHandler.getInstance().addListener(confUiListener);
    }

    SDKConfUIEventHandler.ISDKConfUIListener confUiListener = new SDKConfUIEventHandler.SimpleSDKConfUIListener() {
        @Override
        public boolean onConfStatusChanged2(int event, long result) {
            if (event == 1) {
                nativeHandle = 0;
                SDKConfUIEventHandler.getInstance().removeListener(confUiListener);
            }

            return true;
        }
    };

    public void release() {
        nativeHandle = 0;
    }

    /**
     * Maps a native result onto the enum by offset from SDKERR_OTHER_ERROR: 0 is success, r=2
     * gives the constant two past SDKERR_OTHER_ERROR, and an index past the end falls back to
     * SDKERR_OTHER_ERROR.
     */
    private MobileRTCSDKError toSdkError(int r) {
        if (r == 0)
            return MobileRTCSDKError.SDKERR_SUCCESS;

        int index = MobileRTCSDKError.SDKERR_OTHER_ERROR.ordinal() + r;
        // A negative result also falls back: with SDKERR_OTHER_ERROR at ordinal k, r = -(k+1)
        // gives index -1.
        if (index < 0 || index >= MobileRTCSDKError.values().length)
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;

        return MobileRTCSDKError.values()[index];
    }

    @Override
    public MobileRTCSDKError sendShareFrame(ByteBuffer buffer, int lenth,
                                            int width, int height, ExternalSourceDataFormat dataFormat) {
        if (nativeHandle == 0) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        int format = 0; //0 for any other format
        // Only the two I420 variants get a nonzero code (limited is 1, full is 2), and a null
        // dataFormat throws NullPointerException at the switch.
        switch (dataFormat) {
            case ExternalSourceDataFormat_I420_LIMITED:
                format = 1;
                break;
            case ExternalSourceDataFormat_I420_FULL:
                format = 2;
                break;
        }
        return toSdkError(RTCConference.getInstance().getRawDataHelper()
                .sendShareFrame(nativeHandle, buffer, lenth, width, height, format));
    }
}
