/*
 * Passes frames from an external video source to the native video helper under one native handle.
 * A conference status listener registered in the constructor sets the handle to 0 on status 1 and
 * unregisters itself; clearHandle sets it to 0 from outside. sendVideoFrame drops frames while the
 * handle is 0 or -1.
 */
package us.zoom.internal;

import java.nio.ByteBuffer;

import us.zoom.internal.event.SDKConfUIEventHandler;
import us.zoom.sdk.ExternalSourceDataFormat;
import us.zoom.sdk.ZoomSDKVideoSender;

public class ExternalVideoSender implements ZoomSDKVideoSender {
    /**
     * Both 0 and -1 mean there is no usable handle.
     */
    private long handle = -1;

    public ExternalVideoSender(long rtcHandle) {
        this.handle = rtcHandle;
        SDKConfUIEventHandler.getInstance().addListener(confListener);
    }

    SDKConfUIEventHandler.ISDKConfUIListener confListener = new SDKConfUIEventHandler.SimpleSDKConfUIListener() {
        @Override
        public boolean onConfStatusChanged2(int status, long lParam) {
            switch (status) {
                case 1:
                    handle = 0L;
                    SDKConfUIEventHandler.getInstance().removeListener(confListener);
                    break;
            }
            return true;
        }
    };

    public void clearHandle() {
        handle = 0;
    }

    @Override
    public void sendVideoFrame(ByteBuffer buffer, int width, int height, int dataLength, int frameLength, ExternalSourceDataFormat format) {
        if (handle == 0 || handle == -1) {
            return;
        }
        // 1 for full-range I420, 0 otherwise
        int externalDataFormat;
        // Only ExternalSourceDataFormat_I420_FULL maps to 1; the buffer and sizes pass through
        // unchanged.
        switch (format) {
            case ExternalSourceDataFormat_I420_FULL:
                externalDataFormat = 1;
                break;
            default:
                externalDataFormat = 0;
                break;
        }
        RTCConference.getInstance().getVideoHelper().sendVideoFrame(handle, buffer, width, height, dataLength, frameLength, externalDataFormat);
    }
}
