/*
 * Saves content envelopes by running ContentEnvelopeInsertAdapter on a writable connection inside
 * one transaction. A list is therefore stored whole, or not at all if any insert throws.
 */
package app.data.room

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import app.data.entity.ContentEnvelopeEntity
import kotlin.reflect.KClass

class ContentEnvelopeRepositoryImpl(
    private val database: RoomDatabase
) : ContentDao() {

    private val insertAdapter = ContentEnvelopeInsertAdapter()

    override fun insertContent(content: List<ContentEnvelopeEntity>) =
        performBlocking(database, false, true) { connection ->
            insertAdapter.insert(connection, content)
        }

    companion object {

        fun getRequiredTables() = emptyList<KClass<*>>()
    }
}
