package com.developer.html5css3.data.db

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * The steps that Room's generated DAO methods share, for HeadDao_Impl and BodyDao_Impl.
 */
internal suspend fun RoomDatabase.write(block: () -> Unit) {
  CoroutinesRoom.execute(this, true, Callable { runInTransaction(block) })
}

/**
 * Runs the query once, off the main thread, and releases it.
 */
internal suspend fun <T> RoomDatabase.queryOnce(statement: RoomSQLiteQuery, read: (Cursor) -> T): T =
    CoroutinesRoom.execute(this, false, Callable {
      try {
        DBUtil.query(this, statement, false, null).use(read)
      } finally {
        statement.release()
      }
    })

/**
 * Runs the query again each time the table changes.
 */
internal fun <T> RoomDatabase.observe(table: String, statement: RoomSQLiteQuery, read: (Cursor) -> T): Flow<T> =
    CoroutinesRoom.createFlow(this, false, arrayOf(table), Callable {
      DBUtil.query(this, statement, false, null).use(read)
    })
