/*
 * Turns multi-conference callbacks into listener events. Each public On* method takes encoded
 * conference instance bytes and decodes them into ConfInstInfo. It logs the arguments, may update
 * CurConfInstCache, and then passes one event to every observer through the shared SinkDispatcher.
 * Observers are added and removed through observe and unobserve, and each dispatch reaches whoever
 * is registered at that moment. @Keep keeps the object and its members from being removed or
 * renamed by code shrinking, because nothing in Kotlin shown here calls the On* methods.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import androidx.annotation.Keep
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.ObservableSink
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.MeetingRoomStateListener
import us.zoom.component.sdk.meetingsdk.sink.SinkDispatcher
import us.zoom.component.sdk.meetingsdk.utils.ProtoUtils
import us.zoom.component.sdk.meetingsdk.wrapper.confinst.CurConfInstCache
import us.zoom.core.helper.LogHelper

/**
 * Receives multi-conference callbacks as encoded conf instance bytes, decodes them
 * and forwards each event to the registered observers.
 */
@Keep
object ZmMultiConfEventSink : ObservableSink<MeetingRoomStateListener> {
    /**
     * Log tag used for every callback's info line.
     */
    private const val TAG = "ZmMultiConfEventSink"
    /**
     * The single observer registry for this object; every observe, unobserve and dispatch call
     * goes through it.
     */
    private val dispatcher = SinkDispatcher<MeetingRoomStateListener>("MultiConfEventSink")

    /**
     * Adds the observer to the dispatcher; this object keeps no observer state of its own.
     */
    override fun observe(observer: MeetingRoomStateListener) {
        dispatcher.observe(observer)
    }

    /**
     * Removes the observer from the dispatcher, the same registry that observe adds to.
     */
    override fun unobserve(observer: MeetingRoomStateListener) {
        dispatcher.unobserve(observer)
    }

    @Suppress("unused")
    fun OnBeginJoinSub(
        confInstBytes: ByteArray,
        nRoomID: Int,
        reason: Int,
        sponsorJoinIndex: Int,
    ) {
        // If decoding returns null, the callback ends here, with no log line, no cache change and
        // no observer call. Every On* method follows the same pattern.
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.i(
            TAG,
            "OnBeginJoinSub called, confInstInfo=$confInstInfo, nRoomID=$nRoomID, " +
                "reason=$reason, sponsorJoinIndex=$sponsorJoinIndex",
        )
        // The cache is cleared before dispatch, so an observer that reads CurConfInstCache inside
        // onRoomStopped already sees it empty.
        CurConfInstCache.clear()
        dispatchToObservers {
            onRoomStopped(
                confInstInfo,
                nRoomID,
                reason,
                sponsorJoinIndex,
            )
        }
    }

    @Suppress("unused")
    fun OnBeginLeaveSub(
        confInstBytes: ByteArray,
        nRoomID: Int,
        reason: Int,
        sponsorJoinIndex: Int,
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.i(
            TAG,
            "OnBeginLeaveSub called, confInstInfo=$confInstInfo, nRoomID=$nRoomID, " +
                "reason=$reason, sponsorJoinIndex=$sponsorJoinIndex",
        )
        // Clears the cache before onRoomStarted goes out, in the same order as OnBeginJoinSub.
        CurConfInstCache.clear()
        dispatchToObservers {
            onRoomStarted(
                confInstInfo,
                nRoomID,
                reason,
                sponsorJoinIndex,
            )
        }
    }

    @Suppress("unused")
    fun OnBeginSwitchSub(
        confInstBytes: ByteArray,
        newRoomID: Int,
        oldRoomID: Int,
        reason: Int,
        sponsorJoinIndex: Int,
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.i(
            TAG,
            "OnBeginSwitchSub called, confInstInfo=$confInstInfo, newRoomID=$newRoomID, " +
                "oldRoomID=$oldRoomID, reason=$reason, sponsorJoinIndex=$sponsorJoinIndex",
        )
        // Clears the cache before dispatch; both room ids are forwarded, new first and then old,
        // in the same order as this method's parameters.
        CurConfInstCache.clear()
        dispatchToObservers {
            onRoomChanged(
                confInstInfo,
                newRoomID,
                oldRoomID,
                reason,
                sponsorJoinIndex,
            )
        }
    }

    @Suppress("unused")
    fun OnJoinSub(
        confInstBytes: ByteArray,
        nRoomID: Int,
        errorCode: Int,
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.i(
            TAG,
            "OnJoinSub called, confInstInfo=$confInstInfo, nRoomID=$nRoomID, errorCode=$errorCode",
        )
        // Stores the decoded info for nRoomID before observers run, so they read the updated
        // cache. This happens whatever errorCode holds, including a nonzero value.
        CurConfInstCache.updateForRoom(confInstInfo, nRoomID)
        dispatchToObservers {
            onRoomError(
                confInstInfo,
                nRoomID,
                errorCode,
            )
        }
    }

