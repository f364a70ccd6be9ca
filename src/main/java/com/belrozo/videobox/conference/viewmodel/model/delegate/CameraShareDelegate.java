/*
 * Bridges the shared camera capture to the share-out presenter. registerCameraCapture installs
 * this object as both the capture's data source and one of its callbacks, and
 * unregisterCameraCapture undoes both. While registered, each capture event is checked against the
 * share presenter command use case: a start may turn on the flashlight, a finish notifies the
 * conference model and camera helper, a status change reaches the helper, and captured bitmaps
 * become share previews. The object keeps no fields of its own, so all state lives in the
 * singletons it queries.
 */
package com.belrozo.videobox.conference.viewmodel.model.delegate;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.belrozo.nydus.VideoCapturer;
import com.belrozo.nydus.camera.AbsCameraCapture;
import com.belrozo.nydus.camera.ZMCameraMgr;
import com.belrozo.videobox.conference.helper.CameraDeviceHelper;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.ConfModelProvider;

import us.zoom.business.model.ConfModel;
import us.zoom.common.capture.camera.CameraCaptureListener;
import us.zoom.common.capture.camera.CameraCapabilities;
import us.zoom.feature.shareout.ShareOutManager;
import us.zoom.feature.shareout.di.SharePresenterDiContainer;
import us.zoom.feature.shareout.usecase.SharePresenterCommandUseCase;
import us.zoom.libtools.utils.ErrorReporter;

public class CameraShareDelegate implements CameraCapabilities, CameraCaptureListener {

    @Override
    public boolean isSupported() {
        // Support depends only on whether a share-out is active, not on any camera property, so
        // this answers false as soon as sharing out stops.
        return getCommandUseCase().isSharingOut();
    }

    public void registerCameraCapture() {
        AbsCameraCapture absCameraCapture = VideoCapturer.getInstance().getCamera();
        // With no camera present, registration is skipped without any log, so nothing is forwarded
        // until this is called again once a camera exists.
        if (absCameraCapture != null) {
            absCameraCapture.setCameraCaptureDataSource(this);
            absCameraCapture.addCameraCaptureCallback(this);
        }
    }

    @Override
    public void onCaptureStarted(@NonNull String deviceId) {
        // The flashlight lock is checked first, so while it is locked a capture start never
        // changes the flashlight, even during a share-out.
        if (!ConfInstMgr.getInstance().getMainStatus().isFlashlightLocked()) {
            if ((getCommandUseCase().isSharingOut())) {
                ZMCameraMgr.turnOnOrOffFlashlight(true);
            }
        }
    }

    @Override
    public void onCaptureFinished(@NonNull String deviceId) {
        ConfModel confModel = ConfModelProvider.getConfModel();
        // Without a conference model, only a log is written, and the camera helper is not told the
        // camera closed either.
        if (confModel == null) {
            ErrorReporter.logNullPointer("onCameraDisconnected");
        } else {
            confModel.onCameraDisconnected(this);
            // This gate uses canShareOut, while onCaptureStarted checks isSharingOut.
            if (getCommandUseCase().canShareOut()) {
                CameraDeviceHelper.onCameraClosed();
            }
        }
    }

    @Override
    public void onCaptureStatus(@NonNull String deviceId, int result) {
        if (getCommandUseCase().canShareOut()) {
            CameraDeviceHelper.onCameraStatusChanged();
        }
    }

    @Override
    public void onBitmapCaptured(@NonNull Bitmap bmp, int frameId, int rotation) {
        // Frames are dropped while canShareOut is false; otherwise the bitmap, frame id and
        // rotation go through unchanged.
        if (getCommandUseCase().canShareOut()) {
            getCommandUseCase().shareBitmapPreview(bmp, frameId, rotation);
        }
    }

    public void unregisterCameraCapture() {
        AbsCameraCapture absCameraCapture = VideoCapturer.getInstance().getCamera();
        if (absCameraCapture != null) {
            // The callback is removed before the data source is reset, which mirrors the order
            // used when registering.
            absCameraCapture.removeCameraCaptureCallback(this);
            absCameraCapture.resetCameraCaptureDataSource();
        }
    }

    @NonNull
    private static SharePresenterCommandUseCase getCommandUseCase() {
        // The container is looked up on every call rather than cached, and the cast throws
        // ClassCastException if it is not a SharePresenterDiContainer.
        return ((SharePresenterDiContainer) ShareOutManager.INSTANCE.getDiContainer()).getCommandUseCase();
    }
}
