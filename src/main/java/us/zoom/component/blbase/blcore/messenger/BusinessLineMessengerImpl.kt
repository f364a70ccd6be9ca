/*
 * Keeps the messaging state that links the PT side to each business line. For every business-line
 * ordinal it stores a process id, a sender, a receiver and a broadcast receiver. It also holds one
 * PT receiver and one PT sender channel. The init methods fill these maps and fields, and the
 * release methods set them back to null. The binder getters and the in-process senders wrap
 * receivers that were registered earlier, so a receiver channel must be initialized before its
 * binder or its matching direct sender is requested. When utils.isAllowedBusinessLine is true,
 * senders are built from an AIDL service plus a broadcast sender; otherwise they call the local
 * receiver directly.
 */
package us.zoom.component.blbase.blcore.messenger

import android.content.Context
import android.os.Binder
import android.os.Process
import us.zoom.component.blbase.blcore.IZmBusinessLine
import us.zoom.component.blbase.blcore.messenger.aidl.BusinessLineService
import us.zoom.component.blbase.blcore.messenger.interfaces.BLMessageReceiver
import us.zoom.component.blbase.blcore.messenger.interfaces.BLMessageSender
import us.zoom.component.blbase.blcore.messenger.interfaces.BlRequestHandler
import us.zoom.component.blbase.blcore.messenger.interfaces.BusinessLineMessenger
import us.zoom.component.blbase.blcore.messenger.interfaces.IpcPtRequestBridge
import us.zoom.component.blbase.blcore.messenger.msgsender.AidlBLMessageSender
import us.zoom.component.blbase.blcore.messenger.msgsender.AidlPTMessageSender
import us.zoom.component.blbase.blcore.messenger.msgsender.BroadcastBLMessageSender
import us.zoom.component.blbase.blcore.messenger.msgsender.BroadcastPtMessageSender
import us.zoom.component.blbase.blcore.messenger.msgsender.BLMessageSender as CompositeBLMessageSender
import us.zoom.component.blbase.blcore.messenger.msgsender.PtMessageSender
import us.zoom.component.blbase.blcore.messenger.msgsender.ZmDirectBLMessageSender
import us.zoom.component.blbase.blcore.messenger.msgsender.ZmDirectPTMessageSender
import us.zoom.component.blbase.blcore.utils.BusinessLineUtils
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.ErrorReporter
import us.zoom.libtools.utils.ThreadUtils
import com.belrozo.annotate.AnnotateLogger

/**
 * utils decides, per ordinal, whether a line is reached through AIDL and broadcast or through a
 * direct in-process call. It is also handed on to every composite sender built here.
 */
class BusinessLineMessengerImpl(private val utils: BusinessLineUtils) : BusinessLineMessenger {

    companion object {

        private const val TAG = "ZmBLMessenger"
    }

    /**
     * Set by initPTReceiverChannel; getPTServiceBinder and the direct PT sender built in
     * initBLSenderChannel both need it to be non-null.
     */
    private var ptMessageReceiver: BlRequestHandler? = null
    /**
     * Stored so that releasePTReceiverChannel can unregister the same instance that was
     * registered.
     */
    private var ptReceiver: ZmPTMessageBroadcastReceiver? = null

    /**
     * Key:   IZmBusinessLine ordinal
     * Value: ProcessId of the business line
     */
    private var businessLinePids = mutableMapOf<Int, Int?>()

    /**
     * Key:   IZmBusinessLine ordinal
     * Value: Sender for the business line
     */
    private var blSenders: MutableMap<Int, BLMessageSender?> =
        mutableMapOf()

    /**
     * Key:   IZmBusinessLine ordinal
     * Value: Receiver for the business line
     */
    private var blReceivers = mutableMapOf<Int, BLMessageReceiver?>()

    /**
     * Holds one broadcast receiver per ordinal so that releaseBLReceiverChannel can unregister it;
     * a release stores null instead of removing the key.
     */
    private var blBroadcastReceivers =
        mutableMapOf<Int, ZmBLMessageBroadcastReceiver?>()
    /**
     * Null until initBLSenderChannel succeeds and again after releaseBLSenderChannel for an
     * allowed line, so callers of getPTSenderChannel must handle null.
     */
    private var ptSenderChannel: IpcPtRequestBridge? = null
    /**
     * Written by initPTReceiverChannel, initBLSenderChannel, releasePTReceiverChannel and
     * releaseBLSenderChannel, so it holds whatever the last of those calls stored.
     */
    private var processId: Int? = null

