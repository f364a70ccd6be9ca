/*
 * Keeps a process-wide stack of host page activities, each with a group of child activities that
 * are finished along with it. registerRecordGroup appends a new host to threadStack and to both
 * name-keyed maps, after letting PageStrategyValidator prune older hosts under the current
 * ThreadDestroyStrategy. recordElement and unrecordElement then add or drop children in the group
 * of whichever host is on top. removeGroup, unregisterRecordGroup and clearAllRecords finish
 * activities and drop them from all three collections, which hold the same hosts under the same
 * names. Registering and recording return early on tablets.
 */
package com.belrozo.videobox.provider.stack

import androidx.fragment.app.FragmentActivity
import java.util.HashMap
import java.util.LinkedList
import us.zoom.bridge.core.interfaces.service.PageWindowManager
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.ZmDeviceUtils

object IMPageStack {
    private const val TAG = "IMPageStack"
    /**
     * Hosts in registration order, with the tail as the current top and the head as the oldest.
     * These are the same WindowRecord objects stored in recordsByName, so removing one by object
     * works across both.
     */
    private val threadStack = LinkedList<PageWindowManager.WindowRecord>()
    private val recordsByName = HashMap<String, PageWindowManager.WindowRecord>()
    /**
     * One group per host name, holding the host record and the children attached by recordElement.
     */
    private val groupsByName = HashMap<String, PageWindowManager.WindowGroup>()

    fun registerRecordGroup(name: String, activity: FragmentActivity) {
        // Tracking only happens on devices that are not tablets; on a tablet the call does
        // nothing.
        if (!isNotTablet) {
            return
        }
        if (name.isEmpty()) {
            LogHelper.error(TAG, "[registerRecordGroup] name cannot be empty!")
            return
        }
        // Records are stored under the page name, so a repeat registration of the same name is
        // caught here and its entries are left in place.
        if (recordsByName[name] != null) {
            LogHelper.error(TAG, "[registerRecordGroup] $name has been registered. Don't register it again!")
            // The stack entry whose activity matches the passed one is moved to the top instead;
            // if none matches, the order is unchanged.
            bringToTop(activity)
            return
        }
        // With hosts already present, the validator may finish and drop older entries before this
        // one is added. It edits threadStack itself, so removeGroup is told not to touch the stack
        // and only clears the maps and finishes that group's activities.
        if (!threadStack.isEmpty()) {
            LogHelper.info(TAG, "[registerRecordGroup] starts to adjust the thread warehouse.")
            PageStrategyValidator.executeStrategy(name, activity, threadStack) { threadName ->
                removeGroup(threadName, false)
            }
            LogHelper.info(TAG, "[registerRecordGroup] ends adjusting.")
        }
        // The new host goes to the tail and becomes the top that later recordElement calls attach
        // to.
        val cur = PageWindowManager.WindowRecord(name, activity)
        groupsByName[name] = PageWindowManager.WindowGroup(name, cur)
        threadStack.add(cur)
        recordsByName[name] = cur
    }

    /**
     * True on any device that ZmDeviceUtils does not report as a tablet.
     */
    private val isNotTablet: Boolean
        get() = !ZmDeviceUtils.isTabletNew()

    fun recordElement(name: String, element: FragmentActivity) {
        if (!isNotTablet) {
            return
        }
        if (name.isEmpty()) {
            LogHelper.error(TAG, "[recordElement] name cannot be empty!")
            return
        }
        if (threadStack.isEmpty()) {
            LogHelper.error(TAG, "[recordElement] there is no any thread page entered by you at present.")
            return
        }
        // Children always join the group of the top host, not a group chosen by name; name only
        // labels the child record so unrecordElement can find it.
        val currentTopRecordName = threadStack.last().name
        if (recordsByName[currentTopRecordName] == null) {
            LogHelper.error(TAG, "[recordElement] please call the method \"registerRecord\" before the cur method invokes.")
            return
        }
        if (groupsByName[currentTopRecordName] == null) {
            LogHelper.error(TAG, "[recordElement] please call the method \"registerRecord\" before the cur method invokes" +
                    "[group].")
            return
        }
        // The child is neither finished nor checked for duplicates here, so the same name can be
        // added twice.
        groupsByName[currentTopRecordName]!!.records.add(
            PageWindowManager.WindowRecord(
                name,
                element
            )
        )
    }

    /**
     * Removes the first child with this name from the top host's group without finishing its
     * activity; matching is by name only.
     */
    fun unrecordElement(name: String, element: FragmentActivity) {
        if (name.isEmpty()) {
            LogHelper.error(TAG, "[unrecordElement] name cannot be empty!")
            return
        }
        if (threadStack.isEmpty()) {
            LogHelper.error(TAG, "[unrecordElement] there is no any thread page entered by you at present.")
            return
        }
        val currentTopRecordName = threadStack.last().name
        if (recordsByName[currentTopRecordName] == null) {
            LogHelper.error(TAG, "[unrecordElement] please call the method \"registerRecord\" before the cur method invokes.")
            return
        }
        if (groupsByName[currentTopRecordName] == null) {
            LogHelper.error(TAG, "[unrecordElement] please call the method \"registerRecord\" before the cur method invokes" +
                    "" +
                    "[group].")
            return
        }
        groupsByName[currentTopRecordName]!!.records.removeRecord(name)
    }

