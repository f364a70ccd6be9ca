package us.zoom.uicommon.stats.stats.model

/**
 * The process's memory at one sample, in MB; the gc counts and times (ms) are those since the
 * previous sample.
 */
data class MemSnapshot(
    var pss: Long = 0,
    var javaMem: Long = 0,
    var nativeMem: Long = 0,
    var graphicMem: Long = 0,
    var availMem: Long = 0,
    var isLowMemory: Boolean = false,
    var heapMax: Long = 0,
    var heapTotal: Long = 0,
    var heapFree: Long = 0,
    var heapAllocated: Long = 0,
    var gcCount: Int = 0,
    var blockGcCount: Int = 0,
    var gcTime: Long = 0,
    var blockGcTime: Long = 0,
)
