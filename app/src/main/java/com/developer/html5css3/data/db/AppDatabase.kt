package com.developer.html5css3.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.developer.html5css3.domain.model.Body
import com.developer.html5css3.domain.model.Head

/**
 * Room builds AppDatabase_Impl, which is written out by hand beside this class.
 */
@Database(entities = [Head::class, Body::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun headerDao(): HeadDao

    abstract fun bodyDao(): BodyDao
}
