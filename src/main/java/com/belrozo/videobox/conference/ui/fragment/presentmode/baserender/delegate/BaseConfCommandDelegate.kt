/*
 * Collects conference LiveData observers from hooks in subclasses and hands them to an
 * AddOrRemoveConfLiveData in one register call. register creates four new containers: two
 * SparseArrays keyed by int ids and two HashMaps keyed by UI command type and live-data type. It
 * lets each init hook fill its own container and passes them on with the activity and lifecycle
 * owner. Observers that fit none of these are collected as ObserverRegistration objects in a list
 * that register and unregister both walk. unregister undoes both parts and empties the list.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.baserender.delegate

import android.util.SparseArray
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType
import com.belrozo.videobox.conference.viewmodel.livedata.AddOrRemoveConfLiveData
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType

/**
 * Routes a present-mode panel's conference events: subclasses fill the observer maps in the init
 * methods, and [register] observes them all through [addOrRemoveConfLiveData] for the lifecycle
 * owner's life; [unregister] removes them again.
 */
abstract class BaseConfCommandDelegate(
    private val addOrRemoveConfLiveData: AddOrRemoveConfLiveData,
) {
    /** Extra observers a subclass attaches and detaches itself. */
    interface ObserverRegistration {
        /**
         * register calls this on each entry after the live-data observers have been added.
         */
        fun register()
        /**
         * unregister calls this on each entry before the list is cleared.
         */
        fun unregister()
    }

    /**
     * The initObserverRegistrations hook fills this list; unregister empties it.
     */
    private val registrations = mutableListOf<ObserverRegistration>()

    /**
     * Each init hook is empty by default, so a subclass overrides only what it needs and the
     * untouched containers are passed on empty.
     */
    protected open fun initConfUserCmdObserver(sparseArray: SparseArray<Observer<*>>) {}

    protected open fun initConfCmdObserver(sparseArray: SparseArray<Observer<*>>) {}

    protected open fun initConfUICmdObserver(map: HashMap<ZmConfUICmdType, Observer<*>>) {}

    protected open fun initConfObserver(map: HashMap<ZmConfLiveDataType, Observer<*>>) {}

    /**
     * The hook appends to the class's own list, which register then walks in order.
     */
    protected open fun initObserverRegistrations(
        owner: FragmentActivity,
        lifecycleOwner: LifecycleOwner,
        list: MutableList<ObserverRegistration>,
    ) {
    }

    /**
     * The typed callback is wrapped in an Observer<T> so observers of different types can share
     * one container; a repeated key replaces the earlier observer.
     */
    protected fun <T> addObserver(sparseArray: SparseArray<Observer<*>>, key: Int, changedCallback: (T) -> Unit) {
        sparseArray.put(key, Observer<T> { changedCallback(it) })
    }

    /**
     * This map version behaves the same way: putting the same key twice keeps only the last
     * observer.
     */
    protected fun <K, T> addObserver(map: HashMap<K, Observer<*>>, key: K, changedCallback: (T) -> Unit) {
        map[key] = Observer<T> { changedCallback(it) }
    }

    /**
     * The casts only change the containers' static type for the add calls; no observer or value is
     * converted.
     */
    @Suppress("UNCHECKED_CAST")
    fun register(activity: FragmentActivity, lifecycleOwner: LifecycleOwner) {
        val userCmds = SparseArray<Observer<*>>().also { initConfUserCmdObserver(it) }
        val confCmds = SparseArray<Observer<*>>().also { initConfCmdObserver(it) }
        val uiCmds = HashMap<ZmConfUICmdType, Observer<*>>().also { initConfUICmdObserver(it) }
        val confData = HashMap<ZmConfLiveDataType, Observer<*>>().also { initConfObserver(it) }
        addOrRemoveConfLiveData.addUserCmdObservers(activity, lifecycleOwner, userCmds as SparseArray<Observer<Any?>>)
        addOrRemoveConfLiveData.addConfCmdLiveData(activity, lifecycleOwner, confCmds as SparseArray<Observer<Any?>>)
        addOrRemoveConfLiveData.addUICmdObservers(activity, lifecycleOwner, uiCmds as HashMap<ZmConfUICmdType, Observer<Any?>>)
        addOrRemoveConfLiveData.addObservers(activity, lifecycleOwner, confData as HashMap<ZmConfLiveDataType, Observer<Any?>>)
        // The extra registrations are collected and registered after all four container types have
        // been handed over.
        initObserverRegistrations(activity, lifecycleOwner, registrations)
        registrations.forEach { it.register() }
    }

    fun unregister() {
        // The extra registrations are undone first, the list is emptied so a later register starts
        // fresh, and then the live-data observers are removed.
        registrations.forEach { it.unregister() }
        registrations.clear()
        addOrRemoveConfLiveData.removeObservers()
    }
}
