package app.data.room

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.data.entity.RepCountry

/**
 * Stores a rep and country pair taken from RepCountry; a duplicate pair is ignored.
 */
class RepCountryInsertAdapter : EntityInsertAdapter<RepCountry>() {
  public override fun createQuery(): String =
      "INSERT OR IGNORE INTO `rep_countries` (`repId`,`countryCode`) VALUES (?,?)"

  public override fun bind(statement: SQLiteStatement, entity: RepCountry) {
    statement.bindText(1, entity.repId)
    statement.bindText(2, entity.countryCode)
  }
}
