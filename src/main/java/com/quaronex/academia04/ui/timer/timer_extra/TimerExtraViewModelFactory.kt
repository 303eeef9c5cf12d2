/*
 * Lets ViewModelProvider create TimerExtraViewModel, whose constructor needs the repository passed
 * in here.
 */
package com.quaronex.academia04.ui.timer.timer_extra

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quaronex.academia04.data.repositories.AppRepository

/**
 * Creates the TimerExtraViewModel with the app's repository.
 */
class TimerExtraViewModelFactory(private val appRepository: AppRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes when TimerExtraViewModel can be assigned to the requested class. Otherwise the
        // exception below is thrown.
        if (modelClass.isAssignableFrom(TimerExtraViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return TimerExtraViewModel(appRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
