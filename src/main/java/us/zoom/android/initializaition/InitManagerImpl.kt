/*
 * Runs the initialization tasks registered through ServiceManager for one phase, in the order
 * their declared dependencies require. startInit collects the ClassData entries whose value equals
 * phaseName and wraps each task and each of its dependencies in an InitNode kept in a process-wide
 * cache. It links the nodes both ways and checks the graph for cycles. Nodes with no pending
 * dependencies are queued on mainThreadQueue, and the startInit loop takes and runs them one at a
 * time through runNode, which counts down the latch and offers each dependent for queueing.
 */
package us.zoom.android.initializaition

import android.content.Context
import android.os.Looper
import us.zoom.android.spi.ServiceManager
import us.zoom.android.spi.core.ClassData
import us.zoom.android.spi.core.reportException
import us.zoom.android.spi.core.reportMessage
import us.zoom.android.spi.core.SpiConfig
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * 初始化管理器实现类
 *
 * 该类实现了InitManager接口，负责管理和执行初始化任务。
 * 主要功能包括：
 * 1. 初始化任务的注册和管理
 * 2. 任务依赖关系的处理
 * 3. 任务执行顺序的控制
 * 4. 初始化过程的监控和回调
 *
 * @property appContext 应用上下文，用于创建默认的初始化参数
 * @property phaseName 当前初始化阶段的名称，用于过滤特定阶段的任务
 */
