/*
 * Stores an office's phone numbers as rows owned by that office and converts them to and from the
 * OfficePhone model; deleting the office deletes its phones.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import app.datetime.KeepAnnotation
import com.velmeria.engage.framework.core.data.model.OfficePhone

@KeepAnnotation
@Entity(
    tableName = "office_phones",
    foreignKeys = [
        ForeignKey(
            entity = OfficeEntity::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("officeId"),
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index(value = ["officeId"])
    ]
)
data class OfficePhoneEntity(
    var number: String,
    var extension: String?,
    var label: String,
    var officeId: String
) {
    // Declared outside the constructor, so it is left out of equals, hashCode and copy and is not
    // set by from; Room treats 0 as unset and assigns the next row id on insert.
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    // Drops id and officeId; only number, extension and label carry over.
    fun toOfficePhone(): OfficePhone =
        OfficePhone(number, extension, label)

    companion object {
        // officeId comes from the caller because OfficePhone holds none; it must name a stored
        // office row when the entity is inserted.
        fun from(officeId: String, officePhone: OfficePhone): OfficePhoneEntity =
            OfficePhoneEntity(
                officePhone.number,
                officePhone.extension,
                officePhone.label,
                officeId
            )
    }
}
