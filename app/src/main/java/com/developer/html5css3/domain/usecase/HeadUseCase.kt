/*
 * Exposes the repository's heads, with the HeadRepository injected lazily by Koin on first use.
 */
package com.developer.html5css3.domain.usecase

import com.developer.html5css3.domain.repository.HeadRepository

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class HeadUseCase : KoinComponent
{
	private val headRepository: HeadRepository by inject ()
	// The getter reads the repository on every access instead of storing the value once.
	val heads get() = headRepository.heads
}
