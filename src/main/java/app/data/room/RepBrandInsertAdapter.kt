/*
 * Binds repId, brandId and sortOrder into rep_brands, like RepBrandContactInsertAdapter does for
 * its table. INSERT OR REPLACE swaps out any stored row that conflicts on a unique key.
 */
package app.data.room

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.data.entity.RepBrand

internal class RepBrandInsertAdapter : EntityInsertAdapter<RepBrand>() {

    protected override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `rep_brands` (`repId`,`brandId`,`sortOrder`) VALUES (?,?,?)"
    }

    protected override fun bind(statement: SQLiteStatement, entity: RepBrand) {
        statement.bindText(1, entity.repId)
        statement.bindText(2, entity.brandId)
        statement.bindLong(3, entity.sortOrder.toLong())
    }
}
