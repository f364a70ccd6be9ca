package us.zoom.aicplus.base

/**
 * Throttle: tryAcquire() returns true at most once per interval.
 */
class IntervalThrottle(private val intervalMillis: Int = 1000){
    private var lastCheckMillis =  0L
     fun tryAcquire():Boolean{
        val nowMillis = System.currentTimeMillis()
        // First call is true because lastCheckMillis starts at 0; strictly greater, so exactly one
        // interval later still gives false.
        return if(nowMillis-lastCheckMillis>intervalMillis){
            lastCheckMillis = nowMillis
            true
        }else{
            false
        }
    }
}
