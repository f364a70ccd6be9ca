/*
 * Starts, tracks and tears down a separate process running HybridConfService, and relays byte
 * messages between that process's business service and local IPC ports. createHybridProcess starts
 * the service as a foreground service, waits for its pid, creates two IPC ports for that pid and
 * binds with a ProcessConnection. Once bound, the connection stores the service and registers a
 * ProcessResponseCallback, whose replies go to dispatchToIpcPort. Disconnecting undoes all of this
 * and removes the pid's ports. State is kept per pid in ipcPorts and three maps that the manager
 * shares with its connection objects.
 */
package us.zoom.hybrid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Process;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import us.zoom.component.blbase.blcore.ipc.IPCPort;
import us.zoom.core.helper.LogHelper;
import us.zoom.hybrid.ipc.PT2MeetingIPCPort2;
import us.zoom.hybrid.ipc.ZHybridServer2ClientPort;
import us.zoom.hybrid.jni.ZHybridSDK;

public class HybridProcessManager {
    private static final String TAG = "HybridProcessMgr";
    /**
     * CopyOnWriteArrayList iterates over a snapshot, so the loops below can remove ports while
     * iterating without a ConcurrentModificationException.
     */
    private final List<IPCPort> ipcPorts = new CopyOnWriteArrayList<>();
    /**
     * Keyed by pid. An entry exists from a service connection whose callback registration
     * succeeded until the matching disconnect.
     */
    private final Map<Integer, HybridBusinessService> businessServices = new HashMap<>();
    private final Map<Integer, ResponseCallback> responseCallbacks = new HashMap<>();
    private final Map<Integer, ServiceConnection> serviceConnections = new HashMap<>();
    @Nullable
    private static HybridProcessManager instance;

    @NonNull
    public synchronized static HybridProcessManager getInstance() {
        if (instance == null) {
            instance = new HybridProcessManager();
        }
        return instance;
    }

    public int getDefaultPid() {
        return 0;
    }

    public boolean killHybridProcess(int pid) {
        // The process name is the package name plus the ':hybrid_conf' suffix, the same form
        // createHybridProcess builds from the first token of its command line.
        String hybridProcName = String.format("%s:%s", HybridApplication.getInstance().getPackageName(), "hybrid_conf");
        // Disconnects first, which cleans up per-pid state and stops the service. It then waits up
        // to about 3 seconds for the process to disappear and only then kills the pid. The wait's
        // result is not checked, and true is returned in every case.
        disconnectProcess(pid);
        waitForProcessStop(hybridProcName);
        Process.killProcess(pid);
        return true;
    }

    public boolean isHybridProcessAlive(int pid) {
        String hybridProcName = String.format("%s:%s", HybridApplication.getInstance().getPackageName(),
                "hybrid_conf");
        // True only when the process currently found under the hybrid_conf name has exactly this
        // pid; a process restarted under a new pid reports false.
        int currentPid = HybridApplication.getInstance().getProcessIdByName(hybridProcName);
        return currentPid == pid;
    }

