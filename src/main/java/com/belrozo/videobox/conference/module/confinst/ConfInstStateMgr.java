/*
 * Brings the event sinks and sessions of a conference instance type up and down through a lazily
 * created singleton. initConfInstSink and unInitConfInstSink walk sink types 0 through 7 and
 * resolve each one through getConfSink, which maps a sink type and an instance type to a callback
 * singleton. initConfInstSession and uninitConfInstSession instead ask the instance returned by
 * ConfInstMgr for its own session for each sink type, skipping type 4. ConfInstSession reports an
 * illegal thread state when initialized or uninitialized off the main thread, so these calls
 * belong on the main thread.
 */
package com.belrozo.videobox.conference.module.confinst;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.jni.ZmConfBoMasterCallback;
import com.belrozo.videobox.conference.jni.ZmConfDefaultCallback;
import com.belrozo.videobox.conference.jni.ZmConfGRCallback;
import com.belrozo.videobox.conference.jni.ZmConfNewBoMasterCallback;
import com.belrozo.videobox.conference.jni.ZmPBOCallback;
import com.belrozo.videobox.conference.jni.confinst.IConfInst;
import com.belrozo.videobox.conference.jni.ltt.CmmConfLTTEventSinkUI;
import com.belrozo.videobox.conference.jni.ltt.ZmNewBOLTTEventSinkUI;
import com.belrozo.videobox.conference.jni.ltt.ZmPBOLTTEventSinkUI;

import audioroute.device.DeviceTextUtil;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ThreadUtils;
import us.zoom.libtools.utils.ErrorReporter;

/**
 * 管理实例事件监听分发中有关 sink 相关的删除和设置
 */
public class ConfInstStateMgr implements ConfInstLifecycle {
    private static final String TAG = "ZmConfInstStateMgr";

    @Nullable
    private static ConfInstStateMgr sInstance;

    @NonNull
    public static synchronized ConfInstStateMgr getInstance() {
        if (sInstance == null) {
            sInstance = new ConfInstStateMgr();
        }
        return sInstance;
    }

    @Override
    public void initConfInstSink(int confinstType) {
        LogHelper.info(TAG, "initConfInstSink confinstType=%d", confinstType);
        int[] sinkTypeList = getConfInstSinkTypes();
        for (int sinkType : sinkTypeList) {
            ConfInstSession clazz = getConfSink(confinstType, sinkType);
            if (clazz != null) {
                clazz.initialize();
            }
        }
    }

    @Override
    public void unInitConfInstSink(int confinstType) {
        LogHelper.info(TAG, "unInitConfInstSink confinstType=%d", confinstType);
        int[] sinkTypeList = getConfInstSinkTypes();
        for (int sinkType : sinkTypeList) {
            ConfInstSession clazz = getConfSink(confinstType, sinkType);
            if (clazz != null) {
                clazz.unInitialize();
            }
        }
    }

    /**
     * Only sink types 0 and 7 can yield a session; type 4 logs and returns null, as do all other
     * types. For sink type 0, an instance type outside 1, 2, 4, 5 and 8 throws
     * IllegalArgumentException, so initConfInstSink(3) fails on its first sink. For sink type 7,
     * only instance types 1, 5 and 8 have a sink. Off the main thread an illegal thread state is
     * reported, but the lookup still runs.
     */
    public @Nullable ConfInstSession getConfSink(int confinstType, int sinkType) {
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState("ZmConfInstSinkFactory getConfCallback");
        }
        ConfInstSession clazz = null;
        switch (sinkType) {
            case 0:
                if (confinstType == 1) {
                    clazz = ZmConfDefaultCallback.getInstance();
                } else if (confinstType == 2) {
                    clazz = ZmConfBoMasterCallback.getInstance();
                } else if (confinstType == 4) {
                    clazz = ZmConfGRCallback.getInstance();
                } else if (confinstType == 5) {
                    clazz = ZmConfNewBoMasterCallback.getInstance();
                } else if (confinstType == 8) {
                    clazz = ZmPBOCallback.getInstance();
                } else {
                    LogHelper.error(TAG, DeviceTextUtil.wrapText("can not getConfSink confinstType=", confinstType));
                    throw new IllegalArgumentException(DeviceTextUtil.wrapText("getConfSink confinstType=", confinstType));
                }
                break;
            case 4:
                LogHelper.info(TAG, "new share architecture not need this sink.");
                break;
            case 7:
                if (confinstType == 1) {
                    clazz = CmmConfLTTEventSinkUI.getInstance();
                } else if (confinstType == 5) {
                    clazz = ZmNewBOLTTEventSinkUI.getInstance();
                } else if (confinstType == 8) {
                    clazz = ZmPBOLTTEventSinkUI.getInstance();
                }
                break;
        }
        return clazz;
    }

    /**
     * Returns a new array on each call, so one caller cannot change the list another sees.
     */
    private @NonNull int[] getConfInstSinkTypes() {
        // all subdomain type in confInst
        return new int[] {
                0,
                1,
                2,
                3,
                4,
                5,
                6,
                7
        };
    }

    private ConfInstStateMgr() {

    }

    /**
     * Type 0 resolves to the current instance through getConfInst; sink types whose session is
     * null are skipped.
     */
    @Override
    public void initConfInstSession(int confInstType) {
        IConfInst confInst = ConfInstMgr.getInstance().getConfInst(confInstType);
        for (int sinkType : getConfInstSinkTypes()) {
            ConfInstSession confInstSession = confInst.getConfInstSession(sinkType);
            if (confInstSession != null) {
                // temporarily do not initialize new share architecture
                if (sinkType == 4) {
                    continue;
                }
                confInstSession.initialize();
            }
        }
        LogHelper.info(TAG, "initConfInstSession success confinstType=%d", confInstType);
    }

    @Override
    public void uninitConfInstSession(int confInstType) {
        IConfInst confInst = ConfInstMgr.getInstance().getConfInst(confInstType);
        for (int sinkType : getConfInstSinkTypes()) {
            ConfInstSession confInstSession = confInst.getConfInstSession(sinkType);
            if (confInstSession != null) {
                // temporarily do not uninitialize new share architecture
                if (sinkType == 4) {
                    continue;
                }
                confInstSession.unInitialize();
            }
        }
        LogHelper.info(TAG, "uninitConfInstSession success confinstType=%d", confInstType);
    }
}
