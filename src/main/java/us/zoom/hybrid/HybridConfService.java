/*
 * Runs as a foreground service that routes bytes between processes. A binding process first
 * registers a reply callback, keyed by its own pid, and then sends messages through the binder;
 * deliver hands each message to one of two IPC port singletons. Replies travel the other way when
 * HybridApplication looks up that pid's callback through getResponseCallback. The callback map is
 * static and is touched from binder threads, so every access holds the class lock, and onDestroy
 * empties it.
 */
package us.zoom.hybrid;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import java.util.HashMap;
import java.util.Map;

import us.zoom.core.helper.LogHelper;
import us.zoom.hybrid.ipc.Meeting2PTIPCPort2;
import us.zoom.hybrid.ipc.ZHybridClient2ServerPort;
import us.zoom.videomeetings.R;

/**
 * The foreground service of the hybrid conference process. HybridProcessManager starts it with the
 * hybrid command line and the notification text, then binds to it: messages sent through the binder
 * go to this process's IPC ports, and the binder's registered callback carries replies back to the
 * binding process (HybridApplication.responseIpcMessage).
 */
public class HybridConfService extends Service {
    private static final String TAG = "HybridConfService";
    private static final String CHANNEL_ID = "HybridConfServiceChannel";
    /**
     * startForeground is called with this same id on every start, so the service keeps one
     * notification and later starts only replace its text.
     */
    private static final int NOTIFICATION_ID = 2;
    /** Reply callbacks, keyed by the pid of the process that registered them. */
    private static final Map<Integer, ResponseCallback> responseCallbacks = new HashMap<>();

    /**
     * Survives later starts: it is only overwritten when the new intent carries a command_line
     * extra.
     */
    @Nullable
    private String commandLine;

    /**
     * A static synchronized method locks HybridConfService.class, the same lock the binder methods
     * take. Null when the pid never registered or the map was cleared in onDestroy.
     */
    @Nullable
    static synchronized ResponseCallback getResponseCallback(int pid) {
        return responseCallbacks.get(pid);
    }

    private final HybridBusinessService.HybridBusinessStub binder = new HybridBusinessService.HybridBusinessStub() {
        @Override
        public void registerCallback(ResponseCallback callback) {
            synchronized (HybridConfService.class) {
                // getCallingPid is read inside the incoming binder call, so the key is the
                // caller's pid; a second registration from the same process replaces the first.
                responseCallbacks.put(Binder.getCallingPid(), callback);
            }
        }

        @Override
        public void unregisterCallback(ResponseCallback callback) {
            synchronized (HybridConfService.class) {
                // The caller's pid is not used here, so the entry is found by its value; only the
                // first entry equal to callback is removed.
                responseCallbacks.values().remove(callback);
            }
        }

        @Override
        public boolean sendMessage(boolean isForward2Meeting, byte[] data) {
            return deliver(isForward2Meeting, data);
        }

        @Override
        public boolean requestMessage(boolean isForwardToMeeting, byte[] input) {
            // Same path as sendMessage; the two calls behave identically.
            return deliver(isForwardToMeeting, input);
        }
    };

    /** true: the hybrid client/server channel; false: the meeting/PT channel. */
    private static boolean deliver(boolean hybridChannel, @Nullable byte[] data) {
        // Null data delivers nothing and reports false to the binder caller.
        if (data == null) {
            return false;
        }
        if (hybridChannel) {
            ZHybridClient2ServerPort.getInstance().onMessageReceived(data);
        } else {
            Meeting2PTIPCPort2.getInstance().onMessageReceived(data);
        }
        // True only means the data reached a port, whatever the port then does with it.
        return true;
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        // With no intent or no extra the notification is built without text.
        String content = intent != null ? intent.getStringExtra("notification_content") : null;
        if (intent != null && intent.getStringExtra("command_line") != null) {
            commandLine = intent.getStringExtra("command_line");
        }
        LogHelper.e(TAG, "onStartCommand, commandLine=%s", commandLine);
        startForeground(NOTIFICATION_ID, createNotification(content));
        // If the process is killed, the system does not recreate this service until it is started
        // again.
        return START_NOT_STICKY;
    }

    @NonNull
    private Notification createNotification(@Nullable String content) {
        NotificationManager manager = getSystemService(NotificationManager.class);
        if (manager != null) {
            // Creating a channel that already exists does nothing, so it is safe to repeat on
            // every start.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Hybrid Conference Service", NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentText(content)
                .setSmallIcon(R.drawable.icon_zoom)
                .build();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Every client gets the same stub, so they all share one callback map.
        return binder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        synchronized (HybridConfService.class) {
            // Once cleared, getResponseCallback returns null and responseIpcMessage returns false
            // until a client registers again.
            responseCallbacks.clear();
        }
    }
}