    synchronized public int createHybridProcess(String hybridCmdline, int notificationID) {
        String clazz = null;
        // The command line must contain a space, and its first token becomes the process suffix.
        // For example, 'hybrid_conf -x' gives clazz 'hybrid_conf' and the name
        // '<package>:hybrid_conf'. A null command line, or 'hybrid_conf' with no space, returns 0.
        if (hybridCmdline != null && hybridCmdline.contains(" ")) {
            String[] splits = hybridCmdline.split(" ");
            clazz = splits[0];
        }
        if (clazz == null) {
            return 0;
        }
        Context mctx = HybridApplication.getInstance();
        String hybridProcName = String.format("%s:%s", mctx.getPackageName(), clazz);
        int currentPid = HybridApplication.getInstance().getProcessIdByName(hybridProcName);
        // A pid that already has a connected business service is returned as is, instead of
        // starting a second process.
        if (businessServices.containsKey(currentPid)) {
            return currentPid;
        }
        // A running process with no connected service is killed and waited on; if it still exists
        // after the wait, creation fails with 0.
        if (currentPid > 0) {
            LogHelper.e(TAG, "PT destroyed, businessServiceBridges is empty, but conf process exists %d", currentPid);
            getInstance().killHybridProcess(currentPid);
            if (!waitForProcessStop(hybridProcName)) {
                LogHelper.e(TAG, "hybrid conf process is still running");
                return 0;
            }
        }
        // Until the new process is registered, a failure returns 0.
        int pid = 0;
        int newPid = 0;
        try {
            Intent intent = new Intent(mctx, HybridConfService.class);
            intent.putExtra("command_line", hybridCmdline);
            intent.putExtra("notification_content", ZHybridSDK.getNotificationContent(notificationID));
            ContextCompat.startForegroundService(mctx, intent);
            // Polls for about one second. If no pid appears, the service is stopped and 0 is
            // returned before any port is created.
            newPid = waitForPid(mctx, hybridProcName);
            if (newPid <= 0) {
                mctx.stopService(intent);
                return 0;
            }
            // Two ports are registered for the new pid. dispatchToIpcPort later sends
            // meeting-flagged responses to the ZHybridServer2ClientPort and all others to the
            // PT2MeetingIPCPort2.
            ZHybridServer2ClientPort zHybridServer2ClientPort = new ZHybridServer2ClientPort();
            zHybridServer2ClientPort.initialize(newPid);
            ipcPorts.add(zHybridServer2ClientPort);
            PT2MeetingIPCPort2 pt2MeetingIPCPort2 = new PT2MeetingIPCPort2();
            pt2MeetingIPCPort2.initialize(newPid);
            ipcPorts.add(pt2MeetingIPCPort2);
            ProcessConnection connection = new ProcessConnection(this, newPid);
            // The business service becomes usable only when onServiceConnected runs later, so a
            // returned pid may not yet accept sendMessage.
            mctx.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            pid = newPid;
            serviceConnections.put(pid, connection);
            // keepPartialWake(true) here is paired with keepPartialWake(false) in
            // disconnectProcess.
            HybridApplication.getInstance().keepPartialWake(true);
        } catch (Exception e) {
            LogHelper.logException(TAG, e, "createHybridProcess failed");
            // Interruption while waiting for the pid also lands here. Ports already added for
            // newPid are uninitialized and removed; removing inside the loop works because the
            // list iterates a snapshot.
            for (IPCPort ipc : ipcPorts) {
                if (newPid > 0 && ipc.getBusinessPID() == newPid) {
                    ipc.uninitialize(newPid);
                    ipcPorts.remove(ipc);
                }
            }
            mctx.stopService(new Intent(mctx, HybridConfService.class));
            pid = 0;
        }
        return pid;
    }

    /**
     * Returns true whenever the remote call finishes without a RemoteException, whatever boolean
     * the service returns, and false when no service is connected for the pid.
     */
    public boolean sendMessage(boolean isToMeeting, int businessPID, byte[] data) {
        HybridBusinessService businessService = businessServices.containsKey(businessPID) ? businessServices.get(businessPID) : null;
        if (businessService != null) {
            try {
                businessService.sendMessage(isToMeeting, data);
                return true;
            } catch (RemoteException e) {
                LogHelper.logException(TAG, e, "send message failed");
            }
        }
        return false;
    }

    /**
     * Calls the connection's onServiceDisconnected directly so the pid's callback, service entry
     * and ports are cleaned up at once, because the framework does not call it on an explicit
     * unbind. The wake release and the service stop run even when no connection was recorded for
     * the pid.
     */
    private void disconnectProcess(int pid) {
        if (serviceConnections.containsKey(pid)) {
            ServiceConnection connection = serviceConnections.get(pid);
            if (connection != null) {
                LogHelper.e(TAG, "unbind service connection with pid=%d", pid);
                connection.onServiceDisconnected(new ComponentName(HybridApplication.getInstance(), HybridConfService.class));
            }
            HybridApplication.getInstance().unbindService(connection);
            serviceConnections.remove(pid);
        }
        HybridApplication.getInstance().keepPartialWake(false);
        LogHelper.e(TAG, "stopService");
        HybridApplication.getInstance().stopService(new Intent(HybridApplication.getInstance(), HybridConfService.class));
    }

    /**
     * Polls getProcessIdByName every 100 ms until it finds a positive pid or about one second has
     * passed, returning 0 on timeout. The name argument is the full process name, and
     * InterruptedException propagates to the caller.
     */
    public int waitForPid(@NonNull Context context, @NonNull String clazz) throws InterruptedException {
        int pid = 0;
        long start = System.currentTimeMillis();
        LogHelper.e(TAG, "waiting to get pid");
        while (System.currentTimeMillis() - start < 1000) {
            pid = HybridApplication.getInstance().getProcessIdByName(clazz);
            if (pid > 0) {
                break;
            }
            Thread.sleep(100);
        }
        LogHelper.e(TAG, "get pid=%d successfully ", pid);
        return pid;
    }

