/*
 * Implements HeadRepository by passing each call to HeadDao, turning a single-head insert into a
 * one-element list insert and following each update with a reset keyed by that head's id.
 */
package com.developer.html5css3.data

import com.developer.html5css3.data.db.HeadDao
import com.developer.html5css3.domain.model.Head
import com.developer.html5css3.domain.repository.HeadRepository
import kotlinx.coroutines.flow.Flow

class HeadRepositoryImpl(private val headDao: HeadDao) : HeadRepository {

    override suspend fun getHeadById(id: Int): Head? = headDao.getHeadById(id)

    override fun getHeads(): Flow<List<Head>> = headDao.getHeads()

    override suspend fun insertHead(head: Head) {
        headDao.insertHeads(listOf(head))
    }

    override suspend fun updateHead(head: Head) {
        headDao.updateHead(head)
        // Called after updateHead, so the reset works against the already written row.
        headDao.resetHeads(head.id)
    }
}
