/*
 * Inserts regulatory links for a brand with INSERT OR IGNORE, leaving stored rows untouched on
 * conflict. An id of 0 becomes NULL through nullif, which lets SQLite assign a rowid when id is an
 * INTEGER PRIMARY KEY.
 */
package app.data.room

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.data.entity.RegLinkEntity

internal class RegulatoryLinkInsertAdapter : EntityInsertAdapter<RegLinkEntity>() {

    protected override fun createQuery(): String {
        return "INSERT OR IGNORE INTO `regulatory_links` (`brandId`,`linkId`,`name`,`url`,`id`) VALUES (?,?,?,?,nullif(?, 0))"
    }

    protected override fun bind(statement: SQLiteStatement, entity: RegLinkEntity) {
        statement.bindText(1, entity.brandId)
        statement.bindText(2, entity.linkId)
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.url)
        statement.bindLong(5, entity.id.toLong())
    }
}
