/*
 * Persists approved content rows into the approved_content table through a Room insert adapter
 * that the constructor builds once. insertContent passes the whole list to that adapter inside
 * performBlocking, and each entity is bound to the INSERT OR REPLACE statement and executed in
 * turn. The adapter maps entity fields to the thirteen placeholders by position. The first four
 * fields are always bound as text, and the other nine bind SQL NULL when the field is null.
 */
package app.data.room

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import app.data.entity.ApprovedContentEntity
import kotlin.reflect.KClass

/**
 * Concrete implementation of ContentDao2 that writes through the RoomDatabase it is given.
 */
class ApprovedContentStore(database: RoomDatabase) : ContentDao2() {
    /**
     * Database whose connection performBlocking uses for every write.
     */
    val __db: RoomDatabase
    /**
     * Created once in init and reused for every insertContent call.
     */
    val __insertAdapterOfApprovedContentEntity: EntityInsertAdapter<ApprovedContentEntity>

    init {
        __db = database
        __insertAdapterOfApprovedContentEntity = object : EntityInsertAdapter<ApprovedContentEntity>() {
            public override fun createQuery(): String {
                // OR REPLACE removes an existing row that clashes on a key or unique constraint
                // and writes the new one, so inserting the same content twice leaves one row
                // holding the latest values.
                return "INSERT OR REPLACE INTO `approved_content` (`messageId`,`id`,`contentId`,`message`,`header`,`footer`,`footerMap`,`linkImageUrl`,`linkUrl`,`linkBody`,`linkName`,`name`,`description`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"
            }

            // Placeholder numbers must follow the column order in createQuery, so adding or moving
            // a column means changing both places together.
            public override fun bind(statement: SQLiteStatement, entity: ApprovedContentEntity) {
                // Positions 1 to 4 have no null check, so these four fields are bound as text
                // unconditionally.
                statement.bindText(
                    1, entity.messageId
                )
                statement.bindText(
                    2, entity.id
                )
                statement.bindText(
                    3, entity.contentId
                )
                statement.bindText(
                    4, entity.message
                )
                // Each nullable field follows the same pattern: a null header becomes SQL NULL at
                // position 5, otherwise its text is bound.
                if (entity.header == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(
                        5, entity.header
                    )
                }
                if (entity.footer == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(
                        6, entity.footer
                    )
                }
                if (entity.footerMap == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(
                        7, entity.footerMap
                    )
                }
                if (entity.linkImageUrl == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(
                        8, entity.linkImageUrl
                    )
                }
                if (entity.linkUrl == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(
                        9, entity.linkUrl
                    )
                }
                if (entity.linkBody == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(
                        10, entity.linkBody
                    )
                }
                if (entity.linkName == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(
                        11, entity.linkName
                    )
                }
                if (entity.name == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(
                        12, entity.name
                    )
                }
                if (entity.description == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(
                        13, entity.description
                    )
                }
            }
        }
    }

    /**
     * The flags passed are read-only = false and in-transaction = true, so the list is written on
     * a writable connection inside one transaction.
     */
    public override fun insertContent(content: List<ApprovedContentEntity>) {
        performBlocking(
            __db, false, true,
            { _connection ->
                __insertAdapterOfApprovedContentEntity.insert(_connection, content)
                // The lambda returns Unit explicitly because insertContent returns nothing.
                Unit
            })
    }

    companion object {
        /**
         * Returns an empty list because every bound value is plain text or null, so no type
         * converter is involved.
         */
        public fun getRequiredConverters(): List<KClass<*>> {
            return emptyList<KClass<*>>()
        }
    }
}
