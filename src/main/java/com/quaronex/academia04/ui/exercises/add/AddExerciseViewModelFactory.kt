/*
 * create builds a new AddExerciseViewModel on the factory's repository whenever the requested
 * class can hold one.
 */
package com.quaronex.academia04.ui.exercises.add

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quaronex.academia04.data.repositories.AppRepository

/**
 * Creates the AddExerciseViewModel with the app's repository.
 */
class AddExerciseViewModelFactory(private val appRepository: AppRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AddExerciseViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AddExerciseViewModel(appRepository) as T
        }
        // Fails for any class that cannot hold an AddExerciseViewModel. A plain ViewModel request
        // passes, since isAssignableFrom accepts supertypes.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
