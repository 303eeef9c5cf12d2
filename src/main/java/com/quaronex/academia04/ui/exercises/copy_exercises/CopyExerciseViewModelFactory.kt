/*
 * create checks the requested class and, if it can hold a CopyExerciseViewModel, returns a new one
 * on the factory's repository.
 */
package com.quaronex.academia04.ui.exercises.copy_exercises

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quaronex.academia04.data.repositories.AppRepository

/**
 * Creates the CopyExerciseViewModel with the app's repository.
 */
class CopyExerciseViewModelFactory(private val appRepository: AppRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CopyExerciseViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CopyExerciseViewModel(appRepository) as T
        }
        // Fails for any class that cannot hold a CopyExerciseViewModel. A request for ViewModel
        // itself passes, since it is a supertype.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
