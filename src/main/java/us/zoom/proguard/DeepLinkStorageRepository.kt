package us.zoom.proguard

import java.util.Date

/**
 * Stores the dates the deep link hints depend on, by key.
 */
interface DeepLinkStorageRepository {
    /** The date stored under [key], or null when none was stored. */
    fun getDate(key: String): Date?

    fun setDate(key: String, date: Date)
}
