/*
 * Backs AppDatabase with two tables, head and body, at schema version 1. The DAOs are built lazily
 * and shared for the database's lifetime. createOpenHelper supplies a Room delegate that creates,
 * drops and validates the schema and forwards lifecycle events to registered callbacks.
 * clearAllTables empties both tables in one transaction and then compacts the file.
 */
package com.developer.html5css3.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.DBUtil
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

@Suppress("ClassName")
class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so one HeadDao_Impl is created on first access and
   * reused afterwards.
   */
  private val _headDao: Lazy<HeadDao> = lazy {
    HeadDao_Impl(this)
  }

  private val _bodyDao: Lazy<BodyDao> = lazy {
    BodyDao_Impl(this)
  }

  /**
   * Only head and body are watched; the empty maps mean there are no shadow tables and no views to
   * track.
   */
  override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this,
      mapOf(), mapOf(), "head", "body")

  override fun clearAllTables() {
    // Fails fast when called on the main thread, because the deletes and VACUUM block.
    super.assertNotMainThread()
    val _db = openHelper.writableDatabase
    try {
      // Both deletes share one transaction, so a failure leaves both tables untouched.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `head`")
      _db.execSQL("DELETE FROM `body`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // Runs even if a delete threw. It checkpoints the WAL, and VACUUM runs only when no outer
      // transaction is still open, since SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 1 passed to Delegate is the schema version that migrations are checked against.
    val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
      override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `head` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `status` INTEGER)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `body` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `file` TEXT, `name` TEXT, `status` INTEGER, `parentId` INTEGER)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Stores the schema identity hash in a single fixed row. On later opens it is compared
        // with the first hash passed to RoomOpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6af3538ec2b41c826a1498f70eacf652')")
      }

      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `head`")
        db.execSQL("DROP TABLE IF EXISTS `body`")
        // Callbacks learn of the destructive migration only after both tables are dropped.
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      override fun onOpen(db: SupportSQLiteDatabase) {
        // The database reference and invalidation tracker are set before user callbacks run, so
        // the callbacks can already query through Room.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      override fun onPreMigrate(db: SupportSQLiteDatabase) {
        DBUtil.dropFtsSyncTriggers(db)
      }

      override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected table description and compares it with what TableInfo.read finds in
      // the file. head is checked first, and the first mismatch returns a failure that includes
      // both descriptions.
      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsHead = HashMap<String, TableInfo.Column>(3)
        // Only id is NOT NULL, and its primary-key position is 1. The other columns are nullable
        // and sit at position 0, meaning they are not part of the key.
        _columnsHead.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHead.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHead.put("status", TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHead = HashSet<TableInfo.ForeignKey>(0)
        val _indicesHead = HashSet<TableInfo.Index>(0)
        val _infoHead = TableInfo("head", _columnsHead, _foreignKeysHead, _indicesHead)
        val _existingHead = TableInfo.read(db, "head")
        if (!_infoHead.equals(_existingHead)) {
          return RoomOpenHelper.ValidationResult(false, "head(com.developer.html5css3.domain.model.Head).\n"
                  + " Expected:\n" + _infoHead + "\n"
                  + " Found:\n" + _existingHead)
        }
        val _columnsBody = HashMap<String, TableInfo.Column>(5)
        _columnsBody.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBody.put("file", TableInfo.Column("file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBody.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBody.put("status", TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBody.put("parentId", TableInfo.Column("parentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBody = HashSet<TableInfo.ForeignKey>(0)
        val _indicesBody = HashSet<TableInfo.Index>(0)
        val _infoBody = TableInfo("body", _columnsBody, _foreignKeysBody, _indicesBody)
        val _existingBody = TableInfo.read(db, "body")
        if (!_infoBody.equals(_existingBody)) {
          return RoomOpenHelper.ValidationResult(false, "body(com.developer.html5css3.domain.model.Body).\n"
                  + " Expected:\n" + _infoBody + "\n"
                  + " Found:\n" + _existingBody)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "6af3538ec2b41c826a1498f70eacf652", "f1b56d91e00d5b4bbcf7decfc613b298")
    val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
    .name(config.name)
    .callback(_openCallback)
    .build()
    // The factory from the configuration decides the concrete SQLite helper, and Room's callback
    // is attached to it.
    val _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * No auto-migrations exist, so version changes rely on migrations supplied through the
   * configuration.
   */
  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec?>, AutoMigrationSpec?>):
      List<Migration> = listOf()

  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec?>> = hashSetOf()

  /**
   * Lists, per DAO, the converter classes that DAO needs, taken from each implementation.
   */
  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(HeadDao::class.java, HeadDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BodyDao::class.java, BodyDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns the single lazily built HeadDao_Impl.
   */
  override fun headerDao(): HeadDao = _headDao.value

  override fun bodyDao(): BodyDao = _bodyDao.value
}
