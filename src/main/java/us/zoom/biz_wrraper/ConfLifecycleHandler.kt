/*
 * Fans conference events out to registered BizLifecycle listeners and binds native callback
 * singletons to this handler. Listeners are added and removed under a lock on the list. Each
 * dispatch method logs, takes a copy of the list, then calls the matching listener method on every
 * copied entry in registration order, outside the lock. Construction attaches the handler to the
 * default callback singleton. setupConfCallbacks initializes the singleton chosen for a conference
 * instance type and points it at this handler, at most once per type.
 */
package us.zoom.biz_wrraper

import android.util.SparseArray
import com.belrozo.videobox.conference.jni.ZmConfBoMasterCallback
import com.belrozo.videobox.conference.jni.ZmConfCallback
import com.belrozo.videobox.conference.jni.ZmConfDefaultCallback
import com.belrozo.videobox.conference.jni.ZmConfGRCallback
import com.belrozo.videobox.conference.jni.ZmConfNewBoMasterCallback
import com.belrozo.videobox.conference.jni.ZmPBOCallback
import us.zoom.biz_interface_protocol.BizLifecycle
import us.zoom.core.helper.LogHelper

public class ConfLifecycleHandler {

    companion object {
        const val TAG = "ZmConfLifecycleHandler"
    }

    /**
     * Registered listeners in insertion order; the list object is the lock for every read and
     * write. Adding the same listener twice makes it receive each event twice, and removeLifecycle
     * then drops only the first entry.
     */
    private val lifecycles: MutableList<BizLifecycle> = mutableListOf()

    /**
     * Callback singletons already set up, keyed by conference instance type, so initConfCallbacks2
     * performs setup once per key.
     */
    private val callbacks = SparseArray<ZmConfCallback>()

    init {
        // The default singleton refers to this handler from construction on, before any
        // setupConfCallbacks call.
        ZmConfDefaultCallback.getInstance().setmConfLifecycleHandler(this)
    }

    public fun addLifecycle(lifecycle: BizLifecycle) {
        synchronized(lifecycles) {
            lifecycles.add(lifecycle)
        }
    }

    public fun removeLifecycle(lifecycle: BizLifecycle) {
        synchronized(lifecycles) {
            lifecycles.remove(lifecycle)
        }
    }

    /**
     * Copies under the lock so dispatch calls listeners without holding it. A listener that adds
     * or removes listeners during a dispatch changes only later dispatches. confInstType does no
     * filtering: every registered listener is returned.
     */
    private fun snapshotLifecycles(confInstType: Int): Array<Any> {
        synchronized(lifecycles) {
            return lifecycles.toTypedArray<Any>()
        }
    }

    public fun dispatchConfBeginJoin(confInstType: Int) {
        LogHelper.log(TAG, "dispatchConfBeginJoin() called with: confInstType = $confInstType")
        val array = snapshotLifecycles(confInstType)
        // If a listener throws, the loop stops and listeners after it do not get this event; the
        // other dispatch loops behave the same way.
        for (obj in array) {
            (obj as BizLifecycle).onConfBeginJoin(confInstType)
        }
    }

    public fun dispatchConfBeginLeave(confInstType: Int) {
        LogHelper.log(TAG, "dispatchConfBeginLeave() called with: confInstType = $confInstType")
        val array = snapshotLifecycles(confInstType)
        for (obj in array) {
            (obj as BizLifecycle).onConfBeginLeave(confInstType)
        }
    }

    public fun dispatchConfCreated(confInstType: Int) {
        LogHelper.log(TAG, "dispatchConfCreated() called with: confInstType = $confInstType")
        val array = snapshotLifecycles(confInstType)
        for (obj in array) {
            (obj as BizLifecycle).onConfCreated(confInstType)
        }
    }

    public fun dispatchConfDestroying(confInstType: Int) {
        LogHelper.log(TAG, "dispatchConfDestroying() called with: confInstType = $confInstType")
        val array = snapshotLifecycles(confInstType)
        for (obj in array) {
            (obj as BizLifecycle).onConfDestroying(confInstType)
        }
    }

    public fun dispatchConfEndJoin(confInstType: Int) {
        LogHelper.log(TAG, "dispatchConfEndJoin() called with: confInstType = $confInstType")
        val array = snapshotLifecycles(confInstType)
        for (obj in array) {
            (obj as BizLifecycle).onConfEndJoin(confInstType)
        }
    }

    public fun dispatchConfEndLeave(confInstType: Int) {
        LogHelper.log(TAG, "dispatchConfEndLeave() called with: confInstType = $confInstType")
        val array = snapshotLifecycles(confInstType)
        for (obj in array) {
            (obj as BizLifecycle).onConfEndLeave(confInstType)
        }
    }

    public fun dispatchConfStatusChanged(confInstType: Int, state: Int): Boolean {
        LogHelper.log(TAG, "dispatchOnConfStatusChanged() called with: confInstType = $confInstType, state = $state")
        var result = false
        val array = snapshotLifecycles(confInstType)
        for (obj in array) {
            (obj as BizLifecycle).run {
                // The listener call comes before || so every listener runs even after one returns
                // true, and the result is true if any returned true. Example: listeners returning
                // false, true, false give true after three calls; with no listeners the result
                // stays false.
                result = onConfStatusChanged(confInstType, state) || result
            }
        }
        return result
    }

