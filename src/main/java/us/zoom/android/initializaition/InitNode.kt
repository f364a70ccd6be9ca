/*
 * Wraps one task's ClassData as a node of the initialization graph, linked to the nodes it depends
 * on and to the nodes that depend on it. The task instance is created lazily from the ClassData,
 * and the state moves from idle to initializing to initialized as InitManagerImpl.runNode runs it.
 * initialize queues the node on its manager's main-thread queue only while it is idle and all its
 * dependencies are initialized. Equality and hashing follow initData, so list and set lookups
 * treat nodes built from equal ClassData as the same node.
 */
package us.zoom.android.initializaition

import us.zoom.android.spi.core.ClassData
import java.util.Collections

class InitNode(
    private val initManager: InitManagerImpl,
    val initData: ClassData<InitTask<InitOptions>>
) {

    companion object {
        private const val STATE_IDLE = 0x0
        private const val STATE_INITIALIZING = 0x1
        private const val STATE_INITIALIZED = 0x2
    }

    @Volatile
    private var state = STATE_IDLE

    private val dependencyList = mutableListOf<InitNode>()
    private val dependentList = mutableListOf<InitNode>()

    fun initialize(options: InitOptions) {
        if (STATE_IDLE == state) {
            // Any uninitialized dependency keeps the node waiting; runNode calls initialize again
            // on each dependent after a dependency finishes.
            val initialized = dependencies.filter { !it.isInitialized() }
            if (initialized.isEmpty()) {
                // 确保任务实例已创建
                initTask
                initManager.enqueueMainThread(this)
            }
        }
    }

    val initTask by lazy { initData.create<Any>(arrayOf()) }

    fun markInitializing() {
        val name = initData.alias.ifEmpty { initTask.javaClass.simpleName }
        logDebug("$name is initializing")
        state = STATE_INITIALIZING
    }

    fun markInitialized() {
        val name = initData.alias.ifEmpty { initTask.javaClass.simpleName }
        logDebug("$name is initialized")
        state = STATE_INITIALIZED
    }

    private fun addDependent(node: InitNode) {
        if (!dependentList.contains(node)) {
            dependentList.add(node)
        }
    }

    fun addDependency(node: InitNode) {
        dependencyList.add(node)
        node.addDependent(this)
    }

    val dependents: List<InitNode>
        get() = Collections.unmodifiableList(dependentList)

    val dependencies: List<InitNode>
        get() = Collections.unmodifiableList(dependencyList)

    override fun toString(): String {
        return initData.alias.ifEmpty { initData.implClass.simpleName }
    }

    fun isInitialized(): Boolean = state == STATE_INITIALIZED

    override fun hashCode(): Int {
        return initData.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InitNode

        return initData == other.initData
    }

}
