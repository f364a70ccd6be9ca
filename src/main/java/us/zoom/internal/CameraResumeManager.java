/*
 * Pauses a camera capture and restarts it once the app is back in front. pauseCapture stops the
 * capture and marks a resume as pending. With the customized meeting UI, a background
 * HandlerThread checks every second until MeetingStateHelper reports the app in the foreground.
 * Otherwise the code waits for an app activation callback and posts the resume 100 ms later. Both
 * paths end in resumeRunnable on the main thread, which restarts the capture only if the user's
 * own video is still on, then clears the pending state; release drops that state, stops the thread
 * and removes queued callbacks.
 */
package us.zoom.internal;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.belrozo.nydus.camera.AbsCameraCapture;
import com.belrozo.videobox.mainboard.ZmMainBoardMgr;
import com.belrozo.videobox.mainboard.module.ZmSdkMainBoard;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.util.AppActivationMonitor;

import us.zoom.business.interfaces.AppActivationListener;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKVideoHelper;

public class CameraResumeManager {
    /**
     * Shared instance, created on first getInstance call under a class lock with a second null
     * check inside it.
     */
    static CameraResumeManager instance;
    /**
     * Camera to restart, held from pauseCapture until the resume runs or release is called.
     */
    AbsCameraCapture camera;
    /**
     * True from pauseCapture until the resume runs or release is called; the activation path posts
     * the resume only while this is set.
     */
    private boolean pendingResume = false;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private Handler resumeHandler;
    private HandlerThread resumeThread = null;

    public static CameraResumeManager getInstance() {
        if (instance == null) {
            synchronized (CameraResumeManager.class) {
                if (instance == null) {
                    instance = new CameraResumeManager();
                }
            }
        }
        return instance;
    }

    Runnable resumeRunnable = new Runnable() {
        @Override
        public void run() {
            // When the conference app does not exist yet, this returns with the pending flag,
            // camera and activation listener all left in place.
            if (!((ZmSdkMainBoard) ZmMainBoardMgr.getMainboard().getSdkMainBoard()).isSDKConfAppCreated()) {
                return;
            }
            CmmUser myself = ZoomMeetingSDKBridgeHelper.getInstance().getMyself();
            // Capture restarts only when the pause is still pending and the video for the user's
            // own node id is on; otherwise the camera stays stopped.
            if (pendingResume && camera != null && myself != null
                    && ZoomMeetingSDKVideoHelper.getInstance().isVideoOn(myself.getNodeId())) {
                if (camera != null) {
                    camera.startCapture();
                }
            }
            // The listener is removed and the state cleared whether or not capture restarted, so
            // each pause leads to at most one resume.
            AppActivationMonitor.getInstance().removeListener(appStateListener);
            pendingResume = false;
            camera = null;
        }
    };

    AppActivationListener appStateListener = new AppActivationListener() {
        @Override
        public void onAppActivated() {
            // Removing any queued resume first means several activations within 100 ms still give
            // a single run.
            mainHandler.removeCallbacks(resumeRunnable);
            if (pendingResume) {
                mainHandler.postDelayed(resumeRunnable, 100);
            }
        }

        @Override
        public void onAppInactivated() {

        }
    };

    private void scheduleResumeCheck() {
        // resumeHandler is null after release has stopped the thread, so no check is scheduled
        // then.
        if (resumeHandler == null || mainHandler == null) {
            return;
        }
        resumeHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The first check runs 1000 ms after the pause; while the app stays in the
                // background the runnable reposts itself every 1000 ms, and the loop ends once the
                // resume is posted or the handler is gone.
                if (MeetingStateHelper.isAppInForeground()) {
                    mainHandler.post(resumeRunnable);
                } else {
                    if (resumeHandler != null) {
                        resumeHandler.postDelayed(this, 1000);
                    }
                }
            }
        }, 1000);
    }

    public void release() {
        camera = null;
        pendingResume = false;
        if (resumeThread != null) {
            // quitSafely lets messages that are already due run but drops delayed ones, which ends
            // any pending one-second check.
            resumeThread.quitSafely();
            resumeThread = null;
            resumeHandler = null;
        }
        if (mainHandler != null) {
            mainHandler.removeCallbacks(resumeRunnable);
        }
        AppActivationMonitor.getInstance().removeListener(appStateListener);
    }

    public void pauseCapture(AbsCameraCapture camera) {
        if (camera == null) {
            return;
        }
        // A second pause before the resume replaces the camera that will be restarted.
        this.camera = camera;
        camera.stopCapture();
        pendingResume = true;

        //绑定生命周期
        if (MeetingStateHelper.isCustomizedMeetingUi()) {
            // The thread is created once and reused; each pause on this path schedules another
            // check loop.
            if (resumeThread == null) {
                resumeThread = new HandlerThread("CameraResumeHandlerThread");
                resumeThread.start();
                resumeHandler = new Handler(resumeThread.getLooper());
            }
            scheduleResumeCheck();
        } else {
            AppActivationMonitor.getInstance().addListener(appStateListener);
        }
    }

}