    /**
     * Polls every 50 ms for up to about 3 seconds and returns true once no positive pid is found
     * for the name. A timeout or an interrupt returns false; the closing log line is written in
     * every case.
     */
    public boolean waitForProcessStop(String clazz) {
        long start = System.currentTimeMillis();
        LogHelper.e(TAG, "waiting %s stopped", clazz);
        boolean exit = false;
        try {
            while (System.currentTimeMillis() - start < 3000) {
                if (HybridApplication.getInstance().getProcessIdByName(clazz) <= 0) {
                    exit = true;
                    break;
                }
                Thread.sleep(50);
            }
        } catch (InterruptedException e) {
            LogHelper.logException(TAG, e, null);
        }
        LogHelper.e(TAG, "%s stopped", clazz);
        return exit;
    }

    private void dispatchToIpcPort(boolean toMeeting, int pid, byte[] data) {
        IPCPort ipcPort = null;
        for (IPCPort ipc : ipcPorts) {
            // && binds tighter than ||, so this reads as (toMeeting and a
            // ZHybridServer2ClientPort) or (not toMeeting and a PT2MeetingIPCPort2). The first
            // such port with the pid receives the data, and data with no matching port is dropped.
            if (toMeeting && ipc instanceof ZHybridServer2ClientPort || !toMeeting && ipc instanceof PT2MeetingIPCPort2) {
                if (ipc.getBusinessPID() == pid) {
                    ipcPort = ipc;
                    break;
                }
            }
        }
        if (ipcPort != null) {
            ipcPort.onMessageReceived(data);
        }
    }

    /**
     * Binding callback for one pid. It writes into the manager's maps and port list, and its pid
     * is the key tying the connection to that per-pid state.
     */
    static class ProcessConnection implements ServiceConnection {
        final HybridProcessManager manager;
        final int pid;

        public ProcessConnection(HybridProcessManager manager, int pid) {
            this.manager = manager;
            this.pid = pid;
        }

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            LogHelper.e(TAG, "%s with pid=%d, connected", componentName.getClassName(), pid);
            // onConnected is called on every registered port, not only on those created for this
            // pid.
            for (IPCPort ipc : manager.ipcPorts) {
                if (ipc != null) {
                    ipc.onConnected();
                }
            }
            // asInterface yields the local object or a proxy, depending on where the binder lives;
            // the service is stored before callback registration is attempted.
            HybridBusinessService businessService = HybridBusinessService.HybridBusinessStub.asInterface(iBinder);
            manager.businessServices.put(pid, businessService);
            // The callback lets the hybrid process push replies back; ProcessResponseCallback
            // forwards them to dispatchToIpcPort together with this connection's pid.
            ResponseCallback callback = new ProcessResponseCallback(this);
            try {
                businessService.registerCallback(callback);
                manager.responseCallbacks.put(pid, callback);
            } catch (RemoteException e) {
                // A failed registration is logged, and the service is dropped from
                // businessServices.
                LogHelper.logException(TAG, e, "register callback failed");
                manager.businessServices.remove(pid);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            LogHelper.e(TAG, "%s with pid=%d, disconnected", componentName.getClassName(), pid);
            HybridBusinessService businessService = manager.businessServices.containsKey(pid) ? manager.businessServices.get(pid) : null;
            ResponseCallback callback = manager.responseCallbacks.containsKey(pid) ? manager.responseCallbacks.get(pid) : null;
            try {
                // Unregistering needs both the service and the callback; when either is missing,
                // only the map cleanup runs.
                if (businessService != null && callback != null) {
                    businessService.unregisterCallback(callback);
                }
                manager.responseCallbacks.remove(pid);
            } catch (RemoteException e) {
                LogHelper.logError(TAG, "unregister Msg Callabck failed", e);
            }
            manager.businessServices.remove(pid);
            // Every port of the pid is uninitialized and removed per disconnect.
            List<IPCPort> toRemove = new ArrayList<>();
            for (IPCPort ipc : manager.ipcPorts) {
                if (ipc.getBusinessPID() == pid) {
                    ipc.uninitialize(pid);
                    toRemove.add(ipc);
                }
            }
            manager.ipcPorts.removeAll(toRemove);
            // A broadcast with action 'hybrid_conf_activity.stop' is sent after every disconnect,
            // whether the framework or disconnectProcess triggered it.
            HybridApplication.getInstance().sendBroadcast(new Intent("hybrid_conf_activity.stop"));
        }
    }

    /**
     * Binder stub living in this process. Incoming calls arrive on a binder thread and are routed
     * by the owning connection's pid.
     */
    static class ProcessResponseCallback extends ResponseCallback.ResponseCallbackStub {
        final ProcessConnection connection;

        public ProcessResponseCallback(ProcessConnection connection) {
            this.connection = connection;
        }

        @Override
        public void onResponse(boolean forMeeting, byte[] data) throws RemoteException {
            connection.manager.dispatchToIpcPort(forMeeting, connection.pid, data);
        }
    }
}