    @Suppress("unused")
    fun OnLeaveSub(
        confInstBytes: ByteArray,
        nRoomID: Int,
        errorCode: Int,
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.i(
            TAG,
            "OnLeaveSub called, confInstInfo=$confInstInfo, nRoomID=$nRoomID, errorCode=$errorCode",
        )
        // Unlike the begin callbacks, which call clear, this one calls resetToDefault on the
        // cache, before onRoomFailed is dispatched.
        CurConfInstCache.resetToDefault()
        dispatchToObservers {
            onRoomFailed(
                confInstInfo,
                nRoomID,
                errorCode,
            )
        }
    }

    @Suppress("unused")
    fun OnLocalStateChanged(
        confInstBytes: ByteArray,
        hasOldState: Boolean,
        oldState: Int,
        newState: Int,
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.i(
            TAG,
            "OnLocalStateChanged called, confInstInfo=$confInstInfo, hasOldState=$hasOldState, " +
                "oldState=$oldState, newState=$newState",
        )
        // Changes nothing in the cache and only forwards the state pair; hasOldState says whether
        // oldState carries a meaning.
        dispatchToObservers {
            onRoomStateChanged(
                confInstInfo,
                hasOldState,
                oldState,
                newState,
            )
        }
    }

    @Suppress("unused")
    fun OnPrepareSubConfMaterial(
        confInstBytes: ByteArray,
        nRoomID: Int,
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.i(
            TAG,
            "OnPrepareSubConfMaterial called, confInstInfo=$confInstInfo, nRoomID=$nRoomID",
        )
        // Changes nothing in the cache; only the decoded info and room id are forwarded.
        dispatchToObservers {
            onRoomAvailable(
                confInstInfo,
                nRoomID,
            )
        }
    }

    @Suppress("unused")
    fun OnSignDisclaimer(
        confInstBytes: ByteArray,
        nRoomID: Int,
        reason: Int,
        sponsorJoinIndex: Int,
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.i(
            TAG,
            "OnSignDisclaimer called, confInstInfo=$confInstInfo, nRoomID=$nRoomID, " +
                "reason=$reason, sponsorJoinIndex=$sponsorJoinIndex",
        )
        // Changes nothing in the cache; reason and sponsorJoinIndex are forwarded as received.
        dispatchToObservers {
            onRoomExited(
                confInstInfo,
                nRoomID,
                reason,
                sponsorJoinIndex,
            )
        }
    }

    @Suppress("unused")
    fun OnSubConfCreated(
        confInstBytes: ByteArray,
        nRoomID: Int,
        isOK: Boolean,
        subInstHandle: Long,
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.i(
            TAG,
            "OnSubConfCreated called, confInstInfo=$confInstInfo, nRoomID=$nRoomID, " +
                "isOK=$isOK, subInstHandle=$subInstHandle",
        )
        // Passes a closure object that captures the four values instead of a lambda; the
        // dispatcher invokes it on each observer like any other block.
        dispatchToObservers(
            block = ZmMultiConfEventSinkOnSubConfCreatedClosure(
                confInstInfo,
                nRoomID,
                isOK,
                subInstHandle,
            ),
        )
    }

    @Suppress("unused")
    fun OnSubConfDestroying(
        confInstBytes: ByteArray,
        nRoomID: Int,
        subInstHandle: Long,
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.i(
            TAG,
            "OnSubConfDestroying called, confInstInfo=$confInstInfo, nRoomID=$nRoomID, " +
                "subInstHandle=$subInstHandle",
        )
        // Changes nothing in the cache; the sub-instance handle is captured in the closure
        // together with the info and room id.
        dispatchToObservers(
            block = ZmMultiConfEventSinkOnSubConfDestroyingClosure(
                confInstInfo,
                nRoomID,
                subInstHandle,
            ),
        )
    }

    @Suppress("unused")
    fun OnSwitchSub(
        confInstBytes: ByteArray,
        nRoomID: Int,
        errorCode: Int,
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.i(
            TAG,
            "OnSwitchSub called, confInstInfo=$confInstInfo, nRoomID=$nRoomID, errorCode=$errorCode",
        )
        // Updates the cache for the room before dispatch, the same as OnJoinSub, and likewise does
        // not depend on errorCode.
        CurConfInstCache.updateForRoom(confInstInfo, nRoomID)
        dispatchToObservers(
            block = ZmMultiConfEventSinkOnSwitchSubClosure(
                confInstInfo,
                nRoomID,
                errorCode,
            ),
        )
    }

    /**
     * Every event goes through here, so the dispatcher alone decides the order in which observers
     * are called.
     */
    override fun dispatchToObservers(block: MeetingRoomStateListener.() -> Unit) {
        dispatcher.dispatchToObservers(block)
    }

    /**
     * All callbacks share this decoding step; a null result makes the calling method return early.
     */
    private fun decode(bytes: ByteArray): ConfInstInfo? {
        return ProtoUtils.decodeConfInstInfo(bytes)
    }

}
