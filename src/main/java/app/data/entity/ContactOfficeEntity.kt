/*
 * Stores one contact office as a row keyed by its office id, with its contact count and a sort
 * order. The foreign key to OfficeEntity cascades deletes, so removing an office also removes this
 * row.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import app.datetime.KeepAnnotation
import com.velmeria.engage.framework.core.data.model.ContactOffice

/**
 * Room entity linking an OfficeEntity with its contact count and sort order.
 */
@Entity(
    tableName = "contact_offices",
    foreignKeys = [
        ForeignKey(
            entity = OfficeEntity::class,
            parentColumns = ["id"],
            childColumns = ["officeId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
@KeepAnnotation
data class ContactOfficeEntity(
    var contactCount: Int,
    @PrimaryKey val officeId: String,
    val sortOrder: Int, // Maintain order of ContactOffices
) {
    companion object {
        /**
         * Copies the count and the nested office's id. The sort order is supplied by the caller
         * rather than read from the model.
         */
        fun fromContactOffice(
            contactOffice: ContactOffice,
            sortOrder: Int
        ): ContactOfficeEntity = ContactOfficeEntity(
            contactCount = contactOffice.contactCount,
            officeId = contactOffice.office.id,
            sortOrder = sortOrder,
        )
    }
}
