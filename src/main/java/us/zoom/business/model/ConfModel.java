package us.zoom.business.model;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.viewmodel.model.delegate.CameraShareDelegate;

/**
 * The business side's model of the running conference.
 */
public class ConfModel {

    /** The camera the share delegate listened to is gone: the delegate stops listening to it. */
    public void onCameraDisconnected(@NonNull CameraShareDelegate delegate) {
        delegate.unregisterCameraCapture();
    }
}
