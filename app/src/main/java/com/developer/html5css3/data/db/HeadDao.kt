package com.developer.html5css3.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.developer.html5css3.domain.model.Head
import kotlinx.coroutines.flow.Flow

@Dao
interface HeadDao {
    /**
     * Null when no head has this id.
     */
    @Query("SELECT * FROM head WHERE id = :id")
    suspend fun getHeadById(id: Int): Head?

    /**
     * Emits again after every write to the table.
     */
    @Query("SELECT * FROM head")
    fun getHeads(): Flow<List<Head>>

    /**
     * A head whose id is already stored replaces it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHeads(heads: List<Head>)

    @Update
    suspend fun updateHead(head: Head)

    /**
     * Clears the read mark (status 0) on every head but the one with this id.
     */
    @Query("UPDATE head SET status = 0 WHERE id != :id")
    suspend fun resetHeads(id: Int)
}
