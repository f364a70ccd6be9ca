/*
 * Room loads an office with its phone and hour rows, matched on officeId, and maps them into the
 * Office model in one step. Phones and hours come from two separate queries.
 */
package app.data.entity

import androidx.room.Embedded
import androidx.room.Relation
import app.datetime.KeepAnnotation
import com.velmeria.engage.framework.core.data.model.Office

@KeepAnnotation
data class OfficeWithPhonesAndHours(
    @Embedded val office: OfficeEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "officeId"
    )
    val phones: List<OfficePhoneEntity>,
    @Relation(
        parentColumn = "id",
        entityColumn = "officeId"
    )
    val hours: List<OfficeHourEntity>
) {
    /**
     * An office with no phone or hour rows gets empty lists rather than null, and each list keeps
     * the order Room returned.
     */
    fun toOffice(): Office =
        Office(
            id = office.id,
            name = office.name,
            countryCode = office.countryCode,
            description = office.description,
            postalCode = office.postalCode,
            phones = phones.map { it.toOfficePhone() },
            hours = hours.map { it.toOfficeHours() },
            timezone = office.timezone
        )
}
