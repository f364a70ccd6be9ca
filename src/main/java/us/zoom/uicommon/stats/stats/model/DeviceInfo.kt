/*
 * Holds a snapshot of device memory, storage, OS and hardware values as mutable fields with zero
 * or empty defaults, and turns them into a JSONObject whose keys are the property names.
 */
package us.zoom.uicommon.stats.stats.model

import org.json.JSONObject

data class DeviceInfo(
    var maxMem: Long = 0,
    var totalMem: Long = 0,
    var thresMem: Long = 0,
    var availStorage: Long = 0,
    var availExStorage: Long = 0,
    var totalStorage: Long = 0,
    var totalExStorage: Long = 0,
    var osVer: Int = 0,
    var level: Int = 0,
    var cpuCores: Int = 0,
    var abi: String = "",
    var brand: String = "",
    var board: String = "",
    var manufacturer: String = "",
) {
    /**
     * Builds a fresh JSONObject on each call and writes all fourteen fields, zeros and empty
     * strings included, so later field changes don't alter a JSONObject it already returned.
     */
    fun toJson(): JSONObject {
        val json = JSONObject()
        json.put("maxMem", maxMem)
        json.put("totalMem", totalMem)
        json.put("thresMem", thresMem)
        json.put("availStorage", availStorage)
        json.put("availExStorage", availExStorage)
        json.put("totalStorage", totalStorage)
        json.put("totalExStorage", totalExStorage)
        json.put("osVer", osVer)
        json.put("level", level)
        json.put("cpuCores", cpuCores)
        json.put("abi", abi)
        json.put("brand", brand)
        json.put("board", board)
        json.put("manufacturer", manufacturer)
        return json
    }
}
