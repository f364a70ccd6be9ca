/*
 * Writes a brand's contact and connection counts into brand_responses with INSERT OR REPLACE, so a
 * row that conflicts on a unique key is deleted and replaced by the new counts. The Int counts are
 * widened to Long for binding.
 */
package app.data.room

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.data.entity.BrandResponseEntity

internal class BrandResponseInsertAdapter : EntityInsertAdapter<BrandResponseEntity>() {

    protected override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `brand_responses` (`brandId`,`contactCount`,`connectionCount`) VALUES (?,?,?)"
    }

    protected override fun bind(statement: SQLiteStatement, entity: BrandResponseEntity) {
        statement.bindText(1, entity.brandId)
        statement.bindLong(2, entity.contactCount.toLong())
        statement.bindLong(3, entity.connectionCount.toLong())
    }
}
