/*
 * Reacts to activity and process lifecycle events by managing notification 14, a
 * conference-process listener and a floating entrance's front state. When the process goes to the
 * background, it registers the listener with the application, broadcasts the activity's class name
 * over IPC and marks the entrance as not in front. Returning to the front removes the
 * notification, unregisters the listener and marks the entrance in front. The listener is
 * therefore registered only between those two calls.
 */
package com.belrozo.videobox.common.model;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.ConfProcessListener;
import com.belrozo.videobox.ptapp.AutoLogoffChecker;
import com.belrozo.videobox.util.ConfIPCHelper;
import com.belrozo.videobox.utils.meeting.AlterHostUtils;

import us.zoom.clinical.notes.floatview.ZmCNoteFloatEntrance;
import us.zoom.component.blbase.blcore.messenger.messages.meeting.IZmMeetingAwareMessage;
import us.zoom.libtools.model.ActivityListener;
import us.zoom.libtools.utils.SerializationUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.model.ActivityValidatorRegistry;

import com.belrozo.videobox.util.NotificationMgr;

public class ConfActivityLifecycleImpl implements ActivityListener {
    @NonNull
    private ConfProcessListener confProcessListener = new ConfProcessListener() {
        @Override
        public void onConfProcessStarted() {

        }

        @Override
        public void onConfProcessStopped() {
            NotificationMgr.removeNotification(VideoBoxApplication.getNonNullInstance(), 14);
        }
    };

    @Override
    public void onMoveToBackground(@NonNull Activity activity) {

    }

    @Override
    public void onUserInteraction() {
        // Every UI interaction is forwarded to the auto logoff checker as user activity.
        AutoLogoffChecker.getInstance().onUserActivityOnUI();
    }

    @Override
    public void onProcessMoveToBackground(@NonNull Activity activity) {
        VideoBoxApplication.getNonNullSelfInstance().addConfProcessListener(confProcessListener);
        ConfIPCHelper confIPCHelper = ConfIPCHelper.getInstance();

        IZmMeetingAwareMessage messageType = IZmMeetingAwareMessage.ACTION_PT_PROCESS_MOVE_TO_BACKGROUND;
        // The payload is the activity's fully qualified class name serialized to bytes. The action
        // travels as its enum ordinal, so reordering that enum changes the number that is sent.
        byte[] activitySerializeMessage = SerializationUtils.serialize(activity.getClass().getName());
        confIPCHelper.broadcastAction(messageType.ordinal(), activitySerializeMessage);

        ZmCNoteFloatEntrance.INSTANCE.onFrontStateChanged(false);
    }

    @Override
    public void onMoveToFrontInStable(@NonNull Activity activity) {

    }

    @Override
    public void onProcessEvent(@NonNull Activity activity) {

    }

    /**
     * Not an override. It acts only on ZMActivity instances, dropping the activity from the
     * validator registry and telling AlterHostUtils that it is gone.
     */
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (activity instanceof ZMActivity) {
            ZMActivity zmActivity = (ZMActivity) activity;
            ActivityValidatorRegistry.getInstance().unregister(zmActivity);
            AlterHostUtils.onActivityDestroyed(zmActivity);
        }
    }

    @Override
    public void onProcessMoveToFront(@NonNull Activity activity) {
        NotificationMgr.removeNotification(activity, 14);
        VideoBoxApplication.getNonNullSelfInstance().removeConfProcessListener(confProcessListener);
        ZmCNoteFloatEntrance.INSTANCE.onFrontStateChanged(true);
    }
}