class InitManagerImpl(
    private val appContext: Context,
    private val phaseName: String
) : InitManager {

    companion object {
        /**
         * Lives in the companion object, so every manager in the process shares one set; nodes
         * already run in an earlier phase keep their initialized state when found here again.
         */
        private val initNodesCache: Lazy<MutableSet<InitNode>> = lazy { mutableSetOf() }

        private val nodesCache: MutableSet<InitNode>
            get() = initNodesCache.value

        private const val STATE_IDLE = 0x0
        private const val STATE_STARTING = 0x1
        private const val STATE_DONE = 0x2

        private const val SLOW_TASK_MS = 50L;
    }

    /**
     * Volatile so reads on other threads see the current value; it returns to idle when startInit
     * finishes, so a later call can run again.
     */
    @Volatile
    private var startState = STATE_IDLE
    /**
     * Keyed by task alias; a task with no entry runs with a default InitOptions built from
     * appContext.
     */
    private val initOptionMap  by lazy { mutableMapOf<String, InitOptions>() }
    private val nodeInitListeners  by lazy { mutableListOf<InitTaskListener>() }
    private val initFlowListeners by lazy { mutableListOf<InitListener>() }
    private val mainThreadQueue  by lazy { LinkedBlockingQueue<InitNode>() }

    private fun notifyBeforeNodeInit(task: InitTask<InitOptions>) {
        nodeInitListeners.forEach { it.onTaskStart(task) }
    }

    private fun notifyAfterNodeInit(task: InitTask<InitOptions>) {
        nodeInitListeners.forEach { it.onTaskEnd(task) }
    }

    override fun addListener(listener: InitListener) {
        checkNotStarted()
        if (!initFlowListeners.contains(listener)) {
            initFlowListeners.add(listener)
        }
    }

    override fun removeListener(listener: InitListener) {
        initFlowListeners.remove(listener)
    }

    override fun addTaskListener(listener: InitTaskListener) {
        checkNotStarted()
        if (!nodeInitListeners.contains(listener)) {
            nodeInitListeners.add(listener)
        }
    }

    override fun removeTaskListener(listener: InitTaskListener) {
        nodeInitListeners.remove(listener)
    }

    /**
     * Called from InitNode.initialize; the contains check stops a waiting node from being queued
     * twice, because its state stays idle until runNode marks it.
     */
    fun enqueueMainThread(node: InitNode) {
        if (!mainThreadQueue.contains(node)) {
            mainThreadQueue.offer(node)
        }
    }

    private var countDownLatch: CountDownLatch? = null

    private fun checkNotStarted() {
        if (startState != STATE_IDLE) {
            reportException(IllegalStateException("InitManager: init is already started"))
        }
    }

    /**
     * 为指定别名注册初始化参数。
     */
    override fun init(alias: String, options: InitOptions) {
        checkNotStarted()
        if (alias.isBlank()) {
            reportException(IllegalArgumentException("InitManager: alias should not a empty or black string"))
        }
        initOptionMap[alias] = options
    }

    override fun startInit(ignoreMainThread: Boolean) {
        if (!ignoreMainThread && Looper.myLooper() != Looper.getMainLooper()) {
            reportMessage("init flow must execute on main thread, but ${Thread.currentThread().name}")
        }
        if (startState != STATE_IDLE) {
            return
        } else {
            startState = STATE_STARTING
        }
        // 初始化SPI，目的是为了能从其中获取所有的Task依赖
        ServiceManager.initialize(SpiConfig())
        logInfo("init $phaseName started")

        val taskList = mutableListOf<InitNode>()
        val taskDataList: Iterable<ClassData<InitTask<InitOptions>>>? = ServiceManager.getClassDataList(InitTask::class.java) as Iterable<ClassData<InitTask<InitOptions>>>?
        var runnableCount = 0
        // Only entries whose value equals phaseName count as this phase's tasks; a null list
        // leaves taskList empty and the run loop never starts.
        taskDataList?.let { list ->
            list.filter { it.value == phaseName }.forEach { taskData ->
                val currentTask = taskData.create<Any>(arrayOf())
                // runnableCount caps how many nodes the loop below takes and runs; it also grows
                // for each dependency from another phase.
                runnableCount++
                val currentNode: InitNode = nodesCache.firstOrNull { it.initData.implClass == taskData.implClass } ?: InitNode(this, taskData)
                if (!taskList.contains(currentNode)) {
                    if (!currentNode.isInitialized()) {
                        taskList.add(currentNode)
                    }
                }
                if (!nodesCache.contains(currentNode)) {
                    nodesCache.add(currentNode)
                }

                currentTask.getDependencies().forEach { depAlias ->
                    val dependsOn = ServiceManager.getClassDataByAlias<InitTask<InitOptions>>(depAlias) ?: run {
                        logWarning("startInit: Can't find the class implementation with alias '$depAlias'")
                        return@forEach
                    }
                    if (dependsOn.value != phaseName) {
                        taskData.create<Any>(arrayOf())
                        runnableCount++
                    }
                    val depNode = nodesCache.firstOrNull { it.initData.alias == depAlias } ?: InitNode(this, dependsOn)
                    // Records depNode as a dependency of currentNode and currentNode as a
                    // dependent of depNode, which runNode uses to offer currentNode once depNode
                    // finishes.
                    currentNode.addDependency(depNode)

                    if (!taskList.contains(depNode)) {
                        if (!depNode.isInitialized()) {
                            taskList.add(depNode)
                        }
                    }

                    if (!nodesCache.contains(depNode)) {
                        nodesCache.add(depNode)
                    }
                }
            }
        }

        // One count per node to run; three uninitialized nodes give a count of three, and each
        // runNode call counts down once.
        val countDownLatch = CountDownLatch(taskList.size).also {
            this@InitManagerImpl.countDownLatch = it
        }
        initFlowListeners.forEach { it.onStart() }
        logDebug("init flow list: ${taskList.joinToString(" -> ")}")
        buildDependencyGraph(taskList)
        // Ends once every node has counted down or runnableCount nodes have run, whichever comes
        // first.
        while (countDownLatch.count > 0 && runnableCount > 0) {
            try {
                // 访问 initTask 以确保各节点的任务实例已创建
                val nodes = taskList.filter { it.initTask; true }
                // Each pass offers every node again; idle nodes whose dependencies are all
                // initialized get queued, while nodes already run or already waiting are passed
                // over.
                nodes.forEach { node ->
                    val options = (initOptionMap[node.initData.alias]) ?: InitOptions(appContext)
                    node.initialize(options)
                }

                // Blocks until some node is queued; an interrupt ends the loop.
                val takeMainNode = mainThreadQueue.take()
                val options = (initOptionMap[takeMainNode.initData.alias]) ?: InitOptions(appContext)
                runNode(takeMainNode, options)
                runnableCount--
            } catch (ex: InterruptedException) {
                break
            }
        }
        // Waits at most two seconds for the remaining counts, then finishes either way.
        countDownLatch.await(2, TimeUnit.SECONDS)

        this@InitManagerImpl.countDownLatch = null
        startState = STATE_IDLE
        initFlowListeners.forEach { it.onComplete() }
        logInfo("init $phaseName finished")
    }

    /**
     * Runs Kahn's sort over uninitialized nodes to detect a cycle, then starts the nodes with no
     * pending dependencies. If A depends on B, graph[B] is [A], A has in-degree one and B zero;
     * the sort yields B then A, two of two nodes, so no cycle is reported and B is queued.
     * startInit ignores the returned map.
     */
    private fun buildDependencyGraph(taskNodes: List<InitNode>): MutableMap<InitNode, MutableList<InitNode>> {
        // 步骤1: 构建邻接表和入度表
        val graph = mutableMapOf<InitNode, MutableList<InitNode>>()
        val inDegree = mutableMapOf<InitNode, Int>()

        // 初始化节点和入度
        taskNodes.forEach {
            graph[it] = mutableListOf()
            inDegree[it] = 0
        }

        // 构建图和计算入度
        taskNodes.forEach {
            // Dependencies already initialized are left out, so they add no in-degree.
            val filterScope = it.dependencies.filter { !it.isInitialized() }
            filterScope.forEach { node ->
                graph[node]?.add(it)
                inDegree[it] = (inDegree[it] ?: 0) + 1
            }
        }

        // 步骤2: Kahn算法进行拓扑排序
        val queue = ArrayDeque<InitNode>()

        // 将入度为0的节点加入队列
        queue.addAll(inDegree.filter { it.value == 0 }.keys)

        // 拓扑排序结果
        val result = mutableListOf<InitNode>()

        // 排序使用队列的副本，原队列保留入度为0的节点
        val sortQueue = ArrayDeque(queue)

        while (sortQueue.isNotEmpty()) {
            // 取出一个节点
            val node = sortQueue.removeFirst()
            result.add(node)

            // 更新相邻节点的入度
            graph[node]?.forEach { neighbor ->
                inDegree[neighbor] = inDegree[neighbor]!! - 1
                // 如果入度变为0，加入队列
                if (inDegree[neighbor] == 0) {
                    sortQueue.add(neighbor)
                }
            }
        }

        // 步骤3: 检查是否存在环
        if (result.size != taskNodes.size) {
            reportException(RuntimeException("InitManager: Graph contains a cycle, not a DAG!"))
        }
        // 启动入度为0的节点
        queue.forEach {
            val options = (initOptionMap[it.initData.alias]) ?: InitOptions(appContext)
            it.initialize(options)
        }

        return graph
    }

    /**
     * Runs one node on the calling thread between the task-listener callbacks and times it. It
     * then marks the node initialized and offers each dependent, which is queued only once all of
     * its own dependencies are initialized.
     */
    fun runNode(node: InitNode, options: InitOptions) {
        notifyBeforeNodeInit(node.initTask)
        node.markInitializing()
        val start = System.currentTimeMillis()
        node.initTask.run(options)
        val end = System.currentTimeMillis()
        val useTime = end - start
        if (useTime > SLOW_TASK_MS) {
            logWarning("InitManager: detected a slow task \"${node.initTask.javaClass}\", it spent $useTime")
        }
        node.markInitialized()
        notifyAfterNodeInit(node.initTask)

        countDownLatch?.countDown()
        logInfo("count down: ${countDownLatch?.count}")

        node.dependents.forEach {
            val options = (initOptionMap[it.initData.alias]) ?: InitOptions(appContext)
            it.initialize(options)
        }
    }

}
