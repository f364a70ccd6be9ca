/*
 * Stores a message's fragments text in content_envelope under its messageId with INSERT OR
 * REPLACE, so a new row that conflicts with a stored one on a unique key replaces it. Null
 * fragments are stored as SQL NULL.
 */
package app.data.room

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.data.entity.ContentEnvelopeEntity

internal class ContentEnvelopeInsertAdapter : EntityInsertAdapter<ContentEnvelopeEntity>() {

    protected override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `content_envelope` (`messageId`,`fragments`) VALUES (?,?)"
    }

    protected override fun bind(statement: SQLiteStatement, entity: ContentEnvelopeEntity) {
        statement.bindText(1, entity.messageId)
        val tmpFragments: String? = entity.fragments
        if (tmpFragments == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, tmpFragments)
        }
    }
}
