package com.developer.html5css3.domain.usecase

import com.developer.html5css3.domain.model.Body
import com.developer.html5css3.domain.model.Head
import com.developer.html5css3.domain.repository.BodyRepository
import com.developer.html5css3.domain.repository.HeadRepository

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BodyUseCase : KoinComponent
{
	private val headRepository : HeadRepository by inject()
	private val bodyRepository : BodyRepository by inject()

	// A getter, so each access reads from the repository; nothing is cached here.
	val bodies get() = bodyRepository.bodies
	
	suspend fun getBodyById(id : Int) = bodyRepository.getBodyById(id)
	
	/**
	 * Sets the status of the head and of the body to 1, for each of them that exists
	 * @param headId id of the head to update
	 * @param bodyId id of the body to update
	 * */
	suspend fun updateBody(headId : Int, bodyId : Int)
	{
		// A missing head is skipped; the body update below still runs.
		headRepository.getHeadById(headId)?.let {
			headRepository.updateHead(Head(
				id = it.id,
				name = it.name,
				status = 1
			))
		}
		
		// All fields are copied, because any omitted one would overwrite the stored value with its
		// null default.
		bodyRepository.getBodyById(bodyId)?.let {
			bodyRepository.updateBody(
				Body(
					id = it.id,
					name = it.name,
					file = it.file,
					status = 1,
					parentId = it.parentId
				)
			)
		}
	}
}
