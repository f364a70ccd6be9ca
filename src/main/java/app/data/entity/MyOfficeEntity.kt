package app.data.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import app.datetime.KeepAnnotation

/**
 * Deleting an office from OfficeEntity cascades and removes its my_offices row.
 */
@Entity(
    tableName = "my_offices",
    foreignKeys = [
        ForeignKey(
            entity = OfficeEntity::class,
            parentColumns = ["id"],
            childColumns = ["officeId"],
            onDelete = ForeignKey.CASCADE,
        )
    ]
)
/**
 * officeId as primary key allows at most one row per office.
 */
@KeepAnnotation
data class MyOfficeEntity(
    @PrimaryKey
    val officeId: String,
    val sortOrder: Int
)
