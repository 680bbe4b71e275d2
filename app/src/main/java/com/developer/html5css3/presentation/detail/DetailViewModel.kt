/*
 * Loads one Body by id on the IO dispatcher and publishes it through a shared flow that replays
 * the latest value, so a screen that starts collecting late still gets it. It also exposes a font
 * size backed by shared preferences, and passes status updates for a head and body id pair to the
 * use case.
 */
package com.developer.html5css3.presentation.detail

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.developer.html5css3.common.getSharedPreferences
import com.developer.html5css3.common.int
import com.developer.html5css3.domain.model.Body
import com.developer.html5css3.domain.usecase.BodyUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class DetailViewModel(
    private val bodyUseCase: BodyUseCase
) : ViewModel(), KoinComponent {

    private val preference: SharedPreferences = get<Context>().getSharedPreferences("DetailViewModel")
    /**
     * Read and written through the int delegate on the preference file above, with 14 and
     * "font_size" passed to it.
     */
    var fontSize by preference.int(14, "font_size")

    /**
     * A replay of 1 keeps the last loaded body for each new collector.
     */
    private val _getBody = MutableSharedFlow<Body>(replay = 1)
    val getBody: SharedFlow<Body> get() = _getBody

    fun getBody(id: Int) = viewModelScope.launch(Dispatchers.IO) {
        val body = bodyUseCase.getBodyById(id)
        // A null result emits nothing, so collectors keep whatever body they last received.
        body?.let { _getBody.tryEmit(it) }
    }

    fun updateStatus(headId: Int, bodyId: Int) = viewModelScope.launch(Dispatchers.IO) {
        bodyUseCase.updateBody(headId, bodyId)
    }

}
