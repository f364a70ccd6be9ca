/*
 * Maps a domain Office one-to-one onto a Room row in the offices table, keyed by office id. Office
 * hour rows point at this id, so deleting an office deletes its hours. Each field is passed
 * straight through, with no checks or defaults.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.datetime.KeepAnnotation
import com.velmeria.engage.framework.core.data.model.Office

@KeepAnnotation
@Entity(tableName = "offices")
data class OfficeEntity(@PrimaryKey val id: String,
                        var name: String,
                        var description: String?,
                        var postalCode: String?,
                        var countryCode: String,
                        var timezone: String
) {

    companion object {
        /**
         * Copies description and country code as they are; description and postal code may
         * be null here.
         */
        fun fromOffice(office: Office): OfficeEntity {
            // Arguments are positional and must follow the constructor order: id, name,
            // description, postal code, country code, timezone.
            return OfficeEntity(office.id,
                                office.name,
                                office.description,
                                office.postalCode,
                                office.countryCode,
                                office.timezone)
        }
    }
}
