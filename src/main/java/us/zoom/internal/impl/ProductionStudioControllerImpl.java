/*
 * Tracks which user is the production-studio source and reports its start and stop to
 * ProductionStudioCtrlListener objects. The constructor registers a conference UI listener. On
 * conference statuses 255 and 256 it switches the producer audio channel. On status 255 and on
 * user status 5 it updates psUserIds and psModeStarted. notifyPsUserStatus announces each change
 * to the tracked user by posting the listener callbacks to the main thread, while reset clears the
 * tracking without notifying anyone.
 */
package us.zoom.internal.impl;

import java.util.ArrayList;
import java.util.List;

import com.belrozo.videobox.sdk.MainThreadHandler;
import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.FeatureMarker;
import us.zoom.internal.helper.MeetingStateHelper;
import us.zoom.internal.event.SDKConfUIEventHandler;
import us.zoom.internal.jni.helper.ZoomMeetingSDKMeetingHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKProductionStudioHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKVideoHelper;
import us.zoom.sdk.InMeetingProductionStudioController;
import us.zoom.sdk.ProductionStudioCtrlListener;

public class ProductionStudioControllerImpl implements InMeetingProductionStudioController {
    private static final String logTag = "InMeetingProductionStudioControllerImpl";
    private ListenerRegistry listeners = new ListenerRegistry();
    /**
     * Tracked production-studio user ids. Each update here either replaces the first entry or adds
     * to an empty list, so this class never grows it past one entry.
     */
    private List<Long> psUserIds = new ArrayList<>(2);
    /**
     * Set true when a user becomes tracked; set false when the tracked user's video stops or on
     * reset. getPSUserID does not read it.
     */
    private boolean psModeStarted;

    /**
     * Gives the Runnable posted in notifyPsUserStatus access to the registry.
     */
    public static ListenerRegistry getListeners(ProductionStudioControllerImpl productionStudioControllerImpl) {
        return productionStudioControllerImpl.listeners;
    }

    /**
     * Returns the field itself, not a copy, typed as a raw List.
     */
    public static List getPsUserIds(ProductionStudioControllerImpl productionStudioControllerImpl) {
        return productionStudioControllerImpl.psUserIds;
    }

    /**
     * Does nothing unless in a meeting with audio connected. Otherwise it follows the producer: it
     * joins the producer audio channel while the producer is publishing and leaves it when not.
     */
    private void togglePsMode() {
        if (!(MeetingStateHelper.isInMeeting() && ZoomMeetingSDKMeetingHelper.getInstance().isAudioConnected())) {
            return;
        }
        if (ZoomMeetingSDKProductionStudioHelper.getInstance().isCurrentProducerPublishing()) {
            ZoomMeetingSDKProductionStudioHelper.getInstance().joinProducerAudioChannel();
        } else {
            ZoomMeetingSDKProductionStudioHelper.getInstance().leaveProducerAudioChannel();
        }
    }

    /**
     * Clears tracking without sending onPSUserStatusChanged, so listeners are not told that a
     * tracked user stopped.
     */
    public void reset() {
        this.psUserIds.clear();
        this.psModeStarted = false;
    }

    /**
     * Logs at once but posts the listener loop to the main thread. The registry is read when the
     * Runnable runs, so a listener removed in between is not called. On a replacement, the stop of
     * the old user is posted before the start of the new one.
     */
    private void notifyPsUserStatus(long userId, boolean started) {
        LogHelper.info(logTag, "sinkPSStatusChanged userId: " + userId + ", isStarted: " + started);
        MainThreadHandler.getHandler().post(new Runnable() {
            @Override
            public void run() {
                for (FeatureMarker listener : ProductionStudioControllerImpl.getListeners(ProductionStudioControllerImpl.this).getAll()) {
                    ((ProductionStudioCtrlListener) listener).onPSUserStatusChanged(userId, started);
                }
            }
        });
    }