    override fun getPTSenderChannel(): IpcPtRequestBridge? {
        return this.ptSenderChannel
    }

    /**
     * Initialize the receiver channel for PT side.
     */
    override fun initPTReceiverChannel(
        appCtx: Context,
        ptMessageReceiver: BlRequestHandler
    ) {
        LogHelper.e(TAG, "initPTReceiverChannel called")
        this.processId =
            Process.myPid()
        this.ptMessageReceiver = ptMessageReceiver
        // The broadcast receiver wraps the same handler that getPTServiceBinder later wraps in a
        // binder, so both paths reach one BlRequestHandler.
        ZmPTMessageBroadcastReceiver(ptMessageReceiver).also {
            it.register(appCtx)
            this.ptReceiver = it
        }
    }

    /**
     * Release the receiver channel of PT side.
     */
    override fun releasePTReceiverChannel(appCtx: Context) {
        LogHelper.e(TAG, "releasePTReceiverChannel called")
        this.processId = null
        this.ptMessageReceiver = null
        // If no receiver was registered, the ?.also makes unregistering a no-op.
        this.ptReceiver?.also {
            appCtx.unregisterReceiver(it)
        }
        this.ptReceiver = null
    }

    /**
     * Get binder which used as a container to provide out-calls for PT side
     */
    override fun getPTServiceBinder(): Binder {
        val receiver = this.ptMessageReceiver
        // If initPTReceiverChannel has not run, the error is only reported and an empty Binder is
        // returned, so the caller still gets a non-null binder that carries no handler.
        if (receiver == null) {
            RuntimeException("Must call initPTReceiverChannel first").let {
                ErrorReporter.logRuntimeException(it)
            }
            return Binder()
        }
        return ZmPTServiceBinder(receiver)
    }

    /**
     * Get binder which used as a container to provide out-calls for Business Line side
     * @param businessLine Business Line ordinal
     */
    override fun getBLServiceBinder(businessLine: Int): Binder {
        // A missing key and a key nulled by releaseBLReceiverChannel both give null here and take
        // the same reporting path.
        val receiver = this.blReceivers.get(businessLine)
        if (receiver == null) {
            RuntimeException("Must call initBLReceiverChannel first for ${IZmBusinessLine.nameForOrdinal(businessLine)}").let {
                ErrorReporter.logRuntimeException(it)
            }
            return Binder()
        }
        return ZmBLServiceBinder(receiver)
    }

