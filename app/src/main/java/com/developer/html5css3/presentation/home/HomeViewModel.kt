/*
 * Gives the home screen the heads and bodies exposed by the two use cases, unchanged and without
 * keeping any state of its own.
 */
package com.developer.html5css3.presentation.home

import androidx.lifecycle.ViewModel
import com.developer.html5css3.domain.usecase.BodyUseCase
import com.developer.html5css3.domain.usecase.HeadUseCase

class HomeViewModel(
    private val headUseCase: HeadUseCase,
    private val bodyUseCase: BodyUseCase
) : ViewModel() {

    fun heads() = headUseCase.heads

    fun bodies() = bodyUseCase.bodies

}
