/*
 * For each request whose class accepts an ExerciseViewModel, create builds a new one on the
 * repository this factory holds.
 */
package com.quaronex.academia04.ui.exercises.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quaronex.academia04.data.repositories.AppRepository

/**
 * Creates the ExerciseViewModel with the app's repository.
 */
class ExerciseViewModelFactory(private val appRepository: AppRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ExerciseViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ExerciseViewModel(appRepository) as T
        }
        // Fails for any class that cannot hold an ExerciseViewModel. A plain ViewModel request
        // passes, since isAssignableFrom accepts supertypes.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
