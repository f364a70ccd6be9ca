/*
 * Wraps a native BO data handle, answers list, name and user queries through the BOController
 * singleton, and caches one meeting wrapper per BO ID. Its notify methods pass list, BO info and
 * unassigned-user changes to the registered event, always by posting to the main thread. release
 * zeroes the handle, drops the event and clears the handle of every cached meeting, after which
 * queries return null, an empty name or false.
 */
package us.zoom.internal.impl;

import android.text.TextUtils;

import com.belrozo.videobox.sdk.MainThreadHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.zoom.core.helper.LogHelper;
import us.zoom.internal.BOController;
import us.zoom.internal.eventtrack.IBOMeetingTrack;
import us.zoom.libtools.utils.ThreadUtils;
import us.zoom.sdk.IBOData;
import us.zoom.sdk.IBODataEvent;
import us.zoom.sdk.IBOMeeting;

public class BoDataImpl implements IBOData {
    private static final String TAG = "BODataImpl";

    /**
     * Maps BO ID to wrapper. Entries stay until removeBoMeeting or release, and each of these
     * clears the wrapper's meeting handle when it drops it.
     */
    protected Map<String, BOMeetingImpl> boMeetingCache = new HashMap<>();

    private long nativeHandle;
    IBODataEvent event;

    public void release() {
        nativeHandle = 0;
        event = null;
        // Each cached wrapper has its handle cleared before the map is emptied, including wrappers
        // that callers still hold.
        for (BOMeetingImpl boMeeting : boMeetingCache.values()) {
            boMeeting.clearMeetingHandle();
        }
        boMeetingCache.clear();
    }

    public void notifyBoListChanged() {
        if (event != null) {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    IBODataEvent e = event;
                    if (e != null) {
                        e.onBOListInfoUpdated();
                    }
                }
            });
        }
    }

    public void removeBoMeeting(String boID) {
        BOMeetingImpl boMeeting = boMeetingCache.remove(boID);
        if (boMeeting != null) {
            boMeeting.clearMeetingHandle();
        }
    }

    public void notifyBoInfoUpdated(final String boID) {
        if (event != null) {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    IBODataEvent e = event;
                    if (e != null) {
                        e.onBOInfoUpdated(boID);
                    }
                }
            });
        }
    }

    public BoDataImpl(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }

    public void notifyUnassignedUserUpdated() {
        if (event != null) {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    IBODataEvent e = event;
                    if (e != null) {
                        e.onUnAssignedUserUpdated();
                    }
                }
            });
        }
    }

    @Override
    public IBOMeeting getBOMeetingByID(String boID) {
        if (nativeHandle == 0) {
            return null;
        }

        // A cached wrapper is returned without asking the controller again, so repeated lookups of
        // one ID give the same object.
        BOMeetingImpl boMeeting = boMeetingCache.get(boID);
        if (boMeeting != null) {
            return boMeeting;
        }

        long boMeetingNative = BOController.getInstance().getBOMeetingByID(boID, nativeHandle);
        // Both -1 and 0 mean no meeting. Nothing is cached, so a later lookup asks the controller
        // again.
        if (boMeetingNative == -1 || boMeetingNative == 0) {
            return null;
        }
        // The cached object is an IBOMeetingTrack, which this code stores and uses as a
        // BOMeetingImpl.
        boMeeting = new IBOMeetingTrack(boMeetingNative);
        boMeetingCache.put(boID, boMeeting);
        return boMeeting;
    }

    @Override
    public List<String> getBOMeetingIDList() {
        if (nativeHandle == 0) {
            return null;
        }
        return BOController.getInstance().getBOMeetingIDList(nativeHandle);
    }

    @Override
    public String getBOUserName(String userID) {
        if (nativeHandle == 0) {
            return null;
        }
        return BOController.getInstance().getBOUserName(userID, nativeHandle);
    }

    @Override
    public String getCurrentBoName() {
        if (nativeHandle == 0) {
            return "";
        }
        return BOController.getInstance().getCurrentBoName(nativeHandle);
    }

    @Override
    public List<String> getUnassginedUserList() {
        if (nativeHandle == 0) {
            return null;
        }
        return BOController.getInstance().getUnassginedUserList(nativeHandle);
    }

    @Override
    public boolean isBOUserMyself(String userID) {
        // A null or empty user ID returns false without a controller call.
        if (nativeHandle == 0 || TextUtils.isEmpty(userID)) {
            return false;
        }
        return BOController.getInstance().isBOUserMyself(nativeHandle, userID);
    }

    @Override
    public void setEvent(final IBODataEvent event) {
        // Off the main thread, the assignment is deferred by a post, so the field is written on
        // the main thread, where the notify runnables read it. The call returns before the new
        // event takes effect.
        if (!ThreadUtils.isMainThread()) {
            LogHelper.e(TAG, "setEvent in non-main thread");
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    BoDataImpl.this.event = event;
                }
            });
            return;
        }

        this.event = event;
    }
}
