/*
 * Holds three integer frame metrics: average fps, slow rate and frozen rate.
 */
package us.zoom.apm.apis.export

data class ZMFpsRecord(
    val avgFps: Int,
    val slowRate: Int,
    val frozenRate: Int
)
