package com.developer.html5css3.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.developer.html5css3.domain.model.Body
import kotlinx.coroutines.flow.Flow

@Dao
interface BodyDao {
    /**
     * Emits again after every write to the table.
     */
    @Query("SELECT * FROM body")
    fun getBodies(): Flow<List<Body>>

    /**
     * Null when no body has this id.
     */
    @Query("SELECT * FROM body WHERE id = :id")
    suspend fun getBodyById(id: Int): Body?

    @Query("SELECT * FROM body WHERE parentId = :parentId")
    suspend fun getBodiesByParentId(parentId: Int): List<Body>

    /**
     * A body whose id is already stored replaces it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBody(bodies: List<Body>)

    @Update
    suspend fun updateBody(body: Body)

    /**
     * Clears the read mark (status 0) on every body but the one with this id.
     */
    @Query("UPDATE body SET status = 0 WHERE id != :id")
    suspend fun resetBodies(id: Int)
}
