package com.quaronex.academia04.ui.timer.timer_extra

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaronex.academia04.data.models.CountDownO
import com.quaronex.academia04.data.repositories.AppRepository
import kotlinx.coroutines.launch

class TimerExtraViewModel(private val appRepository: AppRepository) : ViewModel() {

    /**
     * Suspends, so callers must call it from a coroutine.
     */
    suspend fun getCountDownO(): CountDownO { return appRepository.getCountDownO() }

    /**
     * The write runs in viewModelScope and is cancelled if the ViewModel is cleared first. The
     * returned job completes with the write.
     */
    fun updateCountDownO(countDownO: CountDownO) = viewModelScope.launch { appRepository.updateCountDownO(countDownO) }
}
