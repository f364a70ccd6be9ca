package app.data.entity

import androidx.room.Embedded
import androidx.room.Relation
import app.datetime.KeepAnnotation
import com.velmeria.engage.framework.core.data.model.Person

/**
 * Room relation type pairing a [RepBrandContact] (join entry) with its
 * associated rep, loaded through [rep] from [RepEntity] by its id.
 */
@KeepAnnotation
data class RepBrandContactWithRep(
    @Embedded val contactEntity: RepBrandContact,
    @Relation(
        entity = RepEntity::class,
        parentColumn = "repId",
        entityColumn = "id",
    )
    val rep: RepWithChannelAndCommonHCPs,
) {
    /**
     * The loaded rep's channel field holds the RepEntity row matched through repId.
     */
    val repEntity: RepEntity
        get() = rep.channel

    val sortOrder: Int
        get() = contactEntity.sortOrder

    /**
     * Builds a new Rep through toRep on every read.
     */
    val repPerson: Person.Rep
        get() = rep.toRep()
}
