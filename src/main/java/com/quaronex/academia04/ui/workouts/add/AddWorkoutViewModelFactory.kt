/*
 * Creates AddWorkoutViewModel for ViewModelProvider, passing along the repository given to this
 * factory.
 */
package com.quaronex.academia04.ui.workouts.add

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quaronex.academia04.data.repositories.AppRepository

/**
 * Creates the AddWorkoutViewModel with the app's repository.
 */
class AddWorkoutViewModelFactory(private val appRepository: AppRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts AddWorkoutViewModel or a supertype. The unchecked cast below relies on this
        // test.
        if (modelClass.isAssignableFrom(AddWorkoutViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AddWorkoutViewModel(appRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