    private SDKConfUIEventHandler.ISDKConfUIListener confUIListener = new SDKConfUIEventHandler.SimpleSDKConfUIListener() {
        @Override
        public boolean onConfStatusChanged2(int status, long data) {
            // Both statuses first re-evaluate the producer audio channel; only 255 goes on to
            // update tracking.
            if (status == 255 || status == 256) {
                ProductionStudioControllerImpl.this.togglePsMode();
                // 255: the current producer changed
                if (status == 255) {
                    long psUserId = ZoomMeetingSDKProductionStudioHelper.getInstance().getCurrentProductionStudioUser();
                    boolean videoOn = ZoomMeetingSDKVideoHelper.getInstance().isVideoOn(psUserId);
                    LogHelper.info(ProductionStudioControllerImpl.logTag, "CURRENT_PRODUCER_CHANGED psUSerId: " + psUserId + ", isVideoOn: " + videoOn + ", psUserIds: " + ProductionStudioControllerImpl.this.psUserIds);
                    // Tracking is replaced only when a user is already tracked, the new producer
                    // id is nonzero with video on, and it is not tracked yet. E.g. with psUserIds
                    // [7] and producer 9 with video on, 7 is removed and reported stopped, then 9
                    // is added and reported started. With an empty list, nothing changes here.
                    if (ProductionStudioControllerImpl.this.psUserIds.size() <= 0 || psUserId == 0 || !videoOn || ProductionStudioControllerImpl.this.psUserIds.contains(Long.valueOf(psUserId))) {
                        return true;
                    }
                    Long previousUserId = ProductionStudioControllerImpl.this.psUserIds.remove(0);
                    ProductionStudioControllerImpl.this.notifyPsUserStatus(previousUserId.longValue(), false);
                    ProductionStudioControllerImpl.this.psUserIds.add(Long.valueOf(psUserId));
                    ProductionStudioControllerImpl.this.psModeStarted = true;
                    ProductionStudioControllerImpl.this.notifyPsUserStatus(psUserId, true);
                }
            }
            return true;
        }

        @Override
        public boolean onUserStatusChanged(int status, long userId, int data) {
            // Other user statuses are ignored; only status 5 leads to a video-state check.
            if (status != 5) {
                return true;
            }
            long psUserId = ZoomMeetingSDKProductionStudioHelper.getInstance().getCurrentProductionStudioUser();
            boolean contains = ProductionStudioControllerImpl.this.psUserIds.contains(Long.valueOf(userId));
            // Only a user already tracked, or one equal to the current nonzero producer, is
            // considered.
            if (contains || (psUserId != 0 && userId == psUserId)) {
                boolean videoOn = ZoomMeetingSDKVideoHelper.getInstance().isVideoOn(userId);
                if (videoOn) {
                    // A tracked user with video on needs no change; otherwise the current producer
                    // replaces whoever was tracked or is added to an empty list.
                    if (!ProductionStudioControllerImpl.this.psUserIds.contains(Long.valueOf(userId))) {
                        if (ProductionStudioControllerImpl.this.psUserIds.size() >= 1) {
                            Long previousUserId = ProductionStudioControllerImpl.this.psUserIds.remove(0);
                            ProductionStudioControllerImpl.this.notifyPsUserStatus(previousUserId.longValue(), false);
                        }
                        ProductionStudioControllerImpl.this.psUserIds.add(Long.valueOf(userId));
                        ProductionStudioControllerImpl.this.psModeStarted = true;
                        ProductionStudioControllerImpl.this.notifyPsUserStatus(userId, true);
                    }
                } else if (ProductionStudioControllerImpl.this.psUserIds.contains(Long.valueOf(userId))) {
                    // Video off for a tracked user removes it without naming a successor. remove
                    // is given a Long, so it removes by value rather than by index.
                    ProductionStudioControllerImpl.this.psUserIds.remove(Long.valueOf(userId));
                    ProductionStudioControllerImpl.this.psModeStarted = false;
                    ProductionStudioControllerImpl.this.notifyPsUserStatus(userId, false);
                }
            }
            return true;
        }
    };

    public ProductionStudioControllerImpl() {
        SDKConfUIEventHandler.getInstance().addListener(this.confUIListener);
    }

    @Override
    public void addListener(ProductionStudioCtrlListener productionStudioCtrlListener) {
        this.listeners.add(productionStudioCtrlListener);
    }

    @Override
    public long getPSUserID() {
        // Read from the native helper on each call, so it can differ from the id held in
        // psUserIds.
        return ZoomMeetingSDKProductionStudioHelper.getInstance().getCurrentProductionStudioUser();
    }

    @Override
    public boolean isPSModeStarted() {
        return this.psModeStarted;
    }

    @Override
    public boolean isSupportPSMode() {
        return ZoomMeetingSDKProductionStudioHelper.getInstance().isSupportProductionStudio();
    }

    @Override
    public void removeListener(ProductionStudioCtrlListener productionStudioCtrlListener) {
        this.listeners.remove(productionStudioCtrlListener);
    }
}
