/*
 * Factory that builds the TimDefViewModel around a repository it receives at construction.
 */
package com.quaronex.academia04.ui.timer.timer_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quaronex.academia04.data.repositories.AppRepository

/**
 * Creates the TimDefViewModel with the app's repository.
 */
class TimDefViewModelFactory(private val appRepository: AppRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches TimDefViewModel itself or any supertype of it. Every other class ends in the
        // exception.
        if (modelClass.isAssignableFrom(TimDefViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return TimDefViewModel(appRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
