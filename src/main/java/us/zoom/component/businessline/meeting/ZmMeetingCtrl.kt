/*
 * Starts, binds, commands and tears down the meeting service that runs in its own process, and
 * keeps the launcher-side record of that process. launchProcess calls doLaunchMeeting, which stops
 * any old service, starts and binds a new one, then polls for the meeting pid. The
 * ServiceConnection callbacks set messengerBinder, whose setter opens or releases the sender
 * channel, and then notify the listeners. Termination sends a command by starting the service
 * again, then unbinds, stops it, deletes the marker files and resets state. The process id lives
 * in state, and the marker files are shared with other code through blUtils.
 */
package us.zoom.component.businessline.meeting

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.Process
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import us.zoom.component.blbase.blcore.IZmBusinessLine
import us.zoom.component.blbase.blcore.interfaces.BusinessLineStateListener
import us.zoom.component.blbase.blcore.interfaces.FeatureToggle
import us.zoom.component.blbase.blcore.ipc.platform.PT2MeetingIPCPort
import us.zoom.component.blbase.blcore.messenger.aidl.BusinessLineService
import us.zoom.component.blbase.blcore.messenger.interfaces.BusinessLineMessenger
import us.zoom.component.blbase.blcore.utils.BusinessLineUtils
import us.zoom.component.businessline.meeting.api.MeetingService2
import us.zoom.component.clientbase.uicore.activity.ZmBLLaunchingActivity
import us.zoom.component.clientbase.uicore.activity.ZmBLLeavingActivity
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.ThreadUtils
import us.zoom.libtools.utils.ZmOsUtils

/**
 * Implements MeetingService2 for the process that launches the meeting. All state is held per
 * instance, except the request counter in the companion.
 */
