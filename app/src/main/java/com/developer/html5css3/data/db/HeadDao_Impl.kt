/*
 * Implements HeadDao over the head table's columns id, name and status, in the same shape as the
 * body DAO. It has one bind helper shared by insert and update, one cursor reader for both
 * queries, and a shared statement for the status reset. Every write runs inside a transaction.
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
import com.developer.html5css3.domain.model.Head
import kotlinx.coroutines.flow.Flow

/**
 * Room's implementation of [HeadDao], in the form its compiler gives.
 */
@Suppress("ClassName")
class HeadDao_Impl(private val __db: RoomDatabase) : HeadDao {
  private val __insertionAdapterOfHead = object : EntityInsertionAdapter<Head>(__db) {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `head` (`id`,`name`,`status`) VALUES (nullif(?, 0),?,?)"

    override fun bind(stmt: SupportSQLiteStatement, value: Head) = bindHead(stmt, value)
  }

  private val __updateAdapterOfHead = object : EntityDeletionOrUpdateAdapter<Head>(__db) {
    override fun createQuery(): String =
        "UPDATE OR ABORT `head` SET `id` = ?,`name` = ?,`status` = ? WHERE `id` = ?"

    override fun bind(stmt: SupportSQLiteStatement, value: Head) {
      bindHead(stmt, value)
      // Slot 4 is the WHERE id, bound from the same id as slot 1, so the key itself never changes.
      stmt.bindLong(4, value.id.toLong())
    }
  }

  /**
   * Reused across calls through acquire and release, so resetHeads releases it in finally even
   * when the update throws.
   */
  private val __preparedStmtOfResetHeads = object : SharedSQLiteStatement(__db) {
    override fun createQuery(): String = "UPDATE head SET status = 0 WHERE id != ?"
  }

  private fun bindHead(stmt: SupportSQLiteStatement, value: Head) {
    stmt.bindLong(1, value.id.toLong())
    // A null name or status is stored as NULL, using slots 2 and 3 in the column order of the
    // INSERT.
    value.name?.let { stmt.bindString(2, it) } ?: stmt.bindNull(2)
    value.status?.let { stmt.bindLong(3, it.toLong()) } ?: stmt.bindNull(3)
  }

  /**
   * Columns are resolved by name, and any that are missing throw. Nullable columns come back as
   * null instead of 0 or an empty string.
   */
  private fun readHeads(_cursor: Cursor): List<Head> {
    val _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
    val _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
    val _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status")
    val _result = ArrayList<Head>(_cursor.count)
    while (_cursor.moveToNext()) {
      _result.add(Head(
          id = _cursor.getInt(_cursorIndexOfId),
          name = if (_cursor.isNull(_cursorIndexOfName)) null else _cursor.getString(_cursorIndexOfName),
          status = if (_cursor.isNull(_cursorIndexOfStatus)) null else _cursor.getInt(_cursorIndexOfStatus)))
    }
    return _result
  }

  override suspend fun getHeadById(id: Int): Head? {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM head WHERE id = ?", 1)
    _statement.bindLong(1, id.toLong())
    // Gives the first row found, or null when no head has this id.
    return __db.queryOnce(_statement) { readHeads(it).firstOrNull() }
  }

  /**
   * The Flow reruns the query on every change to head and emits the full list each time.
   */
  override fun getHeads(): Flow<List<Head>> =
      __db.observe("head", RoomSQLiteQuery.acquire("SELECT * FROM head", 0), ::readHeads)

  /**
   * All heads go in within one transaction, so an exception leaves none of them written.
   */
  override suspend fun insertHeads(heads: List<Head>) = __db.write {
    __insertionAdapterOfHead.insert(heads)
  }

  override suspend fun updateHead(head: Head) = __db.write {
    __updateAdapterOfHead.handle(head)
  }

  /**
   * Leaves the status of the head with this id untouched, rather than setting it to 1, and zeroes
   * all the others.
   */
  override suspend fun resetHeads(id: Int) = __db.write {
    val _stmt = __preparedStmtOfResetHeads.acquire()
    try {
      _stmt.bindLong(1, id.toLong())
      _stmt.executeUpdateDelete()
    } finally {
      __preparedStmtOfResetHeads.release(_stmt)
    }
  }

  companion object {
    @JvmStatic
    fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
