/*
 * Writes one rep-to-brand contact link with its sortOrder. With INSERT OR REPLACE, a row that
 * conflicts on a unique key is deleted and replaced, so re-saving a pair can change its stored
 * order.
 */
package app.data.room

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.data.entity.RepBrandContact

internal class RepBrandContactInsertAdapter : EntityInsertAdapter<RepBrandContact>() {

    protected override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `rep_brand_contacts` (`repId`,`brandId`,`sortOrder`) VALUES (?,?,?)"
    }

    protected override fun bind(statement: SQLiteStatement, entity: RepBrandContact) {
        statement.bindText(1, entity.repId)
        statement.bindText(2, entity.brandId)
        statement.bindLong(3, entity.sortOrder.toLong())
    }
}