    public fun dispatchConfStatusChanged2(
        confInstType: Int,
        state: Int,
        reason: Long
    ): Boolean {
        LogHelper.log(
            TAG,
            "dispatchOnConfStatusChanged2() called with: confInstType = $confInstType, state = $state, reason = $reason"
        )
        var result = false
        val array = snapshotLifecycles(confInstType)
        for (obj in array) {
            (obj as BizLifecycle).run {
                // Same any-of rule as dispatchConfStatusChanged, with reason passed through
                // unchanged to every listener.
                result = onConfStatusChanged2(
                    confInstType,
                    state,
                    reason
                ) || result
            }
        }
        return result
    }

    public fun dispatchConfUserInfoUpdate(confInstType: Int, userId: Long, cmd: Int) {
        LogHelper.log(
            TAG,
            "dispatchConfUserInfoUpdate() called with: confInstType = $confInstType, userId = $userId, cmd = $cmd"
        )
        val array = snapshotLifecycles(confInstType)
        for (obj in array) {
            (obj as BizLifecycle).onConfUserInfoUpdate(confInstType, userId, cmd)
        }
    }

    public fun dispatchConfUserJoin(confInstType: Int, userIds: LongArray?) {
        LogHelper.log(
            TAG,
            "dispatchConfUserJoin() called with: confInstType = $confInstType, userIds = $userIds"
        )
        val array = snapshotLifecycles(confInstType)
        for (obj in array) {
            (obj as BizLifecycle).onConfUserJoin(confInstType, userIds)
        }
    }

    public fun dispatchConfUserLeave(confInstType: Int, userIds: LongArray?) {
        LogHelper.log(
            TAG,
            "dispatchConfUserLeave() called with: confInstType = $confInstType, userIds = $userIds"
        )
        val array = snapshotLifecycles(confInstType)
        for (obj in array) {
            (obj as BizLifecycle).onConfUserLeave(confInstType, userIds)
        }
    }

    public fun dispatchConfAutoStartVideoNotification(confInstType: Int) {
        LogHelper.log(
            TAG,
            "dispatchConfAutoStartVideoNotification() called with: confInstType = $confInstType"
        )
        val array = snapshotLifecycles(confInstType)
        for (obj in array) {
            (obj as BizLifecycle).onConfAutoStartVideoNotification(confInstType)
        }
    }

    public fun dispatchConfTosPrivacyNotification(confInstType: Int, title: String?, describe: String?) {
        LogHelper.log(
            TAG,
            "dispatchConfTosPrivacyNotification() called with: confInstType = $confInstType, title = $title, describe = $describe"
        )
        val array = snapshotLifecycles(confInstType)
        for (obj in array) {
            (obj as BizLifecycle).onConfTosPrivacyNotification(confInstType, title, describe)
        }
    }

    public fun dispatchShowSpeakerVolumeReminder(confInstType: Int, show: Boolean?) {
        LogHelper.log(
            TAG,
            "dispatchShowSpeakerVolumeReminder() called with: confInstType = $confInstType, show = $show"
        )
        val array = snapshotLifecycles(confInstType)
        for (obj in array) {
            (obj as BizLifecycle).onShowSpeakerVolumeReminder(confInstType, show)
        }
    }

    // Picks the native callback singleton for the given conference instance type.
    private fun getConfCallback(confInstType: Int): ZmConfCallback {
        // Types 2, 8, 4 and 5 each get their own singleton; any other value, such as 0 or 3, falls
        // back to the default singleton.
        return when (confInstType) {
            2 -> ZmConfBoMasterCallback.getInstance()
            8 -> ZmPBOCallback.getInstance()
            4 -> ZmConfGRCallback.getInstance()
            5 -> ZmConfNewBoMasterCallback.getInstance()
            else -> ZmConfDefaultCallback.getInstance()
        }
    }

    private fun initConfCallbacks2(confInstType: Int) {
        LogHelper.log(TAG, "initConfCallbacks() called with: confInstType = $confInstType")
        // SparseArray get returns null for a type not yet set up, which is what triggers the
        // one-time setup below.
        val callback = callbacks[confInstType]
        if (callback == null) {
            val fixedCallback = getConfCallback(confInstType)
            // initialize runs before the handler is attached and the entry cached. Distinct types
            // that fall to the default singleton each get their own key, so the default singleton
            // is initialized once per such type, e.g. twice after setup for 0 and 3.
            fixedCallback.initialize()
            fixedCallback.setmConfLifecycleHandler(this)
            callbacks.put(confInstType, fixedCallback)
        }
    }

    private fun uninitConfCallbacks2(confInstType: Int) {
        LogHelper.log(TAG, "uninitConfCallbacks() called with: confInstType = $confInstType")
    }

    public fun setupConfCallbacks(confInstType: Int) {
        // Repeated calls for the same type only log after the first, because the cached entry
        // skips setup.
        initConfCallbacks2(confInstType)
    }
}
