/*
 * Runs a foreground service that owns one FloatingViewPanel and drives it from broadcasts.
 * onCreate gets the window manager, creates the panel, registers a non-exported receiver for
 * receiverAction and promotes the service to the foreground with a notification. Each broadcast
 * carries a request value under requestActionKey. ControlReceiver maps that value to a panel call:
 * show or hide the controller, start or stop input, or update the render rectangle. onDestroy
 * unregisters the receiver, removes a still-visible panel and drops both references.
 */
package us.zoom.hybrid;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.core.helper.LogHelper;
import us.zoom.videomeetings.R;

public class FloatingService extends Service {
  private static final String TAG = "FloatingService";

  /**
   * Filter action for the receiver; a broadcast with any other action is ignored before any extra
   * is read.
   */
  public static String receiverAction = "remote_controller.receiver.action";

  /**
   * Senders put one of the request values below under requestActionKey; the other two keys carry
   * the render handle as a long and the serialized render rectangle as a byte array.
   */
  public static String requestActionKey = "request_action";
  public static String renderRectKey = "request_render_rect";
  public static String renderHandlerKey = "request_render_handler";

  public static String showControllerBarAction = "show_controller_bar";
  public static String hideControllerBarAction = "hide_controller_bar";
  public static String startInputAction = "start_input";
  public static String stopInputAction = "stop_input";
  public static String updateRenderRectAction = "update_render_rect";

  @Nullable
  private FloatingViewPanel panel;

  @Nullable private WindowManager windowManager;

  @NonNull private final ControlReceiver receiver = new ControlReceiver();

  public class ControlReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (context == null || intent == null) {
        return;
      }

      LogHelper.e(TAG, "receive boradcast message with action: %s", intent.getAction());
      // The panel is null before onCreate and after onDestroy, so requests arriving then do
      // nothing.
      if (!receiverAction.equals(intent.getAction())
          || panel == null) {
        return;
      }

      // Without overlay permission, adding the panel's TYPE_APPLICATION_OVERLAY window would fail.
      // The request is dropped and the overlay settings screen for this package is opened instead,
      // so the sender has to resend once permission is granted.
      if (!Settings.canDrawOverlays(context)) {
        Intent settingsIntent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:" + context.getPackageName()));
        // the receiver context is the service, so the activity needs its own task
        settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(settingsIntent);
        return;
      }

      String requestAction = intent.getStringExtra(requestActionKey);

      if (showControllerBarAction.equals(requestAction)) {
        // A missing handle extra defaults to 0, which the panel treats as no target, so no remote
        // input is sent.
        long renderHandler = intent.getLongExtra(renderHandlerKey, 0);
        panel.showRemoteController(context, windowManager, renderHandler);
      } else if (hideControllerBarAction.equals(requestAction)) {
        panel.hideRemoteController(windowManager);
      } else if (startInputAction.equals(requestAction)) {
        panel.startInput();
      } else if (stopInputAction.equals(requestAction)) {
        panel.stopInput();
      } else if (updateRenderRectAction.equals(requestAction)) {
        byte[] renderRectBuf = intent.getByteArrayExtra(renderRectKey);
        // Absent or empty rectangle data is ignored, keeping the previous rectangle.
        if (renderRectBuf == null || renderRectBuf.length <= 0) {
          return;
        }

        try {
          panel.updateRenderRect(renderRectBuf);
        } catch (InvalidProtocolBufferException e) {
          throw new RuntimeException(e);
        }
      }
    }
  }

  private static final String CHANNEL_ID = "RemoteControllerServiceChannel";

  /**
   * Registers the channel again before building, so the notification's channel exists even if
   * createNotificationChannel was not called first; re-creating an existing channel id does not
   * add a second channel.
   */
  private Notification createForegroundNotification() {
    // Create a notification for the foreground service
    NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Remote Controller Service", NotificationManager.IMPORTANCE_DEFAULT);
    NotificationManager manager = getSystemService(NotificationManager.class);
    if (manager != null) {
      manager.createNotificationChannel(channel);
    }
    return new NotificationCompat.Builder(this, CHANNEL_ID)
        .setContentTitle("Service Running")
        .setSmallIcon(R.drawable.icon_zoom)
        .build();
  }

  private void createNotificationChannel() {
    NotificationChannel serviceChannel = new NotificationChannel(CHANNEL_ID, "Remote Controller Service Channel", NotificationManager.IMPORTANCE_DEFAULT);
    NotificationManager manager = getSystemService(NotificationManager.class);
    if (manager != null) {
      manager.createNotificationChannel(serviceChannel);
    }
  }

  @Nullable
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    LogHelper.e(TAG, "onCreate");
    // The window manager and panel are created once per service instance and reached by the
    // receiver through these outer fields.
    windowManager = (WindowManager)getSystemService(WINDOW_SERVICE);
    panel = new FloatingViewPanel();

    // From Android 13 a runtime receiver must state its export flag. Both branches keep it not
    // exported, so other apps' broadcasts are not delivered to it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      registerReceiver(receiver, new IntentFilter(receiverAction), Context.RECEIVER_NOT_EXPORTED);
    } else {
      ContextCompat.registerReceiver(this, receiver, new IntentFilter(receiverAction),
          ContextCompat.RECEIVER_NOT_EXPORTED);
    }
    createNotificationChannel();
    Notification notification = createForegroundNotification();

    // From Android 10 the foreground service type is taken from the manifest declaration; older
    // versions use the two-argument form. Notification id 1 identifies the ongoing notification.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST);
    } else {
      startForeground(1, notification);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    LogHelper.e(TAG, "onDestroy");
    unregisterReceiver(receiver);

    // Removes a still-visible panel window so it does not outlive the service;
    // hideRemoteController itself returns early when the panel is already hidden.
    if (panel != null && windowManager != null) {
      panel.hideRemoteController(windowManager);
    }

    windowManager = null;
    panel = null;
  }
}
