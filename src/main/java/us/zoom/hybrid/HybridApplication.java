package us.zoom.hybrid;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.PowerManager;
import android.os.Process;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.AppContextProvider;
import us.zoom.libtools.utils.ThreadUtils;

/**
 * The application context as the hybrid (web conference) code sees it: the process's own pid, pids
 * of sibling processes by name, a partial wake lock while a hybrid process runs, and replies from the
 * hybrid process to the process bound to its HybridConfService.
 */
public class HybridApplication extends ContextWrapper {
    private static final String TAG = "HybridApplication";
    @Nullable
    private static HybridApplication instance;
    @Nullable
    private PowerManager.WakeLock wakeLock;

    private HybridApplication(@NonNull Context base) {
        super(base);
    }

    @NonNull
    public static synchronized HybridApplication getInstance() {
        if (instance == null) {
            instance = new HybridApplication(AppContextProvider.getContext());
        }
        return instance;
    }

    public int getPid() {
        return Process.myPid();
    }

    /** The pid of this app's running process with that name, or 0 when none runs. */
    public int getProcessIdByName(@Nullable String processName) {
        return ThreadUtils.getPidByProcessName(this, processName);
    }

    /** Holds (true) or releases (false) one partial wake lock; repeated calls do not stack. */
    public synchronized void keepPartialWake(boolean keep) {
        try {
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            if (powerManager == null) {
                return;
            }
            if (keep) {
                if (wakeLock == null) {
                    wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "app:HybridLock");
                }
                if (!wakeLock.isHeld()) {
                    wakeLock.acquire();
                }
            } else if (wakeLock != null) {
                if (wakeLock.isHeld()) {
                    wakeLock.release();
                }
                wakeLock = null;
            }
        } catch (Exception e) {
            LogHelper.logException(TAG, e, "keepPartialWake failed");
        }
    }

    /**
     * Sends a message from this (hybrid) process back to the process with receiverPid through the
     * callback it registered on HybridConfService; isHybridChannel selects the hybrid client/server
     * channel (true) or the meeting/PT channel (false). False when no callback is registered or the
     * call fails.
     */
    public boolean responseIpcMessage(boolean isHybridChannel, int receiverPid, @NonNull byte[] message) {
        ResponseCallback callback = HybridConfService.getResponseCallback(receiverPid);
        if (callback == null) {
            LogHelper.e(TAG, "responseIpcMessage: no callback for pid=%d", receiverPid);
            return false;
        }
        try {
            callback.onResponse(isHybridChannel, message);
            return true;
        } catch (RemoteException e) {
            LogHelper.logException(TAG, e, "responseIpcMessage failed");
            return false;
        }
    }
}