    /**
     * The strategy is process-wide, held in ThreadStrategyHolder, and applies to every later
     * registerRecordGroup call.
     */
    fun setDestroyStrategy(strategy: ThreadDestroyStrategy) {
        PageStrategyValidator.setStrategy(strategy)
    }

    fun resetDestroyStrategy() {
        // UniqueInstance is also the holder's starting value.
        setDestroyStrategy(ThreadDestroyStrategy.UniqueInstance)
    }

    /**
     * needUpdateThreadsList removes the threadStack entry registered under the given name, wherever
     * it sits in the stack.
     */
    private fun removeGroup(name: String, needUpdateThreadsList: Boolean) {
        if (name.isEmpty()) {
            LogHelper.error(TAG, "[unregisterRecordGroup] name cannot be empty!")
            return
        }
        // With no hosts on the stack, every tracked activity is finished and all collections are
        // emptied before returning.
        if (threadStack.isEmpty()) {
            clearAllRecords()
            LogHelper.error(TAG, "[unregisterRecordGroup] there is no any thread page entered by you at present.")
            return
        }
        if (recordsByName[name] == null) {
            LogHelper.error(TAG, "[unregisterRecordGroup] $name has not been registered.")
            return
        }
        if (groupsByName[name] == null) {
            LogHelper.error(TAG, "[unregisterRecordGroup] $name has not been registered[group].")
            return
        }
        val records: MutableList<PageWindowManager.WindowRecord> =
            groupsByName[name]!!.records
        // Children are finished first, skipping any already finishing or destroyed so finish() is
        // not called twice, and then the group list is emptied.
        for (record in records) {
            if (!record.activity.isFinishing && !record.activity.isDestroyed) {
                record.activity.finish()
            }
        }
        records.clear()
        if (needUpdateThreadsList) {
            // Removal is by object: the entry in recordsByName is the same instance that
            // registerRecordGroup added to the stack.
            threadStack.remove(recordsByName[name]!!)
        }

        groupsByName.remove(name)
        // The host itself is finished last, after its children.
        val cur = recordsByName.remove(name)
        if (cur != null && !cur.activity.isFinishing && !cur.activity.isDestroyed) {
            cur.activity.finish()
        }
    }

    fun unregisterRecordGroup(name: String) {
        // Public removal of a host and its group, including its stack entry.
        removeGroup(name, true)
    }

    fun clearAllRecords() {
        // Finishes children first, then hosts from the map, then stack entries. Hosts sit in both
        // recordsByName and threadStack, and the finishing check keeps the second pass from
        // finishing them again.
        for (records in groupsByName.values) {
            for (record in records.records) {
                if (!record.activity.isFinishing && !record.activity.isDestroyed) {
                    record.activity.finish()
                }
            }
            records.records.clear()
        }
        groupsByName.clear()
        for (record in recordsByName.values) {
            if (!record.activity.isFinishing && !record.activity.isDestroyed) {
                record.activity.finish()
            }
        }
        recordsByName.clear()

        // finish all
        for (record in threadStack) {
            if (!record.activity.isFinishing && !record.activity.isDestroyed) {
                record.activity.finish()
            }
        }
        threadStack.clear()
    }

    private fun bringToTop(beToppedActivity: FragmentActivity) {
        // Scans from the oldest entry and moves the first match, by key or by identity, to the
        // tail. For example, [A, B, C] with B matching becomes [A, C, B].
        val topActivityActivityKey = beToppedActivity.activityKey()
        var insertTo = -1
        for ((i, current) in threadStack.withIndex()) {
            if (current.activity.activityKey() == topActivityActivityKey || current.activity === beToppedActivity) {
                insertTo = i
                break
            }
        }
        if (insertTo > -1) {
            threadStack.add(threadStack.removeAt(insertTo))
        }
    }

    private fun removeRecord(name: String) {
        // Finishes every child in the named group and then the group's markRecord, and drops the
        // name from both maps while leaving threadStack untouched. A name absent from
        // recordsByName returns without logging.
        if (name.isEmpty()) {
            LogHelper.error(TAG, "[registerRecordGroup] name cannot be empty!")
            return
        }
        if (recordsByName[name] == null) {
            return
        }
        LogHelper.info(TAG, "[removeRecord] start to remove record.")
        val waitRemoveRecords = groupsByName[name]
        val waitRemoveRecordsCur = waitRemoveRecords?.takeIf { it.name == name }
        if (waitRemoveRecordsCur != null) {
            val removeRecords: MutableList<PageWindowManager.WindowRecord> =
                waitRemoveRecordsCur.records
            for (record in removeRecords) {
                if (!record.activity.isDestroyed && !record.activity.isFinishing) {
                    LogHelper.info(
                        TAG, "[removeRecord] removed record" +
                                "[name=" + record.name + ",activity=" + record.activity + "]"
                    )
                    record.activity.finish()
                }
            }
            removeRecords.clear()
            if (!waitRemoveRecordsCur.markRecord.activity.isDestroyed && !waitRemoveRecordsCur.markRecord.activity
                    .isFinishing) {
                LogHelper.info(
                    TAG, "[removeRecord] removed host record" +
                            "[name=" + waitRemoveRecordsCur.markRecord.name + ",activity=" + waitRemoveRecordsCur.markRecord.activity + "]"
                )
                waitRemoveRecordsCur.markRecord.activity.finish()
            }
        }
        groupsByName.remove(name)
        recordsByName.remove(name)
    }
}
