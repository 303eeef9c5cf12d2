/*
 * When the requested class can hold an AddExerciseListViewModel, create builds a new one around
 * the repository passed to this factory.
 */
package com.quaronex.academia04.ui.instructor.user_add_exercise

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quaronex.academia04.data.repositories.AppRepository

/**
 * Creates the AddExerciseListViewModel with the app's repository.
 */
class AddExerciseListViewModelFactory(private val appRepository: AppRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AddExerciseListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AddExerciseListViewModel(appRepository) as T
        }
        // Fails for any class that cannot hold an AddExerciseListViewModel. A request for the
        // ViewModel supertype passes, since isAssignableFrom accepts supertypes.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