    /**
     * Release the receiver channel of business line side.
     * @param businessLine Business Line ordinal
     */
    override fun releaseBLReceiverChannel(appCtx: Context, businessLine: Int) {
        LogHelper.d(
            TAG,
            "releaseBLReceiverChannel called, businessLine=${
                IZmBusinessLine.nameForOrdinal(
                    businessLine
                )
            }"
        )
        // Entries are overwritten with null rather than removed, so a released line looks the same
        // to getBusinessLinePid and getBLServiceBinder as one that was never initialized.
        this.businessLinePids.put(businessLine, null)
        this.blReceivers.put(businessLine, null)
        this.blBroadcastReceivers.get(businessLine)?.also {
            it.unregister(appCtx)
        }
        this.blBroadcastReceivers.put(businessLine, null)
    }

    override fun getBLSender(businessLine: Int): BLMessageSender? {
        return this.blSenders.get(businessLine)
    }

    override fun initPTSenderChannel(
        appCtx: Context,
        businessLine: Int,
        blService: BusinessLineService?
    ) {
        LogHelper.d(
            TAG,
            "initPTSenderChannel called, businessLine=${IZmBusinessLine.nameForOrdinal(businessLine)}"
        )
        // Allowed lines are reached through the given AIDL service, with a broadcast sender as a
        // second transport; any other line must live in this process and gets a direct sender.
        if (utils.isAllowedBusinessLine(businessLine)) {
            blService?.also {
                val packageName = appCtx.packageName
                // getOrNull gives null for an ordinal outside IZmBusinessLine.values(), and string
                // interpolation then writes "null" after the colon in the process name.
                val businessLineTag = IZmBusinessLine.values().getOrNull(businessLine)
                val processName = "${packageName}:${businessLineTag?.processExtName}"
                this.businessLinePids.put(
                    businessLine,
                    ThreadUtils.getProcessPid(appCtx, processName)
                )
                this.blSenders.put(
                    businessLine, CompositeBLMessageSender(
                        utils,
                        this,
                        null,
                        AidlBLMessageSender(it),
                        BroadcastBLMessageSender(appCtx, businessLine)
                    )
                )
            } ?: also {
                // Reached only when blService is null, because blService?.also then yields null;
                // no pid or sender is stored in that case.
                RuntimeException("Must provide blService for business line: $businessLine").let {
                    ErrorReporter.logRuntimeException(it)
                }
            }
        } else {
            // The direct path needs initBLReceiverChannel to have run earlier on this same
            // instance, because the direct sender calls that receiver object.
            val receiver = this.blReceivers.get(businessLine)
            if (receiver == null) {
                RuntimeException("Must call initBLReceiverChannel first in ${IZmBusinessLine.nameForOrdinal(businessLine)}").let {
                    ErrorReporter.logRuntimeException(it)
                }
                return
            }
            val myPid = Process.myPid()
            this.businessLinePids.put(businessLine, myPid)
            // The composite gets only the direct sender; its AIDL and broadcast slots are null.
            this.blSenders.put(
                businessLine, CompositeBLMessageSender(
                    utils,
                    this,
                    ZmDirectBLMessageSender(receiver),
                    null,
                    null
                )
            )
        }
    }

    override fun getBusinessLinePid(businessLine: Int): Int? {
        return this.businessLinePids.get(businessLine)
    }

    override fun initBLReceiverChannel(
        appCtx: Context,
        businessLine: Int,
        blMessageReceiver: BLMessageReceiver
    ) {
        LogHelper.d(
            TAG,
            "initBLReceiverChannel called, businessLine=${IZmBusinessLine.nameForOrdinal(businessLine)}"
        )
        val myPid = Process.myPid()
        // Overwrites any pid that initPTSenderChannel stored for this ordinal with the current
        // process id.
        this.businessLinePids.put(businessLine, myPid)
        this.blReceivers.put(businessLine, blMessageReceiver)
        ZmBLMessageBroadcastReceiver(blMessageReceiver, businessLine).also {
            it.register(appCtx)
            this.blBroadcastReceivers.put(businessLine, it)
        }
    }

    override fun initBLSenderChannel(appCtx: Context, businessLine: Int, ptService: BusinessLineService?) {
        LogHelper.d(
            TAG,
            "initBLSenderChannel called, businessLine=${IZmBusinessLine.nameForOrdinal(businessLine)}"
        )
        // Mirrors initPTSenderChannel in the other direction: it builds the one PT sender channel,
        // not a per-ordinal entry, so a later call replaces the channel built by an earlier one.
        if (utils.isAllowedBusinessLine(businessLine)) {
            ptService?.also {
                // processId becomes the pid of the process whose name is the bare package name,
                // with no suffix.
                this.processId = ThreadUtils.getProcessPid(appCtx, appCtx.packageName)
                this.ptSenderChannel = PtMessageSender(
                    utils, this, null, AidlPTMessageSender(it), BroadcastPtMessageSender(appCtx)
                )
            } ?: also {
                RuntimeException("Must provide ptService for business line: $businessLine").let {
                    ErrorReporter.logRuntimeException(it)
                }
            }
        } else {
            // The direct path needs initPTReceiverChannel first; if it has not run, the failure is
            // logged and ptSenderChannel keeps its previous value.
            val receiver = this.ptMessageReceiver
            if (receiver == null) {
                AnnotateLogger.error("Must call initPTReceiverChannel first")
                return
            }
            val myPid = Process.myPid()
            this.processId = myPid
            this.ptSenderChannel =
                PtMessageSender(
                    utils,
                    this,
                    ZmDirectPTMessageSender(receiver),
                    null,
                    null
                )
        }
    }

    override fun releaseBLSenderChannel(appCtx: Context, businessLine: Int) {
        LogHelper.d(TAG, "releaseBLSenderChannel called, businessLine=${IZmBusinessLine.nameForOrdinal(businessLine)}")
        // Only allowed lines clear the PT sender and processId; for other lines the direct sender
        // stays in place.
        if (utils.isAllowedBusinessLine(businessLine)) {
            this.processId = null
            this.ptSenderChannel = null
        }
    }

    override fun releasePTSenderChannel(appCtx: Context, businessLine: Int) {
        LogHelper.d(
            TAG,
            "releasePTSenderChannel called, businessLine=${IZmBusinessLine.nameForOrdinal(businessLine)}"
        )
        // Clears only the pid and sender for this ordinal; its receivers stay registered until
        // releaseBLReceiverChannel runs.
        this.businessLinePids.put(businessLine, null)
        this.blSenders.put(businessLine, null)
    }

    override fun getProcessId(): Int? {
        return this.processId
    }
}
