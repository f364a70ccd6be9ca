package us.zoom.component.blbase.blcore.messenger.interfaces

import android.content.Context
import android.os.Binder
import us.zoom.component.blbase.blcore.messenger.aidl.BusinessLineService

/**
 * Lifecycle of the PT and business line channels. Receivers should be initialised before senders,
 * because the in-process sender wraps the receiver and is not created without it.
 */
interface BusinessLineMessenger {

    fun getBLSender(businessLine: Int): BLMessageSender?

    fun getPTSenderChannel(): IpcPtRequestBridge?

    /**
     * Initialize the receiver channel for PT side.
     */
    fun initPTReceiverChannel(appCtx: Context, ptMessageReceiver: BlRequestHandler)

    /**
     * Release the receiver channel of PT side.
     */
    fun releasePTReceiverChannel(appCtx: Context)

    /**
     * Release the sender channel of PT side.
     */
    fun releasePTSenderChannel(appCtx: Context, businessLine: Int)

    /**
     * Get binder which used as a container to provide out-calls for PT side
     */
    fun getPTServiceBinder(): Binder

    /**
     * Get binder which used as a container to provide out-calls for Business Line side
     * @param businessLine Business Line ordinal
     */
    fun getBLServiceBinder(businessLine: Int): Binder

    /**
     * Release the receiver channel of business line side.
     * @param businessLine Business Line ordinal
     */
    fun releaseBLReceiverChannel(appCtx: Context, businessLine: Int)

    /**
     * Release the sender channel of business line side.
     * @param businessLine Business Line ordinal
     */
    fun releaseBLSenderChannel(appCtx: Context, businessLine: Int)

    /**
     * Initialize the sender channel for PT side.
     * @param businessLine Business Line ordinal
     * @param blService aidl interface of business line service
     */
    fun initPTSenderChannel(appCtx: Context, businessLine: Int, blService: BusinessLineService? = null)

    /**
     * Initialize the sender channel for business line side.
     * @param businessLine Business Line ordinal
     * @param ptService aidl interface of PT service
     */
    fun initBLSenderChannel(appCtx: Context, businessLine: Int, ptService: BusinessLineService? = null)

    /**
     * Initialize the receiver channel for business line side.
     * @param businessLine Business Line ordinal
     * @param blMessageReceiver receiver implementation for receive messages sent from platform side
     */
    fun initBLReceiverChannel(appCtx: Context, businessLine: Int, blMessageReceiver: BLMessageReceiver)

    /**
     * Null before init or after release for this business line.
     */
    fun getBusinessLinePid(businessLine: Int): Int?

    fun getProcessId(): Int?
}
