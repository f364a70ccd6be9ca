/*
 * Pushes caller-supplied audio raw data into the current conference's audio helper, tagged with
 * the native sender handle given at construction. Each send checks that a conference instance
 * exists, raises the calling thread to audio priority on the first send only, and maps the native
 * integer result to a raw-data error.
 */
package us.zoom.internal.impl;

import java.nio.ByteBuffer;

import us.zoom.core.helper.LogHelper;
import us.zoom.internal.ErrorCodeMapping;
import us.zoom.internal.RTCConference;
import us.zoom.sdk.IZoomSDKAudioRawDataSender;
import us.zoom.sdk.MobileRTCRawDataError;

public class AudioRawDataSenderImpl implements IZoomSDKAudioRawDataSender {

    private static final String LOG_TAG = "IZoomSDKAudioRawDataSender";
    /**
     * This is set before the attempt, so a failed priority change is not retried. Since
     * setThreadPriority acts on the calling thread, only the thread that makes the first send is
     * raised.
     */
    private boolean threadPriorityRaised = false;
    private long nativeHandle;

    public AudioRawDataSenderImpl(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }

    @Override
    public MobileRTCRawDataError send(ByteBuffer rawData, int dataLen, int sampleRate) {
        RTCConference rtcConference = RTCConference.getInstance();
        // Without a conference there is no audio helper to send through, so the call returns
        // Uninitialized and never reaches native code.
        if (rtcConference == null) {
            LogHelper.error("ZoomVideoSDKAudioRawDataSender", "send fail for null conference");
            return MobileRTCRawDataError.MobileRTCRawData_Uninitialized;
        }
        if (!threadPriorityRaised) {
            threadPriorityRaised = true;
            try {
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_AUDIO);
            } catch (Throwable e) {
                LogHelper.e(LOG_TAG, "Set play thread priority failed: " + e.getMessage());
            }
        }
        // The buffer, length and sample rate go through unchanged, and nativeHandle tells the
        // native side which sender the data belongs to.
        int error = rtcConference.getAudioHelper().sendRawData(rawData, dataLen, sampleRate, nativeHandle);
        return ErrorCodeMapping.mapRawDataError(error);
    }
}
