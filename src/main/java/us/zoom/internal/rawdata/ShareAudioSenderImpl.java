/*
 * Wraps a native sender handle so shared audio can be passed to the conference's raw data helper.
 * Once release() zeroes the handle, every send returns WrongUsage and never reaches native code.
 */
package us.zoom.internal.rawdata;

import java.nio.ByteBuffer;

import us.zoom.internal.RTCConference;
import us.zoom.internal.ErrorCodeMapping;
import us.zoom.sdk.MobileRTCRawDataError;
import us.zoom.sdk.ZoomSDKAudioChannel;
import us.zoom.sdk.ZoomSDKShareAudioSender;

public class ShareAudioSenderImpl implements ZoomSDKShareAudioSender {
    private long nativeHandle;

    public ShareAudioSenderImpl(long handle) {
        nativeHandle = handle;
    }

    public void release() {
        nativeHandle = 0;
    }

    @Override
    public MobileRTCRawDataError sendShareAudio(ByteBuffer buffer, int lenth, int sampleRate, ZoomSDKAudioChannel channelNumber) {
        if (nativeHandle == 0) {
            return MobileRTCRawDataError.MobileRTCRawData_WrongUsage;
        }
        // The channel goes to native code as its enum ordinal, and ErrorCodeMapping translates the
        // native int result.
        return ErrorCodeMapping.mapRawDataError(RTCConference.getInstance().getRawDataHelper()
                .sendShareAudio(nativeHandle, buffer, lenth, sampleRate, channelNumber.ordinal()));
    }
}
