/*
 * Stores a ZonedDateTime as epoch seconds, the nanosecond within that second and the zone id text,
 * and rebuilds it from those three values.
 */
package app.data.entity

import app.datetime.KeepAnnotation
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

@KeepAnnotation
data class ZonedDateTimeEntity(
    var epochSecond: Long,
    var nanosecondOfSecond: Int,
    var timeZone: String
) {
    /**
     * It is rebuilt from the instant and zone; ZoneId.of throws if timeZone is not a valid zone
     * id.
     */
    fun toZonedDateTime(): ZonedDateTime {
        val instant = Instant.ofEpochSecond(epochSecond, nanosecondOfSecond.toLong())
        val zoneId = ZoneId.of(timeZone)
        return ZonedDateTime.ofInstant(instant, zoneId)
    }

    companion object {
        fun fromZonedDateTime(zonedDateTime: ZonedDateTime) = ZonedDateTimeEntity(
            epochSecond = zonedDateTime.toEpochSecond(),
            nanosecondOfSecond = zonedDateTime.nano,
            timeZone = zonedDateTime.zone.id
        )
    }
}
