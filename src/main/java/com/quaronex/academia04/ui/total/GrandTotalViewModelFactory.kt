/*
 * Gives ViewModelProvider a GrandTotalViewModel, injecting the repository this factory holds.
 */
package com.quaronex.academia04.ui.total

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quaronex.academia04.data.repositories.AppRepository

/**
 * Creates the GrandTotalViewModel with the app's repository.
 */
class GrandTotalViewModelFactory(private val appRepository: AppRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(GrandTotalViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return GrandTotalViewModel(appRepository) as T
        }
        // Reached for any class GrandTotalViewModel cannot be assigned to, so a wrong factory
        // fails at once.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
