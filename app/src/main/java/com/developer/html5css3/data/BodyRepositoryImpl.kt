/*
 * Implements BodyRepository by forwarding each call to BodyDao. Reads come back as a Flow or as
 * suspend results, and single-body writes are adapted to the DAO's list-based insert and
 * update-then-reset calls.
 */
package com.developer.html5css3.data

import com.developer.html5css3.data.db.BodyDao
import com.developer.html5css3.domain.model.Body
import com.developer.html5css3.domain.repository.BodyRepository
import kotlinx.coroutines.flow.Flow

class BodyRepositoryImpl(private val bodyDao: BodyDao) : BodyRepository {

    override fun getBodies(): Flow<List<Body>> = bodyDao.getBodies()
    override suspend fun getBodyById(id: Int): Body? = bodyDao.getBodyById(id)
    override suspend fun getBodyByParentId(parentId: Int): List<Body> = bodyDao.getBodiesByParentId(parentId)

    override suspend fun insertBody(body: Body) {
        // The DAO insert takes a list, so the single body is wrapped in a one-element list.
        bodyDao.insertBody(listOf(body))
    }

    override suspend fun updateBody(body: Body) {
        bodyDao.updateBody(body)
        // Runs only after the update, with the updated body's id.
        bodyDao.resetBodies(body.id)
    }

}
