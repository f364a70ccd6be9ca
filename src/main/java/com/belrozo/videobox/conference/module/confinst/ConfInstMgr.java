/*
 * Central registry of conference instances and of the per-conference status objects, reached
 * through a lazily created synchronized singleton. Instances registered with putConfInst are
 * looked up by type, with fallback first to per-type singletons and then to the default instance,
 * so getConfInst never returns null. The current type starts at 1 and changes only through
 * updateConfInstType, which derives it from the green room, new breakout and PBO state and then
 * notifies the context callback and the meeting service. releaseConfResource tears down the
 * registered instances, every listener and every status object, and resets the current type to 1.
 */
package com.belrozo.videobox.conference.module.confinst;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.confapp.ZmFeatureManager;
import com.belrozo.videobox.confapp.gr.GRMgr;
import com.belrozo.videobox.conference.helper.ConfFeatureHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.helper.PboHelper;
import com.belrozo.videobox.conference.jni.confinst.IConfContext;
import com.belrozo.videobox.conference.jni.confinst.IConfInst;
import com.belrozo.videobox.conference.jni.confinst.IConfStatus;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfInst;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus;
import com.belrozo.videobox.conference.jni.confinst.ZmBaseConfInst;
import com.belrozo.videobox.conference.jni.confinst.ZmBoMasterConfInst;
import com.belrozo.videobox.conference.jni.confinst.ZmDefaultConfInst;
import com.belrozo.videobox.conference.jni.confinst.ZmGRConfInst;
import com.belrozo.videobox.conference.jni.confinst.ZmNewBOConfInst;
import com.belrozo.videobox.conference.jni.confinst.ZmPBOConfInst;
import com.belrozo.videobox.conference.module.ConfResourceReleasable;
import com.belrozo.videobox.conference.module.status.ConfDataStatus;
import com.belrozo.videobox.conference.module.status.ConfStatus;
import com.belrozo.videobox.conference.module.status.ConfUserStatus;
import com.belrozo.videobox.conference.module.status.MiscStatus;
import com.belrozo.videobox.conference.module.status.ShareStatus;
import com.belrozo.videobox.conference.module.status.StatusReleasable;
import com.belrozo.videobox.conference.state.ConfStateManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.module.api.meeting.IZmMeetingService;

public class ConfInstMgr implements ConfResourceReleasable {

    private static final String TAG = "ZmConfInstMgr";

    // status manager
    @NonNull
    private final ConfStatus mainStatus;

    @NonNull
    private final ConfUserStatus roomStatus;

    @NonNull
    private final ConfDataStatus videoStatus;

    /**
     * The field named userStatus holds the ShareStatus returned by getUserStatus, while the field
     * named shareStatus holds the MiscStatus returned by getShareStatus.
     */
    @NonNull
    private final ShareStatus userStatus;

    @NonNull
    private final MiscStatus shareStatus;

    @NonNull
    private final ZmFeatureManager featureManager;

    /**
     * Instances registered by putConfInst, keyed by type; the map is cleared on release, after
     * which getConfInst falls back to the singletons.
     */
    @NonNull
    private SparseArray<ZmBaseConfInst> confInstMap = new SparseArray<>();

    /**
     * Every entry is released on each releaseConfResource; being a HashSet, it keeps a single
     * entry when the same listener is added twice.
     */
    @NonNull
    private HashSet<ConfResourceReleasable> confInstListeners = new HashSet<>();

    @NonNull
    private HashSet<StatusReleasable> statusListeners = new HashSet<>();

    /**
     * Listeners to be released only once: they are also in confInstListeners and are removed from
     * it at the end of releaseConfResource.
     */
    @NonNull
    private List<ConfResourceReleasable> detachedListeners = new ArrayList<>();

    // 会议级别状态标志
    private boolean sharedFlag = false;

    /**
     * Type used when a caller asks for type 0; set only by updateConfInstType and reset to 1 on
     * release.
     */
    private int currentConfInstType = 1;

    @Nullable
    private String sessionId;

    @Nullable
    private static ConfInstMgr sInstance;

    public void addListener(@NonNull ConfResourceReleasable confResourceReleasable) {
        confInstListeners.add(confResourceReleasable);
    }

    /**
     * Unlike addListener, the listener is released at the next releaseConfResource and then
     * dropped, so later releases skip it.
     */
    public void addDetachedListener(@NonNull ConfResourceReleasable confResourceReleasable) {
        if (confResourceReleasable != null) {
            confInstListeners.add(confResourceReleasable);
            detachedListeners.add(confResourceReleasable);
        }
    }

    public void putConfInst(int confInstType, @NonNull ZmBaseConfInst confInst) {
        confInstMap.put(confInstType, confInst);
    }

    /**
     * Resolves the instance the same way as getConfInst, so type 0 means the current type.
     */
    @Nullable
    public IConfStatus getConfStatus(int confInstType) {
        IConfInst confInst = getConfInst(confInstType);
        return confInst.getConfStatusObj();
    }

