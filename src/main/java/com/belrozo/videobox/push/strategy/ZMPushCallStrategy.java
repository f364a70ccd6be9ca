/*
 * Shared base for call push strategies that start the main board from a push.
 * initMainBoardInStrategy posts its work to the main thread. There, the isInit flag lets only the
 * first run log thread stats, initialize MainBoardInitializer with the application context and
 * mark CmmSIPCallManager as initialized by push. Later posts find the flag set and do nothing.
 */
package com.belrozo.videobox.push.strategy;

import android.os.Handler;
import android.os.Looper;

import com.belrozo.cmmlib.MemLogEx;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.ZMFirebaseMessagingService;
import com.belrozo.videobox.sip.server.CallTraceReporter;
import com.belrozo.videobox.sip.server.CmmSIPCallManager;

import us.zoom.apm.apis.export.ThreadStats;

abstract class ZMPushCallStrategy extends ZMPushBaseStrategy {
    /**
     * In this class the flag is read and written only inside runnables posted to the main looper.
     * Those runnables run one after another, so two posts cannot both pass the check.
     */
    protected boolean isInit = false;

    public ZMPushCallStrategy() {
    }

    public void initMainBoardInStrategy() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!ZMPushCallStrategy.this.isInit) {
                    int myTid = android.os.Process.myTid();
                    ThreadStats orCreate = ThreadStats.getOrCreate();
                    // ThreadStats is optional; without it only a log line is written, and
                    // initialization still proceeds.
                    if (orCreate != null) {
                        int result = orCreate.getThreadFps(myTid);
                        String format = String.format("bind thread %d to mian cpu, result : %d", myTid, result);
                        CallTraceReporter.getInstance().trace(-1, "ZMPushCallStrategy", "initMainBoardInStrategy", format);
                        Object[] objArr = new Object[5];
                        objArr[0] = "ZMPushCallStrategy.initMainBoardInStrategy";
                        objArr[1] = ",thread=";
                        objArr[2] = myTid;
                        objArr[3] = ",core=";
                        objArr[4] = result;
                        MemLogEx.memlog("2EyLe5LJLXM", 1001, 2, objArr);
                    } else {
                        ZMFirebaseMessagingService.PushLogger.logInfo("ZMPushCallStrategy", "no startupOptimize");
                    }
                    com.belrozo.videobox.MainBoardInitializer.getInstance().initialize(VideoBoxApplication.getNonNullAppContext());
                    CmmSIPCallManager.getInstance().setInitializedByPush(true);
                    ZMPushCallStrategy.this.isInit = true;
                }
            }
        });
    }
}
