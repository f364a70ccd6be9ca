/*
 * Maps a Group to the groups table and back, with one row per group id. The model's
 * primaryColorHex and secondaryColorHex are stored in the columns primaryColor and secondaryColor.
 * fromGroup and toGroup copy every field, so a round trip carries the same values.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.datetime.KeepAnnotation
import com.velmeria.engage.framework.core.data.model.Group

@Entity(tableName = "groups")
@KeepAnnotation
data class GroupEntity(
    @PrimaryKey val id: String,
    var name: String,
    var primaryColor: String,
    var secondaryColor: String,
    var photoUrl: String?
) {
    companion object {
        fun fromGroup(group: Group): GroupEntity = GroupEntity(
            id = group.id,
            name = group.name,
            primaryColor = group.primaryColorHex,
            secondaryColor = group.secondaryColorHex,
            photoUrl = group.photoUrl
        )
    }

    fun toGroup(): Group =
        Group(
            id = id,
            name = name,
            primaryColorHex = primaryColor,
            secondaryColorHex = secondaryColor,
            photoUrl = photoUrl
        )
}
