/*
 * Stores one opening slot of an office, with day, start time and length in minutes, as a Room row
 * tied to an office. fromOfficeHours and toOfficeHours convert to and from the domain OfficeHours.
 * Deleting the parent office removes its rows.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import app.datetime.KeepAnnotation
import com.velmeria.engage.framework.core.data.model.OfficeHours

@KeepAnnotation
@Entity(tableName = "office_hours",
        foreignKeys = [ForeignKey(entity = OfficeEntity::class,
                parentColumns = ["id"],
                childColumns = ["officeId"],
                onDelete = ForeignKey.CASCADE)],
        indices = [Index(value = ["officeId"])])
data class OfficeHourEntity(var day: Int,
                            var startTime: String,
                                                    var durationMins: Int,
                                                    var officeId: String) {

    /**
     * Zero tells Room to assign a new id on insert. Because the field is declared in the body,
     * equals and copy ignore it.
     */
    @PrimaryKey(autoGenerate = true)
    var officeHourId: Int = 0

    fun toOfficeHours(): OfficeHours {
        return OfficeHours(day, startTime, durationMins)
    }

    companion object {
        /**
         * OfficeHours carries only day, start and duration, so the owning office id must be
         * supplied here.
         */
        fun fromOfficeHours(officeId: String, officeHours: OfficeHours): OfficeHourEntity {
            return OfficeHourEntity(officeHours.day, officeHours.startTime, officeHours.durationMins, officeId)
        }
    }
}
