/*
 * Room DAO with one write: bulk-inserting content envelopes, replacing any rows whose keys already
 * exist.
 */
package app.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import app.data.entity.ContentEnvelopeEntity

@Dao
abstract class ContentDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertContent(content: List<ContentEnvelopeEntity>)
}
