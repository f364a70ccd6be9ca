/*
 * Loads a contact office row together with its office, which Room fetches by matching officeId to
 * the office's id. The pair is then turned back into the domain model.
 */
package app.data.entity

import androidx.room.Embedded
import androidx.room.Relation
import app.datetime.KeepAnnotation
import com.velmeria.engage.framework.core.data.model.ContactOffice

/**
 * Room relation object pairing a ContactOfficeEntity with its related OfficeEntity.
 */
@KeepAnnotation
data class ContactOfficeWithOffice(
    @Embedded val contactOffice: ContactOfficeEntity,
    @Relation(
        parentColumn = "officeId",
        entityColumn = "id",
        entity = OfficeEntity::class
    )
    val office: OfficeWithPhonesAndHours
) {
    /**
     * Drops sortOrder, since the model keeps only the office and its contact count.
     */
    fun toModel(): ContactOffice =
        ContactOffice(office = office.toOffice(), contactCount = contactOffice.contactCount)
}
