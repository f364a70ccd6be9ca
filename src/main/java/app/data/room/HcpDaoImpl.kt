/*
 * Runs reads and writes on the groups table of a RoomDatabase. Each method wraps its SQL in
 * performBlocking, which supplies the connection. Writes go through the two adapters, which are
 * built once per instance and share bindGroup, so inserts and updates fill the same column slots.
 * The lookup maps a row to GroupEntity by column name.
 */
package app.data.room

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import app.data.entity.GroupEntity
import kotlin.reflect.KClass

/**
 * Implements GroupDao over one RoomDatabase; the database builds it as its groupDao().
 */
class HcpDaoImpl(
  private val __db: RoomDatabase,
) : GroupDao() {
  /**
   * OR IGNORE skips a row whose id already exists instead of failing the call.
   */
  private val __insertAdapterOfGroupEntity: EntityInsertAdapter<GroupEntity> = object : EntityInsertAdapter<GroupEntity>() {
    override fun createQuery(): String = "INSERT OR IGNORE INTO `groups` (`id`,`name`,`primaryColor`,`secondaryColor`,`photoUrl`) VALUES (?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: GroupEntity) {
      bindGroup(statement, entity)
    }
  }

  /**
   * OR ABORT makes a constraint conflict undo this statement and throw.
   */
  private val __updateAdapterOfGroupEntity: EntityDeleteOrUpdateAdapter<GroupEntity> = object : EntityDeleteOrUpdateAdapter<GroupEntity>() {
    override fun createQuery(): String = "UPDATE OR ABORT `groups` SET `id` = ?,`name` = ?,`primaryColor` = ?,`secondaryColor` = ?,`photoUrl` = ? WHERE `id` = ?"

    override fun bind(statement: SQLiteStatement, entity: GroupEntity) {
      bindGroup(statement, entity)
      // Slot 6 is the WHERE id and repeats slot 1, so for id "g1" the row keyed g1 is rewritten
      // and keeps its key.
      statement.bindText(6, entity.id)
    }
  }

  /**
   * Binds the five columns in table order; the update adapter adds the id for its WHERE clause.
   */
  private fun bindGroup(statement: SQLiteStatement, entity: GroupEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.name)
    statement.bindText(3, entity.primaryColor)
    statement.bindText(4, entity.secondaryColor)
    val _tmpPhotoUrl: String? = entity.photoUrl
    // bindText takes a non-null String, so a missing photo URL is bound as SQL NULL.
    if (_tmpPhotoUrl == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpPhotoUrl)
    }
  }

  /**
   * The first flag marks this call as read-only and the second runs it in a transaction; the
   * writes below pass false and true.
   */
  override fun loadGroupById(id: String): GroupEntity? = performBlocking(__db, true, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM groups WHERE id = ?")
    try {
      _stmt.bindText(1, id)
      if (_stmt.step()) {
        // Looked up once because both the null check and the read need it.
        val _columnIndexOfPhotoUrl: Int = getColumnIndexOrThrow(_stmt, "photoUrl")
        GroupEntity(
          _stmt.getText(getColumnIndexOrThrow(_stmt, "id")),
          _stmt.getText(getColumnIndexOrThrow(_stmt, "name")),
          _stmt.getText(getColumnIndexOrThrow(_stmt, "primaryColor")),
          _stmt.getText(getColumnIndexOrThrow(_stmt, "secondaryColor")),
          if (_stmt.isNull(_columnIndexOfPhotoUrl)) null else _stmt.getText(_columnIndexOfPhotoUrl),
        )
      } else {
        null
      }
    } finally {
      // Closing in finally releases the statement even when a missing column makes
      // getColumnIndexOrThrow throw.
      _stmt.close()
    }
  }

  /**
   * Returns the new row id; a row skipped by OR IGNORE gives -1.
   */
  override fun insertGroup(group: GroupEntity): Long = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfGroupEntity.insertAndReturnId(_connection, group)
  }

  override fun insertGroups(group: List<GroupEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfGroupEntity.insertAndReturnIdsList(_connection, group)
  }

  override fun updateGroup(group: GroupEntity) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfGroupEntity.handle(_connection, group)
    }
  }

  override fun updateGroups(groups: List<GroupEntity>) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfGroupEntity.handleMultiple(_connection, groups)
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
