/*
 * Turns a BrandEntity into one row of the brands table and writes it with INSERT OR IGNORE, so a
 * brand whose row would break a constraint, such as a duplicate id, is skipped and the stored row
 * stays as it was. createQuery supplies the fourteen-column statement, and bind fills its
 * parameters for each entity in the same column order.
 */
package app.data.room

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.data.entity.BrandEntity

internal class BrandInsertAdapter : EntityInsertAdapter<BrandEntity>() {

    protected override fun createQuery(): String {
        return "INSERT OR IGNORE INTO `brands` (`id`,`name`,`nonProprietaryName`,`website`,`regTitle`,`regText`,`brandCompanyName`,`brandCompanyLogo`,`primaryColor`,`secondaryColor`,`hasPage`,`cardVisible`,`regStatement`,`regStatementHtml`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    /**
     * Parameter indices are 1-based and follow the column list in createQuery. Moving a column in
     * one place without the other shifts every later value into the wrong column.
     */
    protected override fun bind(statement: SQLiteStatement, entity: BrandEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        val tmpNonProprietaryName: String? = entity.nonProprietaryName
        // Each nullable text field binds SQL NULL when absent, so the column holds NULL rather
        // than any text.
        if (tmpNonProprietaryName == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, tmpNonProprietaryName)
        }
        val tmpWebsite: String? = entity.website
        if (tmpWebsite == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, tmpWebsite)
        }
        val tmpRegTitle: String? = entity.regTitle
        if (tmpRegTitle == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, tmpRegTitle)
        }
        val tmpRegText: String? = entity.regText
        if (tmpRegText == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, tmpRegText)
        }
        val tmpBrandCompanyName: String? = entity.brandCompanyName
        if (tmpBrandCompanyName == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, tmpBrandCompanyName)
        }
        val tmpBrandCompanyLogo: String? = entity.brandCompanyLogo
        if (tmpBrandCompanyLogo == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, tmpBrandCompanyLogo)
        }
        statement.bindText(9, entity.primaryColor)
        statement.bindText(10, entity.secondaryColor)
        // SQLite has no boolean type, so hasPage and cardVisible are stored as 1 for true and 0
        // for false.
        val _tmp: Int = if (entity.hasPage) 1 else 0
        statement.bindLong(11, _tmp.toLong())
        val _tmp_1: Int = if (entity.cardVisible) 1 else 0
        statement.bindLong(12, _tmp_1.toLong())
        val tmpRegStatement: String? = entity.regStatement
        if (tmpRegStatement == null) {
            statement.bindNull(13)
        } else {
            statement.bindText(13, tmpRegStatement)
        }
        val tmpRegStatementHtml: String? = entity.regStatementHtml
        if (tmpRegStatementHtml == null) {
            statement.bindNull(14)
        } else {
            statement.bindText(14, tmpRegStatementHtml)
        }
    }
}
