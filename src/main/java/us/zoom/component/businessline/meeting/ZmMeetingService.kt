/*
 * Runs the meeting business line as an Android service: on creation it checks a marker file,
 * registers a message receiver, initializes MeetingManager and goes foreground with an ongoing
 * notification. Each start intent carries a bundle whose commandType picks launch, release, or a
 * change to the foreground service types. Each type change recomputes the type mask, rebuilds the
 * notification and calls startForeground again. Launch binds to a PT service by name, and losing
 * that connection stops the service, as do some task removals and release. Release runs at most
 * once, and onDestroy ends the whole process.
 */
package us.zoom.component.businessline.meeting

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Bundle
import android.os.IBinder

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import java.util.concurrent.ScheduledExecutorService

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import us.zoom.android.initializaition.InitManager
import us.zoom.android.initializaition.InitManagerImpl
import us.zoom.apm.apis.CrashMonitor
import us.zoom.component.blbase.blcore.BLCoreMgr
import us.zoom.component.blbase.blcore.BLServiceConnector
import us.zoom.component.blbase.blcore.IZmBusinessLine
import us.zoom.component.blbase.blcore.ipc.meeting.Meeting2PTIPCPort
import us.zoom.component.blbase.blcore.notification.NotificationConstants
import us.zoom.component.blbase.blcore.utils.BusinessLineUtils
import us.zoom.component.businessline.meeting.business.MeetingMessageReceiver
import us.zoom.component.businessline.meeting.events.CustomEvent
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.core.ZmExecutors
import us.zoom.libtools.utils.PermissionUtils
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.videomeetings.R
import audioroute.device.bluetooth.BluetoothDeviceManager

class ZmMeetingService : Service() {
    companion object {
        private const val TAG = "ZmMeetingService"
        // Notification channel id
        private const val NOTIFICATION_CHANNEL_ID = "zoom_service_notification_channel_id"
    }

    /**
     * Connector for this business line: doInitMeeting binds it to the PT service and
     * doReleaseMeeting disconnects it.
     */
    private val businessLine: BLServiceConnector = BLServiceConnector(IZmBusinessLine.Meeting.ordinal, BLCoreMgr.getUtils())
    /**
     * Set at the end of doReleaseMeeting, so a later call, such as the one from onDestroy after a
     * terminate command, does nothing.
     */
    private var released = false

    override fun onCreate() {
        logMessage("onCreate")
        // The check passes only when the meeting_legal file holds exactly that text, and the file
        // is deleted right after, so each write of it allows one passing check.
        if (isLegalService(applicationContext)) {
            BusinessLineUtils.deleteFile(applicationContext, "meeting_legal")
        } else {
            logMessage("onCreate: illegal service, stop it in 1s")
            // The stop is deferred one second on the main scope; the rest of onCreate still runs,
            // including going foreground.
            MeetingManager.getMainScope().launch {
                delay(1000L)
                stopSelf()
            }
        }
        super.onCreate()
        BLCoreMgr.getMessengerProvider().initBLReceiverChannel(applicationContext,
            IZmBusinessLine.Meeting.ordinal, MeetingMessageReceiver())
        MeetingManager.initialize()
        showNotification()
    }

    override fun onDestroy() {
        logMessage("onDestroy")
        super.onDestroy()
        // Release runs after super.onDestroy; if a terminate command already released, the
        // released flag makes this a no-op.
        doReleaseMeeting()
        // Exits the whole process with status 0 right after release.
        Runtime.getRuntime().exit(0)
    }

