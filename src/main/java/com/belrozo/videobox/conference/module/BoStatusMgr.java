/*
 * Turns conference status codes into breakout-room change broadcasts sent through PtIpcHelper.
 * Codes 20 and 21 send a start broadcast, and codes 11 and 13 send a complete broadcast. The
 * shared mBoStatusChanging flag is set on start and cleared on complete or reset, and it keeps
 * code 11 from scheduling a delayed completion while a change is in progress.
 */
package com.belrozo.videobox.conference.module;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.helper.ConfFeatureHelper;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.util.PtIpcHelper;

import us.zoom.component.blbase.blcore.messenger.messages.platform.ActionBoStatusParam;
import us.zoom.component.blbase.blcore.messenger.messages.platform.IZmPTAwareMessage;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.SerializationUtils;
import us.zoom.libtools.utils.StringUtils;

/**
 * 分组状态事件处理类
 * 主要处理后端的状态改变事件之后，通知UI的监听者作出相应的响应操作
 */
public class BoStatusMgr {

    private static final String LOG_TAG = "ZmBoStatusMgr";

    @NonNull
    private static BoStatusMgr sInstance = new BoStatusMgr();

    @NonNull
    private Handler mHandler = new Handler();

    private boolean mBoStatusChanging = false;

    private BoStatusMgr() {
    }

    @NonNull
    public static BoStatusMgr getInstance() {
        return sInstance;
    }

    public void resetBoStatusChanging() {
        mBoStatusChanging = false;
    }

    /**
     * Returns true when the code was consumed: 11 while no change is in progress, 20 and 21. Code
     * 13 still sends the completion broadcast but returns false, and so does 11 during a change.
     */
    public boolean onConfStatusChanged(int status) {
        if (status == 11 && !mBoStatusChanging) {
            LogHelper.e(LOG_TAG, "boStatusChangeComplete: postDelayed in onConfStatusChanged");
            // Completion for code 11 is sent 2000 ms later; resetBoStatusChanging does not remove
            // this posted runnable, so it still fires after a reset.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    notifyBoStatusChangeComplete();
                }
            }, 2000L);
            return true;
        } else if (status == 13) {
            notifyBoStatusChangeComplete();
        } else if (status == 20) {
            notifyBoStatusChangeStart(true);
            return true;
        } else if (status == 21) {
            notifyBoStatusChangeStart(false);
            return true;
        }
        return false;
    }

    public void notifyBoStatusChangeComplete() {
        LogHelper.e(LOG_TAG, "boStatusChangeComplete");
        mBoStatusChanging = false;
        PtIpcHelper.getInstance()
                .sendBroadcastAction(IZmPTAwareMessage.ACTION_BO_STATUS_CHANGE_COMPLETE.ordinal(), null);
    }

    private void notifyBoStatusChangeStart(boolean joinBo) {
        LogHelper.e(LOG_TAG, "boStatusChangeStart: join=%b", joinBo);
        mBoStatusChanging = true;
        // Stays 0 when leaving (joinBo false) or when there is no default conference context.
        int reason = 0;
        if (joinBo) {
            IDefaultConfContext defaultConfContext = ConfInstMgr.getInstance().getDefaultConfContext();
            if (defaultConfContext != null) {
                reason = defaultConfContext.getBOJoinReason();
            }
        }
        ActionBoStatusParam param = new ActionBoStatusParam(joinBo, reason, StringUtils.safeString(ConfFeatureHelper.getStringByType(1)));
        PtIpcHelper.getInstance().sendBroadcastAction(IZmPTAwareMessage.ACTION_BO_STATUS_CHANGE_START.ordinal(), SerializationUtils.serialize(param));
    }
}
