/*
 * Declares a Room DAO whose single method inserts approved content rows, replacing any conflicting
 * row.
 */
package app.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import app.data.entity.ApprovedContentEntity

@Dao
public abstract class ContentDao2 {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public abstract fun insertContent(content: List<ApprovedContentEntity>)
}