    override fun onBind(intent: Intent?): IBinder? {
        logMessage("onBind")
        // Clients get the business line's messenger binder from BLCoreMgr, not a binder defined in
        // this class.
        return BLCoreMgr.getMessengerProvider().getBLServiceBinder(IZmBusinessLine.Meeting.ordinal)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        logMessage("onUnbind")
        return super.onUnbind(intent)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        logMessage("onStartCommand")
        // A missing intent or bundle yields an empty Bundle, so the command line and PT service
        // name become empty strings and commandType falls back to -1.
        val args = intent?.getBundleExtra("ARGS_EXTRA") ?: Bundle()
        val commandLine = args.getString("ARG_COMMAND_LINE") ?: ""
        val ptServiceName = args.getString("ARG_PT_SERVICE_NAME") ?: ""
        val commandType = args.getInt("commandType", -1)
        // Commands 7 and 8 both add the microphone type; 9 adds the connected-device type and
        // starts a Bluetooth scan, while 10 adds it without scanning.
        if (commandType == ZmMeetingCtrl.COMMAND_LAUNCH) {
            doInitMeeting(commandLine, ptServiceName)
        } else if (commandType == ZmMeetingCtrl.COMMAND_TERMINATE) {
            doReleaseMeeting()
        } else if (commandType == ZmMeetingCtrl.COMMAND_TYPE_3 || commandType == ZmMeetingCtrl.COMMAND_TYPE_4) {
            // nothing to do for these commands
        } else if (commandType == ZmMeetingCtrl.COMMAND_TYPE_5) {
            doMediaProjection(true, args)
        } else if (commandType == ZmMeetingCtrl.COMMAND_TYPE_6) {
            doMediaProjection(false, args)
        } else if (commandType == ZmMeetingCtrl.COMMAND_TYPE_7) {
            doAddMicrophoneType()
        } else if (commandType == ZmMeetingCtrl.COMMAND_TYPE_8) {
            doAddMicrophoneType()
        } else if (commandType == ZmMeetingCtrl.COMMAND_TYPE_9) {
            doAddConnectedDeviceType(true)
        } else if (commandType == ZmMeetingCtrl.COMMAND_TYPE_10) {
            doAddConnectedDeviceType(false)
        }
        // If the process is killed, the system does not recreate the service unless new start
        // intents are pending.
        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        logMessage("onTaskRemoved, intent=$rootIntent")
        super.onTaskRemoved(rootIntent)
        // The service stops only when the removed task was started from the launcher (MAIN action
        // with LAUNCHER category) or targets ZmMainMeetingActivity; removing any other task leaves
        // it running.
        val isLauncherIntent =
            (Intent.ACTION_MAIN == rootIntent?.action) && (rootIntent?.categories?.contains(Intent.CATEGORY_LAUNCHER) ?: false)
        val isMeetingIntent = (ZmMainMeetingActivity::class.java.name == rootIntent?.component?.className)
        logMessage("onTaskRemoved, isLauncherIntent=$isLauncherIntent, isMeetingIntent=$isMeetingIntent")
        if (!isLauncherIntent && !isMeetingIntent) {
            return
        }
        stopSelf()
    }

    private fun doInitMeeting(commandLine: String, ptServiceName: String) {
        logMessage("doInitMeeting called, commandLine=$commandLine, ptServiceName=$ptServiceName")
        // Steps run in this order: the platform layer is set up for this process, the PT IPC port
        // gets the meeting business line pid (-1 if unknown), the PT service is bound, the command
        // line reaches the state provider, and crash monitoring starts last.
        BLCoreMgr.getPlatformInterface().initializeForNewProcess(applicationContext, ptServiceName)
        val businessLineId = BLCoreMgr.getMessengerProvider().getBusinessLinePid(IZmBusinessLine.Meeting.ordinal) ?: -1
        val meeting2PTIPCPort = Meeting2PTIPCPort.getInstance()
        meeting2PTIPCPort.initialize(businessLineId)
        // connect Meeting and PT
        businessLine.bindService(applicationContext, ptServiceName, {
                componentName: ComponentName?, iBinder: IBinder?
                -> onPTServiceConnected(componentName, iBinder) }
        ) { componentName: ComponentName? -> onPTServiceDisconnected(componentName) }
        MeetingManager.getStateProvider().startProcess(commandLine, 2)
        val initManager = InitManager.createInitManager(applicationContext, "mainboardInited")
        val scheduler: ScheduledExecutorService = ZmExecutors.scheduler()
        (initManager as InitManagerImpl).init("xCrashInit", CrashMonitor(applicationContext, scheduler))
        initManager.startInit()
    }

    private fun onPTServiceConnected(name: ComponentName?, service: IBinder?) {
        // Only logs the connection.
        LogHelper.info(TAG,"onPTServiceConnected called")
    }

