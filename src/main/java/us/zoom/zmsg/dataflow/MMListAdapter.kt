/*
 * Turns a stream of change-tracked records into a list of view beans, one bean per key, applying
 * adds, removes, updates, full refreshes and clears as they arrive through the observer. Each
 * event first passes tryBlockDataEvent: during a timed block or a cooldown it is queued as a
 * pooled DataEvent. When both have ended, processDelayedUpdates compresses the queue to the latest
 * operation per key, or into one refresh, and replays it. beanMap changes on the calling thread,
 * while view-list changes are posted through viewOwner.
 */
package us.zoom.zmsg.dataflow

import android.content.Context
import androidx.annotation.StringRes
import com.google.common.math.IntMath
import com.belrozo.videobox.ptapp.ZoomPerfTelemetryHelper
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.CollectionUtils
import us.zoom.uicommon.widget.recyclerview.BaseListAdapter
import us.zoom.uicommon.widget.recyclerview.SectionHolders
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.min

/**
 * Generic list adapter that applies data-set changes received through [ChatListener].
 * While the view is blocked or cooling down, incoming events are queued and compressed before being applied.
 */
abstract class MMListAdapter<Key, Raw : ChangeTrackedBase<Key>, Bean : ItemBean<Key, Raw>>(
    context: Context,
    val viewOwner: MMViewOwner
) : BaseListAdapter<Bean>(context) {
    /**
     * One bean per Raw key, reused across refreshes so a bean keeps its identity while its data
     * object is rebound; emptied by a clear or an empty refresh.
     */
    internal val beanMap = HashMap<Key, Bean>()
    /**
     * Counts events dropped while paused with delayed updates enabled, plus queued events
     * discarded on pause; it is only logged and never reset here.
     */
    private var blockedUpdateCount = 0
    /**
     * Set by blockForDuration and cleared when blockEndTask runs or the view pauses; while set,
     * every incoming event is queued.
     */
    private val inBlock = AtomicBoolean(false)
    /**
     * True from enterCooldown until onCooldownEnd, and only ever set when a cooldown calculator
     * exists.
     */
    private val inCooldown = AtomicBoolean(false)
    /**
     * Marks that an event arrived during the current cooldown, which makes onCooldownEnd start
     * another, longer cooldown instead of resetting the level.
     */
    private val hasPendingDuringCooldown = AtomicBoolean(false)
    /**
     * Queued events in arrival order; processDelayedUpdates replays them and then recycles them
     * into the DataEvent pool.
     */
    private val delayedEvents = ArrayList<DataEvent>()
    private val blockEndTask = Runnable { onBlockEnd() }
    private val cooldownEndTask = Runnable { onCooldownEnd() }
    private var cooldownCalculator: CooldownCalculator? = null
    /**
     * Both values are computed during construction, so overrides of supportsDelayedUpdates and
     * createBeanFactory run before the subclass's own fields are initialized and must not depend
     * on them.
     */
    private val delayEnabled = supportsDelayedUpdates()
    private val beanFactory = createBeanFactory()
    private val logTag = "MMChatListAdapter@" + hashCode()
    /**
     * Each callback applies its change at once unless tryBlockDataEvent has queued or dropped it.
     */
    private val dataObserver = object : ChatListener<Key, Raw> {
        override fun onDataSetChanged(dataList: List<Raw>) {
            if (tryBlockDataEvent(TYPE_REFRESH, dataList)){
                return
            }
            switchSubList(dataList)
        }

        override fun onItemAdded(value: Raw) {
            if (tryBlockDataEvent(TYPE_ADD, value)) {
                return
            }

            this@MMListAdapter.onItemAdded(value)
        }

        override fun onItemRemoved(value: Raw) {
            if (tryBlockDataEvent(TYPE_REMOVE, value)) {
                return
            }
            this@MMListAdapter.onItemRemoved(value)
        }

        override fun onItemUpdated(value: Raw, sortChanged: Boolean) {
            if (tryBlockDataEvent(TYPE_UPDATE, value, sortChanged))
                return
            this@MMListAdapter.onItemUpdated(value, sortChanged)
        }

        override fun onClear() {
            if (tryBlockDataEvent(TYPE_CLEAR)) {
                return
            }
            clearAll()
        }
    }
    private var paused = false
    private var filter: Filter<Raw>? = null

    init {
        setHasStableIds(true)
    }

    /**
     * Return true to drop and only count data-set events that arrive while the view is paused.
     */
    open fun supportsDelayedUpdates(): Boolean = false

    fun getDataObserver(): ChatListener<Key, Raw> = dataObserver

    /**
     * Used by reloadData; returning null leaves that item out of the pending beans.
     */
    open fun prepareItem(origin: Raw): Raw? {
        return origin
    }

    /**
     * Decides whether an event is held back. When paused with delayEnabled, the event is counted
     * and dropped. Otherwise the first event outside a cooldown starts one but still applies at
     * once, and later events inside it are queued. For example, with a FixedCooldown of 300, Add A
     * applies immediately, Update A arriving 50 later is queued, and when the cooldown ends the
     * queue is replayed. During a block the event is queued even if no cooldown is running.
     */
    private fun tryBlockDataEvent(type: Int, data: Any? = null, bData: Boolean = false): Boolean {
        if (delayEnabled && paused) {
            ++blockedUpdateCount
            return true
        }

        // Both flags are read before enterCooldown can run, so the event that opens a cooldown is
        // not queued by it.
        val inCooldown = this.inCooldown.get()
        val inBlock = this.inBlock.get()
        if (DEBUG_LOG) LogHelper.debug(logTag, "[DataEvent] Incoming: [${typeName(type)}]" +
                ", inCooldown: $inCooldown, inBlock: $inBlock")

        if (inCooldown) {
            hasPendingDuringCooldown.set(true)
        } else {
            enterCooldown()
        }

        if (inCooldown || inBlock) {
            delayedEvents.add(DataEvent.obtain(type, data, bData))
            return true
        }

        return false
    }

    private fun typeName(type: Int): String = when (type) {
        TYPE_REFRESH -> "Refresh"
        TYPE_CLEAR -> "Clear"
        TYPE_ADD -> "Add"
        TYPE_REMOVE -> "Remove"
        TYPE_UPDATE -> "Update"
        else -> "Unknown"
    }

    fun setCooldownCalculator(cooldownCalculator: CooldownCalculator) {
        this.cooldownCalculator = cooldownCalculator
    }

    /**
     * A full bind lets the bean refresh itself from its data before bindItemView fills the views.
     */
    override fun bindItem(holder: SectionHolders.SectionViewHolder, position: Int, item: Bean) {
        item.refresh()
        bindItemView(holder, position, item)
    }

    override fun bindItemWithPayloads(
        holder: SectionHolders.SectionViewHolder,
        position: Int,
        item: Bean,
        payloads: MutableList<Any>
    ) {
        // The first payload is read as a Long dirty mask. Zero gives a full bind including
        // refresh; a non-zero mask skips the refresh and only rebinds the views.
        if (payloads.isEmpty()) {
            bindItem(holder, position, item)
        } else {
            val dirty = payloads[0] as Long
            if (dirty == 0L) {
                bindItem(holder, position, item)
            } else {
                bindItemView(holder, position, item)
            }
        }
    }

    /**
     * Binds [item] to [holder]; subclasses override to populate their views.
     */
    open fun bindItemView(holder: SectionHolders.SectionViewHolder, position: Int, item: Bean) {
    }

    /**
     * Rebuilds the whole list from dataList. runAndClearList runs the closure first and only then
     * clears every record's change flags, and the bean list is read back from displayList
     * afterwards.
     */
    private fun switchSubList(dataList: List<Raw>) {
        ZoomPerfTelemetryHelper.addSortLeftBarHandlerStart()
        val displayList = AtomicReference<List<Bean>?>()
        runAndClearList(dataList, MMListAdapterSwitchSubListClosure(displayList, this, dataList))
        var result: List<Bean>? = displayList.get()

        // With a filter set, only beans whose data it accepts remain; if none remain,
        // createDefaultBean may supply a single placeholder bean.
        val dataFilter = currentFilter()
        if (dataFilter != null) {
            result = CollectionUtils.filter(result ?: ArrayList()) { bean ->
                bean != null && dataFilter.accept(bean.data)
            }

            if (result.isNullOrEmpty()) {
                createDefaultBean(dataFilter)?.let { fakeBean ->
                    fakeBean.refresh()
                    result = arrayListOf(fakeBean)
                }
            }
        }

        // The bean list is built on the calling thread, but the view's items are replaced only
        // inside the posted task; an empty result clears the view.
        if (result.isNullOrEmpty()) {
            viewOwner.post {
                clearItems()
            }
        } else {
            result?.let { nnResult ->
                viewOwner.post { setItems(nnResult, null) }
            }
        }
    }

    /**
     * Rebinds the existing bean for value's key and reports an update along with the hash read
     * before rebinding. onItemUpdated compares that hash with the new one to detect a sort change.
     * An unknown key yields a null bean and oldHash 0, so nothing is posted.
     */
    internal fun resolveEvent(beanMap: Map<Key, Bean>, value: Raw): BeanUpdate {
        val bean = beanMap[value.key]
        val oldHash = bean?.let {
            var hash = it.hash
            // Identity check: the bean is rebound only to a different data object, while
            // beanFactory.bindBean runs in either case.
            if (it.data !== value) {
                it.bind(value)
            }
            beanFactory.bindBean(it)
            hash
        } ?: 0L

        return BeanUpdate(TYPE_UPDATE, bean, oldHash)
    }

    /**
     * A bean in the pending map takes precedence over beanMap for the same key.
     */
    fun findBean(key: Key): Bean? {
        getPendingBeans()?.get(key)?.let {pending ->
            return pending
        }

        return beanMap[key]
    }

    /**
     * Subclasses may supply a second key-to-bean map; clearAll empties it, reloadData rebuilds it,
     * onItemRemoved removes from it and findBean searches it first.
     */
    open fun getPendingBeans(): MutableMap<Key, Bean>? {
        return null
    }

    /**
     * Syncs beanMap with dataList and returns beans in dataList order. The first pass drops
     * entries whose key is absent from dataList; the second creates beans for new keys and rebinds
     * existing ones. For example, map {a,b} and list [c,a] give [new c, a], with b removed. A
     * record for which the factory returns null is left out of both the map and the result. Null
     * or empty input empties the map and returns null.
     */
    internal fun bindBeans(beanMap: MutableMap<Key, Bean>, dataList: List<Raw>?): List<Bean>? {
        if (dataList == null || dataList.isEmpty()) {
            beanMap.clear()
            return null
        }

        // Collecting the keys first turns the removal pass into one set lookup per entry.
        val keys = HashSet<Key>()
        for (data in dataList) {
            keys.add(data.key)
        }

        val beforeCount = beanMap.size
        var removedCount = 0
        val iterator = beanMap.iterator()
        while (iterator.hasNext()) {
            if (keys.contains(iterator.next().key)) {
                continue
            }

            iterator.remove()
            ++removedCount
        }

        var dirtyCount = 0
        var addedCount = 0
        var newBinding = 0
        val result = ArrayList<Bean>()
        for (data in dataList) {
            val bean = beanMap[data.key]
            if (bean == null) {
                val newBean = beanFactory.createBean(data)
                if (null != newBean) {
                    ++addedCount
                    beanMap[data.key] = newBean
                    result.add(newBean)
                }
            } else {
                // A new data object is rebound here; changes to the same object are handled by
                // bindBean and counted through isChanged.
                if (bean.data !== data) {
                    bean.bind(data)
                    ++newBinding
                }
                beanFactory.bindBean(bean)
                result.add(bean)
                dirtyCount += if (bean.isChanged()) 1 else 0
            }
        }

        return result.also {
            if (!DEBUG_LOG) {
                return@also
            }
            LogHelper.debug(
                logTag, "[DataProcess] onDataSetChanged@${beanMap.hashCode()}:($beforeCount-${it.size})" +
                        " added: ${addedCount}, updated: $dirtyCount(new#${newBinding}), removed: $removedCount"
            )
        }
    }

    /**
     * The action runs first, so it still sees each record's change flags; the flags are cleared
     * only afterwards, ready for the next round of changes.
     */
    internal fun runAndClearList(list: List<Raw>?, action: () -> Unit) {
        action.invoke()
        list?.let { nnList ->
            for (element in nnList) {
                element.clearChanges()
            }
        }
    }

    /**
     * Single-record form of runAndClearList with the same order; a null record only runs the
     * action.
     */
    internal fun runAndClearItem(data: Raw?, action: () -> Unit) {
        action.invoke()
        data?.let { nnData ->
            nnData.clearChanges()
        }
    }

    open fun currentFilter(): Filter<Raw>? = filter

    /**
     * Only stores the filter; the current list is re-filtered only on the next switchSubList, for
     * example through refreshAll.
     */
    open fun setFilter(filter: Filter<Raw>?) {
        this.filter = filter
    }

    /**
     * The bean that replaceBean removes before adding another; the default null means replaceBean
     * only adds.
     */
    open val currentBean: Bean?
        get() = null

    /**
     * Runs inside posted tasks; currentBean, if any, is removed before the new bean is added.
     */
    private fun replaceBean(bean: Bean) {
        currentBean?.let {
            removeItem(it)
        }
        addItem(bean)
    }

    /**
     * When this removal leaves a filtered list empty, a placeholder from createDefaultBean takes
     * the removed bean's place.
     */
    private fun removeBean(bean: Bean) {
        removeItem(bean)

        val dataFilter = currentFilter()
        if (getDataCount() <= 0 && dataFilter != null) {
            createDefaultBean(dataFilter)?.let { fakeBean ->
                replaceBean(fakeBean)
                return
            }
        }
    }

    /**
     * Both bean maps are emptied at once on the calling thread, while the view list is cleared
     * later in a posted task.
     */
    private fun clearAll() {
        if (DEBUG_LOG) LogHelper.info(logTag, "[DataProcess] onClear")

        beanMap.clear()
        getPendingBeans()?.let {
            it.clear()
        }

        viewOwner.post {
            clearItems()
        }
    }

    open fun createDefaultBean(filter: Filter<Raw>): Bean? {
        return null
    }

    /**
     * Rebuilds the pending beans from the current items: each item that [prepareItem] keeps gets
     * a fresh bean there, so lookups see the beans of the current filter.
     */
    fun reloadData() {
        val pending = getPendingBeans() ?: return
        pending.clear()
        // Only the data of beanMap is used: the old pending beans are discarded and fresh ones are
        // created, so they are different objects from those in beanMap.
        for (bean in ArrayList(beanMap.values)) {
            val prepared = prepareItem(bean.data) ?: continue
            beanFactory.createBean(prepared)?.let { newBean ->
                pending[prepared.key] = newBean
            }
        }
    }

    /**
     * Re-runs switchSubList on the data already held in beanMap, directly and without the block or
     * cooldown checks.
     */
    fun refreshAll() {
        val dataList = ArrayList<Raw>()
        for (bean in beanMap.values) {
            dataList.add(bean.data)
        }
        switchSubList(dataList)
    }

    private fun onItemAdded(value: Raw?) {
        value?.let { nnData ->
            if (DEBUG_LOG) LogHelper.debug(logTag, "[DataProcess] onItemAdded size: ${nnData.key}")

            val addedBean = AtomicReference<Bean?>()
            runAndClearItem(nnData, MMListAdapterOnItemAddedClosure(addedBean, this, nnData))
            // A bean is posted to the view only if one was left in addedBean; a null result posts
            // nothing.
            val newBean: Bean? = addedBean.get()
            newBean?.let { nnBean ->
                viewOwner.post { replaceBean(nnBean) }
            }
        }
        return
    }

    /**
     * A key already in the map turns the add into an update with sortChanged true and returns
     * null, so the add path posts nothing for it. A null from the factory also leaves the map
     * unchanged.
     */
    internal fun addNewBean(beanMap: MutableMap<Key, Bean>, data: Raw): Bean? {
        val key = data.key
        if (beanMap.containsKey(key)) {
            onItemUpdated(data, true)
            return null
        }
        return beanFactory.createBean(data)?.also { newBean ->
            beanMap[key] = newBean
        }
    }

    private fun onItemRemoved(value: Raw?) {
        value?.let {
            if (DEBUG_LOG) LogHelper.debug(logTag, "[DataProcess] onItemRemoved: ${it.key}")

            // The bean leaves beanMap on the calling thread and the view item is removed in a
            // posted task. When pending beans exist, the bean removed from them is the one that is
            // posted.
            var removedBean = beanMap.remove(value.key)
            getPendingBeans()?.let { pendingBeans ->
                removedBean = pendingBeans.remove(it.key)
            }
            removedBean?.let {
                viewOwner.post { removeBean(it) }
            }
        }
        return
    }

    private fun onItemUpdated(value: Raw?, sortChanged: Boolean) {
        value?.let { nnData ->
            if (DEBUG_LOG) LogHelper.debug(logTag, "[DataProcess] onItemUpdated: ${nnData.key}, dirty: ${java.lang.Long.toHexString(nnData.dirtyBits)}")

            val event = AtomicReference<BeanUpdate?>()
            runAndClearItem(nnData, MMListAdapterOnItemUpdatedClosure(event, this, nnData))
            val update: BeanUpdate? = event.get()
            // resolveEvent always yields TYPE_UPDATE; BeanUpdate values of type TYPE_ADD or
            // TYPE_REMOVE would post an insert or a removal instead.
            update?.run {
                bean?.let { nnBean ->
                    when (type) {
                        TYPE_ADD -> viewOwner.post {
                            replaceBean(nnBean)
                        }

                        TYPE_REMOVE -> viewOwner.post {
                            removeBean(nnBean)
                        }

                        TYPE_UPDATE -> {
                            // A resort happens only when the caller flagged a sort change and the
                            // hash differs from the one captured before rebinding. For example,
                            // sortChanged true with hashes 0x10 and 0x10 gives a plain dirty
                            // update, while 0x10 then 0x20 refreshes, removes and re-adds the
                            // bean.
                            val needResort = sortChanged && oldHash != nnBean.hash
                            viewOwner.post {
                                if (DEBUG_LOG) LogHelper.debug(logTag, "[ViewUpdate] Update view bean ${nnBean.hashCode()} dirty: ${java.lang.Long.toHexString(nnBean.dirtyBits)}" +
                                        ", sort changed: $needResort")

                                // Removing and re-adding the bean, rather than updating it in
                                // place, is how its position changes here.
                                if (needResort) {
                                    nnBean.refresh()
                                    removeItem(nnBean)
                                    replaceBean(nnBean)
                                } else if (nnBean.isChanged()) {
                                    // A bean with no changes and no sort change posts no view
                                    // update.
                                    updateItem(nnBean, nnBean.dirtyBits)
                                }
                            }
                        }
                    }
                }
            }
        }
        return
    }

    open fun transformList(originList: List<Raw>): List<Raw>? {
        return originList
    }

    /**
     * Pausing ends any active block and, with delayed updates enabled, discards the queued events
     * after counting them. A cooldown that is already running is left to end by itself.
     */
    fun onViewPaused() {
        paused = true
        this.inBlock.set(false)

        if (delayEnabled) {
            val cacheCount = delayedEvents.size
            blockedUpdateCount += cacheCount
            LogHelper.debug(logTag, "onViewPaused, clear $blockedUpdateCount pending updates")
            delayedEvents.clear()
        }
    }

    /**
     * Resetting the level gives the first event after resuming the shortest cooldown.
     */
    open fun onViewResumed() {
        paused = false
        LogHelper.debug(logTag, "onViewResumed, ${blockedUpdateCount} updates blocked when view in background")
        cooldownCalculator?.resetLevel()
    }

    /**
     * Without a calculator no cooldown is ever entered. Each entry raises the level first and then
     * schedules cooldownEndTask with the cooldown for the new level.
     */
    private fun enterCooldown() {
        if (cooldownCalculator == null) {
            return
        }

        inCooldown.set(true)

        val actor = cooldownCalculator
        if (actor != null) {
            actor.increaseLevel()
            val currentCooldown = actor.currentCooldown
            if (DEBUG_LOG)  LogHelper.debug(logTag, "[DataEvent] enterCooldown, level: ${actor.getLevel()}")

            viewOwner.postDelayed(cooldownEndTask, currentCooldown)
        }
    }

    /**
     * Only resets the level; onCooldownEnd has already cleared inCooldown.
     */
    private fun exitCooldown() {
        if (DEBUG_LOG)  LogHelper.info(logTag, "[DataEvent] exitCooldown")

        cooldownCalculator?.resetLevel()
    }

    fun isInBlock(): Boolean {
        return inBlock.get()
    }

    private fun onBlockEnd() {
        if (DEBUG_LOG) LogHelper.info(logTag, "[UserEvent] onBlockEnd")

        this.inBlock.set(false)
        processDelayedUpdates()
    }

    /**
     * inCooldown is cleared before the replay so processDelayedUpdates can run, and the check for
     * events that arrived meanwhile comes after it. With the BackoffCooldown defaults, a steady
     * stream gives cooldowns of 1000, 2000, 4000, 6000 and then 8000, while one quiet cooldown
     * resets the level to 0.
     */
    private fun onCooldownEnd() {
        if (DEBUG_LOG) LogHelper.info(logTag, "[DataEvent] onCooldownEnd")

        inCooldown.set(false)
        processDelayedUpdates()

        if (hasPendingDuringCooldown.getAndSet(false)) {
            enterCooldown()
        } else {
            exitCooldown()
        }
    }

    /**
     * Non-positive durations are ignored. While blocked, every incoming event is queued, and
     * blockEndTask replays the queue when it runs.
     */
    fun blockForDuration(durationMills: Long) {
        if (durationMills <= 0) {
            return
        }

        if (DEBUG_LOG) LogHelper.debug(logTag, "[UserEvent] onBlockStart: $durationMills")

        inBlock.set(true)

        viewOwner.runDelayed(blockEndTask, durationMills)
    }

    /**
     * Returns while either gate is still closed, so the queue is flushed only by whichever of
     * onBlockEnd or onCooldownEnd runs last.
     */
    private fun processDelayedUpdates() {
        if (inCooldown.get() || inBlock.get()) {
            return
        }

        val cachedCount = delayedEvents.size
        if (cachedCount <= 0) {
            return
        }

        // compressEvents returns the queued DataEvent objects themselves, possibly modified, so
        // they are recycled only after the loop has read them; recycling sets their data to null.
        val events = compressEvents(delayedEvents)
        if (DEBUG_LOG) LogHelper.debug(logTag, "[DataEvent] processDelayedUpdates, compress $cachedCount updates to ${events.size}")

        for (event in events) {
            when (event.type) {
                // Replayed events call the handlers directly rather than going through the
                // observer, so they cannot be queued again.
                TYPE_REFRESH -> {
                    @Suppress("UNCHECKED_CAST")
                    val dataList = event.data as List<Raw>
                    switchSubList(dataList)
                }

                TYPE_CLEAR -> {
                    clearAll()
                }

                TYPE_ADD -> {
                    onItemAdded(event.data as? Raw)
                }

                TYPE_REMOVE -> {
                    onItemRemoved(event.data as? Raw)
                }

                TYPE_UPDATE -> {
                    onItemUpdated(event.data as? Raw, event.flag)
                }
            }
        }

        // Every queued event is recycled, including those that compression dropped or merged into
        // another.
        for (event in delayedEvents) {
            event.recycle()
        }
        delayedEvents.clear()

    }

    /**
     * Reduces a queue to the events that decide the final state. Without a Refresh or Clear, the
     * result is each key's latest operation in arrival order. With one, events before the last
     * such event are dropped and later per-key operations are merged into it. For example, [Add A,
     * Refresh L, Update B, Remove C, Update B'] becomes a single Refresh of L with B replaced by
     * B' and C removed, when both are in L.
     */
    private fun compressEvents(events: MutableList<DataEvent>): List<DataEvent> {
        if (events.isEmpty()) return events

        val queue = ArrayList<DataEvent>(events)

        // 1. 找到最后一个 Refresh/Clear 事件的位置
        var drfIndex = -1
        for (i in queue.indices.reversed()) {
            val event = queue[i]
            if (event.type == TYPE_REFRESH || event.type == TYPE_CLEAR) {
                drfIndex = i
                break
            }
        }

        // 2. 收集并处理从 drfIndex + 1 开始的 ID 级别事件
        val idOpMap = collectLatestUpdates(queue, drfIndex)

        // 3. 构造最终结果
        if (drfIndex < 0) {
            // 模式 A：[Update/Add/Remove]
            val result = ArrayList(idOpMap.values)
            // sequence holds the index of each key's latest event, so sorting restores the order
            // in which those final operations arrived.
            result.sortWith { o1, o2 -> o1.sequence - o2.sequence }
            return result

        } else {
            // 模式 B：[...[Update/Add/Remove], Refresh/Clear, [Update/Add/Remove]...]
            return mergeUpdates(queue[drfIndex], idOpMap)
        }
    }

    /**
     * Keeps one event per key among the events after drfIndex. An Add or Remove overwrites
     * whatever the key had. An Update merges into an earlier Add or Update, taking over its data
     * and position. For example, Add X, Update X', Remove X, Update X'' leaves only the Remove.
     * Events whose data is not a Raw are skipped.
     */
    private fun collectLatestUpdates(queue: MutableList<DataEvent>, drfIndex: Int): MutableMap<Key, DataEvent> {
        val idOpMap = HashMap<Key, DataEvent>()
        for (i in drfIndex + 1 until queue.size) {
            val curr = queue[i]
            // 给出顺序，后续可按时间先后排序
            curr.sequence = i
            when (curr.type) {
                TYPE_REFRESH, TYPE_CLEAR -> {
                    // 断言：在处理后半段时，理论上不存在 Refresh/Clear。
                    // 因为在第一步已经找到了最后一个 Refresh/Clear 作为边界，其后的事件不应再被视为影响该边界之外的状态。
                    throw IllegalStateException("Refresh or clear event should not be handled here")
                }
                TYPE_ADD, TYPE_REMOVE -> {
                    // Add 或 Remove 意味着 ID 状态的终结，直接记录最新操作
                    val data = curr.data as? Raw
                    if (data != null) {
                        idOpMap[data.key] = curr
                    }
                }
                TYPE_UPDATE -> {
                    val data = curr.data as? Raw ?: continue
                    val prev = idOpMap[data.key]
                    if (prev == null) {
                        // 首次出现的 Update，记录
                        idOpMap[data.key] = curr
                    } else {
                        if (prev.type == TYPE_REMOVE) {
                            continue
                        }

                        // 该 ID 已经存在事件（更早的 Update 或 Add）
                        // 合并：将数据更新，但类型维持原样（例如：原为 Update，现 Update，则依然是 Update；原为 Add，现 Update，则依然是 Add）
                        prev.sequence = i
                        prev.data = data
                    }
                }
            }
        }
        return idOpMap
    }

    /**
     * Merges the per-key operations into the Refresh list in place and returns that one event. A
     * Clear becomes a Refresh of an empty list, so only Add operations survive it. For example,
     * Clear then Add A and Update B yields Refresh [A].
     */
    private fun mergeUpdates(
        drfEvent: DataEvent,
        idOpMap: MutableMap<Key, DataEvent>
    ): List<DataEvent> {
        if (idOpMap.isEmpty()) {
            return listOf(drfEvent)
        }

        val drfMap = HashMap<Key, Raw>()
        val drfList: MutableList<Raw>
        if (drfEvent.type == TYPE_REFRESH) {
            // 存在 Refresh 事件，在原始列表上增量修改
            @Suppress("UNCHECKED_CAST")
            drfList = drfEvent.data as MutableList<Raw>
            // Maps each key to the exact object in the list, so later removal and indexOf find
            // that entry.
            for (original in drfList) {
                drfMap[original.key] = original
            }
        } else {
            // Clear 事件,将 ID 级别的修改转为 Add 操作
            drfList = ArrayList()
            drfEvent.type = TYPE_REFRESH
            drfEvent.data = drfList
        }

        for ((key, op) in idOpMap) {
            if (!drfMap.containsKey(key)) {
                // 原列表中不存在，且最终是 Add，则作为新数据注入
                // 如果最终是 Update 或 Remove，直接忽略
                if (op.type == TYPE_ADD) {
                    drfList.add(op.data as Raw)
                }
            } else {
                // 原列表中存在
                if (op.type == TYPE_REMOVE) {
                    // 最后的明确操作是移除，执行移除
                    drfList.remove(drfMap[key])  // 并且使用该数据对象进行比对删除（移除在原列表里存在的数据，不会引起比对异常）
                    continue
                } else {
                    // 最后的明确操作是 Add/Update，执行 Update 操作

                    // 刷新列表中元素
                    val owner = drfMap[key]
                    if (owner === op.data) {
                        continue
                    }
                    val index = drfList.indexOf(owner)
                    if (index >= 0) {
                        // Replacing at the same index keeps the Refresh list's order; new Add
                        // records are appended at the end in the map's iteration order.
                        drfList[index] = op.data as Raw
                    }
                }
            }
        }

        return listOf(drfEvent)
    }

    /**
     * Mutable queue entry reused through a pool. next links pooled events, flag carries
     * sortChanged for updates, and sequence is set during compression.
     */
    class DataEvent {
        var type = 0
        var data: Any? = null
        var next: DataEvent? = null
        var flag: Boolean = false
        var sequence = 0

        private constructor(type: Int, data: Any?, bData: Boolean) {
            this.type = type
            this.data = data
            this.flag = bData
        }

        /**
         * Clears the payload and pushes the event onto the pool head; once the pool holds
         * MAX_POOL_SIZE events, further events are not kept.
         */
        fun recycle() {
            this.type = 0
            this.data = null
            this.flag = false

            if (poolSize < MAX_POOL_SIZE) {
                this.next = poolHead
                poolHead = this
                ++poolSize
            }
        }

        override fun toString(): String {
            return "DataEvent{" +
                    "type=" + type +
                    '}'
        }

        /**
         * The pool lives in the companion, so a single pool is shared by every adapter instance.
         */
        companion object {
            private const val MAX_POOL_SIZE = 50
            private var poolHead: DataEvent? = null
            private var poolSize = 0

            /**
             * Pops the pool head when one is available and overwrites its fields; otherwise it
             * allocates a new event.
             */
            fun obtain(type: Int, data: Any?, bData: Boolean): DataEvent {
                val event: DataEvent?

                val head = poolHead
                if (head != null) {
                    poolHead = head.next
                    head.next = null
                    event = head

                    event.type = type
                    event.data = data
                    event.flag = bData

                    poolSize--
                } else {
                    event = DataEvent(type, data, bData)
                }
                return event
            }
        }
    }

    /**
     * The level starts at 0. currentCooldown maps the current level to a delay through
     * calculateCooldown each time it is read, which happens when a cooldown starts.
     */
    abstract class CooldownCalculator {
        private var level = 0

        fun getLevel(): Int {
            return level
        }

        val currentCooldown: Long
            get() = calculateCooldown(level)

        abstract fun calculateCooldown(level: Int): Long

        /**
         * Open so a subclass can change how often the level rises, as BackoffCooldown does.
         */
        open fun increaseLevel() {
            ++level
        }

        fun resetLevel() {
            level = 0
        }
    }

    /**
     * Returns the same interval at every level, so cooldowns never lengthen.
     */
    class FixedCooldown(private val interval: Long) : CooldownCalculator() {
        override fun calculateCooldown(level: Int): Long {
            return interval
        }
    }

    /**
     * Of these members, this adapter uses only accept, which decides which records stay visible
     * while a filter is set.
     */
    interface Filter<T> {
        fun accept(item: T): Boolean

        val label: String?

        @get:StringRes
        val titleResId: Int

        val isEnabled: Boolean

        val priority: Int
    }

    class BackoffCooldown @JvmOverloads constructor(
        private val rootCooldown: Long = DEFAULT_ROOT_COOLDOWN,
        private val maxCooldown: Long = DEFAULT_MAX_COOLDOWN,
        private val linearIncStep: Long = DEFAULT_LINEAR_STEP,
        private val linearIncLevel: Int = DEFAULT_LINEAR_LEVEL,
        private val promoteThreshold: Int = 0
    ) : CooldownCalculator() {
        private var callCount: Int = 0

        /**
         * Doubles from rootCooldown up to linearIncLevel, then grows by linearIncStep per level,
         * capped at maxCooldown in that linear range. With the defaults, levels 1 to 3 give 1000,
         * 2000 and 4000, level 4 gives min(8000, 4000 + 2000) = 6000, and level 5 onward gives
         * 8000. Levels of 0 or below give 0.
         */
        override fun calculateCooldown(level: Int): Long {
            if (level <= 0) {
                return 0
            }

            if (level <= linearIncLevel) {
                return rootCooldown * IntMath.pow(2, level)
            } else {
                return min(maxCooldown.toDouble(),
                    (rootCooldown * IntMath.pow(2, linearIncLevel) + linearIncStep * (level - linearIncLevel)).toDouble()
                ).toLong()
            }
        }

        /**
         * With promoteThreshold above 0, the level rises only on every promoteThreshold-th call.
         * With 3, the first and second calls only count, and the third resets the count and raises
         * the level. A threshold of zero or less raises the level on every call.
         */
        override fun increaseLevel() {
            if (promoteThreshold > 0 && ++callCount < promoteThreshold) {
                return
            }
            callCount = 0

            super.increaseLevel()
        }

        companion object {
            private const val DEFAULT_ROOT_COOLDOWN: Long = 500
            private const val DEFAULT_MAX_COOLDOWN: Long = 8000
            private const val DEFAULT_LINEAR_STEP: Long = 2000
            private const val DEFAULT_LINEAR_LEVEL: Int = 3
        }
    }

    /**
     * Result of resolving an update: bean is null when the key is unknown, and oldHash is the
     * bean's hash before rebinding.
     */
    inner class BeanUpdate(
        val type: Int,
        val bean: Bean?,
        val oldHash: Long = 0
    )

    /**
     * Called once during construction to set beanFactory.
     */
    abstract fun createBeanFactory(): BeanFactory<Key, Raw, Bean>

    abstract fun getLogTag(): String

    companion object {
        /**
         * Event type codes stored in DataEvent.type; recycle sets the type to 0.
         */
        private val TYPE_REFRESH = 1
        private val TYPE_CLEAR = 2
        internal val TYPE_ADD = 3
        internal val TYPE_REMOVE = 4
        private val TYPE_UPDATE = 5
        /**
         * Always false, so every log call guarded by DEBUG_LOG is skipped; the pause and resume
         * logs are not guarded.
         */
        private val DEBUG_LOG = false
    }
}
