/*
 * Supplies ViewModelProvider with an AddTimerViewModel that holds the repository this factory was
 * built with.
 */
package com.quaronex.academia04.ui.timer.add_timer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quaronex.academia04.data.repositories.AppRepository

/**
 * Creates the AddTimerViewModel with the app's repository.
 */
class AddTimerViewModelFactory(private val appRepository: AppRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AddTimerViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AddTimerViewModel(appRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