    /**
     * Called when the PT service is gone; stops this service.
     */
    private fun onPTServiceDisconnected(name: ComponentName?) {
        LogHelper.info(TAG,"onPTServiceDisconnected called")
        // Without the PT service the meeting process has no peer, so it stops itself.
        stopSelf()
    }

    private fun doReleaseMeeting() {
        // Teardown order: notification, state provider cleanup, MeetingManager, PT connection,
        // receiver channel, the process-id and ready marker files, then stopSelf.
        if (!this.released) {
            logMessage("doReleaseMeeting")
            removeNotification()

            MeetingManager.getStateProvider().cleanup()
            MeetingManager.release()

            businessLine.disconnect(applicationContext)
            var messenger = BLCoreMgr.getMessengerProvider()
            messenger.releaseBLReceiverChannel(applicationContext,
                IZmBusinessLine.Meeting.ordinal)

            // delete file when stop meeting
            BusinessLineUtils.deleteFile(applicationContext, "meeting_process_id")
            BusinessLineUtils.deleteFile(applicationContext, "meeting_ready")
            stopSelf()
            // The flag is set last, so if an earlier step throws, the next call retries the whole
            // release.
            this.released = true
        }
    }

    private fun doMediaProjection(start: Boolean, args: Bundle) {
        if (ZmOsUtils.isAtLeastU()) {
            var foregroundServiceType = getCurrentForegroundServiceType()
            // Starting ORs in the media-projection bit and stopping clears it by ANDing with its
            // inverse; other bits survive, e.g. MEDIA_PLAYBACK|MEDIA_PROJECTION on stop becomes
            // MEDIA_PLAYBACK.
            foregroundServiceType = if (start) {
                foregroundServiceType or ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION
            } else {
                foregroundServiceType and ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION.inv()
            }
            logMessage("doMediaProjection, start=$start, foregroundServiceType=$foregroundServiceType")
            val notification = buildNotification()
            if (notification != null) {
                // Calling startForeground again with the same notification id updates the running
                // foreground service to the new type mask.
                startForeground(NotificationConstants.firstId, notification, foregroundServiceType)
                if (start) {
                    // The request id from the bundle (-1 when absent) is posted as a RequestEvent
                    // on the meeting event bus; this happens only when a notification was built.
                    val requestId = args.getInt("commandRequestId", -1)
                    val mgr = MeetingManager
                    mgr.getEventBus().launchMeetingEvent(mgr.getMainScope(), CustomEvent.RequestEvent(requestId))
                }
            }
        }
    }

