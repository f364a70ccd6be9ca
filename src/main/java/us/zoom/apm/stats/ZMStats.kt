/*
 * Keeps all sampler state in the companion object. The first listener starts a single-thread
 * scheduled executor. Each run reads memory, notifies listeners, then reads /proc and /sys, and
 * notifies again. A process-lifecycle observer flips the pause flag, and readers get the latest
 * snapshots through volatile fields.
 */
package us.zoom.apm.stats

import android.app.ActivityManager
import android.content.Context
import android.os.Debug
import android.os.Handler
import android.os.Looper
import android.system.Os
import android.system.OsConstants
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import us.zoom.core.helper.AppContextHelper
import us.zoom.core.helper.LogHelper
import us.zoom.uicommon.stats.model.ProcStats
import us.zoom.uicommon.stats.stats.model.MemSnapshot

/**
 * Samples the process's memory and /proc statistics on a background thread at a fixed interval
 * while the app is in the foreground, and tells its listeners after each refresh.
 */
class ZMStats private constructor() {

    /** Called on the sampling thread after each refresh. */
    interface RefreshListener {
        /**
         * Within each refresh, the memory callback comes first and the proc callback second.
         */
        fun onMemStatsRefreshed()

        fun onProcStatsRefreshed()
    }

    companion object {
        private const val TAG = "ZMStats"
        /**
         * Sampling starts 5 s after the first listener is added; each later run starts 5 s after
         * the previous one ends.
         */
        private const val SAMPLE_INTERVAL_MS = 5000L
        private const val MB = 1024L * 1024L

        /**
         * Copy-on-write lets listeners be added from any thread while the sampling thread
         * iterates.
         */
        private val listeners = CopyOnWriteArrayList<RefreshListener>()
        /**
         * Set once under the synchronized startIfNeeded; later calls return early.
         */
        private var executor: ScheduledExecutorService? = null

        /** Paused while no activity of the app is started. */
        @Volatile
        private var samplingPaused = false

        /**
         * Updated in place on every sample; callers only see copies published through
         * procSnapshot.
         */
        private val procStats = ProcStats()

        /**
         * Volatile so that other threads see the latest snapshot the sampling thread has
         * published.
         */
        @Volatile
        private var procSnapshot = ProcStats()

        @Volatile
        private var memSnapshot = MemSnapshot()

        /**
         * These baselines are touched only on the sampling thread. A value of -1 means there is no
         * previous sample, so the first sample only sets the baselines and computes no deltas.
         */
        private var lastCpuTicks = -1L
        private var lastSampleTimeMs = 0L
        private var lastGcCount = -1L
        private var lastBlockGcCount = -1L
        private var lastGcTime = -1L
        private var lastBlockGcTime = -1L

        fun addRefreshListener(listener: RefreshListener) {
            // addIfAbsent ensures a listener added twice is still called once per refresh.
            listeners.addIfAbsent(listener)
            startIfNeeded()
        }

        fun isSamplingPaused(): Boolean = samplingPaused

        fun getProcSnapshot(): ProcStats = procSnapshot

        fun getMemSnapshot(): MemSnapshot = memSnapshot

        @Synchronized
        private fun startIfNeeded() {
            if (executor != null) {
                return
            }
            // Lifecycle observers are added on the main thread. The current state is read first,
            // so sampling starts paused if the app is already in the background.
            Handler(Looper.getMainLooper()).post {
                val lifecycle = ProcessLifecycleOwner.get().lifecycle
                samplingPaused = !lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    when (event) {
                        Lifecycle.Event.ON_START -> samplingPaused = false
                        Lifecycle.Event.ON_STOP -> samplingPaused = true
                        else -> {}
                    }
                })
            }
            executor = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, TAG) }.also {
                // A fixed delay means a slow sample never overlaps the next one.
                it.scheduleWithFixedDelay({ refresh() }, SAMPLE_INTERVAL_MS, SAMPLE_INTERVAL_MS, TimeUnit.MILLISECONDS)
            }
        }

        private fun refresh() {
            // Paused runs are skipped entirely, so the first deltas after a resume span the whole
            // paused time.
            if (samplingPaused) {
                return
            }
            // The exception is caught so the task keeps running; a scheduled executor suppresses
            // all later runs of a task that throws. A failure in sampleMem skips the proc sample
            // and both callbacks.
            try {
                memSnapshot = sampleMem()
                listeners.forEach { it.onMemStatsRefreshed() }
                procSnapshot = sampleProc()
                listeners.forEach { it.onProcStatsRefreshed() }
            } catch (e: Exception) {
                LogHelper.error(TAG, "refresh failed: $e")
            }
        }

        private fun sampleMem(): MemSnapshot {
            val snapshot = MemSnapshot()
            val debugInfo = Debug.MemoryInfo()
            Debug.getMemoryInfo(debugInfo)
            // totalPss is in kB; for example, 204800 becomes 200 MB.
            snapshot.pss = debugInfo.totalPss / 1024L
            snapshot.javaMem = memoryStat(debugInfo, "summary.java-heap")
            snapshot.nativeMem = memoryStat(debugInfo, "summary.native-heap")
            snapshot.graphicMem = memoryStat(debugInfo, "summary.graphics")

            // Without an app context, availMem and isLowMemory keep their defaults.
            val am = AppContextHelper.getAppContext()?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            if (am != null) {
                val info = ActivityManager.MemoryInfo()
                am.getMemoryInfo(info)
                snapshot.availMem = info.availMem / MB
                snapshot.isLowMemory = info.lowMemory
            }

            val runtime = Runtime.getRuntime()
            snapshot.heapMax = runtime.maxMemory() / MB
            snapshot.heapTotal = runtime.totalMemory() / MB
            snapshot.heapFree = runtime.freeMemory() / MB
            snapshot.heapAllocated = (runtime.totalMemory() - runtime.freeMemory()) / MB

            val gcCount = runtimeStat("art.gc.gc-count")
            val blockGcCount = runtimeStat("art.gc.blocking-gc-count")
            val gcTime = runtimeStat("art.gc.gc-time")
            val blockGcTime = runtimeStat("art.gc.blocking-gc-time")
            // GC figures are deltas since the previous sample; on the first sample they stay
            // unset.
            if (lastGcCount >= 0) {
                snapshot.gcCount = (gcCount - lastGcCount).toInt()
                snapshot.blockGcCount = (blockGcCount - lastBlockGcCount).toInt()
                snapshot.gcTime = gcTime - lastGcTime
                snapshot.blockGcTime = blockGcTime - lastBlockGcTime
            }
            lastGcCount = gcCount
            lastBlockGcCount = blockGcCount
            lastGcTime = gcTime
            lastBlockGcTime = blockGcTime
            return snapshot
        }

        /**
         * A stat that is missing or not numeric counts as 0; the value is converted from kB to MB.
         */
        private fun memoryStat(info: Debug.MemoryInfo, name: String): Long =
            (info.getMemoryStat(name)?.toLongOrNull() ?: 0L) / 1024L

        private fun runtimeStat(name: String): Long = Debug.getRuntimeStat(name)?.toLongOrNull() ?: 0L

        private fun sampleProc(): ProcStats {
            val stat = readText("/proc/self/stat")
            if (stat != null) {
                // the fields after the command name; fields[0] is field 3 (state) of proc(5)
                val fields = stat.substring(stat.lastIndexOf(')') + 2).trim().split(" ")
                procStats.status = fields.getOrElse(0) { "" }
                // Indexes 7 and 9 are proc fields 10 and 12, minflt and majflt; 15 and 17 are
                // priority and num_threads; 39 is delayacct_blkio_ticks.
                procStats.updateMinFlt(fields.longAt(7))
                procStats.updateMajFlt(fields.longAt(9))
                procStats.priority = fields.longAt(15).toInt()
                procStats.threads = fields.longAt(17).toInt()
                val blkioTicks = fields.longAt(39)
                procStats.updateIoWait(blkioTicks.toInt())
                // Converts ticks to ms; for example, 30 ticks at 100 Hz gives 300 ms.
                procStats.updateIoWaitTime(blkioTicks * 1000f / clockTicks())

                // utime plus stime, proc fields 14 and 15.
                val cpuTicks = fields.longAt(11) + fields.longAt(12)
                val now = System.currentTimeMillis()
                // The load needs a baseline and forward-moving time, otherwise the elapsed tick
                // count could be zero or negative.
                if (lastCpuTicks >= 0 && now > lastSampleTimeMs) {
                    val cores = Runtime.getRuntime().availableProcessors().coerceAtLeast(1)
                    val elapsedTicks = (now - lastSampleTimeMs) * clockTicks() / 1000f
                    // Example: 5000 ms at 100 Hz is 500 ticks, times 8 cores is 4000. A CPU delta
                    // of 400 ticks then gives 400*100/4000 = 10 percent.
                    procStats.appFreqLoad = ((cpuTicks - lastCpuTicks) * 100f / (elapsedTicks * cores)).toInt()
                }
                lastCpuTicks = cpuTicks
                lastSampleTimeMs = now
            }
            // The number of open file descriptors; 0 when the directory cannot be listed.
            procStats.fd = File("/proc/self/fd").list()?.size ?: 0
            readText("/proc/self/status")?.lineSequence()?.forEach { line ->
                when {
                    line.startsWith("voluntary_ctxt_switches:") ->
                        procStats.updateVolSwitches(line.substringAfter(':').trim().toIntOrNull() ?: 0)
                    line.startsWith("nonvoluntary_ctxt_switches:") ->
                        procStats.updateInvolSwitches(line.substringAfter(':').trim().toIntOrNull() ?: 0)
                }
            }
            procStats.freqLoad = cpuFreqLoad()
            // A copy is returned so the published snapshot does not change when the next sample
            // mutates procStats.
            return procStats.copy()
        }

        /** The cores' current frequencies as a percentage of their maximum ones. */
        private fun cpuFreqLoad(): Int {
            var cur = 0L
            var max = 0L
            val cores = Runtime.getRuntime().availableProcessors()
            for (i in 0 until cores) {
                val dir = "/sys/devices/system/cpu/cpu$i/cpufreq/"
                // A core whose frequency files are unreadable, such as an offline one, is left out
                // of both sums.
                val c = readText(dir + "scaling_cur_freq")?.trim()?.toLongOrNull() ?: continue
                val m = readText(dir + "cpuinfo_max_freq")?.trim()?.toLongOrNull() ?: continue
                cur += c
                max += m
            }
            // Example: 1000000+1500000 current over 2000000+2000000 maximum gives 62.
            return if (max > 0) (cur * 100 / max).toInt() else 0
        }

        /**
         * Kept at least 1 so that the tick-based divisions never divide by zero.
         */
        private fun clockTicks(): Long = Os.sysconf(OsConstants._SC_CLK_TCK).coerceAtLeast(1L)

        private fun List<String>.longAt(index: Int): Long = getOrNull(index)?.toLongOrNull() ?: 0L

        /**
         * Any read failure yields null, which callers treat as the data being absent.
         */
        private fun readText(path: String): String? = try {
            File(path).readText()
        } catch (e: Exception) {
            null
        }
    }
}