class ZmMeetingCtrl(
    appCtx: Context,
    mainScope: CoroutineScope,
    blHelper: FeatureToggle,
    blMessenger: BusinessLineMessenger,
    utils: BusinessLineUtils,
) : MeetingService2 {

    companion object {
        private const val TAG = "ZmMeetingCtrl"

        /**
         * These three keys are used as file names for marker files written and deleted through
         * blUtils. KEY_MEETING_LEGAL is written with its own name as the content.
         */
        const val KEY_MEETING_PROCESS_ID = "meeting_process_id"
        const val KEY_MEETING_READY = "meeting_ready"
        const val KEY_MEETING_LEGAL = "meeting_legal"

        // command types sent to the meeting service
        val COMMAND_LAUNCH = 1

        val COMMAND_TERMINATE = 2
        val COMMAND_TYPE_3 = 3
        val COMMAND_TYPE_4 = 4
        val COMMAND_TYPE_5 = 5
        val COMMAND_TYPE_6 = 6
        val COMMAND_TYPE_7 = 7
        val COMMAND_TYPE_8 = 8
        val COMMAND_TYPE_9 = 9
        val COMMAND_TYPE_10 = 10

        /**
         * Shared by every instance; nextRequestId hands out values from 1 up to 16777215 and then
         * starts again at 1.
         */
        private val requestIdCounter = AtomicInteger(1)

        const val EXTRA_ARGS = "ARGS_EXTRA"

        // bundle keys
        const val KEY_COMMAND_TYPE = "commandType"
        const val KEY_COMMAND_REQUEST_ID = "commandRequestId"

        // bundle args
        const val ARG_PT_PROCESS_ID = "ARG_PT_PROCESS_ID"
        const val ARG_PT_SERVICE_NAME = "ARG_PT_SERVICE_NAME"
        const val ARG_COMMAND_LINE = "ARG_COMMAND_LINE"
        const val ARG_ZPP_INFO = "ARG_ZPP_INFO"
        const val ARG_CAMERA_CAPACITY = "ARG_CAMERA_CAPACITY"
        const val ARG_USE_NEW_TOOLBAR_MULTITASKING = "ARG_USE_NEW_TOOLBAR_MULTITASKING"

        private var pendingCommand = 0xB
    }

    private val appContext = appCtx
    private val mainScope = mainScope
    private val blHelper: FeatureToggle = blHelper
    private val blMessenger: BusinessLineMessenger = blMessenger
    private val blUtils: BusinessLineUtils = utils

    /**
     * Replaced with a fresh MeetingInstInfo whenever the meeting ends or the service disconnects,
     * so later reads see the default values.
     */
    private var state = MeetingInstInfo()
    /**
     * A set, so registering the same listener twice keeps one entry and registerListener returns
     * false the second time.
     */
    private val listeners = mutableSetOf<BusinessLineStateListener>()

    private var serviceConnection: ServiceConnection? = null
    private var messengerBinder: BusinessLineService? = null
        set(value) {
            if (value != null) {
                blMessenger.initPTSenderChannel(appContext, IZmBusinessLine.Meeting.ordinal, value)
            } else {
                blMessenger.releasePTSenderChannel(appContext, IZmBusinessLine.Meeting.ordinal)
            }
            field = value
        }

    override fun getStatus(): Int = state.mode

    override fun isInMeeting(): Boolean = state.isTypeSet()

    override fun getProcessId(): Int = state.type

    /**
     * True only while a process id is recorded and it equals pid.
     */
    override fun isProcessRunning(pid: Int): Boolean = state.isTypeSet() && state.type == pid

    @Throws(IOException::class, InterruptedException::class)
    override fun launchProcess(commandLine: String, ptServiceName: String, args: Bundle): Int {
        // state.priority receives the pid of this calling process, not the meeting pid.
        state.commandLine = commandLine
        state.priority = Process.myPid()
        // The same Bundle goes into both the start intent and the bind intent in doLaunchMeeting,
        // so the service sees the launch command and these arguments on either path.
        args.putInt(KEY_COMMAND_TYPE, COMMAND_LAUNCH)
        args.putInt(ARG_PT_PROCESS_ID, Process.myPid())
        args.putString(ARG_PT_SERVICE_NAME, ptServiceName)
        args.putString(ARG_COMMAND_LINE, commandLine)
        val meetingPid = doLaunchMeeting(commandLine, args)
        // The value is stored and passed on as returned, including the -1 left when the polling
        // loop never sees the process.
        state.type = meetingPid
        ZmBLLaunchingActivity.requestDoingAction(
            appContext,
            "action_show_prepare",
            LaunchingCallback(meetingPid)
        )
        // The port is initialised only after the meeting pid is known.
        PT2MeetingIPCPort.getInstance().initialize(meetingPid)
        return meetingPid
    }

    @Throws(IOException::class, InterruptedException::class)
    private fun doLaunchMeeting(commandLine: String, args: Bundle): Int {
        LogHelper.i(TAG, "doLaunchMeeting called, commandLine=${commandLine}")
        // The old service is unbound and stopped before the new one starts. Nulling
        // messengerBinder releases the old sender channel through its setter.
        PT2MeetingIPCPort.getInstance().clearAllCachedMessages()
        val serviceName = getMeetingServiceName()
        unbindMeetingService()
        stopMeetingService(serviceName)
        serviceConnection = null
        messengerBinder = null
        blUtils.deleteFile(appContext, KEY_MEETING_PROCESS_ID)
        blUtils.deleteFile(appContext, KEY_MEETING_READY)
        // The stale pid and ready markers are removed first, so after this step only the legal
        // marker exists until the new pid is written.
        blUtils.writeStringToFile(appContext, KEY_MEETING_LEGAL, KEY_MEETING_LEGAL)
        // Starting comes before binding, so the launch arguments arrive with the start intent even
        // if binding fails; both failures are only logged.
        startMeetingService(args, serviceName)
        bindMeetingService(args, serviceName)

        // wait until meeting process is created
        var meetingPid = -1
        var totalTime: Long = 0
        val maxWaitingTime: Long = 4000
        val waitingInterval = 200
        // Polls every 200 ms. If the process never appears, totalTime reaches 4000, passes the
        // check once more, sleeps to 4200, and the loop exits into the timeout branch with
        // meetingPid still at or below 0. A process seen after three polls ends with totalTime
        // 600.
        while (meetingPid <= 0 && totalTime <= maxWaitingTime) {
            Thread.sleep(waitingInterval.toLong())
            totalTime += waitingInterval.toLong()
            val processName = appContext.packageName + ":" + IZmBusinessLine.Meeting.processExtName
            meetingPid = ThreadUtils.getPidByProcessName(appContext, processName)
        }
        // The feature toggle is enabled and the pid file written only when the loop ended within
        // the limit.
        if (totalTime <= maxWaitingTime) {
            blHelper.setEnabled(true)
            blUtils.writeStringToFile(appContext, KEY_MEETING_PROCESS_ID, meetingPid.toString())
            LogHelper.i(TAG, "doLaunchMeeting new process end, waiting time is $totalTime ms")
        } else {
            LogHelper.e(TAG, "doLaunchMeeting new process end, waiting timeout")
        }
        LogHelper.i(TAG, "doLaunchMeeting end, meetingPid=${meetingPid}")
        return meetingPid
    }

    override fun terminateMeeting(pid: Int): Boolean {
        LogHelper.i(TAG, "terminateMeeting called, pid=${pid}")
        // Killing our own pid would end the caller, so a request made from inside the meeting
        // process is refused.
        if (pid == Process.myPid()) {
            LogHelper.e(TAG, "terminateMeeting failed, can't call inside meeting process")
            return false
        }
        // The terminate command is sent while state still holds the pid, because
        // sendCommandToMeetingService only sends when a type is set. The service teardown then
        // runs before the kill.
        doTerminateMeeting(false)

        if (pid > 0) {
            Process.killProcess(pid)
        }
        val processName = appContext.packageName + ":" + IZmBusinessLine.Meeting.processExtName
        // wait until the meeting process is gone, for at most 4000 ms
        var waitedMs = 0
        // Polls every 20 ms for at most 4000 ms, until the process name no longer maps to pid. An
        // interrupt restores the interrupt flag and stops the wait early.
        while (pid > 0 && waitedMs < 4000 && ThreadUtils.getPidByProcessName(appContext, processName) == pid) {
            try {
                Thread.sleep(20)
                waitedMs += 20
            } catch (e: InterruptedException) {
                Thread.currentThread().interrupt()
                break
            }
        }

        state = MeetingInstInfo()
        return true
    }

    /**
     * When calledInMeeting is true, doTerminateMeeting only sends the command. Unbinding, stopping
     * and the marker cleanup are left to the disconnect callback; state is reset here either way.
     */
    override fun requestTerminateMeeting(calledInMeeting: Boolean): Boolean {
        ZmBLLeavingActivity.requestDoingAction(appContext, "action_show_leaving")
        doTerminateMeeting(calledInMeeting)
        state = MeetingInstInfo()
        return true
    }

    private fun doTerminateMeeting(calledInMeeting: Boolean): Boolean {
        LogHelper.i(TAG, "doTerminateMeeting called, calledInMeeting=${calledInMeeting}")
        val serviceName = getMeetingServiceName()
        // The command goes out before the unbind and stop below, so the service can still receive
        // it.
        sendCommandToMeetingService(calledInMeeting, COMMAND_TERMINATE, serviceName)
        if (!calledInMeeting) {
            unbindMeetingService()
            stopMeetingService(serviceName)
            messengerBinder = null
            serviceConnection = null
            blUtils.deleteFile(appContext, KEY_MEETING_PROCESS_ID)
            blUtils.deleteFile(appContext, KEY_MEETING_READY)
            // Listeners are told the business line stopped before the toggle is turned off.
            notifyListeners(false)
            blHelper.setEnabled(false)
        }
        return true
    }

    override fun registerListener(listener: BusinessLineStateListener): Boolean {
        return listeners.add(listener)
    }

    override fun unregisterListener(listener: BusinessLineStateListener): Boolean {
        return listeners.remove(listener)
    }

    /**
     * A compare-and-set retry loop. It returns the value read before the increment: a counter at 5
     * returns 5 and leaves 6, and a counter at 16777215 returns 16777215 and leaves 1.
     */
    private fun nextRequestId(): Int {
        while (true) {
            val current = requestIdCounter.get()
            var next = current + 1
            if (next > 16777215) {
                next = 1
            }
            if (requestIdCounter.compareAndSet(current, next)) {
                return current
            }
        }
    }

    private fun getMeetingServiceName(): String {
        return ZmMeetingService::class.java.name
    }

    /**
     * A true argument calls onBusinessLineStarted and a false argument calls
     * onBusinessLineStopped. The loop walks a snapshot copy, so a listener that registers or
     * unregisters during the callback does not disturb the iteration.
     */
    private fun notifyListeners(startNew: Boolean) {
        val stateListeners2 = listeners.toSet()
        for (listener in stateListeners2) {
            if (startNew) {
                listener.onBusinessLineStarted(IZmBusinessLine.Meeting.ordinal)
            } else {
                listener.onBusinessLineStopped(IZmBusinessLine.Meeting.ordinal)
            }
        }
    }

    private fun onMeetingServiceConnected(name: ComponentName?, service: IBinder?) {
        LogHelper.i(TAG, "onMeetingServiceConnected called, name=${name}")
        // The messengerBinder setter opens the sender channel before the buffered messages are
        // flushed and listeners hear of the start.
        messengerBinder = BusinessLineService.BusinessLineStub.asInterface(service)
        PT2MeetingIPCPort.getInstance().flushAllBufferedMessage()
        notifyListeners(true)
    }

    private fun onMeetingServiceDisconnected(name: ComponentName?) {
        LogHelper.i(TAG, "onMeetingServiceDisconnected called, name=${name}")
        // Runs the same teardown as doTerminateMeeting(false), without sending a command, and also
        // clears state.
        unbindMeetingService()
        messengerBinder = null
        serviceConnection = null
        blUtils.deleteFile(appContext, KEY_MEETING_PROCESS_ID)
        blUtils.deleteFile(appContext, KEY_MEETING_READY)
        notifyListeners(false)
        blHelper.setEnabled(false)
        state = MeetingInstInfo()
    }

    private fun sendCommandToMeetingService(calledInMeeting: Boolean, command: Int, serviceName: String) {
        LogHelper.i(TAG, "sendCommandToMeetingService called, calledInMeeting=${calledInMeeting}, command=${command}, serviceName=${serviceName}")
        // Sends only when a meeting pid is recorded, or when the caller is the meeting process
        // itself. The Bundle carries only the command type and is delivered as a start intent, not
        // through the binder.
        if (state.isTypeSet() || calledInMeeting) {
            val bundle = Bundle()
            bundle.putInt(KEY_COMMAND_TYPE, command)
            startMeetingService(bundle, serviceName)
        }
    }

    private fun startMeetingService(args: Bundle, serviceName: String) {
        LogHelper.i(TAG, "startMeetingService called, serviceName=${serviceName}")
        try {
            val intent = Intent()
            intent.setClassName(appContext.packageName, serviceName)
            intent.putExtra(EXTRA_ARGS, args)
            // From Android O, a background start must use startForegroundService. Any exception is
            // logged at info level and swallowed, so callers cannot tell that the start failed.
            if (ZmOsUtils.isAtLeastO()) {
                appContext.startForegroundService(intent)
            } else {
                appContext.startService(intent)
            }
        } catch (e: Exception) {
            LogHelper.i(TAG, "startMeetingService called, startService failed")
        }
    }

    private fun stopMeetingService(serviceName: String) {
        LogHelper.i(TAG, "stopMeetingService called, serviceName=${serviceName}")
        try {
            val intent = Intent()
            intent.setClassName(appContext.packageName, serviceName)
            appContext.stopService(intent)
        } catch (e: Exception) {
            LogHelper.i(TAG, "stopMeetingService called, stopService failed")
        }
    }

    private fun bindMeetingService(args: Bundle, serviceName: String) {
        LogHelper.i(TAG, "bindMeetingService called, serviceName=${serviceName}")
        try {
            val intent = Intent()
            intent.setClassName(appContext.packageName, serviceName)
            intent.putExtra(EXTRA_ARGS, args)
            // A new connection object is made on each bind, and its callbacks forward into this
            // instance. The field keeps it so that unbindMeetingService can pass the same object
            // back.
            serviceConnection = object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                    this@ZmMeetingCtrl.onMeetingServiceConnected(name, service)
                }
                override fun onServiceDisconnected(name: ComponentName?) {
                    this@ZmMeetingCtrl.onMeetingServiceDisconnected(name)
                }
            }
            // BIND_ALLOW_ACTIVITY_STARTS is added only when ZmOsUtils.isAtLeastU() is true;
            // otherwise the bind uses BIND_IMPORTANT alone.
            val flag = if (ZmOsUtils.isAtLeastU()) {
                Context.BIND_IMPORTANT or Context.BIND_ALLOW_ACTIVITY_STARTS
            } else {
                Context.BIND_IMPORTANT
            }
            appContext.bindService(intent, serviceConnection as ServiceConnection, flag)
        } catch (e: Exception) {
            LogHelper.i(TAG, "bindMeetingService called, bindService failed")
        }
    }

    private fun unbindMeetingService() {
        LogHelper.w(TAG, "unbindMeetingService called")
        // Does nothing when no connection was made. It never clears serviceConnection itself, so
        // each caller nulls the field afterwards.
        val connection = serviceConnection ?: return
        try {
            appContext.unbindService(connection)
        } catch (e: Exception) {
            LogHelper.w(TAG, "unbindMeetingService called, unbindService failed")
        }
    }

    /**
     * Captures the pid from the launch, so aborting the launching screen terminates that same
     * process through MeetingManager's service.
     */
    class LaunchingCallback(private val pid: Int) : ZmBLLaunchingActivity.ILaunchingCallback {
        override fun onAbortLaunching() {
            MeetingManager.getMeetingService().terminateMeeting(pid)
        }
    }

}
