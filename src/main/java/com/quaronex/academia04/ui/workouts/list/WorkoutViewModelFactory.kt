/*
 * Supplies the WorkoutViewModel with the repository this factory was constructed with.
 */
package com.quaronex.academia04.ui.workouts.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quaronex.academia04.data.repositories.AppRepository

/**
 * Creates the WorkoutViewModel with the app's repository.
 */
class WorkoutViewModelFactory(private val appRepository: AppRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Holds for WorkoutViewModel and its supertypes. Any other requested class throws below.
        if (modelClass.isAssignableFrom(WorkoutViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return WorkoutViewModel(appRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