    /**
     * Trace: with current type 5 and nothing registered, getConfInst(0) looks up 5, finds no entry
     * and returns the new breakout singleton; an unlisted type such as 3 falls through to the base
     * default instance.
     */
    @NonNull
    public IConfInst getConfInst(int confInstType) {
        if (confInstType == 0) {
            confInstType = currentConfInstType;
        }
        ZmBaseConfInst confinst = confInstMap.get(confInstType);
        if (confinst != null) {
            return confinst;
        } else if (confInstType == 2) {
            return ZmBoMasterConfInst.getInstance();
        } else if (confInstType == 4) {
            return ZmGRConfInst.getInstance();
        } else if (confInstType == 5) {
            return ZmNewBOConfInst.getInstance();
        } else if (confInstType == 8) {
            return ZmPBOConfInst.getInstance();
        }
        return ZmDefaultConfInst.getBaseDefaultConfInst();
    }

    @NonNull
    public MiscStatus getShareStatus() {
        return shareStatus;
    }

    @NonNull
    public ConfUserStatus getRoomStatus() {
        return roomStatus;
    }

    public void setSessionId(@Nullable String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSharedFlag(boolean sharedFlag) {
        this.sharedFlag = sharedFlag;
    }

    /**
     * Registers all five status objects for release; featureManager is not among them.
     */
    private ConfInstMgr() {
        mainStatus = new ConfStatus();
        roomStatus = new ConfUserStatus();
        videoStatus = new ConfDataStatus();
        userStatus = new ShareStatus();
        shareStatus = new MiscStatus();
        featureManager = new ZmFeatureManager();

        statusListeners.add(mainStatus);
        statusListeners.add(roomStatus);
        statusListeners.add(videoStatus);
        statusListeners.add(userStatus);
        statusListeners.add(shareStatus);
    }

    /**
     * Created on first call; synchronized so that concurrent first calls still build only one
     * instance.
     */
    public static synchronized @NonNull ConfInstMgr getInstance() {
        if (sInstance == null) {
            sInstance = new ConfInstMgr();
        }
        return sInstance;
    }

    public @NonNull ConfStatus getMainStatus() {
        return mainStatus;
    }

    public @Nullable IConfContext getConfContext2() {
        IConfInst confInst = getCurrentConfInst();
        return confInst.getConfContext();
    }

    public @NonNull IConfInst getCurrentConfInst() {
        int currentConfinstNumber = currentConfInstType;
        return getConfInst(currentConfinstNumber);
    }

    /**
     * Precedence: green room gives 4, otherwise new breakout gives 5, otherwise a preferred
     * default instance gives 1, otherwise PBO gives 8, otherwise 1. Type 2 is never returned here.
     */
    public int getCurrentConfInstType() {
        LogHelper.info(TAG, "getCurrentConfInstType ZmBOHelper.isInNewBOMeeting()=" + ConfFeatureHelper.isInNewBOMeeting());
        if (GRMgr.getInstance().isInGR()) {
            return 4;
        } else {
            if (ConfFeatureHelper.isInNewBOMeeting()) {
                return 5;
            } else {
                if (ConfHelper.isDefaultConfInstPreferred()) {
                    return 1;
                } else {
                    if (PboHelper.isInPBOMeeting()) {
                        return 8;
                    }
                }
            }
        }
        return 1;
    }

    public @Nullable IConfStatus getCurrentConfStatus() {
        IConfInst confInst = getCurrentConfInst();
        return confInst.getConfStatusObj();
    }


    public synchronized @NonNull IDefaultConfInst getDefaultConfInst() {
        return ZmDefaultConfInst.getDefaultConfInst();
    }

    public synchronized @NonNull IConfInst getBaseDefaultConfInst() {
        return ZmDefaultConfInst.getBaseDefaultConfInst();
    }

    public @Nullable IDefaultConfStatus getDefaultConfStatus() {
        IDefaultConfInst confInst = getDefaultConfInst();
        return confInst.getConfStatusObj();
    }

    public @Nullable IDefaultConfContext getDefaultConfContext() {
        IDefaultConfInst defaultConfInst = ZmDefaultConfInst.getDefaultConfInst();
        return defaultConfInst.getConfContext();
    }

    public @NonNull ZmFeatureManager getFeatureManager() {
        return featureManager;
    }

    public @Nullable String getSessionId() {
        return sessionId;
    }

    public @NonNull ConfDataStatus getVideoStatus() {
        return videoStatus;
    }

    public @NonNull ShareStatus getUserStatus() {
        return userStatus;
    }

    /**
     * True in green room, breakout, new breakout or PBO; isInLimitedConf, isInSharedConf and
     * isInNonPboConf differ only in which of these states they count.
     */
    public boolean isInSpecialConf() {
        boolean isInGR = GRMgr.getInstance().isInGR();
        boolean isInBo = ConfFeatureHelper.isInBOMeeting();
        boolean isInNewBo = ConfFeatureHelper.isInNewBOMeeting();
        boolean isInPbo = PboHelper.isInPBOMeeting();
        return isInGR || isInBo ||isInNewBo || isInPbo;
    }

    /**
     * True in a limited meeting, new breakout or PBO; green room and plain breakout do not count.
     */
    public boolean isInLimitedConf() {
        boolean isInLimited = ConfFeatureHelper.isInLimitedMeeting();
        boolean isInNewBo = ConfFeatureHelper.isInNewBOMeeting();
        boolean isInPbo = PboHelper.isInPBOMeeting();
        return isInLimited || isInNewBo || isInPbo;
    }

    /**
     * Order: reset the type, release each registered instance and clear the map, release every
     * listener (detached ones included), release every status object, then drop the detached
     * listeners. Ordinary listeners stay registered for the next conference.
     */
    @Override
    public void releaseConfResource() {
        currentConfInstType = 1;

        for (int i = 0; i < confInstMap.size(); ++i) {
            ZmBaseConfInst confInst = confInstMap.valueAt(i);
            confInst.releaseConfResource();
        }

        confInstMap.clear();

        if (!confInstListeners.isEmpty()) {
            Iterator<ConfResourceReleasable> iterator = confInstListeners.iterator();
            while (iterator.hasNext()) {
                ConfResourceReleasable listener = iterator.next();
                if (listener != null) {
                    listener.releaseConfResource();
                }
            }
        }

        if (!statusListeners.isEmpty()) {
            Iterator<StatusReleasable> iterator = statusListeners.iterator();
            while (iterator.hasNext()) {
                StatusReleasable listener = iterator.next();
                if (listener != null) {
                    listener.release();
                }
            }
        }

        // clear listeners with no need for release resource
        confInstListeners.removeAll(detachedListeners);
        detachedListeners.clear();
    }

    /** Camera control (far-end camera control) is not offered in limited confs. */
    public boolean isCameraControlRestricted() {
        return isInLimitedConf();
    }

    /**
     * True in green room, new breakout or PBO; unlike isInSpecialConf, plain breakout does not
     * count.
     */
    public boolean isInSharedConf() {
        boolean isInGR = GRMgr.getInstance().isInGR();
        boolean isInNewBo = ConfFeatureHelper.isInNewBOMeeting();
        boolean isInPbo = PboHelper.isInPBOMeeting();
        return isInGR || isInNewBo || isInPbo;
    }

    /**
     * True in green room, breakout or PBO; unlike isInSpecialConf, new breakout does not count.
     */
    public boolean isInNonPboConf() {
        boolean isInGR = GRMgr.getInstance().isInGR();
        boolean isInBo = ConfFeatureHelper.isInBOMeeting();
        boolean isInPbo = PboHelper.isInPBOMeeting();
        return isInGR || isInBo || isInPbo;
    }

    public boolean isInGR2() {
        return GRMgr.getInstance().isInGR();
    }

    public boolean isFlagSet() {
        return sharedFlag;
    }

    /**
     * Does nothing when the derived type equals the stored one. Otherwise it stores the new type
     * before the context callback runs and passes the previous type to that callback. Example:
     * stored 1 while in the green room gives stored 4, then onContextEvent(1), then
     * checkResetAudioState(4, 1) when the meeting service is available.
     */
    public void updateConfInstType() {
        int newConfinstType = getCurrentConfInstType();
        int confinstType = currentConfInstType;
        LogHelper.info(TAG, "onConfInstTypeChanged confinstType=%d,newConfInstType=%d", confinstType, newConfinstType);
        if (currentConfInstType == newConfinstType) {
            return;
        }

        IZmMeetingService meetingService = ServiceLocator.getService(IZmMeetingService.class);

        currentConfInstType = newConfinstType;
        ConfStateManager.getInstance().getContextCallback().onContextEvent(confinstType);

        if (meetingService != null && confinstType != newConfinstType) {
            meetingService.checkResetAudioState(newConfinstType, confinstType);
        }
    }

    /** The conference instance of the green room (the webinar backstage). */
    @NonNull
    public ZmGRConfInst getGreenRoomInst() {
        return ZmGRConfInst.getInstance();
    }

    /**
     * Returns the SDK share helper singleton as is.
     */
    @NonNull
    public us.zoom.internal.jni.helper.ZoomMeetingSDKShareHelper getShareHelper() {
        return us.zoom.internal.jni.helper.ZoomMeetingSDKShareHelper.getInstance();
    }

    /** The live notes state of the meeting (LiveNotesControl's statics). */
    @NonNull
    public LiveNotesState getLiveNotesState() {
        return LiveNotesState.INSTANCE;
    }

    /**
     * Stateless holder whose single instance forwards to LiveNotesControl's statics.
     */
    public static final class LiveNotesState {
        static final LiveNotesState INSTANCE = new LiveNotesState();

        private LiveNotesState() {
        }

        public boolean isDisclaimerHandledByJs() {
            return us.zoom.aicplus.conf.utils.LiveNotesControl.isDisclaimerHandledByJs();
        }
    }
}