    private fun doAddMicrophoneType() {
        // Without the RECORD_AUDIO grant the current types stay unchanged.
        if (ZmOsUtils.isAtLeastU() && PermissionUtils.isGranted(this, Manifest.permission.RECORD_AUDIO)) {
            var foregroundServiceType = getCurrentForegroundServiceType()
            foregroundServiceType = foregroundServiceType or ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
            logMessage("doAddMicrophoneType, foregroundServiceType=$foregroundServiceType")
            val notification = buildNotification()
            if (notification != null) {
                try {
                    startForeground(NotificationConstants.firstId, notification, foregroundServiceType)
                } catch (exception: Exception) {
                    startForeground(NotificationConstants.firstId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
                }
            }
        }
    }

    private fun doAddConnectedDeviceType(isNeedScanBtDevice: Boolean) {
        // Without the BLUETOOTH_CONNECT grant the current types stay unchanged and no scan starts.
        if (ZmOsUtils.isAtLeastU() && PermissionUtils.isGranted(this, Manifest.permission.BLUETOOTH_CONNECT)) {
            var foregroundServiceType = getCurrentForegroundServiceType()
            foregroundServiceType = foregroundServiceType or ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
            logMessage("doAddConnectedDeviceType, isNeedScanBtDevice=$isNeedScanBtDevice, foregroundServiceType=$foregroundServiceType")
            val notification = buildNotification()
            if (notification != null) {
                try {
                    startForeground(NotificationConstants.firstId, notification, foregroundServiceType)
                } catch (exception: Exception) {
                    // Same fallback as for the microphone: only media playback is kept.
                    startForeground(NotificationConstants.firstId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
                }

                if (isNeedScanBtDevice) {
                    // The scan sits inside the notification check, so it starts only when a
                    // notification could be built.
                    BluetoothDeviceManager.getInstance().startScan()
                }
            }
        }
    }

    private fun isLegalService(appCtx: Context): Boolean {
        // Any other file content makes the service illegal.
        return (BusinessLineUtils.readStringFromFile(appCtx, "meeting_legal") ==
                "meeting_legal")
    }

    /**
     * Whether this client is sending a screen share in the current conference instance.
     */
    private fun isSendingShare(): Boolean {
        val container = MeetingSdkManager.getMeetingContainer()
        // With no current conference instance there is nothing being shared, so the result is
        // false.
        val confInstInfo = container.confInst.getCurrentConfInstInfo() ?: return false
        return container.zoomShare.getShareEngine().isSendingShare(confInstInfo)
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun getCurrentForegroundServiceType(): Int {
        // Starts from the types the service already runs with, always adds media playback, then
        // sets or clears media projection to match whether a share is being sent; e.g. MICROPHONE
        // with no share gives MICROPHONE|MEDIA_PLAYBACK.
        var foregroundServiceType = getForegroundServiceType()
        foregroundServiceType = foregroundServiceType or ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
        foregroundServiceType = if (isSendingShare()) {
            foregroundServiceType or ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION
        } else {
            foregroundServiceType and ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION.inv()
        }
        logMessage("getCurrentForegroundServiceType foregroundServiceType=$foregroundServiceType")
        return foregroundServiceType
    }

    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    private fun getDefaultForegroundServiceType(): Int {
        return ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
    }

    /**
     * Builds the ongoing meeting notification, or null when no notification manager is available.
     */
    private fun buildNotification(): Notification? {
        val title = getString(R.string.zm_app_name_in_app_675433)
        val message = getString(R.string.zm_msg_conf_in_progress)
        val iconId = R.drawable.meeting_notification_icon
        val color = getColor(R.color.zm_v1_gray_B200)
        val builder: NotificationCompat.Builder
        // On these versions a channel is needed; it is created only when missing, with low
        // importance and no badge, and reused afterwards.
        if (ZmOsUtils.isAtLeastO()) {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE)
                    // A null result makes every caller skip startForeground.
                    as? NotificationManager ?: return null
            if (notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID) == null) {
                val channel = NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    resources.getString(R.string.zm_service_notification_channel_name_43235),
                    NotificationManager.IMPORTANCE_LOW)
                if (channel.canShowBadge()) {
                    channel.setShowBadge(false)
                }
                notificationManager.createNotificationChannel(channel)
            }
            builder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
        } else {
            builder = NotificationCompat.Builder(this)
        }
        // The notification is marked ongoing and not auto-cancelled, alerts only once, and has a
        // fixed when of 0, so repeated rebuilds for type changes stay quiet.
        builder
            .setWhen(0)
            .setAutoCancel(false)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setColor(color)
            .setContentTitle(title)
            .setContentText(message)
            .setSmallIcon(iconId)
        return builder.build()
    }

    private fun removeNotification() {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as? NotificationManager ?: return
        try {
            // Cancels by the same firstId used for startForeground; a failure is only logged.
            notificationManager.cancel(NotificationConstants.firstId)
        } catch (exception: Exception) {
            LogHelper.error(TAG, "removeNotification failed, MEETING_NOTIFICATION_ID")
        }
    }

    private fun showNotification() {
        LogHelper.info(TAG,"showNotification called")
        val notification = buildNotification()
        if (notification != null) {
            LogHelper.info(TAG,"got notification")
            // The newer path passes the computed type mask; older versions use the two-argument
            // form without types.
            if (ZmOsUtils.isAtLeastU()) {
                startForeground(NotificationConstants.firstId, notification,
                    getCurrentForegroundServiceType())
            } else {
                startForeground(NotificationConstants.firstId, notification)
            }
        }
    }

    private fun logMessage(log: String) {
        // Appends this instance's toString to every message.
        LogHelper.debug(TAG,"$log, this=$this")
    }
}
