/*
 * Implements BodyDao over the body table's columns id, file, name, status and parentId, using
 * hand-written SQL. Reads go through readBodies and the queryOnce and observe helpers, which
 * handle threading and statement release. Writes go through write, which wraps each call in a
 * transaction. The insert and update adapters bind through the same bindBody, so both fill columns
 * 1 to 5 the same way.
 */
package com.developer.html5css3.data.db

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.developer.html5css3.domain.model.Body
import kotlinx.coroutines.flow.Flow

/**
 * Room's implementation of [BodyDao], in the form its compiler gives.
 */
@Suppress("ClassName")
class BodyDao_Impl(private val __db: RoomDatabase) : BodyDao {
  private val __insertionAdapterOfBody = object : EntityInsertionAdapter<Body>(__db) {
    // nullif(?, 0) stores an id of 0 as NULL. A nonzero id that is already present replaces its
    // row through OR REPLACE.
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `body` (`id`,`file`,`name`,`status`,`parentId`) VALUES (nullif(?, 0),?,?,?,?)"

    override fun bind(stmt: SupportSQLiteStatement, value: Body) = bindBody(stmt, value)
  }

  private val __updateAdapterOfBody = object : EntityDeletionOrUpdateAdapter<Body>(__db) {
    // OR ABORT makes a constraint failure undo this statement and throw. The row is matched by the
    // id bound at slot 6.
    override fun createQuery(): String =
        "UPDATE OR ABORT `body` SET `id` = ?,`file` = ?,`name` = ?,`status` = ?,`parentId` = ? WHERE `id` = ?"

    override fun bind(stmt: SupportSQLiteStatement, value: Body) {
      bindBody(stmt, value)
      // Slot 6 gets the same id as slot 1, so an update changes every column except the key.
      stmt.bindLong(6, value.id.toLong())
    }
  }

  /**
   * The statement is compiled once and handed out by acquire and release, so each use must release
   * it, as resetBodies does in finally.
   */
  private val __preparedStmtOfResetBodies = object : SharedSQLiteStatement(__db) {
    override fun createQuery(): String = "UPDATE body SET status = 0 WHERE id != ?"
  }

  private fun bindBody(stmt: SupportSQLiteStatement, value: Body) {
    stmt.bindLong(1, value.id.toLong())
    // Each nullable field binds NULL when it is null, rather than a default value. Slots 2 to 5
    // follow the column order in the INSERT.
    value.file?.let { stmt.bindString(2, it) } ?: stmt.bindNull(2)
    value.name?.let { stmt.bindString(3, it) } ?: stmt.bindNull(3)
    value.status?.let { stmt.bindLong(4, it.toLong()) } ?: stmt.bindNull(4)
    value.parentId?.let { stmt.bindLong(5, it.toLong()) } ?: stmt.bindNull(5)
  }

  private fun readBodies(_cursor: Cursor): List<Body> {
    // Columns are found by name once per cursor, and a missing column throws. This lets one reader
    // serve every SELECT * on body.
    val _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
    val _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file")
    val _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
    val _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status")
    val _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId")
    // The list is sized to the row count, and an empty cursor gives an empty list.
    val _result = ArrayList<Body>(_cursor.count)
    while (_cursor.moveToNext()) {
      _result.add(Body(
          id = _cursor.getInt(_cursorIndexOfId),
          file = if (_cursor.isNull(_cursorIndexOfFile)) null else _cursor.getString(_cursorIndexOfFile),
          name = if (_cursor.isNull(_cursorIndexOfName)) null else _cursor.getString(_cursorIndexOfName),
          status = if (_cursor.isNull(_cursorIndexOfStatus)) null else _cursor.getInt(_cursorIndexOfStatus),
          parentId = if (_cursor.isNull(_cursorIndexOfParentId)) null else _cursor.getInt(_cursorIndexOfParentId)))
    }
    return _result
  }

  /**
   * observe reruns this single acquired query each time the body table changes, and emits the
   * whole list again.
   */
  override fun getBodies(): Flow<List<Body>> =
      __db.observe("body", RoomSQLiteQuery.acquire("SELECT * FROM body", 0), ::readBodies)

  override suspend fun getBodyById(id: Int): Body? {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM body WHERE id = ?", 1)
    _statement.bindLong(1, id.toLong())
    // Returns the first matching row, or null when the cursor is empty.
    return __db.queryOnce(_statement) { readBodies(it).firstOrNull() }
  }

  override suspend fun getBodiesByParentId(parentId: Int): List<Body> {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM body WHERE parentId = ?", 1)
    _statement.bindLong(1, parentId.toLong())
    return __db.queryOnce(_statement, ::readBodies)
  }

  /**
   * The whole list is written in one transaction, so a row that throws rolls back the rows
   * inserted before it.
   */
  override suspend fun insertBody(bodies: List<Body>) = __db.write {
    __insertionAdapterOfBody.insert(bodies)
  }

  /**
   * The count of changed rows is dropped, so an id that is not in the table changes nothing and
   * does not throw.
   */
  override suspend fun updateBody(body: Body) = __db.write {
    __updateAdapterOfBody.handle(body)
  }

  /**
   * Only the other rows are set to 0. The row with this id keeps whatever status it had.
   */
  override suspend fun resetBodies(id: Int) = __db.write {
    val _stmt = __preparedStmtOfResetBodies.acquire()
    try {
      _stmt.bindLong(1, id.toLong())
      _stmt.executeUpdateDelete()
    } finally {
      __preparedStmtOfResetBodies.release(_stmt)
    }
  }

  companion object {
    /**
     * No type converters are needed, because every column maps to Int or String.
     */
    @JvmStatic
    fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
